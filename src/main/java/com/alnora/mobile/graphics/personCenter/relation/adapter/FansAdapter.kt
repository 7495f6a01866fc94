/*
 * Binds fan list rows (avatar, nickname and a follow toggle) through a quick adapter that also
 * supports load-more paging. Each bind in convert styles the button from the item's isSubscribe
 * flag and attaches a click handler. A click notifies onFollowListener, restyles the button at
 * once and flips the flag stored on the item, so later binds of that row show the new state. The
 * host must assign onFollowListener before the first click.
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
import java.util.ArrayList

class FansAdapter(layoutResId: Int, datalist: ArrayList<FansDate.Subscribes>) : BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(layoutResId, datalist), LoadMoreModule {
    interface OnFollowListener {
        fun onFollow(followedId: String, isSubscribe: Boolean)
    }

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, and the first read happens inside the click handler.
     */
    lateinit var onFollowListener: OnFollowListener

    // 关注按钮的点击逻辑
    private fun onFollowClick(item: FansDate.Subscribes, adapter: FansAdapter, followView: TextView, holder: BaseViewHolder, view: View) {
        // Only the exact value "Y" takes this branch; "N", null or any other value is treated as
        // not followed and reported as a follow request.
        if (item.isSubscribe == "Y") {
            // 触发取消关注事件
            adapter.onFollowListener.onFollow(item.memberId, false)
            // The adapter gets no result back from the listener, so the button is restyled right
            // away whatever later happens to the request.
            adapter.updateFollowButton(false, followView, holder.adapterPosition)
            // Having just been "Y", the flag becomes "N", so a second click on the same row takes
            // the follow branch.
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"

        } else {
            // 触发关注事件
            adapter.onFollowListener.onFollow(item.memberId, true)
            adapter.updateFollowButton(true, followView, holder.adapterPosition)
            // From any non-"Y" value the flag becomes "Y"; for example, a null flag turns into "Y"
            // after one click.
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        }
    }

    // 更新按钮样式和文本
    fun updateFollowButton(isSubscribed: Boolean, followButton: TextView, position: Int) {
        if (!isSubscribed) {
            // 未关注样式
            followButton.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            // The plus icon is fetched through the skin library so it follows the active skin, and
            // it is set as the left drawable only in this unfollowed state.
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
            // The listener is replaced on every bind and captures the item being bound, so a
            // recycled holder acts on the row it currently shows, not an earlier one.
            onFollowClick(item, adapter, followView, holder, it)
        }
    }
}
