/*
 * Shows a pay type dialog and returns the chosen type to the caller as the activity result.
 * onCreate posts the dialog onto the root view, and the dialog takes an optional price and confirm
 * text from intent extras. A selection stores the type under "payType:String" with RESULT_OK, and
 * any dismissal of the dialog finishes the activity.
 */
package com.alnora.pay.ui.selector

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.pay.binding.BaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.pay.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel
import pay.dialog.paytype.PayTypeDialog

@Route(path = "/pay/type/select")
class SelectPayTypeActivity : BaseVMActivity<EmptyViewModel, BaseBinding>() {

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(
            EmptyViewModel::class.java
        )
    }

    companion object {

        /**
         * Every dismissal finishes the activity, and if nothing was selected the result stays at
         * the Activity default, RESULT_CANCELED.
         */
        private fun onDialogDismissed(activity: SelectPayTypeActivity, dialog: DialogInterface?) {
            activity.finish()
        }

        fun showPayTypeDialog(activity: SelectPayTypeActivity) {
            val priceStr = activity.intent.getStringExtra("title:String?")
            val confirmText = activity.intent.getStringExtra("confirmText:String?=Pay Now")
            PayTypeDialog(activity).apply {
                setOnDismissListener { dialog -> onDialogDismissed(activity, dialog) }
                priceStr?.let {
                    setPrice(it)
                }
                confirmText?.let {
                    setConfirmText(it)
                }
                selectedListener = {
                    val intent = Intent()
                    intent.putExtra("payType:String", it)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting defers the dialog until the current main-thread work ends, when the activity's
        // window has been set up.
        dataBinding.root.post {
            showPayTypeDialog(this)
        }
    }

    override fun startObserve() {

    }

    override fun provideContentViewId(): Int {
        return R.layout.pay_activity_select_pay_type
    }
}
