/*
 * Binds subscription products through data binding, then switches the purchase controls on
 * isEffective. An effective product hides the buy view, shows the purchased view and makes buy
 * unclickable, and any other product gets the reverse.
 */
package com.zalsaro.tablet_mine.adapter.pay

import android.widget.TextView
import app.mine.databinding2.ProductItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.tablet_mine.R

class TabletSubscriptionAdapter :
    BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<ProductItemBinding>>(
        R.layout.tablet_mine_item_subscription_base_package
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<ProductItemBinding>,
        item: PurchaseData.Product
    ) {
        holder.dataBinding?.apply {
            setProduct(item)
            executePendingBindings()
        }

        val view = holder.getView<TextView>(R.id.buy)
        // Only the exact string "Y" counts as effective, so "N" and any other value show the buy
        // button.
        val isEffective = item.isEffective == "Y"
        if (isEffective) {
            holder.setGone(R.id.buy, true)
            holder.setGone(R.id.purchased, false)
        } else {
            holder.setGone(R.id.buy, false)
            holder.setGone(R.id.purchased, true)
        }
        // Clickability is set on every bind because the holder is recycled and may still carry the
        // previous row's state.
        view.isClickable = !isEffective
    }
}
