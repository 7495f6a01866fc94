package com.zalsaro.common.views

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch listener that reports a tap (press and release without dragging) with true, meaning the
 * click came from the user's touch rather than from code.
 */
class MyClickListener(private val onClick: (Boolean) -> Unit) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                v.isPressed = true
            }
            MotionEvent.ACTION_CANCEL -> v.isPressed = false
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (abs(event.x - downX) <= slop && abs(event.y - downY) <= slop) {
                    v.performClick()
                    onClick(true)
                }
            }
        }
        return true
    }
}
