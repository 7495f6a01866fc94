package com.zalsaro.network.bean

import androidx.annotation.Keep

/** One episode of a series or season, with its subtitles (captions) and audio tracks. */
@Keep
data class EpisodeInfo(
    val contentId: String = "",
    val assetId: String = "",
    val name: String = "",
    val title: String = "",
    val poster: String = "",
    val sort: Int = 0,
    val duration: Int = 0,
    val playProgress: Long = 0,
    /** "true" when the episode needs a purchase; "" or null when free. */
    var isLock: String? = "",
    val qualityName: String = "",
    val captions: List<Caption?> = listOf(),
    val tracks: List<Track?> = listOf(),
) {
    @Keep
    data class Caption(
        val languageCode: String = "",
        val language: String = "",
        val url: String = "",
    )

    @Keep
    data class Track(
        val trackSn: String = "",
        val description: String = "",
        val languageCode: String = "",
    )
}
