/*
 * Builds a prompt dialog with a message, an optional icon, a cancel button and an ok button
 * through a fluent Builder. Setters only store values; create() inflates the layout, fills the
 * views, wires the clicks and then styles the window. The last call among setSingleButton and the
 * text or cancel-background setters decides whether one or two buttons show.
 */
package com.zalsaro.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zalsaro.common.R

class PopTipsDialog(context: Context) : Dialog(context) {

    /**
     * Unwraps baseContext recursively until an Activity is found, returning null when the chain
     * ends in neither an Activity nor a wrapper.
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is ContextWrapper) return getActivity(context.baseContext)
        return null
    }

    class Builder(private val context: Context) {

        private var message: String = ""
        private var okText: String = context.getString(R.string.dialog_ok)
        private var cancelText: String = context.getString(R.string.dialog_cancel)
        private var isSingleButton: Boolean = false
        private var dialogLayoutRes: Int = R.layout.common_dialog_pop_tips
        private var cancelClickListener: (() -> Unit)? = null
        private var okClickListener: (() -> Unit)? = null
        private var okSingleButtonListener: (() -> Unit)? = null
        private var gravity: Int = Gravity.CENTER
        private var margin: Int = 0
        /**
         * Zero means keep the layout's own cancel background; create() applies only a nonzero
         * drawable id.
         */
        private var cancelBgRes: Int = 0
        private var isShow: Boolean = false

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }


        fun setOkButtonText(okText: String): Builder {
            // Turns single mode off, so calling this after setSingleButton brings the cancel
            // button back and stops using the single-button listener.
            isSingleButton = false
            this.okText = okText
            return this
        }

        fun setCancelButtonText(cancelText: String): Builder {
            isSingleButton = false
            this.cancelText = cancelText
            return this
        }

        fun setCancelButtonBg(@DrawableRes cancelBgRes: Int): Builder {
            isSingleButton = false
            this.cancelBgRes = cancelBgRes
            return this
        }

        fun setDialogLayoutRes(dialogLayoutRes: Int): Builder {
            this.dialogLayoutRes = dialogLayoutRes;
            return this
        }

        /**
         * Margin becomes the window's y offset from the gravity edge, e.g. Gravity.BOTTOM with 40
         * lifts the dialog 40 pixels.
         */
        fun setDialogGravity(gravity: Int, margin: Int = 0): Builder {
            this.gravity = gravity
            this.margin = margin
            return this
        }

        fun setOkClickListener(okClickListener: () -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        fun setCancelClickListener(cancelClickListener: () -> Unit): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }

        /**
         * Shares okText, so a later setOkButtonText overwrites this label and also turns single
         * mode off.
         */
        fun setSingleButton(text: String, okSingleButtonListener: (() -> Unit)?): Builder {
            isSingleButton = true
            this.okText = text
            this.okSingleButtonListener = okSingleButtonListener
            return this
        }

        fun setWarnIconShowing(isShow: Boolean): Builder {
            this.isShow = isShow
            return this
        }

        fun create(): PopTipsDialog {
            val dialog = PopTipsDialog(context)
            // Inflated without a parent; the layout must contain the ids message, cancel, ok and
            // icon, since each view is used without a null check.
            val view = LayoutInflater.from(context).inflate(dialogLayoutRes, null)
            val messageTv = view.findViewById<TextView>(R.id.message)
            val cancelTv = view.findViewById<Button>(R.id.cancel)
            val okTv = view.findViewById<TextView>(R.id.ok)
            val icon = view.findViewById<ImageView>(R.id.icon)
            icon.visibility = if (isShow) View.VISIBLE else View.GONE
            messageTv.text = message
            cancelTv.text = cancelText


            cancelBgRes.takeIf { it != 0 }?.let {
                cancelTv.background = context.getDrawable(it)
            }
            okTv.text = okText
            // A cancel listener replaces dismissal: the dialog stays open unless the listener
            // closes it; without one, the click only dismisses.
            cancelTv.setOnClickListener {
                if (cancelClickListener != null) cancelClickListener?.invoke() else dialog.dismiss()
            }

            // Runs the ok listener first, then dismisses even when no listener was set.
            okTv.setOnClickListener {
                okClickListener?.invoke()
                dialog.dismiss()
            }
            // Replaces the ok handler above; the click dismisses only when a single-button
            // listener was given, otherwise it does nothing.
            if (isSingleButton) {
                cancelTv.visibility = View.GONE
                okTv.text = okText
                okTv.setOnClickListener {
                    okSingleButtonListener?.let {
                        it()
                        dialog.dismiss()
                    }
                }
            }
            dialog.setContentView(view)
            initDialog(dialog)
            return dialog
        }

        private fun initDialog(dialog: Dialog) {
            val window = dialog.window
            if (window != null) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val params = window.attributes
                params.gravity = gravity
                params.y = margin
                // Dims content behind the dialog with a 0.7 dim amount.
                params.dimAmount = 0.7f
                // A transparent window background leaves only the inflated layout visible, and
                // touching outside cancels the dialog.
                window.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(true)
            }
        }
    }
}
