/*
 * Runs the first step of password recovery: the user picks email or phone, asks for a verification
 * code, then submits that code to be checked. Both button handlers first call validateAccount,
 * which reads and trims the input into the email or phone field that the LoginViewModel calls then
 * send. Each request shows the loading dialog, and the two LiveData observers close it and pass
 * the result to handleVerifyResult. A successful code request starts a countdown that blocks
 * further requests. A successful check opens TabletResetPasswordActivity with the same account and
 * closes this screen.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.ads.signing.ToastUtil
import app.mine.databinding2.ForgetPwBaseBinding
import com.zalsaro.common.base.BaseVMActivity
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

class TabletForgetPasswordActivity : BaseVMActivity<LoginViewModel, ForgetPwBaseBinding>() {
    /**
     * Set by validateAccount on each tap. In phone mode it holds the area number prefix plus the
     * typed digits, and that is the value sent to the server and passed on to the reset screen.
     */
    private var phone = ""
    private var email = ""
    /**
     * Starts from the stored full area code and is overwritten with the area label text each time
     * phone mode is validated.
     */
    private var areaCode =
        UserInfoUtils.getFullAreaCode()
    private var verifyCode = ""
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * True from a successful code request until the countdown's finish callback runs. While it is
     * true, the get-code button sends nothing.
     */
    private var isCountingDown = false
    private lateinit var radioGroup: RadioGroup
    private lateinit var dialog: LoadingDialog

    override fun initVM(): LoginViewModel = LoginViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.activity = this

        dialog = LoadingDialog(this)

        // Taps that reach the root view close the screen with the same transition that start uses
        // to open it.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        initViews()
    }

    override fun provideContentViewId() = R.layout.tablet_mine_activity_forget_password

    override fun startObserve() {
        viewModel.run {
            // Both results first dismiss the loading dialog shown by the click handlers, so it
            // closes on success and on error alike.
            getVerifyResult.observe(this@TabletForgetPasswordActivity) { data ->
                onGetVerifyResult(data)
            }
            checkVerifyResult.observe(this@TabletForgetPasswordActivity) { data ->
                onCheckVerifyResult(data)
            }
        }
    }

    private fun onGetVerifyResult(data: ResultCodeData) {
        dialog.dismissDialog()
        handleVerifyResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    private fun onCheckVerifyResult(data: ResultCodeData) {
        dialog.dismissDialog()
        handleVerifyResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    private fun initViews() {
        // Email mode is the default. The phone container is hidden and the email button is checked
        // before the listener is attached, so the listener does not run for this starting state.
        radioGroup = findViewById(R.id.radio_group)
        dataBinding.phoneContainer.gone()
        dataBinding.emailInput.visible()
        radioGroup.check(R.id.forget_pw_email)
        // The checked button picks phone or email mode, which the steps read from emailInput.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.forget_pw_phone) {
                dataBinding.emailInput.gone()
                dataBinding.phoneContainer.visible()
            } else {
                dataBinding.phoneContainer.gone()
                dataBinding.emailInput.visible()
            }
        }

        // Shows the stored full area code, or the placeholder string when that code is null or
        // empty.
        dataBinding.areaText.text =
            if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) {
                getString(R.string.sign_up_area_code)
            } else {
                UserInfoUtils.getFullAreaCode()
            }
        dataBinding.areaText.setOnClickListener { view ->
            showAreaPicker(view)
        }
        dataBinding.getCodeText.clickDelay {
            // When ClickUtils.isClick2Event reports true for lastClickTimes with 1000, the tap is
            // dropped before any validation.
            if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
                return@clickDelay
            }
            // Validate phone number or email
            if (validateAccount() || isCountingDown) {
                return@clickDelay
            }
            dialog.show()
            if (dataBinding.emailInput.visibility == View.VISIBLE) {
                viewModel.getVerify(
                    this@TabletForgetPasswordActivity.email,
                    1
                )
            } else {
                viewModel.getVerify(
                    this@TabletForgetPasswordActivity.phone,
                    1
                )
            }
        }
        // Submitting needs a valid account and a non-empty code. The account is read again here,
        // so editing the field after requesting a code changes what gets checked.
        dataBinding.submitText.clickDelay {
            // Validate phone number or email
            if (validateAccount()) {
                return@clickDelay
            }

            // validate verify code
            if (validateVerifyCode()) {
                return@clickDelay
            }
            dialog.show()
            viewModel.checkVerify(
                if (dataBinding.emailInput.visibility == View.VISIBLE) email else phone,
                verifyCode
            )
        }
    }

    /**
     * The chosen area only updates the label. validateAccount later copies that label into
     * areaCode.
     */
    private fun showAreaPicker(view: View) {
        TabletAreaActivity.start(this, object : TabletAreaActivity.AreaSelectionListener {
            override fun onAreaSelected(area: String) {
                dataBinding.areaText.text = area
            }
        })
    }

    private fun isEmailValid(input: String): Boolean {
        val emailRegex =
            "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"
        return if (TextUtils.isEmpty(emailRegex)) {
            false
        } else {
            Regex(emailRegex).matches(input)
        }
    }

    private fun handleVerifyResult(
        data: ResultCodeData,
        action: LoginViewModel.AccountAction
    ) {
        // A resultCode of 0 takes the success path for the given action. Any other code is shown
        // through ToastUtil.showErrorCodeToast.
        if (data.resultCode == 0) {
            when (action) {
                LoginViewModel.AccountAction.GetVerify -> {
                    // One timer is created on the first successful request and reused for later
                    // ones.
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    dataBinding.getCodeText.text = "300s"
                    isCountingDown = true
                    dataBinding.getCodeText.setTextColor(
                        ContextCompat.getColor(dataBinding.getCodeText.context, R.color.main_text_color)
                    )
                    // The tick callback's value is divided by 1000 and shown with an s, so 299000
                    // shows 299s. The finish callback restores the theme colour, clears
                    // isCountingDown and shows the sent text.
                    countDownTimer?.runTimer(
                        300L,
                        1000L, {
                            dataBinding.getCodeText.setTextColor(
                                ContextCompat.getColor(dataBinding.getCodeText.context, R.color.theme_color)
                            )
                            isCountingDown = false
                            dataBinding.getCodeText.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                        }, {
                            dataBinding.getCodeText.text = "${(it / 1000).toInt()}s"
                        })
                }

                LoginViewModel.AccountAction.CheckVerify -> {
                    // The reset screen receives the same value that was checked, so in phone mode
                    // it includes the area number prefix.
                    TabletResetPasswordActivity.start(
                        this,
                        if (dataBinding.emailInput.visibility == View.VISIBLE) email else phone
                    )
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
                else -> {}
            }
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    /**
     * Returns true when the input is invalid, after showing a toast, and false when it is valid;
     * callers stop on true. In both cases it first stores the trimmed input in email or phone.
     */
    private fun validateAccount(): Boolean {
        if (dataBinding.emailInput.visibility == View.VISIBLE) {
            email = dataBinding.emailInput.text.toString().trim()
            if (email.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_email_empty), this)
                return true
            } else if (!isEmailValid(email)) {
                ToastUtil.showToast(getString(R.string.dialog_email_format_error), this)
                return true
            }
        } else {
            areaCode = dataBinding.areaText.text.toString()
            phone = dataBinding.phoneInput.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_empty), this)
                return true
            } else if (phone.length < 8) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_format_error), this)
                return true
            }
            // The stored area number is put in front of the number. "44" with input 12345678
            // gives 4412345678. phone is re-read from the input each time, so the prefix is never
            // doubled.
            phone = UserInfoUtils.getAreaNum() + phone
        }
        return false
    }

    /**
     * Uses the same convention as validateAccount: true means the trimmed code is empty and a
     * toast has been shown.
     */
    private fun validateVerifyCode(): Boolean {
        verifyCode = dataBinding.verifyInput.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        return false
    }

    companion object {
        /**
         * The context must be an Activity, because it is cast to one to apply the opening
         * transition.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TabletForgetPasswordActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    /**
     * Initialised at construction like the other properties, so it exists before any click can
     * read it.
     */
    private val lastClickTimes = LongArray(2)
}
