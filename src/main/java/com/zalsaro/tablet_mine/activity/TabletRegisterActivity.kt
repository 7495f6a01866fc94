/*
 * Runs a sign-up screen on which the user registers with either an email address or a phone
 * number, and then signs in. The radio group switches between the two input modes, and each later
 * step reads the active mode from whether etEmail is visible. Requesting a code goes through
 * getVerify and starts a countdown. Submitting runs checkVerify, then register, then login, each
 * started by the success branch of handleResult for the previous step. A successful login notifies
 * the listener passed to start and closes the screen.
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
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.ads.signing.ToastUtil
import app.mine.databinding2.SignUpBaseBinding
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType

@Route(path = "/tablet_mine/TabletRegisterActivity")
class TabletRegisterActivity : BaseVMActivity<LoginViewModel, SignUpBaseBinding>() {

    interface RegisterListener { fun onSuccess() }

    companion object {
        /**
         * Kept static so the new activity can reach the caller's listener. It is cleared after its
         * first onSuccess call, so one start() gives at most one callback, and when the screen
         * finishes.
         */
        private var pendingListener: RegisterListener? = null
        /**
         * The context must be an Activity, because it is cast to one after the launch to set the
         * transition. A non-Activity context still starts the screen but then throws
         * ClassCastException.
         */
        fun start(context: Context, listener: RegisterListener) {
            pendingListener = listener
            context.startActivity(Intent(context, TabletRegisterActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    private lateinit var radioGroup: RadioGroup
    /**
     * Holds two timestamps that ClickUtils.isClick2Event reads and updates to drop repeated taps
     * on the code button.
     */
    private val clickTimes = LongArray(2)

    /**
     * phone, email, password and verifyCode are filled only by the validate methods, so register
     * and login send the values captured at the last successful check, not the current text.
     */
    private var phone = ""
    private var email = ""
    private var areaCode = UserInfoUtils.getFullAreaCode()
    private var countDownTimer: TimerCountDownUtils? = null
    private var isCounting = false
    private lateinit var loadingDialog: LoadingDialog
    private var password = ""
    private var confirmPassword = ""
    private var verifyCode = ""

    override fun initVM() = LoginViewModel()

    override fun provideContentViewId() = R.layout.tablet_mine_activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)
        dataBinding.activity = this
        // Any click that reaches the root view closes the screen, using the same animations as
        // start.
        dataBinding.root.clickDelay { finish(); overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out) }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared only when the screen is really closing. A destroy that is not
        // finishing, such as a configuration change, keeps it for the recreated activity.
        if (isFinishing) pendingListener = null
    }

    override fun startObserve() {
        // The four observers carry the chain forward: each response is passed to handleResult,
        // which starts the next request on success.
        viewModel.loginResult.observe(this) { onLoginSuccess(it) }
        viewModel.registerResult.observe(this) { onRegisterResponse(it) }
        viewModel.getVerifyResult.observe(this) { onVerifyCodeResponse(it) }
        viewModel.checkVerifyResult.observe(this) { onCheckVerifyResponse(it) }
    }

    private fun initViews() {
        radioGroup = findViewById(R.id.radio_group)
        dataBinding.phoneContainer.gone()

        dataBinding.etEmail.visible()
        radioGroup.check(R.id.register_email)
        // The checked button picks phone or email mode, which the steps read from etEmail.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.register_phone) {
                dataBinding.etEmail.gone()
                dataBinding.phoneContainer.visible()
            } else {
                dataBinding.phoneContainer.gone()
                dataBinding.etEmail.visible()
            }
        }
        // This local shadows the areaCode field and only sets the label, using the placeholder
        // string when no stored code exists.
        val areaCode = UserInfoUtils.getFullAreaCode()
        dataBinding.tvArea.text = if (areaCode.isNullOrEmpty()) getString(R.string.sign_up_area_code) else areaCode

        dataBinding.ivPwEye.setOnClickListener { onPasswordToggleClick(it) }
        dataBinding.ivPwConfirmEye.setOnClickListener { onConfirmPasswordToggleClick(it) }
        dataBinding.tvArea.setOnClickListener { onAreaClick(it) }

        dataBinding.tvGetCode.clickDelay {
            // A tap that isClick2Event reports as repeated within 1000 ms is ignored before any
            // validation or toast.
            if (ClickUtils.isClick2Event(clickTimes, 1000)) return@clickDelay
            // No new code is requested while the countdown is running
            if (!validateAccountInput() && !isCounting) {
                loadingDialog.show()
                if (dataBinding.etEmail.visibility == View.VISIBLE)
                    viewModel.getVerify(email, 0)
                else
                    viewModel.getVerify(phone, 0)
            }
        }

        dataBinding.signUpSubmit.clickDelay {
            // Both checks must pass, in this order, before the code is verified. A failing account
            // check shows its toast, and the password check is then skipped.
            if (!validateAccountInput()) {
                if (!validatePasswordInput()) {
                    loadingDialog.show()
                    if (dataBinding.etEmail.visibility == View.VISIBLE)
                        viewModel.checkVerify(email, verifyCode)
                    else
                        viewModel.checkVerify(phone, verifyCode)
                }
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        if (TextUtils.isEmpty(email)) return false
        val pattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"
        return Regex(pattern).matches(email)
    }

    /**
     * The icon's selected state tracks visibility, where selected means plain text. Empty or
     * whitespace-only text leaves both the icon and the field unchanged. The cursor goes to the
     * trimmed length, which never exceeds the text length.
     */
    private fun togglePasswordVisibility(editText: EditText, icon: ImageView) {
        val content = editText.text.toString().trim()
        if (content.isNotEmpty()) {
            icon.isSelected = !icon.isSelected
            if (icon.isSelected) {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            editText.setSelection(content.length)
        }
    }

    private fun onPasswordToggleClick(view: View) {
        togglePasswordVisibility(dataBinding.etPw, dataBinding.ivPwEye)
    }

    private fun onConfirmPasswordToggleClick(view: View) {
        togglePasswordVisibility(dataBinding.etPwConfirm, dataBinding.ivPwConfirmEye)
    }

    private fun onAreaClick(view: View) {
        // The chosen area string replaces the label text, which validateAccountInput later reads
        // as the area code.
        TabletAreaActivity.start(this, object : TabletAreaActivity.AreaSelectionListener {
            override fun onAreaSelected(area: String) {
                dataBinding.tvArea.text = area
            }
        })
    }

    private fun onLoginSuccess(responseData: LoginData) {
        // A non-zero login result is ignored here, with no toast, so the screen stays open.
        if (responseData.resultCode == 0) {
            // The listener is called before it is cleared, so a second successful login result
            // cannot call it again.
            pendingListener?.onSuccess()
            pendingListener = null
            // The login type is worked out from the visible input mode at response time, the same
            // test the requests used.
            val loginType = if (dataBinding.etEmail.visibility == View.VISIBLE) LoginType.EMAIL else LoginType.PHONE
            UserInfoUtils.saveLoginType(loginType.label)
            AnalyticsEvents.AuthEvents.logSignIn(responseData.userInfo.userid, loginType)
            setResult(android.app.Activity.RESULT_OK); finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    private fun onRegisterResponse(responseData: ResultCodeData) {
        loadingDialog.dismissDialog()
        handleResult(responseData, LoginViewModel.AccountAction.Register)
    }

    private fun onVerifyCodeResponse(responseData: ResultCodeData) {
        loadingDialog.dismissDialog()
        handleResult(responseData, LoginViewModel.AccountAction.GetVerify)
    }

    private fun onCheckVerifyResponse(responseData: ResultCodeData) {
        loadingDialog.dismissDialog()
        handleResult(responseData, LoginViewModel.AccountAction.CheckVerify)
    }

    /**
     * Returns true when the input is rejected, after showing a toast, and false when it is
     * accepted. In phone mode a number of eight or more digits is kept, then prefixed. For
     * example, a label "Area +44" and "12345678" give "+4412345678".
     */
    private fun validateAccountInput(): Boolean {
        if (dataBinding.etEmail.visibility == View.VISIBLE) {
            email = dataBinding.etEmail.text.toString().trim()
            if (email.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_email_empty), this); return true
            }
            if (!isEmailValid(email)) {
                ToastUtil.showToast(getString(R.string.dialog_email_format_error), this); return true
            }
        } else {
            areaCode = dataBinding.tvArea.text.toString()
            phone = dataBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_empty), this); return true
            }
            // The length check runs on the typed number before the area prefix is added.
            if (phone.length < 8) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_format_error), this); return true
            }
            // Prefix the number with the last space-separated part of the selected area code, or
            // with the stored area number (the default one) while the label shows the placeholder
            phone = (if (areaCode == getString(R.string.sign_up_area_code)) UserInfoUtils.getAreaNum()
                else areaCode.split(" ").last()) + phone
        }
        return false
    }

    /**
     * Uses the same inverted result as validateAccountInput. The code is checked first, then
     * presence, then a minimum length of six for both passwords, then equality.
     */
    private fun validatePasswordInput(): Boolean {
        verifyCode = dataBinding.etVerify.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.dialog_verify_empty), this); return true
        }
        password = dataBinding.etPw.text.toString().trim()
        confirmPassword = dataBinding.etPwConfirm.text.toString().trim()
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast(getString(R.string.service_error_code_1017), this); return true
        }
        if (password.length < 6 || confirmPassword.length < 6) {
            ToastUtil.showToast(getString(R.string.dialog_pw_length_error), this); return true
        }
        if (password != confirmPassword) {
            ToastUtil.showToast(getString(R.string.dialog_pw_compare_error), this); return true
        }
        return false
    }

    /**
     * A resultCode of 0 moves the chain forward. A code of 1000 on a code request gets a toast
     * chosen by mode, and every other failure goes to showErrorCodeToast.
     */
    private fun handleResult(responseData: ResultCodeData, actionType: LoginViewModel.AccountAction) {
        if (responseData.resultCode == 0) {
            when (actionType) {
                LoginViewModel.AccountAction.GetVerify -> {
                    // One timer instance is created lazily and reused for every later code
                    // request.
                    if (countDownTimer == null) countDownTimer = TimerCountDownUtils()
                    dataBinding.tvGetCode.text = "300s"
                    // isCounting blocks new requests until the finish callback clears it. The
                    // label shows "300s" until the first tick replaces it.
                    isCounting = true
                    dataBinding.tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(dataBinding.tvGetCode.context, R.color.main_text_color))
                    countDownTimer?.runTimer(300L, 1000L, {
                        dataBinding.tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(dataBinding.tvGetCode.context, R.color.theme_color))
                        dataBinding.tvGetCode.text = getString(R.string.sign_up_post_verification_has_sent)
                        isCounting = false
                    }, { dataBinding.tvGetCode.text = "${(it / 1000).toInt()}s" })
                }
                LoginViewModel.AccountAction.CheckVerify -> {
                    if (dataBinding.etEmail.visibility == View.VISIBLE)
                        // Email registration passes the email as both the first and the last
                        // argument with an empty third. Phone registration passes the prefixed
                        // phone as the first and third arguments.
                        viewModel.register(email, password, "", email)
                    else
                        viewModel.register(phone, password, phone)
                }
                LoginViewModel.AccountAction.Register -> {
                    if (dataBinding.etEmail.visibility == View.VISIBLE)
                        // Login reuses the credentials that were just registered, and its result
                        // arrives through loginResult in onLoginSuccess.
                        viewModel.login(email, password)
                    else
                        viewModel.login(phone, password)
                }
                else -> {}
            }
        } else if (actionType == LoginViewModel.AccountAction.GetVerify && responseData.resultCode == 1000) {
            if (dataBinding.etEmail.visibility == View.VISIBLE)
                ToastUtil.showToast(getString(R.string.dialog_verify_email_invalid), this)
            else
                ToastUtil.showToast(getString(R.string.dialog_verify_phone_invalid), this)
        } else {
            ToastUtil.showErrorCodeToast(responseData.resultCode, this)
        }
    }
}
