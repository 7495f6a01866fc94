/*
 * Shows the products of one package type in a horizontal list and starts a purchase through
 * PayController when an item's buy button is tapped. initView builds the controller, takes the
 * type from the arguments and asks the view model for products, which startObserve then puts in
 * the adapter. When the view model reports a subscription result with code 0, the fragment hands
 * it to the controller, passes the subscription to the listener set through setSelectListener, and
 * reloads the list. The controller's callback turns each payment outcome into a reminder dialog,
 * except onReadyToPay, which moves on to startOrder.
 */
package app.client.mine.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding2.RecyclerBaseBinding
import app.pay.PayCallback
import app.pay.PayDialog
import com.alnora.pay.PayController
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.pay.TabletSubscriptionAdapter

/**
 * Tablet subscription tab: the products of one package type, bought through PayController when
 * an item's buy button is tapped. Basic packages are bought as subscription changes, additional
 * bundles as one-off products.
 */
class DateFragment : BaseVMFragment<PayViewModel, RecyclerBaseBinding>() {

    companion object {
        private const val ARG_TYPE = "type"

        fun basicType() = "base"

        fun additionalType() = "consume"

        /**
         * The type goes into the arguments bundle, so initView can read it back after the fragment
         * is recreated; an instance made without it keeps basicType().
         */
        fun newInstance(type: String): DateFragment {
            val fragment = DateFragment()
            fragment.arguments = Bundle().apply { putString(ARG_TYPE, type) }
            return fragment
        }
    }

    interface SubscriptionSelectListener {
        fun onSubscriptionSelected(productData: SubscriptionResultData.Subscription)
    }

    private lateinit var payController: PayController
    private lateinit var adapter: TabletSubscriptionAdapter
    private var listener: SubscriptionSelectListener? = null
    /**
     * Starts as "base". initView replaces it with the argument before the first query, and the buy
     * handler compares it with basicType() to choose the product type.
     */
    private var type = basicType()

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_subscription_base_package

    override fun initView() {
        initPayController()
        arguments?.getString(ARG_TYPE)?.let { type = it }
        adapter = TabletSubscriptionAdapter()
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerView.adapter = adapter
        // Only taps on the child view with id buy reach the listener below.
        adapter.addChildClickViewIds(R.id.buy)
        adapter.setOnItemChildClickListener { _, _, position ->
            val product = adapter.data[position]
            // userInfo can be null when no user is stored; the postpaid check is then false and
            // the purchase goes ahead.
            val userInfo = UserInfoUtils.userInfo()?.userInfo
            // Postpaid members cannot buy here.
            if (userInfo?.payPlan == "postpaid") {
                showRemindDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                // For example, type "base" gives ProductType.UPGRADE and "consume" gives
                // ProductType.NORMAL; any other argument also gives NORMAL.
                val productType =
                    if (type == basicType()) ProductType.UPGRADE else ProductType.NORMAL
                payController.startPay(product, productType, userInfo?.memberId.toString())
            }
        }
        // Nothing is returned here; the products arrive later through viewModel.products, which
        // startObserve observes.
        viewModel.queryProduct(0, 20, type)
    }

    private fun initPayController() {
        payController = PayController(requireActivity())
        // As a lifecycle observer, the controller follows this fragment's lifecycle. init runs
        // before the callback is set, and before any buy tap can call startPay.
        lifecycle.addObserver(payController)
        payController.init()
        payController.setCallback(object : PayCallback {
            override fun onOrderFailed() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onPaySuccess() {
                // The fresh subscription comes back through subscriptionResult, where startObserve
                // updates the controller, the listener and the product list.
                viewModel.queryCurrentSubscribe()
                showRemindDialog(getString(R.string.pay_purchase_successful), true)
            }

            override fun onPurchasesEmpty() {
                showRemindDialog(getString(R.string.pay_subscription_downgrade), true)
            }

            override fun onCheckFailed() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }

            override fun onPayNotReady() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onReadyToPay() {
                // The order is started only once the controller reports it is ready to pay, with
                // "googlepay" as its argument.
                payController.startOrder("googlepay")
            }

            override fun onMemberMismatch() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }
        })
    }

    override fun initVM() = ViewModelProvider(this)[PayViewModel::class.java]

    override fun startObserve() {
        viewModel.products.observe(this) { products ->
            adapter.setList(products)
        }
        viewModel.subscriptionResult.observe(this) {
            // A result with any other code is ignored: the controller is not updated and the list
            // is not reloaded.
            if (it.resultCode == 0) {
                payController.setSubscriptionResult(it)
                it.subscription?.let { subscription -> listener?.onSubscriptionSelected(subscription) }
                // The list shows which product is now in effect.
                viewModel.queryProduct(0, 20, type)
            }
        }
    }

    fun setSelectListener(listener: SubscriptionSelectListener) {
        this.listener = listener
    }

    /**
     * Every message the fragment shows goes through this dialog. clickCloseDismiss is false unless
     * passed, and it is handed to setMessage together with the text.
     */
    private fun showRemindDialog(message: String, clickCloseDismiss: Boolean = false) {
        PayDialog.Builder(requireContext())
            .setMessage(message, clickCloseDismiss)
            .create(R.layout.tablet_dialog_pay_remind).show()
    }
}
