/*
 * Pairs a result code and description with one Boolean data value.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class ResultCodeData(
    val description: String,
    val resultCode: Int,
    val data: Boolean,
)
