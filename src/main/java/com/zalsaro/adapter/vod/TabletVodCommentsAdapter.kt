/*
 * Displays comments with load-more paging and lets the user toggle a like on each one. Each row
 * shows avatar, nickname, formatted date, text and like count, with the count selected and colored
 * according to thumbUpStatus. A tap on the count updates the item and the view locally, then
 * reports "up" or "unup" with the row position through the optional listener set by
 * setStateChangeListener. The adapter itself sends nothing further.
 */
package com.zalsaro.adapter.vod

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData

class TabletVodCommentsAdapter :
    BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(R.layout.tablet_item_comments), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CommentsData.Comment) {
        val likeCount = helper.getView<TextView>(R.id.like_count)
        val userPortrait = helper.getView<ImageView>(R.id.user_avatar)
        userPortrait.loadImage(context, item.avatar)
        helper.setText(R.id.user_name, item.nickName)
        helper.setText(R.id.comment_date, DateUtils.convertLongToTime(item.createTime))
        helper.setText(R.id.comment_content, item.content)
        likeCount.text = item.thumbUp.toString()
        if (item.thumbUpStatus) {
            likeCount.isSelected = true
            likeCount.setTextColor(context.resources.getColor(R.color.theme_color))
        } else {
            likeCount.isSelected = false
            likeCount.setTextColor(context.resources.getColor(R.color.secondary_text_color))
        }
        // The listener is reattached on every bind and captures this item, so a tap always acts on
        // the comment currently shown in the row.
        likeCount.setOnClickListener {
            //点踩的情况下 不允许点赞
            if (item.thumbDownStatus) return@setOnClickListener
            // Each tap moves the count by exactly one: 5 becomes 6 on like and returns to 5 on
            // unlike. The item is changed in place, so a later rebind shows the same state.
            if (item.thumbUpStatus) {
                item.thumbUpStatus = false
                likeCount.isSelected = false
                item.thumbUp--
                likeCount.text = item.thumbUp.toString()
                likeCount.setTextColor(context.resources.getColor(R.color.secondary_text_color))
                stateChangeListener?.invoke("unup", helper.adapterPosition)
            } else {
                item.thumbUpStatus = true
                likeCount.isSelected = true
                item.thumbUp++
                likeCount.text = item.thumbUp.toString()
                likeCount.setTextColor(context.resources.getColor(R.color.theme_color))
                stateChangeListener?.invoke("up", helper.adapterPosition)
            }
        }
    }

    private var stateChangeListener: ((code: String, position: Int) -> Unit)? = null
    fun setStateChangeListener(
        onStateChange: (
            code: String, position: Int,
        ) -> Unit,
    ) {
        this.stateChangeListener = onStateChange
    }
}
