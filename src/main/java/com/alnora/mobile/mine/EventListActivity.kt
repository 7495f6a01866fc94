/*
 * Shows a paged list of events inside a pull-to-refresh layout, where every resume starts a
 * refresh that resets to page 0 and requests the first page. Pulling up requests the next page
 * until the total count from the server is reached. Each response comes back through
 * eventListLiveData into onEventsLoaded, which replaces the list on page 0 and appends to it
 * otherwise. Tapping a row opens the detail screen for that row's activityId.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.EventListAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.event.EventListData
import com.zalsaro.network.viewModel.EventModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.mine.databinding.RefreshListBindingBase

class EventListActivity : BaseVMActivity<EventModel, RefreshListBindingBase>() {

    private lateinit var adapter: EventListAdapter
    /**
     * Zero-based page index, shared by the refresh listener and onEventsLoaded, which reads it to
     * decide whether to clear the list.
     */
    private var pageIndex = 0
    /**
     * Total count from the latest response; it stays 0 until the first response, so load-more
     * stops right away.
     */
    private var totalCount = 0
    private val pageSize = 15

    override fun provideContentViewId(): Int = R.layout.activity_event_list

    override fun initVM() = EventModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads page 0, including after returning from the detail
        // screen.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun setupToolbar() {
        setToolbar(getString(R.string.event_list_title))
    }

    override fun startObserve() {
        viewModel.eventListLiveData.observe(this, ::onEventsLoaded)
    }

    private fun setupRecycler() {
        adapter = EventListAdapter()
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // All pages already loaded
                if ((pageIndex+1) * pageSize >= totalCount){
                    dataBinding.swipeRefresh.finishLoadmore()
                }else{
                    pageIndex += 1
                    viewModel.getEventList(pageIndex, pageSize)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageIndex = 0
                viewModel.getEventList(pageIndex, pageSize)
            }

        })

        adapter.setOnItemClickListener { _, _, position ->
            EventDetailsActivity.launch(
                this,
                adapter.data[position].activityId
            )
        }
    }

    private fun onEventsLoaded(data: EventListData) {
        totalCount = data.total
        // A first-page response replaces the old rows rather than adding to them.
        if (pageIndex == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        // Runs for every response so the footer spinner stops after either a refresh or a
        // load-more.
        dataBinding.swipeRefresh.finishLoadmore()
        if(!data.activities.isNullOrEmpty()){
            adapter.addData(data.activities)
        }
    }
}
