/*
 * Same shape as FavoritesAddData: an integer result code plus a description string.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class FavoritesDeleteData(
    val resultCode: Int,
    val description: String,
)
