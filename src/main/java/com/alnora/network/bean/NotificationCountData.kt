/*
 * Holds a server reply with its description, result code and message count.
 */
package com.alnora.network.bean

import androidx.annotation.Keep

@Keep
data class NotificationCountData(
        val description: String, //返回的描述
        val resultCode: Int, //返回的状态码
        val count: Int //消息数量
)
