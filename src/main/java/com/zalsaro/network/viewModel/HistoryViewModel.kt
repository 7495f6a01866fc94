/*
 * Fetches paged watch history, browse history and favorites from the history API and deletes
 * single entries, exposing each outcome to observers through LiveData fields. Every method builds
 * a key-value map, hands it to getBody, and calls the api inside launchIO. List loads publish only
 * when resultCode is 0, so a failed load leaves the previous value untouched, while each delete
 * always publishes a Boolean.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.bean.TordaRiaHistoryData

class HistoryViewModel : BaseViewModel<Any, Any>() {
    private val api = RetrofitClient.historyApiSingleton

    val watchHistoryData = MutableLiveData<WatchHistoryData>()
    val tordaRiaHistoryData = MutableLiveData<TordaRiaHistoryData>()
    val favoritesData = MutableLiveData<FavoritesData>()
    /**
     * Shared by deletePlayHistory and deleteArticleHistory, so an observer cannot tell which of
     * the two deletes produced a given result.
     */
    val deleteResult = MutableLiveData<Boolean>()
    val favoritesDeleteResult = MutableLiveData<Boolean>()

    fun getPlayHistory(page: Int = 0, pageSize: Int = 20, type: String = "vod") = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        itemObject["type"] = type
        itemObject["page"] = page
        itemObject["pageSize"] = pageSize
        val data = api.getWatchHistory(getBody(itemObject))
        if (data.resultCode == 0) {
            // postValue can coalesce, so if two page loads finish before the main thread
            // dispatches, observers see only the later one.
            watchHistoryData.postValue(data)
        }
    }

    fun getHistory(page: Int = 0, pageSize: Int = 20, type: String = "vod") = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        itemObject["type"] = type
        itemObject["page"] = page
        itemObject["pageSize"] = pageSize
        val data = api.getTordaRiaBrowseList(getBody(itemObject))
        if (data.resultCode == 0) {
            tordaRiaHistoryData.postValue(data)
        }
    }

    /**
     * The parameters come in a different order from the other two loaders, with type first, so
     * positional calls must not be copied between them.
     */
    fun getFavorites(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        itemObject["type"] = type
        itemObject["page"] = page
        itemObject["pageSize"] = pageSize
        val data = api.getFavorites(getBody(itemObject))
        if (data.resultCode == 0) {
            favoritesData.postValue(data)
        }
    }

    fun deletePlayHistory(assetId: String, type: String) = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        itemObject["assetId"] = assetId
        itemObject["type"] = type
        itemObject["actionType"] = ""
        val data = api.deletePlayRecord(getBody(itemObject))
        deleteResult.postValue(data.resultCode == 0)
    }

    fun deleteArticleHistory(assetId: String) = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        // The key is plural here, as in deleteFavorites, yet it carries one assetId string.
        itemObject["assetIds"] = assetId
        val data = api.deleteTordaRiaHistory(getBody(itemObject))
        deleteResult.postValue(data.resultCode == 0)
    }

    fun deleteFavorites(assetId: String, type: String) = launchIO {
        val itemObject: MutableMap<String, Any> = HashMap()
        itemObject["assetIds"] = assetId
        itemObject["type"] = type
        val data = api.deleteFavorite(getBody(itemObject))
        // The result goes to favoritesDeleteResult, not deleteResult, so history observers never
        // receive favorites outcomes.
        favoritesDeleteResult.postValue(data.resultCode == 0)
    }
}
