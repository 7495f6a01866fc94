/*
 * Shows video search results in a paged pull-to-refresh list and opens a detail screen for a
 * tapped video. A keyword stored by onRefreshKeyWord is only searched once a refresh runs. That
 * refresh is started by onSearchKeyWord, or by becoming visible or resuming when the keyword
 * differs from lastKeyword. A refresh asks the view model for page 0, and pulling up asks for the
 * next page of 20. The observed searchResult feeds handleSearchResult, which clears or extends
 * dataList, the list the adapter reads, and then notifies the adapter.
 */
package app.search.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.zalsaro.ott.ShortVideoDetailActivity
import com.zalsaro.ott.search.adapter.SearchRecommendAdapter

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

import app.databinding2.EditableListBinding

class SearchVideoFragment :
    BaseVMFragment<SearchViewModel, EditableListBinding>(), SearchFragmentService {

    /**
     * Shared with the adapter; changing it and then notifying the adapter is how rows change.
     */
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    private lateinit var recommendAdapter: SearchRecommendAdapter

    /**
     * Page most recently requested; result handling reads it to choose between replacing and
     * appending.
     */
    private var pageIndex = 0
    private var pageCount = 0
    /**
     * Step size used with pageCount in the load-more check.
     */
    private val pageSize = 20
    private val searchType = "tordaria"
    /**
     * Keyword of the last started refresh, used to skip reloads when nothing changed.
     */
    private var lastKeyword = ""
    private var searchKeyword = ""

    override fun createViewLayoutId() = R.layout.fragment_search_result_video
    override fun initVM(): SearchViewModel = SearchViewModel()

    override fun initView() {
        dataBinding.swipeRefresh.startRefresh()
        setupRecyclerView()
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) { handleSearchResult(it) }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun onRefreshKeyWord(keyword: String) {
        searchKeyword = keyword
    }

    override fun onVisibleChange(visible: Boolean) {
        if (visible) {
            // A non-empty keyword that differs from the last refreshed one triggers a reload.
            if (lastKeyword != searchKeyword && searchKeyword.isNotEmpty()) {
                dataBinding.swipeRefresh.startRefresh()
            }
        }
    }

    private fun setupRecyclerView() {
        dataList = arrayListOf()
        recommendAdapter = SearchRecommendAdapter(R.layout.item_short_video_detail_recommend, dataList)
        recommendAdapter.setOnItemClickListener { _, _, position -> openVideoDetail(position) }
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchVideoFragment.context)
            adapter = recommendAdapter
        }

        dataBinding.swipeRefresh.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // With pageSize 20 and pageCount 50, pageIndex 1 gives 40 < 50 and loads page
                    // 2; pageIndex 2 gives 60 >= 50 and only closes the footer.
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh.finishLoadmore()
                    } else {
                        pageIndex++
                        viewModel.loadSearchResult(searchKeyword, searchType, pageIndex)
                    }
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // With no keyword there is nothing to search, so the header is closed at once.
                    if (searchKeyword.isEmpty()) {
                        dataBinding.swipeRefresh.finishRefreshing()
                    } else {
                        // Back to page 0 so the coming result replaces the current rows.
                        pageIndex = 0
                        viewModel.loadSearchResult(searchKeyword, searchType, pageIndex)
                        // Set as soon as the request goes out, which stops onResume and
                        // onVisibleChange from starting a second refresh for the same keyword.
                        lastKeyword = searchKeyword
                    }
                }
            })
        }
    }

    private fun handleSearchResult(data: SearchResultData) {
        pageCount = data.pageCount
        viewModel.postSearchBehavior(searchKeyword, searchType, pageCount)

        // A first-page result drops the old rows and ends the pull-down animation.
        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        dataBinding.swipeRefresh.finishLoadmore()

        // If the first content group is missing or empty, the empty view is shown and no rows are
        // added, whatever later groups hold.
        if (data.contents.isNullOrEmpty() || data.contents!![0].content.isNullOrEmpty()) {
            recommendAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            recommendAdapter.notifyDataSetChanged()
        } else {
            data.contents?.forEach { content ->
                content.content.forEach { dataList.add(it) }
            }
            recommendAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        if (searchKeyword.isNotEmpty() && lastKeyword != searchKeyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    /**
     * Passes the tapped row's assetId as video_id to the detail activity; nothing opens while the
     * fragment has no context.
     */
    private fun openVideoDetail(position: Int) {
        val args = Bundle().apply {
            putString("video_id", dataList[position].assetId)
        }
        context?.let {
            val intent = Intent(it, ShortVideoDetailActivity::class.java)
            intent.putExtras(args)
            it.startActivity(intent)
        }
    }
}
