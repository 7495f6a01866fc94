/*
 * Draws five stars in a row: each star is drawn in grey, then the fill colour is clipped to the
 * part of the mark that falls on that star. setStarMark clamps the mark and triggers a redraw.
 * onMeasure asks for room for the stars plus padding. onDraw rebuilds a single star path at the
 * origin and translates the canvas to each slot.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Row of five stars filled up to the mark (0..5, fractions fill part of a star).
 */
class StarBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    /**
     * Star size and spacing are in dp and converted to pixels once, at construction.
     */
    private val starSize = 14 * resources.displayMetrics.density
    private val starSpacing = 4 * resources.displayMetrics.density
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB4, 0x00) }
    private val star = Path()

    var starMark = 0f
        /**
         * The setter is private and renamed on the JVM so that it does not clash with setStarMark;
         * all writes therefore go through the clamp.
         */
        @JvmName("setStarMarkValue") private set

    fun setStarMark(mark: Float) {
        // The mark is clamped to the star range, so 7 becomes 5 and -1 becomes 0.
        starMark = mark.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At a density of 2 this is 5·28 + 4·8 = 172 px plus padding. resolveSize then respects an
        // exact or at-most limit from the parent.
        val w = (starCount * starSize + (starCount - 1) * starSpacing).toInt() + paddingLeft + paddingRight
        val h = starSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        buildStar()
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + starSpacing)
            canvas.save()
            canvas.translate(left, paddingTop.toFloat())
            canvas.drawPath(star, emptyPaint)
            // The share of the mark falling on star i: a mark of 3.5 gives 1, 1, 1, 0.5 and 0 for
            // the five stars.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                // The clip runs from the star's left edge, so the fill grows left to right;
                // restore undoes both the clip and the translation before the next star.
                canvas.clipRect(0f, 0f, starSize * fill, starSize)
                canvas.drawPath(star, fillPaint)
            }
            canvas.restore()
        }
    }

    private fun buildStar() {
        star.reset()
        val r = starSize / 2
        val inner = r * 0.4f
        // Ten points alternate between the outer radius and an inner radius of 0.4 of it, spaced
        // 36° apart. They start straight up (−90°) and are centred at (r, r) inside a starSize
        // square.
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else inner
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = (r + radius * cos(angle)).toFloat()
            val y = (r + radius * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }
}
