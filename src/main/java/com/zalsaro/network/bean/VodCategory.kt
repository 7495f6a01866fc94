package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Categories of a media type (vod, live); entries are the existing Category rows. */
@Keep
data class VodCategory(
    val description: String = "",
    val resultCode: Int = 0,
    val categorys: MutableList<Category> = mutableListOf(),
)
