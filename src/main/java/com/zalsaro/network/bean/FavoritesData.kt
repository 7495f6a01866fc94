/*
 * One page of the member's favourites of a single type, with pageCount for paging. All properties
 * have defaults, so a no-argument constructor exists.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/** The member's favourites of one type (vod, live, article, shortvideo...). */
@Keep
data class FavoritesData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * One row shape covers every favourite type, so a given row may fill only some of these fields
     * while the rest keep their defaults. playSort is text, while the counts, duration and
     * createTime are numbers.
     */
    @Keep
    data class Content(
        val assetId: String = "",
        val contentId: String = "",
        val channelId: String = "",
        val scheduleId: String = "",
        val type: String = "",
        val title: String = "",
        val name: String = "",
        val channelName: String = "",
        val logo: String = "",
        /** Episode sort last played, as text. */
        val playSort: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val poster: String = "",
        val images: List<String> = listOf(),
        val templateModel: String = "",
        val commentCount: Int = 0,
        val hitCount: Int = 0,
        val duration: Long = 0,
        val episodeUpdated: Int = 0,
        val episodeTotal: Int = 0,
        val createTime: Long = 0,
    )
}
