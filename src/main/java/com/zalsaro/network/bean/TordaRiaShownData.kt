/*
 * Holds mutable asset, category, member, title and type strings, each starting empty until
 * assigned.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class TordaRiaShownData(
    var assertId: String = "",
    var categoryId: String = "",
    var memberId: String = "",
    var nickName: String = "",
    var title: String = "",
    var type: String = ""
)
