/*
 * A bottom dialog with a radio group of two options, man and woman, preselected from the
 * constructor's sex value. Confirm looks up the checked button, passes that button's displayed
 * label, not one of the SEX_ codes, to the listener, then dismisses.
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
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.zalsaro.common.R

class SexChooseDialog(context: Context, sex: String? = "1") : Dialog(context) {
    private var clickListener: OnClickListener? = null

    companion object {
        /**
         * Only SEX_MALE is compared when preselecting, so SEX_FEMALE, null or any other value
         * checks woman.
         */
        const val SEX_MALE = "1"
        const val SEX_FEMALE = "2"
    }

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
            p.gravity = Gravity.BOTTOM
            p.dimAmount = 0.7f
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        inflate = LayoutInflater.from(context).inflate(R.layout.common_mobile_dialog_sex_choose, null)
        val radio_group = inflate.findViewById<RadioGroup>(R.id.radio_group)
        val confirm = inflate.findViewById<TextView>(R.id.confirm)
        // Example: SexChooseDialog(ctx) takes the default "1" and checks man; passing "2" or null
        // checks woman.
        if (sex == SEX_MALE) {
            radio_group.check(R.id.man)
        } else {
            radio_group.check(R.id.woman)
        }

        confirm.setOnClickListener {
            // The constructor has already checked one button, so checkedRadioButtonId names a view
            // in this layout; the cast needs that view to be a RadioButton.
            val radioButton = inflate.findViewById<View>(radio_group.checkedRadioButtonId) as RadioButton
            clickListener?.onOkClick(radioButton.text.toString())
            dismiss()
        }
        setContentView(inflate)
    }

    /**
     * Follows baseContext through ContextWrapper layers until an Activity appears, and returns
     * null when the chain ends elsewhere or the context is null.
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
        public fun onOkClick(sex: String)
    }
}
