/*
 * Holds one parsed page of comments: result code, description and page count, plus one Comments
 * entry per item. Every property is defaulted for missing keys.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

/**
 * No property is renamed here, so each name must equal its JSON key; Keep stops shrinking from
 * renaming them.
 */
@Keep
class CommentData(
    val description: String = "",
    val comments: List<Comments> = listOf(),
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    @Keep
    class Comments(
        val assetId: String = "",
        val commentContent: String = "",
        val content: String = "",
        val commentUid: String = "",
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
