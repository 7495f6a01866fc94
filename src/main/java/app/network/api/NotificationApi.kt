/*
 * Retrofit service for in-app messages and the Firebase push device. The message list, the unread
 * count and the read-state update sit under /boapi/v2/message, while the token upload and the open
 * records use /boapi/v1/device paths. Each call POSTs a body the caller has already built.
 */
package app.network.api

import com.alnora.network.bean.NotificationCountData
import com.alnora.network.bean.NotificationData
import com.zalsaro.network.bean.ResultCodeData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {
    @POST("/boapi/v2/message/list")
    suspend fun getMessages(@Body body: RequestBody): NotificationData

    @POST("/boapi/v2/message/new/count")
    suspend fun getUnreadCount(@Body body: RequestBody): NotificationCountData

    @POST("/boapi/v2/message/status/update")
    suspend fun updateReadState(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/device/firebase/token")
    suspend fun uploadFirebaseToken(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v1/device/firebase/openRecord")
    suspend fun postFirebaseOpenRecord(@Body body: RequestBody): ResultCodeData
}
