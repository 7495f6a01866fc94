/*
 * Loads filter groups and a paged list of programmes from the category service. Each reply is
 * posted to its own LiveData only when resultCode is 0; other replies are dropped without notice.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.FilterApi
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.bean.category.ConditionInfo

class CategoryViewModel : BaseViewModel<Any, Any>() {
    private var service: FilterApi = RetrofitClient.getCategoryApiSingleton()
    val conditionLiveData: MutableLiveData<ConditionInfo> = MutableLiveData()
    val categoryVideoLiveData: MutableLiveData<CategoryVideoInfo> = MutableLiveData()

    //获取筛选条件
    fun getFilterCondition() = launchIO({
        val body = getBody(hashMapOf<String, Any>().apply {
            put("mac", DeviceInfo.deviceMac)
        })
        val conditionInfo = service.getFilterGroups(body)
        // No error handler is passed, so a failed call posts nothing either.
        if (conditionInfo.resultCode == 0) {
            conditionLiveData.postValue(conditionInfo)
        }
    })

    //获取节目列表
    fun getCategoryContent(categoryIds: String, labelIds: String, page: Int, pageSize: Int) = launchIO({
        val body = getBody(hashMapOf<String, Any>().apply {
            put("categoryIds", categoryIds)
            put("labelIds", labelIds)
            put("page", page)
            put("pageSize", pageSize)
        })
        val categoryVideoInfo = service.getFilterContent(body)
        if (categoryVideoInfo.resultCode == 0) {
            categoryVideoLiveData.postValue(categoryVideoInfo)
        }
    })
}
