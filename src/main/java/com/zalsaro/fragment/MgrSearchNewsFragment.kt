/*
 * Shows a paged, pull-to-refresh two-column grid of article search results for the keyword held by
 * the hosting TabletMgrSearchResultActivity. A refresh resets the page index to 0 and asks
 * SearchViewModel for results. Load-more advances the index while more items remain. Both kinds of
 * response arrive through the searchResult observer, which appends rows to dataList and hands the
 * list to the adapter. The refresh callbacks and the observer share pageIndex, pageCount and
 * lastKeyword: the observer reads pageIndex to decide whether to clear the list, and steps it back
 * after a failed result.
 */
package com.zalsaro.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import app.tablet.home.VmBindingFragment
import app.home.databinding.RecyclerRefreshBinding
import app.home.databinding.SearchResultItemBinding

class MgrSearchNewsFragment: VmBindingFragment<SearchViewModel, RecyclerRefreshBinding>() {

    /**
     * Zero-based index of the page last requested; load-more raises it, and a non-zero result code
     * on a later page lowers it again.
     */
    private var pageIndex = 0
    /**
     * Copied from each successful response and read only by the load-more check, where it is
     * compared with an item count.
     */
    private var pageCount = 0
    private lateinit var newsAdapter: MgrSearchNewsAdapter
    private lateinit var dataList:ArrayList<SearchResultData.Content.SearchInfo>

    /**
     * Keyword of the last refresh that actually sent a request; onVisibleChange compares it with
     * the current keyword.
     */
    private var lastKeyword = ""

    /**
     * Used only in the load-more check; it is not sent with the request.
     */
    private val pageSize = 15
    private val contentType = "article"
    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_search_mgr_news
    }

    override fun initView() {

        setupRecyclerView()
        setupRefreshLayout()
        // Runs after setupRefreshLayout so the refresh listener is already in place when the
        // layout starts refreshing.
        refresh()
    }



    /**
     *  获取本地 搜索的关键字
     */
    private fun getSearchQuery(): String {
        // The cast with as throws ClassCastException if the fragment sits in any other activity.
        return (activity as TabletMgrSearchResultActivity).getKeyword()
    }
    override fun refresh() {
        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout?)?.startRefresh()
    }

    /**
     * 当布局可见时，我们需要检查我们是否需要重新加载数据，因为关键字可能与我们上次加载的不同。
     */
    override fun onVisibleChange(visible: Boolean) {
        // This non-empty check does not trim, unlike onRefresh, so a whitespace-only keyword
        // starts a refresh that onRefresh then ends at once without a request.
        if (visible && (lastKeyword != getSearchQuery() && getSearchQuery().isNotEmpty())) {
            (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).startRefresh()
        }
    }

    /**
     * 设置Recycler View
     */
    private fun setupRecyclerView() {
        dataList = ArrayList<SearchResultData.Content.SearchInfo>()
        newsAdapter = MgrSearchNewsAdapter()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val spacingInDp = 10
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                spacingInDp,
                true
            )
        )
        newsAdapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()

        newsAdapter.setOnItemClickListener { adapter, view, position ->
           navigateToNewsDetail(adapter, view, position)
        }
        dataBinding.recyclerView.adapter = newsAdapter
    }

    /**
     * 设置刷新布局
     */
    private fun setupRefreshLayout() {
        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).apply {
            enableFootView()
            setOnRefreshListener(object :RefreshListenerAdapter(){
                override fun onRefresh(twinklingRefreshLayout: TwinklingRefreshLayout?) {
                    pageIndex = 0  // 总是在开始刷新时重置为第一页

                    val query = getSearchQuery()
                    // The untrimmed query is what gets sent; trimming only decides whether to
                    // send. A blank keyword sends nothing, so the spinner is closed here directly.
                    if (query.trim().isNotEmpty()) {
                        viewModel.loadSearchResult(query,contentType, pageIndex)
                        lastKeyword = query  // 更新上次搜索的关键字
                    } else {
                        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).finishRefreshing()
                    }
                }

                // Stops once (pageIndex + 1) * pageSize reaches pageCount; with pageCount 40,
                // pages 1 and 2 load (15 < 40, 30 < 40), then 45 >= 40 ends it.
                override fun onLoadMore(twinklingRefreshLayout: TwinklingRefreshLayout?) {
                    // 没有更多数据时结束加载更多
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).finishLoadmore()
                    } else {
                        // Raised before the request so onSearchResult sees a non-zero page and
                        // appends instead of clearing.
                        pageIndex += 1
                        // 加载下一页数据
                        if (getSearchQuery().trim().isNotEmpty()) {
                            viewModel.loadSearchResult(getSearchQuery(),contentType, pageIndex)
                        }
                    }
                }

            })
        }
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    // 数据的观察者
    override fun startObserve() {
        // Both refresh and load-more results come through this one observer, tied to the
        // fragment's lifecycle.
        viewModel.searchResult.observe(this) {
            onSearchResult(it)
        }
    }

    private fun onSearchResult(it: SearchResultData) {
        // Any non-zero code skips the list update and only stops both spinners and rolls back the
        // page.
        if (it.resultCode == 0) {
            (activity as TabletMgrSearchResultActivity).onSearchResult()
            pageCount = it.pageCount
            viewModel.postSearchBehavior(getSearchQuery(), contentType, pageCount )
            // On the first page the old rows are dropped, so a new keyword replaces earlier
            // results rather than adding to them.
            if(pageIndex == 0){
                dataList.clear()
                dataBinding.refreshLayout.finishRefreshing()

            }
            dataBinding.refreshLayout.finishLoadmore()
            if(it.contents != null && it.contents.isNotEmpty()){
                // Only the first group is checked. If it is empty on the first page, the list is
                // cleared and the empty view shown; a later page keeps the rows loaded so far.
                if (it.contents[0].content != null && it.contents[0].content.isNotEmpty()) {
                    // Flattens every group in order into dataList; groups of 3 and 2 items add 5
                    // rows to the list.
                    var length = it.contents.size
                    for(i in 0 until length) {
                        var contentSize = it.contents[i].content.size
                        for (j in 0 until contentSize) {
                            dataList.add(it.contents[i].content[j])
                        }
                    }
                    newsAdapter.setList(dataList)
                }else if (pageIndex == 0) {
                    dataList.clear()
                    newsAdapter.setList(dataList)
                    newsAdapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                }
            }else if (pageIndex == 0) {
                dataList.clear()
                newsAdapter.setList(dataList)

                newsAdapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
            }
        } else {
            dataBinding.refreshLayout.finishRefreshing()
            dataBinding.refreshLayout.finishLoadmore()
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again; page 0 never goes negative.
            if (pageIndex > 0) {
                pageIndex--
            }
        }
    }

    /**
     * Binds each SearchInfo row through data binding; implementing LoadMoreModule gives it the
     * loadMoreModule configured in setupRecyclerView.
     */
    class MgrSearchNewsAdapter : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<SearchResultItemBinding>>(R.layout.tablet_item_mgr_search_result_news),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<SearchResultItemBinding>, item: SearchResultData.Content.SearchInfo) {

            holder.dataBinding?.run {
                setSearchInfo(item)

            }
            // Applies the binding immediately so the recycled row shows the new item in this
            // layout pass.
            holder.dataBinding?.executePendingBindings()
        }
    }

    /**
     * Navigate to the news detail via ARouter
     */
    private fun navigateToNewsDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The click listener is set on newsAdapter, so the adapter argument and newsAdapter are
        // the same object here.
        val item: SearchResultData.Content.SearchInfo = newsAdapter.data[position]

        val id = item.assetId
        // The item's assetId is passed under the key article_id to the detail route.
        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
            .withString("article_id", id)
            .navigation()
    }

    ////////////////////////////////////////////////////////////////
    // view cache
    ////////////////////////////////////////////////////////////////
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Emptied with the view so a recreated view never gets views from the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // The return null leaves findCachedView before anything is stored, so a missing id is
            // looked up again on the next call.
            view?.findViewById(id) ?: return null
        }
    }
}
