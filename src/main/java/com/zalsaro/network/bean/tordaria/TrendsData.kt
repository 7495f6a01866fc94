/*
 * Models one page of a trends feed: the news entries, the page count and the reply's result code
 * and description.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

@Keep
class TrendsData(
    val description: String = "",
    val newsList: List<News> = listOf(),
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    /**
     * Each entry carries both createTime and createTimeUTC as Long values defaulting to 0, and its
     * images list is untyped.
     */
    @Keep
    class News(
        val assetId: String = "",
        val commentContent: String = "",
        val commentUid: String  = "",
        val commentUname: String = "",
        val commentid: Int = 0,
        val createTime: Long = 0L,
        val createTimeUTC: Long = 0L,
        val images: List<Any> = listOf(),
        val memberAvatar: String = "",
        val memberId: Int = 0,
        val avatar: String = "",
        val nickName: String = "",
        val memberName: String = "",
        val action: String = "",
        val newsType: String = "",
        val poster: String = "",
        val title: String = "",
        val type: String = ""
    )
}
