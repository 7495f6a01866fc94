/*
 * Binds user search results to rows with a nickname, a description, an avatar and a follow toggle.
 * updateFollowButton styles the toggle from item.isSubscribe, and convert calls it when binding
 * and again after each tap. A tap with no login token only calls onLoginRequired. Otherwise the
 * listener gets the position and the requested state, and then the item's flag is flipped in
 * place.
 */
package com.zalsaro.ott.search.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

class SearchUserAdapter(layoutResId: Int, dataList: ArrayList<SearchResultData.Content.SearchInfo>) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    /**
     * This is lateinit, so a tap before setOnFollowClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onFollowClickListener: OnFollowClickListener

    fun updateFollowButton(
        follow: TextView,
        item: SearchResultData.Content.SearchInfo
    ) {
        // Any value other than "Y", including null or "N", gets the unfollowed style with the plus
        // icon.
        if (item.isSubscribe != "Y") {
            follow.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            val drawable: Drawable = SkinCompatResources.getDrawable(context, R.drawable.new_person_center_plus)
            // Follow text is black when the skin name equals "mgr" and white otherwise.
            if (SkinPreference.getInstance().getSkinName().equals("mgr")) {
                follow.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                follow.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            follow.text = context.getString(R.string.short_video_follow)
            follow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            follow.setBackgroundResource(R.drawable.person_center_stroke_oval_default_bg)
            follow.text = context.getString(R.string.home_pager_followed)
            follow.setTextColor(ContextCompat.getColor(
                context,
                R.color.skin_third_text_color_news
            ))
            follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.user_name,item.nickName)
        // The description prefers aboutMe and falls back to signature. The view is hidden only
        // when both are null or empty.
        if (item.aboutMe.isNullOrEmpty() &&item.signature.isNullOrEmpty() ) {
            holder.getView<View>(R.id.desc).gone()
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier row.
            holder.getView<View>(R.id.desc).visibility = View.VISIBLE
            if (item.aboutMe.isNullOrEmpty()) {
                holder.setText(R.id.desc,item.signature)
            } else {
                holder.setText(R.id.desc,item.aboutMe)
            }
        }
        holder.getView<ImageView>(R.id.avatar).loadImage(context,item.avatar,R.drawable.placeholder_448x448)
        val follow = holder.getView<TextView>(R.id.follow)
        // The follow button is hidden on the signed-in user's own row.
        if (item.memberId == UserInfoUtils.userInfo().userInfo.memberId) {
            follow.gone()
        } else {
            follow.visibility = View.VISIBLE
        }
        updateFollowButton(follow,item)
        follow.setOnClickListener {
            if (UserInfoUtils.getToken().isNullOrEmpty()) {
                onFollowClickListener.onLoginRequired()
            } else {
                // The requested state is computed before the flip: "N" sends true, and any other
                // value, including "Y" or null, sends false.
                onFollowClickListener.onFollowChanged(
                    holder.adapterPosition,
                    item.isSubscribe == "N"
                )
                // The item is changed in place right after the listener call, so this button and
                // any later rebind show the new state. Any value other than "N" becomes "N".
                item.isSubscribe = if (item.isSubscribe == "N") "Y" else "N"
                updateFollowButton(follow, item)
            }

        }
    }

    fun setOnFollowClickListener(onFollowClickListener: OnFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener
    }

    interface OnFollowClickListener {
        fun onFollowChanged(position: Int, follow: Boolean)
        fun onLoginRequired()
    }
}
