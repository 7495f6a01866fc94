/*
 * Immutable result holding a code, a description and a nested set of cycle and count settings.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
data class CycleTimeData(
    val resultCode: Int,
    val description: String,
    val cycleTime: CycleTime
) {

    /**
     * Every setting defaults to 0 when it is omitted.
     */
    @Keep
    data class CycleTime(
        val vodEventCycle: Int = 0,
        val liveEventCycle: Int = 0,
        val bufferEventCycle: Int = 0,
        val maxBufferCount: Int = 0,
        val qualityEventCycle: Int = 0,
        val errorEventCycle: Int = 0
    )
}
