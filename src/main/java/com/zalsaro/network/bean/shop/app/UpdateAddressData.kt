/*
 * Carries an integer result code and text description, the same shape as AddAddressData.
 */
package com.zalsaro.network.bean.shop.app

import androidx.annotation.Keep

@Keep
data class UpdateAddressData(
    val resultCode: Int,
    val description: String,
)
