/*
 * Shows each filter option as a checkbox labelled with its labelName, with exactly one checked:
 * the row at selectedPosition, or the first row while selectedPosition is still -1.
 */
package com.zalsaro.ott.weight

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.category.ConditionInfo.Group.Children

class FilterConditionAdapter(layoutId: Int, data: MutableList<Children>) :
    BaseQuickAdapter<Children, BaseViewHolder>(layoutId, data) {

    /**
     * Assigning a value rebinds every row, so the previously checked box is cleared.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Children) {
        helper.getView<CheckBox>(R.id.condition).let {
            it.text = item.labelName
            // Both branches set isChecked explicitly, since recycled checkboxes keep their old
            // state.
            if (selectedPosition == helper.adapterPosition) {
                it.isChecked = true
            } else {
                it.isChecked = false
                // 未选择时默认选中第一项
                if (selectedPosition == -1 && helper.adapterPosition == 0) {
                    it.isChecked = true
                }
            }

        }
    }
}
