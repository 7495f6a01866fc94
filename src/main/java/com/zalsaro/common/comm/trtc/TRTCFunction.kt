/*
 * Declares live-room session operations, from login to logout plus joining a cohost room and
 * refreshing profile data; its nullable credential and role arguments let callers pass missing
 * values.
 */
package com.zalsaro.common.comm.trtc

import android.content.Context

import com.zalsaro.common.bean.LoginData

interface TRTCFunction {
    /** 登录 */
    fun login(onLoginSuccessListener: () -> Unit)

    /** 进房间 */
    fun enterRoom()

    /** 退出登录 */
    fun logout()

    /** 进入cohost直播间 */
    fun enterLiveRoom(
        context: Context,
        roomId: String,
        userId: String?,
        userSig: String?,
        role: String?
    )

    /** 刷新用户资料 */
    fun refreshUserInfo(userInfo: LoginData.UserInfo)
}
