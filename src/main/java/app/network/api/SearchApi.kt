/*
 * Declares suspend POST endpoints for global search, the hot search list, popular group labels,
 * search history and its deletion, and event sending. Each one takes a caller-built RequestBody
 * and returns the parsed reply bean.
 */
package app.network.api

import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("/boapi/v1/global/search")
    suspend fun searchGlobal(@Body body: RequestBody): SearchResultData

    @POST("/boapi/v1/global/hotSearchList")
    suspend fun getHotSearchList(@Body body: RequestBody): SearchHostData

    @POST("/boapi/v1/groupLabel/hot")
    suspend fun getPopularTags(@Body body: RequestBody): PopularTagData

    @POST("/boapi/v1/search/history")
    suspend fun getSearchHistory(@Body body: RequestBody): SearchHistoryData

    /**
     * The reply holds only a result code, so an updated history needs a separate getSearchHistory
     * call.
     */
    @POST("/boapi/v1/search/history/delete")
    suspend fun deleteSearchHistory(@Body body: RequestBody): ResultCodeData

    /**
     * Shares the /collection/v1/event path with the report methods in TordaRiaApi2, outside the
     * /boapi prefix.
     */
    @POST("/collection/v1/event")
    suspend fun sendEvent(@Body body: RequestBody): ResultCodeData
}
