package com.zalsaro.tablet_mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate.Subscribes
import com.zalsaro.tablet_mine.R
import compat.core.content.ResourceCompat
import theme.support.content.res.ColorResolver
import java.util.ArrayList

class TabletFollowActivityAdapter(layoutId: Int, dataList: ArrayList<Subscribes>) :
    BaseQuickAdapter<Subscribes, BaseViewHolder>(layoutId, dataList),
    LoadMoreModule {

    fun interface OnFollowClickListener {
        fun onFollowClick(position: Int, isFollow: Boolean)
    }

    /**
     * Must be set through setOnFollowClickListener before any follow button is tapped, or the
     * lateinit access throws.
     */
    private lateinit var onFollowClickListener: OnFollowClickListener

    /**
     * Draws the button from the current isSubscribe, then flips the value. "Y" is drawn as
     * followed and becomes "N". Any other value is drawn as the follow button and becomes "Y".
     */
    fun updateFollowState(view: TextView, subscribes: Subscribes) {
        if (subscribes.isSubscribe == "Y") {
            view.setBackgroundResource(R.drawable.sp_aeaeae_stoker1_r12)
            view.text = context.getString(R.string.home_pager_followed)
            view.setTextColor(ResourceCompat.getColor(context, R.color.third_text_color_mgr))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val newTextColor = ColorResolver.getColor(context, R.color.main_text_color)
            val newBackground =
                ColorResolver.getDrawable(context, R.drawable.tablet_graphic_follow_icon_style)
            val newIcon = ColorResolver.getDrawable(context, R.drawable.tablet_follow)

            view.background = newBackground
            view.setTextColor(newTextColor)
            view.text = context.getString(R.string.short_video_follow)
            view.setCompoundDrawablesWithIntrinsicBounds(newIcon, null, null, null)
        }

        subscribes.isSubscribe = if (subscribes.isSubscribe == "Y")
            "N"
        else
            "Y"
    }

    override fun convert(holder: BaseViewHolder, item: Subscribes) {
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.aboutMe)
        loadImage(holder.getView(R.id.avatar), context, item.avatar, R.drawable.placeholder_448x448)
        val follow: TextView = holder.getView(R.id.follow)
        // This call also flips the item's isSubscribe each time the row is bound.
        updateFollowState(follow, item)
        // A tap redraws and flips again. isFollow is true when the value reads "N" after the flip,
        // that is, when the button showed "followed" before the tap.
        follow.setOnClickListener {
            updateFollowState(follow, item)
            onFollowClickListener.onFollowClick(
                holder.adapterPosition,
                item.isSubscribe == "N"
            )
        }
    }

    fun setOnFollowClickListener(onFollowClickListener: OnFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener
    }
}
