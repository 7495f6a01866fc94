/*
 * Sends live-channel requests through the home API and publishes the responses in LiveData fields
 * for observers. Each request method builds a string-keyed map, turns it into a body with getBody,
 * calls one apiService endpoint and, for most calls, posts the response. Detail, related and EPG
 * responses are posted only when resultCode is 0. Play history and play auth responses are posted
 * whatever their code. Favorite and duration responses are discarded.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.ResultCodeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveViewModel : BaseViewModel<Any, Any>() {

    //接口方法
    private val apiService = RetrofitClient.homeApi

    val playerHistoryLiveData = MutableLiveData<ResultCodeData>()

    val eventLiveData = MutableLiveData<Any>()


    val channelDetailLiveData = MutableLiveData<ChannelDetailInfo>()

    val channelRelatedLiveData = MutableLiveData<ChannelRelatedInfo>()

    val channelEpgLiveData = MutableLiveData<ChannelEpgListData>()

    val playAuthLiveData = MutableLiveData<PlayAuthData>()
    fun addPlayerHistory(
        assetId: String,
        playId: String,
        playName: String,
        type: String = "live"
    ) = launchIO {
        val bodyMap = mutableMapOf<String, String>()
        bodyMap["assetId"] = assetId
        bodyMap["playId"] = playId
        bodyMap["type"] = type
        bodyMap["playName"] = playName
        // The map holds only strings but is cast so it matches getBody's MutableMap<String, Any>
        // parameter.
        val requestBody = getBody(bodyMap as MutableMap<String, Any>)
        val result = apiService.recordPlay(requestBody)
        // postValue is used because this runs inside the launchIO block, and LiveData delivers the
        // value to observers on the main thread.
        playerHistoryLiveData.postValue(result)
    }


    fun changeFavStatus(assetId: String, isFav: Boolean, type: String = "live") = launchIO {
        val requestMap = mutableMapOf<String, Any>()
        requestMap["assetId"] = assetId
        requestMap["type"] = type
        // The flag is sent as a number, so true becomes action 1 and false becomes action 0.
        requestMap["action"] = if (isFav) 1 else 0
        val requestBody = getBody(requestMap)
        // The response is ignored, so no field reports whether the change succeeded.
        apiService.recordFavorite(requestBody)
    }


    //获取频道详情
    fun getChannelDetailInfo(scheduleId: String) = launchIO {
        val map = mutableMapOf<String, String>()
        map["contentId"] = scheduleId
        val result = apiService.getChannelDetail(getBody(map as MutableMap<String, Any>))
        // Any non-zero resultCode is dropped without posting, so observers get no update on
        // failure.
        if (result.resultCode == 0) {
            channelDetailLiveData.postValue(result)
        }
    }

    //获取频道下相关频道
    fun getChannelRelated(
        scheduleId: String, pageSize: Int = 15, page: Int = 0
    ) = launchIO {
        val map = mutableMapOf<String, Any>()
        map["assetId"] = scheduleId
        map["pageSize"] = pageSize
        map["page"] = page
        val result = apiService.getChannelRelated(getBody(map))
        if (result.resultCode == 0) {
            channelRelatedLiveData.postValue(result)
        }
    }

    //获取回看epg
    fun getChannelEpg(
        channelId: String, timeOffset: Int = 0, page: Int = 0, pageSize: Int = -1
    ) = launchIO {
        val map = mutableMapOf<String, Any>()
        map["scheduleType"] = "live"
        map["channelId"] = channelId
        map["timeOffset"] = timeOffset
        map["page"] = page
        // The default pageSize of -1 is passed through unchanged.
        map["pageSize"] = pageSize
        val result = apiService.getChannelSchedules(getBody(map))
        if (result.resultCode == 0) {
            channelEpgLiveData.postValue(result)
        }
    }

    fun getPlayAuth(contentId: String, playType: String = "", type: String = "live") =
        launchIO {
            val map = mutableMapOf<String, String>()
            map["contentId"] = contentId
            map["type"] = type
            // With the default empty playType, the key is left out of the body entirely.
            if (playType.isNotEmpty()) {
                map["playType"] = playType
            }
            val result = apiService.getPlayAuth(getBody(map as MutableMap<String, Any>))
            // Posted regardless of resultCode, so observers must check the result themselves.
            playAuthLiveData.postValue(result)
        }

    //上报播放时长
    fun addPlayDuration(
        contentId: String, type: String, playCode: String, playDuration: String
    ) = launchUI {
        // The block switches to Dispatchers.IO for the request after launchUI starts it, and the
        // response is not published.
        withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, String>()
            map["contentId"] = contentId
            map["type"] = type
            map["playCode"] = playCode
            map["playDuration"] = playDuration
            val requestBody = getBody(map as MutableMap<String, Any>)
            apiService.recordPlayDuration(requestBody)
        }
    }
}
