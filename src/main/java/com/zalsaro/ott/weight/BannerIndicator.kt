/*
 * Draws a row of page indicators for a banner, with the current page as a wide rounded bar and
 * every other page as a circle. onMeasure derives radius, selectedRadius and maxRadius from the
 * config widths and sizes the view. onDraw reads those fields, so until a measure pass has run it
 * uses the 4f/8f/4f defaults. Both methods return early when there are fewer than two indicators.
 */
package com.zalsaro.ott.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class BannerIndicator(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseIndicator(context, attrs, defStyleAttr) {

    private var radius = 4f
    private var selectedRadius = 8f
    private var maxRadius = 4f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        for (i in 0 until count) {
            if (i == config.currentPosition) {
                //移动画笔到对应位置，保证不会漂移
                mPaint.color = config.selectedColor
                canvas.save()
                // Shifts the canvas to the start of the selected slot, one slot being normalWidth
                // plus indicatorSpace: with width 8, space 6 and position 2 the bar starts at x =
                // 28.
                canvas.translate(((config.normalWidth + config.indicatorSpace) * config.currentPosition).toFloat(), 0f);
                // The bar is as wide as the larger of the two widths, maxRadius tall, and rounded
                // with the normal radius.
                val left = RectF(0f,0f,maxRadius*2,maxRadius);
                canvas.drawRoundRect(left, radius, radius, mPaint)
                canvas.restore()

            } else {
                // draw normal
                mPaint.color = config.normalColor
                // 每个圆心位置的计算 = 每部分长度 * 下标 +左偏移
                // 其中每部分长度 = 每个圆的直径(如果选中是长圆,那么是最长的直径) + 圆之间的间距
                // 左偏移 在左侧时=其实就是半径  在右侧，选中时已经是长圆。所以要 空出来一个圆的位置。长圆的宽度=两个圆的直径
                val cx =
                    if (config.currentPosition > i) {
                        // Circles before the selected one sit at radius plus whole slots: radius
                        // 4, slot 14, i = 1 gives a center at 18.
                        radius + ((config.normalWidth + config.indicatorSpace) * i)
                    } else {
                        // Only indices after the selected one reach here, and they are pushed
                        // right by the extra width of the bar: maxRadius 8, radius 4, slot 14, i =
                        // 3 gives 16 + 42 - 4 = 54.
                        maxRadius*2 + ((config.normalWidth + config.indicatorSpace) * i) - radius
                    }
                val cy = radius
                canvas.drawCircle(cx, cy, radius, mPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        // With zero or one indicator the size set by the superclass is kept.
        if (count <= 1) return; // don't need measure again
        radius = config.normalWidth / 2f
        // 矩形的时候，画圆的的半径取矩形宽的一半。而不是高的一半。因为长了的话用圆角矩形匹配。
        selectedRadius = config.selectedWidth / 2f
        // 选中与未选中之间的最大值
        maxRadius = max(selectedRadius, radius)

        // 中间间距 + 每个选中与未选中中的最大值 -- 也就是最小单只minWidth
        val minWidth = (count - 1) * config.indicatorSpace + maxRadius * 2 + radius * 2 * (count - 1)

        // 高度取未选中圆的直径
        val minHeight = radius * 2
        // Five indicators with space 6, normal width 8 and selected width 16 give 24 + 16 + 32 =
        // 72 by 8; fractions are truncated by toInt.
        setMeasuredDimension(minWidth.toInt(), minHeight.toInt())
    }

}
