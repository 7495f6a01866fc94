/*
 * Binds comment rows through data binding, loads each avatar, and manages a like toggle on the
 * praise count. A tap while signed out opens the login screen for a result; otherwise the
 * comment's thumbUpStatus and thumbUp are changed locally, the count is redrawn, and
 * onPraiseClickListener is told the new state and position. Avatar taps only forward the position.
 * Both listener properties are lateinit and must be set before the first tap.
 */
package com.zalsaro.adapter.graphic

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import app.home.databinding.CommentDetailBaseBinding

class TabletGraphicContentCommentAdapter(var activity: FragmentActivity) :
    BaseQuickAdapter<CommentsData.Comment, BaseDataBindingHolder<CommentDetailBaseBinding>>(R.layout.tablet_item_small_video_detail_comment),
    LoadMoreModule {

    lateinit var onPraiseClickListener: OnPraiseClickListener
    lateinit var onAvatarListener: OnAvatarClickListener


    interface OnPraiseClickListener {
        fun onPraiseChanged(isPraise: Boolean, position: Int)
    }

    interface OnAvatarClickListener {
        fun onAvatarClicked(position: Int)
    }

    override fun convert(
        holder: BaseDataBindingHolder<CommentDetailBaseBinding>,
        item: CommentsData.Comment
    ) {
        val binding = holder.dataBinding
        binding?.setComment(item)
        // Runs the binding now so the comment fields are written before the holder is shown,
        // instead of being deferred to the next frame.
        binding?.executePendingBindings()
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(
            context,
            item.avatar,
            R.drawable.placeholder_448x448
        )
        val praiseCount = holder.getView<TextView>(R.id.praise_count)

        praiseCount.isSelected = item.thumbUpStatus;
        praiseCount.setOnClickListener {
            val loginData = UserInfoUtils.userInfo();
            if (loginData == null || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                // Request code 1009 identifies the login result when it returns to the activity;
                // the zero transitions turn off the opening animation.
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity.overridePendingTransition(0, 0)
            } else {
                item.thumbUpStatus = !item.thumbUpStatus

                praiseCount.isSelected = item.thumbUpStatus

                // Example: liking a comment with 4 likes shows 5; unliking one with 1 like stores
                // 0, and the check below blanks the text.
                item.thumbUp = if (item.thumbUpStatus) item.thumbUp + 1 else item.thumbUp - 1

                praiseCount.text = "" + item.thumbUp

                if (item.thumbUp <= 0)
                    praiseCount.text = ""
                Log.e("holder.adapterPosition","${holder.adapterPosition} ")
                Log.e("holder.adapterPosition","${holder.adapterPosition} ")

                onPraiseClickListener.onPraiseChanged(praiseCount.isSelected, holder.adapterPosition)
            }

        }

        avatar.setOnClickListener {
            onAvatarListener.onAvatarClicked(holder.adapterPosition)
        }
    }
}
