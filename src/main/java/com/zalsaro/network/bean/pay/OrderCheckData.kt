/*
 * Carries an order check result with both serial numbers, member fields and a result code; only
 * orderId can be reassigned.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep

@Keep
data class OrderCheckData(
    /*商户流水号,即二维码中的三方流水号*/
    var orderId: String,
    val description: String,
    val name: String,
    val memberId: String,
    /*支付方流水号*/
    val mobicomId: String,
    val nickName: String,
    val resultCode: Int,
)
