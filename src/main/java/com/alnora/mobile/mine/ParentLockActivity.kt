/*
 * Lets the user change the parent-control PIN after proving the current PIN and a verification
 * code sent to the account email. Tapping the verification button calls getVerify, and tapping
 * submit calls checkVerify. A successful check in startObserve then calls updateInfo with the new
 * PIN. The PIN views' input-complete callbacks copy the new and confirm PINs into fields. The
 * codeSent and submitting flags and the buttons' selected state block repeat requests while a call
 * or the countdown is running, and a success dialog closes the screen.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ads.signing.ToastUtil
import app.mine.databinding.BasePinLockBinding
import com.alnora.mobile.mine.login.AreaActivity
import com.alnora.mobile.mine.weight.VerifyCodeView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.network.viewModel.EditInfoViewModel

class ParentLockActivity : BaseVMActivity<EditInfoViewModel, BasePinLockBinding>(),
    View.OnClickListener {

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_parent_lock;
    }

    /** 防重复点击的时间记录 */
    private val clickTimes = LongArray(2)

    /**
     * Set true as soon as a send is attempted and cleared when the request fails or the countdown
     * finishes; while true, further send taps return early.
     */
    private var codeSent: Boolean = false

    /**
     * Filled only when the new-PIN view reports complete input, so submit rejects the form until
     * that callback has run.
     */
    private var newPin = ""

    /**
     * Filled by the confirm view's completion callback, which also compares it with newPin at that
     * moment.
     */
    private var confirmPin = ""

    private var email = ""

    private var verifyCode = ""

    /**
     * Stops a second checkVerify while one is pending; cleared by every checkVerifyResult outcome.
     */
    private var submitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back->{
                finish()
            }
            R.id.forget_pin_code-> {
                startActivity(Intent(this@ParentLockActivity, ForgetPinActivity::class.java))
            }
            // Checks run in this order: countdown still running, button deselected while a request
            // is pending, a second tap within 1000 ms, wrong current PIN, code already sent; each
            // one returns without sending.
            R.id.get_verification -> {
                //验证居中中
                if (!countDownTimer.isFinish){
                    return
                }
                //发送验证码
                if (!dataBinding.getVerification.isSelected) {
                    return
                }
                if (ClickUtils.isClick2Event(clickTimes, 1000)) return
                val currentPin = dataBinding.nowPinCode.editContent

                // The current PIN is checked locally against the stored parentControlPin before
                // any network call, and a mismatch clears the input.
                if(currentPin != userInfo().parentControlPin){
                    ToastUtil.showToast(getString(R.string.parent_lock_dialog_pin_error), this)
                    dataBinding.nowPinCode.clearInput()
                    return
                }

                if (codeSent){
                    return
                }
                // The flag is set before the email is checked, so the empty-email branch below
                // must reset it.
                showCodeSent(true)

                email = dataBinding.parentLockPhoneNumber.text.toString()
                if (email.isNotEmpty()) {
                    showLoading()
                    // Deselecting makes further taps return at the isSelected check until
                    // verifyResult arrives and selects it again.
                    dataBinding.getVerification.isSelected = false
                    viewModel.getVerify(email,2)
                } else {
                    showCodeSent(false)
                    ToastUtil.showToast(getString(R.string.service_error_code_1024), this)
                }
            }

            R.id.area_code ->{
                val intent = Intent(this@ParentLockActivity, AreaActivity::class.java)
                startActivityForResult(intent, 4098)
            }
            
            R.id.submit->{
                // The form is validated in order (current PIN, both new PINs present, email
                // present, PINs equal, code present), and the first failure shows its toast and
                // stops.
                email = dataBinding.parentLockPhoneNumber.text.toString()

                //判断旧PIN是否相等
                val currentPin = dataBinding.nowPinCode.editContent
                if(currentPin != userInfo().parentControlPin){
                    ToastUtil.showToast(getString(R.string.parent_lock_dialog_pin_error), this)
                    dataBinding.nowPinCode.clearInput()
                    return
                }

                //新密码为空
                if (TextUtils.isEmpty(newPin) || TextUtils.isEmpty(confirmPin)) {
                    ToastUtil.showToast(getString(R.string.dialog_empty_pin), this)
                    return
                }

                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast(getString(R.string.service_error_code_1024), this)
                    return
                }

                if (newPin != confirmPin) {
                    ToastUtil.showToast(getString(R.string.parent_lock_pin_not_match), this)
                    return
                }

                verifyCode = dataBinding.verificationCode.text.toString()

                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast(getString(R.string.dialog_verify_empty), this)
                    return
                }

                // A tap that passes validation while a check is pending does nothing.
                if (!submitting) {
                    submitting = true
                    showLoading()
                    dataBinding.submit.isSelected = false
                    viewModel.checkVerify(email, verifyCode)
                }

            }
        }
    }

    /**
     * Records the flag but always shows the same "sent" label, whether sent is true or false.
     */
    fun showCodeSent(sent: Boolean) {
        codeSent = sent
        dataBinding.getVerification.text = getString(R.string.sign_up_post_verification_has_sent)
    }

    /**
     * Three observers form a chain: verifyResult starts the countdown, checkVerifyResult triggers
     * updateInfo, and updateInfoResult ends the flow.
     */
    override fun startObserve() {
        viewModel.verifyResult.observe(this) {
            hideLoading()
            // The button is selected first so a failed send can be retried, and the success branch
            // below deselects it again for the countdown.
            dataBinding.getVerification.isSelected = true
            if (it != null && it.resultCode == 0) {
                dataBinding.getVerification.setTextColor(
                    ContextCompat.getColor(
                        dataBinding.getVerification.context,
                        R.color.main_text_color
                    )
                )
                dataBinding.getVerification.isSelected = false
                dataBinding.getVerification.text = "300s"
                // Each tick divides the remaining value by 1000, so 299000 shows "299s". On finish
                // the colour and label are restored and codeSent is cleared.
                countDownTimer.runTimer(300L, 1000L, timerFinish = {
                    dataBinding.getVerification.setTextColor(
                        ContextCompat.getColor(
                            dataBinding.getVerification.context,
                            R.color.theme_color
                        )
                    )
                    codeSent = false
                    dataBinding.getVerification.text =
                        getString(R.string.sign_up_post_verification_has_sent)
                }, timerTick = {
                    dataBinding.getVerification.text = (it / 1000).toInt().toString() + "s"
                })
                ToastUtil.showToast(resources?.getString(R.string.dialog_verify_email_success_msg),this)
            } else {
                showCodeSent(false)
                ToastUtil.showErrorCodeToast(it?.resultCode ?: -1,this@ParentLockActivity)
            }
        }

        viewModel.checkVerifyResult.observe(this) {
            // A null result only restores the submit state, with no toast.
            if (it == null) {
                submitting = false
                hideLoading()
                dataBinding.submit.isSelected = true
                return@observe
            }
            if (it.resultCode != 0) {
                submitting = false
                hideLoading()
                dataBinding.submit.isSelected = true
                ToastUtil.showErrorCodeToast(it.resultCode, this)
                return@observe
            }
            // A sex of "1" maps to 1 and any other value, null included, maps to 2. A birthday of
            // 0 is sent as an empty string, and any other birthday is formatted by DateUtils.
            val sexType =
                if (userInfo().sex == "1") 1 else 2
            // The current sex code, birthday and nickName are sent back unchanged, so only the PIN is new.
            viewModel.updateInfo(
                sexType,
                userInfo().birthday.takeIf { it != 0L }?.let { DateUtils.convertLongToTime(it) } ?: "",
                userInfo().nickName,
                "",
                "",
                "",
                newPin
            )
            // Cleared once updateInfo is issued, but the loading dialog stays open and submit
            // stays deselected until updateInfoResult arrives.
            submitting = false
        }

        // Every outcome re-selects submit and hides loading, and a null result is reported as
        // error code -1.
        viewModel.updateInfoResult.observe(this) {
            dataBinding.submit.isSelected = true
            hideLoading()
            if (it == null || it.resultCode != 0) {
                ToastUtil.showErrorCodeToast(it?.resultCode ?: -1, this)
            } else {

                // The dialog's single button finishes the activity, so the screen closes only
                // after the user acknowledges.
                PopTipsDialog.Builder(this)
                    .setMessage(getString(R.string.parent_lock_dialog_chang_pin_success))
                    .setSingleButton(getString(R.string.dialog_ok)){
                        finish()
                    }
                    .create()
                        .show()
            }

        }
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismissDialog()
    }

    fun initListeners() {

        dataBinding.forgetPinCode.setOnClickListener(this)
        // 获取验证码
        dataBinding.getVerification.setOnClickListener(this)
        // 提交账户信息
        dataBinding.submit.setOnClickListener(this)
        back?.setOnClickListener(this)

        // The current-PIN view only hides the keyboard, because its value is read directly on each
        // tap.
        dataBinding.nowPinCode.setInputCompleteListener(object :
            VerifyCodeView.InputCompleteListener {
            override fun onInputComplete() {
                //隐藏键盘
                val imm =
                    this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.nowPinCode.windowToken, 0)
            }

            override fun onInputChanged() {

            }
        })

        // Completing the new PIN stores it, and editing it later updates newPin only when input
        // completes again.
        dataBinding.newPinCode.setInputCompleteListener(object :
            VerifyCodeView.InputCompleteListener {
            override fun onInputComplete() {
                //隐藏键盘
                val imm =
                    this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.newPinCode.windowToken, 0)
                newPin = dataBinding.newPinCode.editContent

            }

            override fun onInputChanged() {

            }
        })

        dataBinding.newPinCodeSec.setInputCompleteListener(object :
            VerifyCodeView.InputCompleteListener {
            override fun onInputComplete() {
                //隐藏键盘
                val imm =
                    this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.newPinCodeSec.windowToken, 0)
                confirmPin = dataBinding.newPinCodeSec.editContent

                // This mismatch toast is only a hint; submit compares the PINs again because
                // either one can be re-entered.
                if(newPin != confirmPin){
                    ToastUtil.showToast(getString(R.string.parent_lock_pin_not_match), this@ParentLockActivity)
                }
            }

            override fun onInputChanged() {

            }
        })

        // 获取验证码
        dataBinding.getVerification.setOnClickListener(this)
        // 提交账户信息
        dataBinding.submit.setOnClickListener(this)

        // An account email is shown and locked so codes go to that address, and without one the
        // field stays editable.
        val emailStr = userInfo().email
        if (!TextUtils.isEmpty(emailStr)) {
            dataBinding.parentLockPhoneNumber.setText(emailStr)
            dataBinding.parentLockPhoneNumber.setSelection(emailStr!!.length-1)
            dataBinding.parentLockPhoneNumber.isEnabled = false
        }

        // Starting selected lets the first send tap pass the isSelected check.
        dataBinding.getVerification.isSelected = true
    }


    /**
     * Created on first use by showLoading; the same instance is shown and dismissed each time.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * A single timer is shared; onClick reads isFinish to refuse sends while a countdown runs.
     */
    val countDownTimer: TimerCountDownUtils by lazy {
        TimerCountDownUtils()
    }

}
