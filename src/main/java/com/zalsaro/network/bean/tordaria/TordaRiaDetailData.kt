/*
 * Models the detail reply for one creator content. contentInfo defaults to an empty ContentInfo,
 * so the field itself is never null.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

/** Details of one creator content. */
@Keep
data class TordaRiaDetailData(
    val description: String = "",
    val resultCode: Int = 0,
    val contentInfo: ContentInfo = ContentInfo(),
) {
    /**
     * likes and the "Y"/"N" flags are vars because ShortVideoDetailActivity changes them in place
     * when the member taps like, favourite or follow. The comment input opens only when
     * isOpenComment is "1".
     */
    @Keep
    data class ContentInfo(
        val assetId: String = "",
        val memberId: String? = "",
        val title: String = "",
        val description: String = "",
        val type: String = "",
        val isOpenComment: String = "1",
        val poster: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val createTime: Long = 0,
        val commentCount: Int = 0,
        val hitCount: Int = 0,
        val duration: Long = 0,
        var likes: Int = 0,
        var isLikes: String = "N",
        var isSubscribe: String = "N",
        var isFavorites: String = "N",
        val images: List<String> = listOf(),
    )
}
