package app.network.api

import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.ad.AdResultCodeData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Ad protocol. getAdContent and signDevice answer with an encrypted body (see XMediaCryptoR);
 * resultCode 1001 on getAdContent asks the device to sign again.
 */
interface AdApi {

    @POST("/boapi/v2/ads/query")
    suspend fun getAdContent(@Body body: RequestBody): AdResultCodeData

    @POST("/boapi/v2/ads/show")
    suspend fun showAd(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/ads/sign")
    suspend fun signDevice(@Body body: RequestBody): AdResultCodeData
}
