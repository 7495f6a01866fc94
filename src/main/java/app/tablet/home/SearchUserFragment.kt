/*
 * Searches members by the keyword held in the hosting TabletMgrSearchResultActivity and shows them
 * in a two-column paged grid. Pull-to-refresh loads page 0, and load-more fetches the following
 * pages until the server's reported total is covered. Both answers arrive through searchResult,
 * where page 0 replaces the list and later pages append to it. Tapping a card opens a member page,
 * and the follow button sends follow or unfollow requests.
 */
package app.tablet.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.adapter.follow.SearchUserFollowAdapter
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel
import app.home.databinding.RecyclerRefreshBinding

class SearchUserFragment : VmBindingFragment<SearchViewModel, RecyclerRefreshBinding>() {
    private lateinit var userAdapter: SearchUserFollowAdapter
    /**
     * Zero-based page last requested; onLoadMore raises it before asking, and a failed response
     * lowers it again.
     */
    private var pageNo: Int = 0
    /**
     * Total from the last successful response, compared with (pageNo + 1) * pageSize to decide
     * whether more results exist.
     */
    private var pageCount: Int = 0
    private val pageSize = 15
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    private val memberType = "member"
    /**
     * Keyword of the last started refresh, stored when the request is sent rather than when the
     * results arrive.
     */
    private var searchKeyword: String = ""

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_mgr_news

    override fun refresh() {
        dataBinding.refreshLayout?.startRefresh()
    }

    override fun initView() {
        dataBinding.refreshLayout.startRefresh()
        setupList()
    }

    /**
     * The cast requires TabletMgrSearchResultActivity as the host; any other activity throws
     * ClassCastException.
     */
    private fun getKeyword(): String = (activity as TabletMgrSearchResultActivity).getKeyword()

    override fun onVisibleChange(isVisible: Boolean) {
        // 如果 fragment 可见 且 当前的搜索关键字与搜索历史记录不一致 则刷新页面进行搜索
        if (isVisible && searchKeyword != getKeyword() && getKeyword().isNotEmpty()) {
            dataBinding.refreshLayout.startRefresh()
        }
    }

    private fun setupList() {
        dataList = arrayListOf()
        userAdapter =
            SearchUserFollowAdapter(R.layout.tablet_item_news_person_center_follower, dataList)
        userAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            bundle.putString("member_id", dataList[position].memberId)
            // The logged-in member's own id opens the home page; any different id opens the
            // third-party page.
            if(dataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId){
                ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity").with(bundle)
                    .navigation(requireActivity())
            }
            else{
                ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle)
                    .navigation(requireActivity())
            }
        }

        userAdapter.onFollowClickListener = object :
            SearchUserFollowAdapter.OnFollowClickListener {
            override fun onFollowStateChanged(position: Int, isFollow: Boolean) {
                // The adapter's flag is sent as Y for follow and N for unfollow.
                TordaRiaViewModel().followUser(
                    dataList[position].memberId,
                    if (isFollow) "Y" else "N"
                )
            }

            override fun onLoginRequired() {
                // Login opens only when there is no stored user or its token is empty; 1009 is the
                // request code, and zero transition animations make the switch instant.
                if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                            .navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                }
            }
        }
        userAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10, true))
        dataBinding.recyclerView.adapter = userAdapter
        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                if (getKeyword().isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishRefreshing()
                } else {
                    // Page 0 makes the observer clear the list and end the refresh spinner when
                    // the results come back.
                    pageNo = 0
                    viewModel.loadSearchResult(
                        getKeyword(),
                        memberType,
                        pageNo
                    )
                    searchKeyword = getKeyword()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With pageCount 40: at page 0, 15 < 40 loads page 1; at page 1, 30 < 40 loads
                // page 2; at page 2, 45 >= 40 stops.
                if ((pageNo + 1) * pageSize >= pageCount) {
                    dataBinding.refreshLayout.finishLoadmore()
                } else {
                    viewModel.loadSearchResult(
                        getKeyword(),
                        memberType,
                        ++pageNo
                    )
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun startObserve() {
        viewModel.searchResult.observe(requireActivity()) {
            if (it.resultCode == 0) {
                (activity as TabletMgrSearchResultActivity).onSearchResult()
                pageCount = it.pageCount
                viewModel.postSearchBehavior(getKeyword(), memberType, pageCount)
                // A first-page response replaces the list instead of appending to it.
                if (pageNo == 0) {
                    dataList.clear()
                    dataBinding.refreshLayout.finishRefreshing()
                }
                dataBinding.refreshLayout.finishLoadmore()

                // 确保列表不空
                if (it.contents != null && it.contents.isNotEmpty() && it.contents[0].content?.isNotEmpty() == true) {
                    for (i in 0 until it.contents.size) {
                        for (j in 0 until it.contents[i].content.size) {
                            dataList.add(it.contents[i].content[j])
                        }
                    }

                    userAdapter.notifyDataSetChanged()
                } else if (pageNo == 0) {
                    dataList.clear()
                    userAdapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                    userAdapter.notifyDataSetChanged()
                }
            } else {
                dataBinding.refreshLayout.finishRefreshing()
                dataBinding.refreshLayout.finishLoadmore()
                // Undoing the increment from onLoadMore makes the next load-more retry the failed
                // page; page 0 stays as it is.
                if (pageNo > 0) {
                    pageNo--
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
