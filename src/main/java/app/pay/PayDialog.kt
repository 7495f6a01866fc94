/*
 * A builder collects a message, a success flag and an OK callback, and create turns them into a
 * PayDialog by inflating the caller's layout, filling in the text and a success or failure icon,
 * and wiring the OK button. setMessage and setOkListener only store values, so they must be called
 * before create, which reads them once.
 */
package app.pay

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alnora.pay.R

class PayDialog(context: Context) : Dialog(context, R.style.commonDialog) {

    class Builder(private val context: Context) {
        private var message: String = ""
        private var success: Boolean = false
        private var okListener: (() -> Unit)? = null

        /**
         * Has no effect when the dialog has no window; otherwise it centres the window, dims the
         * content behind it to 0.7, sets a transparent background and lets a tap outside cancel
         * it.
         */
        fun applyWindowStyle(dialog: Dialog) {
            dialog.window?.let { window ->
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(true)
            }
        }

        /**
         * The callback runs before the dialog is dismissed; with no listener set, OK only
         * dismisses.
         */
        private fun onButtonClick(dialog: PayDialog, view: View) {
            okListener?.invoke()
            dialog.dismiss()
        }

        fun setMessage(message: String, success: Boolean): Builder {
            this.message = message
            this.success = success
            return this
        }

        fun setOkListener(okClickListener: () -> Unit): Builder {
            this.okListener = okClickListener
            return this
        }

        /**
         * The layout must contain views with ids message, image and btn_ok, because each lookup
         * result is used without a null check.
         */
        fun create(layoutId: Int): PayDialog {
            val dialog = PayDialog(context)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val mTvMessage = view.findViewById<TextView>(R.id.message)
            val mImage = view.findViewById<ImageView>(R.id.image)
            mImage.setImageResource(if (success) R.drawable.pay_successful_icon else R.drawable.pay_fail_icon)
            val mBtnOk = view.findViewById<TextView>(R.id.btn_ok)
            mTvMessage.text = message
            mBtnOk.setOnClickListener {
                onButtonClick(dialog, it)
            }
            dialog.setContentView(view)
            applyWindowStyle(dialog)
            return dialog
        }
    }

}
