/*
 * Binds comment and praise notifications to two row layouts picked by each CommentItem's itemType,
 * with paging through LoadMoreModule. convert fills the type-specific action text first, then the
 * shared avatar, poster, name, time and title. Avatar taps go to the listener set through
 * setOnAvatarListener, which must be set before the first tap.
 */
package com.zalsaro.tablet_mine.adapter.comment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.CommentData
import com.zalsaro.tablet_mine.R
import app.ui.tordaria.model.CommentItem

class TabletCommentAdapter(dataList: ArrayList<CommentItem>) :
    BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder>(dataList), LoadMoreModule {
    /**
     * Because this is lateinit, an avatar tap before setOnAvatarListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAvatarListener: AvatarListener

    interface AvatarListener {
        fun onAvatarClick(position: Int)
    }

    init {
        // Type 0 maps to the normal row and type 1 to the comment row, and convert switches on the
        // same two values.
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)

    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        val data = item.commentData
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.event_action, getActionText(data))
            }
            1 -> {
                // Type 1 rows use a fixed praise-comment label and show the comment body in a
                // separate view.
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, data.content)
            }
        }

        val imgAvatar = holder.getView<ImageView>(R.id.avatar)
        imgAvatar.setOnClickListener {
            // The position is read at tap time rather than at bind time, so it follows later
            // inserts or removals.
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
        // Prefers the item's own avatar and name, and falls back to the member fields when those
        // are empty.
        if (data.avatar.isNotEmpty())
            imgAvatar.loadImage(context, data.avatar, R.drawable.placeholder_448x448)
        else
            imgAvatar.loadImage(context, data.memberAvatar, R.drawable.placeholder_448x448)
        holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
        holder.setText(
            R.id.user_name,
            if (data.nickName.isNotEmpty()) data.nickName else data.memberName
        )
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(data.createTime, context))

        //全局使用标题下面显示
        holder.setText(R.id.event_des, data.title)
    }

    /**
     * For newsType "praise", a type of "article" gives the article string and any other type gives
     * the video string. "comment" and every other newsType return the content text unchanged.
     */
    fun getActionText(data: CommentData.Comments): String {
        var actionText: String
        when (data.newsType) {
            "praise" -> {
                actionText = if (data.type == "article") {
                    context.getString(R.string.dynamic_praise_article)
                } else {
                    context.getString(R.string.dynamic_praise_video)
                }
            }
            "comment" -> {
                actionText = data.content
            }
            else -> {
                actionText = data.content
            }
        }
        return actionText
    }

    fun setOnAvatarListener(onAvatarListener: AvatarListener) {
        this.onAvatarListener = onAvatarListener
    }
}
