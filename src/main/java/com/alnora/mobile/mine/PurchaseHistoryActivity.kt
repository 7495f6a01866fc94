/*
 * Shows the user's purchase orders in a pull-to-refresh list that loads them from PayViewModel one
 * page at a time. A refresh sets page back to 0 and requests it. A load-more moves page forward
 * only while the reported count says more rows remain. Every response comes back through the
 * purchaseHistory observer into onOrdersLoaded. The shared fields page, pageCount and dataList
 * connect these steps: page decides whether a response replaces the list or adds to it, and
 * pageCount from the latest response limits further load-more requests.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.PurchaseHistoryAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.viewModel.PayViewModel
import app.mine.databinding.SwipeRecyclerBinding

class PurchaseHistoryActivity : BaseVMActivity<PayViewModel, SwipeRecyclerBinding>() {
    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter
    /**
     * Rows asked for per request; the load-more limit uses it too.
     */
    private val pageSize = 15
    /**
     * Stays 0 until the first response arrives, so a load-more before then stops at once, because
     * 15 >= 0.
     */
    private var pageCount = 0
    /**
     * Zero-based page index; it is sent with each request and checked again when the response
     * arrives.
     */
    private var page = 0
    /**
     * Holds every page loaded since the last refresh; the adapter is always given this whole list.
     */
    private lateinit var dataList: ArrayList<PurchaseHistoryData.Order>
    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_purchase_history)
        dataList = arrayListOf()
        setupRecyclerView()
        // Runs after setupRecyclerView, so the refresh listener is already registered when the
        // first refresh starts.
        dataBinding.swipeLayout.startRefresh()
    }

    private fun setupRecyclerView() {
        purchaseHistoryAdapter = PurchaseHistoryAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = purchaseHistoryAdapter
        dataBinding.swipeLayout.enableFootView()
        dataBinding.swipeLayout.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Nothing left to load once the next page would start past the reported count
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeLayout.finishLoadmore()
                } else {
                    page++
                    viewModel.queryPurchaseHistory(page, pageSize)
                }
            }
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                page = 0
                viewModel.queryPurchaseHistory(page, pageSize)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun startObserve() {
        viewModel.purchaseHistory.observe(this) {
            onOrdersLoaded(it)
        }
    }
    private fun onOrdersLoaded(orders:PurchaseHistoryData){
        pageCount = orders.pageCount
        // A page of 0 means this response answers a refresh, so rows from earlier pages are
        // dropped before the new ones are added.
        if (page == 0) {
            dataList.clear()
            dataBinding.swipeLayout.finishRefreshing()
        }
        // Called for every response, refresh included, so a load-more spinner never stays open.
        dataBinding.swipeLayout.finishLoadmore()

        dataList.addAll(orders.orders)
        // The check looks only at this response's orders. When they have rows, the whole
        // accumulated dataList is handed to the adapter.
        if (orders.orders.isNullOrEmpty()) {
            purchaseHistoryAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        } else {
            purchaseHistoryAdapter.setList(dataList)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_purchase_history
    }
}
