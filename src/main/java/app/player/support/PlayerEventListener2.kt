/*
 * Declares the callbacks a player sends when its state changes: source changes, buffering, live
 * and on-demand quality, status and errors. Each callback takes one record object. EPG, catch-up
 * and time-shift updates have empty default bodies, so implementers may ignore them. The interface
 * holds no state and sets no call order.
 */
package app.player.support

import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.CatchUpRecord
import com.zalsaro.network.bean.playerCollection.EpgRecord
import com.zalsaro.network.bean.playerCollection.LiveQualityData
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord
import com.zalsaro.network.bean.playerCollection.VodQualityData

/**
 * Implementers must override the six abstract methods. The three methods with empty bodies are
 * optional and do nothing unless overridden.
 */
interface PlayerEventListener2 {
    /**
     * 播放源 发生变更
     */
    fun onPlayerRecordChanged(playerRecord: PlayerRecord)

    /**
     * epg 数据更新
     */
    fun onEpgChanged(epgRecord: EpgRecord) {

    }

    /**
     * 换台回看 发生变更
     */
    fun onCatchUpRecord(catchUpRecord: CatchUpRecord) {

    }

    /**
     * 缓冲数据 发生变更
     */
    fun onBuffering(buffers: Buffers)

    /**
     * 直播清晰度 发生变更
     */
    fun onLiveQualityChanged(liveQualityData: LiveQualityData)

    /**
     * 点播清晰度 发生变更
     */
    fun onVodQualityChanged(vodQualityData: VodQualityData)

    /**
     * 时移 发生变更
     */
    fun onTimeShiftChanged(timeShiftRecord: TimeShiftRecord) {

    }

    /**
     * 播放器状态 发生变更
     */
    fun onPlayerStatusChanged(playerStatus: PlayerStatus)

    /**
     * 播放器错误 发生变更
     */
    fun onPlayerError(playerErrorRecord: PlayerErrorRecord)
}
