/*
 * Binds a load-more list of trend entries, supplied at construction, to two row layouts chosen by
 * item type, the same way CommentAdapter does, but it reads each item's wmNewInfo news record and
 * its commentContent field. Type 0 rows get an action line from buildActionText, and type 1 rows
 * get a fixed praise-comment line plus the comment text. Both then fill the avatar, poster, name,
 * time and title.
 */
package com.alnora.mobile.graphics.personCenter.homepage.adapter

import android.view.View
import android.widget.ImageView
import app.tordaria.entity.TrendsItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.TrendsData
import java.util.ArrayList

class HomePageTrendsAdapter(data: ArrayList<TrendsItem>) :
    BaseMultiItemQuickAdapter<TrendsItem, BaseViewHolder>(data),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    /**
     * Lateinit: tapping an avatar before setOnAvatarListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAvatarListener: OnAvatarListener

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }

    private fun onAvatarClick(holder: BaseViewHolder, view: View) {
        // Passes the position the row holds at tap time, not at bind time.
        onAvatarListener.onAvatarClick(holder.adapterPosition)
    }

    override fun convert(holder: BaseViewHolder, item: TrendsItem) {
        val news = item.wmNewInfo
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.event_action, buildActionText(news))
            }
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, news.commentContent)
            }
        }
        val avatar = holder.getView<ImageView>(R.id.avatar)

        avatar.setOnClickListener {
            onAvatarClick(holder, it)
        }

        // An empty avatar falls back to memberAvatar; likewise an empty nickName falls back to
        // memberName below.
        if (news.avatar.isNotEmpty()) {
            avatar.loadImage(context, news.avatar, R.drawable.placeholder_448x448)
        } else {
            avatar.loadImage(context, news.memberAvatar, R.drawable.placeholder_448x448)
        }

        holder.getView<ImageView>(R.id.event_pic).loadImage(context, news.poster)
        holder.setText(R.id.user_name, if (news.nickName.isNotEmpty()) news.nickName else news.memberName)
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(news.createTime, context))
        holder.setText(R.id.event_des, news.title)
    }

    fun buildActionText(data: TrendsData.News): String {
        // Only "praise" picks a string resource, with "article" giving the article text and any
        // other type the video text; "comment" and all other news types return commentContent.
        return when (data.newsType) {
            "praise" -> {
                if (data.type == "article")
                    context.getString(R.string.dynamic_praise_article)
                else context.getString(R.string.dynamic_praise_video)
            }
            "comment" -> {
                data.commentContent
            }
            else -> {
                data.commentContent
            }
        }
    }

    fun setOnAvatarListener(listener: OnAvatarListener) {
        onAvatarListener = listener
    }

}
