/*
 * Asks the signed-in user to approve a QR code login, showing their avatar and nickname. Confirm
 * reads the result_string extra, which is the key CaptureActivity writes, parses it as JSON into a
 * QrCodeBean and asks the view model to log in. startObserve then closes the screen on success or
 * shows a toast on failure. Cancel just finishes.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.signing.ToastUtil
import app.mine.databinding.AvatarDialogBinding
import com.google.gson.Gson
import com.alnora.mobile.mine.bean.QrCodeBean
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel

class CaptureLoginActivity : BaseVMActivity<LoginViewModel, AvatarDialogBinding>() {

    fun onConfirmClick(view: View?) {
        handleQrResult()
    }

    fun onCancelClick(view: View?) {
        finish()
    }

    override fun initVM(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindUserInfo()
        setToolbar("")
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_capture_login
    }

    override fun startObserve() {
        viewModel.qrLoginSuccess.observe(this) { isSuccess ->
            onLoginResult(
                isSuccess
            )
        }
    }

    private fun handleQrResult() {
        val result = intent.getStringExtra("result_string")
        if (result != null) {
            try {
                // Malformed JSON falls into the empty catch, and a code that fails the checks
                // below is also ignored. In both cases nothing is sent and the screen stays open
                // with no message.
                val qrCode = Gson().fromJson(result, QrCodeBean::class.java)
                if (qrCode != null) {
                    // Only QR codes of this tenant with a device and an action are accepted
                    if (qrCode.mac.isNotEmpty() && qrCode.action.isNotEmpty() && qrCode.tenantCode == UserInfoUtils.getCurTenantCode()) {
                        viewModel.qrCodeLogin(qrCode.mac, qrCode.action)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun onLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            finish()
        } else {
            ToastUtil.showToastWithOffset(this, getString(R.string.qr_code_auth_failed))
        }
    }

    private fun bindUserInfo() {
        dataBinding.sure.setOnClickListener(this::onConfirmClick)
        dataBinding.cancel.setOnClickListener(this::onCancelClick)
        // The profile is filled in only when a token is stored; otherwise the layout's own content
        // stays.
        if (UserInfoUtils.getToken().isNotEmpty()) {
            val userInfo = UserInfoUtils.userInfo()
            dataBinding.avatar.loadImage(this, userInfo?.userInfo?.avatar, R.drawable.placeholder_448x448)
            dataBinding.nickname.text = userInfo?.userInfo?.nickName
        }
    }
}
