/*
 * Holds the reply for a creator's profile. profile defaults to an empty Profile, so it is never
 * null.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

/** A creator's public profile and whether the member follows them ("Y"/"N"). */
@Keep
data class UserProfileData(
    val description: String = "",
    val resultCode: Int = 0,
    val profile: Profile = Profile(),
) {
    /**
     * isSubscribe is a var so the follow state can be flipped locally. The counts default to 0.
     */
    @Keep
    data class Profile(
        val memberId: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val aboutMe: String = "",
        val signature: String = "",
        val fansCount: Int = 0,
        val subscribeCount: Int = 0,
        val praiseCount: Int = 0,
        var isSubscribe: String = "N",
    )
}
