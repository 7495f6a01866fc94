/*
 * Retrofit service for the creator area under /boapi/v2/tordaria: profiles, home pages,
 * subscription changes, comments, the feed, the subscriber list and the like list. Each call POSTs
 * a body the caller has already built and reads back its own bean.
 */
package app.network.api

import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.tordaria.CommentData
import com.zalsaro.network.bean.tordaria.TrendsData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.bean.tordaria.UserProfileData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creator pages: profiles, their home pages, follows and the member's own activity lists.
 */
interface TordaRiaApi {

    @POST("/boapi/v2/tordaria/user/profile")
    suspend fun getUserProfile(@Body body: RequestBody): UserProfileData

    @POST("/boapi/v2/tordaria/user/homepage")
    suspend fun getUserHomePage(@Body body: RequestBody): UserHomePage

    /**
     * A single update path serves subscription changes, and its reply carries only a result code.
     */
    @POST("/boapi/v2/tordaria/user/subscriber/update")
    suspend fun changeSubscription(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/tordaria/comment/list")
    suspend fun getCommentList(@Body body: RequestBody): CommentData

    @POST("/boapi/v2/tordaria/user/feed")
    suspend fun getTrends(@Body body: RequestBody): TrendsData

    /**
     * The subscriber list shares the /user/subscriber prefix with changeSubscription but returns
     * the list bean FansDate.
     */
    @POST("/boapi/v2/tordaria/user/subscriber/list")
    suspend fun getFans(@Body body: RequestBody): FansDate

    @POST("/boapi/v2/tordaria/like/list")
    suspend fun getPraiseList(@Body body: RequestBody): PraiseDate
}
