package app.network.api

import com.zalsaro.network.bean.AuthResultCodeData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OfflineDownloadApi {

    /** Whether the member may download for offline play, and until when. */
    @POST("/boapi/v2/download/auth")
    suspend fun authOfflineDownload(@Body body: RequestBody): AuthResultCodeData
}
