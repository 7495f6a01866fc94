/*
 * Mutable holder for one user's time-shift span on a channel, with its programs; every field has a
 * default, so it can be built with no arguments.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
class TimeShiftRecord(
    var userNo: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var channelId: String = "",
    var playCode: String = "",
    var moveWatchDuration: Int = 0, //观看时长
    var programs: MutableList<Program> = mutableListOf()
)
