/*
 * Shows search results of one type in a three-column grid with pull-to-refresh and paged
 * load-more. The search text comes from the hosting TabletMgrSearchResultActivity. A refresh or
 * load-more asks SearchViewModel for a page. The answer comes back through the observed
 * searchResult, and onSearchResult either replaces the list (page 0) or appends to it before
 * handing it to the adapter. Taps open short-video details or a live channel depending on the item
 * type.
 */
package com.zalsaro.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.tablet.home.VmBindingFragment
import app.home.databinding.RecyclerRefreshBinding
import app.home.databinding.VideoCardBinding

class MgrSearchVideoLiveFragment() : VmBindingFragment<SearchViewModel, RecyclerRefreshBinding>() {
    // Kept in the arguments, so a fragment the system rebuilds with no arguments keeps its type.
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }
    /**
     * requireArguments throws when no arguments are set, and the !! throws when they lack "type".
     */
    val type: String get() = requireArguments().getString("type")!!
    /**
     * Zero-based page index: reset by refresh, raised by load-more and lowered again when a
     * response fails.
     */
    private var pageNum: Int = 0
    /**
     * Total result count from the last successful response, used only to decide whether another
     * page exists.
     */
    private var pageCount: Int = 0

    private val pageSize: Int = 15

    private lateinit var adapter: MgrSearchVideoAdapter
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>

    // The search text is owned by the hosting result activity
    private val keyword
        get() = (activity as TabletMgrSearchResultActivity).getKeyword()
    /**
     * Starts empty, so the first visible check with a non-empty keyword counts as a change; it is
     * updated only when onRefresh actually sends a request.
     */
    private var lastKeyword: String? = ""

    override fun createViewLayoutId() = R.layout.tablet_fragment_search_mgr_news

    override fun refresh() {
        // Safe-call on view, so calling this before the view exists does nothing.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.startRefresh()
    }

    /**
     * The adapter and the refresh listener must be in place before refresh() starts loading, or
     * results and refresh callbacks would have nowhere to go.
     */
    override fun initView() {
        initAdapter()
        initRefresh()
        refresh()
    }

    /**
     * Reloads only when shown, when the keyword differs from the last one requested and when it is
     * non-empty; a whitespace-only keyword passes here but onRefresh then just stops the
     * indicator.
     */
    override fun onVisibleChange(visible: Boolean) {
        if (visible) {
            if (lastKeyword != keyword) {
                if (keyword.isNotEmpty()) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).startRefresh()
                }
            }
        }
    }

    private fun initAdapter() {
        dataList = ArrayList()
        adapter = MgrSearchVideoAdapter()

        // Span count 3 matches the spacing decoration below.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))

        adapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()

        adapter.setOnItemClickListener { _, _, position ->
            onAdapterItemClick(position)
        }

        dataBinding.recyclerView.adapter = adapter
    }

    private fun onAdapterItemClick(position: Int) {
        // Reads from adapter.data, which setList fills from dataList.
        val info = adapter.data[position]
        // "tordaria" items open short-video details; any other type is opened as a live channel.
        if (info.type == "tordaria") {
            TabletShortVideoDetailsActivity.start(context, info.assetId)
        } else {
            info.assetId.orEmpty().let {
                TabletLiveActivity.startLive(requireContext(), it, info.channelId.toString())
            }
        }
    }

    private fun initRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).enableFootView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to page 0 makes onSearchResult clear the old list instead of
                // appending.
                pageNum = 0
                val kw = keyword
                if (kw.trim().isNotEmpty()) {
                    viewModel.loadSearchResult(kw, type, pageNum)
                    lastKeyword = kw
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).finishRefreshing()
                }
            }

            // Example with pageSize 15 and pageCount 40: at page 0, 15 < 40 loads page 1; 30 < 40
            // loads page 2; then 45 < 40 fails and the footer closes.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Stop once the next page would start past the total count
                if ((pageNum + 1) * pageSize < pageCount) {
                    pageNum++
                    val kw = keyword
                    if (kw.trim().isNotEmpty()) {
                        viewModel.loadSearchResult(kw, type, pageNum)
                    }
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).finishLoadmore()
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        // Scoped to this fragment, so each type tab keeps its own results.
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun startObserve() {
        // Observed with the fragment as lifecycle owner, so callbacks stop once it is destroyed.
        viewModel.searchResult.observe(this) {
            onSearchResult(it)
        }
    }

    private fun onSearchResult(it: SearchResultData) {
        // Responses with a non-zero resultCode leave the list and pageCount as they were; the
        // indicators are stopped and a load-more page is requested again next time.
        if (it.resultCode == 0) {
            (activity as TabletMgrSearchResultActivity).onSearchResult()
            pageCount = it.pageCount
            // Reports the search with the newly stored pageCount, so this must follow the
            // assignment above.
            viewModel.postSearchBehavior(keyword, type, pageCount)
            // Only the first page clears, so later pages append to what is already shown.
            if (pageNum == 0) {
                dataList.clear()
            }
            dataBinding.refreshLayout.finishRefreshing()
            dataBinding.refreshLayout.finishLoadmore()
            // Only the first group's content is checked before all groups are copied in order;
            // groups of 3 and 2 items append 5 rows.
            if (!it.contents.isNullOrEmpty() && !it.contents[0].content.isNullOrEmpty()) {
                for (index in 0 until it.contents.size) {
                    for (k in 0 until it.contents[index].content.size) {
                        dataList.add(it.contents[index].content[k])
                    }
                }
                adapter.setList(dataList)
            } else if (pageNum == 0) {
                dataList.clear()
                adapter.setList(dataList)
                adapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                adapter.notifyDataSetChanged()
            }
        } else {
            dataBinding.refreshLayout.finishRefreshing()
            dataBinding.refreshLayout.finishLoadmore()
            // Stepping back means the next load-more asks for the same page again; page 0 is never
            // lowered below zero.
            if (pageNum > 0) {
                pageNum--
            }
        }
    }

    /**
     * Data binding fills the card first, then convert sets the type-specific views by hand;
     * LoadMoreModule is what makes loadMoreModule non-null in initAdapter.
     */
    class MgrSearchVideoAdapter : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<VideoCardBinding>>(R.layout.tablet_item_mgr_search_result_video), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<VideoCardBinding>, item: SearchResultData.Content.SearchInfo) {
            holder.dataBinding?.apply {
                setSearchInfo(item)
                executePendingBindings()
            }
            // Non-tordaria rows show the live indicator instead of duration, play icon and author.
            if (item.type != "tordaria") {
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.phoneLogo)
                holder.getView<View>(R.id.duration).gone()
                holder.getView<TextView>(R.id.title).text = item.name
                holder.getView<View>(R.id.play).gone()
                holder.getView<View>(R.id.playing_img).visible()
                holder.getView<View>(R.id.avatar).gone()
                holder.getView<View>(R.id.name).gone()
            } else {
                // Every view hidden in the live branch is made visible here, and playing_img is
                // hidden, because recycled holders keep the state of the previous row.
                holder.getView<TextView>(R.id.title).text = item.title
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
                holder.getView<TextView>(R.id.duration).text = TimeUtils.stampSecondToVideoTime(item.duration)
                holder.getView<View>(R.id.duration).visible()
                holder.getView<View>(R.id.play).visible()
                holder.getView<View>(R.id.playing_img).gone()
                holder.getView<View>(R.id.avatar).visible()
                holder.getView<View>(R.id.name).visible()
                holder.getView<View>(R.id.play_count).visible()
                holder.getView<TextView>(R.id.play_count).text = item.hitCount.toString()
            }
        }
    }
}
