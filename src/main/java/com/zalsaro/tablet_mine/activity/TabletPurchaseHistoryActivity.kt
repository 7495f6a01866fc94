/*
 * Shows purchase history as a two-column paged grid with pull-to-refresh and automatic load-more.
 * The refresh callbacks set pageIndex and request a page from PayViewModel. The purchaseHistory
 * observer reads pageIndex to choose between replacing and appending rows, and stores pageCount
 * for the next load-more check.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.pay.TabletPurchaseHistoryAdapter

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.mine.databinding2.RecyclerRefreshBinding

@Route(path = "/tablet_mine/TabletPurchaseHistoryActivity")

class TabletPurchaseHistoryActivity : BaseVMActivity<PayViewModel, RecyclerRefreshBinding>() {

    /**
     * Records per page, also used to compute how many records the loaded pages cover.
     */
    private val pageSize: Int = 15

    /**
     * Zero-based index of the latest requested page.
     */
    private var pageIndex: Int = 0

    /**
     * Total from the last response, compared with (pageIndex + 1) * pageSize; it is 0 until a
     * response arrives.
     */
    private var pageCount: Int = 0

    private var adapter: TabletPurchaseHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_purchase_history)
        initRecyclerView()
        initRefresh()
        // Runs after setup so the adapter and listener exist when onRefresh fires and its response
        // arrives.
        dataBinding.refreshLayout.startRefresh()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_purchase_history
    }

    private fun initRefresh() {
        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setAutoLoadMore(true)
        dataBinding.refreshLayout.setHeaderView(RefreshHeaderView(this))
        dataBinding.refreshLayout.setBottomView(RefreshFooterView(this))
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes the observer clear old rows instead of appending.
                pageIndex = 0
                viewModel.queryPurchaseHistory(pageIndex, pageSize)
            }

            override fun onLoadMore(layout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 20: at page 0, 15 < 20 so page 1 is requested; at
                // page 1, 30 >= 20 so the footer just closes.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.refreshLayout?.finishLoadmore()
                } else {
                    pageIndex += 1
                    viewModel.queryPurchaseHistory(pageIndex, pageSize)
                }
            }
        })
        dataBinding.refreshLayout.setEnableOverScroll(false)
    }

    override fun startObserve() {
        viewModel.purchaseHistory.observe(this) {
            pageCount = it.pageCount
            // Only a first-page response clears the list and ends the header animation; later
            // pages append.
            if (pageIndex == 0) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                dataBinding.refreshLayout.finishRefreshing()
            }
            // Runs on every response so an open load-more footer always closes.
            dataBinding.refreshLayout.finishLoadmore()
            if (it.orders.isNullOrEmpty()) {
                adapter?.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                val orders = it.orders
                adapter?.addData(orders)
            }
        }
    }

    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        adapter = TabletPurchaseHistoryAdapter()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 14f.getDpInt(), false))
        dataBinding.recyclerView.adapter = adapter

        //列表item点击
        adapter?.setOnItemClickListener { adapter, view, position ->

        }
    }

}
