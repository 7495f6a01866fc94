/*
 * Binds each PurchaseData.Product into a data-binding row, then shows either the buy control or
 * the purchased marker depending on the product's isEffective flag.
 */
package com.alnora.mobile.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.mobile.mine.R
import com.zalsaro.network.bean.pay.PurchaseData
import app.mine.databinding.PurchaseItemBaseBinding

class SubscriptionAdapter :
    BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<PurchaseItemBaseBinding>>(
        R.layout.item_subscription_base_package
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<PurchaseItemBaseBinding>,
        item: PurchaseData.Product
    ) {
        val binding = holder.dataBinding

        binding?.product = item
        // Applies the new product to the views right away, so a recycled row does not briefly show
        // the previous item's values.
        binding?.executePendingBindings()

        // Only the exact string "Y" counts as effective. Any other value shows buy and hides
        // purchased.
        if (item.isEffective != "Y") {
            holder.setGone(R.id.buy, false)
            holder.setGone(R.id.purchased, true)
        } else {
            holder.setGone(R.id.buy, true)
            holder.setGone(R.id.purchased, false)
        }
    }

}
