/*
 * Changes the signed-in user's password. Submit reads the three fields and checks that the current
 * and new passwords have at least six characters and that the new and confirm entries match. It
 * then shows a loading dialog and calls updatePw. Two LiveData results end the flow:
 * updatePwResult reports a failure with a toast, while loginResult either toasts its error code or
 * logs a sign-in event and shows a dialog that closes the screen. Three check boxes switch each
 * field between masked and plain text.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.ads.signing.ToastUtil
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.mine.databinding.EditProfileBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel

class ChangePassWordActivity : BaseVMActivity<EditInfoViewModel, EditProfileBinding>() {

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Both the OK button and any dismissal finish the activity, so however the dialog closes, the
     * screen closes too.
     */
    private val successDialog: PopTipsDialog by lazy {
        PopTipsDialog.Builder(this)
            .setMessage(getString(R.string.dialog_change_pw_success))
            .setSingleButton(
                getString(R.string.dialog_ok)
            ) { finish() }.create().apply {
                setOnDismissListener {
                    this@ChangePassWordActivity.finish()
                }
            }
    }

    private var currentPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""

    fun onSubmitClick(view: View?) {
        currentPassword = dataBinding.currentPassword.text.toString()
        newPassword = dataBinding.newPassword.text.toString()
        confirmPassword = dataBinding.confirmPassword.text.toString()

        // Length is checked before the match. For example, a new password of "abc" with "abcdef"
        // as confirmation gets the length toast, not the mismatch one.
        if (currentPassword.length >= 6 && newPassword.length >= 6) {
            if (newPassword != confirmPassword) {
                ToastUtil.showToast(getString(R.string.dialog_pw_compare_error), this)
                return
            }

            loadingDialog.show()
            // confirmPassword is sent as the new password, and the check above makes it equal to
            // newPassword at this point.
            viewModel.updatePw(accountName, confirmPassword, currentPassword, OLD_PASSWORD_VERIFY)
        } else {
            ToastUtil.showToast(getString(R.string.dialog_pw_length_error), this)
        }
    }

    override fun initVM(): EditInfoViewModel {
        return ViewModelProvider(this).get(EditInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.home_change_password))
        bindPasswordToggles()
        dataBinding.hint.setOnClickListener(this::onSubmitClick)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_change_password
    }

    override fun startObserve() {
        viewModel.updatePwResult.observe(this) { data -> onChangePwResult(data) }
        viewModel.loginResult.observe(this) { data -> onChangePwSuccess(data) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if the activity is destroyed while a request is still pending.
        loadingDialog.dismissDialog()
    }

    private fun onChangePwResult(data: ResultCodeData) {
        loadingDialog.dismissDialog()
        // Result code 1002 gets the current-password toast; every other code that arrives here
        // gets the generic failure toast.
        if (data.resultCode == 1002) {
            ToastUtil.showToast(getString(R.string.change_pw_current_pw_error_title), this)
        } else {
            ToastUtil.showToast(getString(R.string.change_pw_fail), this)
        }
    }

    /**
     * Falls back from name to phone to email. With an empty name and a set phone, the phone is
     * used; with both empty, the email is used. userInfo() is called a second time for the
     * fallback.
     */
    private val accountName: String
        get() {
            var accountName = userInfo().name
            if (accountName.isEmpty()) {
                val userInfo = userInfo()
                accountName = if (userInfo.phone.isNotEmpty()) {
                    userInfo.phone
                } else {
                    userInfo.email
                }
            }
            return accountName
        }

    private fun bindPasswordToggles() {
        // checkSecond toggles the current password field, checkThird the new one and checkFirst
        // the confirmation.
        dataBinding.checkSecond.setOnCheckedChangeListener { button, isChecked ->
            onCurrentPwToggle(
                button,
                isChecked
            )
        }
        dataBinding.checkThird.setOnCheckedChangeListener { button, isChecked ->
            onNewPwToggle(
                button,
                isChecked
            )
        }
        dataBinding.checkFirst.setOnCheckedChangeListener { button, isChecked ->
            onConfirmPwToggle(
                button,
                isChecked
            )
        }
    }

    private fun onChangePwSuccess(data: LoginData) {
        loadingDialog.dismissDialog()
        if (data.resultCode != 0) {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        } else {
            // The sign-in event is logged only when a stored login type exists and
            // LoginType.fromLabel gives a non-null value for it; otherwise only the dialog is
            // shown.
            UserInfoUtils.getLoginType()
                ?.let { LoginType.fromLabel(it) }
                ?.let { AnalyticsEvents.AuthEvents.logSignIn(data.userInfo.userid, it) }
            successDialog.show()
        }
    }

    private fun onCurrentPwToggle(button: CompoundButton?, isChecked: Boolean) {
        setPasswordVisible(dataBinding.currentPassword, isChecked)
    }

    private fun onNewPwToggle(button: CompoundButton?, isChecked: Boolean) {
        setPasswordVisible(dataBinding.newPassword, isChecked)
    }

    private fun onConfirmPwToggle(button: CompoundButton?, isChecked: Boolean) {
        setPasswordVisible(dataBinding.confirmPassword, isChecked)
    }

    private fun setPasswordVisible(editText: EditText, isChecked: Boolean) {
        if (isChecked)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        else
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end of the text after the masking mode changes.
        editText.setSelection(editText.text.length)
    }

    companion object {
        private const val OLD_PASSWORD_VERIFY = "oldPasswordVerify"
    }
}
