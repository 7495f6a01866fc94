/*
 * Passes system clock broadcasts to one optional listener: intents with the date-changed or
 * time-tick action call onTimeChange, and any other action is ignored.
 */
package com.zalsaro.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * @description 时间变化广播接收器
 */
class RefreshReceiver : BroadcastReceiver() {

    /**
     * 监听时间变化
     */
    interface OnTimeChangeListener {
        fun onTimeChange()
    }

    /**
     * Holds at most one listener; a new one replaces the old, and null stops callbacks.
     */
    private var onTimeChangeListener: OnTimeChangeListener? = null

    fun setOnTimeChangeListener(onTimeChangeListener: OnTimeChangeListener?) {
        this.onTimeChangeListener = onTimeChangeListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_DATE_CHANGED,
            ACTION_TIME_CHANGED -> {
                onTimeChangeListener?.onTimeChange()
            }
        }
    }

    companion object {
        private const val TAG = "EpgTimeRefreshReceiver"

        private const val ACTION_DATE_CHANGED = "android.intent.action.DATE_CHANGED"
        /**
         * TIME_TICK arrives every minute, so the listener fires once a minute as well as on a date
         * change.
         */
        private const val ACTION_TIME_CHANGED = "android.intent.action.TIME_TICK"
    }
}
