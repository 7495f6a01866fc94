/*
 * Declares suspend POST endpoints under /boapi/v2/integral for the current integral, adding
 * integral, the rules and the goods list, each parsed into its own reply bean.
 */
package app.network.api

import com.zalsaro.network.bean.IntegralData
import com.zalsaro.network.bean.IntegralListData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.shop.GoodsListData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each call posts a caller-built RequestBody and returns its reply bean.
 */
interface IntegralApi {
    @POST("/boapi/v2/integral/current")
    suspend fun getCurrentIntegral(@Body body:RequestBody) : IntegralData

    /**
     * The reply carries only a result code, with no updated total.
     */
    @POST("/boapi/v2/integral/add")
    suspend fun addIntegral(@Body body:RequestBody) : ResultCodeData

    @POST("/boapi/v2/integral/rule")
    suspend fun getIntegralRule(@Body body:RequestBody) : IntegralListData

    @POST("/boapi/v2/integral/goods/list")
    suspend fun getGoodsList(@Body body:RequestBody) : GoodsListData
}
