/*
 * Shows each CategoryX in an item_vod_type_head_view row through data binding.
 */
package com.zalsaro.ott.adapterRecommend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryX
import app.databinding2.CategoryItemBinding

class VodCategoryAdapter :
    BaseQuickAdapter<CategoryX, BaseDataBindingHolder<CategoryItemBinding>>(R.layout.item_vod_type_head_view) {

    override fun convert(holder: BaseDataBindingHolder<CategoryItemBinding>, item: CategoryX) {
        // When the holder has no binding, nothing is bound. Otherwise executePendingBindings
        // applies the category at once rather than on the next frame.
        holder.dataBinding?.apply {
            setCategory(item)
        }?.executePendingBindings()

    }
}
