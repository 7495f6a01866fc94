/*
 * A page of contents related to a channel, with pageCount for paging. Every property has a
 * default, so a no-argument constructor exists.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Contents related to a channel. */
@Keep
data class ChannelRelatedInfo(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * Episode counts and duration default to 0 for content that has none.
     */
    @Keep
    data class Content(
        val contentId: String = "",
        val channelId: String = "",
        val poster: String = "",
        val title: String = "",
        val type: String = "",
        val episodeUpdated: Int = 0,
        val episodeTotal: Int = 0,
        val duration: Int = 0,
    )
}
