/*
 * Models a reply whose data flag defaults to false, alongside its result code and description.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

@Keep
data class ShortVideoShownResult(
    val data: Boolean = false,
    val description: String = "",
    val resultCode: Int = 0
)
