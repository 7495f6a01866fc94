/*
 * Holds one page of VOD contents for the chosen filter labels. Every field has a default, so an
 * instance can be built with no arguments.
 */
package com.zalsaro.network.bean.category

import androidx.annotation.Keep

/** VOD contents matching the chosen filter labels, one page. */
@Keep
data class CategoryVideoInfo(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * One listed VOD item; each field defaults to an empty string.
     */
    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val poster: String = "",
        val vPosterPhone: String = "",
        val type: String = "",
    )
}
