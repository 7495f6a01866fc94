/*
 * Lets the user change their phone number with a verification-code flow. The number is validated,
 * the area code is prefixed, a code is requested, and the code is checked before the number is
 * updated. Taps on three labels start sending, submitting, or picking an area through
 * AreaActivity, whose result replaces areaNum and the area label. View-model results return
 * through the observers into handleResult, which starts the countdown, chains check to update, or
 * saves and finishes. phoneNumber and areaNum are shared between these steps, and validatePhone
 * must run before each request so that phoneNumber carries the prefix.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.constants.AreaNumberKeys
import app.mine.databinding.RegisterFormBaseBinding
import com.alnora.mobile.mine.login.AreaActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import app.ads.signing.ToastUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.network.viewModel.LoginViewModel

class EditPhoneActivity : BaseVMActivity<EditInfoViewModel, RegisterFormBaseBinding>() {
    /**
     * After validatePhone this holds areaNum followed by the trimmed input, and that combined
     * value is what gets sent to the view model.
     */
    private var phoneNumber: String = ""
    /**
     * Starts from UserInfoUtils.getAreaNum() in onCreate and is replaced when AreaActivity returns
     * a number.
     */
    private var areaNum = ""
    private val countDownTimer: TimerCountDownUtils by lazy { TimerCountDownUtils() }
    private var loginData = UserInfoUtils.userInfo()
    private val lastClickTimes = LongArray(2)
    /**
     * Created on first use, so the dialog exists only once showLoading or hideLoading is called.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    fun onSendVerifyClick(view: View) {
        if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
            return
        }
        // Skips the request when the number is invalid or the previous countdown is still running.
        if (!validatePhone() || !countDownTimer.isFinish) {
            return
        }

        showLoading()
        viewModel.getVerify(phoneNumber, 0)
    }

    fun onSubmitClick(view: View) {
        if (!validatePhone()) {
            return
        }

        showLoading()
        // The verification code is read from confirmPasswordInput, and the number comes from
        // validatePhone just above.
        viewModel.checkVerify(phoneNumber, dataBinding.confirmPasswordInput.text.toString())
    }

    fun onAreaClick(view: View) {
        // The request code 1313 must match the check in onActivityResult, or the chosen area is
        // ignored.
        startActivityForResult(
                Intent(this, AreaActivity::class.java),
                1313)
    }

    fun onGetVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    fun onCheckVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    fun onUpdateResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.UpdatePhoneOrEmail)
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun validatePhone(): Boolean {
        // The input is trimmed, must not be empty, and must have at least 8 characters before
        // areaNum is prepended; for example, " 12345678 " becomes "12345678", and with areaNum
        // "44" it becomes "4412345678".
        phoneNumber = dataBinding.passwordInput.text.toString().trim()
        if (phoneNumber.isEmpty()) {
            ToastUtil.showToast(
                    getString(R.string.dialog_phone_number_empty),
                    this)
            return false
        }

        if (phoneNumber.length < 8) {
            ToastUtil.showToast(
                    getString(R.string.dialog_phone_number_format_error),
                    this)
            return false
        }

        phoneNumber = areaNum + phoneNumber


        return true
    }
    override fun provideContentViewId()= R.layout.activity_edit_phone

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1313) {
            data?.let {
                val areaName = it.getStringExtra(AreaNumberKeys.AREA_KEY)
                // If the result carries no number, the previous areaNum is kept, while the label
                // is set to whatever area name came back.
                areaNum = it.getStringExtra(AreaNumberKeys.NUMBER_KEY) ?: areaNum

                dataBinding.phoneLabel.text = areaName
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.edit_info_phone_number))

        // This intent value is overwritten by validatePhone before any request reads phoneNumber.
        phoneNumber=  intent.getStringExtra("phoneNumber")?:""
        areaNum = UserInfoUtils.getAreaNum()
        // Shows the saved full area code, or the generic area-code prompt when that code is empty.
        dataBinding.phoneLabel.text = if (UserInfoUtils.getFullAreaCode().isEmpty())
            getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()

        setupListeners()
    }

    private fun setupListeners() {
        // codeLabel sends a code, confirmPasswordLabel submits it, and phoneLabel opens the area
        // picker.
        dataBinding.codeLabel.setOnClickListener(::onSendVerifyClick)
        dataBinding.confirmPasswordLabel.setOnClickListener(::onSubmitClick)
        dataBinding.phoneLabel.setOnClickListener(::onAreaClick)
    }

    fun hideLoading() {
        loadingDialog.dismissDialog()
    }

    fun handleResult(data: ResultCodeData, action: LoginViewModel.AccountAction) {
        hideLoading()

        if (data.resultCode == 0) {

            when (action) {
                LoginViewModel.AccountAction.CheckVerify -> {
                    // A successful code check immediately requests the update with the prefixed
                    // phoneNumber; the reply comes through updateInfoResult.
                    viewModel.updatePhoneOrEmail(phoneNumber)
                }
                LoginViewModel.AccountAction.GetVerify -> {
                    dataBinding.codeLabel.apply {
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.main_text_color))
                        this.text = "300s"
                    }
                    // Counts down from 300 with a step of 1000, and the second callback's value is
                    // shown in seconds, so 120000 shows "120s". The first callback restores the
                    // theme color and the sent-label text.
                    this.countDownTimer.runTimer(300, 1000,
                            {
                                dataBinding.codeLabel.apply {
                                    this.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
                                    this.text = getString(R.string.sign_up_post_verification_has_sent)
                                }
                            },
                            {
                                dataBinding.codeLabel.text = ((it / 1000).toInt()).toString() + "s"
                            })
                }

                LoginViewModel.AccountAction.UpdatePhoneOrEmail -> {
                    // The stored phone is built from the current areaNum and the raw input text,
                    // not from phoneNumber.
                    loginData!!.userInfo.phone = areaNum + dataBinding.passwordInput.text
                    UserInfoUtils.saveUserInfo(loginData)
                    finish()
                }
                else -> {}
            }

        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    override fun startObserve() {
        viewModel.verifyResult.observe(this, ::onGetVerifyResult)
        viewModel.checkVerifyResult.observe(this, ::onCheckVerifyResult)
        viewModel.updateInfoResult.observe(this, ::onUpdateResult)
    }

    override fun initVM(): EditInfoViewModel = ViewModelProvider(this).get(EditInfoViewModel::class.java)
}
