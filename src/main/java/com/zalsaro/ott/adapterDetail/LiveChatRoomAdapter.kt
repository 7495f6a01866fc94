/*
 * Shows chat messages, each as an avatar and one text line made of the creation time, the user
 * name and the message, separated by two spaces. After writing that line, convert colors the time
 * and the name through the highlightKeywords extension, using colors from the skin resources, and
 * then loads the avatar with a placeholder.
 */
package com.zalsaro.ott.adapterDetail

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import app.config.LiveChatRoomData
import skin.support.content.res.SkinCompatResources

class LiveChatRoomAdapter :
    BaseQuickAdapter<LiveChatRoomData, BaseViewHolder>(
        R.layout.item_live_chat_room,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: LiveChatRoomData) {
        // The colors are read on each bind, so the current skin's values apply.
        val timeColor = SkinCompatResources.getColor(context, R.color.skin_live_chat_time_color)
        val nameColor = SkinCompatResources.getColor(context, R.color.skin_live_chat_name_color)
        val comment = holder.setText(
            R.id.comment,
            item.createTime.toString() + "  " + item.username + "  " + item.message
        ).getView<TextView>(R.id.comment)
        comment.highlightKeywords(
            timeColor,
            nameColor,
            item.createTime.toString(),
            item.username.toString()
        )
        holder.getView<ImageView>(R.id.avatar)
            .loadImage(context, item.avatar, R.drawable.placeholder_448x448)
    }

    /**
     * Declared inside the adapter, so it can only be called where the adapter is in scope. It
     * copies the view's current text into one SpannableStringBuilder and adds both spans to it, so
     * the second text assignment carries both colors.
     */
    fun TextView.highlightKeywords(
        color: Int,
        nameColor: Int,
        time: String,
        name: String
    ) {
        val content = this.text.toString()
        val spannable = SpannableStringBuilder()
        spannable.append(content)
        if (time.isNotEmpty()) {
            // Only the first character of the time is searched for. Because convert's text starts
            // with the time, it is found at 0, and the span covers time.length characters, for
            // example 0 to 5 for "12:30".
            val position = content.indexOf(time[0], 0)
            val endPosition = position + time.length
            // Returning here also skips the name highlighting below.
            if (position == -1 || endPosition == -1) return
            spannable.setSpan(
                ForegroundColorSpan(color),
                position,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            this.movementMethod = LinkMovementMethod.getInstance()
            this.text = spannable
        }

        if (name.isNotEmpty()) {
            // The name is searched for after the time. For example, "user1" in the text above
            // starts at 7 and colors 7 to 12.
            val position = content.indexOf(name, time.length)
            val endPosition = position + name.length
            if (position == -1 || endPosition == -1) return
            spannable.setSpan(
                ForegroundColorSpan(nameColor),
                position,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            this.movementMethod = LinkMovementMethod.getInstance()
            this.text = spannable
        }
    }

}
