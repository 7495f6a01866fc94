/*
 * Binds each CategoryX item into a data-bound row by setting it as the binding's category
 * variable.
 */
package com.zalsaro.adapter.vodFragment

import app.home.databinding.CategoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryX

class VodCategoryAdapter :
    BaseQuickAdapter<CategoryX, BaseDataBindingHolder<CategoryItemBinding>>(R.layout.tablet_item_vod_category_condition) {


    override fun convert(holder: BaseDataBindingHolder<CategoryItemBinding>, item: CategoryX) {
        val binding: CategoryItemBinding? = holder.dataBinding
        binding?.setCategory(item)
        // Applies the binding right away, so a recycled row does not show the previous category
        // while scrolling.
        binding?.executePendingBindings()
    }
}
