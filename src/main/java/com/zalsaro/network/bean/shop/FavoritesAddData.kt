/*
 * Immutable holder pairing an integer result code with its description text.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class FavoritesAddData(
    val resultCode: Int,
    val description: String
)
