/*
 * Changes the parental-control PIN once the user proves the current PIN and an emailed
 * verification code. Tapping the send-code label calls getVerify, and a success starts a
 * 300-second cooldown shown on that label. The submit tap checks the current, new and confirm PIN
 * fields and the entered code, then calls checkVerify. A successful check sends the new PIN
 * through EditInfoViewModel.updateInfo with the user's existing profile values. A successful
 * update writes the PIN into the cached user info, saves it and closes the screen, while any
 * failed server step shows an error-code toast and keeps the screen open.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ads.signing.ToastUtil
import app.ads.signing.ToastUtil.showToast
import app.mine.databinding2.PinVerifyBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletSetNewPINActivity")
class TabletSetNewPINActivity : BaseVMActivity<LoginViewModel, PinVerifyBaseBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TabletSetNewPINActivity::class.java
                )
            )
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    /**
     * Created on the first successful code send and reused for later sends.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * True while the cooldown runs; send-code taps are ignored until the timer's completion
     * callback clears it.
     */
    private var codeCoolingDown = false
    private lateinit var editInfoViewModel: EditInfoViewModel
    /**
     * Falls back to "0000" when the cached user info has no parentControlPin; the current-PIN
     * field is compared against this value.
     */
    private var parentPin = "0000"
    /**
     * Stays empty when no email is cached, which blocks submitting.
     */
    private var email = ""
    private var verifyCode = ""
    /**
     * Click-time state passed to ClickUtils.isClick2Event for the send-code label.
     */
    private val lastClickTimes = LongArray(2)

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_set_new_pin_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        initListeners()
    }

    override fun startObserve() {
        viewModel.getVerifyResult.observe(this, Observer { data ->
            onSendCodeResult(data)
        })

        viewModel.checkVerifyResult.observe(this, Observer { data ->
            onCheckCodeResult(data)
        })
    }

    private fun onSendCodeResult(data: ResultCodeData) {
        handleVerifyResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    private fun onCheckCodeResult(data: ResultCodeData) {
        handleVerifyResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    /**
     * Returns true after a toast when the trimmed code is empty; otherwise leaves the trimmed code
     * in verifyCode for checkVerify.
     */
    fun validateVerifyCode(): Boolean {
        verifyCode = dataBinding.countTextView.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(getString(R.string.dialog_verify_empty), this)
            return true // ⬅️ 校验错误
        }
        return false // ⬅️ 校验通过
    }

    /**
     * Handles both verification responses; a nonzero resultCode shows an error toast whichever
     * action produced it, and other actions do nothing.
     */
    private fun handleVerifyResult(
        data: ResultCodeData,
        action: LoginViewModel.AccountAction
    ) {
        if (data.resultCode == 0) {
            when (action) {
                LoginViewModel.AccountAction.CheckVerify -> {
                    // The stored sex code (1 male, 2 female), birthday and nickname are resent
                    // unchanged alongside the new PIN.
                    val sex = if (UserInfoUtils.userInfo()!!.userInfo.sex == "1") {
                        1
                    } else {
                        2
                    }

                    // A birthday of 0 is sent as an empty string, and any other value goes through
                    // DateUtils.convertLongToTime. The new PIN is read from oldPinView at this
                    // moment, so what is saved is the field's content when the check returns.
                    editInfoViewModel.updateInfo(
                        sex,
                        UserInfoUtils.userInfo()!!.userInfo.birthday.takeIf { it != 0L }?.let { DateUtils.convertLongToTime(it) } ?: "",
                        UserInfoUtils.userInfo()!!.userInfo.nickName,
                        pin = dataBinding.oldPinView.value
                    )
                }

                LoginViewModel.AccountAction.GetVerify -> {
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    // The send-code label doubles as the countdown display, starting at "300s" in
                    // the main text colour.
                    dataBinding.tvImportInformation.text = "300s"
                    codeCoolingDown = true
                    dataBinding.tvImportInformation.setTextColor(
                        ContextCompat.getColor(
                            dataBinding.tvImportInformation.context,
                            R.color.main_text_color
                        )
                    )
                    // The no-argument callback restores the theme colour, clears the cooldown and
                    // shows the sent message. The tick callback shows remaining milliseconds
                    // divided by 1000 with integer division, so 125400 becomes "125s".
                    countDownTimer?.runTimer(300, 1000, {
                        dataBinding.tvImportInformation.setTextColor(
                            ContextCompat.getColor(
                                dataBinding.tvImportInformation.context,
                                R.color.theme_color
                            )
                        )
                        codeCoolingDown = false
                        dataBinding.tvImportInformation.text =
                            getString(R.string.sign_up_post_verification_has_sent)
                    }, { millisUntilFinished ->
                        val seconds: Int = (millisUntilFinished / 1000).toInt()
                        dataBinding.tvImportInformation.text = "" + seconds + "s"
                    })
                }

                else -> {}
            }
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }


    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    private fun initListeners() {
        // Created here because handleVerifyResult uses it after a successful checkVerify, which
        // requires these listeners.
        editInfoViewModel = EditInfoViewModel()
        editInfoViewModel.updateInfoResult.observe(this, Observer { data ->
            onSetPinResult(data)
        })
        UserInfoUtils.userInfo()?.userInfo?.parentControlPin?.let {
            parentPin = it
        }
        UserInfoUtils.userInfo()?.userInfo?.email?.let {
            dataBinding.tvMomo.text = it
            email = it
        }

        dataBinding.pinView.setPinTextColor(Color.WHITE)
        dataBinding.oldPinView.setPinTextColor(Color.WHITE)
        dataBinding.appCompatEditText.setPinTextColor(Color.WHITE)
        dataBinding.setText.clickDelay {
            if (email.isEmpty()) {
                showToast(getString(R.string.dialog_email_empty), this)
                return@clickDelay
            }
            // pinView holds the current PIN, oldPinView the new one and appCompatEditText its
            // confirmation. With parentPin "1234", entering 1234, then 5678 twice plus a code,
            // reaches checkVerify; entering 9999 shows the PIN error toast instead.
            if (parentPin == dataBinding.pinView.value) {
                val newPin = dataBinding.oldPinView.value
                val confirmPin = dataBinding.appCompatEditText.value
                if (
                    newPin.isEmpty()
                    || confirmPin.isEmpty()
                ) {
                    showToast(getString(R.string.parent_lock_pin_null), this)
                    return@clickDelay

                }
                if (newPin != confirmPin) {
                    showToast(getString(R.string.parent_lock_pin_not_match), this)
                    return@clickDelay
                }

                // Rejects the submit when the send-code label's text is empty.
                if (dataBinding.tvImportInformation.text.toString().isEmpty()) {
                    showToast(getString(R.string.dialog_verify_empty), this)
                    return@clickDelay
                }
                if (validateVerifyCode()) return@clickDelay
                viewModel.checkVerify(email, verifyCode)
            } else {
                if (dataBinding.pinView.value.isEmpty()) {
                    showToast(getString(R.string.parent_lock_pin_null), this)
                    return@clickDelay
                }
                showToast(getString(R.string.parent_lock_dialog_pin_error), this)
            }
        }

        dataBinding.tvImportInformation.clickDelay {
            // Taps filtered by isClick2Event or made during the cooldown send no request.
            if (ClickUtils.isClick2Event(lastClickTimes, 1000)) return@clickDelay
            if (codeCoolingDown) return@clickDelay
            viewModel.getVerify(
                email,
                2
            )
        }
        // Opens TabletForgetPINActivity only when the cached user has a non-empty email; otherwise
        // the tap does nothing.
        dataBinding.currentPin.setOnClickListener {
            val userEmail = UserInfoUtils.userInfo()?.userInfo?.email
            if (userEmail != null && userEmail.isNotEmpty()) {
                TabletForgetPINActivity.start(this)
            }
        }
    }

    /**
     * The new PIN is written into the cached user info and passed to saveUserInfo only after the
     * server accepts it. If no user info is cached, nothing is saved, but the success toast and
     * finish still happen.
     */
    private fun onSetPinResult(data: ResultCodeData) {
        if (data.resultCode != 0) {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
            return
        }
        val userInfo = UserInfoUtils.userInfo()
        val info = userInfo?.userInfo
        if (info != null) {
            info.parentControlPin = dataBinding.oldPinView.value
        }
        if (userInfo != null) {
            UserInfoUtils.saveUserInfo(userInfo)
        }
        showToast(getString(R.string.parent_lock_dialog_chang_pin_success), this)
        finish()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
}
