/*
 * Runs each purchase request in a coroutine started by launchIO and publishes the response through
 * its own LiveData, so observers react to results rather than awaiting them. Every public method
 * builds a map of request fields, wraps it with getBody and passes it to the matching PurchaseApi
 * call. Each method returns the launched Job so the caller can cancel it. No call depends on
 * another inside the class. The only shared state is the LiveData holders, and each keeps just the
 * latest posted value.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.PurchaseApi
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.pay.OrderCheckData
import com.zalsaro.network.bean.pay.OrderData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import kotlinx.coroutines.Job

class PayViewModel : BaseViewModel<Any, Any>() {
    /**
     * A single PurchaseApi instance serves every request below.
     */
    private val repository: PurchaseApi = RetrofitClient.getNotificationSingleton()
    val redemptionResult = MutableLiveData<ResultCodeData>()
    val purchaseHistory = MutableLiveData<PurchaseHistoryData>()
    val purchaseData = MutableLiveData<PurchaseData>()
    val products = MutableLiveData<List<PurchaseData.Product>?>()
    val subscriptionResult = MutableLiveData<SubscriptionResultData>()
    val orderData = MutableLiveData<OrderData>()
    val orderCheck = MutableLiveData<OrderCheckData>()
    val payCallbackResult = MutableLiveData<ResultCodeData>()
    fun queryRedemptionCode(ticket: String): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["ticket"] = ticket
            val result: ResultCodeData = repository.redeem(getBody(body))
            // postValue is used because it may be called from any thread, including the coroutine
            // started by launchIO.
            redemptionResult.postValue(result)
        }
    }

    fun queryPurchaseHistory(page: Int, pageSize: Int): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["page"] = page
            body["mac"] = DeviceInfo.deviceMac
            body["pageSize"] = pageSize
            val result: PurchaseHistoryData = repository.getOrders(getBody(body))
            // Only responses with resultCode 0 reach purchaseHistory, so a failed query leaves
            // observers with the previous value and no update.
            if (result.resultCode == 0) {
                purchaseHistory.postValue(result)
            }
        }
    }

    fun queryProduct(page: Int, pageSize: Int, type: String): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["page"] = page
            body["pageSize"] = pageSize
            val result: PurchaseData = repository.getProductListByType(type, getBody(body))
            // Stamps the requested type onto the result, because purchaseData also receives
            // queryProductByContentId results and observers need to tell the two sources apart.
            result.type = type
            // purchaseData gets every response, failures included, while products is updated only
            // on resultCode 0 and may receive null.
            purchaseData.postValue(result)
            if (result.resultCode == 0) {
                products.postValue(result.products)
            }
        }
    }

    fun queryProductByContentId(contentId: String, type: String = "vod"): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["contentId"] = contentId
            body["type"] = type
            val result: PurchaseData = repository.getProductList(getBody(body))

            // Posted without a resultCode check and without setting type here.
            purchaseData.postValue(result)
        }
    }

    fun queryCurrentSubscribe(): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["mac"] = DeviceInfo.deviceMac
            val result: SubscriptionResultData = repository.getCurrentSubscribe(getBody(body))
            subscriptionResult.postValue(result)
        }
    }

    fun requestOrder(
        productId: String,
        contentId: String = "",
        payType: String = "googlepay",
        amount: String = ""
    ): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["productId"] = productId
            body["payType"] = payType
            // Empty contentId or amount leaves the key out entirely rather than sending a blank
            // value. For example, requestOrder("p1") sends only productId and payType "googlepay".
            if (contentId.isNotEmpty()) {
                body["contentId"] = contentId
            }
            if (amount.isNotEmpty()) {
                body["amount"] = amount
            }
            val result: OrderData = repository.purchase(getBody(body))
            orderData.postValue(result)
        }
    }

    fun requestOrderCheck(orderId: String): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["mac"] = DeviceInfo.deviceMac
            body["orderId"] = orderId
            val result: OrderCheckData = repository.checkGooglePay(getBody(body))
            // Copies the requested orderId onto the response so observers of orderCheck can match
            // a result to its order when several checks are in flight.
            result.orderId = orderId
            orderCheck.postValue(result)
        }
    }

    fun postGooglePayCallback(
        orderId: String,
        sign: String,
        signatureData: String,
        type: String
    ): Job {
        return launchIO {
            val body: MutableMap<String?, Any?> = HashMap()
            body["orderId"] = orderId
            body["sign"] = sign
            body["signtureData"] = signatureData
            body["type"] = type
            val result: ResultCodeData = repository.googlePayCallback(getBody(body))
            // Posted regardless of resultCode, so observers must check success themselves.
            payCallbackResult.postValue(result)
        }
    }
}
