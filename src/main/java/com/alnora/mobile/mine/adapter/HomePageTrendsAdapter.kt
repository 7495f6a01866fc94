/*
 * Binds home-page activity-feed rows in two layouts chosen by itemType. Type 0 shows an action
 * sentence from getActionText, and type 1 shows the praise-comment label with the comment text.
 * Both then fill the shared avatar, picture, name, time and title views. avatar and nickName are
 * preferred, with memberAvatar and memberName used when those are empty. Avatar taps are forwarded
 * by row position to the listener given through setOnAvatarListener.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import app.constants.TrendsItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.TrendsData

class HomePageTrendsAdapter:BaseMultiItemQuickAdapter<TrendsItem, BaseViewHolder>(), LoadMoreModule {
    interface OnAvatarListener{
        fun onAvatarClick(position: Int)
    }
    /**
     * lateinit: setOnAvatarListener must be called before any avatar is tapped, or the click
     * throws.
     */
    private lateinit var onAvatarListener: OnAvatarListener
    override fun convert(holder: BaseViewHolder, item: TrendsItem) {
        val news = item.wmNewInfo
        when (item.itemType) {
            0->{
               holder.setText(R.id.event_action,getActionText(news))
            }
            1->{
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment,news.commentContent)
            }
        }
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.setOnClickListener {
            // adapterPosition is read at click time, so it gives the row's current place rather
            // than its place when bound.
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
        if (news.avatar.isNotEmpty()){
            avatar.loadImage(context,news.avatar,R.drawable.placeholder_448x448)
        }else{
            avatar.loadImage(context,news.memberAvatar,R.drawable.placeholder_448x448)
        }

        holder.getView<ImageView>(R.id.event_pic).loadImage(context,news.poster)
        if (news.nickName.isNotEmpty()){
            holder.setText(R.id.user_name,news.nickName)
        }else{
            holder.setText(R.id.user_name,news.memberName)
        }

        holder.setText(R.id.user_time,TimeUtils.timeAnalysis(news.createTime,context))
        holder.setText(R.id.event_des,news.title)
    }

    /**
     * praise picks the article or video label by data.type; comment and any other newsType show
     * the comment text itself.
     */
    fun getActionText(data: TrendsData.News):String{
        return when (data.newsType) {
            "praise"-> {
                if (data.type=="article"){
                    context.getString(R.string.dynamic_praise_article)
                }else{
                    context.getString(R.string.dynamic_praise_video)
                }
            }
            "comment"-> {
                "${data.commentContent}"
            }
            else-> "${data.commentContent}"
        }
    }
    fun setOnAvatarListener(onAvatarListener: OnAvatarListener){
        this.onAvatarListener = onAvatarListener
    }
}
