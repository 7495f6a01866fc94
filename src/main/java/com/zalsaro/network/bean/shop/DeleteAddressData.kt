/*
 * Carries only a result code and a description for an address deletion.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class DeleteAddressData(
    val description: String,
    val resultCode: Int
)
