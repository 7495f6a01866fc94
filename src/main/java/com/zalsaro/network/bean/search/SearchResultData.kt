/*
 * Models a search reply as a page of groups, one per hit type, each with its count and hits.
 * SearchInfo merges the fields of every hit kind, so a hit fills only the fields its type uses and
 * the rest keep their defaults. Flags follow the "Y"/"N" convention.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep

/** Search hits grouped by type (vod, live, article, shortvideo, user...). */
@Keep
data class SearchResultData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * count is a separate field from content, and nothing here keeps the two equal. content is a
     * mutable list, so callers can change a group's hits in place.
     */
    @Keep
    data class Content(
        val type: String = "",
        val count: Int = 0,
        val content: MutableList<SearchInfo> = mutableListOf(),
    ) {
        /**
         * isSubscribe is the only var, so the follow state of a user hit can be flipped locally
         * after a follow request. createTime is text here, unlike the Long times in other beans.
         */
        @Keep
        data class SearchInfo(
            val id: String = "",
            val assetId: String = "",
            val memberId: String = "",
            val channelId: String = "",
            val type: String = "",
            val title: String = "",
            val name: String = "",
            val nickName: String = "",
            val signature: String = "",
            val aboutMe: String = "",
            val avatar: String = "",
            var isSubscribe: String = "N",
            val poster: String = "",
            val hPosterPhone: String = "",
            val phoneLogo: String = "",
            val images: List<String> = listOf(),
            val templateModel: String = "",
            val episodeUpdate: Int = 0,
            val episodeTotal: Int = 0,
            val duration: Long = 0,
            val hitCount: Int = 0,
            val commentCount: Int = 0,
            /** Epoch milliseconds as text. */
            val createTime: String = "0",
        )
    }
}
