/*
 * A full-screen, centered dialog for editing one piece of text, built in the constructor from one
 * of two layouts chosen by the style. USERNAME uses its layout as is; any other style adds a live
 * counter, a 50-character limit, newline-to-space replacement and a keyboard Done action. Pressing
 * ok hands the current text to the callback from setonButtonClickListener and closes the dialog,
 * so that setter must run before ok can be pressed. show then fills the field with the starting
 * text.
 */
package com.zalsaro.common.mobile.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zalsaro.common.R

class EditInfoDialog(context: Context, style: Int, editTextStyle: EditTextStyle): Dialog(context, style) {
    enum class EditTextStyle {
        USERNAME,
        INTRODUCATION
    }
    private lateinit var onOkClick: ((String) -> Unit)
    private var editText: EditText

    init {
        val inflate: View
        val mWindowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window: Window? = window
        // Stays null for USERNAME, since only the other layout has a counter, so the counter
        // update is skipped for that style.
        var mobile_text_count: TextView? = null
        if (window != null) {
            val size = Point()
            mWindowManager.defaultDisplay.getSize(size)
            val p = window.attributes
            p.width = size.x
            p.height = size.y
            p.gravity = Gravity.CENTER
            p.dimAmount = 0.7f
            // Clearing these two flags lets the dialog window take focus and receive soft-keyboard
            // input, which the EditText needs.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        if (editTextStyle == EditTextStyle.USERNAME) {
            inflate = LayoutInflater.from(context).inflate(R.layout.common_mobile_dialog_username, null)
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.common_mobile_dialog_introducation, null)
            mobile_text_count = inflate.findViewById<TextView>(R.id.text_count)
        }
        val ok = inflate.findViewById<View>(R.id.ok)
        val cancel = inflate.findViewById<View>(R.id.cancel)
        editText = inflate.findViewById<EditText>(R.id.edit_text)
        setContentView(inflate)
        cancel.setOnClickListener {
            dismiss()
        }
        ok.setOnClickListener {
            onOkClick(editText.text.toString())
            dismiss()
        }
        if (editTextStyle != EditTextStyle.USERNAME) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the whole field rather than the callback arguments, and setText here
                    // fires this callback again with the new text. Example: pasting 60 characters
                    // keeps the first 50, the repeat pass finds nothing to change, and the counter
                    // shows "50/50"; "a\nb" becomes "a b".
                    var content = editText.text.toString()
                    if (content.contains("\n")) {
                        content = content.replace("\n", " ")
                        editText.setText(content)
                    }
                    if (content.length > 50) {
                        editText.setText(content.substring(0, 50))
                    }
                    mobile_text_count?.text = "${editText.text.length}/50"
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            // Keyboard Done acts like pressing ok; a hardware Enter is consumed on both down and
            // up, but only its release presses ok, so one press submits once.
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ok.performClick()
                    return@setOnEditorActionListener true
                }
                //回车键 // 修改回车键功能
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        ok.performClick()
                    }
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
        }
    }

    fun getActivity(context: Context?): Activity? {
        if (context != null) {
            if (context is Activity) {
                return context

            } else if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
        }

        return null
    }

    fun setonButtonClickListener(onOkClick: ((String) -> Unit)) {
        this.onOkClick = onOkClick
    }

    /**
     * The text is set after super.show(), so the dialog opens holding it; for the limited style
     * the watcher applies the newline and length rules to it as well.
     */
    fun show(content: String? = "") {
        super.show()
        editText?.setText(content)
    }
}
