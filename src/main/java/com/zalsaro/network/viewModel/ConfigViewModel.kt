/*
 * Fetches device settings from the backend, keyed by the device MAC, and either saves them locally
 * or passes them to observers. Each method wraps a one-entry map with getBody, runs inside
 * launchIO and acts only when resultCode is 0. The methods share no state.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.ads.signing.DeviceInfo
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ConfigInfoData
import com.zalsaro.network.bean.LinkInfoData

class ConfigViewModel : BaseViewModel<Any, Any>() {

    /**
     * Serves the config and link calls, while the template call uses a separate client.
     */
    private val apiService = RetrofitClient.getCategoryApiSingleton()
    private val configLiveData = MutableLiveData<ConfigInfoData>()
    val linkInfoLiveData = MutableLiveData<LinkInfoData.LinkInfo>()

    /**
     * 拉取系统配置数据
     */
    fun getConfig() = launchIO({

        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.deviceMac
        val body = getBody(map)
        val sysInfoData = apiService.getSysInfo(body)
        // On a non-zero resultCode, the previously saved live and VOD durations stay unchanged.
        if (sysInfoData.resultCode == 0) {
            //保存直播时移时长
            UserInfoUtils.saveLiveDuration(sysInfoData.sysInfo.pLiveDuration)
            //保存点播时移时长
            UserInfoUtils.saveVodDuration(sysInfoData.sysInfo.pVodDuration)
        }
    })

    /**
     * 拉取模板: a successful answer replaces the stored template code (Hawk "template").
     */
    fun fetchTemplate() = launchIO({
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.deviceMac
        val template = RetrofitClient.splashApiSingleton.getTemplate(getBody(map))
        if (template.resultCode == 0) {
            Hawk.put("template", template.data.templateCode)
        }
    })

    /**
     * 获取链接地址
     */
    fun getLinkInfo() = launchIO({

        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.deviceMac
        val body = getBody(map)
        val linkInfoData = apiService.getLinkInfo(body)
        if (linkInfoData.resultCode == 0) {
            // postValue works from any thread; a failed call posts nothing, so observers keep the
            // last value they received.
            linkInfoLiveData.postValue(linkInfoData.linkInfo)
        }
    })
}
