/*
 * Lets a tablet user pick a subscription product and drives its purchase through a PayController.
 * The product query result is split into a basic list and an additional list, each shown in its
 * own horizontal RecyclerView with a buy button that starts payment. An order result stores
 * orderInfo and requests an order check, and a check that matches that order and the signed-in
 * member opens the pay route with the stored SKU and the productType chosen at click time.
 * PayController callbacks report readiness, success and failures, and the footer tips text gets
 * clickable terms and privacy links whose URLs arrive asynchronously in linkInfo.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alnora.pay.PayController
import com.zalsaro.adapter.pay.TabletSubscriptionAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.setTipsClick
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.OrderData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.PayViewModel
import app.home.databinding.PackageListBaseBinding
import app.pay.PayCallback
import app.pay.PayDialog

/**
 * Its view model is a PayViewModel and its layout is bound to PackageListBaseBinding. A separate
 * ConfigViewModel supplies the legal links.
 */
class TabletPurchaseActivity : BaseVMActivity<PayViewModel, PackageListBaseBinding>() {
    lateinit var configViewModel: ConfigViewModel
    private val viewCache = mutableMapOf<Int, View>() // 视图缓存
    /**
     * Filled from the "contentId" extra in initRecyclerViews and passed only with
     * additional-product purchases.
     */
    var contentId: String = ""
    /**
     * Set when an order result arrives. The order-check observer compares against it and reads its
     * externalCode as the SKU.
     */
    var orderInfo: OrderData.OrderInfo? = null
    /**
     * Stays null until the link info request returns, so a tap on a tips link before then does
     * nothing.
     */
    var linkInfo: LinkInfoData.LinkInfo? = null
    var basicAdapter: TabletSubscriptionAdapter? = null
    var additionalAdapter: TabletSubscriptionAdapter? = null
    lateinit var payController: PayController
    /**
     * Overwritten on every buy click (UPGRADE for basic, NORMAL for additional) and later sent to
     * the pay route.
     */
    var productType = ProductType.NORMAL

    /**
     * start passes contentId and type as the extras that initRecyclerViews reads, and it delivers
     * the result to the caller under the given requestCode.
     */
    companion object Launcher {
        private var titleExtraKey = "title"
        private var linkExtraKey = "link"
        fun getTitleKey(): String {
            return titleExtraKey
        }

        fun getLinkKey(): String {
            return linkExtraKey
        }

        private const val REQ_PURCHASE = 1
        /**
         * Products whose productType equals this value go to the basic list. Every other product
         * goes to the additional list.
         */
        private var basicProductTypeValue = "base"

        fun start(activity: Activity?, contentId: String, type: String, requestCode: Int) {
            val intent = Intent(activity, TabletPurchaseActivity::class.java)
            intent.putExtra("contentId", contentId)
            intent.putExtra("type", type)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    private fun showRemindDialog(
        text: String, showImage: Boolean
    ) {
        PayDialog.Builder(this).setMessage(text, showImage)
            .create(
                R.layout.tablet_dialog_pay_remind
            )
            .show()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_purchase
    }

    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    /**
     * initPayController must run before initRecyclerViews, because the buy-click listeners call
     * payController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.purchase_title)

        initPayController()
        initRecyclerViews()

        val tips = findViewCached(R.id.tips) as TextView
        linkifyTips(
            tips,
            R.color.theme_color,
            getString(R.string.subscription_bottom_tips_terms_service_keyword),
            getString(R.string.subscription_bottom_tips_privacy_keyword)
        )
    }


    /**
     * Searches the current text for each key, ignoring case, and attaches a span over the first
     * match. If any key is missing, the method returns before assigning the builder, so the view
     * keeps its plain text with no links.
     */
    private fun linkifyTips(view: TextView, color: Int, vararg keys: String) {
        val text = view.text.toString()
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        for (key in keys) {
            val start = text.indexOf(key, 0, false)
            val end = start + key.length
            // indexOf returns -1 when nothing matches. For example, if the terms keyword is
            // absent, start is -1 and the method stops here.
            if (start == -1 || end == -1) return

            // The terms span gets no ForegroundColorSpan, because
            // TermsClickableSpan.updateDrawState sets its colour itself.
            if (key == getString(R.string.subscription_bottom_tips_terms_service_keyword))
                view.setTipsClick(ssb, start, end, TermsClickableSpan())
            else {
                if (key == getString(R.string.subscription_bottom_tips_privacy_keyword))
                    view.setTipsClick(ssb, start, end, PrivacyClickableSpan())
                ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // LinkMovementMethod is what passes touches on to the ClickableSpans.
        view.text = ssb
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun startObserve() {
        viewModel.purchaseData.observe(this) { data ->
            val products = data.products
            // A non-zero resultCode or a null product list leaves the adapters and section
            // visibility as they were.
            if (data.resultCode == 0 && products != null) {
                val basicList = ArrayList<PurchaseData.Product>()
                val additionalList = ArrayList<PurchaseData.Product>()
                products.forEach {
                    if (it.productType == basicProductTypeValue) {
                        basicList.add(it)
                    } else {
                        additionalList.add(it)
                    }
                }
                basicAdapter?.setList(basicList)
                additionalAdapter?.setList(additionalList)

                //类型为 base 为空，就不显示其对应recyclerview
                if (basicList.isEmpty()) {
                    // Hides the basic title, its list and the divider view. Nothing here makes
                    // them visible again.
                    dataBinding.basicPackageTitle.gone()
                    dataBinding.basicRecyclerView.gone()
                    dataBinding.view.gone()
                }
                if (additionalList.isEmpty()) {
                    dataBinding.additionalTitle.gone()
                    dataBinding.additionalRecyclerView.gone()
                }
            }
        }
        // Only a successful result that has a non-empty orderId is kept and checked. Any other
        // result is ignored.
        viewModel.orderData.observe(this) {
            if (it.resultCode == 0 && !it.orderId.isNullOrEmpty()) {
                orderInfo = it.orderInfo
                viewModel.requestOrderCheck(it.orderId)
            }
        }
        // Passes only when the check succeeded, is for the stored order, and belongs to the
        // signed-in member.
        viewModel.orderCheck.observe(this) {
            if (it.resultCode != 0) {
                return@observe
            }
            if (orderInfo?.orderId != it.orderId) {
                return@observe
            }

            val memberId = UserInfoUtils.userInfo()?.userInfo?.memberId
            // A missing local memberId always rejects. A null memberId in the response is
            // accepted. For example, local "m1" with response "m2" rejects, while local "m1" with
            // response null passes.
            if (memberId == null || !(it.memberId == null || it.memberId == memberId)) {
                return@observe
            }
            orderInfo?.let { orderInfo ->
                open("/pay/activity", 0) {
                    withString("skuId", orderInfo.externalCode)
                    withSerializable("productType", productType)
                }
                // Passing 0 for both animations makes the switch to the pay route show no
                // transition.
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Registering the controller as a lifecycle observer ties it to this activity's lifecycle
     * before init runs.
     */
    private fun initPayController() {
        payController = PayController(this).apply {
            lifecycle.addObserver(this)
            init()
        }
        payController.setCallback(object : PayCallback {
            // Once the controller reports it is ready, it immediately starts an order with the
            // "googlepay" channel string.
            override fun onReadyToPay() {
                payController.startOrder("googlepay")
            }

            // Marks the activity result as RESULT_OK for the caller, asks AuthViewModel to refresh
            // offline download authorisation, and queries the current subscription again. The
            // activity finishes only when the user confirms the success dialog.
            override fun onPaySuccess() {
                setResult(RESULT_OK)
                ViewModelProvider(this@TabletPurchaseActivity).get(AuthViewModel::class.java)
                    .offlineDownloadAuth()
                viewModel.queryCurrentSubscribe()
                PayDialog.Builder(this@TabletPurchaseActivity)
                    .setMessage(
                        getString(R.string.pay_purchase_successful),
                        success = true
                    )
                    .setOkListener {
                        finish()
                    }.create(
                        R.layout.tablet_dialog_pay_remind
                    ).show()
            }

            // Two different failures share the network message: order failure here and the
            // not-ready case below.
            override fun onOrderFailed() {
                showRemindDialog(getString(R.string.pay_check_network), false)
            }

            override fun onPurchasesEmpty() {
                showRemindDialog(getString(R.string.pay_subscription_downgrade), true)
            }

            override fun onMemberMismatch() {
                showRemindDialog(getString(R.string.pay_other_device_pay), false)
            }

            override fun onPayNotReady() {
                showRemindDialog(getString(R.string.pay_check_network), false)
            }

            override fun onCheckFailed() {
                showRemindDialog(getString(R.string.pay_other_device_pay), false)
            }
        })
    }

    /**
     * Both lists scroll horizontally and each has its own adapter. The casts assume that both ids
     * are RecyclerViews in the inflated layout.
     */
    private fun initRecyclerViews() {
        findViewCached(R.id.basic_recyclerview).apply {
            (this as RecyclerView).layoutManager = LinearLayoutManager(this@TabletPurchaseActivity, LinearLayoutManager.HORIZONTAL, false)
            basicAdapter = TabletSubscriptionAdapter()
            this.adapter = basicAdapter
        }
        findViewCached(R.id.additional_recyclerview).apply {
            (this as RecyclerView).layoutManager = LinearLayoutManager(this@TabletPurchaseActivity, LinearLayoutManager.HORIZONTAL, false)
            additionalAdapter = TabletSubscriptionAdapter()
            this.adapter = additionalAdapter
        }

        basicAdapter?.addChildClickViewIds(R.id.buy)
        basicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val product = (adapter.data[position] as PurchaseData.Product)
            // Basic products are always bought as UPGRADE and without contentId.
            productType = ProductType.UPGRADE
            userInfo().run {
                // Reads payPlan and memberId from the object that userInfo() returns. A "postpaid"
                // plan gets a rejection dialog and no payment.
                if (payPlan  != "postpaid" ) {
                    payController.startPay(product, productType, memberId)
                } else {
                    val poreMessage = getString(R.string.pay_postpaid_rejection)
                    showRemindDialog(poreMessage, false)
                }
            }
        }
        additionalAdapter?.addChildClickViewIds(R.id.buy)
        additionalAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val product = (adapter.data[position] as PurchaseData.Product)
            productType = ProductType.NORMAL
            userInfo().run {
                if (payPlan  != "postpaid" ) {
                    // Unlike the basic list, additional purchases also pass contentId.
                    payController.startPay(product, productType, memberId, contentId)
                } else {
                    val poreMessage = getString(R.string.pay_postpaid_rejection)
                    showRemindDialog(poreMessage, false)
                }
            }
        }

        // The product query runs only when a contentId extra exists, and type is passed only when
        // it is non-empty. The current-subscription query runs in every case.
        val type = intent.getStringExtra("type")
        if (intent.getStringExtra("contentId") != null) {
            contentId = intent.getStringExtra("contentId")!!
            if (type?.isNotEmpty() == true && type != "") {
                viewModel.queryProductByContentId(contentId, type)
            } else {
                viewModel.queryProductByContentId(contentId)
            }
        }
        viewModel.queryCurrentSubscribe()

        // The observer stores each link info result so the tips spans can read it when tapped.
        configViewModel = ConfigViewModel().apply {
            linkInfoLiveData.observe(this@TabletPurchaseActivity) {
                this@TabletPurchaseActivity.linkInfo = it
            }
            getLinkInfo()
        }
    }

    /**
     * With RESULT_OK, a toast appears only for REQ_PURCHASE. With any other result code, any
     * non-empty message is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val message = data?.getStringExtra("message")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_PURCHASE -> {
                    Toast.makeText(this@TabletPurchaseActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (!message.isNullOrEmpty()) {
            Toast.makeText(this@TabletPurchaseActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only non-null lookups are cached, so an id that is not in the layout is searched again on
     * every call.
     */
    private fun findViewCached(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 服务协议
     */
    inner class TermsClickableSpan : ClickableSpan() {
        /**
         * Does nothing until linkInfo has a non-empty termsOfService. Otherwise it opens the
         * tablet web route with a title and the link under the companion's extra keys.
         */
        override fun onClick(view: View) {
            val termsOfService = linkInfo?.termsOfService
            if (termsOfService.isNullOrEmpty())
                return
            ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                .withString(getTitleKey(), this@TabletPurchaseActivity.getString(R.string.subscription_terms_service))
                .withString(getLinkKey(), linkInfo?.termsOfService).navigation(
                    this@TabletPurchaseActivity
                )
        }

        /**
         * Draws the link in the theme colour with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@TabletPurchaseActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Privacy
     */
    inner class PrivacyClickableSpan : ClickableSpan() {
        /**
         * Mirrors the terms span but uses privacyRules and the privacy title.
         */
        override fun onClick(view: View) {
            val privacyRules = linkInfo?.privacyRules
            if (privacyRules.isNullOrEmpty())
                return
            ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                .withString(getTitleKey(), this@TabletPurchaseActivity.getString(R.string.subscription_privacy))
                .withString(getLinkKey(), linkInfo?.privacyRules).navigation(
                    this@TabletPurchaseActivity
                )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@TabletPurchaseActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }
}
