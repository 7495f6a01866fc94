/*
 * Carries only a result code and a description, with no goods list.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class CartDeleteData(
    val resultCode: Int,
    val description: String,
)
