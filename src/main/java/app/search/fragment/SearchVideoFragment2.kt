/*
 * Shows paged search results for one content type in a pull-to-refresh list and opens a player
 * screen when a result is tapped. The keyword arrives through onRefreshKeyWord, and a load starts
 * only through startRefresh, whose onRefresh callback requests page 0 and records the keyword in
 * lastKeyword. onSearchKeyWord always calls startRefresh; onResume and onVisibleChange call it
 * only when the keyword is non-empty and differs from lastKeyword. Each result from the
 * searchResult LiveData either replaces the list, when pageIndex is 0, or is appended to it, and
 * the refresh and load-more indicators are closed there.
 */
package app.search.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.SearchClickActionData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.zalsaro.ott.LiveActivity
import com.zalsaro.ott.VodActivity
import com.zalsaro.ott.search.adapter.SearchSmallVideoAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.analytics.ActionCollectionHelper
import app.analytics2.AnalyticsEvents
import app.databinding2.EditableListBinding

class SearchVideoFragment2 : BaseVMFragment<SearchViewModel, EditableListBinding>(),
    SearchFragmentService {
    /**
     * Zero-based page requested last; startObserve reads it to choose between replacing and
     * appending.
     */
    private var pageIndex = 0
    /**
     * Taken from the last result and compared with (pageIndex + 1) * pageSize to decide whether
     * another page exists.
     */
    private var pageCount = 0
    private val pageSize = 20
    private var type = "vod"
    /**
     * Keyword of the last refresh request; when it equals keyword the shown results are current,
     * so onResume and onVisibleChange skip reloading.
     */
    private var lastKeyword = ""
    private var keyword = ""
    private lateinit var videoAdapter: SearchSmallVideoAdapter
    /**
     * The same list instance is given to the adapter, so results are changed in place and then
     * notifyDataSetChanged is called.
     */
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>

    override fun createViewLayoutId() = R.layout.fragment_search_result_video

    override fun initView() {
        // Any type other than "vod" opens LiveActivity on click.
        type = requireArguments().getString("type", "fra")
        dataBinding.swipeRefresh.startRefresh()
        setupAdapter()
    }

    fun setupAdapter() {
        dataList = arrayListOf()
        videoAdapter = SearchSmallVideoAdapter(R.layout.item_search_result_video, dataList, type)
        // The click is reported before navigation, with the position and the current list size.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            reportSearchClick(position)
            if (type == "vod") {
                AnalyticsEvents.logOpenContent(keyword, dataList[position].id, type)
                VodActivity.launchActivity(
                    context,
                    dataList[position].id
                )
            } else {
                LiveActivity.start(
                    requireContext(),
                    dataList[position].channelId.toString(),
                    dataList[position].id,
                )
            }
        }
        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // With no keyword the spinner is closed at once, so the refresh does not wait on a
                // request that is never made.
                if (keyword.isEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                } else {
                    pageIndex = 0
                    viewModel.loadSearchResult(keyword, type, pageIndex)
                    lastKeyword = keyword
                }

            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Example: with pageCount 45, pageIndex 1 gives 40 < 45 and page 2 is requested;
                // pageIndex 2 gives 60 >= 45, so loading stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex += 1
                    viewModel.loadSearchResult(keyword, type, pageIndex)
                }
            }
        })
    }

    private fun reportSearchClick(position: Int) {
        val searchClickData = SearchClickActionData(
            dataList[position].id,
            dataList[position].type,
            position,
            dataList.size
        )
        ActionCollectionHelper.instance.recordSearchClick(searchClickData)
    }

    override fun initVM() = SearchViewModel()

    override fun startObserve() {
        viewModel.searchResult.observe(this) { searchResult ->
            pageCount = searchResult.pageCount
            viewModel.postSearchBehavior(keyword, type, pageCount)
            // Page 0 means a refresh, so old results are dropped; later pages are appended.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()

            // Only the first group is checked for emptiness; when it has content, every group is
            // flattened into dataList in order.
            if (searchResult.contents.isNullOrEmpty() || searchResult.contents[0].content.isNullOrEmpty()) {
                videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            } else {
                for (i in 0 until searchResult.contents.size) {
                    for (j in 0 until searchResult.contents[i].content.size) {
                        dataList.add(searchResult.contents[i].content[j])
                    }
                }
            }
            videoAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(type: String): SearchVideoFragment2 {
            val fragment = SearchVideoFragment2()
            val bundle = Bundle()
            bundle.run {
                putString("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only stores the keyword; the search runs later, when startRefresh is triggered.
     */
    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        if (keyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun onVisibleChange(visible: Boolean) {
        if (visible) {
            if (lastKeyword != keyword && keyword.isNotEmpty()) {
                dataBinding.swipeRefresh.startRefresh()
            }
        }
    }
}
