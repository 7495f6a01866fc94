/*
 * Runs the change-password flow for the signed-in user as two chained requests on LoginViewModel.
 * A submit tap checks the three fields through checkInput, picks the account and calls updatePw
 * with the new and current passwords. Its updatePwResult reaches onOldPasswordVerified, which on
 * code 0 signs in again with the new password through login. The loginResult then reaches
 * onPasswordChanged, which logs a sign-in event, shows a success toast and closes the screen. The
 * login step reuses the account and pw captured at submit time, so these fields link the two
 * requests.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.ads.signing.ToastUtil
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.mine.databinding2.ChangePasswordBinding

@Route(path = "/tablet_mine/TabletChangePasswordActivity")
class TabletChangePasswordActivity : BaseVMActivity<LoginViewModel, ChangePasswordBinding>() {
    private var nowPw = ""
    private var pw = ""
    private var pwConfirm = ""
    /**
     * Set on submit from the profile's phone or e-mail, and read again by the login that follows a
     * successful updatePw.
     */
    private var account = ""

    companion object Launcher {
        /**
         * Precondition: context must be an Activity, because the cast used for the transition
         * animation throws a ClassCastException otherwise.
         */
        fun start(context: Context) {
            val intent = Intent(context, TabletChangePasswordActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_password
    }

    override fun initVM(): LoginViewModel {
        return LoginViewModel();
    }

    /**
     * Handles the second request's result. Code 0 logs analytics only when a stored login type
     * maps to a LoginType through fromLabel, then shows the success toast and closes. Any other
     * code shows that code's error toast and keeps the screen open.
     */
    private fun onPasswordChanged(data: LoginData) {
        if (data.resultCode == 0) {
            UserInfoUtils.getLoginType()?.let {
                LoginType.fromLabel(it)?.let { method ->
                    AnalyticsEvents.AuthEvents.logSignIn(
                        data.userInfo.userid,
                        method)
                }
            }
            ToastUtil.showToast(getString(R.string.dialog_change_pw_success), this)
            finish()
            overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    /**
     * Code 0 from updatePw leads to a sign-in with the same account and the new pw captured at
     * submit. On any other code no login is attempted.
     */
    private fun onOldPasswordVerified( data: ResultCodeData) {
        if (data.resultCode == 0) {
            viewModel.login(
                account,
                pw
            )
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    /**
     * Toggles the visibility of one password field. A field that is empty after trimming leaves
     * the icon unchanged. A selected icon means plain text is shown. The cursor is then placed
     * after pwStr.length characters, which is the end when the text has no surrounding spaces,
     * e.g. 8 for "secret12".
     */
    private fun onNowPwEyeClick(editText: EditText, imageView: ImageView) {
        val pwStr = editText.text.toString().trim()
        if (pwStr.isEmpty()) {
            return
        }
        imageView.isSelected = !imageView.isSelected

        if (imageView.isSelected) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }else{
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(pwStr.length)
    }
    /**
     * Binds this activity to the layout. A tap on the root view closes the screen with the same
     * animation pair used when opening it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        }
        initListener()
    }

    /**
     * These two observers drive the chain: updatePwResult triggers the login call, and loginResult
     * ends the flow.
     */
    override fun startObserve() {
        viewModel.loginResult.observe(this) {
            onPasswordChanged(it)
        }
        viewModel.updatePwResult.observe(this) {
           onOldPasswordVerified(it)
        }
    }

    /**
     * Returns true when the input is rejected, after showing one toast for the first rule that
     * fails: an empty new or confirm field, either one shorter than 6 characters, or the two
     * differing. Values are trimmed first, so "  abc12 " counts as 5 characters and fails the
     * length rule.
     */
    private fun checkInput(): Boolean {
        nowPw = dataBinding.etNowPw.text.toString().trim()
        pw = dataBinding.etPw.text.toString().trim()
        pwConfirm = dataBinding.etPwConfirm.text.toString().trim()
        if (TextUtils.isEmpty(pw) || TextUtils.isEmpty(pwConfirm)) {
            ToastUtil.showToast(getString(R.string.service_error_code_1017), this)
            return true
        }
        if (pw.length < 6 || pwConfirm.length < 6) {
            ToastUtil.showToast(getString(R.string.dialog_pw_length_error), this)
            return true
        }
        if (pw != pwConfirm) {
            ToastUtil.showToast(getString(R.string.dialog_pw_compare_error), this)
            return true
        }
        return false
    }
    private fun initListener() {
        dataBinding.tvSubmit.clickDelay {
            if (checkInput()) {
                return@clickDelay
            }
            // The account is the phone number, or the e-mail when no phone number is set
            val phone = UserInfoUtils.userInfo()?.userInfo?.phone
            val email = UserInfoUtils.userInfo()?.userInfo?.email
            account = if (phone.isNullOrEmpty()) email!! else phone
            // Sends the first request only. Its result arrives later through updatePwResult.
            viewModel.updatePw(account,pw,nowPw,"oldPasswordVerify")
        }
        dataBinding.ivNowPwEye.clickDelay {
            onNowPwEyeClick(dataBinding.etNowPw,dataBinding.ivNowPwEye)
        }
        dataBinding.ivPwConfirmEye.setOnClickListener {
            onNowPwEyeClick(dataBinding.etPwConfirm,dataBinding.ivPwConfirmEye)
        }
        dataBinding.ivPwEye.setOnClickListener {
            onNowPwEyeClick(dataBinding.etPw,dataBinding.ivPwEye)
        }
    }
}
