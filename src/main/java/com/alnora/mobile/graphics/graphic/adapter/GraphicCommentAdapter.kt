/*
 * Binds paged comment rows through data binding, toggles likes on the item before reporting them,
 * and forwards avatar taps. Unlike ArticleCommentAdapter, it has no login check and shows the
 * count as a plain number. Both lateinit listeners must be set before any tap.
 */
package com.alnora.mobile.graphics.graphic.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import app.databinding.CommentItemBinding
import com.alnora.mobile.graphics.R
import com.zalsaro.network.bean.CommentsData

class GraphicCommentAdapter :
    BaseQuickAdapter<CommentsData.Comment, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_small_video_detail_comment),
    LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentsData.Comment) {
        (holder.dataBinding as CommentItemBinding?)?.setComment(item)
        holder.dataBinding?.executePendingBindings()

        val imageView = holder.getView<ImageView>(R.id.avatar)
        val praiseText = holder.getView<TextView>(R.id.praise_count)
        praiseText.isSelected = item.thumbUpStatus

        // Each tap flips thumbUpStatus on the item itself and moves thumbUp by one in the same
        // direction. For example, 7 unliked becomes 8 liked, and 1 liked becomes 0 unliked, which
        // clears the text instead of showing 0.
        praiseText.setOnClickListener {
            item.thumbUpStatus = !item.thumbUpStatus
            praiseText.isSelected = item.thumbUpStatus

            item.thumbUp = if (item.thumbUpStatus) (item.thumbUp + 1) else (item.thumbUp - 1)
            praiseText.text = item.thumbUp.toString()
            if (item.thumbUp <= 0) {
                praiseText.text = ""
            }

            // holder.adapterPosition is read at tap time, so it reflects the row's current
            // position even if rows were inserted after binding.
            onPraiseClickListener.onPraiseClick(praiseText.isSelected, holder.adapterPosition)
        }

        imageView.setOnClickListener {
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
    }


    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }

    interface OnPraiseClickListener {
        fun onPraiseClick(isSelect: Boolean, position: Int)
    }

    private lateinit var onAvatarListener: OnAvatarListener
    private lateinit var onPraiseClickListener: OnPraiseClickListener

    fun setOnAvatarListener(onAvatarListener: OnAvatarListener) {
        this.onAvatarListener = onAvatarListener
    }

    fun setOnPraiseClickListener(onPraiseClickListener: OnPraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener
    }
}
