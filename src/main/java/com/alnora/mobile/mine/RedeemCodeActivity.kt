/*
 * Lets the user submit a redemption code and shows the server's answer in a one-button dialog. The
 * submit button reads the text field and asks PayViewModel to check the code. The result comes
 * back through redemptionResult: resultCode 0 shows the success text, and any other code is turned
 * into a message by ErrorMessageUtil. Both dialogs use button actions that do nothing.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.PayViewModel
import app.mine.databinding.ExchangeCodeBinding
import app.ads.signing.ErrorMessageUtil

class RedeemCodeActivity : BaseVMActivity<PayViewModel, ExchangeCodeBinding>() {

    /**
     * Starts as null and is replaced by a new dialog on each result.
     */
    private var resultDialog: PopTipsDialog? = null

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_redemption_code)
        dataBinding.submit.setOnClickListener { onSubmitClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onSubmitClick(view: View) {
        val code = dataBinding.exchangeCode.text.toString()
        // Empty input sends no request, so no dialog appears.
        if (code.isNotEmpty()) {
            viewModel.queryRedemptionCode(code)
        }
    }

    override fun startObserve() {
        viewModel.redemptionResult.observe(this) {
            onRedeemResult(it)
        }
    }

    private fun onRedeemResult(result: ResultCodeData) {

        // Zero is the only code treated as success; every other value, negatives included, goes to
        // the error branch.
        if (result.resultCode == 0) {
            resultDialog = PopTipsDialog.Builder(this)
                .setSingleButton(
                    getString(R.string.dialog_ok),
                    SuccessDismissAction
                )
                .setMessage(getString(R.string.redemption_code_success_msg))
                .create()
        } else {
            resultDialog = PopTipsDialog.Builder(this)
                .setSingleButton(
                    getString(R.string.dialog_ok),
                    ErrorDismissAction
                )
                .setMessage(ErrorMessageUtil.getErrorMessage(this, result.resultCode))
                .create()
        }
        resultDialog?.show()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_redeem_code
    }
}
