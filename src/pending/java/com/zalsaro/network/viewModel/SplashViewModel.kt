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
         * Shared by all instances and kept in Hawk under "adInfo". Reading before any write yields
         * a new default Animation.
         */
        var adInfo: SplashAd.Animation
            get() = Hawk.get("adInfo", SplashAd.Animation())
            set(adInfo) {
                Hawk.put("adInfo", adInfo)
            }
    }

    private val api: SplashApi = RetrofitClient.splashApiSingleton
    val splashAd = MutableLiveData<SplashAd?>()
    val template = MutableLiveData<Template>()

    fun getSplashAd(): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["mac"] = DeviceInfo.getMac()
            data["type"] = ""
            val ad = api.getSplashAnimation(getBody(data))
            // A response is posted without any result-code check. The failure callback posts null,
            // so observers hear about both outcomes.
            splashAd.postValue(ad)
        }, { _: Int, _: String ->
            splashAd.postValue(null)
        })
    }
}
