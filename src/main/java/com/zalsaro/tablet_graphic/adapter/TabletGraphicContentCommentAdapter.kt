/*
 * Binds comments to a data-binding layout, loads each avatar and handles taps on the like count
 * and the avatar. A like tap toggles the comment's like state and count locally, then reports the
 * new state and row position through OnPraiseClickListener. Without a login token it opens the
 * login screen for a result instead. Both listeners are lateinit, so their setters must be called
 * before any tap, or the tap throws.
 */
package com.zalsaro.tablet_graphic.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.tablet_graphic.R
import app.comment.ui.CommentItemBaseBinding

class TabletGraphicContentCommentAdapter(private var activity: Activity) :
    BaseQuickAdapter<CommentsData.Comment, BaseDataBindingHolder<CommentItemBaseBinding>>(
        R.layout.tablet_graphic_item_small_video_detail_comment
    ), LoadMoreModule {

    /**
     * Passed with the login navigation so the result can be matched in the activity's
     * onActivityResult.
     */
    private val requestCode = 1009
    private lateinit var onPraiseClickListener: OnPraiseClickListener
    private lateinit var onAvatarListener: OnAvatarListener
    override fun convert(
        holder: BaseDataBindingHolder<CommentItemBaseBinding>,
        item: CommentsData.Comment
    ) {
        //数据
        val binding = holder.dataBinding
        binding?.setComment(item)
        binding?.executePendingBindings()
        //头像
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(
            context,
            item.avatar,
            R.drawable.placeholder_448x448
        )

        //点赞
        val praiseCount = holder.getView<TextView>(R.id.praise_count)
        // Restores the like state from the item, because row views are reused for other comments.
        praiseCount.isSelected = item.thumbUpStatus
        praiseCount.setOnClickListener {
            onPraiseClick(it, item, praiseCount, holder)
        }
        avatar.setOnClickListener {
            onAvatarClick(it, holder)
        }


    }

    private fun onPraiseClick(
        it: View,
        item: CommentsData.Comment,
        praiseCount: TextView,
        holder: BaseDataBindingHolder<CommentItemBaseBinding>
    ) {
        // 未登录时跳转登录页
        if (UserInfoUtils.getToken().isNullOrEmpty()) {
            // Opens the login screen for a result, then switches off the transition animation.
            ARouter.getInstance()
                .build("/tablet_mine/TabletLoginActivity")
                .navigation(
                    activity,
                    requestCode
                )
            (context as Activity).overridePendingTransition(0, 0)
            return
        }
        // Flips the like state and moves the count by one: 3 unliked becomes 4 liked, and 1 liked
        // becomes 0 unliked.
        item.thumbUpStatus = !item.thumbUpStatus
        praiseCount.isSelected = item.thumbUpStatus
        item.thumbUp = if (item.thumbUpStatus) {
            item.thumbUp + 1
        } else {
            item.thumbUp - 1
        }

        praiseCount.text = item.thumbUp.toString()
        // A count of zero or below is shown as empty text rather than a number.
        if (item.thumbUp <= 0) {
            praiseCount.text = ""
        }
        // isSelected now holds the new like state.
        onPraiseClickListener.onPraiseClick(praiseCount.isSelected, holder.adapterPosition)
    }

    private fun onAvatarClick(view: View?, holder: BaseDataBindingHolder<CommentItemBaseBinding>) {
        // Forwards only the row position; the tapped view is not used.
        onAvatarListener.onAvatarClick(holder.adapterPosition)
    }

    fun setOnAvatarListener(onAvatarListener: OnAvatarListener) {
        this.onAvatarListener = onAvatarListener
    }

    fun setOnPraiseClickListener(onPraiseClickListener: OnPraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener
    }


    /**
     * Gets the like state after the toggle and the row position; the adapter changes only the
     * local item.
     */
    interface OnPraiseClickListener {
        fun onPraiseClick(isSelected: Boolean, position: Int)
    }

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }
}
