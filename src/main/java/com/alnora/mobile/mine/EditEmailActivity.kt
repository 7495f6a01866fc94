/*
 * Lets the user change their account email by requesting a verification code, confirming it, and
 * then saving the new address. A tap on the send button goes through validateEmail and
 * viewModel.getVerify. A tap on submit goes through viewModel.checkVerify. All three view-model
 * results come back through observers into handleResult, tagged with the step they belong to. A
 * successful check triggers the update request, and a successful update writes the email into the
 * cached user info and closes the screen. The email field is shared state set by validateEmail, so
 * later steps use the address from the last validation, not the live text.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding.EmailVerifyBindingBase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import app.ads.signing.ToastUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.network.viewModel.LoginViewModel

class EditEmailActivity : BaseVMActivity<EditInfoViewModel, EmailVerifyBindingBase>() {

    private val countDownTimer: TimerCountDownUtils by lazy { TimerCountDownUtils() }
    /**
     * Snapshot of the stored user info taken when the activity is built; handleResult writes the
     * new email into it and saves it back.
     */
    private var loginData = UserInfoUtils.userInfo()
    /**
     * Holds the address read by the most recent validateEmail call; checkVerify and
     * updatePhoneOrEmail both reuse this value.
     */
    private var email = ""
    /**
     * Stays null until onCreate runs, and the safe calls make showLoading and hideLoading do
     * nothing while it is null.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The two slots that ClickUtils.isClick2Event reads and updates to filter rapid repeat taps on
     * the send button.
     */
    private val lastClickTimes = LongArray(2)
    override fun initVM(): EditInfoViewModel = ViewModelProvider(this).get(EditInfoViewModel::class.java)
    /**
     * Each LiveData is routed to handleResult with the AccountAction naming which request it
     * answers.
     */
    override fun startObserve() {
        viewModel.verifyResult.observe(this, ::onGetVerifyResult)
        viewModel.checkVerifyResult.observe(this, ::onCheckVerifyResult)
        viewModel.updateInfoResult.observe(this, ::onUpdateResult)
    }

    private fun onGetVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    private fun onCheckVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    private fun onUpdateResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.UpdatePhoneOrEmail)
    }

    private fun onSendVerifyClick(view: View) {
        if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
            return
        }
        // A new code is requested only for a valid email and only once the running countdown has
        // finished.
        if (!validateEmail() || !countDownTimer.isFinish) {
            return
        }

        showLoading()
        viewModel.getVerify(email, 0)
    }

    private fun onSubmitClick(view: View) {
        if (!validateEmail()) {
            return
        }

        showLoading()
        // The code comes from the input field, and the email comes from the validateEmail call
        // just above.
        viewModel.checkVerify(email, dataBinding.verificationCode.text.toString())
    }

    fun showLoading() {
        loadingDialog?.show()
    }

    fun validateEmail(): Boolean {
        email = dataBinding.emailAddress.text.toString()
        if (email.isEmpty()) {
            ToastUtil.showToast(
                    getString(R.string.dialog_email_empty),
                    this)
            return false
        }

        if (!LoginUtils.isEmail(email)) {
            ToastUtil.showToast(
                    getString(R.string.dialog_email_format_error),
                    this)
            return false
        }

        return true
    }
    override fun provideContentViewId() = R.layout.activity_edit_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.edit_info_email_address))

        loadingDialog = LoadingDialog(this)
        setupListeners()
    }

    private fun setupListeners() {
        dataBinding.getVerification.setOnClickListener(::onSendVerifyClick)
        dataBinding.submit.setOnClickListener(::onSubmitClick)
    }

    fun hideLoading() {
        loadingDialog?.dismissDialog()
    }

    /**
     * Closes the loading dialog, then acts on resultCode 0 according to the step; any other code
     * is shown as an error toast and the screen stays open.
     */
    fun handleResult(data: ResultCodeData, action: LoginViewModel.AccountAction) {
        hideLoading()

        if (data.resultCode == 0) {

            when (action) {
                LoginViewModel.AccountAction.CheckVerify -> {
                    // Chains to the update request with the same validated email; its answer
                    // arrives through updateInfoResult.
                    viewModel.updatePhoneOrEmail(email = email)
                }
                LoginViewModel.AccountAction.GetVerify -> {
                    dataBinding.getVerification.apply {
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.main_text_color))
                        this.text = "300s"
                    }
                    // Counts down from 300 with a step of 1000. The second callback divides the
                    // value it receives by 1000 for the label, so 299000 shows "299s". The first
                    // callback restores the theme color and the sent-label text.
                    this.countDownTimer.runTimer(300, 1000,
                            {
                                dataBinding.getVerification.apply {
                                    this.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
                                    this.text = getString(R.string.sign_up_post_verification_has_sent)
                                }
                            },
                            {
                                dataBinding.getVerification.text = ((it / 1000).toInt()).toString() + "s"
                            })
                }

                LoginViewModel.AccountAction.UpdatePhoneOrEmail -> {
                    // Only after the server accepts the update is the new email written into the
                    // cached user info, persisted, and the screen closed.
                    loginData!!.userInfo.email = email
                    UserInfoUtils.saveUserInfo(loginData)
                    finish()
                }
                else -> {}
            }

        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }

        hideLoading()
    }
}
