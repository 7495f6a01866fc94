/*
 * Binds purchase history orders into rows through data binding, then writes the title and icon by
 * hand. The title is the content's title for orders whose purchaseType is not "1" and that have
 * contentInfo, and the product name otherwise. The icon is chosen first by productType and then by
 * content type, and its selected state shows whether the order is permanent or not yet expired.
 */
package com.zalsaro.tablet_mine.adapter.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.mine.databinding2.AbstractPurchaseOrderBinding
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.tablet_mine.R

class TabletPurchaseHistoryAdapter :
    BaseQuickAdapter<PurchaseHistoryData.Order, BaseDataBindingHolder<AbstractPurchaseOrderBinding>>(
        R.layout.tablet_mine_item_purchase_history
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AbstractPurchaseOrderBinding>,
        item: PurchaseHistoryData.Order
    ) {
        // executePendingBindings applies the binding now, before the manual title and icon writes
        // below.
        holder.dataBinding?.apply {
            setOrder(item)
            executePendingBindings()
        }
        // With purchaseType "2" and a contentInfo present, the title is contentInfo.title, which
        // may itself be null; with purchaseType "1" or no contentInfo, the title is productName.
        val title =
            (if (item.purchaseType != "1" && item.contentInfo != null) item.contentInfo?.title
            else item.productName)
        holder.setText(R.id.title, title)

        holder.dataBinding?.apply {
            iconView.setImageResource(
                when {
                    item.productType == "base" -> {
                        R.drawable.tablet_item_purchase_history_base_icon_selector
                    }

                    item.productType == "consume" -> {
                        R.drawable.tablet_item_purchase_history_add_icon_selector
                    }

                    item.contentInfo?.type == "live" -> {
                        R.drawable.tablet_item_purchase_history_live_icon_selector
                    }

                    else -> {
                        R.drawable.tablet_item_purchase_history_vod_icon_selector
                    }
                }
            )

            // Only the exact value "Y" counts as permanent. Otherwise expiredTime is compared with
            // the current epoch milliseconds, so an order expiring one second from now is selected
            // and one that expired a second ago is not.
            val isPermanent = item.isPermanent == "Y"

            if (isPermanent) {
                iconView.isSelected = true
            } else {
                iconView.isSelected = System.currentTimeMillis() < item.expiredTime
            }

            LogUtil.e(
                ">>>", "${System.currentTimeMillis()} : ${item.expiredTime}"
            )
        }
    }
}
