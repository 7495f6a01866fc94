/*
 * Binds purchase-history orders through data binding, then sets the title and a status icon whose
 * selected state and image depend on the order.
 */
package com.alnora.mobile.mine.adapter

import app.mine.databinding.PurchaseOrderItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.mobile.mine.R
import com.zalsaro.network.bean.pay.PurchaseHistoryData

class PurchaseHistoryAdapter : BaseQuickAdapter<PurchaseHistoryData.Order, BaseDataBindingHolder<PurchaseOrderItemBinding>>(R.layout.item_purchase_history) {

    override fun convert(holder: BaseDataBindingHolder<PurchaseOrderItemBinding>, item: PurchaseHistoryData.Order) {
        val binding = holder.dataBinding
        // Pending bindings run now, so the bound views are current before the code below changes
        // them.
        binding?.setOrder(item)
        binding?.executePendingBindings()
        val contentInfo = item.contentInfo
        // Purchase type "1" or a missing contentInfo uses productName; otherwise the content's
        // title is used.
        val title = if (item.purchaseType == "1" || contentInfo == null) {
            item.productName
        } else {
             contentInfo.title
        }
        // Posted so it runs after the current bind pass, which makes this title the last value
        // written.
        holder.itemView.post {
            holder.setText(R.id.title, title)
        }
        binding?.apply {
            // Selected means still valid. Permanent orders are always selected, and others only
            // while the current epoch milliseconds are below expiredTime.
            statusIcon.isSelected = if (item.isPermanent == "Y"){
                true
            }else{
                System.currentTimeMillis() < item.expiredTime
            }
            //初始化tag图标
            if(item.productType == "base") {
                statusIcon.setImageResource(R.drawable.item_purchase_history_base_icon_selector);
            } else if (item.productType == "consume") {
                statusIcon.setImageResource(R.drawable.item_purchase_history_add_icon_selector);
            } else {
                val contentInfo = item.contentInfo;
                // Neither base nor consume: live content gets the live icon, and anything else,
                // including a null contentInfo, gets the vod icon.
                if("live".equals(contentInfo?.type)){
                    statusIcon.setImageResource(R.drawable.item_purchase_history_live_icon_selector)
                }else{
                    statusIcon.setImageResource(R.drawable.item_purchase_history_vod_icon_selector)
                }
            }
        }
    }
}
