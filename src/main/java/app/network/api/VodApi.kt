/*
 * Declares suspend POST endpoints for video content: detail, related recommendations, play
 * authorization, play records and duration, favorites, rating, comments with thumb-up and adding,
 * and season detail. Each call sends a caller-built RequestBody and is parsed into its bean;
 * PlayAuthData comes from the common bean package rather than the network one.
 */
package app.network.api

import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface VodApi {

    @POST("/boapi/v1/content/detail")
    suspend fun getContentDetail(@Body body: RequestBody): VodDetailsData

    @POST("/boapi/v1/recommend/related")
    suspend fun getRelatedVods(@Body body: RequestBody): VodRecommendData

    @POST("/boapi/v1/play/auth")
    suspend fun getPlayAuth(@Body body: RequestBody): PlayAuthData

    @POST("/boapi/v1/play/record")
    suspend fun recordPlay(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/play/duration")
    suspend fun recordPlayDuration(@Body body: RequestBody): ResultCodeData

    /**
     * This path and reply type are also declared in TordaRiaApi2.
     */
    @POST("/boapi/v1/favorites/record")
    suspend fun recordFavorite(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/content/rate")
    suspend fun rateContent(@Body body: RequestBody): ResultCodeData

    /**
     * comment/list and comment/add are also declared in TordaRiaApi2 with the same types; change
     * both together.
     */
    @POST("/boapi/v1/comment/list")
    suspend fun getComments(@Body body: RequestBody): CommentsData

    /**
     * Targets comment/thumbup, which is distinct from the report/thumbup path that TordaRiaApi2
     * uses.
     */
    @POST("/boapi/v1/comment/thumbup")
    suspend fun thumbUpComment(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/comment/add")
    suspend fun addComment(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/seasons/detail")
    suspend fun getSeasonDetail(@Body body: RequestBody): VodSeasonData
}
