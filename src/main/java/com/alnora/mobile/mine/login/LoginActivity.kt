/*
 * Signs the user in by one of three routes: a username/password form, Google sign-in or Facebook
 * login, and each route ends in LoginViewModel.login. Form input goes straight to login. Google
 * results come back through onActivityResult, and Facebook results through the CallbackManager;
 * both fill the shared fields userId, token, displayName and loginType before calling login. The
 * loginResult observer finishes the activity on code 0. On code 1001 it registers the held
 * third-party identity, and a successful registerResult triggers a second login with the same
 * fields. initSignIn must run before the Google or Facebook buttons are used, since it builds the
 * Google client and registers the Facebook callback.
 */
package com.alnora.mobile.mine.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.LoginViewModel

import app.mine.databinding.AccountFormBindingBase
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.constants.AreaNumberKeys
import app.ads.signing.ToastUtil
import skin.support.utils.SkinPreference

@Route(path = "/mobile_mine/LoginActivity")
class LoginActivity : BaseVMActivity<LoginViewModel, AccountFormBindingBase>() {

    /**
     * Request code that routes the Google result in onActivityResult; 1010 is used for the area
     * picker, and every other code is handed to callbackManager.
     */
    private val googleRequestCode = 18
    /**
     * Built in initSignIn and null until then.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Gets the activity results forwarded from onActivityResult and passes them to the Facebook
     * callback registered in initSignIn.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Set by the form login when the username is all digits and cleared when the first input loses
     * focus; it picks PHONE over EMAIL as the login type.
     */
    private var isPhoneLogin = false

    private var username: String = ""
    private var password: String = ""
    /**
     * Third-party token, emptied on each form submit, so handleLoginResult can store whether the
     * login was third-party by checking if it is non-empty.
     */
    private var token = ""

    /**
     * userId, displayName and photoPath come from the Google or Facebook profile and are reused by
     * register on code 1001 and by the repeat login in handleResultCode.
     */
    private var userId = ""
    private var displayName = ""
    private var photoPath = ""

    /**
     * "google", "facebook", or empty for a form login; handleLoginResult compares it as a string.
     */
    private var loginType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.bindToActivity(this)
        setToolbar(R.string.sign_in_title)

        initListeners()

        initSignIn()
        // The "news" skin gets its own theme colour for the highlighted sign-up text.
        val themeColor = if ("news" == SkinPreference.getInstance().skinName) {
            R.color.theme_color_news
        } else {
            R.color.theme_color
        }
        dataBinding.titleText.highLightText(themeColor, getString(R.string.sign_up_title))

        // Losing focus leaves phone mode and hides the area-code view; regaining focus does not
        // show the view again here.
        dataBinding.firstInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isPhoneLogin = false
                dataBinding.title.gone()
            }

        }


    }

    override fun initVM(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * 将文本中出现的每个 [strings] 标成 [color] 颜色
     */
    fun TextView.highLightText(color: Int, vararg strings: String) {
        val text = this.text.toString()
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        for (string in strings) {
            // indexOf finds only the first occurrence of each string; for example, "Sign up" in
            // "No account? Sign up" starts at 12 and ends at 19.
            val start = text.indexOf(string)
            val end = start + string.length
            // A missing string returns before the text is assigned, so the view keeps its old text
            // and no highlight shows, even for strings already found.
            if (start == -1 || end == -1) {
                return
            }
            val foregroundColorSpan =
                ForegroundColorSpan(this@LoginActivity.getColorInt(color))
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod lets clickable spans in the text receive touches.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.text = spannableStringBuilder
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleRequestCode) {
            // A failed or cancelled sign-in shows up as an ApiException when
            // handleGoogleSignInResult calls getResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else if (requestCode == 1010) {
            if (data != null) {
                // The area picker returns its choice under AREA_KEY. onResume, which runs after
                // this callback, sets the title again from the stored full area code.
                val value = data.getStringExtra(AreaNumberKeys.AREA_KEY)
                dataBinding.title.text = value
            }
        } else {
            // The Facebook SDK handles its own results here, and they reach the callback
            // registered in initSignIn.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onResume() {
        super.onResume()
        // Shows the stored full area code, or the placeholder string when none is stored.
        dataBinding.title.text =
            if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()

    }

    override fun provideContentViewId(): Int = R.layout.activity_login

    override fun startObserve() {
        // A successful registerResult leads to another login, whose result comes back through this
        // loginResult observer.
        viewModel.loginResult.observe(this) {
            handleLoginResult(it)
        }

        viewModel.registerResult.observe(this) {
            handleResultCode(it)
        }
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the failure is only logged and
            // the user sees no message.
            val account = completedTask.getResult(ApiException::class.java)

            if (account != null) {
                // Keeping these fields lets handleLoginResult register the account with the same
                // id and name if code 1001 comes back.
                userId = account.id!!
                token = account.idToken!!
                displayName = account.displayName!!

                loginType = "google"

                // Only the path part of the photo URI is kept, not the full URL.
                if (account.photoUrl != null) {
                    if (account.photoUrl?.path != null) {
                        photoPath = account.photoUrl?.path!!
                    }
                }
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                    // A third-party login sends the user id, an empty password, the type and the
                    // token.
                    viewModel.login(userId, "", loginType, token)
                }
            }
        } catch (e: ApiException) {
            LogUtil.e(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }


    fun handleFacebookToken(token: AccessToken) {

        val graphRequest =
            GraphRequest.newMeRequest(token) { `object`, response ->
                if (`object` != null) {
                    displayName = `object`.optString("name")
                    userId = `object`.optString("id")
                    this@LoginActivity.token = token.token
                    loginType = "facebook"
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(
                            this@LoginActivity.token
                        )
                    ) {
                        viewModel.login(userId, "", loginType, this@LoginActivity.token)
                    }
                }
            }
        graphRequest.executeAsync()

    }

    fun handleLoginResult(result: LoginData) {
        // Cleared first, so that every failed result leaves the third-party flag false.
        UserInfoUtils.saveThirdPart(false)
        when (result.resultCode) {
            0 -> {
                // On success it starts the offline download authorization, reports RESULT_OK to
                // the caller and passes the user info to TRTCFunctionProxy before closing.
                val model = ViewModelProvider(this).get(AuthViewModel::class.java)
                model.offlineDownloadAuth()
                setResult(Activity.RESULT_OK)
                TRTCFunctionProxy.refreshUserInfo(result.userInfo)
                UserInfoUtils.saveThirdPart(!TextUtils.isEmpty(token))

                // Third-party type comes first, then the phone flag, and anything else counts as
                // email; for example, a digits-only form login with empty loginType gives PHONE.
                val loginTypeFinal = when {
                    this.loginType.equals("google") -> LoginType.Google
                    this.loginType.equals("facebook") -> LoginType.Facebook
                    isPhoneLogin -> LoginType.PHONE
                    else -> LoginType.EMAIL
                }

                UserInfoUtils.saveLoginType(loginTypeFinal.label)

                AnalyticsEvents.AuthEvents.logSignIn(result.userInfo.userid, loginTypeFinal)
                finish()
            }
            1001 -> {

                // Code 1001 registers only while a third-party identity is held; a form submit
                // empties token and loginType, so a form login gets the error toast instead.
                if (userId.isNotEmpty() && token.isNotEmpty() && loginType.isNotEmpty()) {
                    viewModel.register(
                        userId,
                        "",
                        "",
                        "",
                        loginType,
                        "",
                        displayName,
                        photoPath
                    )
                } else {
                    ToastUtil.showErrorCodeToast(result.resultCode, this@LoginActivity)
                }
            }
            else -> {
                ToastUtil.showErrorCodeToast(result.resultCode, this@LoginActivity)
            }
        }
    }

    fun handleResultCode(result: ResultCodeData) {
        if (result.resultCode == 0) {
            // Logs in again with the same third-party fields, and the new result goes through
            // handleLoginResult.
            viewModel.login(userId, "", loginType, token)
        } else {
            ToastUtil.showErrorCodeToast(result.resultCode, this@LoginActivity)
        }
    }


    fun initSignIn() {
        // Asking for an ID token with the client id from resources makes account.idToken available
        // to the login call.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_login_id))
            .requestEmail()
            .requestProfile()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // On success the access token goes to handleFacebookToken; an error is only logged, and a
        // cancel does nothing.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(exception: com.facebook.FacebookException) {
                LogUtil.e(TAG, exception.message)

            }

            override fun onSuccess(loginResult: LoginResult) {

                handleFacebookToken(loginResult.accessToken)
            }

            override fun onCancel() {

            }
        })
    }


    fun initListeners() {
        val binding = dataBinding

        binding.checkBox.setOnCheckedChangeListener { _, isSelected ->

            val passwordText = binding.secondInput.text.toString().trim()

            // An empty password skips the toggle, so the input keeps its current transformation.
            if (passwordText.isNotEmpty()) {
                if (isSelected) {
                    binding.secondInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.secondInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // 记住每次切换show state后都要把光标移动到输入框最后
                binding.secondInput.setSelection(passwordText.length)
            }
        }


        binding.subtitle.setOnClickListener {

            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        binding.title.clickDelay {
            // The chosen area comes back in onActivityResult under request code 1010.
            startActivityForResult(Intent(this, AreaActivity::class.java), 1010)
        }

        binding.hintText.clickDelay {

            username = binding.firstInput.text.toString()
            password = binding.secondInput.text.toString()
            // Clearing loginType and token keeps a form login from being classified as Google or
            // Facebook because of an earlier attempt.
            loginType = ""
            token = ""
            // An empty username or password shows a toast and stops before any login call.
            if (username.isEmpty()) {
                ToastUtil.showToastRes(R.string.dialog_user_name_empty, this@LoginActivity)
                return@clickDelay
            }

            if (password.isEmpty()) {
                ToastUtil.showErrorCodeToast(1017, this@LoginActivity)
                return@clickDelay
            }

            // A number-only account is a phone number: it is sent with the stored area number.
            isPhoneLogin = TextUtils.isDigitsOnly(username)
            // A digits-only name such as "123456" is sent as the stored area number followed by
            // "123456"; any other name hides the area-code view.
            if (!isPhoneLogin) dataBinding.title.gone()

            if (isPhoneLogin) {
                viewModel.login(UserInfoUtils.getAreaNum() + username, password)

            } else {
                viewModel.login(
                    username,
                    password
                )
            }


        }

        dataBinding.titleText.clickDelay {

            startActivity(Intent(this, RegisterActivity::class.java))
        }
        // Tapping passwordLayout starts Google sign-in, and its result comes back under
        // googleRequestCode.
        val googleLayout: LinearLayout = dataBinding.passwordLayout
        googleLayout.clickDelay {

            val signInIntent = googleSignInClient?.signInIntent
            startActivityForResult(signInIntent, googleRequestCode)
        }

        val facebookLayout: LinearLayout = dataBinding.formLayout
        // Tapping formLayout starts Facebook login.
        facebookLayout.clickDelay {

            // Asks only for public_profile; the result reaches callbackManager through
            // onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this@LoginActivity, listOf("public_profile"))

        }

    }

}
