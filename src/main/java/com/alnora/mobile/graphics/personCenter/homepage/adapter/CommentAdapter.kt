/*
 * Binds a load-more list of comment-feed entries to two row layouts chosen by item type. Type 0
 * shows an action line built from the entry's news type. Type 1 shows a fixed praise-comment line
 * plus the comment text. Both types then fill the shared avatar, poster, name, time and title
 * views. Avatar taps go to a listener with the adapter position, so setOnAvatarListener must be
 * called before any row can be tapped.
 */
package com.alnora.mobile.graphics.personCenter.homepage.adapter

import android.view.View
import android.widget.ImageView
import app.tordaria.entity.CommentItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.CommentData

class CommentAdapter : BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder>(),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    /**
     * Lateinit: a tap before setOnAvatarListener runs throws UninitializedPropertyAccessException.
     */
    private lateinit var onAvatarListener: OnAvatarListener

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }

    private fun onAvatarClick(holder: BaseViewHolder, view: View) {
        // adapterPosition is read at tap time, so it gives the row's current place in the list
        // rather than its place when it was bound.
        onAvatarListener.onAvatarClick(holder.adapterPosition)
    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        val comments = item.commentData
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.event_action, buildActionText(comments))
            }
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, comments.content)
            }
        }
        val avatar = holder.getView<ImageView>(R.id.avatar)

        avatar.setOnClickListener {
            onAvatarClick(holder, it)
        }

        // An empty avatar falls back to memberAvatar, and an empty nickName falls back to
        // memberName below; both avatar paths pass the same placeholder resource.
        if (comments.avatar.isNotEmpty()) {
            avatar.loadImage(context, comments.avatar, R.drawable.placeholder_448x448)
        } else {
            avatar.loadImage(context, comments.memberAvatar, R.drawable.placeholder_448x448)
        }

        holder.getView<ImageView>(R.id.event_pic).loadImage(context, comments.poster)
        holder.setText(R.id.user_name, if (comments.nickName.isNotEmpty()) comments.nickName else comments.memberName)
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(comments.createTime, context))
        holder.setText(R.id.event_des, comments.title)
    }

    fun buildActionText(data: CommentData.Comments): String {
        // Example: newsType "praise" with type "video" gives the video-praise string; "comment"
        // and every other news type return the content text.
        return when (data.newsType) {
            "praise" -> {
                if (data.type == "article")
                    context.getString(R.string.dynamic_praise_article)
                else context.getString(R.string.dynamic_praise_video)
            }
            "comment" -> {
                data.content
            }
            else -> {
                data.content
            }
        }
    }

    fun setOnAvatarListener(listener: OnAvatarListener) {
        onAvatarListener = listener
    }

}
