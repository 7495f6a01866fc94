/*
 * Carries group ID, mute flag, notice type and chat ID as strings.
 */
package com.zalsaro.im

import androidx.annotation.Keep

@Keep
data class IMSystemNotifyData (
    val groupId: String,       // 群组ID
    val mute: String,          // 禁言标记
    val type: String,      // 系统通知分类
    val chatId: String   // 用户ID
)
