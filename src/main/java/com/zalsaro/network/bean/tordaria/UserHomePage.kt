/*
 * Models one page of content entries together with the page count, result code and description.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

@Keep
class UserHomePage(
    val contents: List<Content> = listOf(),
    val description: String = "",
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    /**
     * Unlike TrendsData.News, images here is a list of strings, and duration is a Long defaulting
     * to 0.
     */
    @Keep
    class Content(
        val assetId: String = "",
        val avatar: String = "",
        val commentCount: Int = 0,
        val createTime: Long = 0L,
        val createTimeUTC: Long = 0L,
        val hitCount: Int = 0,
        val images: List<String> = listOf(),
        val memberId: Int = 0,
        val nickName: String = "",
        val duration: Long = 0,
        val poster: String = "",
        val sort: Int = 0,
        val style: String = "",
        val title: String = "",
        val type: String = ""
    )
}
