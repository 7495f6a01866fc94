/*
 * Renders chat messages as one line of text, with the time and username in colour, beside an
 * avatar. convert builds the line and sets it on the TextView first, because highlightText reads
 * the text back from the view, finds the time and the name in it and replaces the text with a
 * spanned copy.
 */
package com.zalsaro.adapter.liveFragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.config.LiveChatRoomData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import skin.support.content.res.SkinCompatResources

class LiveChatRoomAdapter :
    BaseQuickAdapter<LiveChatRoomData, BaseViewHolder>(R.layout.tablet_item_live_chat_room) {

    override fun convert(holder: BaseViewHolder, item: LiveChatRoomData) {
        // Read from the skin resources on every bind, so a theme switch applies to rows bound
        // afterwards.
        val timeTextColor = SkinCompatResources.getColor(context, R.color.skin_live_chat_time_color)
        val nameTextColor = SkinCompatResources.getColor(context, R.color.skin_live_chat_name_color)

        // Text is time, two spaces, username, two spaces, message.
        val commentText =
            "${item.createTime}" + "  " + "${item.username}" + "  " + item.message

        holder.setText(
            R.id.comment, commentText
        )

        highlightText(
            holder.getView<TextView>(R.id.comment),
            timeTextColor,
            nameTextColor,
            item.createTime.toString(),
            item.username.toString()
        )

        //加载头像
        val avatarImageView = holder.getView<ImageView>(R.id.avatar)
        avatarImageView.loadImage(
            context,
            item.avatar,
            R.drawable.placeholder_448x448
        )
    }

    fun highlightText(
        textView: TextView,
        @ColorInt timeTextHighLightColor: Int,
        @ColorInt nameTextHighLightColor: Int,
        createTime: String,
        userName: String
    ) {

        val fullString: String = textView.text.toString()

        // 创建SpannableStringBuilder
        val builder = SpannableStringBuilder()
        builder.append(fullString)

        if (createTime.isNotEmpty()) {
            // The time is found by its first character only, searching from 0. Because the line
            // starts with the time this is normally 0, so "12:05  guest  hi" gives the span 0 to
            // 5. If the character is missing, the method returns before the username step.
            val start = fullString.indexOf(createTime[0], 0, false)
            Log.e(">>>>>>>>>>>>", "start = $start")
            val end = start + createTime.length
            Log.e(">>>>>>>>>>>>", "end = $end ")
            if (start == -1 || end == -1) {
                return
            }
            builder.setSpan(
                ForegroundColorSpan(timeTextHighLightColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = builder
        }

        if (userName.isNotEmpty()) {
            // 查找userName的起始位置和结束位置
            val userNameStart: Int = fullString.indexOf(userName, createTime.length)
            val userNameEnd: Int = userNameStart + userName.length
            if (userNameStart != -1 && userNameEnd != -1) {
                //高亮显示userName
                builder.setSpan(
                    ForegroundColorSpan(nameTextHighLightColor),
                    userNameStart,
                    userNameEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                textView.movementMethod = LinkMovementMethod.getInstance()
                // Both steps write to the same builder, so this second assignment shows both
                // spans.
                textView.text = builder
            }
        }
    }
}
