/*
 * Models one content item's details as nested data classes: a wrapper carrying a result code and
 * description around a ContentInfo that holds metadata, posters, episodes, media lists and saved
 * playback position. Each class is marked @Keep so code shrinking leaves its name and properties
 * intact for whatever fills them. Equality, hashing and copy follow data class rules.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class VodDetailsData(
    val contentInfo: ContentInfo,
    val description: String,
    val resultCode: Int
) {
    /**
     * Only contentId, description, episodes, offlineDownloadAuth, playSort and playProgress are
     * var. Reassigning one changes equals and hashCode, so an instance must not be mutated while
     * it sits in a set or as a map key. Every list declares nullable elements, so callers must
     * skip null entries.
     */
    @Keep
    data class ContentInfo(
        val adsList: List<Ads?>,
        val appContents: List<Any?>,
        val area: String,
        val background: String,
        val captions: List<EpisodeInfo.Caption?>,
        val category: String,
        val categoryIds: String,
        var contentId: String,
        val createTime: Long,
        var description: String,
        val duration: Int,
        val endDuration: Int,
        val episodeTotal: Int,
        val episodeUpdated: Int,
        var episodes: List<EpisodeInfo?>,
        val grade: String,
        val guid: String,
        val hPosterPad: String,
        val hPosterPhone: String,
        var offlineDownloadAuth: String = "N",  //是否有下载权限
        val hPosterTV: String,
        val hitCount: Int,
        val isAds: String,
        val isDownload: String? = "N",  //是否有下载权限
        val isParentLock: String,
        val isPreview: Boolean,
        val isFavorites: Boolean,
        val language: String,
        val markUrl: String,
        val name: String,
        val onlineyear: String,
        val director: String,
        val actor: String,
        val screenwriter: String,
        val poster: String,
        val productId: String,
        val products: List<Any?>,
        val provider: Provider,
        val quality: String,
        val rate: String?,
        val score: Int,
        val screenShot: List<ScreenShot?>,
        val seasonsAssetId: String,
        val seasonsName: String,
        val seasonsSort: Int,
        val seasonsTotalNum: Int,
        val star: String?,
        val tags: List<Any?>,
        val templateModel: String,
        val titbits: List<Titbit?>,
        val titleDuration: Int,
        val tracks: List<EpisodeInfo.Track?>,
        val trailers: List<Trailer?>,
        val type: String,
        val updateTime: Long,
        val actors: List<Actors?>,
        val vPoster: String,
        val vPosterPad: String,
        val vPosterPhone: String,
        val vPosterTV: String,
        var playSort: String,  //记录最近播放的第几集
        var playProgress: String,  //记录最近播放到的进度
    ) {
        // Holds an ads string and a count, with no range check on num.
        @Keep
        data class Ads(
            val ads: String,
            val num: Int
        )

        @Keep
        data class Provider(
            val icon: String,
            val poster: String,
            val providerCode: String,
            val providerName: String
        )

        @Keep
        data class ScreenShot(
            val url: String,
        )

        // Titbit and Trailer have the same four String fields but are separate types, so a Titbit
        // never equals a Trailer even when every value matches.
        @Keep
        data class Titbit(
            val contentId: String,
            val description: String,
            val name: String,
            val poster: String
        )

        @Keep
        data class Trailer(
            val contentId: String,
            val description: String,
            val name: String,
            val poster: String
        )

        // Unlike rate and star on ContentInfo, all three Actors fields are non-null Strings.
        @Keep
        data class Actors(
            val id:String,
            val head:String,
            val name:String,
        )
    }
}
