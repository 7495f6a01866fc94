/*
 * Mutable catch-up playback record whose fields all default to empty or zero, allowing no-argument
 * construction.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
class CatchUpRecord(
    var userNo: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var channelId: String = "",
    var playCode: String = "",
    var programId: String = "",
    var playDuration: Int = 0,
    var catchUpTime: Long = 0L
)
