/*
 * Lists followed users with a follow toggle and load-more paging. convert fills the name, bio and
 * avatar and draws the button through updateFollowState. On a tap it flips the item's isSubscribe
 * in place, redraws, then reports the position and new state to the listener set with
 * setOnFollowClickListener. Because the listed data is changed directly, a later rebind shows the
 * toggled state without reloading.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate.Subscribes
import com.zalsaro.tablet_mine.R
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import java.util.ArrayList

class TabletFollowActivityAdapter(layoutId: Int, dataList: ArrayList<Subscribes>) :
    BaseQuickAdapter<Subscribes, BaseViewHolder>(layoutId, dataList),
    LoadMoreModule {

    /**
     * Receives the row's adapter position and whether the row is followed after the tap.
     */
    fun interface OnFollowClickListener {
        fun onFollowClick(position: Int, isFollow: Boolean)
    }

    /**
     * lateinit: setOnFollowClickListener must be called before any follow button is tapped, or the
     * tap throws UninitializedPropertyAccessException.
     */
    private lateinit var onFollowClickListener: OnFollowClickListener

    /**
     * Draws the button from the current isSubscribe: "Y" is drawn as followed, any other value as
     * the follow button.
     */
    fun updateFollowState(view: TextView, subscribes: Subscribes) {
        if (subscribes.isSubscribe == "Y") {
            // The followed style uses plain resources, while the follow style below reads through
            // SkinCompatResources so it picks up the active skin.
            view.setBackgroundResource(R.drawable.sp_aeaeae_stoker1_r12)
            view.text = context.getString(R.string.home_pager_followed)
            view.setTextColor(ContextCompat.getColor(context, R.color.third_text_color_mgr))
            // Clearing compound drawables removes the follow icon that a reused view may still
            // carry from the other style.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val newTextColor = SkinCompatResources.getColor(context, R.color.main_text_color)
            val newBackground =
                SkinCompatResources.getDrawable(context, R.drawable.tablet_graphic_follow_icon_style)
            val newIcon = SkinCompatResources.getDrawable(context, R.drawable.tablet_follow)

            view.background = newBackground
            view.setTextColor(newTextColor)
            view.text = context.getString(R.string.short_video_follow)
            view.setCompoundDrawablesWithIntrinsicBounds(newIcon, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Subscribes) {
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.aboutMe)
        holder.getView<ImageView>(R.id.avatar).loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        val follow: TextView = holder.getView(R.id.follow)
        updateFollowState(follow, item)
        // A tap flips isSubscribe and redraws; isFollow is the state after the tap.
        follow.setOnClickListener {
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
            updateFollowState(follow, item)
            // The item is already flipped when the listener runs; for example, a tap on a followed
            // row passes false.
            onFollowClickListener.onFollowClick(
                holder.adapterPosition,
                item.isSubscribe == "Y"
            )
        }
    }

    fun setOnFollowClickListener(onFollowClickListener: OnFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener
    }
}
