/*
 * Wraps one event's details, including four picture strings and effective and expired times, with
 * a result code and description.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep

@Keep
data class EventDetailsData(
    val resultCode: Int,
    val description: String,
    val activity: EventDetails
) {
    @Keep
    data class EventDetails(
        val activityId: Int,
        val title: String,
        val description: String,
        val activeEvent: String,
        val mobileHorpic: String,
        val mobileVerpic: String,
        val padHorpic: String,
        val padVerpic: String,
        val isConvert: String = "N",
        val isEffective: String = "N",
        val effectiveTime: Long,
        val expiredTime: Long
    )
}
