/*
 * Carries only a result code and a description for a cancelled order.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class CancelOrderData(
    val description: String,
    val resultCode: Int
)
