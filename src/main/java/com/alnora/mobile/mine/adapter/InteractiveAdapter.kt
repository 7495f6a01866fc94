/*
 * Binds interaction-message rows in three layouts chosen by itemType and makes the avatar and the
 * name open a member home page. Type 0 shows picture, time, title and an action label from
 * getActionText. Type 1 shows the praise-comment label, the comment, picture, time and title. Type
 * 2 shows only a date and the follow notice. Any other itemType gets just the avatar, name and
 * their click handlers.
 */
package com.alnora.mobile.mine.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.constants.MessageItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.contextOpen
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.InteractiveData

class InteractiveAdapter :BaseMultiItemQuickAdapter<MessageItem,BaseViewHolder>(), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val data = item.message
        holder.getView<ImageView>(R.id.avatar).loadImage(context,data.avatar,R.drawable.placeholder_448x448)
        // Compares the message's memberId as a string with the signed-in user's memberId. A
        // different member opens ThirdHomePageActivity and the user's own id opens
        // HomePageActivity, both receiving member_id.
        holder.getView<ImageView>(R.id.avatar).setOnClickListener {
            Bundle().putString("member_id", data.memberId.toString())
            if (data.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
                contextOpen("/mobile_graphics/ThirdHomePageActivity"){
                    withString("member_id", data.memberId.toString())
                }
            }else{
                contextOpen("/mobile_graphics/HomePageActivity"){
                     withString("member_id", data.memberId.toString())
                }
            }
        }
        // The name repeats the avatar's navigation so either view can be tapped.
        holder.getView<TextView>(R.id.user_name).setOnClickListener {
            Bundle().putString("member_id", data.memberId.toString())
            if (data.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
                contextOpen("/mobile_graphics/ThirdHomePageActivity"){
                    withString("member_id", data.memberId.toString())
                }
            }else{
                contextOpen("/mobile_graphics/HomePageActivity"){
                    withString("member_id", data.memberId.toString())
                }
            }
        }
        holder.setText(R.id.user_name,data.nickName)
        when (item.itemType) {
            0->{
                holder.getView<ImageView>(R.id.event_pic).loadImage(context,data.poster)
                holder.setText(R.id.user_time,TimeUtils.timeAnalysis(data.createTime,context))
                holder.setText(R.id.event_des,data.title)
                holder.setText(R.id.event_action,getActionText(data))
            }
            1->{
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment,data.commentContent)
                holder.getView<ImageView>(R.id.event_pic).loadImage(context,data.poster)
                holder.setText(R.id.user_time,TimeUtils.timeAnalysis(data.createTime,context))
                holder.setText(R.id.event_des,data.title)
            }
            2->{
                // Follow rows fill their own date and desc views instead of the event fields used
                // by the other two types.
                holder.setText(R.id.date,TimeUtils.timeAnalysis(data.createTime,context))
                holder.setText(R.id.desc,context.getString(R.string.dynamic_others_follow))
            }
        }
    }

    /**
     * Maps action codes "0" to "3" to label resources, with "0" split into an article or video
     * label by data.type; any other code falls back to the comment text.
     */
    private fun getActionText(data: InteractiveData.Message):String{
        return when (data.action) {
            "0"->{
                if (data.type=="article"){
                    context.getString(R.string.dynamic_praise_article)
                }else{
                    context.getString(R.string.dynamic_praise_video)
                }
            }
            "1"->{
                context.getString(R.string.dynamic_others_follow)
            }
            "2"->{
                context.getString(R.string.dynamic_praise_comment)
            }

            "3"->{
                context.getString(R.string.dynamic_others_comment)
            }
            else->{
                "${data.commentContent}"
            }
        }
    }
}
