/*
 * Playback state snapshot where type defaults to vod and three identifiers stay reassignable.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
data class PlayerStatus(
    var contentId: String,
    val drmType: Int,
    val duration: Int,
    var playCode: String,
    var programId: String,
    val quality: String,
    val type: String = "vod"
)
