/*
 * Shows a paged grid of one category's content that can be filtered by label. onCreate reads the
 * category from the intent extras, wires the refresh and filter listeners, and requests the filter
 * conditions from CategoryViewModel. Once the conditions arrive, they fill the filter view and
 * start a refresh. A refresh, a load-more or a filter click calls
 * HomeViewModel.fetchCategoryContent with 18 items per page. The categoryContent observer then
 * either rebuilds the grid or appends to it, depending on the shared page counter.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.viewModel.CategoryViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.ott.adapterDetail.CategoryAdapter

import app.databinding2.AbstractFilterListBinding

//查看全部列表，支持条件筛选
@Route(path = "/mobile/MoreActivity")
class MoreVideoActivity : BaseVMActivity<CategoryViewModel, AbstractFilterListBinding>() {


    /**
     * Zero-based page index. Whenever it is 0, the next response replaces the list instead of
     * extending it.
     */
    private var page: Int = 0
    /**
     * Used as a total item count: load-more stops once (page + 1) * 18 reaches it.
     */
    private var pageCount: Int = 0
    private var labelId: String? = null
    private var categoryId: String = ""
    private var categoryName: String = ""
    /**
     * The same list is handed to the adapter and read by the item click handler, and it is cleared
     * on every reset.
     */
    private var contentList = mutableListOf<CategoryContentData.Content>()
    private var adapter: CategoryAdapter? = null
    /**
     * Kept so that rebuilding the adapter removes the previous scroll listener instead of stacking
     * another one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var homeViewModel: HomeViewModel


    companion object {
        /**
         * The extra keys here must match the ones onCreate reads.
         */
        fun start(context: Context, categoryId: String, title: String) {
            val intent = Intent(context, MoreVideoActivity::class.java)
            intent.putExtra("categoryName", title)
            intent.putExtra("categoryId", categoryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.categoryName = intent.getStringExtra("categoryName")?:""
        this.categoryId = intent.getStringExtra("categoryId")?:""

        setToolbar(categoryName)
        setupRefresh()
        viewModel.getFilterCondition()

    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_more_video
    }

    override fun startObserve() {
        viewModel.conditionLiveData.observe(this) {
            dataBinding.filterConditionView.setConditions(it.groups, categoryName)
            dataBinding.swipeRefreshLayout.startRefresh()

        }
        homeViewModel.categoryContent.observe(this) {
            // A reset also happens when any page comes back empty. It drops the adapter, layout
            // manager and decorations so that setupAdapter can rebuild the grid for the style of
            // this response.
            if (this.page == 0 || it.contents.isNullOrEmpty())  {
                contentList.clear()
                adapter = null
                dataBinding.recyclerView.layoutManager = null
                // Always removes index 0, because removing a decoration shifts the ones after it
                // down.
                while (dataBinding.recyclerView.itemDecorationCount != 0) {
                    dataBinding.recyclerView.removeItemDecorationAt(0)
                }
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()

            this.pageCount = it.pageCount

            // The adapter is null only on the first load or after a reset, so only those responses
            // choose the layout style.
            if (adapter == null) {
                setupAdapter(it.style)
            }
            if (!it.contents.isNullOrEmpty()) {
                adapter?.addData(it.contents)
            }
            // Only a first-page response closes the refresh header, while load-more is finished
            // above for every response.
            if (this.page == 0)
                dataBinding.swipeRefreshLayout.finishRefreshing()
        }
    }


    private fun bindFilterListeners() {
        // A filter click stores the new label and category, goes back to page 0 and fetches
        // directly. It starts the refresh header only if the header is not already running.
        dataBinding.filterConditionView.setConditionClickListener {  label, categoryId ->
            this.labelId = label
            this.categoryId = categoryId
            page = 0
            if (!dataBinding.swipeRefreshLayout.headIsRefreshing()) {
                dataBinding.swipeRefreshLayout.startRefresh()
            }
            homeViewModel.fetchCategoryContent(categoryId, page = page, pageSize = 18, labelIds = labelId ?: "")
        }
        // Checking the box hides the filter panel, and unchecking it shows the panel again.
        dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            dataBinding.filterConditionView.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    private fun setupAdapter(style: String?) {
        //根据item的style渲染不同的布局
        if(style == "horizontal") {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10f.getDpInt(), true))
            adapter = CategoryAdapter(contentList, true)
        } else {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10f.getDpInt(), true))
            adapter = CategoryAdapter(contentList, false)
        }

        dataBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->

            val content = contentList[position]

            VodActivity.launchActivity(this, content.contentId)
        }

        scrollListener?.let { dataBinding.recyclerView.removeOnScrollListener(it) }
        // Dragging the list while the filters are visible checks the box, which collapses the
        // filter panel.
        dataBinding.recyclerView.addOnScrollListener((object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (dataBinding.filterConditionView.visibility == View.VISIBLE
                    && newState == RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    dataBinding.checkBox.isChecked = true
                }
            }
        }).also { scrollListener = it })
    }

    override fun initVM(): CategoryViewModel {
        // homeViewModel is lateinit and is assigned only here, so startObserve and the fetch calls
        // depend on initVM having run first.
        homeViewModel = HomeViewModel()
        return ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    private fun setupRefresh() {
        bindFilterListeners()
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                homeViewModel.fetchCategoryContent(categoryId, page = page, pageSize = 18, labelIds = labelId ?: "") // 调用刷新数据的方法
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageCount 40: on page 1, 2 * 18 = 36 < 40, so page 2 is fetched; on
                // the next attempt, 3 * 18 = 54 >= 40, so loading stops.
                if ((page + 1) * 18 >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                } else {
                    page++
                    homeViewModel.fetchCategoryContent(categoryId, page = page, pageSize = 18, labelIds = labelId ?: "") // 调用加载更多数据的方法
                }
            }
        })

        // Starts the refresh when the activity opens; the conditions observer starts it again once
        // the filters arrive.
        dataBinding.swipeRefreshLayout.startRefresh()
    }
}
