/*
 * Counts ticks of a TimerCountDownUtils timer into one shared number. startTimer replaces any
 * running timer, cancelTimer stops ticking but keeps the count, and resetTimer also zeroes it.
 * getDuration is read by PlaybackRecorder.
 */
package app.analytics

import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimerCountDownUtils

class DurationCounter {
    companion object {
        @Volatile
        private var instance: DurationCounter? = null

        @JvmStatic
        fun getInstance(): DurationCounter {
            // Double-checked locking: the second check under the lock stops two threads from each
            // creating a counter.
            return instance ?: synchronized(this) {
                instance ?: DurationCounter().also {
                    instance = it
                }
            }
        }
    }

    private var timer: TimerCountDownUtils? = null
    private var durationSeconds = 0
    fun startTimer() {
        // The old timer is cancelled but the count is kept, so a restart continues from the
        // previous total.
        timer?.cancel()
        timer = TimerCountDownUtils()
        timer?.runTimer(
            24 * 60 * 60L, 1000L,
            timerFinish = {},
            timerTick = {
                LogUtil.e("PlayerDurationCount", "duration: $durationSeconds")
                ++durationSeconds
            })
    }
    fun resetTimer(){
        timer?.cancel()
        timer = null
        durationSeconds = 0
    }
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
    fun getDuration():Int{
        LogUtil.e("PlayerDurationCount", "getDuraiton: $durationSeconds")
        return durationSeconds
    }
}
