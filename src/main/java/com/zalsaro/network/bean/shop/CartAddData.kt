/*
 * Carries status fields plus a goods list typed as CartListData.CartGoods.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class CartAddData(
    val resultCode: Int,
    val description: String,
    val goodsList: ArrayList<CartListData.CartGoods>
)
