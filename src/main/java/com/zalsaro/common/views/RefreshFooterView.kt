/*
 * A load-more footer for the refresh layout: a centred indeterminate spinner. Its visibility
 * follows the layout's callbacks. It shows once the footer is pulled past zero and during loading,
 * and hides on finish and reset.
 */
package com.zalsaro.common.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lcodecore.tkrefreshlayout.IBottomView

/**
 * Load-more footer: a spinner shown while pulled up and while loading.
 */
class RefreshFooterView(context: Context?) : FrameLayout(context!!), IBottomView {

    /**
     * The spinner is indeterminate, so it animates without progress values. It is built from the
     * view's own context because the constructor parameter is nullable and is forced non-null.
     */
    private val progress = ProgressBar(this.context).apply { isIndeterminate = true }

    init {
        // Converts 28 dp to pixels; at a density of 3.0 that is 84 px.
        val size = (28 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size, Gravity.CENTER))
        // The spinner starts hidden until the first pull.
        reset()
    }

    override fun getView(): View = this

    override fun onPullingUp(fraction: Float, maxBottomHeight: Float, bottomHeight: Float) {
        // A fraction of 0 means the footer is not pulled out, so the spinner stays hidden; any
        // positive fraction shows it.
        progress.visibility = if (fraction > 0f) View.VISIBLE else View.INVISIBLE
    }

    override fun startAnim(maxBottomHeight: Float, bottomHeight: Float) {
        progress.visibility = View.VISIBLE
    }

    override fun onPullReleasing(fraction: Float, maxBottomHeight: Float, bottomHeight: Float) {
        // Releasing uses the same visibility rule as pulling.
        onPullingUp(fraction, maxBottomHeight, bottomHeight)
    }

    override fun onFinish() {
        progress.visibility = View.INVISIBLE
    }

    override fun reset() {
        progress.visibility = View.INVISIBLE
    }
}
