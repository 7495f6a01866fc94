/*
 * Carries a result code, description and a set of link strings; no field has a default, so each
 * must be supplied, and instances compare by content.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class LinkInfoData(
    val description: String,
    val linkInfo: LinkInfo,
    val resultCode: Int
) {
    @Keep
    data class LinkInfo(
        val aboutMeUrl: String,
        val feedbackUrl: String,
        val parentalControlUrl: String,
        val privacyRules: String,
        val purchaseUrl: String,
        val registerUrl: String,
        val termsOfService: String
    )
}
