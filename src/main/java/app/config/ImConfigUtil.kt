/*
 * Static helpers around the Tencent IM SDK singleton: init configures the SDK and logs connection
 * events, login2 and logout2 sign in or out only when the current login status allows it, and
 * updateUserInfo sends an avatar and nickname to the own profile. init must run before the others,
 * since they all go through V2TIMManager.getInstance(). Outcomes surface only through Log.e or a
 * caller-supplied callback, and no state is kept here.
 */
package app.config

import android.content.Context
import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * IMConfigUtil
 */
class ImConfigUtil {
    companion object {
        /**
         * 初始化IM
         * @param context Context
         */
        fun init(context: Context) {
            // Info-level SDK logging; the listener below only writes connection changes to the app
            // log and starts no recovery.
            val config = V2TIMSDKConfig().apply {
                logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
            }
            V2TIMManager.getInstance().initSDK( context, 1400628345,
                config, object : V2TIMSDKListener() {
                override fun onConnecting() {
                    Log.e("IMConfigUtil" , "onConnecting")
                }

                override fun onConnectSuccess() {
                    Log.e("IMConfigUtil" , "onConnectSuccess")
                }

                override fun onConnectFailed(code: Int, error: String) {
                    Log.e("IMConfigUtil" , "onConnectFailed:$error")
                }
            })
        }

        /**
         * 退出登录
         */
        fun logout2() {
            // Logout is requested only while logged in; in any other status the call does nothing.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.e("IMConfigUtil", "IM LogOut Success")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("IMConfigUtil", "IM LogOut Fail:$desc")
                    }
                })
            }
        }

        /**
         * 登录
         */
        fun login2(chatId: String, userSig: String, callback: V2TIMCallback? = null) {
            val status: Int = V2TIMManager.getInstance().loginStatus
            // Login runs only from the logged-out status, so a call in any other status is skipped
            // and the passed callback is never invoked.
            if (status == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                // Without a caller callback, a default one logs the result, including the error
                // code on failure.
                V2TIMManager.getInstance().login(chatId, userSig, callback ?: object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.e("IMConfigUtil", "IM Login Success")
                    }
                    override fun onError(code: Int, desc: String?) {
                        Log.e("IMConfigUtil", "IM Login Fail:$desc")
                        Log.e("IMConfigUtil", "IM Login Fail:code = $code")
                    }
                })
            }
        }

        /**
         * 更新用户信息
         *
         * @param avatar      头像
         * @param nickName    昵称
         */
        fun updateUserInfo(avatar: String, nickName: String) {
            val info = V2TIMUserFullInfo()
            info.faceUrl = if (avatar.isEmpty()) "" else avatar
            info.nickname = if (nickName.isEmpty()) "" else nickName
            // Both fields are always set, so an empty argument goes out as an empty string rather
            // than staying unset.
            V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Log.e(">>>>>>", "updateIMUserInfo error")
                }
                override fun onSuccess() {
                    Log.e(">>>>>>", "updateIMUserInfo success")
                }
            })
        }
    }
}
