/*
 * A skin-aware text view that draws a line of width 1f.getDp() along its bottom edge. The colour
 * first comes from ContextCompat in the field initializer, then the three-argument constructor
 * replaces it with the skin-resolved colour and builds the Paint. The other two constructors
 * delegate to it. The colour is fixed at construction, so a later skin change does not reach the
 * line.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.getDp
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatTextView

class LineTextView : SkinCompatTextView {
    private lateinit var paint: Paint
    /**
     * Field initializers run before the constructor body. This value stays only in edit mode,
     * where the body returns early.
     */
    private var lineColor: Int = com.zalsaro.common.R.color.skin_line.run {
        ContextCompat.getColor(context, com.zalsaro.common.R.color.skin_line)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (isInEditMode) {
            return
        }
        val attributes = context
            .obtainStyledAttributes(
                attrs, R.styleable.LineTextView
            )
        // Overrides the initializer's value with the colour for the current skin.
        lineColor = SkinCompatResources.getColor(context, R.color.skin_line)

        attributes.recycle()


        // The colour is captured once here, and onDraw never refreshes it.
        paint = Paint().apply {
            color = lineColor
            strokeWidth = 1f.getDp()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(
        context,
        attributeSet,
        android.R.attr.textViewStyle
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Drawn at y = measuredHeight, the bottom edge. The stroke is centred there, so only its
        // upper half lies within the view's height.
        canvas?.drawLine(
            0f,
            measuredHeight.toFloat(),
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            paint
        )
    }

}
