/*
 * Retrofit service for the collection back end, whose paths start with /collection/v1 rather than
 * /boapi. Besides the event uploads, it reads CycleTimeData from /cycle and sends user behaviour
 * as a single multipart part.
 */
package app.network.api

import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.playerCollection.CycleTimeData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Player analytics. The event uploads share /collection/v1/event and are told apart by the
 * "eventId" in the body; EPG and time-shift records, which carry no eventId, have their own paths.
 */
interface PlayerCollectionApi {

    @POST("/collection/v1/cycle")
    suspend fun getCycleTime(@Body body: RequestBody): CycleTimeData

    /**
     * Six methods map to this same path, so Retrofit builds the same request for each of them.
     * Only the body the caller passes differs.
     */
    @POST("/collection/v1/event")
    suspend fun sendEventStats(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/event")
    suspend fun sendEventInfo(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/event")
    suspend fun sendEventLog(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/event")
    suspend fun sendEventData(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/event")
    suspend fun sendEvent(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/event")
    suspend fun sendEventRecord(@Body body: RequestBody): ResultCodeData

    /**
     * Behaviour goes as one multipart part instead of a JSON body. The part's name and content
     * come from the MultipartBody.Part the caller builds, because the annotation gives no name.
     */
    @Multipart
    @POST("/collection/v1/behavior")
    suspend fun postUserBehavior(@Part userBehavior: MultipartBody.Part): ResultCodeData

    @POST("/collection/v1/epg")
    suspend fun postEpg(@Body body: RequestBody): ResultCodeData

    @POST("/collection/v1/timeshift")
    suspend fun postTimeShift(@Body body: RequestBody): ResultCodeData
}
