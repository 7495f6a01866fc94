/*
 * Wraps the search endpoints of SearchApi for the screen. Each public method builds a HashMap of
 * request fields, passes it through getBody, runs the call inside launchIO and returns that Job,
 * then posts the response into one MutableLiveData field. Most methods post only when resultCode
 * is 0, so a non-zero response leaves the earlier value in place. loadSearchResult posts every
 * response it receives. The methods share only the api instance and the LiveData fields, so they
 * can be called in any order.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.SearchApi
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchResultData
import kotlinx.coroutines.Job

class SearchViewModel : BaseViewModel<Any, Any>() {
    val searchHistory = MutableLiveData<SearchHistoryData>() // 搜索历史
    val popularTag = MutableLiveData<PopularTagData>()
    val searchHosts = MutableLiveData<List<SearchHostData.Content>>()
    val searchResult = MutableLiveData<SearchResultData>()
    val clearHistoryResult = MutableLiveData<ResultCodeData>()
    val behaviorResult = MutableLiveData<ResultCodeData>()
    /**
     * Read once when the view model is constructed.
     */
    val api: SearchApi = RetrofitClient.searchApiSingleton

    /**
     * Names the history to delete only by the device MAC. clearHistoryResult is posted only on
     * resultCode 0, so observers never receive a failed clear.
     */
    fun clearSearchHistory(): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["mac"] = DeviceInfo.deviceMac
            val search = api.deleteSearchHistory(getBody(data))
            if (search.resultCode == 0) {
                clearHistoryResult.postValue(search)
            }
        })
    }

    // 搜索历史 page 从 0 开始  pageSize 默认 10 条
    fun loadSearchHistory(page: Int = 0, pageSize: Int = 10): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["page"] = page
            data["pageSize"] = pageSize
            val search = api.getSearchHistory(getBody(data))
            if (search.resultCode == 0) {
                searchHistory.postValue(search)
            }
        })
    }

    /**
     * Posts just search.contents rather than the whole response, so searchHosts observers get a
     * list and never see the result code.
     */
    fun loadSearchHot(page: Int = 0, pageSize: Int = 10, type: String = "vod"): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["page"] = page
            data["pageSize"] = pageSize
            data["type"] = type
            val search = api.getHotSearchList(getBody(data))
            if (search.resultCode == 0) {
                searchHosts.postValue(search.contents)
            }
        })
    }

    /**
     * The parameter order here is type, page, pageSize, unlike loadSearchHot, so positional
     * arguments must not be copied between the two calls.
     */
    fun loadSearchPopular(type: String = "vod", page: Int = 0, pageSize: Int = 20): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["type"] = type
            data["page"] = page
            data["pageSize"] = pageSize
            val search = api.getPopularTags(getBody(data))
            if (search.resultCode == 0) {
                popularTag.postValue(search)
            }
        })
    }

    fun loadSearchResult(
        keyword: String,
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 15,
        terminalType: String = "phone"
    ): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            data["type"] = type
            data["keyword"] = keyword
            data["terminalType"] = terminalType
            data["page"] = page
            data["pageSize"] = pageSize
            // Posted without checking resultCode, so observers of searchResult must inspect it
            // themselves.
            val search = api.searchGlobal(getBody(data))
            searchResult.postValue(search)
        })
    }

    fun postSearchBehavior(searchKeyword: String, searchType: String, searchContentSize: Int): Job {
        return launchIO({
            val data = HashMap<String, Any>()
            // The event id is fixed, so every call reports the same kind of event. Only the
            // keyword, type and content size vary.
            data["eventId"] = "search_keyword_event"
            data["searchKeyword"] = searchKeyword
            data["searchType"] = searchType
            data["searchContentSize"] = searchContentSize
            val search = api.sendEvent(getBody(data))
            if (search.resultCode == 0)
                behaviorResult.postValue(search)
        })
    }
}
