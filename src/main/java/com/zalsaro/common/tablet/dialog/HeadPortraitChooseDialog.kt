/*
 * A bottom-anchored dialog sized to the full display, offering take-photo, choose-photo and cancel
 * buttons. The init block configures the window, inflates the layout and wires each button. The
 * two photo buttons call the listener if one is set, and every button dismisses the dialog. The
 * listener is read at click time, so setting it after construction still takes effect.
 */
package com.zalsaro.common.tablet.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zalsaro.common.R

class HeadPortraitChooseDialog(context: Context) :
    Dialog(context, R.style.matchDialog) {

    interface OnClickListener {
        fun onTakePhotoClick()

        fun onChoosePhotoClick()
    }

    private var clickListener: OnClickListener? = null
    /**
     * Unwraps ContextWrapper layers until an Activity is found; it returns null for a null
     * context, or for a context that is neither an Activity nor a wrapper.
     */
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c else if (c is ContextWrapper) c =
                c.baseContext else return null
        }
        return null
    }

    init {
        var view: View?
        val windowManager =
            this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window: Window? = window
        if (window != null) {
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            val attributes = window.attributes
            attributes.width = point.x
            attributes.height = point.y
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.7f
            // Clearing both flags lets the dialog's window take focus and work with the input
            // method. The soft input mode keeps the keyboard hidden when the dialog opens and
            // resizes the window when the keyboard shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // The transparent background leaves only the inflated layout visible over the dimmed
            // screen.
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        view =
            LayoutInflater.from(context).inflate(R.layout.commom_tablet_dialog_head_portrait_choose, null)
        val takePhoto = view.findViewById<TextView>(R.id.take_photo)
        val choosePhoto = view.findViewById<TextView>(R.id.choose_photo)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener { v -> dismiss() }
        takePhoto.setOnClickListener { v ->
            clickListener?.onTakePhotoClick()
            dismiss()
        }
        choosePhoto.setOnClickListener { v ->
            clickListener?.onChoosePhotoClick()
            dismiss()
        }
        setContentView(view)
    }

    fun setonButtonClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }
}
