/*
 * Uses a custom layout only when it holds an R.id.edit_text field, and otherwise builds a white
 * row with a field and an OK button. It loads the draft with the cursor at the end and shows the
 * keyboard on open. The sent flag tells the dismiss listener whether the text already went out, so
 * each closing reaches exactly one of the two callbacks.
 */
package com.zalsaro.common.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsaro.common.R
import skin.support.content.res.SkinCompatResources

/**
 * Comment input at the bottom of the screen, opened with the current draft. Send passes the
 * text to clickSendButton; closing without sending passes the draft back to clickEmoji.
 * A layout with an R.id.edit_text field (and optionally R.id.comment_send) may replace the
 * built-in input row.
 */
open class BottomCommentDialog @JvmOverloads constructor(
    context: Context?,
    private val text: String,
    private val layoutId: Int = 0,
    themeResId: Int = 0
) : Dialog(context!!, themeResId) {

    /**
     * This is open so the tablet dialog can subclass it.
     */
    open class OnClickListener(
        val clickSendButton: (String) -> Unit,
        val clickEmoji: (String) -> Unit
    )

    private var listener: OnClickListener? = null
    /**
     * Set only after a non-blank send, so the dismiss that follows skips clickEmoji.
     */
    private var sent = false
    private lateinit var editText: EditText

    fun setOnButtonClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    init {
        // A layoutId of 0 means no custom layout.
        val custom = if (layoutId != 0) LayoutInflater.from(this.context).inflate(layoutId, null) else null
        val customEdit = custom?.findViewById<EditText>(R.id.edit_text)
        val content: View
        val send: View?
        if (custom != null && customEdit != null) {
            content = custom
            editText = customEdit
            // This may be null, in which case the text leaves only through clickEmoji on
            // dismissal.
            send = custom.findViewById(R.id.comment_send)
        } else {
            val row = LinearLayout(this.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // 12 dp in pixels, cut down to an int.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setBackgroundColor(0xFFFFFFFF.toInt())
            }
            editText = EditText(this.context).apply {
                // The built-in field gets the same id a custom layout must provide.
                id = R.id.edit_text
                // The row is white on every skin: dark text and a grey hint, not the theme's near-white text.
                setTextColor(SkinCompatResources.getColor(context, R.color.skin_color_text_black))
                setHintTextColor(SkinCompatResources.getColor(context, R.color.skin_hint_text))
            }
            // Zero width with weight 1 gives the field all the width the send button leaves.
            row.addView(editText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            send = TextView(this.context).apply {
                id = R.id.comment_send
                text = this.context.getString(android.R.string.ok)
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setTextColor(SkinCompatResources.getColor(context, R.color.skin_dialog_ok_text_color))
                minWidth = 4 * pad; minHeight = 4 * pad; gravity = Gravity.CENTER // 48dp for a finger
            }
            row.addView(send)
            content = row
        }
        setContentView(content)
        editText.setText(text)
        // The cursor goes after the draft so typing continues it.
        editText.setSelection(editText.text.length)
        send?.setOnClickListener {
            val msg = editText.text.toString()
            // Blank text does nothing and leaves the dialog open.
            if (msg.isNotBlank()) {
                sent = true
                // The listener is read at click time, so setting it after construction still
                // works; without one, the text is dropped.
                listener?.clickSendButton?.invoke(msg)
                dismiss()
            }
        }
        // Back, an outside tap or any dismiss call without a send passes the current text, such as
        // an edited draft, to clickEmoji.
        setOnDismissListener {
            if (!sent) listener?.clickEmoji?.invoke(editText.text.toString())
        }
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The keyboard opens with the dialog, and the window resizes so the bottom row stays
            // above it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setCanceledOnTouchOutside(true)
    }
}
