/*
 * A bound Android service that, from onCreate, passes 86,400,000 ms (24 hours) and a 1,000 ms step
 * to TimerCountDownUtils.runTimer. It turns each tick value into a counter and checks that counter
 * against the periods in CycleTimeCache to trigger uploads of collected playback data. Buffer,
 * quality and error records are read from LitePal tables and posted through PlayerModel, which
 * exists only after an activity calls ServiceBinder.attach. VOD and live triggers are instead sent
 * as strings on the LiveDataBus "event" channel, for whatever observes it. The result handlers
 * empty the matching tables only when resultCode is 0. The timer is cancelled in onDestroy or
 * through the binder's stopTimer.
 */
package com.zalsaro.collection

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.LivePlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.Quality
import com.zalsaro.network.bean.playerCollection.VodPlayerQuality
import com.zalsaro.network.viewModel.PlayerModel
import app.tablet.player.CycleTimeCache
import org.litepal.LitePal

class CollectionService:Service() {

    /**
     * One binder instance is created per service and returned by every onBind call.
     */
    private val binder = ServiceBinder()

    private var timer: TimerCountDownUtils? = null

    /**
     * Stays null until ServiceBinder.attach runs, so every playerModel?. post made before that is
     * skipped without error.
     */
    private var playerModel:PlayerModel? = null
    private var activity:FragmentActivity? = null

    private var tag = CollectionService::class.java.simpleName

    private fun startTimer() {
        if (timer == null) {
            timer = TimerCountDownUtils()
        }

        // Read once when the timer starts; if it is null, no tick triggers any upload.
        val cycleTimeCache = CycleTimeCache.getCycleTime()

        timer?.runTimer(
            86400000L,
            1000L,
            {
            },
            {
                // Integer arithmetic: for it = 86,399,000 the counter is (86,400,000,000 −
                // 86,399,000) / 1000 = 86,313,601. Each 1,000 drop in it raises the counter by
                // one. A counter of 0 is skipped.
                val cycle = ((86400000L * 1000 - it) / 1000).toInt()
                if (cycle != 0) {
                    cycleTimeCache?.run {
                        val currentTimeCycle = cycle

                        // The five periods are checked independently, so one counter can fire
                        // several uploads on the same tick. For example, counter 60 with periods
                        // 10 and 30 fires both.
                        if (isMultipleOf(currentTimeCycle,vodEventCycle)) {
                            startPostVodEvent()
                        }
                        if (isMultipleOf(currentTimeCycle,liveEventCycle)) {
                            startPostLiveEvent()
                        }
                        if (isMultipleOf(currentTimeCycle,bufferEventCycle)) {
                            startPostBufferEvent()
                        }
                        if (isMultipleOf(currentTimeCycle,qualityEventCycle)) {
                            startPostQualityEvent()
                        }
                        if (isMultipleOf(currentTimeCycle,errorEventCycle)) {
                            startPostErrorEvent()
                        }
                    }

                }
            }
        )
    }

    /**
     * Dividing by a multipleNumber of 0 throws ArithmeticException, so every period in the cache
     * must be nonzero.
     */
    private fun isMultipleOf(value:Int,multipleNumber: Int):Boolean{
        return value % multipleNumber==0
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    override fun onCreate() {
        super.onCreate()

        startTimer()
    }

    override fun onDestroy() {
        // Cancelled first, so no further tick calls the upload methods during teardown.
        timer?.cancel()
        super.onDestroy()
        LogUtil.e(tag,"service onDestroy:")
    }

    private fun observePlayerModelData(){
        playerModel?.apply {
            // The epg/catch-up/time-shift uploads keep no local rows, so their results must not
            // clear the buffer/quality/error tables; those uploads clear their own rows.
        }
    }
    /**
     * Deletes PlayerBuffer and its Buffers rows only on resultCode 0; any other code leaves both
     * tables as they were.
     */
    private fun onBufferCleared(data:ResultCodeData){
        if (data.resultCode == 0){
            LitePal.deleteAll(PlayerBuffer::class.java);
            LitePal.deleteAll(Buffers::class.java);
            LogUtil.e(tag,"deleteAll: PlayerBuffer")
        }
    }
    private fun onQualityCleared(data:ResultCodeData){
        if (data.resultCode == 0){
            LitePal.deleteAll(PlayerQuality::class.java);
            LitePal.deleteAll(Quality::class.java);
            LogUtil.e(tag,"deleteAll: PlayerQuality")
        }
    }
    private fun onErrorCleared(data:ResultCodeData){
        if (data.resultCode == 0){
            LitePal.deleteAll(PlayerErrorRecord::class.java);
            LogUtil.e(tag,"deleteAll: PlayerError")
        }
    }

    private fun startPostBufferEvent(){

        LogUtil.e(tag,"startPostBufferEvent:")
        // The eager flag makes LitePal load the associated rows too, so they are included in the
        // posted list.
        val bufferList = LitePal.findAll(PlayerBuffer::class.java,true)
        if (bufferList!=null) {
            LogUtil.e(tag,"startPostBufferEvent: bufferList size == "+bufferList.size)
            if (bufferList.size > 0) {
                playerModel?.postBuffer(bufferList)
            }
        }
    }

    private  fun startPostErrorEvent(){
        // Loaded without the eager flag, so only PlayerErrorRecord's own columns are read.
        val errorList = LitePal.findAll(PlayerErrorRecord::class.java)
        if (errorList!=null) {
            LogUtil.e(tag,"startPostErrorEvent: errorList size == "+errorList.size)
            if (errorList.size > 0) {
                playerModel?.postError(errorList)
            }
        }
    }

    private fun startPostLiveEvent(){
        LogUtil.e(tag,"startPostLiveEvent")
        // Nothing is uploaded here; this only sets the string on the "event" channel, and it does
        // so even before attach.
        LiveDataBus.get().with("event").value = "startPostLiveEvent"
    }

    private fun startPostQualityEvent(){
        // Live and VOD quality lists are serialized to JSON separately and sent in two calls; an
        // empty list skips only its own call.
        val liveQualityList =  LitePal.findAll(LivePlayerQuality::class.java, true)
        if (liveQualityList!=null){
            LogUtil.e(tag,"startPostQualityEvent: liveQualityList size == "+liveQualityList.size)
            if (liveQualityList.size>0){
                playerModel?.postLiveQuality(Gson().toJson(liveQualityList))
            }
        }
        val vodQualityList =  LitePal.findAll(VodPlayerQuality::class.java,  true)
        if (vodQualityList!=null){
            LogUtil.e(tag,"startPostQualityEvent: vodQualityList size == "+vodQualityList.size)
            if (vodQualityList.size>0){
                playerModel?.postVodQuality(Gson().toJson(vodQualityList))
            }
        }
    }

    private fun startPostVodEvent() {
        LogUtil.e(tag,"startPostVodEvent")
        LiveDataBus.get().with("event").value = "startPostVodEvent"
    }

    inner class ServiceBinder:Binder(){

        /**
         * Each call creates a fresh PlayerModel that replaces the previous one, and it keeps the
         * given activity until the next attach.
         */
        fun attach(activity:FragmentActivity){
            this@CollectionService.activity = activity
            playerModel = PlayerModel()
            observePlayerModelData()
        }


        /**
         * Cancels without clearing the timer field; startTimer runs only from onCreate, so ticks
         * do not resume while this service instance lives.
         */
        fun stopTimer(){
            this@CollectionService.timer?.cancel()
        }
    }

}
