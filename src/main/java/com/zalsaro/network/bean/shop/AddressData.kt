/*
 * Carries a result code, a description and a list of nested Address entries; @Keep keeps code
 * shrinking from renaming them.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class AddressData(
    val addressList: List<Address>,
    val description: String,
    val resultCode: Int
) {
    @Keep
    data class Address(
        val address: String,
        val addressId: Int,
        val phone: String,
        val receiver: String
    )
}
