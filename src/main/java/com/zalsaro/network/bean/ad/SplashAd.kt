/*
 * Splash ad result; SplashAd() gives resultCode -1 and a default Animation, and only animation can
 * be reassigned.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

@Keep
data class SplashAd(
    var animation: Animation = Animation(),
    val description: String = "",
    val resultCode: Int = -1
) {
    @Keep
    data class Animation(
        val duration: Int = 0,
        val id: Int = 0,
        val name: String = "",
        val url: String = "",
        val type: String = ""
    )
}
