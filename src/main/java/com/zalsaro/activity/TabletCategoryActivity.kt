/*
 * Shows a paged grid of one category's content with pull-to-refresh and load-more. onCreate reads
 * the category id and title, wires the refresh callbacks to the view model's fetchCategoryContent
 * and starts a refresh. The categoryContent observer then rebuilds the grid for page 0 and appends
 * items for later pages. The page index, the reported pageCount and the shared contents list
 * connect the callbacks, the observer and the click handler.
 */
package com.zalsaro.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.home.databinding.ListWithToolbarBinding
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.adapter.vod.TabletCategoryAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.viewModel.HomeViewModel

class TabletCategoryActivity : BaseVMActivity<HomeViewModel, ListWithToolbarBinding>() {
    var adapter: TabletCategoryAdapter? = null
    /**
     * Zero-based page index: a refresh resets it to 0, and load-more advances it only when another
     * request is actually sent.
     */
    var currentPage: Int = 0
    var pageCount: Int = 0
    var contents: MutableList<CategoryContentData.Content> = mutableListOf()
    val pageSize: Int = 24
    /**
     * Stays empty when the intent has no id or an empty one.
     */
    var categoryId: String = ""
    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).enableFootView()
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    currentPage = 0
                    viewModel.fetchCategoryContent(categoryId, page = currentPage, pageSize = pageSize)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Stops once the loaded pages reach pageCount: with pageSize 24 and pageCount
                    // 30, page 0 covers 24 < 30, so page 1 is requested, while with pageCount 24
                    // the check 24 >= 24 ends loading.
                    if ((currentPage + 1) * pageSize >= pageCount) {
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).finishLoadmore()
                    } else {
                        ++currentPage
                        viewModel.fetchCategoryContent(categoryId, page = currentPage, pageSize = pageSize)
                    }
                }
            })
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).startRefresh()
    }

    override fun startObserve() {
        viewModel.categoryContent.observe(this) {
            pageCount = it.pageCount
            // A page-0 response resets the list, adapter, layout manager and decorations so
            // setupRecyclerView runs again and can switch between 4 and 6 columns if the style
            // changed.
            if (currentPage == 0) {
                contents.clear()
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).finishRefreshing()
                adapter = null
                dataBinding.recyclerView.layoutManager = null
                // Every decoration is removed so the new GridSpacingItemDecoration does not add
                // its spacing on top of an old one.
                while (dataBinding.recyclerView.itemDecorationCount != 0) {
                    dataBinding.recyclerView.removeItemDecorationAt(0)
                }
            }
            // Called for every response, ending a load-more spinner as well as after a refresh.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).finishLoadmore()
            if (adapter == null) {
                // 只设置一次
                setupRecyclerView(it.style ?: "")
            }
            adapter?.addData(it.contents)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_category
    }

    fun readIntentExtras() {
        val categoryId = intent.getStringExtra("category_id")
        if (!categoryId.isNullOrEmpty()) {
            this.categoryId = categoryId
        }
        val categoryTitle = intent.getStringExtra("category_title")
        categoryTitle?.let { setToolbar(it) }
    }

    fun setupRecyclerView(style: String) {
        //如果是style =horizontal 则横向排布 -> 4列  数据为长的
        //否则为 6列 数据为竖的
        if (style == "horizontal") {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 16f.getDpInt(), true))
            adapter = TabletCategoryAdapter(true)
        } else {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 6)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(6, 16f.getDpInt(), true))
            adapter = TabletCategoryAdapter(false)
        }
        // The click listener indexes contents by position, so it relies on the adapter showing
        // this same list.
        adapter?.setNewInstance(contents)
        dataBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            //点击进入详情页
            val contentId = contents[position].contentId
            TabletVodDetailsActivity.launch(this, contentId)
        }
    }
}
