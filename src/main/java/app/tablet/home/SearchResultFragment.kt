/*
 * Shows one type of search result for the keyword held by the hosting TabletSearchResultActivity,
 * in a pull-to-refresh list that pages 20 items at a time. A refresh, or becoming visible with a
 * new keyword, resets to page 0 and asks SearchViewModel for results. Load-more asks for the next
 * page until pageCount is reached. The observed searchResult flows into onSearchResult, which
 * replaces the list on page 0, appends on later pages and closes both refresh indicators. Tapping
 * a row records the click, then opens either the VOD details screen or the live view in
 * TabletHomeActivity.
 */
package app.tablet.home

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ActionCollectionHelper
import app.home.databinding.RefreshListBinding
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.SearchClickActionData
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.adapter.search.SearchVideoAdapter
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class SearchResultFragment(val searchType: String) :
    VmBindingFragment<SearchViewModel, RefreshListBinding>() {

    /**
     * Zero-based page last requested: onRefresh resets it, onLoadMore advances it, and
     * onSearchResult checks it against 0 to choose between replacing and appending.
     */
    private var pageIndex = 0
    private val pageSize = 20
    /**
     * Taken from the last successful response and compared with (pageIndex + 1) * pageSize, so it
     * works as an item total; it stays 0 until a response arrives.
     */
    private var pageCount = 0
    private var searchAdapter: SearchVideoAdapter? = null
    /**
     * Read again on every access, and the cast needs the fragment to be hosted by
     * TabletSearchResultActivity.
     */
    private val keyword: String get() = (activity as TabletSearchResultActivity).getSearchText()
    /**
     * Keyword of the last request sent, so becoming visible again with the same text does not
     * reload.
     */
    private var lastKeyword: String = ""
    private val swipe_refresh get() = dataBinding.refreshLayout
    /**
     * The contentView!! means this getter only works once the view has been created.
     */
    private val recycler_view get() = contentView!!.findViewById<RecyclerView>(R.id.recycler_view)

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_search_result
    }

    override fun refresh() {
        contentView?.let { swipe_refresh.startRefresh() }
    }

    override fun onVisibleChange(isVisibility: Boolean) {
        // An all-blank keyword passes this check, but onRefresh then just closes the indicator
        // without a request.
        if (isVisibility && lastKeyword != keyword && keyword.isNotEmpty()) {
            swipe_refresh.startRefresh()
        }
    }

    override fun initView() {
        initAdapter()
        initRefresh()
        // Runs after the adapter and listener are set up, because refresh() fires onRefresh, whose
        // result is written into the adapter.
        refresh()
    }

    private fun initAdapter() {
        searchAdapter = SearchVideoAdapter()
        recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        searchAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        searchAdapter?.setOnItemClickListener { _, _, position ->
            val info = searchAdapter!!.data[position]
            // Records the item's id and type, its position and the current list size.
            val searchClickActionData = SearchClickActionData(
                info.id,
                info.type,
                position,
                searchAdapter!!.data.size
            )
            ActionCollectionHelper.instance.recordSearchClick(searchClickActionData)
            if (searchType == "vod") {
                TabletVodDetailsActivity.launch(
                    context,
                    searchAdapter!!.data[position].id
                )
            } else {
                val intent = Intent(context, TabletHomeActivity::class.java)
                intent.apply {
                    // CLEAR_TOP with SINGLE_TOP brings an existing TabletHomeActivity to the front
                    // and hands it this intent instead of stacking a new instance.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("showLive",true)
                    putExtra("type", "live")
                    putExtra("scheduleId", info.id)
                    putExtra("channelId", info.channelId.toString())
                }
                startActivity(intent)
            }
        }
        recycler_view.adapter = searchAdapter
    }

    private fun initRefresh() {
        swipe_refresh.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    pageIndex = 0
                    val keyWord = keyword
                    if (keyWord.trim().isNotEmpty()) {
                        viewModel.loadSearchResult(keyWord, searchType, pageIndex, pageSize)
                        // Stored when the request is sent, not when it succeeds.
                        lastKeyword = keyWord
                    } else {
                        swipe_refresh.finishRefreshing()
                    }
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // With pageCount 45: after page 0, 20 < 45 so page 1 is requested; then 40 <
                    // 45 gives page 2; then 60 >= 45 closes the indicator without a request.
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        swipe_refresh.finishLoadmore()
                    } else {
                        ++pageIndex
                        if (keyword.trim().isNotEmpty()) {
                            viewModel.loadSearchResult(keyword, searchType, pageIndex, pageSize)
                        }
                    }
                }
            })
        }
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this, {
            onSearchResult(it)
        })
    }

    private fun onSearchResult(data: SearchResultData) {
        // A non-zero resultCode leaves pageCount and the list untouched; the indicators are
        // closed and a load-more page is requested again next time.
        if (data.resultCode == 0) {
            pageCount = data.pageCount
            swipe_refresh.finishRefreshing()
            swipe_refresh.finishLoadmore()
            for (tempData in data.contents) {
                if (tempData.type == searchType) {
                    // Only the group whose type equals searchType reaches the list.
                    if (pageIndex == 0) searchAdapter?.setList(tempData.content) else searchAdapter?.addData(tempData.content)
                }
            }
            // A first page without this type's group empties the list.
            if (pageIndex == 0 && data.contents.none { it.type == searchType }) searchAdapter?.setList(null)
        } else {
            swipe_refresh.finishRefreshing()
            swipe_refresh.finishLoadmore()
            if (pageIndex > 0) {
                pageIndex--
            }
        }
    }
}
