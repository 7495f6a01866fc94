/*
 * A full-width dialog anchored to the bottom of the screen that lists comments and shows their
 * count, with a close button and a comment area that invokes a registered callback. The layout is
 * inflated once through data binding, and the window settings are applied in init. setComments
 * replaces the list and the count together. The show and dismiss methods only run the caller's
 * animation on the content card.
 */
package com.zalsaro.ott.shortvideo

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CommentsData
import player.databinding.CommentItemBinding

class CommentDialog(context: Context) : BaseDialog(context) {
    private val binding: CommentItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_short_video_comment,
        null,
        false
    )
    private val commentsAdapter = CommentsAdapter()
    /**
     * This stays null until setOnSendCommentListener is called, so taps on the comment view before
     * then do nothing.
     */
    private var onSendComment: (() -> Unit)? = null

    init {
        setContentView(binding.root)

        window?.run {
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                // Nothing behind the dialog is dimmed, and the transparent window background
                // leaves only the layout's own content visible.
                dimAmount = 0.0f
            }
            setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            VerticalItemDecoration(
                14f.getDpInt(),
                true
            )
        )
        // The adapter starts with no data until setComments fills it.
        binding.recyclerView.adapter = commentsAdapter

        binding.close.setOnClickListener { dismiss() }
        binding.commentContentView.setOnClickListener { onSendComment?.invoke() }
    }

    fun onShowAnimation(animation: TranslateAnimation) {
        binding.contentCard.startAnimation(animation)
    }

    /**
     * This only starts the animation; dismissing the dialog is left to the caller.
     */
    fun onDismissAnimation(animation: TranslateAnimation) {
        binding.contentCard.startAnimation(animation)
    }

    fun setComments(comments: List<CommentsData.Comment>) {
        commentsAdapter.setList(comments)

        // The count comes from the size of the list passed in; for example, 5 comments puts 5 into
        // the format string's argument.
        binding.commentCountView.text = context.getString(R.string.dialog_tiktok_comment_count, comments.size)
    }

    fun setOnSendCommentListener(onSendCommend: () -> Unit) {
        onSendComment = onSendCommend
    }

    inner class CommentsAdapter : BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(R.layout.item_comments) {

        override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
            holder.run {
                setText(R.id.nickName, item.nickName)
                setText(R.id.content, item.content)
                val avatarView = getView<RoundedImageView>(R.id.avatar)
                avatarView.loadImage(context, item.avatar, R.drawable.placeholder_432x432)
                setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))

                // Consumes avatar clicks without further action
                avatarView.setOnClickListener { }
            }
        }
    }
}
