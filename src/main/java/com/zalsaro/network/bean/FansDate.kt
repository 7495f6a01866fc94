/*
 * Holds a page of subscriber entries with page count, result code and description.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
class FansDate(
    val subscribes: List<Subscribes> = emptyList(),
    val description: String = "",
    val pageCount: Int = 0,
    val resultCode: Int = 0,
) {
    /**
     * In each entry only isSubscribe is a var, so it can change after construction.
     */
    @Keep
    class Subscribes(
        val aboutMe: String = "",
        var isSubscribe: String = "",
        val createTime: Long = 0,
        val createTimeUTC: Long = 0,
        val avatar: String = "",
        val memberId: String = "",
        val nickName: String = "",
    )
}
