/*
 * The layout is built in code: an EditText that takes the remaining width, beside a Send button,
 * in a window placed at the bottom of the screen. The constructor text fills the field at first,
 * and each accepted send clears it for the next message.
 */
package app.player.page.detail.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * One-line text input with a send button, shown at the bottom of the screen (live chat over the
 * player). Send hands the trimmed, non-empty text to the listener.
 */
class InputDialog(context: Context, style: Int, text: String) : Dialog(context, style) {

    class OnButtonClickListener(val onButtonClick: (String) -> Unit)

    private val editText = EditText(context)
    /**
     * This is null until setOnButtonClickListener runs. A send before then still clears the field,
     * but the text reaches nobody.
     */
    private var listener: OnButtonClickListener? = null

    init {
        editText.setText(text)
        val send = Button(context)
        send.text = "Send"
        send.setOnClickListener {
            val value = editText.text.toString().trim()
            if (value.isNotEmpty()) {
                listener?.onButtonClick?.invoke(value)
                editText.setText("")
            }
        }
        val layout = LinearLayout(context)
        // Width 0 with weight 1 lets the field take all the space the button leaves.
        layout.addView(editText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(send)
        setContentView(layout)
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.listener = listener
    }

    fun showInput() {
        show()
        // Sets full width and content height once the dialog is showing.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Focus comes first so that showSoftInput has a focused view to open the keyboard for.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }
}
