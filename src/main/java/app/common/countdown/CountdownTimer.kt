/*
 * Runs countdowns on an RxJava interval and reports each remaining value to an OnTimeEndListener
 * on the Android main thread. Each start method emits immediately and then once per period, takes
 * durationSeconds + 1 values, and maps each emission index to the count left, so duration 3 yields
 * 3, 2, 1, 0. The stream is bound to the caller's lifecycle and disposed on ON_DESTROY. The
 * observer passes the Disposable to the listener first, then calls onTick for each non-zero value
 * and onTimeEnd for the final 0.
 */
package app.common.countdown

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CountdownTimer {
    companion object Countdown {
        /**
         * The period is interval units of timeUnit. The context must be a LifecycleOwner, or the
         * cast throws ClassCastException. A duration of 0 gives a single 0, so onTimeEnd fires at
         * once with no onTick.
         */
        fun startCountdown(
            durationSeconds: Int,
            timeUnit: TimeUnit?,
            interval: Int,
            context: Context?,
            listener: OnTimeEndListener
        ) {
            val lifecycleProvider = AndroidLifecycle.createLifecycleProvider(context as LifecycleOwner?)
            Observable.interval(0, interval.toLong(), timeUnit)
                .take(durationSeconds + 1L)
                .map {
                    // ticksLeft subtracts the index from the duration, so the values run from
                    // durationSeconds down to 0.
                    ticksLeft(durationSeconds, it)
                }
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownTickObserver(listener))
        }

        /**
         * Same pipeline as startCountdown, but the period is fixed at 1 unit of timeUnit. The unit
         * is the caller's choice, so it need not be seconds.
         */
        fun startSecondCountdown(
            durationSeconds: Int,
            timeUnit: TimeUnit?,
            context: Context?,
            listener: OnTimeEndListener
        ) {
            val lifecycleProvider = AndroidLifecycle.createLifecycleProvider(context as LifecycleOwner?)
            Observable.interval(0, 1, timeUnit)
                .take(durationSeconds + 1L)
                .map {
                    secondsLeft(durationSeconds, it)
                }
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownEndObserver(listener))
        }

        /**
         * elapsed is the interval index starting at 0, so the result falls to 0 on the final
         * emission.
         */
        private fun ticksLeft(durationSeconds: Int, elapsed: Long?): Long {
            return durationSeconds - elapsed!!
        }

        private fun secondsLeft(durationSeconds: Int, elapsed: Long?): Long {
            return durationSeconds.toLong() - elapsed!!
        }


        /**
         * The end of the countdown reaches the listener through the value 0 in onNext. onComplete
         * and onError call nothing on the listener.
         */
        class CountdownEndObserver(private val listener: OnTimeEndListener) : Observer<Long?> {
            override fun onSubscribe(d: Disposable) {
                // Passing the Disposable out lets the caller cancel the countdown before it
                // reaches 0.
                listener.onSubscribe(d)
            }

            override fun onComplete() = Unit
            override fun onError(e: Throwable) = Unit

            override fun onNext(t: Long) {
                onCountdownValue(t)
            }

            private fun onCountdownValue(remaining: Long?) {
                if (remaining == 0L) {
                    listener.onTimeEnd()
                } else
                    listener.onTick(remaining!!)
            }
        }

        class CountdownTickObserver(private val listener: OnTimeEndListener) : Observer<Long?> {
            override fun onSubscribe(d: Disposable) {
                listener.onSubscribe(d)
            }

            override fun onComplete() = Unit
            override fun onError(e: Throwable) = Unit
            override fun onNext(t: Long) {
                onCountdownValue(t)
            }

            private fun onCountdownValue(remaining: Long?) {
                if (remaining == 0L) {
                    listener.onTimeEnd()
                } else
                    listener.onTick(remaining!!)
            }
        }
    }

    /**
     * Callback contract for both countdowns: onSubscribe comes first, then onTick with the values
     * above 0, then onTimeEnd once when 0 arrives.
     */
    interface OnTimeEndListener {
        fun onSubscribe(disposable: Disposable)
        fun onTick(currentTime: Long)
        fun onTimeEnd()
    }
}
