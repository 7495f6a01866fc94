/*
 * Loads event lists, event details and new-event status, reports events as read and joins events
 * through one backend service, publishing each answer on its own LiveData. Every method builds a
 * small request map, wraps it with getBody and runs inside launchIO. Every method except joinEvent
 * publishes only when resultCode is 0, and the calls are independent of each other.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.bean.event.EventListData

class EventModel : BaseViewModel<Any, Any>() {
    private val eventService = RetrofitClient.editInfoApi
    val eventListLiveData = MutableLiveData<EventListData>()
    val existNewEventLiveData = MutableLiveData<EventExistNew>()
    val eventDetailsLiveData = MutableLiveData<EventDetailsData>()
    val eventReadLiveData = MutableLiveData<ResultCodeData>()
    /**
     * Receives every join result, whether it succeeded or not, so its observers must check
     * resultCode themselves.
     */
    val joinEventLiveData = MutableLiveData<ResultCodeData>()

    fun getEventDetails(activityId: Int) = launchIO({
        val map = HashMap<String, Any>()
        map["activityId"] = activityId
        val body = getBody(map)
        val data = eventService.getEventDetails(body)
        if (data.resultCode == 0) {
            eventDetailsLiveData.postValue(data)
        }
    })

    fun getEventList(page: Int, pageSize: Int) = launchIO({
        val map = HashMap<String, Any>()
        // page and pageSize are sent as given; no range check happens here.
        map["page"] = page
        map["pageSize"] = pageSize
        val body = getBody(map)
        val data = eventService.getEventList(body)
        if (data.resultCode == 0) {
            eventListLiveData.postValue(data)
        }
    })

    fun isExistNewEvent() = launchIO({
        val map = HashMap<String, Any>()
        // Unlike the other event calls, this one is keyed by the device MAC rather than by an
        // activity id.
        map["mac"] = DeviceInfo.deviceMac
        val body = getBody(map)
        val data = eventService.isEventEffective(body)
        if (data.resultCode == 0) {
            existNewEventLiveData.postValue(data)
        }
    })

    fun joinEvent(activityId: Int) = launchIO({
        val map = HashMap<String, Any>()
        map["activityId"] = activityId
        val body = getBody(map)
        val data = eventService.purchaseActivity(body)
        joinEventLiveData.postValue(data)
    })

    fun postEventRead(activityId: Int) = launchIO({
        val map = HashMap<String, Any>()
        map["activityId"] = activityId
        val body = getBody(map)
        val data = eventService.reportEvent(body)
        // A failed read report posts nothing, so eventReadLiveData keeps its earlier value.
        if (data.resultCode == 0) {
            eventReadLiveData.postValue(data)
        }
    })
}
