/*
 * Clips an image view to a rectangle whose four corners each have their own radius. The radii are
 * stored in left-top, right-top, right-bottom, left-bottom order. They come from styled attributes
 * in init, or later from setCornerRadius. Each radius change and each size change rebuilds one
 * shared Path, and onDraw clips the canvas to that path before the image view draws.
 */
package com.zalsaro.common.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalsaro.common.R

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Corner radii in pixels, indexed 0 to 3 as left-top, right-top, right-bottom, left-bottom. It
     * is declared above init, so it already exists when init calls setCornerRadius.
     */
    private val radiusArray = floatArrayOf(0f, 0f, 0f, 0f)

    /**
     * Rebuilt only by updatePath. It stays empty until the view has a nonzero size, so until then
     * onDraw clips away everything.
     */
    private val clipPath = Path()

    /**
     * Traces the outline clockwise from the top edge. Each corner is an arc drawn in a box twice
     * its radius wide. With forceMoveTo false, arcTo first joins the current point with a straight
     * line. For example, with width 200 and right-top radius 20, the path starts at (180,0), and
     * the arc in box (160,0)-(200,40) runs from 270° through 90° to end at (200,20). A radius of 0
     * shrinks the box to a point, which leaves a square corner.
     */
    private fun updatePath() {
        clipPath.reset()
        // Width and height are 0 before the first layout, so the path is left reset and empty.
        if (width > 0 && height > 0) {
            // LTop -> RTop -> RBottom -> LBottom
            val width = width.toFloat()
            val height = height.toFloat()

            // LTop -> RTop
            clipPath.moveTo(width - radiusArray[1], 0f) // -> radiusTR
            clipPath.arcTo(
                width - radiusArray[1] * 2,
                0f,
                width,
                radiusArray[1] * 2,
                270f,
                90f,
                false
            ) // -> RTop
            clipPath.lineTo(width, height - radiusArray[2]) // -> radiusRB

            // RTop -> RBottom
            clipPath.arcTo(
                RectF(
                    width - radiusArray[2] * 2,
                    height - radiusArray[2] * 2,
                    width,
                    height
                ), 0f, 90f, false
            ) // -> RBottom
            clipPath.lineTo(radiusArray[3], height) // -> radiusBL

            // RBottom -> LBottom
            clipPath.arcTo(
                RectF(0f, height - radiusArray[3] * 2, radiusArray[3] * 2, height),
                90f,
                90f,
                false
            ) // -> radiusLB
            clipPath.lineTo(0f, radiusArray[0]) // -> radiusLT

            // LBottom -> LTop
            clipPath.arcTo(
                RectF(0f, 0f, radiusArray[0] * 2, radiusArray[0] * 2), 180f, 90f, false
            ) // -> radiusLT

            // LTop -> LTop
            clipPath.close()
        }
        // postInvalidate posts the redraw to the UI thread, so the new clip takes effect even when
        // a radius is set from another thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore keep the clip from spilling into later drawing on the same canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on the view size, so it must be rebuilt here or the corners stay at the
        // old size.
        updatePath()
    }

    fun setCornerRadius(
        cornerLT: Float, cornerRT: Float, cornerRB: Float, cornerLB: Float
    ) {
        radiusArray[0] = cornerLT
        radiusArray[1] = cornerRT
        radiusArray[2] = cornerRB
        radiusArray[3] = cornerLB
        updatePath()
    }

    fun setCornerRadius(radius: Float) {
        setCornerRadius(radius, radius, radius, radius)
    }

    /**
     * The uniform corner_radius is applied first so it becomes the default for each per-corner
     * attribute. For example, corner_radius 8dp with left_top 0 gives a square left-top corner and
     * 8dp on the other three. If an exception occurs, it is printed and the radii keep whatever
     * was set before it.
     */
    init {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
            setCornerRadius(a.getDimension(R.styleable.RoundImageView_corner_radius, 0f))
            setCornerRadius(
                a.getDimension(
                    R.styleable.RoundImageView_corner_radius_left_top, radiusArray[0]
                ), a.getDimension(
                    R.styleable.RoundImageView_corner_radius_right_top, radiusArray[1]
                ), a.getDimension(
                    R.styleable.RoundImageView_corner_radius_right_bottom, radiusArray[2]
                ), a.getDimension(
                    R.styleable.RoundImageView_corner_radius_left_bottom, radiusArray[3]
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a?.recycle()
        }
    }
}
