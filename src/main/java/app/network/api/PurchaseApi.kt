/*
 * Retrofit service for paid content: redemption codes, order history, package lists, the current
 * subscription, order creation, and the Google Play check and callback. Each call POSTs a body the
 * caller has already built, and getProductListByType also fills in a path segment.
 */
package app.network.api

import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.pay.OrderCheckData
import com.zalsaro.network.bean.pay.OrderData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Packages, orders and subscriptions. The product type (e.g. "svod", "tvod") is a path segment of
 * getProductListByType.
 */
interface PurchaseApi {

    @POST("/boapi/v2/user/redemption")
    suspend fun redeem(@Body body: RequestBody): ResultCodeData

    @POST("/boapi/v2/package/order/list")
    suspend fun getOrders(@Body body: RequestBody): PurchaseHistoryData

    /**
     * Retrofit URL-encodes type and puts it in place of {type}. For example, "svod" posts to
     * /boapi/v2/package/svod/list.
     */
    @POST("/boapi/v2/package/{type}/list")
    suspend fun getProductListByType(@Path("type") type: String, @Body body: RequestBody): PurchaseData

    /**
     * The content package list returns the same PurchaseData bean as the typed list, but it has no
     * path segment.
     */
    @POST("/boapi/v2/content/package/list")
    suspend fun getProductList(@Body body: RequestBody): PurchaseData

    @POST("/boapi/v2/package/current/subscribe")
    suspend fun getCurrentSubscribe(@Body body: RequestBody): SubscriptionResultData

    /**
     * Creating an order returns OrderData. The check returns OrderCheckData, and the v1 Google Pay
     * callback returns only a result code.
     */
    @POST("/boapi/v2/package/purchase")
    suspend fun purchase(@Body body: RequestBody): OrderData

    @POST("/boapi/v2/package/check")
    suspend fun checkGooglePay(@Body body: RequestBody): OrderCheckData

    @POST("/boapi/v1/googlepay/callback")
    suspend fun googlePayCallback(@Body body: RequestBody): ResultCodeData
}
