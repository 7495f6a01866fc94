/*
 * Runs the tablet login screen for password, Google and Facebook sign-in, and every path ends in a
 * call to LoginViewModel.login. Click handlers and the third-party callbacks first fill the shared
 * fields (account, token, thirdPartyId, loginType, userName, avatarPath). startObserve then sends
 * loginResult to handleLoginData and registerResult to handleResultCode. When a third-party login
 * comes back with 1001, the screen registers the user and then logs in again with the same fields.
 * A successful login stores flags, signs into IM, posts event_resume, logs analytics and finishes
 * with the dialog animation.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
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
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import app.config.ImConfigUtil
import app.ads.signing.ToastUtil
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.mine.databinding2.LoginBinding
import skin.support.content.res.SkinCompatResources

@Route(path = "/tablet_mine/TabletLoginActivity")
class TabletLoginActivity : BaseVMActivity<LoginViewModel, LoginBinding>() {

    /**
     * True when the last submitted account was digits only. It is cleared when the name field
     * loses focus, and handleLoginData reads it to choose PHONE or EMAIL.
     */
    private var phoneLogin = false
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Receives Facebook login results, which onActivityResult forwards for every request code
     * except 18.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * These fields are shared by the click handlers, the third-party callbacks and the result
     * handlers. An empty token and an empty loginType mark a password login.
     */
    private var account = ""
    private var password = ""
    private var token = ""
    private var thirdPartyId = ""
    private var userName = ""
    private var avatarPath = ""
    private var loginType = ""

    override fun initVM(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        // Tapping the root view closes the screen with the same animation used after a successful
        // login.
        dataBinding.mboundView0.clickDelay {
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
        // Runs before initThirdPartyLogin, which registers the Facebook login callback.
        FacebookSdk.sdkInitialize(applicationContext)
        bindClickListeners()
        initThirdPartyLogin()

        // Colors the sign-up title inside the register reminder text with the skin's theme color.
        highlightSubstrings(
            dataBinding.tvRegisterRemind,
            SkinCompatResources.getColor(this, R.color.theme_color),
            getString(R.string.sign_up_title)
        )
        // Leaving the name field resets phoneLogin and hides the area code. The sign-in button
        // recomputes phoneLogin on each press anyway.
        dataBinding.etName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                phoneLogin = false
                dataBinding.tvArea.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an area code stored while another screen was open shows up
        // here. With no stored code, the placeholder string is shown.
        dataBinding.tvArea.text = if (UserInfoUtils.getFullAreaCode().isNullOrEmpty())
            getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()
    }

    override fun startObserve() {
        viewModel.loginResult.observe(this) {
            handleLoginData(it)
        }
        viewModel.registerResult.observe(this) {
            handleResultCode(it)
        }
    }


    private fun bindClickListeners() {
        // Toggles only when the trimmed password is non-empty. Selected means plain text. The
        // cursor is then set to the trimmed length.
        dataBinding.ivPwEye.setOnClickListener {
            val pwd = dataBinding.etPw.text.toString().trim()
            val pwdLen = pwd.length
            if (pwdLen > 0) {
                dataBinding.ivPwEye.isSelected = !dataBinding.ivPwEye.isSelected
                if (dataBinding.ivPwEye.isSelected) {
                    dataBinding.etPw.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    dataBinding.etPw.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                dataBinding.etPw.setSelection(pwd.length)
            }
        }

        dataBinding.forgotPw.setOnClickListener {
            TabletForgetPasswordActivity.start(this)
        }

        dataBinding.tvArea.clickDelay {
            TabletAreaActivity.start(this, object : TabletAreaActivity.AreaSelectionListener {
                override fun onAreaSelected(area: String) {
                    dataBinding.tvArea.text = area
                }
            })
        }

        // Clears loginType and token so that handleLoginData treats the result as a password login
        // and stores the third-party flag as false.
        dataBinding.signInBtn.clickDelay {
            account = dataBinding.etName.text.toString()
            password = dataBinding.etPw.text.toString()
            loginType = ""
            token = ""
            if (account.isEmpty()) {
                ToastUtil.showToastRes(R.string.dialog_user_name_empty, this)
                return@clickDelay
            }

            if (password.isEmpty()) {
                ToastUtil.showErrorCodeToast(1017, this)
                return@clickDelay
            }
            phoneLogin = TextUtils.isDigitsOnly(account)
            if (!phoneLogin) dataBinding.tvArea.gone()
            if (phoneLogin) {
                viewModel.login(UserInfoUtils.getAreaNum() + account, password)
            } else {
                viewModel.login(account, password)
            }
        }

        // If registration succeeds, this screen also reports RESULT_OK, posts event_resume and
        // closes.
        dataBinding.tvRegisterRemind.clickDelay {
            TabletRegisterActivity.start(this, object : TabletRegisterActivity.RegisterListener {
                override fun onSuccess() {
                    setResult(RESULT_OK)
                    LiveDataBus.get().with("event_resume").setValue("")
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
            })
        }

        // Request code 18 is the value onActivityResult checks to route the result to
        // handleGoogleSignIn.
        dataBinding.googleLogin.clickDelay {
            val signInIntent: Intent? = googleSignInClient?.getSignInIntent()
            startActivityForResult(signInIntent, 18)
        }

        // The result comes back through onActivityResult to callbackManager, which passes it to
        // the callback registered in initThirdPartyLogin.
        dataBinding.facebookLogin.clickDelay {
            LoginManager.getInstance().logInWithReadPermissions(
                this, listOf(
                    "public_profile"
                )
            )
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result back to the Facebook SDK
        if (requestCode == 18) {
            // Only code 18 is treated as Google sign-in. Every other code is handed to
            // callbackManager.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignIn(task)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }

    }


    /**
     * Must run before either third-party button is used. It builds the Google client, which asks
     * for an ID token (later used as token), email and profile, and it registers the Facebook
     * callback.
     */
    private fun initThirdPartyLogin() {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_login_id))
                .requestEmail()
                .requestProfile().build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Success hands the access token on. Cancel does nothing, and errors are only logged.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFacebookToken(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                LogUtil.e(TAG, exception.message)
            }
        })
    }

    /**
     * Result code 0 means registration succeeded. The stored third-party id, loginType and token
     * are then sent to login again, so the new account is signed in. Any other code is shown as an
     * error toast.
     */
    private fun handleResultCode(data: ResultCodeData) {
        if (data.resultCode == 0) {
            viewModel.login(thirdPartyId, "", loginType, token)
        } else {
            ToastUtil.showErrorCodeToast(data.resultCode, this)
        }
    }

    /**
     * Asks the Graph "me" endpoint asynchronously for name and id. Login is attempted only when
     * both the id and the token are non-empty. A null response object does nothing.
     */
    private fun handleFacebookToken(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { object1, response ->
            if (object1 != null) {
                userName = object1.optString("name")
                thirdPartyId = object1.optString("id")
                token = accessToken.token
                loginType = "facebook"
                if (!TextUtils.isEmpty(thirdPartyId) && !TextUtils.isEmpty(token)) {
                    viewModel.login(thirdPartyId, "", loginType, token)
                }
            }
        }
        request.executeAsync()
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled, and the catch logs its
     * status code. avatarPath is updated only when the photo URL has a path, so otherwise it keeps
     * its earlier value.
     */
    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                thirdPartyId = account.id!!
                token = account.idToken!!
                userName = account.displayName!!
                loginType = "google"
                if (account.photoUrl != null && account.photoUrl?.path != null) {
                    avatarPath = account.photoUrl?.path!!
                }
                if (!TextUtils.isEmpty(thirdPartyId) && !TextUtils.isEmpty(token)) {
                    viewModel.login(thirdPartyId, "", loginType, token)
                }
            }
        } catch (e: ApiException) {
            LogUtil.e(
                TAG, "signInResult:failed code=" + e.statusCode
            )
        }
    }

    private fun handleLoginData(data: LoginData) {
        // Resets the third-party flag first, so every outcome other than success leaves it false.
        UserInfoUtils.saveThirdPart(false)
        when (data.resultCode) {
            0 -> {
                // After a successful login, the AuthViewModel's offline download authorization is
                // started.
                val authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
                authViewModel.offlineDownloadAuth()
                setResult(RESULT_OK)
                // Password login clears token, so this is true only for a Google or Facebook
                // sign-in.
                UserInfoUtils.saveThirdPart(token.isNotEmpty())
                ImConfigUtil.login2(
                    data.userInfo.chatId,
                    data.userInfo.userSig
                )
                ImConfigUtil.updateUserInfo(
                    data.userInfo.avatar,
                    data.userInfo.nickName
                )
                LiveDataBus.get().with("event_resume")
                    .setValue("")
                // Example: loginType "" with phoneLogin true maps to PHONE, and loginType "google"
                // maps to Google. The local name shadows the field here.
                val loginType = when (loginType) {
                    "google" -> LoginType.Google
                    "facebook" -> LoginType.Facebook
                    else -> if (phoneLogin) LoginType.PHONE else LoginType.EMAIL
                }
                UserInfoUtils.saveLoginType(loginType.label)
                AnalyticsEvents.AuthEvents.logSignIn(data.userInfo.userid, loginType)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            }

            // Code 1001 leads to registration only when all three third-party fields are set,
            // which means a Google or Facebook login. A password login with the same code just
            // shows the error.
            1001 -> {
                if (thirdPartyId.isNotEmpty() && token.isNotEmpty() && loginType.isNotEmpty()) {
                    // The registerResult that follows goes to handleResultCode, which logs in
                    // again on success.
                    viewModel.register(thirdPartyId, "", "", "", loginType, "", userName, avatarPath)
                } else {
                    ToastUtil.showErrorCodeToast(data.resultCode, this)
                }
            }

            else -> {
                ToastUtil.showErrorCodeToast(data.resultCode, this)
            }
        }
    }

    /**
     * Colors the first case-sensitive match of each string and makes the TextView respond to
     * links. Example: text "No account? Sign up" with "Sign up" gives a span from 12 to 19.
     */
    @Suppress("SameParameterValue")
    private fun highlightSubstrings(
        tv: TextView,
        color: Int,
        vararg strings: String
    ) {
        val text = tv.text.toString()
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        for (string in strings) {
            val index = text.indexOf(string, ignoreCase = false)
            val end = index + string.length
            // If any string is missing, the method returns before setting the text. Spans added
            // for earlier strings are then discarded and the view stays unchanged.
            if (index == -1 || end == -1) return
            ssb.setSpan(
                ForegroundColorSpan(color),
                index,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ssb
    }


}
