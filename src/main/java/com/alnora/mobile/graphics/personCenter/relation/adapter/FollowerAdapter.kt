/*
 * Binds follower rows (avatar, nickname and a follow toggle) with load-more support from the base
 * adapter. The constructor passes layout id 0 and no list to the base class, so the adapter starts
 * with no data. On each bind the button is styled from isSubscribe. A click reports the opposite
 * state to onFollowListener, restyles the button and flips the stored flag, so the flag and the
 * button stay in step. onFollowListener must be set before any click.
 */
package com.alnora.mobile.graphics.personCenter.relation.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources

class FollowerAdapter protected constructor() : BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(0),LoadMoreModule {
    interface OnFollowListener {
        fun onFollow(followedId: String, isSubscribe: Boolean)
    }

    /**
     * The click handler reads this lateinit property, so an unassigned listener throws
     * UninitializedPropertyAccessException on the first tap.
     */
    lateinit var onFollowListener: OnFollowListener

    // 关注按钮的点击逻辑
    private fun onFollowClick(item: FansDate.Subscribes, adapter: FollowerAdapter, followView: TextView, holder: BaseViewHolder, view: View) {
        // Only the literal "Y" counts as followed; null or any other value falls through to the
        // follow branch.
        if (item.isSubscribe == "Y") {
            // 触发取消关注事件
            adapter.onFollowListener.onFollow(item.memberId, false)
            // The listener returns nothing, so the new style is applied immediately rather than
            // after a confirmed result.
            adapter.updateFollowButton(false, followView, holder.adapterPosition)
            // The flag was "Y" here, so it becomes "N"; the next tap on this row then sends a
            // follow request.
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"

        } else {
            // 触发关注事件
            adapter.onFollowListener.onFollow(item.memberId, true)
            adapter.updateFollowButton(true, followView, holder.adapterPosition)
            // Any non-"Y" value, including null, becomes "Y", matching the followed style just
            // applied.
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        }
    }

    // 更新按钮样式和文本
    fun updateFollowButton(isSubscribed: Boolean, followButton: TextView, position: Int) {
        if (!isSubscribed) {
            // 未关注样式
            followButton.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            // The icon is resolved through the skin library so it matches the current skin; the
            // followed style clears it again.
            val leftDrawable: Drawable = SkinCompatResources.getDrawable(context, R.drawable.new_person_center_plus)

            followButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            followButton.text = context.getString(R.string.short_video_follow)
            followButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
        } else {
            // 更改为已关注样式
            followButton.setBackgroundResource(R.drawable.person_center_stroke_oval_default_bg)
            followButton.text = context.getString(R.string.home_pager_followed)
            // 取消左侧图标
            followButton.setTextColor(ContextCompat.getColor(context, R.color.skin_third_text_color_news))
            followButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FansDate.Subscribes) {
        // 加载头像
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        // 设置用户名
        holder.setText(R.id.user_name, item.nickName)
        // 设置简介
        holder.setText(R.id.desc, item.aboutMe)
        holder.getView<View>(R.id.desc).gone()

        // 获取关注按钮
        val followView = holder.getView<TextView>(R.id.follow)
        // 根据 isSubscribe 的值更新按钮样式和文本
        updateFollowButton(item.isSubscribe == "Y", followView, holder.adapterPosition)

        val adapter = this

        // 设置关注按钮点击事件
        followView.setOnClickListener {  // 给按钮添加点击事件。
            // Rebinding replaces this listener with one that captures the newly bound item, so
            // recycled rows never act on stale data.
            onFollowClick(item, adapter, followView, holder, it)
        }
    }
}
