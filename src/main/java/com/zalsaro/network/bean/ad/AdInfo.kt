/*
 * Holds one ad and its list of materials as immutable values; @Keep stops code shrinking from
 * removing these classes.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

@Keep
data class AdInfo(
    val adId: Int,
    val adsense: String,
    val materials: List<Material>,
    val scheduleId: String
) {
    /**
     * No Material field has a default, so every value must be supplied when one is built.
     */
    @Keep
    data class Material(
        val adType: String,
        val allowSecondsJump: Int,
        val content: String,
        val describe: String,
        val duration: Int,
        val effectTime: String,
        val fileSize: Int,
        val fontColor: String,
        val fontSize: Int,
        val invalidTime: String,
        val isAllowJump: Boolean,
        val linkUrl: String,
        val materialId: Int,
        val showTimes: Int,
        val url: String
    )
}
