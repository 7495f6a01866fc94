/*
 * Asks the download-auth service whether offline download is allowed. On resultCode 0 it stores
 * the status and expiry time through UserInfoUtils before it posts the whole reply to observers.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.OfflineDownloadApi
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.AuthResultCodeData

class AuthViewModel : BaseViewModel<Any, Any>() {
    var service: OfflineDownloadApi = RetrofitClient.getDownloadAuthApiSingleton()
    val authResultLiveData: MutableLiveData<AuthResultCodeData> = MutableLiveData()

    //检测是否有离线下载权限
    fun offlineDownloadAuth() = launchIO({
        val body = getBody(hashMapOf<String, Any>())
        val resultData = service.authOfflineDownload(body)
        // Any other code leaves the stored values and the LiveData unchanged.
        if (resultData.resultCode == 0) {
            UserInfoUtils.saveOfflineDownloadAuth(resultData.status)
            UserInfoUtils.saveOfflineDownloadExpiredTime(resultData.expiredTime)
            authResultLiveData.postValue(resultData)
        }
    })

}
