/*
 * An edit text that draws a thin divider along its bottom edge. The divider's colour is read from
 * the skin resources on every draw, so a skin change shows at the next redraw. The three-argument
 * constructor does the setup: it creates the Paint and centres the text vertically, and it skips
 * this in edit mode. onDraw borrows that Paint, draws the line, and then puts its colour back.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.getDp
import skin.support.content.res.SkinCompatResources

class LineEditTextView : AppCompatEditText {
    private lateinit var paint: Paint
    /**
     * Uses the platform textViewStyle as the default style, the same as the two-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null, android.R.attr.textViewStyle)
    constructor(context: Context, attributeSet: AttributeSet?, styleId: Int) : super(
        context,
        attributeSet,
        styleId
    ) {
        if (isInEditMode) {
            return
        }
        val attributes = context
            .obtainStyledAttributes(
                attributeSet, R.styleable.LineTextView
            )
        attributes.recycle()
        paint = Paint()
        gravity = Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(
        context,
        attributeSet,
        android.R.attr.textViewStyle
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val savePaintColor = paint.color
        paint.color = SkinCompatResources.getColor(context, R.color.skin_line)
        paint.strokeWidth = 0.5f.getDp()
        // The line sits half a pixel above the bottom so that more of the stroke, which is centred
        // on y, falls inside the view. For example, a height of 100 gives y = 99.5.
        canvas?.drawLine(
            0f,
            measuredHeight.toFloat() - 0.5f,
            measuredWidth.toFloat() - 0.5f,
            measuredHeight.toFloat() - 0.5f,
            paint
        )
        // Restores the colour saved before drawing, so the paint's colour is unchanged outside
        // onDraw.
        paint.color = savePaintColor
    }
}
