/*
 * A reply model for the channel list: a result code and description, then channels, each with its
 * programmes for today. @Keep keeps the class and its field names through code shrinking. Because
 * every property has a default, Kotlin also gives the class a no-argument constructor.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Channels with today's programmes; the analytics build TodayProgram rows from the guide. */
@Keep
data class ChannelListData(
    val description: String = "",
    val resultCode: Int = 0,
    val channels: List<Channel> = listOf(),
) {
    /**
     * One channel, with its logo URL and today's schedule.
     */
    @Keep
    data class Channel(
        val channelId: String = "",
        val channelName: String = "",
        val logo: String = "",
        val todayPrograms: List<TodayProgram> = listOf(),
    ) {
        /**
         * One programme of today. Its fields mirror ChannelEpgListData.Schedule, apart from the
         * time-shift flag.
         */
        @Keep
        data class TodayProgram(
            val date: Long = 0,
            val description: String = "",
            val endTime: String = "",
            val live: String = "",
            val scheduleId: String = "",
            val scheduleName: String = "",
            val startTime: String = "",
        )
    }
}
