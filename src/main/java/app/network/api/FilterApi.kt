package app.network.api

import com.zalsaro.network.bean.ConfigInfoData
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.bean.category.ConditionInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * VOD filter groups and filtered contents, plus the system config and link lookups that
 * ConfigViewModel reads from the same client.
 */
interface FilterApi {

    @POST("/boapi/v2/vod/filter/group/list")
    suspend fun getFilterGroups(@Body body: RequestBody): ConditionInfo

    @POST("/boapi/v2/vod/filter/content/list")
    suspend fun getFilterContent(@Body body: RequestBody): CategoryVideoInfo

    @POST("/boapi/v2/system/config")
    suspend fun getSysInfo(@Body body: RequestBody): ConfigInfoData

    @POST("/boapi/v2/system/link/detail")
    suspend fun getLinkInfo(@Body body: RequestBody): LinkInfoData
}
