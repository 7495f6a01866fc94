/*
 * Holds live room entries with a result code and description, each field defaulting to empty or
 * zero.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
class LiveRoomData(
    val description: String = "",
    val lives: List<Live> = emptyList(),
    val resultCode: Int = 0,
) {
    /**
     * In each entry endTime is a String while startTime and createTime are Long.
     */
    @Keep
    class Live(
        val avatar: String = "",
        val commId: String = "",
        val createTime: Long = 0L,

        val description: String = "",
        val endTime: String = "",

        val id: String = "",
        val isFinished: String = "",

        val nickName: String = "",
        val roomNumber: String = "",

        val startTime: Long = 0L,
        val userId: String = "",
    )
}
