/*
 * Shows a list of categories with one checked at a time: convert binds each Category, then ticks
 * the row's CheckBox only when its layout position equals selectedPosition.
 */
package com.zalsaro.adapter.liveFragment

import android.widget.CheckBox
import app.home.databinding.CategoryItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category

class CategoryAdapter : BaseQuickAdapter<Category,BaseDataBindingHolder<CategoryItemBinding2>>(R.layout.tablet_item_category_condition) {

    /**
     * Index of the checked row, starting at the first row; assigning it redraws every row, so the
     * old tick clears and the new one appears.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<CategoryItemBinding2>, item: Category) {
        holder.dataBinding?.apply {
            setCategory(item)
            executePendingBindings()
        }

        val checkBox = holder.getView<CheckBox>(R.id.condition)
        checkBox.isChecked = holder.layoutPosition == selectedPosition

    }

}
