/*
 * Lets a user set a new password for the account named in the launching intent, then signs them in
 * with it and sends them to the home screen. A submit click checks both fields, sets the
 * submitting flag, shows the loading dialog and calls updatePw. The updatePwResult observer either
 * stops there or chains into login, and the loginResult observer ends the flow with a success
 * dialog. The account and newPassword fields are filled before updatePw so that the later login
 * reuses the same values. The two eye icons toggle masking of their fields independently.
 */
package com.alnora.mobile.mine.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import com.alnora.mobile.mine.R
import app.mine.databinding.SettingsItemBindingBase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import app.ads.signing.ToastUtil

@Route(path = "/mobile_mine/SetNewPasswordActivity")
class SetNewPasswordActivity : BaseVMActivity<LoginViewModel, SettingsItemBindingBase>(),
    View.OnClickListener {

    /**
     * Blocks a second updatePw while one is in flight; it is set in onClick and cleared on every
     * end path of both result callbacks.
     */
    private var submitting = false

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    private var passwordVisible = false
    private var confirmPasswordVisible = false
    /**
     * Built lazily on first show or dismiss, so hideLoading can create it if it runs first.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Filled from the "account" extra in onCreate and used by both updatePw and the login that
     * follows it.
     */
    private var account = ""

    /**
     * Captured at submit time, so the follow-up login uses the exact password that was sent even
     * if the field changes meanwhile.
     */
    private var newPassword = ""

    override fun startObserve() {
        viewModel.updatePwResult.observe(this) { onUpdatePwResult(it) }
        viewModel.loginResult.observe(this) { onLoginResult(it) }
    }

    /**
     * Only a zero resultCode goes on to login; in that case the loading dialog stays up and
     * submitting stays true until onLoginResult ends the flow.
     */
    private fun onUpdatePwResult(data: ResultCodeData?) {
        // A null result ends the attempt silently, with no toast.
        if (data == null) {
            submitting = false
            hideLoading()
            return
        }
        if (data.resultCode != 0) {
            submitting = false
            hideLoading()
            ToastUtil.showToast(getString(R.string.change_pw_fail), this)
            return
        }
        // The blank strings and false are passed as given; only the account and the new password
        // change here.
        viewModel.login(account, newPassword, "", "", false)
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Loading and the submitting flag are reset before any branch, so success, error code and null
     * all re-enable submit.
     */
    private fun onLoginResult(data: LoginData?) {
        hideLoading()
        submitting = false
        if (data == null || data.resultCode != 0) {
            if (data != null) {
                ToastUtil.showErrorCodeToast(data.resultCode, this)
            }
            return
        }
        // Sign-in analytics are logged only when the stored login type maps to a known LoginType;
        // otherwise they are skipped.
        UserInfoUtils.getLoginType()?.let { loginType ->
            LoginType.fromLabel(loginType)?.let { type ->
                AnalyticsEvents.AuthEvents.logSignIn(data.userInfo.userid, type)
            }
        }

        PopTipsDialog.Builder(this).setMessage(getString(R.string.dialog_change_pw_success))
            .setSingleButton(getString(R.string.dialog_ok)) {
                // These flags clear the current task so home becomes its root, and finish() closes
                // this screen as well.
                open("/mobile/HomeActivity") {
                    withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                finish()
            }.create().show()
    }

    private fun hideLoading() {
        loadingDialog.dismissDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.submit -> {
                // The secondItem field holds the new password and the firstItem field holds its
                // confirmation.
                newPassword = dataBinding.secondItem.verificationCode.text.toString()
                val confirmPassword = dataBinding.firstItem.verificationCode.text.toString()

                // Length is checked before equality, so "abc" typed twice reports the length error
                // (3 < 6), not a match.
                if (newPassword.length < 6 || confirmPassword.length < 6) {
                    ToastUtil.showToast(getString(R.string.dialog_pw_length_error), this)
                    return
                }
                if (newPassword != confirmPassword) {
                    ToastUtil.showToast(getString(R.string.dialog_pw_compare_error), this)
                    return
                }
                // This check comes after validation, so input errors still show a toast while a
                // request is in flight.
                if (submitting) {
                    return
                }
                submitting = true
                showLoading()

                viewModel.updatePw(account, newPassword, "", "")
            }
            R.id.password_hint -> {
                val text = dataBinding.secondItem.verificationCode.text.toString()
                if (TextUtils.isEmpty(text)) {
                    return
                }
                if (!passwordVisible) {
                    dataBinding.secondIcon.setImageResource(R.drawable.password_normal)
                    //设置EditText文本为可见的
                    dataBinding.secondItem.verificationCode.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    // The masked-state icon is loaded through SkinCompatResources so the active
                    // skin applies to it.
                    dataBinding.secondIcon.setImageDrawable(skin.support.content.res.SkinCompatResources.getDrawable(this, R.drawable.password_hint))
                    //设置EditText文本为隐藏的
                    dataBinding.secondItem.verificationCode.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                passwordVisible = !passwordVisible //更改标记
                //切换后将EditText光标置于末尾
                // Replacing the transformation method moves the caret, so it is put back after the
                // last character, e.g. position 8 for an 8-character password.
                dataBinding.secondItem.verificationCode.setSelection(text.length)
            }
            R.id.confirm_password_hint -> {
                val text = dataBinding.firstItem.verificationCode.text.toString()
                if (TextUtils.isEmpty(text)) {
                    return
                }
                // Same toggle as the new-password field, driven by its own flag so the two fields
                // switch independently.
                if (!confirmPasswordVisible) {
                    dataBinding.firstIcon.setImageResource(R.drawable.password_normal)
                    dataBinding.firstItem.verificationCode.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    dataBinding.firstIcon.setImageDrawable(
                        skin.support.content.res.SkinCompatResources.getDrawable(
                            this,
                            R.drawable.password_hint
                        )
                    )
                    dataBinding.firstItem.verificationCode.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                confirmPasswordVisible = !confirmPasswordVisible
                dataBinding.firstItem.verificationCode.setSelection(text.length)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity is started without an "account" string extra.
        account = intent.getStringExtra("account")!!
        bindClicks()

        setupViews()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_set_new_password
    }

    private fun setupViews() {
        setToolbar(getString(R.string.reset_navigation_title))
        dataBinding.secondItem.tvTitle.text = this.getString(R.string.reset_new_psw)
        dataBinding.firstItem.tvTitle.text = this.getString(R.string.reset_confirm_psw)

        // Both fields start masked, which matches both visibility flags starting as false.
        dataBinding.secondItem.verificationCode.transformationMethod = PasswordTransformationMethod.getInstance()
        dataBinding.firstItem.verificationCode.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun bindClicks() {
        dataBinding.title.setOnClickListener(this)
        dataBinding.secondIcon.setOnClickListener(this)
        dataBinding.firstIcon.setOnClickListener(this)
        dataBinding.firstItem.root.setOnClickListener(this)
    }
}
