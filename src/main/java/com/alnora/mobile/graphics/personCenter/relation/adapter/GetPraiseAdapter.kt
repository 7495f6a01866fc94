/*
 * Shows praise notifications in one list, picking a layout per item type: article and video praise
 * share a layout, and comment praise has its own. convert sets the action text by type and adds
 * the praised comment's content for type 1. It then fills the avatar, name, relative time, title
 * and picture the same way for every type.
 */
package com.alnora.mobile.graphics.personCenter.relation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import app.praise.entity.PraiseItem
import java.util.ArrayList

class GetPraiseAdapter(dataList: ArrayList<PraiseItem>) :
    BaseMultiItemQuickAdapter<PraiseItem, BaseViewHolder>(dataList),LoadMoreModule {

    init {
        // 0：文章点赞，2：视频点赞，1：评论点赞
        addItemType(0, R.layout.item_news_normal_pairse)
        // Types 0 and 2 inflate the same layout and differ only in the action text set in convert.
        addItemType(2, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    override fun convert(holder: BaseViewHolder, item: PraiseItem) {
        val data = item.praiseData
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_article))
            }
            2 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_video))
            }
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                // Only type 1 sets event_comment text; the other types never touch that view.
                holder.setText(R.id.event_comment, data.commentContent)
            }
        }

        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(context, data.commentUavatar, R.drawable.placeholder_448x448)
        // The poster loads without a placeholder, unlike the avatar above.
        holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
        holder.setText(R.id.user_name, data.commentUname)
        // createTime is turned into display text by TimeUtils.timeAnalysis with the current
        // context.
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(data.createTime, context))
        holder.setText(R.id.event_des, data.title)
    }
}
