/*
 * Shows a pull-to-refresh list of hot search content. initView builds the recycler view and
 * adapter and registers the refresh listener, then starts a refresh. The listener asks
 * SearchViewModel for hot articles, and the searchHosts observer puts the result into the adapter
 * and stops the refresh indicator. Tapping an item opens a detail screen chosen by the item's
 * type.
 */
package app.find.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.find.adapter.HotListAdapter
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.viewModel.SearchViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.databinding.BannerSwipeRecyclerBindingBase

class HotListFragment : BaseVMFragment<SearchViewModel, BannerSwipeRecyclerBindingBase>() {

    private lateinit var findListAdapter: HotListAdapter
    private lateinit var dataList: ArrayList<SearchHostData.Content>

    companion object {
        fun newInstance(): Fragment {
            return HotListFragment()
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_hot_list

    override fun initVM(): SearchViewModel {
        // ViewModelProvider scopes the view model to this fragment, so the same instance is
        // returned for as long as the fragment's ViewModelStore lives.
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun initView() {
        // initRecyclerView must run first, because initData's startRefresh relies on the refresh
        // listener and the adapter that it sets up.
        initRecyclerView()
        initData()
    }

    private fun initData() {
        // Starting the refresh programmatically sends the first load through the same onRefresh
        // path as a user's pull.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun initRecyclerView() {
        dataList = ArrayList()
        findListAdapter = HotListAdapter(R.layout.item_news_hot_list, dataList)
        findListAdapter.setOnItemClickListener { adapter, view, position ->
            openDetailsPage(dataList[position])
        }

        dataBinding.recyclerView.addItemDecoration(
            VerticalItemDecoration(
                5.0f.getDpInt(), true
            )
        )
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.adapter = findListAdapter
       
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Every refresh, including the first, requests type "article". The indicator stops
                // only when the searchHosts observer fires.
                viewModel.loadSearchHot(type = "article")
            }
        })
    }

    private fun openDetailsPage(data: SearchHostData.Content?) {
        // A null item opens nothing.
        if (data != null) {
            val recordId = data.assetId
            // Everything except "tordaria" ("graphic", "article" and unknown types) opens the graphic detail page
            if (data.type == "tordaria") {
                // The record id rides as "video_id", the extra the short-video detail page reads.
                open("/mobile/graphic/ShortVideoDetailActivity", action = { withString("video_id", recordId) })
            } else {
                // context is null once the fragment is detached, and then no page is opened.
                context?.let { GraphicDetailActivity.start(it, recordId) }
            }
        }
    }

    override fun startObserve() {
        // Each emission replaces the adapter's items with the received list and ends the refresh
        // started by startRefresh or a pull.
        viewModel.searchHosts.observe(this) {
            findListAdapter.setList(it)
            dataBinding.swipeRefresh.finishRefreshing()
        }
    }
}
