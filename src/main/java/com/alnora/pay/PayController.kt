/*
 * Drives Google Play payments for a host FragmentActivity by pairing GooglePayHelper billing
 * callbacks with PayViewModel server requests, and reports outcomes through PayCallback. init
 * connects billing, observes four LiveData results and asks for the current subscription. The
 * caller then calls startPay: NORMAL products are reported ready at once, and others first have
 * stored purchases checked with the server. Next, startOrder requests an order, and its result
 * launches the in-app or subscription purchase. A completed purchase is consumed, saved to
 * GooglePayStore and posted to the server, and the server's confirmation removes the record and
 * reports success. productType, orderId and pendingConsume are shared across these callbacks, so
 * the call order matters.
 */
package com.alnora.pay

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.ads.signing.ToastUtil
import app.pay.PayCallback
import app.pay.google.GooglePayHelper
import app.pay.google.GooglePayStore
import app.pay.google.GooglePlayLocalData
import app.pay.google.PurchaseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.pay.OrderCheckData
import com.zalsaro.network.bean.pay.OrderData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.viewModel.PayViewModel

class PayController(val activity: FragmentActivity) : LifecycleObserver, PurchaseListener {

    /**
     * Becomes true only in onConnected; until then startPay answers onPayNotReady.
     */
    private var billingReady = false
    private var subscriptionResult: SubscriptionResultData? = null
    private var selectedProduct: PurchaseData.Product? = null
    private val tag: String = PayController::class.java.simpleName
    /**
     * Set by startPay, forced to UPGRADE in onPurchaseVerified and possibly changed to DOWNGRADE
     * in payUpgrade; it picks the SKU type to consume and the flag posted to the server.
     */
    private var productType: ProductType = ProductType.UPGRADE
    private var payViewModel: PayViewModel? = null
    private var callback: PayCallback? = null
    private var contentId: String = ""
    private var memberId: String = ""
    /**
     * Comes from the server's order result; it is paired with the purchase in both the local
     * record and the server callback.
     */
    private var orderId: String = ""
    /**
     * Last result delivered to onPurchaseVerified; while it is null, verifyPurchases reports ready
     * without a server check.
     */
    private var purchasesResult: Purchase.PurchasesResult? = null
    private var googlePayUtils: GooglePayHelper? = null
    private var payType: String = "googlepay"

    /**
     * The purchase last saved to GooglePayStore; it is removed only when the server confirms the
     * consume.
     */
    private var pendingPurchase: GooglePlayLocalData? = null

    // Set while purchases found on connect are consumed again; suppresses the user-facing feedback
    private var pendingConsume = false

    private fun onSubscriptionResult(data: SubscriptionResultData?) {
        subscriptionResult = data
    }

    private fun onOrderCheck(data: OrderCheckData) {
        handleOrderCheck(data)
    }

    private fun onOrderResult(data: OrderData) {
        // Only resultCode 0 with payType "googlepay" moves on to billing; other pay types end here
        // without a callback. pendingConsume is cleared so the new purchase shows its toast and
        // success.
        if (data?.resultCode == 0) {
            orderId = data.orderId
            when (payType) {
                "googlepay" -> {
                    pendingConsume = false
                    if (productType == ProductType.NORMAL) {
                        payWithGooglePay()
                    } else {
                        payUpgrade()
                    }
                }
            }
        } else {
            callback?.onOrderFailed()
        }
    }

    private fun onConsumeResult(data: ResultCodeData) {
        // A non-zero result leaves the local record stored and fires no callback.
        if (data.resultCode == 0) {
            pendingPurchase?.let {
                GooglePayStore.removePayInfo(it)
            }
            // When a leftover purchase is processed again, its record is removed without telling
            // the user.
            if (!pendingConsume) {
                callback?.onPaySuccess()
            }
            pendingConsume = false
        }
    }

    fun setCallback(callback: PayCallback) {
        this.callback = callback
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // On OK, purchases are consumed as INAPP for NORMAL and as SUBS for every other type.
        if (billingResult.responseCode == 0) {
            if (purchases != null && purchases.size > 0) {
                for (p in purchases) {
                    if (productType == ProductType.NORMAL) {
                        googlePayUtils?.consumePurchase(p, BillingClient.SkuType.INAPP)
                        continue
                    }
                    googlePayUtils?.consumePurchase(p, BillingClient.SkuType.SUBS)
                }
            } else {
                Log.e(tag, "onPurchasesUpdated: $orderId")
                // An OK update with no purchases is reported as empty; any other response code is
                // only logged.
                callback?.onPurchasesEmpty()
            }

        } else {
            LogUtil.e(tag, "message:" + billingResult.debugMessage)
        }
    }

    override fun onConnected() {
        googlePayUtils?.let {
            it.queryPurchases()
        }
        billingReady = true
    }

    private fun dispatchPurchases(purchasesResult: Purchase.PurchasesResult?) {
        // A missing or failed subscription query gives onPayNotReady; for example, when the query
        // has not returned yet, subscriptionResult is still null. A disallowed payment method
        // gives onCheckFailed.
        if (subscriptionResult?.resultCode == 0) {
            if (isGooglePayAvailable()) {
                verifyPurchases(purchasesResult)
            } else {
                callback?.onCheckFailed()
            }
        } else {
            callback?.onPayNotReady()
        }
    }

    /**
     * Stored for the next non-NORMAL startPay. Each purchase whose isAcknowledged is false is consumed as
     * SUBS with pendingConsume set, so the user sees no toast and no success.
     */
    override fun onPurchaseVerified(purchasesResult: Purchase.PurchasesResult) {
        // Stored even when the list is empty.
        this.purchasesResult = purchasesResult
        val purchases = purchasesResult.purchasesList
        if (purchases == null || purchases.isEmpty())
            return

        val purchaseList = purchasesResult.purchasesList!!
        for (p in purchaseList) {
            if (!p.isAcknowledged) {
                // UPGRADE makes onPurchaseSuccess post "1" for these leftover purchases.
                productType = ProductType.UPGRADE
                pendingConsume = true
                googlePayUtils?.consumePurchase(p, BillingClient.SkuType.SUBS)
            }
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        LogUtil.e(tag, "onConsumeFinished: google消耗商品" + purchase.skus + "成功，开始服务器消耗")
        if (!pendingConsume) {
            // The wait toast is shown only for a purchase the user has just made.
            ToastUtil.showToast(activity.getString(R.string.pay_google_wait_a_while), activity)
        }
        // The record is saved before the server post and is removed only when onConsumeResult gets
        // resultCode 0.
        pendingPurchase = GooglePlayLocalData(orderId, purchase, productType)
        GooglePayStore.savePayInfo(pendingPurchase!!)
        // The last argument is "2" for DOWNGRADE and "1" for NORMAL and UPGRADE.
        payViewModel?.postGooglePayCallback(
            orderId,
            purchase.signature,
            purchase.originalJson,
            if (productType == ProductType.DOWNGRADE) "2" else "1"
        )
    }

    override fun onOrderError(sku: String, code: Int) {
        // Every SKU and code gets the same toast; no callback fires and no state changes.
        ToastUtil.showToast(activity.getString(R.string.pay_google_purchase_fail), activity)
    }

    private fun handleOrderCheck(data: OrderCheckData) {
        if (data.resultCode == 0) {
            // A null memberId from the server means no conflicting purchase, so payment can start.
            // A matching member gets an order right away, with contentId sent only for "tvod"
            // products. Any other member gives onMemberMismatch.
            if (data.memberId == null) {
                callback?.onReadyToPay()
            } else {
                if (data.memberId == memberId) {
                    if (selectedProduct?.productType == "tvod") {
                        payViewModel?.requestOrder(
                            selectedProduct?.productId.toString(),
                            contentId
                        )
                    } else {
                        payViewModel?.requestOrder(selectedProduct?.productId.toString(), "")
                    }
                } else {
                    callback?.onMemberMismatch()
                }
            }
        } else {
            callback?.onCheckFailed()
        }
    }

    // Only a subscription paid through Google Play or offline may be changed here
    private fun isGooglePayAvailable(): Boolean {
        // "offline-pay" gives true and any other method gives false; a null anywhere in the chain
        // gives true.
        return subscriptionResult?.subscription?.productTime?.paymentMethod?.let {
            when (it) {
                "googlepay", "offline-pay" -> {
                    true
                }
                else -> {
                    false
                }
            }
        } ?: true
    }

    private fun verifyPurchases(purchasesResult: Purchase.PurchasesResult?) {
        purchasesResult?.let {
            // Joins the orderId of each purchase with commas: three purchases give "p1,p2,p3".
            // purchasesList must be non-null here. An empty list goes straight to onReadyToPay.
            val productIdArray = StringBuffer()
            val purchaseList = purchasesResult.purchasesList!!
            for (i in purchaseList.indices) {
                productIdArray.append(purchasesResult.purchasesList!![i].orderId)
                if (i != purchasesResult.purchasesList!!.size - 1) {
                    productIdArray.append(",")
                }
            }

            if (productIdArray.isNotEmpty()) {
                payViewModel?.requestOrderCheck(productIdArray.toString())
            } else {
                callback?.onReadyToPay()
            }
        }
        // The let block is skipped for null, so a missing result is reported as ready here.
        if (purchasesResult == null) {
            callback?.onReadyToPay()
        }
    }

    fun startOrder(payType: String) {
        // Kept so that onOrderResult knows which gateway to start.
        this.payType = payType
        payViewModel?.requestOrder(selectedProduct?.productId.toString(), contentId, payType)
    }

    fun setSubscriptionResult(subscriptionResultData: SubscriptionResultData) {
        this.subscriptionResult = subscriptionResultData
    }

    private fun payWithGooglePay() {
        val product = selectedProduct ?: return
        var externalCode = ""
        // If several "googlepay" gateways exist, the last one wins; with none, an empty code is
        // queried.
        product.payGateways.forEach {
            when (it.gatewayCode) {
                "googlepay" -> {
                    externalCode = it.externalCode ?: ""
                }
            }
        }

        googlePayUtils?.queryInAppSku(externalCode)
    }

    private fun payUpgrade(){
        val product = selectedProduct ?: return
        var externalCode: String? = ""
        product.payGateways.forEach {
            when (it.gatewayCode) {
                "googlepay" -> {
                    externalCode = it.externalCode
                }
            }
        }
        //比较当前订阅和选择的订阅的Grade。小则为下级，大则为上级
        val selectedSubscription = subscriptionResult
        selectedSubscription?.let {
            val currentGrade = it.subscription?.product?.grade
            val selectedGrade = product.grade
            // With current grade "3" and selected grade 2, productType becomes DOWNGRADE. An equal
            // or higher grade leaves it as startPay set it.
            if (!currentGrade.isNullOrEmpty() && currentGrade.toInt() > selectedGrade) {
                productType = ProductType.DOWNGRADE
            }
        }

        val code = externalCode
        // A product with no Google Play code stops here without any callback.
        if (code.isNullOrEmpty()) {
            return
        } else {
            googlePayUtils?.launchSubscriptionFlow(code, productType)
        }
    }

    fun init() {
        // init must run before startPay, because billingReady and the observers are set up only
        // from here.
        googlePayUtils = GooglePayHelper.getInstance(activity)

        googlePayUtils?.let {
            it.setListener(this)
            it.startConnection()
        }

        payViewModel = PayViewModel()
        observeViewModel()
        payViewModel?.let {
            it.queryCurrentSubscribe()
        }
    }

    private fun observeViewModel() {
        // Observers are bound to the activity's lifecycle, so results arrive only while it is at
        // least started.
        payViewModel?.let {
            it.subscriptionResult.observe(activity, this@PayController::onSubscriptionResult)
            it.orderCheck.observe(activity, this@PayController::onOrderCheck)
            it.orderData.observe(activity, this@PayController::onOrderResult)
            it.payCallbackResult.observe(activity, this@PayController::onConsumeResult)
        }
    }

    fun startPay(
        product: PurchaseData.Product,
        productType: ProductType,
        memberId: String,
        contentId: String = ""
    ) {
        // The arguments are stored before the readiness check, so later callbacks use them even
        // when this call ends early.
        this.selectedProduct = product
        this.productType = productType
        this.contentId = contentId
        this.memberId = memberId
        LogUtil.e(
            tag,
            "startPay product: $product>>>productType: $productType>>>contentId: $contentId>>>memberId: $memberId"
        )

        if (!billingReady) {
            callback?.onPayNotReady()
            return
        }

        // Cleared so the purchase that follows shows its toast and success callback.
        pendingConsume = false
        if (productType == ProductType.NORMAL) {
            callback?.onReadyToPay()
        } else {
            dispatchPurchases(purchasesResult)
        }
    }

}
