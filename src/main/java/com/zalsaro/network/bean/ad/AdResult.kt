/*
 * Pairs an ad type with a result code; only adType can be reassigned.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

@Keep
data class AdResult(
    // 广告类型
    var adType: String,
    // 广告结果获取code
    val resultCode: Int,
)
