/*
 * Binds each user home Content into item_graphic_details_recommend through data binding, with
 * load-more paging.
 */
package com.alnora.mobile.graphics.graphic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.network.bean.tordaria.UserHomePage.Content
import androidx.databinding.ViewDataBinding
import app.databinding.UserHomeItemBinding

class GraphicDetailsRecommendAdapter : BaseQuickAdapter<Content, BaseDataBindingHolder<ViewDataBinding>>(
    R.layout.item_graphic_details_recommend
), LoadMoreModule {
    override fun convert(
        helper: BaseDataBindingHolder<ViewDataBinding>,
        item: Content
    ) {
        // A holder with no binding is skipped; executePendingBindings applies the new Content at
        // once, so a recycled row does not show stale values.
        val binding = helper.dataBinding as UserHomeItemBinding?
        binding?.setContent(item)
        binding?.executePendingBindings()
    }

    fun setOnPraiseClickListener(listener: OnPraiseClickListener) {
    }

    interface OnPraiseClickListener
}
