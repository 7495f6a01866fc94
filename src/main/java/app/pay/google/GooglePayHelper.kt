/*
 * Wraps the Play Billing client in a single shared helper that looks up products, launches
 * purchase flows and settles purchases, reporting every outcome to one PurchaseListener. A caller
 * sets the listener and calls startConnection, which reports onConnected. queryInAppSku or
 * launchSubscriptionFlow then fetches product details asynchronously, and the details callback
 * starts the billing flow on the Activity found behind the stored context. Play delivers results
 * to onPurchasesUpdated, which forwards them to the listener. consumePurchase or
 * consumeOwnedInAppPurchases then consume in-app items or acknowledge subscriptions, and report
 * onPurchaseSuccess. The lazily built client, the listener and activeSubscription are the state
 * these calls share.
 */
package app.pay.google

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.ads.signing.ToastUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.alnora.pay.R
import com.zalsaro.common.base.SingletonHolder
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.LogUtil
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only through the companion. Implementing
 * PurchasesUpdatedListener lets this same object be registered as the client's listener in
 * billingClientLazy.
 */
class GooglePayHelper private constructor(context: Context) : PurchasesUpdatedListener {

    /**
     * The constructor reference is handed to SingletonHolder, which receives the Context needed to
     * build an instance.
     */
    companion object : SingletonHolder<GooglePayHelper, Context>(::GooglePayHelper) {

        // Unwraps ContextWrappers until an Activity is found
        private fun findActivity(context: Context?): Activity? {
            // The Activity check must come before the ContextWrapper check, because an Activity is
            // itself a ContextWrapper. The result is null for a null context, or when the wrapper
            // chain ends in a context that is not an Activity.
            var activity: Activity? = null
            if (context != null) {
                if (context is Activity) {
                    activity = context
                } else if (context is ContextWrapper) {
                    activity = findActivity(context.baseContext)
                }
            }
            return activity
        }
    }

    /**
     * Read straight after wrapping, so this holds the constructor's context. Later code
     * dereferences it with !! and uses it to find the Activity for billing flows.
     */
    private val context: Context? = WeakReference(context).get()

    /**
     * The client is built on the first getBillingClient call and registers this helper for
     * purchase updates. The library requires pending purchases to be enabled before build.
     */
    private val billingClientLazy = lazy {
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    }

    /**
     * Set only from the first owned subscription seen in onSubscriptionDetailsResponse, and never
     * cleared there. While it is set, a new subscription flow replaces it rather than adding a
     * second one.
     */
    private var activeSubscription: Purchase? = null

    /**
     * Every callback uses ?. on this field, so with no listener set, results are dropped without
     * notice.
     */
    private var listener : PurchaseListener? = null

    /**
     * Callback for consumeOwnedInAppPurchases. Success needs both an OK consume and a PURCHASED
     * state, so a pending purchase produces no callback. outToken is not used.
     */
    private fun onPurchaseConsumed(purchase: Purchase, result: BillingResult, outToken: String) {
        LogUtil.e(">>>>onConsumeResponse:", "message:" + result.debugMessage + result.responseCode)
        if (result.responseCode == BillingClient.BillingResponseCode.OK
            && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            listener?.onPurchaseSuccess(purchase)
        }
    }

    /**
     * Callback for consumePurchase with INAPP. It applies the same success rule as
     * onPurchaseConsumed, without logging.
     */
    private fun onInAppConsumed(purchase: Purchase, result: BillingResult, outToken: String) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK
            && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            listener?.onPurchaseSuccess(purchase)
        }
    }

    /**
     * Only the response code is checked, because consumePurchase already required the PURCHASED
     * state before acknowledging.
     */
    private fun onSubscriptionAcknowledged(purchase: Purchase, result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            listener?.onPurchaseSuccess(purchase)
        }
    }

    /**
     * A null or empty details list means the SKU is unknown to Play. The user sees a toast and the
     * listener gets onOrderError with -2. Otherwise one flow is launched per returned detail,
     * which is one flow for the single queried SKU.
     */
    private fun onInAppDetailsResponse(sku:String, result: BillingResult, foundSkuDetails: MutableList<SkuDetails>?) {
        if (foundSkuDetails == null || foundSkuDetails.size == 0) {
            LogUtil.e(
                "GooglePayUtils",
                "not match" + result.debugMessage + result.responseCode
            )
            ToastUtil.showToast(
                context!!.getString(R.string.pay_google_no_package),
                context
            )
            listener?.onOrderError(sku,-2)
        } else {
            for (foundSkuDetail in foundSkuDetails) {
                val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(foundSkuDetail).build()
                // The !! throws unless the helper was created from a context backed by an
                // Activity. A non-OK launch code is passed to onOrderError unchanged.
                val responseCode = getBillingClient().launchBillingFlow(findActivity(context)!!, purchaseParams).responseCode
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    listener?.onOrderError(foundSkuDetail.sku,responseCode)
                }
            }
        }
    }

    /**
     * Unlike the in-app path, an empty details list only shows a toast and does not call
     * onOrderError.
     */
    private fun onSubscriptionDetailsResponse(
        productType: ProductType,
        result: BillingResult,
        foundSkuDetails: MutableList<SkuDetails>?,
    ) {
        // Synchronous read of owned subscriptions, done before launching, so activeSubscription
        // can point at the subscription to replace.
        val purchaseQueryResult = getBillingClient().queryPurchases(BillingClient.SkuType.SUBS)
        LogUtil.e("GooglePayUtils", "当前订阅的套餐:" + purchaseQueryResult.purchasesList)
        if (!purchaseQueryResult.purchasesList.isNullOrEmpty()) {
            activeSubscription = purchaseQueryResult.purchasesList!![0]
        }
        // A disconnected service shows the network toast and stops before any flow is launched.
        if (result.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            ToastUtil.showToast(
                context!!.getString(R.string.pay_check_network),
                context
            )
            return
        }

        if (foundSkuDetails == null || foundSkuDetails.isEmpty()) {
            ToastUtil.showToast(
                context!!.getString(R.string.pay_google_no_package),
                context
            )
        } else {
            for (foundSkuDetail in foundSkuDetails) {
                val purchaseParamsBuilder = BillingFlowParams.newBuilder()
                    .setSkuDetails(foundSkuDetail)
                if (activeSubscription != null) {
                    // Example: UPGRADE gives IMMEDIATE_WITH_TIME_PRORATION, which switches at once
                    // with credit for unused time. Every other ProductType gives DEFERRED, where
                    // the change waits until the current period renews.
                    val replaceSkusProrationMode =
                        if (productType == ProductType.UPGRADE) BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION else BillingFlowParams.ProrationMode.DEFERRED
                    val subsUpdateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setReplaceSkusProrationMode(replaceSkusProrationMode)
                        .setOldSkuPurchaseToken(activeSubscription!!.purchaseToken)
                        .build()
                    purchaseParamsBuilder.setSubscriptionUpdateParams(subsUpdateParamsBuilder)
                }

                val responseCode = getBillingClient().launchBillingFlow(findActivity(context)!!, purchaseParamsBuilder.build()).responseCode
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    listener?.onOrderError(foundSkuDetail.sku,responseCode)
                }
            }
        }
    }

    /**
     * Results are forwarded unfiltered, including user cancellations and errors, so the listener
     * must inspect the response code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        listener?.onPurchasesUpdated(result, purchases)
    }

    /**
     * Only OK counts as supported. Any other code is logged and yields false.
     */
    fun isSubscriptionSupported(): Boolean {
        val billingResult = getBillingClient().isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val responseCode = billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            LogUtil.e("GooglePayUtils","areSubscriptionsSupported() got an error response: $responseCode")
        }
        return responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Consumes every owned in-app purchase, so each product can be bought again. A null list
     * returns at once. Each consume runs asynchronously and may produce its own onPurchaseSuccess.
     */
    fun consumeOwnedInAppPurchases() {
        val purchaseQueryResult = getBillingClient().queryPurchases(BillingClient.SkuType.INAPP)
        for (purchase in purchaseQueryResult.purchasesList ?: return) {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            getBillingClient().consumeAsync(consumeParams) { result, outToken ->
                onPurchaseConsumed(purchase,result,outToken)
            }
        }
    }

    /**
     * Any type string other than INAPP or SUBS is ignored. Subscriptions are acknowledged, not
     * consumed, and a non-PURCHASED subscription gets no callback at all.
     */
    fun consumePurchase(purchase: Purchase, purchaseType: String) {
        LogUtil.e("GooglePayUtils", "consumeAsync")
        if (purchaseType == BillingClient.SkuType.INAPP) {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            getBillingClient().consumeAsync(consumeParams) { result, outToken ->
                onInAppConsumed(purchase, result, outToken)
            }
        } else if (purchaseType == BillingClient.SkuType.SUBS) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    getBillingClient().acknowledgePurchase(acknowledgePurchaseParams) { result ->
                        onSubscriptionAcknowledged(purchase, result)
                    }
                } else {
                    // An already acknowledged subscription is reported as a success at once,
                    // without calling the client.
                    listener?.onPurchaseSuccess(purchase)
                }
            }
        }
    }

    fun getBillingClient(): BillingClient {
        return billingClientLazy.value
    }

    /**
     * Only an OK setup calls onConnected. A failed setup is just logged, and a disconnect is
     * ignored with no retry.
     */
    fun startConnection() {
        getBillingClient().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtil.e("GooglePayUtils", "initOk")
                    listener?.onConnected()
                } else {
                    LogUtil.e("GooglePayUtils", "initNok")
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
    }



    /**
     * The Play services check comes first, and on failure only a toast results. An empty sku
     * returns before any query, after the list has been built.
     */
    fun queryInAppSku(sku:String) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            ToastUtil.showToast(
                context!!.getString(R.string.pay_google_device_not_support),
                context
            )
            return
        }
        val params = SkuDetailsParams.newBuilder()
        val skuList: MutableList<String> = ArrayList()
        skuList.add(sku)
        if(sku.isEmpty()){
            return
        }
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        getBillingClient().querySkuDetailsAsync(params.build()) { result, foundSkuDetails ->
            onInAppDetailsResponse(sku,result, foundSkuDetails)
        }
    }
    /**
     * Subscription purchases are merged into the in-app list only for the log line. The listener
     * receives the raw subscription result whatever its code, and only when subscriptions are
     * supported.
     */
    fun queryPurchases() {
        val purchaseQueryResult = getBillingClient().queryPurchases(BillingClient.SkuType.INAPP)
        if (isSubscriptionSupported()) {
            val subscriptionResult = getBillingClient().queryPurchases(BillingClient.SkuType.SUBS)
            if (subscriptionResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseQueryResult.purchasesList!!.addAll(subscriptionResult.purchasesList!!)
            } else {
                LogUtil.e("GooglePayUtils", "Got an error response trying to query subscription purchases")
            }
            listener?.onPurchaseVerified(subscriptionResult)
        }
        LogUtil.e("GooglePayUtils", "queryHavePurchased: " + purchaseQueryResult.purchasesList)
    }
    /**
     * Replaces any earlier listener. Passing null detaches it.
     */
    fun setListener(listener: PurchaseListener?) {
        this.listener = listener
    }
    /**
     * After the Play services check, this queries SUBS details for newSku. productType is carried
     * through to onSubscriptionDetailsResponse, where it picks the proration mode.
     */
    fun launchSubscriptionFlow(newSku: String, productType: ProductType) {
        LogUtil.e("GooglePayUtils", "newSku:"+newSku)
        LogUtil.e("GooglePayUtils", "productType:$productType")
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            ToastUtil.showToast(
                context!!.getString(R.string.pay_google_device_not_support),
                context
            )
        } else{
            val skuList: MutableList<String> = ArrayList()
            skuList.add(newSku)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            getBillingClient().querySkuDetailsAsync(params.build()) {
                    result, foundSkuDetails -> onSubscriptionDetailsResponse(productType, result, foundSkuDetails)
            }
        }
    }
}
