/*
 * Carries an integer result code and a text description in one value.
 */
package com.zalsaro.network.bean.shop.app

import androidx.annotation.Keep

@Keep
data class AddAddressData(
    val resultCode: Int,
    val description: String,
)
