/*
 * A centered confirmation dialog with cancel and sign-out buttons. Cancel dismisses; sign-out
 * calls the listener stored through setOnSignOutClickListener and leaves the dialog showing unless
 * something else dismisses it. The listener must be set before sign-out is pressed, because the
 * field is lateinit.
 */
package com.zalsaro.common.mobile.dialog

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
import com.zalsaro.common.R

/**
 * The context is asserted non-null with !!, so passing null throws before any window setup.
 */
class SignOutDialog(context: Context?) : Dialog(context!!) {
    private lateinit var signOutClick: OnSignOutClickListener

    init {
        val inflate: View
        val mWindowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window: Window? = window
        if (window != null) {
            val size = Point()
            mWindowManager.defaultDisplay.getSize(size)
            val p = window.attributes

            p.width = size.x
            p.height = size.y
            // Full display size with centered gravity and 0.7 dim; the focus flags are then
            // cleared so the window can take input.
            p.gravity = Gravity.CENTER
            p.dimAmount = 0.7f
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        inflate = LayoutInflater.from(context).inflate(R.layout.common_mobile_dialog_sign_out, null)
        val cancel = inflate.findViewById<View>(R.id.cancel)
        val signOut = inflate.findViewById<View>(R.id.sign_out)
        cancel.setOnClickListener {
            dismiss()
        }
        signOut.setOnClickListener {
            signOutClick.onSignOutClick()
        }
        setContentView(inflate)
    }

    /**
     * Recursively unwraps ContextWrapper.baseContext until an Activity is found, returning null
     * for a null context or a chain that ends elsewhere.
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

    fun setOnSignOutClickListener(signOutClick: OnSignOutClickListener) {
        this.signOutClick = signOutClick
    }

    interface OnSignOutClickListener {
        public fun onSignOutClick()
    }
}
