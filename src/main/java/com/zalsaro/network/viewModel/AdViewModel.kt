/*
 * Fetches ad content for a named slot, decrypts the reply and routes it to one of three LiveData
 * streams; it also reports ad playback status and device signing to the ad service. getAdContent
 * drives the flow. A reply with resultCode 0 goes through decode and publishAdInfo. An empty body,
 * any other code or a failed call ends in updateAdResult, which posts a failure result only for
 * playback slots. Code 1001 also starts signDevice, which stores a new sign through UserInfoUtils.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.AdApi
import app.ads.signing.DeviceInfo
import com.google.gson.Gson
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdResult
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import java.nio.charset.Charset

class AdViewModel : BaseViewModel<Any, Any>() {

    private var adService: AdApi = RetrofitClient.getAdApiSingleton()
    val adInfoLiveData: MutableLiveData<AdInfo> = MutableLiveData()
    val pauseAdLiveData: MutableLiveData<AdInfo> = MutableLiveData()
    /**
     * Receives only AdResult(type, -1) failure results; this class never posts a success result
     * here.
     */
    val adResultLiveData: MutableLiveData<AdResult> = MutableLiveData()

    //获取广告内容
    fun getAdContent(type: String) = launchIO({
        val body = getBody(hashMapOf<String, Any>().apply {
            put("adsense", type)
        })
        val resultData = adService.getAdContent(body)
        val adInfo = decode(resultData)
        LogUtil.i("OkHttpClient:", "getAdContent ${adInfo}")
        // An empty body counts as a failure before the result code is looked at.
        if (resultData.body.isNullOrEmpty()) {
            updateAdResult(type)
        } else if (resultData.resultCode == 0) { //资源请求成功
            publishAdInfo(type, adInfo)
        } else {
            //需要重新签名
            if (resultData.resultCode == 1001) {
                signDevice()
            }
            updateAdResult(type)
        }
    }, { code, errorMsg ->
        LogUtil.e(">>>code: $code", errorMsg)
        // Errors passed to launchIO's error handler take the same failure path as a bad reply.
        updateAdResult(type)
    })

    /**
     * Reverses the reply encoding: Base64-decode the body, decrypt it, Base64-decode the plaintext
     * again, read it as UTF-8 JSON, then map it onto AdInfo with Gson.
     */
    private fun decode(body: AdResultCodeData): AdInfo {
        val str = XMediaBASE64Util.decode(body.body)
        val decrypt = XMediaCryptoR.decryptString(str)
        val content = XMediaBASE64Util.decode(decrypt).toString(Charset.forName("UTF-8"))
        val gson = Gson()
        val adInfo = gson.fromJson(content, AdInfo::class.java)
        LogUtil.e("AdViewModel", adInfo.toString())

        return adInfo
    }

    /**
     * Only the five playback slots get a result; "Banner" or "VodPause", for example, match no
     * branch and post nothing.
     */
    private fun updateAdResult(type: String) {
        when (type) {
            "VodStart",
            "VastAd",
            "VodEnd",
            "VodMid",
            "LiveVast",
            -> {
                adResultLiveData.postValue(AdResult(type, -1))
            }
        }
    }

    private fun publishAdInfo(type: String, info: AdInfo) {
        // With no materials a playback slot gets the failure result, so its content plays on.
        if (info.materials.isEmpty()) {
            updateAdResult(type)
            return
        }
        // Pause ads go to their own stream, and a slot name missing from both branches is dropped.
        when (type) {
            "VodStart",
            "VastAd",
            "VodEnd",
            "VodMid",
            "LiveVast",
            "BottomBanner",
            "Banner",
            -> {
                adInfoLiveData.postValue(info)
            }

            "VodPause" -> {
                pauseAdLiveData.postValue(info)
            }
        }
    }


    //上报广告播放状态
    fun postAdStatus(adId: String, materialId: Int, scheduleId: String, duration: String, result: String) =
        launchIO({
            val body = getBody(hashMapOf<String, Any>().apply {
                put("adId", adId)
                put("materialId", materialId)
                put("scheduleId", scheduleId)
                put("duration", duration)
                put("result", result)
            })
            // The response is not read and no error handler is passed, so a failed report goes
            // unnoticed here.
            adService.showAd(body)
        })

    //上报签名验证接口 mac：string
    fun signDevice() = launchIO({
        val body = getBody(hashMapOf<String, Any>().apply {
            put("mac", DeviceInfo.deviceMac)
        })
        val decode = adService.signDevice(body)
        val decrypt = XMediaCryptoR.decryptString(XMediaBASE64Util.decode(decode.body))
        val result = XMediaBASE64Util.decode(decrypt).toString(Charset.forName("UTF-8"))
        val gson = Gson()
        val resultCode = gson.fromJson(result, AdResultCodeData::class.java)
        // AdResultCodeData is used here only for its sign field, which is saved through
        // UserInfoUtils; nothing is posted to observers.
        UserInfoUtils.saveAdSign(resultCode.sign)
    })

}
