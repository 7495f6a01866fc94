/*
 * Singleton that forwards each call unchanged to impl; while impl is null every call silently does
 * nothing, and login's success callback is then never invoked.
 */
package com.zalsaro.common.comm.trtc

import android.content.Context

import com.zalsaro.common.bean.LoginData

/**
 * @description 提供cohost直播间SDK接口
 */
object TRTCFunctionProxy : TRTCFunction {
    /**
     * Must be assigned before use; replacing it redirects all later calls.
     */
    var impl: TRTCFunction? = null

    override fun login(onLoginSuccessListener: () -> Unit) {
        impl?.login(onLoginSuccessListener)
    }

    override fun enterRoom() {
        impl?.enterRoom()
    }

    override fun logout() {
        impl?.logout()
    }

    override fun enterLiveRoom(context: Context, roomId: String, userId: String?, userSig: String?, role: String?) {
        impl?.enterLiveRoom(context, roomId, userId, userSig, role)
    }

    override fun refreshUserInfo(userInfo: LoginData.UserInfo) {
        impl?.refreshUserInfo(userInfo)
    }
}
