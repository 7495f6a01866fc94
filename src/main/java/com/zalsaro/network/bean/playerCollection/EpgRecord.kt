/*
 * Mutable channel viewing record holding a list of Program entries; each instance gets its own new
 * list.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
class EpgRecord(
    var userNo: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var channelId: String = "",
    var playCode: String = "",
    var playDuration: Int = 0,
    var programs: MutableList<Program> = ArrayList()
)
