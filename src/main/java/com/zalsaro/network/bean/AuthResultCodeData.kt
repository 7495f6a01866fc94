/*
 * Holds an auth result code, its description, account status and expiry time.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class AuthResultCodeData(
    val description: String,  //返回结果描述
    val resultCode: Int,  //返回结果码
    val status: String, //账号状态
    val expiredTime:String //失效时间
)
