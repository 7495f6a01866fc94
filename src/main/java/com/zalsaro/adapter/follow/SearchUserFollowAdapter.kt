/*
 * Lists user search results with a follow button and supports paging through LoadMoreModule. Each
 * bind fills name, signature and avatar, hides the button for the signed-in member's own entry,
 * and draws the button from isSubscribe. A tap without a token asks the listener to handle login;
 * otherwise the row's isSubscribe is flipped in place, the button is redrawn, and the listener is
 * told the new state. Any server call or rollback is left to the listener.
 */
package com.zalsaro.adapter.follow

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
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import skin.support.content.res.SkinCompatResources

class SearchUserFollowAdapter(
    layoutResId: Int,
    dataList: ArrayList<SearchResultData.Content.SearchInfo>
) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(
    layoutResId, dataList
), LoadMoreModule {
    interface OnFollowClickListener {
        fun onFollowStateChanged(position: Int, follow: Boolean)
        fun onLoginRequired()
    }

    /**
     * Must be assigned before any follow tap, or reading this lateinit property throws.
     */
    lateinit var onFollowClickListener: OnFollowClickListener

    /**
     * Draws the button for the current isSubscribe value; any value other than "Y" is drawn as not
     * followed.
     */
    fun updateFollowButton(follow: TextView, info: SearchResultData.Content.SearchInfo) {
        if (info.isSubscribe != "Y") {
            val textColor = SkinCompatResources.getColor(
                context, R.color.main_text_color
            )
            val right =
                SkinCompatResources.getDrawable(context, R.drawable.tablet_graphic_follow_icon_style)
            val btnLeft =
                SkinCompatResources.getDrawable(context, R.drawable.tablet_follow)
            // The not-followed look resolves through SkinCompatResources so it follows the active
            // skin, while the followed look uses plain resources.
            follow.background = right
            follow.setTextColor(textColor)
            follow.text = context.getString(R.string.short_video_follow)
            follow.setCompoundDrawablesWithIntrinsicBounds(btnLeft, null, null, null)
        } else {
            follow.setBackgroundResource(R.drawable.tablet_person_center_stroke_oval_default_bg_news)
            follow.text = context.getString(R.string.home_pager_followed)
            follow.setTextColor(ContextCompat.getColor(context, R.color.third_text_color_mgr))
            follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.signature)
        holder.getView<ImageView>(R.id.avatar).loadImage(
            context, item.avatar,
            R.drawable.placeholder_448x448
        )
        val follow = holder.getView<TextView>(R.id.follow)
        if (item.memberId == UserInfoUtils.userInfo().userInfo.memberId) {
            follow.gone()
        } else {
            follow.visibility = View.VISIBLE
        }
        // The button is still redrawn when hidden, so a recycled row shows the right state once it
        // becomes visible again.
        updateFollowButton(follow, item)
        follow.setOnClickListener {
            val token = UserInfoUtils.getToken()
            if (token.isNullOrEmpty()) {
                onFollowClickListener.onLoginRequired()
            } else {
                // Example: a row at "Y" becomes "N" and the listener receives follow = false; any
                // value other than "Y" becomes "Y" and the listener receives true.
                item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
                updateFollowButton(follow, item)
                onFollowClickListener.onFollowStateChanged(holder.adapterPosition, item.isSubscribe == "Y")
            }

        }
    }
}
