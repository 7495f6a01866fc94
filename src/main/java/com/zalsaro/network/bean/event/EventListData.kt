/*
 * Holds an event list response: a result code, two counts and the event entries that Gson maps
 * from JSON.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class EventListData {
    var resultCode = 0
    var total = 0
    var size = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("activities")
    lateinit var activities: MutableList<EventData>

    /**
     * poster is read from the JSON key mobileHorpic.
     */
    @Keep
    data class EventData(
        val activityId: Int,
        val title: String,
        @SerializedName("mobileHorpic")
        val poster: String = "",
        val padHorpic: String = "",
        val description: String,
        val showStatus: String,
        val effectiveTime: Long,
        val expiredTime: Long
    )
}
