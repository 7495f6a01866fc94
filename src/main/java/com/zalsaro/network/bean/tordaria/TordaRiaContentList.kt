/*
 * Holds one page of creator contents for a category, together with the reply's code, description
 * and pageCount.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

/** Creator contents (short videos, articles) of a category, one page. */
@Keep
data class TordaRiaContentList(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val contents: List<Content> = listOf(),
) {
    /**
     * isLikes, isFavorites and isSubscribe are "Y"/"N" flags that default to "N". createTime and
     * duration are numbers, and categoryIds is kept as a single string.
     */
    @Keep
    data class Content(
        val assetId: String = "",
        val title: String = "",
        val poster: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val memberId: String = "",
        val commentCount: Int = 0,
        val hitCount: Int = 0,
        val likes: Int = 0,
        val isLikes: String = "N",
        val isFavorites: String = "N",
        val isSubscribe: String = "N",
        val categoryIds: String = "",
        val type: String = "",
        val duration: Long = 0,
        val createTime: Long = 0,
    )
}
