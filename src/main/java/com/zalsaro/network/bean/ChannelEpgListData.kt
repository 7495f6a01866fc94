package com.zalsaro.network.bean

import androidx.annotation.Keep

/** A channel's programme guide for one day (timeOffset days from today). */
@Keep
data class ChannelEpgListData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val schedules: List<Schedule?> = listOf(),
) {
    @Keep
    data class Schedule(
        /** Day of the programme, epoch milliseconds of its midnight. */
        val date: Long = 0,
        val description: String = "",
        /** "HH:mm:ss" */
        val startTime: String = "",
        val endTime: String = "",
        /** "Y" while the programme is on air. */
        val live: String = "",
        val scheduleId: String = "",
        val scheduleName: String = "",
        val isTimeShift: String = "",
    )
}
