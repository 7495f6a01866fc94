/*
 * Describes a purchase outcome, pairing an order id and an exact BigDecimal price with a payment
 * URL.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BuyData(
    val description: String,
    val resultCode: Int,
    val orderId: String,
    val price: BigDecimal,
    val payUrl: String
)
