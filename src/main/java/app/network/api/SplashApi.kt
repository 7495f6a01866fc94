/*
 * Declares two suspend POST endpoints: one for the startup animation ad, and one for a template
 * fetched by device id under /auth rather than /boapi.
 */
package app.network.api

import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.bean.splash.Template
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashApi {
    @POST("/boapi/v1/startup/animation")
    suspend fun getSplashAnimation(@Body body: RequestBody): SplashAd

    @POST("/auth/v2/tenant/template/bydeviceid")
    suspend fun getTemplate(@Body body: RequestBody): Template
}
