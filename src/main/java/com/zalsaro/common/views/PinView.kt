/*
 * An EditText that accepts a numeric PIN shown as password dots, limited to PIN_LENGTH characters.
 */
package com.zalsaro.common.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a 4-digit parental PIN, shown masked.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The number class with the password variation brings up a numeric keyboard and masks the
        // digits.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // This replaces any filters from XML. Typing stops at four characters, and pasted text is
        // cut to fit.
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
    }

    /** The digits entered so far. */
    val value: String
        get() = text?.toString() ?: ""

    fun setPinTextColor(color: Int) = setTextColor(color)

    companion object {
        // Changing this value changes the length filter's maximum.
        const val PIN_LENGTH = 4
    }
}
