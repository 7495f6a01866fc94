/*
 * Shows the signed-in user's email and lets them request a parent-control PIN through
 * LoginViewModel, answering the observed result with an error toast or a success dialog. The
 * selected state of the get-pin view gates requests. onCreate turns it on, onClick turns it off
 * before calling the view model, and onEmailResult turns it back on whatever the outcome, so a
 * second tap cannot start another request while one is still pending.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import app.ads.signing.ToastUtil
import app.mine.databinding.ImageTwoTextBinding

@Route(path = "/mobile_mine/ForgetPinActivity")
class ForgetPinActivity : BaseVMActivity<LoginViewModel, ImageTwoTextBinding>(), View.OnClickListener {

    /**
     * Built on first success and reused for later ones; its only button just dismisses.
     */
    private val pinDialog by lazy {
        PopTipsDialog.Builder(this@ForgetPinActivity).setMessage(getString(R.string.parent_lock_forgot_pin_email_success))
            .setSingleButton(getString(R.string.dialog_ok)) {}.create()
    }

    override fun provideContentViewId(): Int = R.layout.activity_forget_pin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = userInfo()
        dataBinding.phoneNumberText.text = user.email
        dataBinding.getPinText.setOnClickListener(this)
        back?.setOnClickListener(this)
        dataBinding.getPinText.isSelected = true
    }

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun startObserve() {
        viewModel.parentControlPinResult.observe(this) { value ->
            onEmailResult(value)
        }
    }

    private fun onEmailResult(value: ResultCodeData?) {
        dataBinding.getPinText.isSelected = true
        // A null result is reported as code -1.
        if (value == null || value.resultCode != 0) {
            ToastUtil.showErrorCodeToast(value?.resultCode ?: -1, this)
        } else {
            pinDialog.show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_pin -> {
                // Selection doubles as the "request allowed" flag until the result arrives
                if (!dataBinding.getPinText.isSelected) {
                    return
                }
                dataBinding.getPinText.isSelected = false
                // Sets the flag first so repeated taps return early until onEmailResult runs.
                viewModel.getParentControlPin("2")
            }
            R.id.back -> {
                finish()
            }
        }
    }
}
