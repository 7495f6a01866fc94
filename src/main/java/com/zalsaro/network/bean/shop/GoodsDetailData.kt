/*
 * Response wrapping a result code, a description and one goods detail.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class GoodsDetailData(
    val resultCode: Int,
    val description: String,
    val goodsDetail: Goods
)
