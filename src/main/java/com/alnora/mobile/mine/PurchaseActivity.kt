/*
 * Shows the subscription products for a content id in two horizontal lists and drives the purchase
 * of whichever item the user buys. Products come from the view model's purchase query and are
 * split by product type into a base list and an additional list. Tapping buy records the product
 * type and hands the product to the pay controller, whose callbacks report readiness, failures and
 * success. The order and order-check observers match a created order against its check result
 * before opening the pay screen. A parallel link info query supplies the URLs that the terms and
 * privacy spans in the bottom tip text open.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.adapter.SubscriptionAdapter
import app.mine.databinding.RecyclerTextsBinding
import app.pay.PayCallback
import com.alnora.pay.PayController
import app.pay.PayDialog
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.setTipsClick
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.OrderData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.PayViewModel

@Route(path = "/mobile_mine/PurchaseActivity")
class PurchaseActivity : BaseVMActivity<PayViewModel, RecyclerTextsBinding>() {
    /**
     * Holds the products matching the base type; its buy button starts an upgrade purchase.
     */
    private lateinit var baseAdapter: SubscriptionAdapter
    /**
     * Holds every product whose type is not the base type; its buy button starts a normal purchase
     * that also carries the content id.
     */
    private lateinit var additionalAdapter: SubscriptionAdapter
    /**
     * Filled by the link info observer; until it holds non-empty URLs, tapping the terms or
     * privacy text does nothing.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    private lateinit var configViewModel: ConfigViewModel
    /**
     * Saved from the order result so the later order check can be matched by order id, and so its
     * external code can be sent as the sku.
     */
    private var orderInfo: OrderData.OrderInfo? = null
    private lateinit var payController: PayController
    private var productType = ProductType.NORMAL // 现有付费类型
    /**
     * Stays empty when the launching intent carries no content id, and in that case no product
     * query is made.
     */
    private var contentId: String = "" // 内容ID


    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_purchase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewModel = ConfigViewModel()
        configViewModel.getLinkInfo()
        // Each delivery replaces the stored links; the spans read this field at click time, so
        // links that arrive late still take effect.
        configViewModel.linkInfoLiveData.observe(this) { info ->
            linkInfo = info
        }
        setToolbar(R.string.purchase_title)
        initPayController()
        // 初始化列表
        initRecyclerViews()

        // Each keyword must appear verbatim in the action text, otherwise no styling is applied.
        setClickableTips(
            dataBinding.actionText,
            R.color.theme_color,
            getString(R.string.subscription_bottom_tips_terms_service_keyword),
            getString(R.string.subscription_bottom_tips_privacy_keyword),
        )
    }

    override fun startObserve() {
        viewModel.apply {
            purchaseData.observe(this@PurchaseActivity) {
                // A result code of zero is treated as success; any other code leaves the lists as
                // they were.
                if (it.resultCode == 0) {
                    //订阅查询下载权限
                    ViewModelProvider(this@PurchaseActivity).get(AuthViewModel::class.java).offlineDownloadAuth()
                    // A successful response without products returns before any list or visibility
                    // is touched.
                    val all = it.products ?: return@observe
                    val list = ArrayList<PurchaseData.Product>()
                    val listAdditional = ArrayList<PurchaseData.Product>()
                    // Example: three products where two match the base type put two in the base
                    // list and one in the additional list.
                    all.forEach { data ->
                        if (data.productType == PackageType.BASE.type) {
                            list.add(data)
                        } else {
                            listAdditional.add(data)
                        }
                    }
                    // The divider is hidden when either list is empty, and neither branch below
                    // makes it visible again.
                    if (list.isEmpty()) {
                        dataBinding.secondRecyclerView.gone()
                        dataBinding.emptyText.gone()
                        dataBinding.divider.gone()
                    } else {
                        dataBinding.secondRecyclerView.visibility = View.VISIBLE
                        dataBinding.emptyText.visibility = View.VISIBLE
                    }
                    if (listAdditional.isEmpty()) {
                        dataBinding.recyclerView.gone()
                        dataBinding.titleText.gone()
                        dataBinding.divider.gone()
                    } else {
                        dataBinding.recyclerView.visibility = View.VISIBLE
                        dataBinding.titleText.visibility = View.VISIBLE
                    }
                    // Both lists are replaced rather than appended, so a repeated result does not
                    // duplicate items.
                    baseAdapter.setList(list)
                    additionalAdapter.setList(listAdditional)
                }
            }
            orderData.observe(this@PurchaseActivity) {
                if (it.resultCode == 0) {
                    val id = it.orderId
                    // An order without an id is ignored, and the previously saved orderInfo stays
                    // in place.
                    if (id.isNullOrEmpty()) {
                        return@observe
                    }
                    orderInfo = it.orderInfo
                    // The result of this check arrives through the orderCheck observer below.
                    requestOrderCheck(id)
                }
            }
            orderCheck.observe(this@PurchaseActivity) {
                if (it.resultCode == 0) {
                    // A check result for any other order id, such as a stale response, is ignored.
                    if (orderInfo?.orderId == it.orderId) {
                        val userId = UserInfoUtils.userInfo()?.userInfo?.memberId
                        // Without a logged-in member id the pay screen is not opened.
                        if (userId == null) return@observe
                        // A check that names no member is accepted; one that names a different
                        // member is dropped.
                        if (it.memberId == null || it.memberId == userId) {
                            orderInfo?.let { order ->
                                open("/pay/activity", 0) {
                                    withString("skuId", order.externalCode)
                                    // Carries the type chosen by the last buy tap: upgrade for the
                                    // base list, normal for the additional list.
                                    withSerializable("productType", productType)
                                }
                                // Zero animation resources suppress the transition into the pay
                                // screen.
                                overridePendingTransition(0, 0)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 初始化支付，主要是google支付
     */
    private fun initPayController() {
        payController = PayController(this)
        // Registering as an observer lets the controller follow this activity's lifecycle; it is
        // then initialised and given the callback.
        lifecycle.addObserver(payController)
        payController.init()
        payController.setCallback(object : PayCallback {
            override fun onCheckFailed() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }

            override fun onPaySuccess() {
                LogUtil.e(BaseActivity.TAG, "result ok")
                // A caller that opened this screen for a result receives OK, but the activity only
                // closes when the user confirms the success dialog.
                setResult(Activity.RESULT_OK)
                ViewModelProvider(this@PurchaseActivity).get(AuthViewModel::class.java).offlineDownloadAuth()
                viewModel.queryCurrentSubscribe()
                PayDialog.Builder(this@PurchaseActivity).setMessage(getString(R.string.pay_purchase_successful), true)
                        .setOkListener {
                            finish()
                        }
                        .create(R.layout.dialog_pay_remind).show()
            }

            override fun onReadyToPay() {
                // An order is started only after the controller reports it is ready, with
                // "googlepay" as the channel name.
                payController.startOrder("googlepay")
            }

            override fun onOrderFailed() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onPayNotReady() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onPurchasesEmpty() {
                // This is the only reminder shown as cancelable.
                showRemindDialog(getString(R.string.pay_subscription_downgrade), true)
            }
            override fun onMemberMismatch() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }
        })
    }

    /**
     * 初始化页面控件
     */
    private fun initRecyclerViews() {
        baseAdapter = SubscriptionAdapter()
        dataBinding.secondRecyclerView.layoutManager =
            LinearLayoutManager(CommonManager.context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.secondRecyclerView.adapter = baseAdapter
        // Only taps on the buy view inside an item reach the listener below.
        baseAdapter.addChildClickViewIds(R.id.buy)
        baseAdapter.setOnItemChildClickListener { _, _, position ->
            val product = baseAdapter.data[position]
            // Set before the plan check, so it changes even when the purchase is then refused.
            productType = ProductType.UPGRADE
            val userInfo = UserInfoUtils.userInfo()?.userInfo
            // Members whose pay plan is "postpaid" are refused with a dialog, and no payment
            // starts.
            if (userInfo?.payPlan == "postpaid") {
                showRemindDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                payController.startPay(product, productType, userInfo?.memberId.toString())
            }
        }

        additionalAdapter = SubscriptionAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(CommonManager.context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerView.adapter = additionalAdapter
        additionalAdapter.addChildClickViewIds(R.id.buy)
        additionalAdapter.setOnItemChildClickListener { _, _, position ->
            val product = additionalAdapter.data[position]
            productType = ProductType.NORMAL
            val userInfo = UserInfoUtils.userInfo()?.userInfo
            if (userInfo?.payPlan == "postpaid") {
                showRemindDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                // Only purchases from the additional list pass the content id.
                payController.startPay(product, productType, userInfo?.memberId.toString(), contentId)
            }
        }
        val productTypeStr = intent.getStringExtra("type")
        val contentIdStr = intent.getStringExtra("contentId")
        if (contentIdStr != null) {
            contentId = contentIdStr
            // A missing or empty type queries by content id alone; otherwise the type is passed
            // along with it.
            if (productTypeStr == null || productTypeStr == "") {
                viewModel.queryProductByContentId(contentIdStr)
            } else {
                viewModel.queryProductByContentId(contentIdStr,productTypeStr)
            }
        }
    }


    private fun setClickableTips(view: TextView, colorId: Int, vararg tips: String) {
        // Starts from the text already set on the view by the layout.
        val str = view.text.toString()
        val span = SpannableStringBuilder()
        span.append(str)
        for (v in tips) {
            // This is a case-sensitive search, so only the first occurrence of each keyword is
            // styled.
            val startPos = str.indexOf(v, 0, false)
            val endPos = startPos + v.length
            // A missing keyword returns before the span is assigned to the view, so the text keeps
            // no styling at all, even for keywords found earlier.
            if (startPos == -1 || endPos == -1) return
            // The terms keyword gets no foreground span here; its colour comes from TermsSpan's
            // draw state.
            if (v == getString(R.string.subscription_bottom_tips_terms_service_keyword)) {
                view.setTipsClick(span, startPos, endPos, TermsSpan())
            } else {
                if (v == getString(R.string.subscription_bottom_tips_privacy_keyword)) {
                    view.setTipsClick(span, startPos, endPos, PrivacySpan())
                }
                // Applied to every keyword other than the terms keyword, including the privacy
                // keyword.
                span.setSpan(ForegroundColorSpan(resources.getColor(colorId)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = span
        // Without this movement method, taps on the clickable spans would not be delivered.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    // 订阅服务协议
    inner class TermsSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Nothing opens until linkInfo holds a non-empty terms URL.
            if (linkInfo?.termsOfService.isNullOrEmpty()) return
            val intent = Intent(this@PurchaseActivity, WebActivity::class.java)
            val bundle = Bundle()
            bundle.run {
                putString(WebActivity.TITLE_KEY, getString(R.string.subscription_terms_service))
                putBoolean(WebActivity.IS_URL_KEY, true)
                putString(WebActivity.LINK_KEY, linkInfo?.termsOfService)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link in the theme colour without an underline, so it matches the other
            // coloured keywords.
            ds.color = ContextCompat.getColor(this@PurchaseActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

    // 隐私协议
    inner class PrivacySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Nothing opens until linkInfo holds a non-empty privacy URL.
            if (linkInfo?.privacyRules.isNullOrEmpty()) return
            val intent = Intent(this@PurchaseActivity, WebActivity::class.java)
            val bundle = Bundle()
            bundle.run {
                putString(WebActivity.TITLE_KEY, getString(R.string.subscription_privacy))
                putBoolean(WebActivity.IS_URL_KEY, true)
                putString(WebActivity.LINK_KEY, linkInfo?.privacyRules)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@PurchaseActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

    /**
     * The dialog is not cancelable by default; only the purchases-empty callback passes true.
     */
    private fun showRemindDialog(message: String, cancelable: Boolean = false) {
        PayDialog.Builder(this)
                .setMessage(message, cancelable)
                .create(R.layout.dialog_pay_remind)
                .show()
    }

}
