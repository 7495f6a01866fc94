/*
 * Carries an order response: an order id, result code, description and nested order details.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep

@Keep
data class OrderData(
    val description: String,
    val orderId: String,
    val orderInfo: OrderInfo,
    val resultCode: Int
) {

    /**
     * Holds the order details, with the amount kept as text, plus a callback URL and sign.
     */
    @Keep
    data class OrderInfo(
        val amount: String,
        val callbackUrl: String,
        val externalCode: String,
        val orderId: String,
        val productId: Int,
        val productName: String,
        val sign: String
    )

}
