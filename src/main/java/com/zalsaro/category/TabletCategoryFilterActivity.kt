/*
 * Shows a six-column grid of one category's videos, with a filter bar and pull-to-refresh and
 * load-more paging. onCreate asks the view model for filter conditions. When they arrive, the
 * filter view is filled and a refresh starts, which loads page 0 with 21 items per request. Each
 * content result either replaces or extends the shared contents list, which backs both the adapter
 * and item clicks. Tapping a filter condition stores its label and category ids and requests
 * content again.
 */
package com.zalsaro.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.category.view.FilterConditionView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.viewModel.CategoryViewModel

import app.home.databinding.CategoryFilterBinding

class TabletCategoryFilterActivity : BaseVMActivity<CategoryViewModel, CategoryFilterBinding>() {
    private lateinit var adapter: CategoryAdapter
    /**
     * Zero-based page index. onRefresh resets it to 0, onLoadMore raises it, and the result
     * observer reads it to choose between replacing and appending.
     */
    private var page = 0
    /**
     * Comes from the latest content response and is compared against (page + 1) * 21 to stop
     * paging.
     */
    private var pageCount = 0
    private var labelId = ""
    private var categoryId = ""
    /**
     * This one list is handed to the adapter and indexed by position on item click, so the list
     * and the grid must stay in step.
     */
    private val contents = mutableListOf<CategoryVideoInfo.Content>()
    private var title = ""

    companion object {
        fun start(context: Context?, title: String, categoryId: String) {
            Intent(context, TabletCategoryFilterActivity::class.java).apply {
                putExtra("title", title)
                putExtra("category_id", categoryId)
            }.also {
                context?.startActivity(it)
            }
        }
    }

    override fun initVM(): CategoryViewModel {
        return ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        categoryId = intent.getStringExtra("category_id") ?: ""
        title = intent.getStringExtra("title") ?: ""

        setToolbar(title)

        initRefreshLayout()

        // The conditions observer starts the first refresh, so content is loaded only after the
        // conditions arrive.
        viewModel.getFilterCondition()
    }

    private fun initRefreshLayout() {
        initRecyclerView()
        bindFilterListeners()

        getSwipe().enableFootView()
        getSwipe().setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getCategoryContent(categoryId, labelId, page, 21)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // For example, with pageCount 50: page 0 gives 21 < 50 and loads page 1, page 1
                // gives 42 < 50 and loads page 2, and page 2 gives 63 >= 50, which ends load-more.
                if ((page + 1) * 21 >= pageCount) {
                    getSwipe().finishLoadmore()
                } else {
                    page += 1
                    viewModel.getCategoryContent(categoryId, labelId, page, 21)
                }
            }
        })
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_category_filter
    }

    override fun startObserve() {
        viewModel.conditionLiveData.observe(this) {
            getFilterView().setConditions(it.groups, title)

            getSwipe().startRefresh()
        }

        viewModel.categoryVideoLiveData.observe(this) {
            // A page-0 result replaces the list. An empty or null result also clears it, whatever
            // the page.
            if (page == 0 || it.contents.isNullOrEmpty()) {
                contents.clear()
            }
            getSwipe().finishLoadmore()
            pageCount = it.pageCount
            if (!it.contents.isNullOrEmpty()) {
                contents.addAll(it.contents)
            }
            adapter.setList(contents)

            // Only a page-0 result closes the header. Load-more results are closed by
            // finishLoadmore above.
            if (page == 0) {
                getSwipe().finishRefreshing()
            }
        }
    }

    private fun bindFilterListeners() {
        // The request below uses the current page value, and the new ids are kept for later
        // refresh and load-more calls.
        getFilterView().setConditionClickListener { labelId: String, categoryId: String ->
            if (!getSwipe().headIsRefreshing()) {
                getSwipe().startRefresh()
            }

            this.labelId = labelId
            this.categoryId = categoryId
            viewModel.getCategoryContent(this.categoryId, this.labelId, page, 21)
        }

        // A checked box hides the filter view, and an unchecked box shows it.
        findViewById<CheckBox>(R.id.filter).setOnCheckedChangeListener { _, isChecked: Boolean ->
            getFilterView().visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        adapter = CategoryAdapter(contents)
        getRecyclerView().layoutManager = GridLayoutManager(this, 6)
        getRecyclerView().addItemDecoration(
            GridSpacingItemDecoration(
                6, 6f.getDpInt(), false
            )
        )
        getRecyclerView().adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            TabletVodDetailsActivity.launch(this, contents[position].contentId)
        }

        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Starting a drag while the filter is shown checks the box, and its listener then
                // hides the filter.
                if (getFilterView().visibility == View.VISIBLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    findViewById<CheckBox>(R.id.filter).isChecked = true
                }
            }
        })
    }

    private fun getSwipe() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)

    private fun getRecyclerView() = findViewById<RecyclerView>(R.id.recycler_view)

    private fun getFilterView() = findViewById<FilterConditionView>(R.id.filter_condition_view)
}
