/*
 * Sends account and profile requests through two Retrofit services, each inside launchIO, and
 * reports the results to observers through the LiveData fields. A successful login, profile update
 * or avatar upload also writes into the locally stored user record through UserInfoUtils, so later
 * reads see the new values. A successful password change goes on to log in with the new password,
 * so its outcome arrives on loginResult instead of updatePwResult. The avatar upload reads the
 * image from a ContentResolver Uri twice: once to measure its length and once to send it.
 */
package com.zalsaro.network.viewModel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream

class EditInfoViewModel : BaseViewModel<Any, Any>() {
    private val userService = RetrofitClient.editInfoApi
    private val accountService = RetrofitClient.loginApi
    /**
     * Each result field is filled with postValue, which LiveData delivers to observers on the main
     * thread.
     */
    val checkVerifyResult = MutableLiveData<ResultCodeData>()
    val verifyResult = MutableLiveData<ResultCodeData>()
    val updatePwResult = MutableLiveData<ResultCodeData>()
    val updateInfoResult = MutableLiveData<ResultCodeData>()
    val loginResult = MutableLiveData<LoginData>()

    fun checkVerify(account: String, code: String) = launchIO {
        val body = getBody(hashMapOf("account" to account, "code" to code))
        val result = accountService.checkCode(body)
        checkVerifyResult.postValue(result)
    }

    fun getVerify(account: String, useType: Int) = launchIO {
        val body = getBody(hashMapOf("account" to account, "useType" to useType))
        val result = accountService.sendVerificationCode(body)
        verifyResult.postValue(result)
    }

    fun login(
        username: String?,
        password: String?,
        loginType: String? = "",
        userAccessToken: String? = "",
        force: Boolean = false
    ) =
        launchIO {
            val body = getBody(
                hashMapOf(
                    "username" to username, "password" to password,
                    "force" to force, "loginType" to loginType, "userAccessToken" to userAccessToken
                )
            )
            val result = accountService.login(body)
            // Only a zero resultCode counts as success, and then the login response itself is
            // stored. The result is posted either way, so callers also see failures.
            if (result.resultCode == 0) {
                UserInfoUtils.saveUserInfo(result)
            }
            loginResult.postValue(result)
        }

    fun updateInfo(
        sex: Int, birthday: String, nickName: String,
        aboutMe: String = "", phone: String = "", email: String = "",
        pin: String = ""
    ) = launchIO {
        // The yyyy-MM-dd text becomes a millisecond value that is sent as a string. The same
        // string is parsed back to Long for the cached record below.
        val birthdayData = DateUtils.stampDateToMilli(birthday, "yyyy-MM-dd").toString()
        val body = getBody(
            hashMapOf(
                "sex" to sex,
                "birthday" to birthdayData,
                "nickName" to nickName,
                "aboutMe" to aboutMe,
                "phone" to phone,
                "email" to email,
                "parentControlPin" to pin
            )
        )
        val result = userService.updateMember(body)
        if (result.resultCode == 0) {
            // The cached record is patched field by field to match what the server accepted. An
            // empty aboutMe keeps the old text and an empty pin keeps the old PIN, even though
            // both were sent as empty strings.
            val userData = UserInfoUtils.userInfo()
            userData.userInfo.birthday = birthdayData.toLong()
            userData.userInfo.nickName = nickName
            userData.userInfo.sex = sex.toString()
            userData.userInfo.aboutMe = aboutMe.ifEmpty { userData.userInfo.aboutMe }
            if (pin.isNotEmpty()) {
                userData.userInfo.parentControlPin = pin
            }
            Log.e(">>>>>>>>>>>>>", "updateInfo: saved")
            UserInfoUtils.saveUserInfo(userData)
        }
        updateInfoResult.postValue(result)
    }

    fun updatePhoneOrEmail(phone: String = "", email: String = "") = launchIO {
        // Only non-empty arguments go into the map, so a call with just an email sends no phone
        // key at all. The result shares updateInfoResult with updateInfo.
        val map = HashMap<String, Any?>()
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        if (email.isNotEmpty()) {
            map["email"] = email
        }
        val body = getBody(map)
        val result = accountService.updatePhoneOrEmail(body)
        updateInfoResult.postValue(result)
    }

    fun updatePw(account: String, password: String, oldPassword: String, type: String) =
        launchIO {
            val body = getBody(
                hashMapOf(
                    "account" to account,
                    "password" to password,
                    "oldPassword" to oldPassword,
                    "type" to type
                )
            )
            val result = accountService.updatePassword(body)
            if (result.resultCode == 0) {
                // The new password is used to log in again with the default loginType, token and
                // force values. That login saves the user and posts to loginResult.
                login(account, password)
            } else {
                updatePwResult.postValue(result)
            }
        }

    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri) = launchIO {
        // openInputStream may return null if the Uri can't be opened, and then the measured length
        // falls back to 0.
        val inputStream: InputStream?
        val requestBody: RequestBody?
        val length: Long
        //获取图片流
        inputStream = contentResolver.openInputStream(imageUri)
        //长度
        length = inputStream?.use { inputStream ->
            val buffer = ByteArray(100 * 1024) // 100KB buffer
            // The stream is read to the end only to count bytes, so that contentLength is known
            // before sending. For a 256000-byte image the loop reads 102400, 102400 and 51200
            // bytes, then gets -1 and stops. use closes this stream, which is why writeTo opens a
            // new one.
            var length = 0L
            var read: Int
            while (inputStream.read(buffer).also { read = it } >= 0) {
                length += read
            }
            length
        } ?: 0L

        //body
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.deviceMac
        map["avatar"] = imageUri.toString()
        requestBody = object : RequestBody() {
            override fun contentLength(): Long {
                return length
            }

            override fun contentType(): MediaType? {
                return "multipart/form-data".toMediaType()
            }

            // Each call to writeTo reopens the Uri and copies it to the sink in 100KB chunks, so
            // the bytes written come from a fresh read.
            override fun writeTo(sink: BufferedSink) {
                val inputStream: InputStream?
                inputStream = contentResolver.openInputStream(imageUri)
                inputStream?.use { inputStream ->
                    val buffer = ByteArray(100 * 1024) // 100KB buffer
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } >= 0) {
                        sink.write(buffer, 0, read)
                    }
                }
            }
        }
        //上传
        val part = MultipartBody.Part.createFormData("file", imageUri.toString(), requestBody)

        // The part is named "file" and takes the Uri string as its filename, while the map adds
        // mac and the same Uri string as form fields. On success only the avatar of the cached
        // user is replaced with the value the server returns.
        val body = userService.uploadAvatar(part, map)
        if (body.resultCode == 0) {
            Log.e(">>>>>>>>>", body.toString())
            val userData = UserInfoUtils.userInfo()
            userData.userInfo.avatar = body.avatar
            UserInfoUtils.saveUserInfo(userData)
        }
    }
}
