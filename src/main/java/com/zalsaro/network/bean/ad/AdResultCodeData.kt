/*
 * Immutable holder of a result code plus four required string fields.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

@Keep
data class AdResultCodeData(
    val description: String,
    val resultCode: Int,
    val body: String,
    val sign: String,
    val addUrl: String
)
