/*
 * Shows a pageable list of recommended short videos backed by a caller-supplied mutable list. Each
 * row gets title, poster, duration, author nickname, creation time and comment count. Duration and
 * creation time both go through TimeUtils, and the creation-time call also takes the context.
 */
package com.zalsaro.adapter.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.tordaria.UserHomePage
import android.widget.ImageView

class TabletShortVideoRecommendAdapter(dataList: MutableList<UserHomePage.Content>) :
    BaseQuickAdapter<UserHomePage.Content, BaseViewHolder>(R.layout.tablet_short_video_recommend_item,dataList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserHomePage.Content) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.poster).loadImage(context,item.poster)
        holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name, item.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        // The string template hands setText a String, so the count is shown as text rather than
        // passed as a numeric value.
        holder.setText(R.id.comment_count, "${item.commentCount}")
    }
}
