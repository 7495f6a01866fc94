package com.zalsaro.network.bean

import androidx.annotation.Keep

/** The member's play history, newest first. */
@Keep
data class WatchHistoryData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    @Keep
    data class Content(
        val assetId: String = "",
        val contentId: String = "",
        val scheduleId: String = "",
        val channelId: String = "",
        val type: String = "",
        val poster: String = "",
        val name: String = "",
        /** The episode or programme last played. */
        val playName: String = "",
        /** Episode sort last played, as text. */
        val playSort: String = "",
        val title: String = "",
        val logo: String = "",
        val channelName: String = "",
        val templateModel: String = "",
        val episodeUpdated: Int = 0,
        val episodeTotal: Int = 0,
        /** Seconds watched and total seconds. */
        val playProgress: Float = 0f,
        val duration: Float = 0f,
        val createTime: Long = 0,
    )
}
