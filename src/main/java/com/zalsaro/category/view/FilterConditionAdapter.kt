/*
 * Binds each filter option's label to a CheckBox and shows at most one row as checked, the row at
 * checkedPosition; changing checkedPosition rebinds every visible row.
 */
package com.zalsaro.category.view

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.ConditionInfo

class FilterConditionAdapter(layoutResId: Int, data: MutableList<ConditionInfo.Group.Children>) :
    BaseQuickAdapter<ConditionInfo.Group.Children, BaseViewHolder>(layoutResId, data) {
    /**
     * -1 means nothing chosen, and then row 0 renders checked. For example, checkedPosition 2
     * checks only row 2, and a value past the list size checks no row.
     */
    var checkedPosition: Int = -1
        set(value) {
            field = value
            // A full rebind is needed because both the previously checked row and the new one
            // change state.
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: ConditionInfo.Group.Children) {
        val condition = holder.getView<CheckBox>(R.id.condition)
        condition.text = item.labelName

        if (checkedPosition == holder.adapterPosition) {
            condition.isChecked = true
        } else {
            condition.isChecked =false
            // with nothing selected yet, the first item shows as checked
            if (checkedPosition == -1 && holder.adapterPosition == 0) {
                condition.isChecked =true
            }

        }
    }
}
