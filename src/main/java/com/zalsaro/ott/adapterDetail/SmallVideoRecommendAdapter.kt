/*
 * Fills each related-video card with the item's title, formatted duration, author nickname,
 * relative creation time, comment count and poster.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.tordaria.UserHomePage

/**
 * 短视频页面，相关视频列表显示
 */
class SmallVideoRecommendAdapter(
    layoutResId: Int,
    dataList: MutableList<UserHomePage.Content>
) : BaseQuickAdapter<UserHomePage.Content, BaseViewHolder>(
    layoutResId, dataList
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserHomePage.Content) {
        holder.setText(R.id.tv_title, item.title)
        // duration is passed to TimeUtils.stampSecondToVideoTime as a count of seconds.
        holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name, item.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        // The count is turned into a String because setText with an Int would be read as a string
        // resource id.
        holder.setText(R.id.comment_count, item.commentCount.toString())
        val ivCover = holder.getView<ImageView>(R.id.poster)
        ivCover.loadImage(context, item.poster)
    }
}
