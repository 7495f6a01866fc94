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
        val title: String = "",
        val channelName: String = "",
        val templateModel: String = "",
        val episodeUpdated: Int = 0,
        val episodeTotal: Int = 0,
        /** Seconds watched and total seconds. */
        val playProgress: Long = 0,
        val duration: Long = 0,
        val createTime: Long = 0,
    )
}
