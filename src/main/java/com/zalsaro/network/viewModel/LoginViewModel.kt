/*
 * Runs the account requests for login screens. Each public method runs inside launchIO, builds a
 * map of request fields, wraps it with getBody, sends it through the login API, and then posts the
 * response to its own LiveData for the UI to observe. Calls can be made in any order. Each call's
 * result arrives only through its matching field, so observers must watch the field of the call
 * they make. Login is the only call that does more than post, because it also stores user info.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.ads.signing.DeviceInfo
import app.network.util.successTo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.login.AreaData

class LoginViewModel : BaseViewModel<Any, Any>() {

    private val userRepo = RetrofitClient.homeApi

    /**
     * Every request in this class goes through this endpoint set.
     */
    private val apiService = RetrofitClient.loginApi

    /**
     * Written with postValue, which LiveData allows from a background thread. If several values
     * are posted before the main thread reads them, only the latest is delivered.
     */
    public val loginResult = MutableLiveData<LoginData>()
    public val qrLoginSuccess = MutableLiveData<Boolean>()
    val registerResult = MutableLiveData<ResultCodeData>()
    val checkVerifyResult = MutableLiveData<ResultCodeData>()
    val getVerifyResult = MutableLiveData<ResultCodeData>()
    val updatePhoneOrEmailResult = MutableLiveData<ResultCodeData>()
    val areaCodeResult = MutableLiveData<AreaData>()
    val updatePwResult = MutableLiveData<ResultCodeData>()
    val parentControlPinResult = MutableLiveData<ResultCodeData>()

    fun login(
        username: String,
        password: String,
        loginType: String = "",
        userAccessToken: String = "",
        force:Boolean = false
    )  = launchIO{
            val params = hashMapOf<String, Any>()
            params["username"] = username
            params["password"] = password
            params["force"] = force
            params["loginType"] = loginType
        params["userAccessToken"] = userAccessToken
            val result = apiService.login(getBody(params))
            // User info is saved before the post below, so an observer of loginResult can already
            // read the stored info. The response is posted whether or not this block ran.
            result.successTo {
                UserInfoUtils.saveUserInfo(this)
            }
            loginResult.postValue(result)
    }


    fun register(username: String, password: String, phone: String = "", email:String = "", registerType: String = "", phoneAreaCode: String = "", nickName: String = "", avatar: String = "", ) = launchIO{
        // Every key is sent, including empty defaults, so the server gets empty strings rather
        // than missing fields.
        val params = hashMapOf<String, String>()
        params.apply {
            put("username", username)
            put("password", password)
            put("registerType", registerType)
            put("phoneAreaCode", phoneAreaCode)
            put("nickName", nickName)
            put("avatar", avatar)

            put("phone", phone)
            put("email", email)
        }
        val result = apiService.register(getBody(params))
        registerResult.postValue(result)
    }

    fun checkVerify(account: String, code: String) = launchIO{
        val params = hashMapOf<String, String>()
        params["account"] = account
        params["code"] = code

        val result = apiService.checkCode(getBody(params))
        checkVerifyResult.postValue(result)
    }

    fun getVerify(account: String, useType: Int) = launchIO{
        val params = hashMapOf<String, Any>()
        params["account"] = account
        params["useType"] = useType

        val result = apiService.sendVerificationCode(getBody(params))
        getVerifyResult.postValue(result)
    }

    fun updatePhoneOrEmail(phone: String, email: String) = launchIO{
        val params = hashMapOf<String, String>()
        // Empty values are left out, so passing only a phone sends only the phone. If both are
        // empty, an empty map is sent.
        if(phone.length > 0) {
            params["phone"] = phone
        }
        if(email.length > 0) {
            params["email"] = email
        }

        val result = apiService.updatePhoneOrEmail(getBody(params))
        updatePhoneOrEmailResult.postValue(result)
    }

    fun getAreaCodeList() =  launchIO{
        val params = hashMapOf<String, String>()
        // The device is identified by its MAC address, not by any argument.
        params["mac"] = DeviceInfo.deviceMac

        val result = apiService.getAreaCodes(getBody(params))
        areaCodeResult.postValue(result)
    }

    fun updatePw(account: String, password: String, oldPassword: String = "", type: String = ""
        ) = launchIO{
        val params = hashMapOf<String, String>()
        params["account"] = account
        params["password"] = password
        // The empty default for oldPassword is still sent as a key.
        params["oldPassword"] = oldPassword
        params["type"] = type

        val result = apiService.updatePassword(getBody(params))
        updatePwResult.postValue(result)
    }

    fun qrCodeLogin(mac: String, action: String) = launchIO{
        val params = hashMapOf<String, String>()
        params["tvMac"] = mac
        params["action"] = action

        val result = apiService.interactiveLogin(getBody(params))
        // Only resultCode 0 becomes true, and code 1, for example, posts false. The rest of the
        // response is not passed on.
        qrLoginSuccess.postValue(result.resultCode == 0)
    }

    fun getParentControlPin(type: String?) = launchIO{
        val params = hashMapOf<String, String>()
        params["mac"] = DeviceInfo.deviceMac
        // A null type leaves the key out, but an empty string is still sent.
        if(type != null) {
            params["type"] = type
        }
        val result = apiService.getParentControlPin(getBody(params))
        parentControlPinResult.postValue(result)
    }

    /**
     * Names the four operations done by register, getVerify, checkVerify and updatePhoneOrEmail.
     */
    enum class AccountAction{
        Register, GetVerify, CheckVerify, UpdatePhoneOrEmail
    }
}
