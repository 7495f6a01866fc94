/*
 * A Drawable that draws nothing and exists to report state. Each state array pushed through
 * setState goes to every registered listener. SelectStateListener reduces those calls to changes
 * of the selected flag.
 */
package com.zalsaro.common.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class StateListenerDrawable : Drawable() {
    /**
     * Being a set, it ignores duplicate registrations, and notification order is not defined.
     */
    private val listeners = HashSet<StateListener>()

    fun addListener(listener: StateListener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: StateListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * Notifies on every call, even when the state has not changed. Returning false reports that
     * the drawable's appearance did not change.
     */
    override fun setState(stateSet: IntArray): Boolean {
        listeners.forEach {
            it.onNewState(stateSet)
        }
        return false
    }

    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity() = PixelFormat.UNKNOWN

    /**
     * Must return true; otherwise hosts may not push state changes to this drawable.
     */
    override fun isStateful() = true

    interface StateListener {
        fun onNewState(stateSet: IntArray)
    }

    abstract class SelectStateListener : StateListener {
        /**
         * -1 means unknown, 0 means not selected, 1 means selected. Starting at -1 makes the first
         * state seen always call onStateChange, even for "not selected".
         */
        private var selected = -1
        override fun onNewState(stateSet: IntArray) {
            val curSelect = stateSet.contains(android.R.attr.state_selected)
            if (selected != if (curSelect) 1 else 0) {
                selected = if (curSelect) 1 else 0
                onStateChange(curSelect)
            }
        }

        abstract fun onStateChange(isSelected: Boolean)
    }
}
