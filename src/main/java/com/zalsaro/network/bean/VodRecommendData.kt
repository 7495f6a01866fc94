/*
 * A page of contents related to a VOD item, with pageCount for paging. Every property has a
 * default, so a no-argument constructor exists.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Contents related to a VOD item. */
@Keep
data class VodRecommendData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * Holds separate poster URLs for general and phone layouts in both orientations. listSort is a
     * nullable Int, so a missing value stays distinct from 0.
     */
    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val title: String = "",
        val type: String = "",
        val poster: String = "",
        val vPoster: String = "",
        val hPosterPhone: String = "",
        val vPosterPhone: String = "",
        val markUrl: String = "",
        val markPosition: String = "",
        val url: String = "",
        val listSort: Int? = null,
        val episodeTotal: Int = 0,
        val episodeUpdated: Int = 0,
        val duration: Int = 0,
        val score: Int = 0,
    )
}
