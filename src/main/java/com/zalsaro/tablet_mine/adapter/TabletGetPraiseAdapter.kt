/*
 * Shows praise notifications with load-more paging. Each PraiseItem's itemType picks a layout and
 * the action text. Article and video items share one layout and differ only in text, while comment
 * items use a second layout that also shows the comment. Every type then gets the commenter's
 * avatar, name, relative time, poster and title from praiseData.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.tablet_mine.R
import app.ui.tordaria.model.PraiseItem
import java.util.ArrayList

class TabletGetPraiseAdapter(data: ArrayList<PraiseItem>) :
    BaseMultiItemQuickAdapter<PraiseItem, BaseViewHolder>(data), LoadMoreModule {
    init {
        // 0: article, 1: comment, 2: video
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)
        addItemType(2, R.layout.tablet_mine_item_news_normal_pairse)
    }

    override fun convert(helper: BaseViewHolder, item: PraiseItem) {
        val praise: PraiseDate.Praises = item.praiseData
        // An itemType outside 0–2 sets no action text.
        when (item.itemType) {
            0 -> helper.setText(
                R.id.event_action,
                context.getString(R.string.dynamic_praise_article)
            )
            2 -> helper.setText(
                R.id.event_action,
                context.getString(R.string.dynamic_praise_video)
            )
            1 -> {
                helper.setText(
                    R.id.event_action,
                    context.getString(R.string.dynamic_praise_comment)
                )
                // Only type 1 writes event_comment; the layout shared by types 0 and 2 is not
                // given a comment here.
                helper.setText(R.id.event_comment, praise.commentContent)
            }
            else -> {}
        }
        helper.getView<ImageView>(R.id.avatar).loadImage(context, praise.commentUavatar, R.drawable.placeholder_448x448)
        helper.getView<ImageView>(R.id.event_pic).loadImage(context, praise.poster)
        helper.setText(R.id.user_name, praise.commentUname)
        helper.setText(R.id.user_time, TimeUtils.timeAnalysis(praise.createTime, context))
        helper.setText(R.id.event_des, praise.title)
    }

}
