/*
 * Replaces the user's phone number through a verify-then-update chain on LoginViewModel. The
 * get-code button checks the number, prefixes it and asks for a code. A successful request starts
 * a 300-second countdown, and codeSend blocks new requests until it ends. Submit checks the number
 * again, requires a code and calls checkVerify. Success there triggers updatePhoneOrEmail, whose
 * success passes the prefixed number to the listener held in the companion and closes the screen.
 * All three results go through handleResult, which picks the next step by AccountAction.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.ads.signing.ToastUtil
import app.mine.databinding2.PhoneLoginBaseBinding

class TabletChangePhoneActivity : BaseVMActivity<LoginViewModel, PhoneLoginBaseBinding>() {
    private var areaCode = UserInfoUtils.getFullAreaCode()
    /**
     * Holds the prefixed number once checkValidPhone passes. Both the update request and the
     * listener read this value, so it is always the number from the last check.
     */
    private var phone = ""
    private var verifyCode = ""
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * True from a successful code request until the countdown finishes. While it is set, the
     * get-code button sends nothing.
     */
    private var codeSend = false
    /**
     * Click-time slots passed to ClickUtils.isClick2Event for the get-code button.
     */
    private val clickTime = LongArray(2)

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_phone
    }
    companion object Launcher{
        /**
         * This is shared by every instance and set only by start. Launching this screen any other
         * way leaves it null when the update succeeds; it is cleared when the screen finishes.
         */
        var listener: PhoneChangeListener? = null

        /**
         * Precondition: context must be an Activity, because the cast for the transition throws
         * otherwise. The listener is stored before launch so that the new instance can reach it.
         */
        fun start(context: Context,listener: PhoneChangeListener){
            this.listener = listener
            val intent = Intent(context, TabletChangePhoneActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        }
    }

    override fun initVM(): LoginViewModel {
        return  LoginViewModel();
    }

    /**
     * Each LiveData is routed to handleResult with its own AccountAction. This lets one method
     * decide the next step for all three requests.
     */
    override fun startObserve() {
        viewModel.getVerifyResult.observe(this) {
            onGetVerifyResult(it)
        }
        viewModel.checkVerifyResult.observe(this) {
            onCheckVerifyResult(it)
        }
        viewModel.updatePhoneOrEmailResult.observe(this) {
            onUpdateResult(it)
        }
    }

    /**
     * Returns true when the number is rejected. On success, phone holds the stored area number plus
     * the typed digits: "976" and "88123456" give "97688123456".
     */
    private fun checkValidPhone(): Boolean {
        areaCode = dataBinding.tvArea.text.toString()
        phone = dataBinding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtil.showToast(getString(R.string.dialog_phone_number_empty), this)
            return true
        }
        if (phone.length < 8) {
            ToastUtil.showToast(getString(R.string.dialog_phone_number_format_error), this)
            return true
        }
        // Prefix the number with the stored area number (the picked one, else the default)
        phone = UserInfoUtils.getAreaNum() + phone
        return false
    }

    private fun checkVerifyCodeIsEmpty(): Boolean {
        verifyCode = dataBinding.etVerify.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        return false
    }

    /**
     * Code 0 moves the chain forward by action: GetVerify starts the countdown, CheckVerify sends
     * the update, and UpdatePhoneOrEmail reports the number and closes the screen. A nonzero code
     * shows a toast. Only GetVerify with code 1000 gets the invalid-phone message; every other
     * failure gets the generic error-code toast.
     */
    private fun handleResult(data: ResultCodeData, action: LoginViewModel.AccountAction) {
        if (data.resultCode == 0) {
            when (action) {
                LoginViewModel.AccountAction.GetVerify -> {
                    // One timer is created and then reused for later code requests.
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    val time: Long = 300
                    // The label is set at once so that it reads "300s" before the first tick
                    // arrives.
                    dataBinding.tvGetCode.text = "${300}s"
                    codeSend = true
                    dataBinding.tvGetCode.setTextColor(
                        ContextCompat.getColor(
                            dataBinding.tvGetCode.context,
                            R.color.main_text_color
                        )
                    )
                    countDownTimer?.runTimer(
                        time,
                        1000,
                        {
                            // The countdown has finished. Resending is allowed again, and the
                            // label goes back to the theme color and text.
                            codeSend = false
                            dataBinding.tvGetCode.setTextColor(
                                ContextCompat.getColor(
                                    dataBinding.tvGetCode.context,
                                    R.color.theme_color
                                )
                            )
                            dataBinding.tvGetCode.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                        }) {
                        // The tick value is divided by 1000 as integers, so 299500 shows as
                        // "299s".
                        dataBinding.tvGetCode.text = "${(it / 1000).toInt()}s"
                    }
                }

                LoginViewModel.AccountAction.CheckVerify -> {
                    // Sends the number from the last checkValidPhone call, with an empty second
                    // argument.
                    viewModel.updatePhoneOrEmail(phone, "")
                }

                LoginViewModel.AccountAction.UpdatePhoneOrEmail -> {

                    // When no listener is set, the update still succeeds, but nothing is reported
                    // before the screen closes.
                    listener?.onPhoneChanged(phone)
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
                }

                else -> {

                }
            }
        } else {
            if (action == LoginViewModel.AccountAction.GetVerify && data.resultCode == 1000) {
                ToastUtil.showToast(getString(R.string.dialog_verify_phone_invalid), this)
                return
            }
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    fun  onGetVerifyResult( data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.GetVerify)
    }

    fun  onCheckVerifyResult( data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.CheckVerify)
    }

    fun  onUpdateResult(data: ResultCodeData) {
        handleResult(data, LoginViewModel.AccountAction.UpdatePhoneOrEmail)
    }
    fun onAreaClick(view: View) {
        TabletAreaActivity.start(this,object : TabletAreaActivity.AreaSelectionListener{
            override fun onAreaSelected(area: String) {
                // The chosen area text replaces the label.
                dataBinding.tvArea.setText(area)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener is cleared only when the screen is really ending. A recreation for a
        // configuration change keeps it.
        if (isFinishing) listener = null
    }

    fun bindViews() {
         dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        }
        // Shows the stored full area code, or a placeholder string when that value is null or
        // empty.
        dataBinding.tvArea.text =
            if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) {
                getString(R.string.sign_up_area_code)
            } else {
                UserInfoUtils.getFullAreaCode()
            }

        dataBinding.tvArea.setOnClickListener(this::onAreaClick)
        dataBinding.tvGetCode.clickDelay {
            // Returns early when ClickUtils.isClick2Event reports true for clickTime with 1000.
            if ((ClickUtils.isClick2Event(clickTime, 1000))) {
                return@clickDelay
            }
            // A rejected number shows its toast and stops here. A valid number is still not sent
            // while a previous code's countdown is running.
            if (!checkValidPhone() && !codeSend) {
                viewModel.getVerify(phone, 0)
            }
        }
        // Submit runs checkValidPhone again, so the number being verified is the one currently
        // typed. A code is then required before checkVerify is called.
        dataBinding.phoneSubmit.clickDelay {
            if (checkValidPhone()) {
                return@clickDelay
            }
            if (checkVerifyCodeIsEmpty()) {
                return@clickDelay
            }
            viewModel.checkVerify(phone, verifyCode)
        }
    }

    interface  PhoneChangeListener{
        fun onPhoneChanged(phone: String)
    }
}
