package com.zalsaro.common.bean

import androidx.annotation.Keep

/**
 * @Description: 登录数据
 */
@Keep
data class LoginData(
    val token: String = "",
    val accessToken: String = "",
    val userInfo: UserInfo = UserInfo()
) : BaseData() {

    /**
     * @Description: 用户所属信息
     */
    @Keep
    data class UserInfo(
        var aboutMe: String = "",
        var avatar: String = "",
        val balance: Double = 0.0,
        var birth: String = "",
        var birthday: Long = 0,
        var email: String = "",
        var fansCount: Int = 0,
        val roomId: String = "",
        val integral: Int = 0,
        val isComment: Boolean = false,
        val isMedia: Boolean = false,
        val isSmsVerified: Int = 0,
        val memberId: String = "",
        val name: String = "",
        var nickName: String = "",
        val openId: String = "",
        var parentControlPin: String = "",
        var phone: String = "",
        val phoneAreaCode: String = "",
        var praiseCount: Int = 0,
        var sex: String = "",
        val signature: String = "",
        var subscribeCount: Int = 0,
        val userid: String = "",
        val validPackage: String = "",
        val vip: String = "",
        val adDuration: Int = 0,
        val memberLever: String = "",
        val isAD: String = "",
        val payPlan: String = "",
        var isSubscribe: Boolean = false,
        var userSig: String = "",
        val chatId: String = ""
    )
}
