/*
 * Holds one parsed page of interaction messages, shaped like CommentData: result code, description
 * and page count around a Message list. Missing keys keep the defaults.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

/**
 * Gson reads the list from the key "massages", spelled exactly as the property, because the
 * property name is the JSON key.
 */
@Keep
class InteractiveData(
    val description: String = "",
    val massages: List<Message> = listOf(),
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    @Keep
    class Message(
        val assetId: String = "",
        val commentContent: String = "",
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
