/*
 * Holds a result code, a description and a mutable list of address records with contact, location
 * and integer status fields.
 */
package com.zalsaro.network.bean.shop.app

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class AddressListData(
    val resultCode: Int,
    val description: String,
    val addressList: ArrayList<Address>,
) {
    /**
     * Unlike the outer class, Address is a data class, so equality compares every field.
     */
    @Keep
    data class Address(
        val addressId: String,
        val phone: String,
        val firstName: String,
        val lastName: String,
        val region: String,
        val phoneAreaCode: String,
        val city: String,
        val address: String,
        val alternateAddress: String,
        val status: Int
    )
}
