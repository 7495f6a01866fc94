/*
 * Mutable holder for a quality value and change-time fields.
 */
package com.zalsaro.bean.player

import androidx.annotation.Keep

@Keep
data class PostQualityData(
    var changeTime: String = "",

    var quality: String = "",

    var vodChangeTime: Int = 0,
)
