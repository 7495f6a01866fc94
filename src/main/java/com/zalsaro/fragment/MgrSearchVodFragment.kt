/*
 * Shows video-on-demand search results for the host activity's keyword in a four-column grid, with
 * pull-to-refresh and load-more paging. A refresh resets page to 0 and asks SearchViewModel for
 * the first page, and load-more advances page until everything is fetched. Both answers reach one
 * observer in startObserve, which replaces the list on page 0 and otherwise adds to it. The
 * listeners and the observer share page, pageCount and keyword, so the observer relies on page
 * still holding the page that was requested. Child views come from a cache that onDestroyView
 * clears.
 */
package com.zalsaro.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.home.databinding.RecyclerRefreshBinding
import app.home.databinding.SearchEpisodeItemBinding
import app.tablet.home.VmBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class MgrSearchVodFragment : VmBindingFragment<SearchViewModel, RecyclerRefreshBinding>() {

    /**
     * Zero-based index of the page last requested. The observer reads it to choose between
     * replacing and adding, and a failed load steps it back.
     */
    private var page = 0
    /**
     * Taken from the last successful response and compared with (page + 1) * pageSize in
     * onLoadMore, so it acts as a total count of results.
     */
    private var pageCount = 0
    private lateinit var adapter: MgrSearchVodAdapter
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    private val pageSize = 15
    /**
     * Keyword the last sent refresh used. onVisibleChange compares it with the activity's keyword
     * to see whether the search changed while hidden.
     */
    private var keyword = ""
    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_mgr_news

    override fun refresh() {
        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout?)?.startRefresh()
    }

    override fun initView() {
        initAdapter()
        initRefreshLayout()
        refresh()
    }

    private fun initAdapter() {
        dataList = arrayListOf()
        adapter = MgrSearchVodAdapter()

        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        // The span count of 4 must match the GridLayoutManager's column count for the spacing to
        // line up.
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10, true))
        adapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            TabletVodDetailsActivity.launch(context, item.id)
        }
        dataBinding.recyclerView.adapter = adapter

    }

    override fun onVisibleChange(isVisible: Boolean) {
        // Starting at "", any non-empty keyword triggers the first refresh on becoming visible,
        // and an unchanged keyword never triggers one.
        if (isVisible && (keyword != getSearchKeyword() && (getSearchKeyword()?.isNotEmpty() == true))) {
            (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).startRefresh()
        }
    }

    private fun initRefreshLayout() {
        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).enableFootView()
        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With pageSize 15 and pageCount 40: page 0 gives 15 < 40, so it goes to page 1;
                // page 1 gives 30 < 40, so page 2; page 2 gives 45 >= 40, so the footer is
                // finished with no request.
                if ((page + 1) * pageSize >= pageCount) {
                    (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).finishLoadmore()
                    return
                } else {
                    page++
                }
                if (getSearchKeyword().trim().isNotEmpty()) {
                    viewModel.loadSearchResult(getSearchKeyword(), "vod", page)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Reset before requesting, so the observer treats the response as a first page and
                // clears the old list.
                page = 0
                val mKeyword = getSearchKeyword()
                if (mKeyword.trim().isNotEmpty()) {
                    viewModel.loadSearchResult(mKeyword, "vod", page)
                    // Recorded only when a request is actually sent.
                    keyword = mKeyword
                } else {
                    (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout).finishRefreshing()
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    private fun getSearchKeyword(): String {
        // The cast throws if the fragment is hosted by any other activity.
        return (activity as TabletMgrSearchResultActivity).getKeyword()
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) {

            // A resultCode of 0 counts as success, and any other value goes to the failure branch.
            if (it.resultCode == 0) {
                (activity as TabletMgrSearchResultActivity).onSearchResult()
                pageCount = it.pageCount
                viewModel.postSearchBehavior(getSearchKeyword(), "vod", pageCount)
                if (page == 0) {
                    dataList.clear()
                }
                // Both are finished because this one observer answers refreshes and load-mores
                // alike.
                dataBinding.refreshLayout.finishRefreshing()
                dataBinding.refreshLayout.finishLoadmore()
                // Only the first group is checked for content. When it has some, every group is
                // flattened into dataList in order.
                if (!it.contents.isNullOrEmpty() && !it.contents[0].content.isNullOrEmpty()) {
                    for (i in it.contents.indices) {
                        for (j in it.contents[i].content.indices) {
                            dataList.add(it.contents[i].content[j])
                        }
                    }
                    adapter.setList(dataList)
                } else if (page == 0) {
                    // A first page without content clears the list and shows the empty view.
                    dataList.clear()
                    adapter.setList(dataList)
                    adapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                    adapter.notifyDataSetChanged()
                }
            } else {
                dataBinding.refreshLayout.finishRefreshing()
                dataBinding.refreshLayout.finishLoadmore()
                // Steps back so the next load-more asks for the same page again.
                if (page > 0) {
                    page--
                }
            }
        }
    }

    class MgrSearchVodAdapter :
        BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<SearchEpisodeItemBinding>>(
            R.layout.tablet_item_mgr_search_result_vod
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<SearchEpisodeItemBinding>,
            item: SearchResultData.Content.SearchInfo
        ) {
            holder.dataBinding?.let { binding ->
                binding.setSearchInfo(item)
            }
            holder.dataBinding?.executePendingBindings()
            // The episode label is set only for TVSERIES items: 12 updated of 12 total shows the
            // all-episode text with 12, and 8 of 12 shows the new-episode text with 8.
            if (item.templateModel == "TVSERIES") {
                holder.dataBinding?.episode?.visible()
                if (item.episodeUpdate == item.episodeTotal) {
                    holder.dataBinding?.episode?.text =
                        "${context.getString(R.string.live_related_item_all_episode)}${item.episodeTotal}${
                            context.getString(
                                R.string.live_related_item_episode
                            )
                        }"
                } else {
                    holder.dataBinding?.episode?.text =
                        "${context.getString(R.string.live_related_item_new_episode)}${item.episodeUpdate}${
                            context.getString(
                                R.string.live_related_item_episode
                            )
                        }"
                }
            }
        }
    }

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a child view once and keeps it until the view is destroyed.
    fun findCachedView(childId: Int): View? {
        var cached = viewCache[childId]
        if (cached == null) {
            // Returns null without caching when the fragment has no view yet.
            cached = view?.findViewById(childId) ?: return null
            viewCache[childId] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view is never served views from the old one.
        this.clearViewCache()
    }
}
