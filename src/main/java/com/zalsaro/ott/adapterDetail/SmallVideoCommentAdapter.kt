/*
 * Binds each comment row in a paged list with avatar, nickname, text, relative time and a like
 * count, and sends avatar and like taps to listeners set by the host. convert fills the views from
 * the item and installs new click handlers on every bind, so each handler works on the item and
 * holder of its current bind. A like tap changes the item's thumbUpStatus and thumbUp in place
 * only when a token is present, then always calls the praise listener. Both listeners are
 * lateinit, so setOnAvatarListener and setOnPraiseClickListener must run before any tap, or the
 * tap throws UninitializedPropertyAccessException.
 */
package com.zalsaro.ott.adapterDetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CommentsData

class SmallVideoCommentAdapter(
    layoutResId: Int,
    dataList: MutableList<CommentsData.Comment>,
) : BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(
    layoutResId, dataList
), LoadMoreModule {

    /**
     * Set through setOnAvatarListener and called with the adapter position of a tapped avatar.
     */
    private lateinit var avatarClickListener: AvatarClickListener
    private lateinit var praiseClickListener: PraiseClickListener

    override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
        //头像
        val ivAvatar = holder.getView<ImageView>(R.id.avatar)
        ivAvatar.loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        //用户名
        holder.setText(R.id.user_name, item.nickName)
        //描述
        holder.setText(R.id.comment_content, item.content)
        //评论时间
        holder.setText(R.id.create_time, TimeUtils.timeAnalysis(item.createTime, context))
        //点赞数
        holder.setText(R.id.praise_count, if (item.thumbUp > 0) item.thumbUp.toString() else "")
        // The count above shows blank when it is zero or less: thumbUp 0 gives "", thumbUp 3 gives
        // "3".
        val praiseTextView = holder.getView<TextView>(R.id.praise_count)
        // The selected state is restored from the item on every bind, so a recycled view never
        // keeps the previous row's like highlight.
        praiseTextView.isSelected = item.thumbUpStatus

        // For a logged-in user this flips the like and adjusts the count before the callback. For
        // example, thumbUp 4 goes to 5 when liking and back to 4 when unliking. Without a token
        // nothing changes, and the listener gets the unchanged selected state.
        fun handlePraiseClick(item: CommentsData.Comment, praiseTextView: TextView, adapter: SmallVideoCommentAdapter, holder: BaseViewHolder, view: View) {
            if (UserInfoUtils.getToken().isNotEmpty()) {
                // 用户已登录
                item.thumbUpStatus = !item.thumbUpStatus
                praiseTextView.isSelected = item.thumbUpStatus
                // 更新点赞数量
                item.thumbUp = if (item.thumbUpStatus) item.thumbUp + 1 else item.thumbUp - 1
                // A count that drops to 0 or below is shown blank, which matches how convert shows
                // it.
                praiseTextView.text = item.thumbUp.toString()
                // 如果点赞数量为 0，则置空
                if (item.thumbUp <= 0) praiseTextView.text = ""
            }

            //点赞事件回调
            adapter.praiseClickListener.onPraiseClicked(praiseTextView.isSelected, holder.adapterPosition)
        }
        // The handler is replaced on each bind, so a recycled view never acts on an item it showed
        // before.
        praiseTextView.setOnClickListener { view ->
            handlePraiseClick(item, praiseTextView, this@SmallVideoCommentAdapter, holder, view)
        }

        // holder.adapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION (-1)
        // if the row has been removed.
        ivAvatar.setOnClickListener { view ->
            this@SmallVideoCommentAdapter.avatarClickListener.onAvatarClicked(holder.adapterPosition)
        }
    }

    /**
     * This must be called before the first avatar tap because the field is lateinit.
     */
    fun setOnAvatarListener(onAvatarListener: AvatarClickListener) {
        this.avatarClickListener = onAvatarListener
    }

    /**
     * This must be called before the first like tap, since handlePraiseClick always calls the
     * listener.
     */
    fun setOnPraiseClickListener(onPraiseClickListener: PraiseClickListener) {
        this.praiseClickListener = onPraiseClickListener
    }

    //头像点击事件
    interface AvatarClickListener {
        fun onAvatarClicked(position: Int)
    }

    //点赞点击事件
    interface PraiseClickListener {
        /**
         * isPraise is the view's selected state after the tap has been handled.
         */
        fun onPraiseClicked(isPraise: Boolean, position: Int)
    }
}
