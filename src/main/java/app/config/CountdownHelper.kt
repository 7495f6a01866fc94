/*
 * Runs an Android CountDownTimer for a whole number of seconds and passes each tick's remaining
 * milliseconds and the finish event to lambdas supplied by the caller. The inner timer writes the
 * helper's finished flag, which is false on every tick and true once the timer finishes.
 */
package app.config

import android.os.CountDownTimer

class CountdownHelper {

    private var finished = false

    fun startCountdown(
        seconds: Long,
        intensity: Long,
        timerFinish: () -> Unit,
        timerTick: (Long) -> Unit,
    ) {
        // The seconds are converted to milliseconds, and intensity becomes the tick interval. For
        // example, 1 second with an interval of 1000 gives a single 1000 ms run.
        CountdownTimerImpl(
            intensity,
            timerFinish,
            this,
            timerTick,
            seconds * 1000
        ).start()
    }

    class CountdownTimerImpl(
        countDownInterval: Long,
        private val timerFinish: () -> Unit,
        private val helper: CountdownHelper,
        private val timerTick: (Long) -> Unit,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            timerFinish()
            cancel()
            helper.finished = true
        }

        override fun onTick(millisUntilFinished: Long) {
            timerTick(millisUntilFinished)
            helper.finished = false
        }
    }
}
