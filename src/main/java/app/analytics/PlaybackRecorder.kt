/*
 * Collects timing and program data for one playback session and posts it through PlayerModel as a
 * live, time-shift or catch-up record. A caller starts a session with startSession, then supplies
 * today's programs, play code, program id, seek position and pause offset. It then calls
 * reportPlayback, which stamps endTime, rebuilds programs with EpgProgramTransform and posts the
 * record for the given video type. Live and catch-up records take their duration from
 * DurationCounter, while the time-shift duration is computed from wall-clock times.
 */
package app.analytics

import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.network.bean.ChannelListData
import com.zalsaro.network.bean.playerCollection.CatchUpRecord
import com.zalsaro.network.bean.playerCollection.EpgRecord
import com.zalsaro.network.bean.playerCollection.Program
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord
import com.zalsaro.network.viewModel.PlayerModel

class PlaybackRecorder {
    private var sessionStartTime = 0L
     var endTime = 0L
    var seekPosition = 0L
    private var timeShiftStart = 0L
    var elapsedTime = 0L
    private var pauseTime = 0L
    var sourceId = ""
    var channelId = ""
    private var playCode = ""
    private var programId = ""
    var playerModel = PlayerModel()
        private set
    var programs: MutableList<Program> = mutableListOf()

    var videoType = ""
    var todayPrograms = ArrayList<ChannelListData.Channel.TodayProgram>()
    var timeZoneUtils = TimeZoneTimeUtils.newInstance()

    companion object {
        @JvmStatic
        fun getInstance() = InstanceHolder.instance
    }

    /**
     * The holder object creates the single instance lazily, the first time getInstance reads it.
     */
    private object InstanceHolder {
        val instance = PlaybackRecorder()
    }

    fun recordEndTime() {
        endTime = System.currentTimeMillis()
    }

    fun refreshPrograms() {
        programs = mutableListOf<Program>()
        // This is computed from the endTime field, so recordEndTime must run first. The time-shift
        // branch passes it as the end of the window.
        elapsedTime = endTime - pauseTime
        when (videoType) {
            "LIVE" -> {
                programs = EpgProgramTransform.transform(
                    timeZoneUtils,
                    todayPrograms,
                    sessionStartTime,
                    endTime
                )
            }
            "TIME SHIFT" -> {
                programs = EpgProgramTransform.transform(
                    timeZoneUtils,
                    todayPrograms,
                    timeShiftStart, elapsedTime
                )
            }
        }
    }

    fun setSeekPosition(seek: Long, videoDuration: Long) {
        seekPosition = seek
    }

    fun setPlayCode(code: String) {
        playCode = code
    }

    fun setProgramId(id: String) {
        programId = id
    }

    fun updateTodayPrograms(
        timeZoneTimeUtils: TimeZoneTimeUtils,
        todayProgram: ArrayList<ChannelListData.Channel.TodayProgram>
    ) {
        // The contents are copied into the existing list, so later changes to the caller's list do
        // not reach this recorder.
        timeZoneUtils = timeZoneTimeUtils
        todayPrograms.clear()
        todayPrograms.addAll(todayProgram)
    }

    /**
     * Setting timeShiftStart to 0 makes reportTimeShift send nothing until setPauseTime runs
     * again.
     */
    fun startSession(cid: Int) {
        channelId = cid.toString()
        sourceId = sourceId
        sessionStartTime = System.currentTimeMillis()
        timeShiftStart = 0
        programs = mutableListOf()
    }

    /**
     * Takes a millisecond offset, and timeShiftStart becomes now minus that offset. Example: a
     * call at time 100000 with 30000 gives timeShiftStart 70000.
     */
    fun setPauseTime(elapsed: Long) {
        pauseTime = elapsed
        timeShiftStart = System.currentTimeMillis() - elapsed
    }


    fun reportCatchUp(memberId: String) {
        val record = CatchUpRecord(
            memberId, sessionStartTime,
            endTime, channelId, playCode, programId,
            DurationCounter.getInstance().getDuration(), seekPosition
        )
        playerModel.postLiveCatchUp(record)
    }

    fun reportLive(memberId: String) {
        val record = EpgRecord(
            memberId,
            sessionStartTime,
            endTime,
            channelId,
            playCode,
            DurationCounter.getInstance().getDuration(),
            programs
        )
        playerModel.postLiveEpg(record) //Live EPG
    }

    fun reportTimeShift(memberId: String) {
        // Zero means no pause offset has been set since startSession, so no time-shift record is
        // sent.
        if (timeShiftStart == 0L) {
            return
        }
        // This local shadows the endTime field. Continuing the example, a report at 160000 with
        // pauseTime 30000 gives endTime 130000 and a duration of (130000 − 70000) / 1000 = 60,
        // truncated by integer division.
        val endTime = System.currentTimeMillis() - pauseTime
        val duration = (endTime - timeShiftStart) / 1000
        val record = TimeShiftRecord(
            memberId,
            timeShiftStart,
            endTime,
            channelId,
            playCode,
            duration.toInt(),
            programs
        )
        playerModel.postLiveTimeShift(record) // live time shift
    }

    fun reportPlayback(videoType: String, memberId: String) {
        this.videoType = videoType
        // endTime must be stamped before refreshPrograms, which reads it. An unknown videoType
        // still updates endTime and clears programs but posts nothing.
        recordEndTime()
        refreshPrograms()
        when (videoType) {
            "LIVE" -> {
                reportLive(memberId)
            }
            "TIME SHIFT" -> {
                reportTimeShift(memberId)
            }
            "CATCH UP" -> {
                reportCatchUp(memberId)
            }
        }
    }

}
