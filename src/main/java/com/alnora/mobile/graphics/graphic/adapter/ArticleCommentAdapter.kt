/*
 * Binds paged comment rows through data binding, handles the like toggle and avatar taps, and
 * reports both to listeners set by the host. convert binds the comment, formats the like count and
 * installs click handlers that change the item in place, so a later rebind shows the new state.
 * Both listeners are lateinit and must be set before the first tap.
 */
package com.alnora.mobile.graphics.graphic.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import app.databinding.CommentItemBinding
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.CountUtils
import com.zalsaro.network.bean.CommentsData

class ArticleCommentAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<CommentsData.Comment, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_small_video_detail_comment), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentsData.Comment) {
        (holder.dataBinding as CommentItemBinding?)?.setComment(item)
        holder.dataBinding?.executePendingBindings()

        val imageView = holder.getView<ImageView>(R.id.avatar)
        val praiseText = holder.getView<TextView>(R.id.praise_count)
        praiseText.isSelected = item.thumbUpStatus

        praiseText.text = if (item.thumbUp > 0) {
            CountUtils.returnNewCount(item.thumbUp)
        } else {
            ""
        }

        // 点赞
        praiseText.setOnClickListener {
            // When showLoginDialog returns true, the tap is dropped and nothing is toggled or
            // reported.
            if (ActivityExpand.showLoginDialog(activity)) {
                return@setOnClickListener
            }
            item.thumbUpStatus = !item.thumbUpStatus
            praiseText.isSelected = item.thumbUpStatus

            // The count follows the new state: a liked comment at 4 becomes 3 when unliked, and
            // one at 1 drops to 0, which blanks the text to match the empty label bound for zero
            // counts.
            item.thumbUp = if (item.thumbUpStatus) (item.thumbUp + 1) else (item.thumbUp - 1)
            praiseText.text = CountUtils.returnNewCount(item.thumbUp)
            if (item.thumbUp <= 0) {
                praiseText.text = ""
            }

            // Reports the new selected state with the row's adapter position read at tap time, not
            // a position captured at bind time.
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
