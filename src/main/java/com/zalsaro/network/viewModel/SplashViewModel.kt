/*
 * Fetches the splash advert and the layout template, and keeps an advert animation in Hawk
 * storage.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.SplashApi
import app.ads.signing.DeviceInfo
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.bean.splash.Template
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel<Any, Any>() {
    companion object {
        /**
         * Both methods use the key adInfo, so they must change together. When nothing is stored, a
         * new SplashAd.Animation is returned.
         */
        fun getCachedAnimation(): SplashAd.Animation = Hawk.get("adInfo", SplashAd.Animation())

        fun cacheAnimation(adInfo: SplashAd.Animation) {
            Hawk.put("adInfo", adInfo)
        }
    }

    private val api: SplashApi = RetrofitClient.splashApiSingleton
    val splashAd = MutableLiveData<SplashAd?>()
    val template = MutableLiveData<Template>()

    /**
     * Only the ad job is returned. The template job started by loadTemplate is discarded.
     */
    fun requestAd(): Job {
        loadTemplate()
        return launchIO({
            val data = HashMap<String, Any>()
            data["mac"] = DeviceInfo.deviceMac
            data["type"] = ""
            val ad = api.getSplashAnimation(getBody(data))
            // Posted whatever its resultCode. The error callback posts null instead, so observers
            // must handle a null SplashAd.
            splashAd.postValue(ad)
        }, { _: Int, _: String ->
            splashAd.postValue(null)
        })
    }

    private fun loadTemplate() = launchIO {
        val data = HashMap<String, Any>()
        data["mac"] = DeviceInfo.deviceMac
        val result = api.getTemplate(getBody(data))
        if (result.resultCode == 0) template.postValue(result)
    }
}
