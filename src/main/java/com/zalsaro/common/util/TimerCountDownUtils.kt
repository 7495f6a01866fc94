/*
 * Keeps at most one Android CountDownTimer at a time, and starting a new one cancels the previous
 * one. isFinish follows the timer's callbacks and becomes false once a tick has arrived.
 */
package com.zalsaro.common.util

import android.os.CountDownTimer

class TimerCountDownUtils {
    private var timer: CountDownTimer? = null
    var isFinish = true
        private set

    // 启动计时器
    fun runTimer(
        second: Long, timeUnit: Long = 1000,
        timerFinish: () -> Unit, timerTick: (millisUntilFinished: Long) -> Unit
    ) {
        timer?.cancel()
        // The duration is given in seconds and converted to milliseconds, while timeUnit is
        // already the tick interval in milliseconds.
        timer = object : CountDownTimer(second * 1000, timeUnit) {
            override fun onTick(millisUntilFinished: Long) {
                timerTick(millisUntilFinished)
                isFinish = false
            }

            override fun onFinish() {
                timerFinish()
                cancel()
                // isFinish is only set back to true here, so cancel() leaves the value from the
                // last tick.
                isFinish = true
            }
        }
        timer?.start()
    }

    fun cancel() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }
}
