/*
 * Binds like notifications into rows, choosing the row layout and the action text by the item's
 * type. Types 0 and 2 share the normal layout and differ only in whether the action reads as an
 * article like or a video like. Type 1 uses the comment layout and also shows the liked comment
 * text. Avatar, poster, name, time and title are bound the same way for every type.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.constants.PraiseItem
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import java.util.ArrayList

class GetPraiseAdapter(dataList: ArrayList<PraiseItem>) :
    BaseMultiItemQuickAdapter<PraiseItem, BaseViewHolder>(dataList), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(2, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    override fun convert(holder: BaseViewHolder, item: PraiseItem) {
        val data = item.praiseData
        when (item.itemType) {
            2 -> {
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_video))
            }
            0 -> {
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_article))
            }
            1 -> {
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_comment))
                // Only the comment layout has event_comment, so this text is set just for type 1.
                holder.setText(R.id.event_comment, data.commentContent)
            }
        }

        holder.getView<ImageView>(R.id.avatar).loadImage(
            context,
            data.commentUavatar
            ,R.drawable.placeholder_448x448
        )
        holder.getView<ImageView>(R.id.event_pic).loadImage(
            context,
            data.poster
        )
        holder.setText(R.id.user_name, data.commentUname)
        holder.setText(
            R.id.user_time,
            TimeUtils.timeAnalysis(data.createTime, context)
        )
        holder.setText(R.id.event_des, data.title)
    }
}
