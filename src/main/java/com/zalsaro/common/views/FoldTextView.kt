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
    private var expandChangeListener: ((Boolean) -> Unit)? = null

    init {
        maxLines = FOLDED_LINES
        setOnClickListener { expandText() }
    }

    /** Unfolds the text, or folds it again, and tells the listener whether it is now unfolded. */
    fun expandText() {
        folded = !folded
        maxLines = if (folded) FOLDED_LINES else Int.MAX_VALUE
        expandChangeListener?.invoke(!folded)
    }

    fun setExpandChangeListener(listener: (Boolean) -> Unit) {
        expandChangeListener = listener
    }

    companion object {
        const val FOLDED_LINES = 3
    }
}
