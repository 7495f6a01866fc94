/*
 * View helpers for ARouter navigation, visibility, dp padding, throttled clicks and
 * selection-state callbacks. Navigation builds a Postcard from a route path, lets the caller's
 * block configure it, then navigates. clickDelay keeps its throttle in ViewClickDelay, one state
 * shared by every view.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.CommonManager
import com.zalsaro.common.views.StateListenerDrawable
import com.zalsaro.common.views.StateListenerDrawable.SelectStateListener

fun contextOpen(path: String, action: Postcard.() -> Unit = {}) {
    ARouter.getInstance().build(path).apply(action).navigation(CommonManager.context)
}

fun Activity.open(path: String, requestCode: Int = 0, action: Postcard.() -> Unit = {}) {
    ARouter.getInstance().build(path).apply(action).navigation(this, requestCode)
}

/**
 * The navigation result is cast to Fragment?, so a null result stays null and a non-Fragment
 * result throws ClassCastException. A call with only a path resolves to the one-argument overload
 * below.
 */
fun newFragmentInstance(path: String, action: Postcard.() -> Unit = {}) =
    (ARouter.getInstance().build(path).apply(action).navigation() as Fragment?)

fun newFragmentInstance(path: String) = (ARouter.getInstance().build(path).navigation() as Fragment?)

fun View.gone() {
    this.visibility = View.GONE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.visibilityState(isShow: Boolean) {
    // Hidden means GONE, so the view also gives up its layout space.
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

fun Float.dp2Int(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
}

fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {
        // Views are told apart by hashCode. A click on a different view than the last one always
        // fires, while a repeat on the same view fires only after more than SPACE_TIME ms. E.g. A
        // then A again inside the window: the second is ignored, but A, B, A fires all three
        // because B replaces the stored hash.
        if (hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}

fun View.setPadding2dp(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    this.setPadding(left.dp2Int(), top.dp2Int(), right.dp2Int(), bottom.dp2Int())
}

/**
 * With no background, a StateListenerDrawable is installed as the background to report select
 * changes. An existing one gets an extra listener plus an immediate call with the current
 * isSelected, which the null branch does not make. Any other background throws.
 */
fun <T : View> T.setOnSelectChangeListener(listener: (T, Boolean) -> Unit) {
    when (background) {
        null -> {
            StateListenerDrawable().apply {
                addListener(object : SelectStateListener() {
                    override fun onStateChange(select: Boolean) {
                        listener(this@setOnSelectChangeListener, select)
                    }
                })
                background = this
            }
        }
        is StateListenerDrawable -> {
            (background as StateListenerDrawable).addListener(object : SelectStateListener() {
                override fun onStateChange(select: Boolean) {
                    listener(this@setOnSelectChangeListener, select)
                }
            })
            listener(this, isSelected)
        }
        else -> throw UnsupportedOperationException("setOnSelectChangeListener 通过背景图片实现监听，该view不能带有背景图")
    }
}
