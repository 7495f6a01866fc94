/*
 * Binds follower entries into rows with an avatar, a name and a follow button, and reports follow
 * changes to a registered listener. Tapping the button runs onFollowClick, which tells
 * OnFollowListener the new state, redraws the button through updateFollowButton and flips the
 * item's isSubscribe flag so the next tap goes the other way. setOnFollowListener has to be called
 * before any tap, because the listener is a lateinit field.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import java.util.ArrayList

class FollowerAdapter(layoutResId: Int, dataList: ArrayList<FansDate.Subscribes>) :
    BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    private lateinit var onFollowListener: OnFollowListener

    interface OnFollowListener {
        fun onFollow(memberId: String, follow: Boolean)
    }

    fun setOnFollowListener(onFollowListener: OnFollowListener) {
        this.onFollowListener = onFollowListener
    }

    override fun convert(holder: BaseViewHolder, item: FansDate.Subscribes) {
        holder.getView<ImageView>(R.id.avatar).loadImage(
            context,
            item.avatar,R.drawable.placeholder_448x448
        )
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.aboutMe)
        holder.getView<View>(R.id.desc).gone()
        val followView = holder.getView<TextView>(R.id.follow)
        // isSubscribe is a string flag; only "Y" counts as followed, and any other value draws the
        // follow button.
        updateFollowButton(item.isSubscribe == "Y", followView, holder.adapterPosition)
        followView.setOnClickListener {
            onFollowClick(item, followView, holder)
        }
    }

    /**
     * Reads the state from the item rather than from the view, e.g. an item at "Y" sends
     * follow=false, draws the unfollowed button and is set to "N".
     */
    private fun onFollowClick(item: FansDate.Subscribes, followView: TextView, holder: BaseViewHolder) {
        val followed = item.isSubscribe == "Y"
        //已关注
        if (followed) {
            onFollowListener.onFollow(item.memberId,false)
            updateFollowButton(false, followView, holder.adapterPosition)
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        } else {
            //未关注
            onFollowListener.onFollow(item.memberId,true)
            updateFollowButton(true, followView, holder.adapterPosition)
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        }
    }

    /**
     * Not followed shows the themed filled background, white text and a plus icon on the left;
     * followed shows an outlined background and muted text and clears the icon, since the same
     * view may be reused for either state.
     */
    fun updateFollowButton(followed: Boolean, view: TextView, position: Int) {
        if(!followed) {
            view.setBackgroundResource(R.drawable.sp_theme_r12)
            val imgAddDrawable = SkinCompatResources.getDrawable(context, R.drawable.new_person_center_plus)
            view.setTextColor(ContextCompat.getColor(context,R.color.white))
            view.text = context.getString(R.string.short_video_follow)
            view.setCompoundDrawablesWithIntrinsicBounds(imgAddDrawable, null, null, null)
        } else {
            view.setBackgroundResource(R.drawable.sp_theme_stoke1_r3)
            view.text = context.getString(R.string.home_pager_followed)
            view.setTextColor(ContextCompat.getColor(context,R.color.third_text_color))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
