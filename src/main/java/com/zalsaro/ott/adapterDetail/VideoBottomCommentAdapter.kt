/*
 * Binds comment rows with avatar, name, absolute date, text and separate like and dislike
 * counters, and keeps a like and a dislike from both being active on one item. Each bind sets the
 * counters' selected state and color from the item's flags, then installs handlers that change the
 * item in place and update the views directly. Each change is reported to an optional listener as
 * "up", "unup", "down" or "undown" together with the position. No notify call follows a tap, so a
 * later rebind relies on the item already having been changed.
 */
package com.zalsaro.ott.adapterDetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.mobile.R

class VideoBottomCommentAdapter(
    layoutResId: Int,
    dataList: MutableList<CommentsData.Comment>,
) : BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(
    layoutResId,dataList
) {

    /**
     * Refers to the same list object that was passed to the constructor.
     */
    var comments: List<CommentsData.Comment> = dataList

    override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
        //头像
        val ivAvatar = holder.getView<ImageView>(R.id.avatar)
        ivAvatar.loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        //用户名
        holder.setText(R.id.name, item.nickName)
        // 日期
        holder.setText(R.id.date, DateUtils.convertLongToTime(item.createTime))
        // 描述
        holder.setText(R.id.comment, item.content)
        // 点赞数和踩数
        val praiseTextView = holder.getView<TextView>(R.id.praise_count)
        val treadTextView = holder.getView<TextView>(R.id.tread_count)
        // Counts are shown as they are, so zero appears as "0".
        praiseTextView.text = item.thumbUp.toString()
        treadTextView.text = item.thumbDown.toString()

        // 根据点赞状态设置 TextView 颜色
        if (item.thumbUpStatus) {
            // Both branches set the selected state and the color, so a recycled view never keeps
            // the previous item's highlight.
            praiseTextView.isSelected = true
            praiseTextView.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        } else {
            praiseTextView.isSelected = false
            praiseTextView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        }

        // 根据踩状态设置 TextView 颜色
        if (item.thumbDownStatus) {
            treadTextView.isSelected = true
            treadTextView.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        } else {
            treadTextView.isSelected = false
            treadTextView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        }

        // 点赞踩选中状态
        treadTextView.isSelected = item.thumbDownStatus

        // 设置默认的点赞数值，如果没有点赞数
        if (item.praiseCount.isNullOrEmpty()) {
            // A null or empty praiseCount is set to "0" on the item itself, though this row does
            // not show that field.
            item.praiseCount = "0"
        }

        // The like handler is ignored while the item is disliked. Otherwise it toggles the like.
        // For example, thumbUp 7 becomes 8 and reports "up", and a second tap makes it 7 again and
        // reports "unup". The prefix operators change the item field before the text is set.
        fun handlePraiseClick(item: CommentsData.Comment, praiseTextView: TextView, adapter: VideoBottomCommentAdapter, holder: BaseViewHolder, view: View) {
            when {
                // Returning here keeps a comment from being liked and disliked at the same time.
                item.thumbDownStatus -> return // 如果已经点击过踩，则不执行操作
                item.thumbUpStatus -> {
                    // 如果已经点过赞，则取消点赞
                    item.thumbUpStatus = false
                    praiseTextView.isSelected = false
                    praiseTextView.text = (--item.thumbUp).toString()
                    praiseTextView.setTextColor(ContextCompat.getColor(adapter.context, R.color.secondary_text_color))
                    // The position is read at tap time, so it follows any moves made since the
                    // bind.
                    adapter.stateChangeListener?.invoke("unup", holder.adapterPosition)
                }
                else -> {
                    item.thumbUpStatus = true
                    praiseTextView.isSelected = true
                    praiseTextView.text = (++item.thumbUp).toString()
                    praiseTextView.setTextColor(ContextCompat.getColor(adapter.context, R.color.theme_color))
                    adapter.stateChangeListener?.invoke("up", holder.adapterPosition)
                }
            }
        }
        // The handler is replaced on each bind, so it always acts on the item shown now.
        praiseTextView.setOnClickListener { view ->
            handlePraiseClick(item, praiseTextView, this@VideoBottomCommentAdapter, holder, view)
        }

        // This mirrors the like handler and is ignored while the item is liked. For example,
        // thumbDown 2 becomes 3 with "down", then 2 again with "undown".
        fun handleTreadClick(item: CommentsData.Comment, treadTextView: TextView, adapter: VideoBottomCommentAdapter, holder: BaseViewHolder, view: View) {
            when {
                item.thumbUpStatus -> return // 如果已经点击过点赞，则不执行操作
                item.thumbDownStatus -> {
                    // 如果已经踩过，则取消踩
                    item.thumbDownStatus = false
                    treadTextView.isSelected = false
                    treadTextView.text = (--item.thumbDown).toString()
                    treadTextView.setTextColor(ContextCompat.getColor(adapter.context, R.color.secondary_text_color))
                    adapter.stateChangeListener?.invoke("undown", holder.adapterPosition)
                }
                else -> {
                    // 如果没有点赞也没有踩，则执行踩操作
                    item.thumbDownStatus = true
                    treadTextView.isSelected = true
                    treadTextView.text = (++item.thumbDown).toString()
                    treadTextView.setTextColor(ContextCompat.getColor(adapter.context, R.color.theme_color))
                    adapter.stateChangeListener?.invoke("down", holder.adapterPosition)
                }
            }
        }
        // The handler is replaced on each bind, like the like handler.
        treadTextView.setOnClickListener { view ->
            handleTreadClick(item, treadTextView, this@VideoBottomCommentAdapter, holder, view)
        }
    }

    /**
     * When this is null, taps still change the row and the item, but nothing outside is told.
     */
    private var stateChangeListener: ((String, Int) -> Unit)? = null

    /**
     * The callback gets the action string and the adapter position at the time of the tap.
     */
    fun setOnStateChangeListener(onStateChange: (String, Int) -> Unit) {
        this.stateChangeListener = onStateChange
    }
}
