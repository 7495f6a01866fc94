/*
 * Declares suspend POST endpoints for TordaRia detail and home page, category content lists,
 * article detail, comments, subscription, thumb-up reports, favorites and event collection. Each
 * call sends a caller-built RequestBody and suspends until the reply is parsed into the listed
 * bean.
 */
package app.network.api

import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.tordaria.ArticleDetailData
import com.zalsaro.network.bean.tordaria.ShortVideoShownResult
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.bean.tordaria.TordaRiaContentList
import com.zalsaro.network.bean.tordaria.TordaRiaDetailData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Three report methods share the /collection/v1/event path and the ShortVideoShownResult reply
 * type, so any difference between them lies in the body the caller builds. The favorites/record
 * path is also declared in VodApi.
 */
interface TordaRiaApi2 {

    // 获取自媒体详情
    @POST("/boapi/v1/tordaria/detail")
    suspend fun getTordaRiaDetail(@Body body: RequestBody): TordaRiaDetailData

    // 获取自媒体栏目内容
    @POST("/boapi/v1/wemedia/category/contentList")
    suspend fun getCreatorContentList(@Body body: RequestBody): TordaRiaContentList

    // 获取文章详情
    @POST("/boapi/v1/article/detail")
    suspend fun getArticleDetail(@Body body: RequestBody): ArticleDetailData

    // 获取评论列表
    @POST("/boapi/v1/comment/list")
    suspend fun getComments(@Body body: RequestBody): CommentsData

    // 订阅操作
    @POST("/boapi/v1/subscribe/action")
    suspend fun updateSubscription(@Body body: RequestBody): ResultCodeData

    // 点赞上报
    @POST("/boapi/v1/report/thumbup")
    suspend fun reportThumbUp(@Body body: RequestBody): ResultCodeData

    // 添加评论
    @POST("/boapi/v1/comment/add")
    suspend fun addComment(@Body body: RequestBody): ResultCodeData

    // 记录收藏
    @POST("/boapi/v1/favorites/record")
    suspend fun recordFavorite(@Body body: RequestBody): ResultCodeData

    /**
     * 上报采集事件
     */
    @POST("/collection/v1/event")
    suspend fun reportShortVideoShown(@Body info: RequestBody): ShortVideoShownResult

    /**
     * 上报采集事件
     */
    @POST("/collection/v1/event")
    suspend fun reportShortVideoEvent(@Body info: RequestBody): ShortVideoShownResult

    /**
     * 上报采集事件
     */
    @POST("/collection/v1/event")
    suspend fun reportShortVideoAction(@Body info: RequestBody): ShortVideoShownResult

    // 获取用户主页信息
    @POST("/boapi/v1/tordaria/homepage")
    suspend fun getUserHomePage(@Body body: RequestBody): UserHomePage
}
