/*
 * Fills each recommended content row from its Content through data binding, then sets the time
 * from createTime via TimeUtils.timeAnalysis and shows the comment count as plain text.
 */
package com.zalsaro.tablet_graphic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.tablet_graphic.R
import app.comment.ui.UserHomeItemBaseBinding

class TabletGraphicContentRecommendAdapter :
    BaseQuickAdapter<UserHomePage.Content, BaseDataBindingHolder<UserHomeItemBaseBinding>>(
        R.layout.tablet_graphic_details_recommend_item
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<UserHomeItemBaseBinding>,
        item: UserHomePage.Content
    ) {
        val binding = holder.dataBinding
        binding?.setContent(item)
        // The time is formatted relative to the current context rather than taken from the raw
        // createTime.
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        holder.setText(R.id.comment_count, item.commentCount.toString())
        binding?.executePendingBindings()
    }

    /**
     * Returns the superclass count unchanged.
     */
    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
