/*
 * Hosts one child built on a NoAutoSizeContext and scales it back to the density of the context
 * passed in. The frame measures normally, then reports the child's scaled size as its own.
 */
package com.zalsaro.common.views.ad

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class AutoSizeCompatLayout @JvmOverloads constructor(
    val autoSizeContext: Context,
) : FrameLayout(NoAutoSizeContext(autoSizeContext)) {

    /**
     * Children added without params, such as the AdView in XMediaBannerAdView, wrap their content.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount >= 1) {
            val childView = getChildAt(0)
            childView.pivotX = 0f
            childView.pivotY = 0f
            // Scale is the given density over the child's, with the pivot at the top-left so the
            // drawn child fills the reported box; e.g. 3.0 / 2.75 ≈ 1.09 enlarges it about 9%.
            childView.scaleX = 1 / childView.context.resources.displayMetrics.density *
                    autoSizeContext.resources.displayMetrics.density
            childView.scaleY = childView.scaleX
            setMeasuredDimension(
                (childView.measuredWidth * childView.scaleX).toInt(),
                (childView.measuredHeight * childView.scaleY).toInt()
            )
        }
    }
}
