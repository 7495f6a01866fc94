/*
 * Shows events in a paged two-column grid that reloads each time the screen resumes.
 * Pull-to-refresh resets pageIndex to 0 and requests the first page. Load-more advances pageIndex
 * until the requested pages cover totalCount. Both go through EventModel.getEventList, and the
 * result arrives in onListLoaded through the observer from startObserve. There, page 0 replaces
 * the adapter contents and later pages are appended. Tapping a cell opens the details screen with
 * that event's id and title.
 */
package com.zalsaro.event

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.event.EventListData
import com.zalsaro.network.viewModel.EventModel

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.home.databinding.SwipeListBinding
import kotlinx.android.synthetic.main.tablet_activity_event_list.*

@Route(path = "/tablet/TabletEventListActivity")
class TabletEventListActivity : BaseVMActivity<EventModel, SwipeListBinding>() {

    private lateinit var adapter: TabletEventListAdapter
    // Zero-based page index shared by the refresh listener and onListLoaded, which uses it to tell
    // a replace from an append.
    private var pageIndex = 0
    private val pageSize = 15
    // Total reported by the last response; while still 0, (0 + 1) * 15 >= 0 holds, so load-more
    // stops at once.
    private var totalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initToolbar()
    }

    override fun onResume() {
        super.onResume()
        // startRefresh triggers onRefresh, so the list reloads from page 0 on the first start and
        // on every return to the screen.
        swipe_refresh.startRefresh()
    }

    override fun initVM(): EventModel = EventModel()

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_event_list
    }

    override fun startObserve() {
        viewModel.run {
            eventListLiveData.observe(this@TabletEventListActivity) { onListLoaded(it) }
        }
    }

    private fun initToolbar() {
        setToolbar(getString(R.string.event_list_title))
    }

    private fun initViews() {
        adapter = TabletEventListAdapter()
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // The decoration below is also given a span count of 2; it must change together with this
        // column count.
        recycler_view.layoutManager = GridLayoutManager(this,2)
        recycler_view.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                16,
                true
            )
        )

        recycler_view.adapter = adapter
        swipe_refresh.run {
            enableFootView()

            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // Stop loading once every page up to the total count has been requested
                    if ((pageIndex + 1) * pageSize >= totalCount) {
                        swipe_refresh.finishLoadmore()
                    } else {
                        // Example with totalCount 40: at page 0, 15 < 40 loads page 1; at page 1,
                        // 30 < 40 loads page 2; at page 2, 45 >= 40 stops.
                        ++pageIndex
                        viewModel.getEventList(pageIndex,pageSize)
                    }
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    // Resetting to 0 before the request makes onListLoaded clear the old rows
                    // instead of appending.
                    pageIndex = 0
                    viewModel.getEventList(pageIndex,pageSize)
                }
            })

        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter, view, position
            )
        }
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This reads the activity's adapter field, not the callback parameter, and indexes its
        // data by the clicked position.
        TabletEventDetailsActivity.Navigator.start(this, adapter.data[position].activityId, adapter.data[position].title)
    }

    private fun onListLoaded(data: EventListData) {
        totalCount = data.total
        // Only a first-page response replaces the list and ends the refresh spinner.
        if (pageIndex == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            swipe_refresh.finishRefreshing()
        }
        // The load-more footer is finished on every response, including refreshes.
        swipe_refresh.finishLoadmore()
        val list = data.activities
        // An empty page still updates totalCount and the spinners, but adds no rows.
        if (list.isNullOrEmpty()) return
        adapter.addData(list)
    }
}
