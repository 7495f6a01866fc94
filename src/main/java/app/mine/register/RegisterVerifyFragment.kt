/*
 * Drives a sign-up screen that registers a new account by phone number or email, checks a
 * verification code, then signs the new account in. Control moves through LoginViewModel in a
 * fixed chain. A tap on get_verification calls getVerify, which starts a countdown. A tap on
 * register_submit calls checkVerify. Its success triggers register, whose success triggers login,
 * whose success opens the home screen. The account fields user and phone are filled only by the
 * isAccountFormatWrong getter, so that check must run before any request that reads them. The
 * flags codeSent and isRegister block duplicate requests while one is pending.
 */
package app.mine.register

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ads.signing.ToastUtil
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.config.ImConfigUtil
import app.constants.AreaNumberKeys
import app.mine.databinding.AccountFormBindingBase2
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.login.AreaActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel

class RegisterVerifyFragment : BaseVMFragment<LoginViewModel, AccountFormBindingBase2>(), View.OnClickListener {
    companion object {
        // 0 phone 1 email
        fun newInstance(register_type: Int): RegisterVerifyFragment {
            val fragment = RegisterVerifyFragment()
            val bundle = Bundle()
            // Read back under the same key in initView; a fragment created without newInstance has
            // no arguments, and requireArguments throws there.
            bundle.putInt("bundle", register_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True from the moment a code request is sent until it fails or the countdown ends; while
     * true, get_verification sends nothing.
     */
    private var codeSent = false
    /**
     * Set when checkVerify is sent and cleared on any failure in the check or register chain, so a
     * second submit tap cannot start a parallel chain.
     */
    private var isRegister = false

    /**
     * Only setDisplayView sets this, and only to true when register_type is 1; every request and
     * toast below branches on it.
     */
    private var isEmail = false

    //0 phone 1 email
    private var register_type = 0

    /**
     * Email typed in the top row, copied in by isAccountFormatWrong.
     */
    private var user = ""

    /**
     * Local number without the area prefix; requests prepend UserInfoUtils.getAreaNum() to it.
     */
    private var phone = ""
    private var code = ""
    /**
     * Password read when the code check succeeds and reused by the login that follows
     * registration.
     */
    private var pw = ""

    /**
     * State passed to ClickUtils.isClick2Event with a 1000 window; a true result drops the tap.
     */
    private val mLast_clickTime = LongArray(2)
    /**
     * Lazy because context is only available once the fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(context) }
    private val timerCountDown by lazy { TimerCountDownUtils() }

    override fun initView() {
        val bundle = requireArguments()
        register_type = bundle.getInt("bundle")
        setClickListener()
        setDisplayView()
        compoundButtomVisibilityChangeListener()
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_register_verify
    }

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun startObserve() {
        // The observers use the activity as lifecycle owner, so they live as long as the activity,
        // not just this fragment's view.
        viewModel.loginResult.observe(requireActivity()) {
            if (it?.resultCode == 0) {
                val loginType = if (!isEmail) {
                    LoginType.PHONE
                } else {
                    LoginType.EMAIL
                }
                UserInfoUtils.saveLoginType(loginType.label )
                AnalyticsEvents.AuthEvents.logSignIn(it.userInfo.userid,loginType)
                ImConfigUtil.login2(it.userInfo.chatId,it.userInfo.userSig)
                ImConfigUtil.updateUserInfo(it.userInfo.avatar,it.userInfo.nickName)
                // CLEAR_TOP drops activities stacked above HomeActivity if it is already in the
                // task.
                open(
                        "/mobile/HomeActivity"
                ) { withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            } else {
                dismissLoading()
                ToastUtil.showErrorCodeToast(it!!.resultCode, activity)
            }

        }
        // Every response closes the loading dialog; a null or non-zero result releases codeSent so
        // the user can ask again.
        viewModel.getVerifyResult.observe(requireActivity()) {
            dismissLoading()
            if (it == null) {
                showCodeSentState(false)
                return@observe
            }
            if (it.resultCode != 0) {
                showCodeSentState(false)
                // 1000 shows an invalid-account message that matches the mode, 1011 and 1012 have
                // their own texts, and any other non-zero code falls back to the 1032 text.
                if (it.resultCode == 1000) {
                    if (isEmail) {
                        ToastUtil.showToast(getStringSafe(R.string.dialog_verify_email_invalid),context)
                    } else {
                        ToastUtil.showToast(getStringSafe(R.string.dialog_verify_phone_invalid),context)
                    }
                }else if(it.resultCode == 1011){
                    ToastUtil.showToast(getStringSafe(R.string.service_error_code_1011),context)
                }else if(it.resultCode == 1012){
                    ToastUtil.showToast(getStringSafe(R.string.service_error_code_1012),context)
                }else {
                    ToastUtil.showToast(getStringSafe(R.string.service_error_code_1032),context)
                }
            } else {
                // The subtitle switches to the main text colour while counting and back to the
                // theme colour when the countdown finishes.
                dataBinding.subtitle.setTextColor(ContextCompat.getColor(dataBinding.subtitle.context, R.color.main_text_color))
                // The finish callback releases codeSent and restores the subtitle text. The tick
                // callback shows the remaining milliseconds as whole seconds.
                timerCountDown.runTimer(
                    300L,  1000L,
                    {
                        dataBinding.subtitle.setTextColor(ContextCompat.getColor(dataBinding.subtitle.context, R.color.theme_color))
                        codeSent = false
                        dataBinding.subtitle.text = getString(R.string.sign_up_post_verification_has_sent)
                    },
                    {
                        // For example, 45000 remaining gives 45000/1000 = 45, shown as "45s".
                        dataBinding.subtitle.text = "${(it/1000).toInt()}s"
                    }
                )
            }
        }


        // The isAdded check skips work once the fragment is detached, because dataBinding and
        // getString need an attached view.
        viewModel.checkVerifyResult.observe(requireActivity()) {
            dismissLoading()
            if (it == null || !isAdded) {
                isRegister = false
                return@observe
            }
            if (it.resultCode != 0) {
                isRegister = false
                ToastUtil.showErrorCodeToast(it.resultCode,context)
            } else {
                // Taken from the first password field; isPwWrong already required both fields to
                // match.
                pw = dataBinding.firstItem.phoneNumber.text.toString()
                if (isEmail) {
                    viewModel.register(
                        username = user,
                        password = pw,
                        nickName =  "",
                        email = user
                    )
                } else {
                    // The account is the area number followed by the phone number, e.g. "86" +
                    // "12345678" gives "8612345678". It is sent as the user name, the phone (as the
                    // tablet's sign-up sends it) and the nickname, and the area number alone is
                    // sent as nationalTel.
                    viewModel.register(
                            username = UserInfoUtils.getAreaNum()+phone,
                            password = pw,
                            phone = UserInfoUtils.getAreaNum()+phone,
                            nickName = UserInfoUtils.getAreaNum()+phone,
                            phoneAreaCode = UserInfoUtils.getAreaNum()
                    )
                }
            }
        }

        // Registration success logs in at once with the same account string and password. Failure
        // releases isRegister and shows the server's error code.
        viewModel.registerResult.observe(requireActivity()) {
            if (it?.resultCode == 0) {
                // 去登录
                val account = if (isEmail){
                    user
                } else {
                    UserInfoUtils.getAreaNum()+phone
                }
                viewModel.login(
                    username = account,
                    password = pw
                )
            } else {
                isRegister = false
                ToastUtil.showErrorCodeToast(it!!.resultCode,activity)
                dismissLoading()
            }
        }
    }

    /**
     * Returns an empty string when detached, because getString needs a context and would throw
     * otherwise.
     */
    private fun getStringSafe(resourceId: Int ): String {
        return if (isAdded) {
            getString(resourceId)
        } else {
            ""
        }
    }

    private fun setDisplayView() {
        // 1 selects email mode (top row shown, phone button row hidden); any other value,
        // including a missing argument read as 0, means phone mode.
        if (register_type == 1) {
            dataBinding.topRow.root.visible()
            dataBinding.buttonContainer.gone()
            isEmail = true
        } else {
            dataBinding.topRow.root.gone()
            dataBinding.buttonContainer.visible()
        }

        // Colours the terms-of-service and privacy phrases wherever they appear in primaryText.
        colorizeLinks(
            dataBinding.primaryText,
            R.color.theme_color,
            getString(R.string.sign_in_term_of_service),
            getString(R.string.sign_in_privacy_agreement)
        )

        val resources = this.resources
        dataBinding.topRow.tvTitle.text = resources?.getString(R.string.sign_up_email)
        dataBinding.footerText.text = resources?.getString(R.string.sign_up_phone)

        dataBinding.bottomRow.tvTitle.text = getString(R.string.sign_up_verification_hint)
        // Shows the stored full area code, or the placeholder prompt when none is saved.
        dataBinding.titleText.text = if(UserInfoUtils.getFullAreaCode().isNullOrEmpty()) getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()

        dataBinding.firstItem.tvPhone.text = getString(R.string.sign_up_pw_remind)
        dataBinding.secondItem.tvPhone.text = getString(R.string.sign_up_hint_confirm_pw)
        // Both password fields start masked; the two checkboxes below toggle them.
        dataBinding.firstItem.phoneNumber.setTransformationMethod(PasswordTransformationMethod.getInstance())
        dataBinding.secondItem.phoneNumber.setTransformationMethod(PasswordTransformationMethod.getInstance())
    }

    // Colours each of the given texts inside the view's text; stops at the first one not found
    private fun colorizeLinks(view: TextView, colorRes: Int, vararg texts: String) {
        val content = view.text.toString()
        val builder = SpannableStringBuilder()
        builder.append(content)
        for (text in texts) {
            // For example, content "Read Terms" and text "Terms" give start 5 and end 5 + 5 = 10.
            val start = content.indexOf(text)
            val end = text.length + start
            if (start == -1 || end == -1) {
                return
            }
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorRes)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = builder
    }

    /**
     * agreeCheck toggles the first password field and rememberCheck toggles the second.
     */
    private fun compoundButtomVisibilityChangeListener() {
        dataBinding.agreeCheck.setOnCheckedChangeListener { _, isChecked ->
            changePasswordVisibility(dataBinding.firstItem.phoneNumber, isChecked)
        }

        dataBinding.rememberCheck.setOnCheckedChangeListener { _, isChecked ->
            changePasswordVisibility(dataBinding.secondItem.phoneNumber, isChecked)
        }
    }

    /**
     * Checked shows plain text and unchecked masks it.
     */
    fun changePasswordVisibility(editText: EditText, isChecked: Boolean) {
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
        // Puts the cursor back at the end after the transformation changes, so typing continues
        // after the last character.
        editText.setSelection(editText.text.length)
    }

    /**
     * onClick dispatches on view.id, so a tap only acts if that id matches one of the when
     * branches.
     */
    private fun setClickListener() {
        dataBinding.titleText.setOnClickListener(this)
        dataBinding.subtitle.setOnClickListener(this)
        dataBinding.secondaryText.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.get_verification -> {
                // Taps are ignored while a countdown is still running.
                if (timerCountDown.isFinish){
                    if (!ClickUtils.isClick2Event(mLast_clickTime, 1000)) {
                        // Besides validating, this fills user or phone, which the getVerify call
                        // below reads.
                        if (isAccountFormatWrong) return
                        viewModel.let {
                            if (!codeSent) {
                                // codeSent is set before the request goes out, so a quick second
                                // tap is already blocked.
                                showCodeSentState(true)
                                showLoading()
                                if (isEmail) {
                                    it.getVerify(user,0)
                                } else {
                                    it.getVerify(UserInfoUtils.getAreaNum()+phone,0)
                                }
                            }
                        }
                    }
                }
            }
            // Account, password and code are checked in that order, and the first failure shows
            // its toast and stops.
            R.id.register_submit -> {
                if (isAccountFormatWrong) return
                if (isPwWrong) return

                code = dataBinding.bottomRow.verificationInput.text.toString()

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getString(R.string.dialog_verify_empty),context)
                    return
                }
                viewModel.let {
                    // Only one check-and-register chain runs at a time; the observers clear the
                    // flag on failure.
                    if (!isRegister) {
                        isRegister = true
                        showLoading()
                        if (isEmail) {
                            it.checkVerify(user,code )
                        } else {
                            it.checkVerify(UserInfoUtils.getAreaNum()+phone,code )
                        }
                    }

                }
            }
            // 4097 is the request code for the area picker result
            R.id.area_code ->
                startActivityForResult(Intent(activity, AreaActivity::class.java), 4097)
        }
    }

    /**
     * Getter with side effects: each read copies the current input into user or phone and may show
     * a toast.
     */
    private val isAccountFormatWrong: Boolean
        get() {
            if (isEmail) {
                user = dataBinding.topRow.verificationInput.text.toString()
                if (TextUtils.isEmpty(user)) {
                    ToastUtil.showToast(getString(R.string.dialog_email_empty),context)
                    return true
                }

                if (!LoginUtils.isEmail(user)) {
                    ToastUtil.showToast(getString(R.string.dialog_email_format_error),context)
                    return true
                }
            } else {
                phone = dataBinding.inputField.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getString(R.string.dialog_phone_number_empty),context)
                    return true
                }

                // The only phone check is length; for example, "1234567" (7 characters) is
                // rejected and "12345678" passes.
                if (phone.length < 8) {
                    ToastUtil.showToast(getString(R.string.dialog_phone_number_format_error),context)
                    return true
                }

            }
            return false
        }

    /**
     * Both fields must be non-empty, at least 6 characters each, and equal. For example, "abc12"
     * fails on length and "abc123"/"abc124" fails on the match.
     */
    private val isPwWrong: Boolean
        get() {
            if (TextUtils.isEmpty(dataBinding.firstItem.phoneNumber.text.toString()) || TextUtils.isEmpty(dataBinding.secondItem.phoneNumber.text.toString())) {
                ToastUtil.showErrorCodeToast(1017,requireActivity())
                return true
            }

            if(dataBinding.firstItem.phoneNumber.text.toString().length <6 || dataBinding.secondItem.phoneNumber.text.toString().length < 6){
                ToastUtil.showToast(getString(R.string.dialog_pw_length_error),requireActivity())
                return true
            }

            if (dataBinding.firstItem.phoneNumber.text.toString() != dataBinding.secondItem.phoneNumber.text.toString()) {
                ToastUtil.showToast(getString(R.string.dialog_pw_compare_error),requireActivity())
                return true
            }
            return false
        }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun dismissLoading() {
        loadingDialog.dismissDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the area text shown in titleText changes here; the requests read the area number
        // from UserInfoUtils.getAreaNum().
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 4097) {
            if (data != null) {
                val area = data.getStringExtra(AreaNumberKeys.AREA_KEY)
                dataBinding.titleText.text = area
            }
        }
    }

    /**
     * Does nothing when the fragment is detached, because getString and dataBinding need an
     * attached view.
     */
    private fun showCodeSentState(status: Boolean) {
        if (!this@RegisterVerifyFragment.isAdded) {
            return
        }

        this@RegisterVerifyFragment.codeSent = status
        dataBinding.subtitle.text = getString(R.string.sign_up_post_verification_has_sent)
    }

    /**
     * Cancels the countdown so its callbacks no longer write to the destroyed view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerCountDown.cancel()
    }
}
