/*
 * Lets a user with a known account string set a new password and then signs them in with it. The
 * account arrives as an Intent extra from start. The submit tap validates both fields and calls
 * updatePw. The updatePwResult observer then calls login with the same account and password, and
 * the loginResult observer logs the sign-in, opens home and closes this screen. A nonzero
 * resultCode at either step stops the chain with an error-code toast.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.ads.signing.ToastUtil
import app.ads.signing.ToastUtil.showToast
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.mine.databinding2.ThirdPartyLoginBaseBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

class TabletResetPasswordActivity :
    BaseVMActivity<LoginViewModel, ThirdPartyLoginBaseBinding>() {
    /**
     * Stays empty if the launching Intent has no "account" extra, and is then sent as-is to
     * updatePw and login.
     */
    private var account: String = ""
    /**
     * Set by validateInputs on each submit and reused by onVerifyResult for the login that
     * follows, so both server calls use the same value.
     */
    private var newPassword: String = ""
    private var confirmPassword: String = ""

    companion object {
        /**
         * The context is cast to Activity to apply the transition, so callers must pass an
         * Activity context or the cast throws.
         */
        fun start(context: Context, account: String) {
            val intent = Intent(context, TabletResetPasswordActivity::class.java)
            intent.putExtra("account", account)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_reset_password
    override fun initVM(): LoginViewModel = LoginViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            it.getString("account")?.let { acc -> account = acc }
        }
        dataBinding.activity = this
        // Tapping the root view dismisses the screen with the same animation pair used to open it.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        initListeners()
    }

    override fun startObserve() {
        viewModel.loginResult.observe(this, Observer { onResetResult(it) })
        viewModel.updatePwResult.observe(this, Observer { onVerifyResult(it) })
    }

    private fun initListeners() {
        dataBinding.tvSignUpSubmit.clickDelay {
            // validateInputs returns true when it rejected the input and has already shown a
            // toast, so no request is sent.
            if (validateInputs()) return@clickDelay
            viewModel.updatePw(account, newPassword)
        }
        dataBinding.ivPwEye.setOnClickListener { toggleNewPasswordVisibility(it) }
        dataBinding.ivPwConfirmEye.setOnClickListener { toggleConfirmPasswordVisibility(it) }
    }

    /**
     * A resultCode of 0 means the password update was accepted, and only then is login attempted
     * with the new password.
     */
    private fun onVerifyResult(data: ResultCodeData) {
        if (data.resultCode == 0) {
            viewModel.login(account, newPassword)
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    private fun onResetResult(data: LoginData) {
        if (data.resultCode == 0) {
            showToast(getString(R.string.dialog_change_pw_success), this)
            // The sign-in event is logged only when a login type is stored and fromLabel maps it;
            // otherwise logging is skipped without a message.
            UserInfoUtils.getLoginType()?.let { loginTypeStr ->
                LoginType.fromLabel(loginTypeStr)?.let { loginType ->
                    AnalyticsEvents.AuthEvents.logSignIn(data.userInfo.userid, loginType)
                }
            }
            // Home becomes the only screen left in the task
            this.open("/tablet/home_activity") {
                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    /**
     * Reads and trims both fields, then checks in order whether either is empty, either is shorter
     * than 6, or they differ, and toasts only the first failure. For example, "abc12" twice fails
     * on length, while "abc123" and "abc124" pass the length check and fail the match.
     */
    private fun validateInputs(): Boolean {
        newPassword = dataBinding.etPw.text.toString().trim()
        // The confirmation value is read from the etPhone field.
        confirmPassword = dataBinding.etPhone.text.toString().trim()

        return when {
            TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword) -> {
                showToast(getString(R.string.service_error_code_1017), this)
                true
            }

            newPassword.length < 6 || confirmPassword.length < 6 -> {
                showToast(getString(R.string.dialog_pw_length_error), this)
                true
            }

            newPassword != confirmPassword -> {
                showToast(getString(R.string.dialog_pw_compare_error), this)
                true
            }

            else -> false
        }
    }

    private fun toggleNewPasswordVisibility(view: View) {
        togglePasswordVisibility(dataBinding.etPw, dataBinding.ivPwEye)
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        togglePasswordVisibility(dataBinding.etPhone, dataBinding.ivPwConfirmEye)
    }

    /**
     * Does nothing while the field is blank after trimming. The icon's selected state acts as the
     * visibility flag: selected shows plain text, unselected masks it.
     */
    private fun togglePasswordVisibility(editText: EditText, imageView: ImageView) {
        val text = editText.text.toString().trim()
        if (text.isEmpty()) return

        imageView.isSelected = !imageView.isSelected
        editText.transformationMethod = if (imageView.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // After the transformation method is swapped, the cursor is placed at the length of the
        // trimmed text.
        editText.setSelection(text.length)
    }
}
