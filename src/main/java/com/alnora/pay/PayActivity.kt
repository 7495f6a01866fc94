/*
 * Runs one Google Play purchase for the SKU passed in by route and returns the outcome to the
 * caller through setResult. onCreate injects the extras, makes a tap on the root layout close the
 * screen, takes the shared GooglePayHelper, registers this screen as its listener and starts the
 * billing connection. Once connected, owned in-app purchases are consumed first. Then either the
 * in-app SKU is queried or the subscription flow is launched, depending on productType. Every
 * purchase update is consumed, and a successful consume ends with RESULT_OK.
 */
package com.alnora.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.pay.binding.LinearLayoutBinding
import app.pay.google.GooglePayHelper
import app.pay.google.PurchaseListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.viewModel.PayViewModel

@Route(path = "/pay/activity")
class PayActivity : BaseVMActivity<PayViewModel, LinearLayoutBinding>(), PurchaseListener {

    /**
     * Assigned in onCreate before startConnection, so every listener callback finds it set.
     */
    private lateinit var googlePayUtils: GooglePayHelper

    /**
     * Filled from the "skuId" extra when ARouter injects; if it is null, onConnected neither
     * queries nor launches anything.
     */
    @Autowired
    @JvmField
    var skuId: String? = ""

    /**
     * NORMAL means an in-app product, and any other value is treated as a subscription; injection
     * can replace the default with null.
     */
    @Autowired
    @JvmField
    var productType: ProductType? = ProductType.NORMAL

    override fun initVM(): PayViewModel {
        var viewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        return viewModel
    }

    override fun provideContentViewId(): Int {
        return R.layout.pay_activity
    }

    override fun startObserve() {

    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // 0 is the Billing Library's OK code; each purchase is consumed as INAPP for NORMAL and as
        // SUBS otherwise, and a null list leaves the screen open.
        if (billingResult.responseCode == 0) {
            if (purchases != null) {
                for (p in purchases) {
                    val type =
                        if (productType == ProductType.NORMAL) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
                    googlePayUtils.consumePurchase(p, type)
                }
            }
        } else {
            // Any other response closes the screen as RESULT_CANCELED, with the billing debug
            // message under "message".
            val intent = Intent()
            intent.putExtra("message", billingResult.debugMessage)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }


    override fun onConnected() {
        // Purchases the user already owns are consumed before a new purchase begins.
        googlePayUtils.consumeOwnedInAppPurchases()
        if (productType == ProductType.NORMAL) {
            skuId?.let { googlePayUtils.queryInAppSku(it) }
        } else {
            // A null productType reaches this branch and then starts nothing.
            productType?.let { type ->
                skuId?.let { googlePayUtils.launchSubscriptionFlow(it, type) }
            }
        }
    }

    override fun onPurchaseVerified(purchasesResult: Purchase.PurchasesResult?) {

    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Reached after consumePurchase succeeds; the result carries "pay Success" under
        // "message".
        LogUtil.e(TAG, "onConsumeFinished: google消耗商品" + purchase.skus + "成功，开始服务器消耗")
        Toast.makeText(this, "購買並消費成功", Toast.LENGTH_SHORT).show()
        val intent = Intent()
        intent.putExtra("message", "pay Success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOrderError(sku: String?, code: Int) {
        // Code 7 only adds a log line. For every code the screen closes without setResult, so the
        // caller receives RESULT_CANCELED with no data.
        if (code == 7) {
            LogUtil.e(TAG, "onPurchasesFail: ${sku}已购买，未消费")
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the connection starts, because onConnected reads skuId and
        // productType.
        ARouter.getInstance().inject(this)
        dataBinding.rootLayout.setOnClickListener {
            finish()
        }
        googlePayUtils = GooglePayHelper.getInstance(this)
        googlePayUtils.let {
            it.setListener(this)
            it.startConnection()
        }
    }

    companion object {
        var activeCount = 1
            private set
    }


}
