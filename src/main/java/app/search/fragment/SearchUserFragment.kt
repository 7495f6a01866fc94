/*
 * Shows member search results in a paged list inside a pull-to-refresh layout. The host stores a
 * keyword through onRefreshKeyWord. A refresh then loads page 0 through the view model, and
 * pulling up loads the next page. A refresh starts from onSearchKeyWord, or from becoming visible
 * or resuming after the keyword has changed. Each result arrives through the observed searchResult
 * and goes into dataList, the same list the adapter reads, so clearing or adding to it and then
 * calling notifyDataSetChanged is what updates the screen. pageIndex decides whether a result
 * replaces or extends the list, and lastKeyword records which keyword the list was last refreshed
 * with.
 */
package app.search.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.ott.search.adapter.SearchUserAdapter

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

import app.databinding2.ListRefreshBinding

class SearchUserFragment : BaseVMFragment<SearchViewModel, ListRefreshBinding>(), SearchFragmentService {

    /**
     * The adapter is given this list by reference. It is created in setupRecyclerView, so that
     * must run before any result is handled.
     */
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    private lateinit var userAdapter: SearchUserAdapter
    /**
     * Zero-based page last requested; 0 means the next result replaces the list rather than
     * appending to it.
     */
    private var pageIndex = 0
    /**
     * Taken from the latest result and compared with (pageIndex + 1) * pageSize to decide whether
     * another page is requested.
     */
    private var pageCount = 0
    private val pageSize = 15
    private val searchType = "member"
    /**
     * Keyword of the most recent refresh; when it differs from searchKeyword the shown list
     * belongs to an older keyword.
     */
    private var lastKeyword = ""
    private var searchKeyword = ""

    override fun createViewLayoutId() = R.layout.fragment_search_result_user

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

    /**
     * Only stores the keyword; nothing loads until a refresh starts.
     */
    override fun onRefreshKeyWord(keyword: String) {
        searchKeyword = keyword
    }

    override fun onVisibleChange(visible: Boolean) {
        if (visible) {
            // Refreshes only when the keyword changed since the last refresh, so switching back to
            // this page does not reload identical results.
            if (lastKeyword != searchKeyword && searchKeyword.isNotEmpty()) {
                dataBinding.swipeRefresh.startRefresh()
            }
        }
    }

    private fun setupRecyclerView() {
        dataList = arrayListOf()
        userAdapter = SearchUserAdapter(R.layout.item_news_person_center_follower, dataList).apply {
            setOnItemClickListener { _, _, position -> openMemberPage(position) }
            setOnFollowClickListener(object : SearchUserAdapter.OnFollowClickListener {
                override fun onFollowChanged(position: Int, isFollowed: Boolean) {
                    // Sends the new state for the tapped row's member, Y when followed and N
                    // otherwise; dataList itself is left unchanged here.
                    TordaRiaViewModel().followUser(dataList[position].memberId, if (isFollowed) "Y" else "N")
                }
                
                override fun onLoginRequired() {
                    ActivityExpand.showLoginDialog(requireActivity())
                }
            })
            loadMoreModule.loadMoreView = CustomLoadMoreView()
        }

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchUserFragment.context)
            adapter = userAdapter
        }

        dataBinding.swipeRefresh.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Example: with pageSize 15 and pageCount 40, at pageIndex 1 the value 2 * 15
                    // = 30 is below 40, so page 2 loads; at pageIndex 2, 45 >= 40, so the footer
                    // just closes.
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh.finishLoadmore()
                    } else {
                        // Incremented before the request so handleSearchResult sees a nonzero
                        // index and appends.
                        pageIndex++
                        viewModel.loadSearchResult(searchKeyword, searchType, pageIndex)
                    }
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    if (searchKeyword.isEmpty()) {
                        dataBinding.swipeRefresh.finishRefreshing()
                    } else {
                        // Resetting to 0 makes the incoming result clear the list and close the
                        // refresh header.
                        pageIndex = 0
                        viewModel.loadSearchResult(searchKeyword, searchType, pageIndex)
                        // Recorded when the request is made, not when it answers, so the
                        // visibility and resume checks already treat this keyword as loaded.
                        lastKeyword = searchKeyword
                    }
                }
            })
        }
    }

    private fun handleSearchResult(data: SearchResultData) {
        pageCount = data.pageCount
        // Reported for every result, later pages included.
        viewModel.postSearchBehavior(searchKeyword, searchType, pageCount)

        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        // Runs for every result so a pending load-more footer closes whichever page arrived.
        dataBinding.swipeRefresh.finishLoadmore()

        // Only the first content group is checked; if it has items, the items of every group are
        // appended in order.
        if (data.contents.isNullOrEmpty() || data.contents!![0].content.isNullOrEmpty()) {
            userAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            userAdapter.notifyDataSetChanged()
        } else {
            data.contents?.forEach { content ->
                content.content.forEach { dataList.add(it) }
            }
            userAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same staleness check as onVisibleChange, so coming back after the keyword changed
        // reloads the list.
        if (searchKeyword.isNotEmpty() && lastKeyword != searchKeyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    private fun openMemberPage(position: Int) {
        val memberId = dataList[position].memberId
        // A tap on the signed-in user's own entry opens their own home page; any other member
        // opens a page that is given member_id.
        if (memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
            open("/mobile_graphics/HomePageActivity")
        } else {
            open("/mobile_graphics/ThirdHomePageActivity") {
                withString("member_id", dataList[position].memberId)
            }
        }
    }
}
