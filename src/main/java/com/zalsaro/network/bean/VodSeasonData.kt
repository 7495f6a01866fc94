/*
 * Holds the data for one season of on-demand video: a response with a result code and description,
 * a season detail listing its contents, and each content's metadata with its episode list. As data
 * classes, all three get value equality, copy and toString. @Keep stops each class from being
 * removed when the code is minified.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * Only the three playback fields are var, so they can be changed after construction. Their
 * defaults are an empty id, progress "0" and sort "0", which points at the first episode since
 * positions count from zero.
 */
@Keep
data class VodSeasonData(
    val description: String,
    val resultCode: Int,
    val seasonsDetail: SeasonsDetail,
    /*播放id*/
    var playId: String = "",
    /*续播进度*/
    var playProgress: String = "0",
    /*当前播放的剧集位置:从0开始*/
    var playSort: String = "0"
) {
    /**
     * Nothing here ties seasonsTotalNum to contents.size, so the two counts can differ.
     */
    @Keep
    data class SeasonsDetail(
        val contents: List<Content>,
        val seasonsAssetId: String,
        val seasonsName: String,
        val seasonsTotalNum: Int
    ) {
        /**
         * episodeTotal and episodeUpdated are plain ints stored beside the episodes list, not
         * worked out from it.
         */
        @Keep
        data class Content(
            val actor: String,
            val background: String,
            val categoryName: String,
            val classification: String,
            val contentId: String,
            val description: String,
            val director: String,
            val screenwriter: String,
            val episodeTotal: Int,
            val episodeUpdated: Int,
            val episodes: List<EpisodeInfo>,
            val grade: Int,
            val hPosterPad: String,
            val hPosterPc: String,
            val hPosterPhone: String,
            val hPosterTV: String,
            val imgTitle: String,
            val isFavorites: Boolean,
            val onlineyear: String,
            val poster: String,
            val quality: String,
            val rate: String,
            val score: Int,
            val seasonsTotalNum: Int,
            val sort: Int,
            val star: String,
            val templateModel: String,
            val title: String,
            val type: String,
            val vPoster: String,
            val vPosterPad: String,
            val vPosterPc: String,
            val vPosterPhone: String,
            val vPosterTV: String
        )
    }
}
