/*
 * Retrofit service for the member-facing back end. Each suspend method POSTs a RequestBody that
 * the caller has already built, and Retrofit converts the reply into the bean named as the return
 * type, so the interface holds no state and needs no call order of its own. Every path starts with
 * "/", so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries. Most calls sit under /boapi/v2. The play auth, the play, duration and favourite
 * records, and one category list use /boapi/v1.
 */
package app.network.api

import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.AvatarUploadData
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.TordaRiaHistoryData
import com.zalsaro.network.bean.VodCategory
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.bean.event.EventListData
import com.zalsaro.network.bean.login.AreaData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Portal, live, history, favourites, account and event endpoints. RetrofitClient hands this one
 * interface out as homeApi, historyApiSingleton, loginApi, editInfoApi, getClientSingleton() and
 * getEditInfoApiSingleton(). Play, favourite and duration records share their paths with VodApi.
 */
interface MainApi {

    /**
     * The menu list and its recommendations are two separate requests. The recommend path sits
     * under the menu path but is posted on its own.
     */
    @POST("/boapi/v2/portal/menu/list")
    suspend fun getHomeMenu(@Body body: RequestBody): HomeMenuData

    @POST("/boapi/v2/portal/menu/recommend/list")
    suspend fun getHomeMenuRecommend(@Body body: RequestBody): HomeMenuRecommend

    /**
     * Category contents and the favourites content list both parse into CategoryContentData,
     * although one sits under /portal and the other under /user.
     */
    @POST("/boapi/v2/portal/category/content/list")
    suspend fun getCategoryContent(@Body body: RequestBody): CategoryContentData

    @POST("/boapi/v2/user/favorites/content/list")
    suspend fun getFavoritesContent(@Body body: RequestBody): CategoryContentData

    /**
     * Two category lists parse into the same VodCategory bean: the portal one under v2 and a v1
     * one with a different path.
     */
    @POST("/boapi/v2/portal/category/list")
    suspend fun getVodCategories(@Body body: RequestBody): VodCategory

    @POST("/boapi/v1/category/list")
    suspend fun getVodCategory(@Body body: RequestBody): VodCategory

    /**
     * The three channel calls share the /livetv/channel prefix but return different beans: the
     * detail, the EPG schedule (ChannelEpgListData) and the related channels.
     */
    @POST("/boapi/v2/livetv/channel/detail")
    suspend fun getChannelDetail(@Body body: RequestBody): ChannelDetailInfo

    @POST("/boapi/v2/livetv/channel/program")
    suspend fun getChannelSchedules(@Body body: RequestBody): ChannelEpgListData

    @POST("/boapi/v2/livetv/channel/related")
    suspend fun getChannelRelated(@Body body: RequestBody): ChannelRelatedInfo

    @POST("/boapi/v2/live/room/list")
    suspend fun getLiveRoom(@Body body: RequestBody): LiveRoomData

    /**
     * PlayAuthData carries the PlayUrl list that PlayUrlCache.toCacheSource reduces to the default
     * stream for the short-video feed.
     */
    @POST("/boapi/v1/play/auth")
    suspend fun getPlayAuth(@Body body: RequestBody): PlayAuthData

    /**
     * The three v1 record calls (play, play duration and favourite) report to the server and read
     * back only a ResultCodeData.
     */
    @POST("/boapi/v1/play/record")
    suspend fun recordPlay(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/play/duration")
    suspend fun recordPlayDuration(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/favorites/record")
    suspend fun recordFavorite(@Body body: RequestBody): ResultCodeData

    /**
     * Watch history list and delete share the /play/watch/history prefix. Delete returns only a
     * result code, so the caller learns whether it worked but does not get the new list.
     */
    @POST("/boapi/v2/play/watch/history/list")
    suspend fun getWatchHistory(@Body body: RequestBody): WatchHistoryData

    @POST("/boapi/v2/play/watch/history/delete")
    suspend fun deletePlayRecord(@Body body: RequestBody): ResultCodeData

    /**
     * Creator browse history has its own list and delete pair under /tordaria, apart from the
     * watch history above.
     */
    @POST("/boapi/v2/tordaria/user/history")
    suspend fun getTordaRiaBrowseList(@Body body: RequestBody): TordaRiaHistoryData

    @POST("/boapi/v2/tordaria/user/history/delete")
    suspend fun deleteTordaRiaHistory(@Body body: RequestBody): ResultCodeData

    /**
     * The favourites list returns FavoritesData, and deleting entries has its own v2 path.
     * recordFavorite above uses a v1 path instead.
     */
    @POST("/boapi/v2/user/favorites/list")
    suspend fun getFavorites(@Body body: RequestBody): FavoritesData

    @POST("/boapi/v2/user/favorites/delete")
    suspend fun deleteFavorite(@Body body: RequestBody): ResultCodeData

    /**
     * LoginData comes from the common bean package, unlike most answers here. Logout and register
     * reply with a result code only.
     */
    @POST("/boapi/v2/user/login")
    suspend fun login(@Body body: RequestBody): LoginData

    @POST("/boapi/v2/user/logout")
    suspend fun logout(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/user/register")
    suspend fun register(@Body body: RequestBody): ResultCodeData

    /**
     * Getting a verification code and checking it are two independent calls. This interface keeps
     * nothing between them.
     */
    @POST("/boapi/v2/user/verificationcode/get")
    suspend fun sendVerificationCode(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/user/verificationcode/check")
    suspend fun checkCode(@Body body: RequestBody): ResultCodeData

    /**
     * The phone-or-email, password and member updates each reply with only a result code.
     */
    @POST("/boapi/v2/user/phoneoremail/update")
    suspend fun updatePhoneOrEmail(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/user/password/update")
    suspend fun updatePassword(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/user/update")
    suspend fun updateMember(@Body body: RequestBody): ResultCodeData

    /** The file travels as the multipart part "file"; the other fields go in the query. */
    @Multipart
    @POST("/boapi/v2/user/avatar/upload")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): AvatarUploadData

    @POST("/boapi/v2/system/phone/areacode/list")
    suspend fun getAreaCodes(@Body body: RequestBody): AreaData

    /** TV QR login: the phone confirms (action) the login of the TV with tvMac. */
    @POST("/boapi/v2/user/qr/login")
    suspend fun interactiveLogin(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/user/parentcontrolpin/get")
    suspend fun getParentControlPin(@Body body: RequestBody): ResultCodeData

    /**
     * Event calls cover the list, the details, whether an event is effective (EventExistNew),
     * joining and reporting the result. Join and result return a result code only.
     */
    @POST("/boapi/v2/activity/list")
    suspend fun getEventList(@Body body: RequestBody): EventListData

    @POST("/boapi/v2/activity/detail")
    suspend fun getEventDetails(@Body body: RequestBody): EventDetailsData

    @POST("/boapi/v2/activity/effective")
    suspend fun isEventEffective(@Body body: RequestBody): EventExistNew

    @POST("/boapi/v2/activity/join")
    suspend fun purchaseActivity(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/activity/result")
    suspend fun reportEvent(@Body body: RequestBody): ResultCodeData
}
