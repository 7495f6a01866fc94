/*
 * Models one page of browse history: result code, description, page count and a list of entries.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class TordaRiaHistoryData(
    val browseList: List<Browse> = listOf(),
    val description: String = "",
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    /**
     * Each field defaults to an empty list, string or zero, so omitted values are never null.
     */
    @Keep
    data class Browse (
        val images: List<String> = listOf(),
        val assetId: String = "",
        val avatar: String = "",
        val commentCount: Int = 0,
        val createTime: Long = 0,
        val createTimeUTC: Long = 0,
        val duration: String = "",
        val id: Int = 0,
        val hitCount: Int = 0,
        val nickName: String = "",
        val poster: String = "",
        val title: String = "",
        val type: String = ""
    )
}
