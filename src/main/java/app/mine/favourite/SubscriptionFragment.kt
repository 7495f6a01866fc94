/*
 * Shows a horizontal list of subscription products for one category, taken from the "type"
 * argument, and starts a purchase when a row's buy button is tapped. initView sets up a
 * PayController tied to the fragment lifecycle, queries the products and attaches the adapter.
 * startObserve puts product results into the adapter. On a zero-code subscription result it hands
 * the result to the controller, notifies the optional Callback and queries the products again.
 * Payment outcomes come in through PayCallback and are shown as reminder dialogs, and the ready
 * signal places the order.
 */
package app.mine.favourite

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding.RecyclerBaseBinding
import app.pay.PayCallback
import app.pay.PayDialog
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.SubscriptionAdapter
import com.alnora.pay.PayController
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.viewModel.PayViewModel

class SubscriptionFragment:BaseVMFragment<PayViewModel, RecyclerBaseBinding>() {
    /**
     * These are the accepted type values and the factory that stores one, which initView reads
     * back from arguments.
     */
    companion object
    {
        val TYPE_CONSUME = "consume"
        val TYPE_BASE = "base"
        val ARG_TYPE = "type"

        // Putting the type in the arguments Bundle keeps it across fragment recreation, so
        // initView can read it again.
        fun newInstance(type: String): SubscriptionFragment {
            val fragment = SubscriptionFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned first thing in initView, before the buy listener that uses it is installed.
     */
    private lateinit var payController: PayController
    /**
     * Optional host listener; if it is never set, subscription results reach no one outside.
     */
    private var callback: Callback? = null
    /**
     * Stays NORMAL unless the type argument equals TYPE_BASE, in which case purchases go out as
     * UPGRADE.
     */
    private var productType: ProductType = ProductType.NORMAL
    private lateinit var adapter: SubscriptionAdapter
    /**
     * Kept so a successful subscription result queries the same category again; stays TYPE_BASE
     * when no argument is given.
     */
    private var currentType:String = TYPE_BASE

    override fun createViewLayoutId() = R.layout.fragment_subscription_base_package

    override fun initView() {
        initPayController()

        // With no type argument nothing is queried and productType stays NORMAL; for example
        // newInstance(TYPE_CONSUME) calls queryProduct(0, 20, "consume") with productType NORMAL.
        arguments?.getString(ARG_TYPE)?.let {
            currentType = it
            if(it == TYPE_BASE)
                productType = ProductType.UPGRADE
            viewModel.queryProduct(0, 20, it)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SubscriptionAdapter()
        dataBinding.recyclerView.adapter = adapter
        // Only taps on the view with id buy reach the child click listener below.
        adapter.addChildClickViewIds(R.id.buy)
        adapter.setOnItemChildClickListener { _, _, position ->
            val product = adapter.data[position]
            // The non-null assertion throws if no user info is stored when buy is tapped.
            val userInfoData = UserInfoUtils.userInfo()!!
            val userInfo = userInfoData.userInfo
            // Postpaid users are not allowed to purchase here
            if (userInfo.payPlan == "postpaid") {
                showRemindDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                payController.startPay(
                    product = product,
                    productType = productType,
                    memberId = userInfo.memberId
                )
            }
        }
    }

    private fun initPayController() {
        payController = PayController(activity = requireActivity())
        // As a lifecycle observer, the controller receives this fragment's lifecycle events.
        lifecycle.addObserver(payController)
        payController.init()
        payController.setCallback(object : PayCallback {
            override fun onPaySuccess() {
                viewModel.queryCurrentSubscribe()
                showRemindDialog(getString(R.string.pay_purchase_successful), true)
            }

            override fun onPurchasesEmpty() {
                showRemindDialog(getString(R.string.pay_subscription_downgrade), true)
            }

            // Order and readiness failures share the network message, while check failures and
            // member mismatches share the other-device message.
            override fun onOrderFailed() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onPayNotReady() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onCheckFailed() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }

            override fun onMemberMismatch() {
                showRemindDialog(getString(R.string.pay_other_device_pay))
            }

            override fun onReadyToPay() {
                // The order is placed only after the controller signals readiness, with
                // "googlepay" passed as the channel name.
                payController.startOrder("googlepay")
            }
        })
    }

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this)[PayViewModel::class.java]
    }

    override fun startObserve() {
        // This writes into adapter, which is only assigned in initView, so products must not
        // arrive before initView has run.
        viewModel.products.observe(this) { products ->
            adapter.setList(products)
        }
        viewModel.subscriptionResult.observe(this) {
            // Results with a non-zero code are ignored: there is no controller update, no callback
            // and no new query.
            if (it.resultCode == 0) {
                payController.setSubscriptionResult(it)
                val subscription = it.subscription
                // Fires only when the result carries a subscription and a listener has been set.
                subscription?.let { callback?.onSubscribed(it) }
                // Repeats the initView query for the remembered currentType.
                viewModel.queryProduct(0, 20, currentType)
            }
        }
    }

    /**
     * Builds a new PayDialog on each call; clickCloseDismiss is true only for the purchase-success
     * and downgrade messages.
     */
    private fun showRemindDialog(message: String, clickCloseDismiss: Boolean = false) {
        val builder = PayDialog.Builder(requireContext())
        builder.setMessage(message, clickCloseDismiss)
        builder.create(R.layout.tablet_dialog_pay_remind).show()
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Notified from startObserve with the subscription carried by each zero-code result.
     */
    interface Callback {
        fun onSubscribed(subscription: SubscriptionResultData.Subscription)
    }
}
