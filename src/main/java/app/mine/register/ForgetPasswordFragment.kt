/*
 * Runs a password-recovery screen where the user names an account by email or by area-coded phone
 * number, asks for a verification code, then submits it. Clicks are checked and passed to
 * LoginViewModel, and its two LiveData results come back through startObserve to onSendCodeResult
 * and onCheckAccountResult. The isSending and isSubmitting flags and the countdown timer stop a
 * second request from going out while one is pending or the resend wait is running. A code check
 * that returns 0 opens SetNewPasswordActivity with the account string built the same way it was
 * sent.
 */
package app.mine.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ads.signing.ToastUtil
import app.constants.AreaNumberKeys
import app.mine.databinding.EditInputBinding
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.login.AreaActivity
import com.alnora.mobile.mine.login.SetNewPasswordActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel

class ForgetPasswordFragment :
    BaseVMFragment<LoginViewModel, EditInputBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Stores the mode under the "bundle" key, which initView reads back; 1 selects email mode
         * and any other value selects phone mode.
         */
        fun newInstance(type: Int): ForgetPasswordFragment {
            val args = Bundle()
            args.putInt("bundle", type)
            val fragment = ForgetPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var type = 0
    private lateinit var email: String
    /**
     * phone is assigned only inside validateInput's phone branch, so that call must run and pass
     * before phone is read, as both onClick branches ensure.
     */
    private lateinit var phone: String
    private lateinit var verifyCode: String
    /**
     * Stays true from the send request until the countdown's finish callback runs, or until a null
     * or nonzero send result resets it.
     */
    private var isSending = false
    private var isEmailMode = false
    private var isSubmitting = false
    val loadingDialog by lazy { LoadingDialog(context) }
    val countDownTimer by lazy { TimerCountDownUtils() }
    /**
     * Timestamp state passed to ClickUtils.isClick2Event with a 1000 window; when that returns
     * true the click is dropped.
     */
    private val clickTimestamps = LongArray(2)

    override fun createViewLayoutId(): Int = R.layout.fragment_forget_password

    override fun initVM(): LoginViewModel = LoginViewModel()

    override fun startObserve() {
        // Both observers use the activity as lifecycle owner, so they follow the activity's
        // lifecycle rather than the fragment view's.
        viewModel.getVerifyResult.observe(requireActivity()) { onSendCodeResult(it) }
        viewModel.checkVerifyResult.observe(requireActivity()) { onCheckAccountResult(it) }
    }

    override fun initView() {
        // type must be read before setupLabels, which picks the mode from it.
        type = requireArguments().getInt("bundle")
        bindClickListeners()
        setupLabels()
    }

    fun setupLabels() {
        // Only this branch sets isEmailMode; it stays false in phone mode, and every later choice
        // between the email and phone paths depends on it.
        if (type == 1) {
            // Email mode
            dataBinding.run {
                titleBar.root.visible()
                bottomBar.gone()
                isEmailMode = true
            }
        } else {
            // Phone mode
            dataBinding.run {
                bottomBar.visible()
                titleBar.root.gone()
            }
        }
        // These texts are set in both modes; only visibility differs between them.
        dataBinding.run {
            titleBar.tvTitle.text = resources?.getString(R.string.sign_up_email)
            labelText.text = resources?.getString(R.string.sign_up_phone)
            footerBar!!.tvTitle.text = resources?.getString(R.string.sign_up_verification_hint)
            titleText.text = getString(R.string.sign_up_area_code)
        }
    }

    fun bindClickListeners() {
        dataBinding.run {
            titleText.setOnClickListener(this@ForgetPasswordFragment)
            submitText.setOnClickListener(this@ForgetPasswordFragment)
            hintText.setOnClickListener(this@ForgetPasswordFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x1003 matches the request code used when onClick starts AreaActivity; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1003) {
            val result = data?.getStringExtra(AreaNumberKeys.AREA_KEY)
            dataBinding.titleText.text = result
        }
    }

    override fun onClick(v: View) {
        // The email field is read on every click, so the email branches below see the current text
        // even before validateInput reads it again.
        email = dataBinding.titleBar.verificationCode.text.toString()
        when (v.id) {
            R.id.get_verification -> {
                // Checks run in order: timer finished, not a repeated click, input valid, no send
                // in flight. Only validateInput shows a message; the others return silently.
                if (!countDownTimer.isFinish) return
                if (ClickUtils.isClick2Event(clickTimestamps, 1000)) return
                if (validateInput()) return
                if (!isSending) {
                    setSendingState(true)
                    showLoading()
                    if (isEmailMode) {
                        viewModel.getVerify(email, 1)
                    } else {
                        // Phone accounts are sent as the area number followed by the digits, e.g.
                        // "86" + "12345678" gives "8612345678"; onCheckAccountResult builds the
                        // same string for the next screen.
                        viewModel.getVerify(UserInfoUtils.getAreaNum() + phone, 1)
                    }
                }
            }
            R.id.submit -> {
                // Check verify
                if (validateInput()) return
                // The code is read only after the account has passed validation.
                verifyCode = dataBinding.footerBar!!.verificationCode.text.toString()
                if (!TextUtils.isEmpty(verifyCode)) {
                    // isSubmitting blocks repeated checks until onCheckAccountResult clears it.
                    if (!isSubmitting) {
                        isSubmitting = true
                        showLoading()
                        if (isEmailMode) {
                            viewModel.checkVerify(email, verifyCode)
                        } else {
                            viewModel.checkVerify(UserInfoUtils.getAreaNum() + phone, verifyCode)
                        }
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.dialog_verify_empty), context)
                }
            }
            R.id.forget_password_area_code -> {
                val intent = Intent(activity, AreaActivity::class.java)
                startActivityForResult(intent, 0x1003)
            }
        }
    }

    private fun onSendCodeResult(resultCode: ResultCodeData?) {
        // The dialog is dismissed first, so no result path leaves it showing.
        dismissLoading()
        // A null result allows sending again without showing any message.
        if (resultCode == null) {
            setSendingState(false)
            return
        }
        if (resultCode.resultCode != 0) {
            // 1001 is shown as the account not existing, worded for the current mode; any other
            // nonzero code gets the generic send-failure text.
            if (resultCode.resultCode == 1001) {
                if (isEmailMode) {
                    ToastUtil.showToast(
                        getStringOrEmpty(R.string.dialog_pw_email_no_exit),
                        context
                    )
                } else {
                    ToastUtil.showToast(
                        getStringOrEmpty(R.string.dialog_pw_phone_no_exit),
                        context
                    )
                }
            } else {
                ToastUtil.showToast(
                    getStringOrEmpty(R.string.sign_in_get_code_fail),
                    context
                )
            }
            setSendingState(false)
            return
        }
            // On success the button turns main_text_color and shows a countdown; isSending stays
            // true until the finish callback.
            dataBinding.submitText.run {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_text_color
                    )
                )
                countDownTimer.runTimer(
                    300,
                    1000,
                    {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_color
                            )
                        )
                        isSending = false
                        text = getString(R.string.sign_up_post_verification_has_sent)
                    }, {
                        // The tick value is divided by 1000 and truncated, so 4500 displays as
                        // "4s".
                        text = (it / 1000).toInt().toString() + "s"
                    }
                )
            }
    }

    private fun onCheckAccountResult(resultCode: ResultCodeData?) {
        dismissLoading()

        // Cleared before the null check, so every result, null included, allows another submit.
        isSubmitting = false
        if (resultCode == null) {
            return
        }
        // 1001 (no such account) has its own message below.
        if (resultCode.resultCode != 0 && resultCode.resultCode != 1001) {
            // Codes other than 0 and 1001 go to the shared error-code toast.
            ToastUtil.showErrorCodeToast(resultCode.resultCode, this.activity)
            return
        }
        if (resultCode.resultCode == 1001) {
            if (isEmailMode) {
                ToastUtil.showToast(
                    getStringOrEmpty(R.string.dialog_pw_email_no_exit),
                    context
                )
            } else {
                ToastUtil.showToast(
                    getStringOrEmpty(R.string.dialog_pw_phone_no_exit),
                    context
                )
            }
            return
        }
        // Only result code 0 reaches this point.
        val intent = Intent(context, SetNewPasswordActivity::class.java)
        if (isEmailMode) {
            intent.putExtra("account", email)
        } else {
            intent.putExtra("account", UserInfoUtils.getAreaNum() + phone)
        }
        startActivity(intent)
    }

    /**
     * Returns true when the input fails a check, after showing a toast, and false when it can be
     * used; callers return early on true. The phone check is length only: 7 characters fail and 8
     * pass.
     */
    fun validateInput(): Boolean {
        if (isEmailMode) {
            //邮箱格式验证
            email = dataBinding.titleBar.verificationCode.text.toString()
            if (email.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_email_empty), context)
                return true
            }
            if (!LoginUtils.isEmail(email)) {
                ToastUtil.showToast(getString(R.string.dialog_email_format_error), context)
                return true
            }
        } else {
            phone = dataBinding.inputEdit.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_empty), context)
                return true
            }
            if (phone.length < 8) {
                ToastUtil.showToast(getString(R.string.dialog_phone_number_format_error), context)
                return true
            }
        }
        return false
    }

    fun setSendingState(sending: Boolean) {
        this.isSending = sending
        // true and false both set the same label; only the flag differs.
        dataBinding.submitText.text = getString(R.string.sign_up_post_verification_has_sent)
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun dismissLoading() {
        loadingDialog.dismissDialog()
    }

    fun getStringOrEmpty(@StringRes resId: Int): String {
        // Results can arrive after the fragment is detached, and getString needs an attached
        // context, so an empty string is used instead.
        return if (isAdded) getString(resId) else ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is cancelled when the view goes away because its callbacks write to
        // submitText.
        countDownTimer.cancel()
    }
}
