/*
 * Points (integral) data for a member. Each public method builds the same type/page/pageSize map,
 * wraps it with getBody, calls one IntegralApi endpoint inside launchIO, and posts the result to a
 * LiveData field only when resultCode is 0. postIntegralAdd chains into getCurrentIntegral on
 * success, so a successful add is followed by a fresh balance in integral.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import app.network.RetrofitClient
import app.network.api.IntegralApi
import app.ads.signing.ToastUtil
import com.zalsaro.common.CommonManager
import com.zalsaro.network.bean.IntegralItem
import com.zalsaro.network.bean.shop.Goods

class RewardsViewModel : BaseViewModel<Any, Any>() {
    /**
     * One client instance, RetrofitClient.payApiSingleton, serves all four calls.
     */
    private val apiService: IntegralApi = RetrofitClient.payApiSingleton
    /**
     * Posted on every postIntegralAdd call: true for resultCode 0, false for any other code.
     */
    val addResult = MutableLiveData<Boolean>()
    /** The member's current points, posted by getCurrentIntegral. */
    val integral = MutableLiveData<Int>()
    /** The points mall's goods, posted by getIntegralGoodsList. */
    val goods = MutableLiveData<List<Goods>>()
    /** The member's point records, posted by obtainRecord. */
    val records = MutableLiveData<List<IntegralItem>>()
    fun getCurrentIntegral(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20,
    ) = launchIO {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["page"] = page
            this["pageSize"] = pageSize
        }
        val body = getBody(params)
        val data = apiService.getCurrentIntegral(body)
        // A nonzero resultCode posts nothing, so observers keep the last balance they received.
        if (data.resultCode == 0) integral.postValue(data.integral)
    }

    fun getIntegralGoodsList(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20,
    ) = launchIO {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["page"] = page
            this["pageSize"] = pageSize
        }
        val body = getBody(params)
        val data = apiService.getGoodsList(body)
        if (data.resultCode == 0) goods.postValue(data.goodsList)
    }

    fun obtainRecord(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20,
    ) = launchIO {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["page"] = page
            this["pageSize"] = pageSize
        }
        val body = getBody(params)
        // Records are read from the data field of the getIntegralRule response.
        val data = apiService.getIntegralRule(body)
        if (data.resultCode == 0) records.postValue(data.data)
    }


    fun postIntegralAdd(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20,
    ) = launchIO {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["page"] = page
            this["pageSize"] = pageSize
        }
        val body = getBody(params)
        val data = apiService.addIntegral(body)
        // The flag is posted before the balance refresh is started.
        addResult.postValue(data.resultCode == 0)
        // The refresh uses getCurrentIntegral's defaults ("vod", 0, 20), not this call's
        // arguments.
        if (data.resultCode == 0) getCurrentIntegral()
        // A refusal (such as 1015, already checked in today) is told to the member.
        else ToastUtil.showErrorCodeToast(data.resultCode, CommonManager.context)
    }
}
