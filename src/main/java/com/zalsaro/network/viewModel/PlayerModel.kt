package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.network.api.PlayerCollectionApi
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.CatchUpRecord
import com.zalsaro.network.bean.playerCollection.CycleTimeData
import com.zalsaro.network.bean.playerCollection.EpgRecord
import com.zalsaro.network.bean.playerCollection.LivePlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.Quality
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord
import com.zalsaro.network.bean.playerCollection.VodPlayerQuality
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.litepal.LitePal
import java.io.File
import java.util.HashMap

class PlayerModel : BaseViewModel<Any?, Any>() {

    /**
     * Remote API used by every upload below. It is read once when the view model is constructed,
     * so each call in this class goes through the same instance.
     */
    val repository: PlayerCollectionApi = ApiClient.getPlayerApi()

    val cycleTimeLiveData = MutableLiveData<CycleTimeData>()
    /**
     * Sends only the event id and posts the returned CycleTimeData to cycleTimeLiveData. postValue
     * may be called off the main thread, but if several results arrive before the main thread
     * runs, observers may see only the last one.
     */
    fun requestCycleTime() = launchIO {
        val map = HashMap<String, Any?>()
        map["eventId"] = "player_cycle_time"
        cycleTimeLiveData.postValue(repository!!.getCycleTime(getBody(map)))
    }

    val playRecordLiveData = MutableLiveData<ResultCodeData>()

    /**
     * Copies each PlayerRecord field into the map under its own key, and then sends the map
     * through getBody. The server reply goes to playRecordLiveData. Nothing is deleted locally
     * here, so the caller decides what happens to the stored record.
     */
    fun postPlayRecord(playerRecord: PlayerRecord) = launchIO {
        val map = HashMap<String, Any?>()
        map["eventId"] = "player_play_record"
        map["contentId"] = playerRecord.contentId
        map["startTime"] = playerRecord.startTime
        map["endTime"] = playerRecord.endTime
        map["duration"] = playerRecord.duration
        map["complete"] = playerRecord.complete
        map["quality"] = playerRecord.quality
        map["playCode"] = playerRecord.playCode
        map["streamType"] = playerRecord.streamType
        map["bufferCount"] = playerRecord.bufferCount
        map["drmType"] = playerRecord.drmType
        map["type"] = playerRecord.type
        playRecordLiveData.postValue(repository!!.sendEventStats(getBody(map)))
    }


    val playStatusLiveData = MutableLiveData<ResultCodeData>()
    /**
     * Works the same way as postPlayStatus's sibling postPlayRecord, but sends fewer fields. It
     * adds programId, which the record upload does not carry, and the reply goes to
     * playStatusLiveData.
     */
    fun postPlayStatus(playerStatus: PlayerStatus) = launchIO {
        val map = HashMap<String, Any?>()
        map["eventId"] = "player_play_event"
        map["contentId"] = playerStatus.contentId
        map["type"] = playerStatus.type
        map["programId"] = playerStatus.programId
        map["duration"] = playerStatus.duration
        map["quality"] = playerStatus.quality
        map["playCode"] = playerStatus.playCode
        map["drmType"] = playerStatus.drmType
        playStatusLiveData.postValue(repository!!.sendEventInfo(getBody(map)))
    }

    fun postBuffer(playBuffer: List<PlayerBuffer>) = launchIO {
        val map: MutableMap<String, Any?> = HashMap()
        map["eventId"] = "player_buffer_event"
        val gson = Gson()
        // The whole list becomes one JSON array string, stored as a single value under playBuffers
        // instead of as nested objects. By default Gson leaves null fields out of each element.
        val bufferJson = gson.toJson(playBuffer)
        map["playBuffers"] = bufferJson
        val resultData = repository!!.sendEventLog(getBody(map))
        // Local rows are removed only when resultCode is 0. For any other code the same buffers
        // stay stored and can be sent again. If the call throws before this point, nothing is
        // deleted.
        if (resultData.resultCode == 0) {
            // Clears only the PlayerBuffer rows in playBuffer, along with their associated rows.
            playBuffer.forEach { it.delete() }
            LogUtil.e("playerModel", "deleteAll: PlayerBuffer")
        }
    }

    fun postError(playError: List<PlayerErrorRecord>) = launchIO {
        val map: MutableMap<String, Any?> = HashMap()
        map["eventId"] = "player_error_event"
        val gson = Gson()
        val errorJson = gson.toJson(playError)
        map["playErrors"] = errorJson
        val resultData = repository!!.sendEventData(getBody(map))
        // As in postBuffer, only the uploaded PlayerErrorRecord objects are deleted, and only on
        // resultCode 0. Records stored after the list was built are kept.
        if (resultData.resultCode == 0) {
            playError.forEach { it.delete() }
            LogUtil.e("playerModel", "deleteAll: PlayerError")
        }
    }

    /**
     * The payload arrives already serialized as a string. On success, every row of the Quality,
     * PlayerQuality and VodPlayerQuality tables is cleared, not just the rows that make up this
     * string. Rows saved after the string was built are therefore lost as well.
     */
    fun postVodQuality(playQualitys: String) = launchIO {
        val map: MutableMap<String, Any?> = java.util.HashMap()
        map["eventId"] = "player_quality_event"
        map["playQualitys"] = playQualitys
        val result = repository.sendEvent(getBody(map))
        if (result.resultCode == 0) {
            LitePal.deleteAll(Quality::class.java)
            LitePal.deleteAll(PlayerQuality::class.java)
            LitePal.deleteAll(VodPlayerQuality::class.java)
            LogUtil.e("playerModel", "deleteAll: PlayerQuality")
        }
    }

    /**
     * Shares eventId player_quality_event with postVodQuality. On success it clears the same
     * Quality and PlayerQuality tables, but clears LivePlayerQuality in place of VodPlayerQuality.
     */
    fun postLiveQuality(playQualitys: String) = launchIO {
        val map: MutableMap<String, Any?> = java.util.HashMap()
        map["eventId"] = "player_quality_event"
        map["playQualitys"] = playQualitys
        val result = repository.sendEvent(getBody(map))
        if (result.resultCode == 0) {
            LitePal.deleteAll(Quality::class.java)
            LitePal.deleteAll(PlayerQuality::class.java)
            LitePal.deleteAll(LivePlayerQuality::class.java)
            LogUtil.e("playerModel", "deleteAll: PlayerQuality")
        }
    }



    fun postActionCollection(name: String) :Job = launchIO {
        // Uploads the locally stored behaviour file as a multipart part
        val file: File = File(CommonManager.context.filesDir, "${name}.json")
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // userBehavior is the form field name, and the file name is sent with the part. The result
        // goes to actionCollectionLiveData. That property is declared at the end of the class but
        // is initialized during construction, before any call can reach this line.
        val filePart = MultipartBody.Part.createFormData("userBehavior", file.name, requestBody)
        val result = repository!!.postUserBehavior(filePart)
        actionCollectionLiveData.postValue(result)
    }

    fun postLiveEpg(epgRecord: EpgRecord) = launchIO {
        // programs is serialized into one JSON string, while the start time, end time and play
        // duration are sent as their toString forms. No eventId is added, and the server reply is
        // not kept.
        val epgJson: String = Gson().toJson(epgRecord.programs)
        val map = HashMap<String, Any?>()
        map["userNo"] = epgRecord.userNo
        map["startTime"] = epgRecord.startTime.toString()
        map["endTime"] = epgRecord.endTime.toString()
        map["playCode"] = epgRecord.playCode
        map["channelId"] = epgRecord.channelId
        map["playDuration"] = epgRecord.playDuration.toString()
        map["programs"] = epgJson
        repository!!.postEpg(getBody(map))
    }

    fun postLiveCatchUp(catchUpRecord: CatchUpRecord) = launchIO {
        val map = HashMap<String, Any?>()
        // Unlike postLiveEpg and postLiveTimeShift, this upload carries an eventId. It also adds
        // programId and catchUpTime. The reply from sendEventRecord is discarded.
        map["eventId"] = "live_epg_catchup_event"
        map["userNo"] = catchUpRecord.userNo
        map["startTime"] = catchUpRecord.startTime.toString()
        map["endTime"] = catchUpRecord.endTime.toString()
        map["playCode"] = catchUpRecord.playCode
        map["channelId"] = catchUpRecord.channelId
        map["programId"] = catchUpRecord.programId
        map["playDuration"] = catchUpRecord.playDuration.toString()
        map["catchUpTime"] = catchUpRecord.catchUpTime.toString()
        repository!!.sendEventRecord(getBody(map))
    }

    fun postLiveTimeShift(timeShiftRecord: TimeShiftRecord) = launchIO {
        val map: HashMap<String, Any?> = HashMap()
        map["userNo"] = timeShiftRecord.userNo
        map["startTime"] = timeShiftRecord.startTime.toString()
        map["endTime"] = timeShiftRecord.endTime.toString()
        map["playCode"] = timeShiftRecord.playCode
        map["channelId"] = timeShiftRecord.channelId
        // moveWatchDuration goes in as a string, following the same conversion that startTime and
        // endTime use. As in postLiveEpg, the programs list is sent as one JSON string, and the
        // reply is dropped.
        map["moveWatchDuration"] = timeShiftRecord.moveWatchDuration.toString()
        val epgJson: String = Gson().toJson(timeShiftRecord.programs)
        map["programs"] = epgJson
        repository!!.postTimeShift(getBody(map))
    }

    val epgLiveData: MutableLiveData<ResultCodeData> = MutableLiveData()
    val catchUpLiveData: MutableLiveData<ResultCodeData> = MutableLiveData()
    val timeShiftLiveData: MutableLiveData<ResultCodeData> = MutableLiveData()
    val actionCollectionLiveData: MutableLiveData<ResultCodeData> = MutableLiveData()
}
