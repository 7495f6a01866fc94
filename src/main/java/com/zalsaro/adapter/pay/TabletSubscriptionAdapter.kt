/*
 * Binds each subscription product to a list row through data binding, then styles the buy button
 * from the product's isEffective flag. A product counts as owned only when isEffective is exactly
 * "Y". In that case the button shows the purchased text, color and background, and stops taking
 * clicks.
 */
package com.zalsaro.adapter.pay

import android.widget.TextView
import app.home.databinding.ProductItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.home.R
import com.zalsaro.network.bean.pay.PurchaseData

class TabletSubscriptionAdapter :
    BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<ProductItemBaseBinding>>(
        R.layout.tablet_item_subscription_base_package) {

    override fun convert(holder: BaseDataBindingHolder<ProductItemBaseBinding>, item: PurchaseData.Product) {
        holder.dataBinding?.setProduct(item)
        holder.dataBinding?.executePendingBindings()
        val buyBtn = holder.getView<TextView>(R.id.buy)
        // Any value other than exact "Y", null included, leaves the button buyable.
        val isEffective = item.isEffective == "Y"
        // Color, text, background and clickability are set in both branches, so a recycled row
        // never keeps the previous product's state.
        val textColor = if (isEffective) R.color.skin_package_is_effective else R.color.colorPrimary
        buyBtn.textColor(textColor)
        buyBtn.text = if (isEffective) {
            context.getString(R.string.subscription_purchased)
        } else {
            context.getString(R.string.subscription_buy)
        }
        val drawable = if (isEffective) {
            R.drawable.tablet_buy_base_package_rect_bg_un_click
        } else {
            R.drawable.common_button_theme_oval
        }
        buyBtn.background = context.getDrawable(drawable)
        //如果是订阅了的，那么置灰 不让点
        buyBtn.isClickable = !isEffective
    }
}
