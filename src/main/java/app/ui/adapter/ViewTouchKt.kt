/*
 * Installs a touch listener that consumes every touch when passThrough is false and lets it
 * through otherwise.
 */
package app.ui.adapter

import android.view.MotionEvent
import android.view.View

/**
 * 消耗的touch事件
 */
 fun View.setTouchConsumed(passThrough: Boolean){
    this.setOnTouchListener { view, motionEvent ->
        shouldConsumeTouch(
            passThrough,
            view,
            motionEvent
        )
    }
}
fun shouldConsumeTouch (passThrough: Boolean, view: View, motionEvent: MotionEvent): Boolean {
    return passThrough.not()
}
