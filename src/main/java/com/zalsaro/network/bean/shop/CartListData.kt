/*
 * Holds a cart's goods list with a result code and description; CartAddData reuses its nested
 * CartGoods type.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CartListData(
    val resultCode: Int,
    val description: String,
    val goodsList: ArrayList<CartGoods>
) {
    /**
     * An entry's param may be null, and price and marketPrice use BigDecimal so amounts stay
     * exact.
     */
    @Keep
    data class CartGoods(
        val goodsId: String,
        val goodsName: String,
        val quantity: Int,
        val param: GoodsParam?,
        val type: Int,
        val img: String,
        val integral: Int,
        val price: BigDecimal,
        val marketPrice: BigDecimal,
        val repertory: Int,
        val restrict: Int,
        val moneyCurrencySign: String
    )
}
