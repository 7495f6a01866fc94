/*
 * A bottom-anchored dialog offering take photo, choose photo or cancel. The host registers an
 * OnClickListener through setonButtonClickListener; each photo choice calls the matching method
 * and then dismisses, while cancel only dismisses. With no listener set, both choices just close
 * the dialog.
 */
package com.zalsaro.common.mobile.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zalsaro.common.R

class HeadPortraitChooseDialog(context: Context) : Dialog(context) {
    private var clickListener: OnClickListener? = null

    init {
        val mWindowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window: Window? = window
        if (window != null) {
            val size = Point()
            mWindowManager.defaultDisplay.getSize(size)
            val p = window.attributes

            p.width = size.x
            p.height = size.y
            p.gravity = Gravity.BOTTOM
            p.dimAmount = 0.7f
            // Clearing these flags lets the window take focus and keyboard input; width and height
            // span the display, and the gravity pulls the content to the bottom.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.common_mobile_dialog_avatar_choose, null)
        val take_photo = inflate.findViewById<TextView>(R.id.take_photo)
        val choose_photo = inflate.findViewById<TextView>(R.id.choose_photo)
        val cancel = inflate.findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener {
            dismiss()
        }
        take_photo.setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            clickListener?.onTakePhotoClick()
            dismiss()
        }
        choose_photo.setOnClickListener {
            clickListener?.onChoosePhotoClick()
            dismiss()
        }
        setContentView(inflate)
    }

    /**
     * Returns the context if it is an Activity, otherwise recurses into the baseContext of a
     * ContextWrapper; null input or any other context type gives null.
     */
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

    fun setonButtonClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    interface OnClickListener {
        public fun onTakePhotoClick()
        public fun onChoosePhotoClick()
    }
}
