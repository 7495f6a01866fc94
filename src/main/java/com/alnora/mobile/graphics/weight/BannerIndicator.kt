/*
 * Draws a banner page indicator as a row of round dots, with the current page shown as a wider
 * rounded bar. onMeasure derives the dot radius and bar size from the indicator config and sizes
 * the view to fit. onDraw reads those same fields, so the default values apply only until the
 * first measure. With one page or none, the view draws nothing.
 */
package com.alnora.mobile.graphics.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseIndicator(context, attrs, defStyleAttr) {

    private var normalRadius: Float = 4F
    private var selectedHalfWidth: Float = 8F
    private var selectedRadius: Float = 4F

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        for (i in 0 until count) {
            if (i == config.currentPosition) { // draw selected indicator
                mPaint.color = config.selectedColor
                canvas.save()
                canvas.translate((i * (config.normalWidth + config.indicatorSpace)).toFloat(), 0f)
                val rectFSelected = RectF(0F, 0F, 2 * selectedRadius, selectedRadius)
                canvas.drawRoundRect(rectFSelected, normalRadius, normalRadius, mPaint)
                canvas.restore()
            } else { // draw normal indicator
                mPaint.color = config.normalColor
                var x: Float
                // Dots after the selected one shift right by the bar's extra width. With the
                // numbers above and page 1 selected, dot 0 centres at 4, and dot 2 centres at 20 +
                // 36 - 4 = 52, just past the bar's end at 38 plus the 10 gap.
                x = if (config.currentPosition > i) {
                    normalRadius + i * (config.normalWidth + config.indicatorSpace)
                } else {
                    2 * selectedRadius + i * (config.normalWidth + config.indicatorSpace) - normalRadius
                }
                canvas.drawCircle(x, normalRadius, normalRadius, mPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        normalRadius = config.normalWidth / 2f
        selectedHalfWidth = config.selectedWidth / 2f
        selectedRadius = kotlin.math.max(selectedHalfWidth, normalRadius)
        // The width covers count-1 dots and gaps plus one selected bar. For example, count 3,
        // normalWidth 8, selectedWidth 20 and space 10 give radius 4 and selectedRadius 10, so w =
        // 20 + 16 + 20 = 56 and h = 8.
        val w = ((count - 1) * config.indicatorSpace + (count - 1) * normalRadius * 2 + 2 * selectedRadius).toInt()
        val h = (2 * normalRadius).toInt()
        setMeasuredDimension(w, h)
    }
}
