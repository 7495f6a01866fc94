/*
 * Shows an email-change dialog screen that walks through three server calls in a fixed order:
 * request a code, check the code, then update the email. A confirm tap validates the typed email
 * and asks the LoginViewModel for a code. On success, a countdown starts on the same button. A tap
 * on hintText checks the typed code, and a successful check triggers the update. A successful
 * update reports the new email to the Listener passed to start() and closes the screen. The
 * LiveData results all flow through handleResult, which picks the next step by action and
 * resultCode.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ads.signing.ToastUtil
import app.mine.databinding2.ModifyPwBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

class TabletChangeEmailActivity : BaseVMActivity<LoginViewModel, ModifyPwBinding>() {
    /**
     * Shared state handed to ClickUtils.isClick2Event with a 1000 window on each confirm tap; when
     * that call returns true the tap is dropped before any validation runs.
     */
    val lastClickTime = LongArray(2)
    private var email = ""
    private var verifyCode = ""
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * True from a successful GetVerify until the countdown's first callback resets it; while true,
     * confirm taps send no new code request.
     */
    private var codeSent = false

    interface Listener {
        fun onEmailUpdated(email: String)
    }

    companion object {
        /**
         * Set only by start(), so launching this screen any other way leaves it null; cleared when
         * the screen finishes.
         */
        private var listener: Listener? = null
        /**
         * The listener is stored statically before launch, so the new activity instance can reach
         * it when the update succeeds.
         */
        fun start(context: Context, listener: Listener) {
            this.listener = listener
            val intent = Intent(context, TabletChangeEmailActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    /**
     * These three adapters tag each LiveData payload with the action it answers, so handleResult
     * can branch on one shared path.
     */
    private fun onGetVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    private fun onCheckVerifyResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    private fun onUpdateResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.UpdatePhoneOrEmail)
    }

    fun isValidEmail(email: String): Boolean {
        val pattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]\$"
        return !TextUtils.isEmpty(pattern) && Regex(pattern).matches(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        // A tap on the root view closes the screen with the same animation pair used to open it.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when truly finishing, so a configuration recreation keeps the listener for
        // the new instance.
        if (isFinishing) listener = null
    }

    override fun provideContentViewId(): Int =  R.layout.tablet_mine_activity_change_email

    override fun startObserve() {
        viewModel.getVerifyResult.observe(this) { onGetVerifyResult(it) }
        viewModel.checkVerifyResult.observe(this) { onCheckVerifyResult(it) }
        viewModel.updatePhoneOrEmailResult.observe(this) { onUpdateResult(it) }
    }

    override fun initVM(): LoginViewModel = LoginViewModel()

    private fun bindClickListeners() {
        // A code is requested only when the email passes validation and no countdown is running.
        dataBinding.tvConfirm.clickDelay {
            if (ClickUtils.isClick2Event(lastClickTime, 1000)) return@clickDelay
            if (!validateEmail() && !codeSent) {
                viewModel.getVerify(email, 0)
            }
        }

        dataBinding.hintText.clickDelay {
            // Both checks re-read the fields, so the email later sent to updatePhoneOrEmail is
            // whatever the field holds at this tap, not at code-request time.
            if (validateEmail()) return@clickDelay
            if (validateVerifyCode()) return@clickDelay
            viewModel.checkVerify(email, verifyCode)
        }
    }

    // Returns true when the input was rejected and a toast was shown.
    fun validateEmail(): Boolean {
        // Besides the result, this stores the trimmed input in email, which the requests, the
        // update and the listener all read.
        email = dataBinding.mEt1.text.toString().trim()
        return when {
            email.isEmpty() -> {
                ToastUtil.showToast(getString(R.string.dialog_email_empty), this)
                true
            }
            !isValidEmail(email) -> {
                ToastUtil.showToast(getString(R.string.dialog_email_format_error), this)
                true
            }
            else -> false
        }
    }

    /**
     * Same inverted convention as validateEmail: true means the code field was empty and a toast
     * was shown; it also stores the trimmed code in verifyCode.
     */
    fun validateVerifyCode(): Boolean {
        verifyCode = dataBinding.mEt2.text.toString().trim()
        return if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.dialog_verify_empty), this)
            true
        } else false
    }

    private fun handleResult(data: ResultCodeData, action: LoginViewModel.AccountAction) {
        if (data.resultCode == 0) {
            when (action) {
                // A passed code check chains straight into the update, sending an empty first
                // argument and the current email.
                LoginViewModel.AccountAction.CheckVerify -> viewModel.updatePhoneOrEmail("", email)
                LoginViewModel.AccountAction.GetVerify -> {
                    // The timer object is created once and reused for every later code request on
                    // this screen.
                    if (countDownTimer == null) countDownTimer = TimerCountDownUtils()
                    // The label is set at once so it shows 300s before the first tick arrives.
                    dataBinding.tvConfirm.text = "300s"
                    codeSent = true
                    dataBinding.tvConfirm.setTextColor(ContextCompat.getColor(dataBinding.tvConfirm.context, R.color.main_text_color))
                    countDownTimer?.runTimer(
                        300,
                        1000,
                        {
                            codeSent = false
                            dataBinding.tvConfirm.setTextColor(ContextCompat.getColor(dataBinding.tvConfirm.context, R.color.theme_color))
                            dataBinding.tvConfirm.text = getString(R.string.sign_up_post_verification_has_sent)
                        },
                        {
                            // The tick value is divided by 1000 and truncated, so 299500 shows
                            // "299s".
                            dataBinding.tvConfirm.text = "${(it / 1000).toInt()}s"
                        }
                    )
                }
                LoginViewModel.AccountAction.UpdatePhoneOrEmail -> {
                    // The listener hears of the change only after the server accepted it; then the
                    // screen closes.
                    listener?.onEmailUpdated(email)
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
                else -> {}
            }
        } else if (action == LoginViewModel.AccountAction.GetVerify && data.resultCode == 1000) {
            // A GetVerify reply with code 1000 gets its own invalid-email toast, while every other
            // failure goes to the generic error-code toast.
            ToastUtil.showToast(getString(R.string.dialog_verify_email_invalid), this)
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }
}
