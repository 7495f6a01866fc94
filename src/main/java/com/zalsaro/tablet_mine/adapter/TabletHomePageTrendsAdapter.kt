/*
 * Shows a user's activity feed with load-more paging. Type 0 items get their action text from
 * getEventText, while type 1 comment items use a layout that also shows the comment content. Every
 * row gets an avatar and name, each falling back to the member's fields when the news field is
 * empty, plus relative time, poster and title. A tap on the avatar reports the row's position to
 * the listener set with setOnAvatarListener.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import app.ui.tordaria.model.NewsItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.TrendsData
import com.zalsaro.tablet_mine.R
import java.util.ArrayList

class TabletHomePageTrendsAdapter(data: ArrayList<NewsItem>) :
    BaseMultiItemQuickAdapter<NewsItem, BaseViewHolder>(data), LoadMoreModule {
    init {
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)
    }

    /**
     * lateinit: setOnAvatarListener must be called before any avatar is tapped, or the tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAvatarListener: OnAvatarListener

    override fun convert(helper: BaseViewHolder, item: NewsItem) {
        val news: TrendsData.News = item.wmNewInfo

        when (item.itemType) {
            0 -> {
                helper.setText(
                    R.id.event_action,
                    getEventText(news)
                )
            }
            1 -> {
                helper.setText(
                    R.id.event_action,
                    context.getString(R.string.dynamic_praise_comment)
                )
                helper.setText(R.id.event_comment, news.commentContent)
            }
            else -> {}
        }

        val avatarImg = helper.getView<ImageView>(R.id.avatar)

        avatarImg.setOnClickListener {
            // adapterPosition is read at tap time, so it gives the row's current position rather
            // than the one it had when bound.
            onAvatarListener.onAvatarClick(helper.adapterPosition)
        }

        // For example, an empty avatar falls back to memberAvatar, and both use the same
        // placeholder.
        if (news.avatar.isNotEmpty()) {
            avatarImg.loadImage(context, news.avatar, R.drawable.placeholder_448x448)
        } else {
            avatarImg.loadImage(context, news.memberAvatar, R.drawable.placeholder_448x448)
        }

        helper.getView<ImageView>(R.id.event_pic).loadImage(context, news.poster)
        // Same fallback as the avatar: an empty nickName shows memberName instead.
        helper.setText(
            R.id.user_name,
            if (news.nickName.isNotEmpty()) news.nickName else news.memberName
        )
        helper.setText(R.id.user_time, TimeUtils.timeAnalysis(news.createTime, context))
        helper.setText(R.id.event_des, news.title)
    }

    /**
     * "praise" with type "article" gives the article text, and "praise" with any other type gives
     * the video text. Every other newsType returns commentContent.
     */
    fun getEventText(data: TrendsData.News): String {
        var rtnVal: String
        if (data.newsType == "praise") {
            rtnVal = if (data.type == "article") {
                context.getString(R.string.dynamic_praise_article)
            } else {
                context.getString(R.string.dynamic_praise_video)
            }
        } else if (data.newsType == "comment") {
            rtnVal = data.commentContent
        } else {
            rtnVal = data.commentContent
        }

        return rtnVal
    }

    fun setOnAvatarListener(onAvatarListener: OnAvatarListener) {
        this.onAvatarListener = onAvatarListener
    }

    /**
     * Receives the adapter position of the row whose avatar was tapped.
     */
    fun interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }
}
