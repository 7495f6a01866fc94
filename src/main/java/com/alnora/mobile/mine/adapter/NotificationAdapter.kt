/*
 * Binds notification messages into one row layout, showing the title, the creation time formatted
 * by TimeUtils.timeAnalysis, and the body text.
 */
package com.alnora.mobile.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.alnora.network.bean.NotificationData.Message
import com.zalsaro.common.util.TimeUtils

/**
 * The layout id comes from the caller and no list is passed here, so rows come from data handed to
 * the base adapter later.
 */
class NotificationAdapter(layoutResId:Int) : BaseQuickAdapter<Message, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Message) {
        holder.setText(R.id.user_name,item.title)
        holder.setText(R.id.date,TimeUtils.timeAnalysis(item.createTime,context))
        holder.setText(R.id.desc,item.content)
    }

}
