/*
 * A pull-to-refresh header holding a centred spinner whose scale follows the pull. The spinner
 * grows with the pull fraction and is set to full size and made visible while refreshing. Reset
 * shrinks it to zero, and the layout's callbacks drive this sequence.
 */
package com.zalsaro.common.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.OnAnimEndListener

/**
 * Pull-to-refresh header: a spinner that grows while pulled and spins while refreshing.
 */
class RefreshHeaderView(context: Context?) : FrameLayout(context!!), IHeaderView {

    private val progress = ProgressBar(this.context).apply { isIndeterminate = true }

    init {
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size, Gravity.CENTER))
        reset()
    }

    override fun getView(): View = this

    /**
     * The fraction can pass 1 when the header is pulled beyond its height, so it is clamped. A
     * fraction of 0.5 gives half size, and 1.4 gives full size.
     */
    override fun onPullingDown(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        val scale = fraction.coerceIn(0f, 1f)
        progress.scaleX = scale
        progress.scaleY = scale
    }

    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        onPullingDown(fraction, maxHeadHeight, headHeight)
    }

    /**
     * The spinner is set to full size and made visible whatever the last pull fraction was.
     */
    override fun startAnim(maxHeadHeight: Float, headHeight: Float) {
        progress.scaleX = 1f
        progress.scaleY = 1f
        progress.visibility = View.VISIBLE
    }

    override fun onFinish(animEndListener: OnAnimEndListener) {
        // There is no closing animation, so the listener is told at once and the layout can
        // continue immediately.
        animEndListener.onAnimEnd()
    }

    /**
     * A scale of zero hides the spinner without touching its visibility, so the next pull can grow
     * it again.
     */
    override fun reset() {
        progress.scaleX = 0f
        progress.scaleY = 0f
    }
}
