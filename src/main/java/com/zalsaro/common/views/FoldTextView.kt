package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows a few lines folded and unfolds (or folds again) on tap.
 */
class FoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var folded = true

    init {
        maxLines = FOLDED_LINES
        setOnClickListener {
            folded = !folded
            maxLines = if (folded) FOLDED_LINES else Int.MAX_VALUE
        }
    }

    companion object {
        const val FOLDED_LINES = 3
    }
}
