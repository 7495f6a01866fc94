/*
 * Binds each notification Message into a list row through data binding; convert sets the item on
 * the binding and flushes pending bindings at once, so a recycled row shows the new message before
 * it is drawn.
 */
package com.zalsaro.adapter.home

import app.home.databinding.NotificationItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.network.bean.NotificationData.Message
import com.zalsaro.home.R

class NotificationAdapter : BaseQuickAdapter<Message, BaseDataBindingHolder<NotificationItemBinding>>(R.layout.tablet_item_notification){
    override fun convert(holder: BaseDataBindingHolder<NotificationItemBinding>, item: Message) {
       holder.dataBinding?.apply {
           setMessage(item)
           executePendingBindings()
       }
    }
}
