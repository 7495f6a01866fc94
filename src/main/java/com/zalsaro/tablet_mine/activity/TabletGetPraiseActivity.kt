/*
 * Shows the praises a member has received as a paged list with pull-to-refresh and load-more. The
 * member id comes from the "member_id" intent extra, and each load asks HomePagerViewModel for one
 * page. Results arrive through the praises LiveData in onPraiseDataLoaded, which replaces the list
 * for page 0 and appends to it otherwise. Each entry is wrapped in a PraiseItem whose number
 * selects its layout. Tapping a tordaria or article entry routes through ARouter to a detail
 * screen.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding2.AbstractSwipeListBinding
import app.ui.tordaria.model.PraiseItem
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletGetPraiseAdapter

class TabletGetPraiseActivity :
    BaseVMActivity<HomePagerViewModel, AbstractSwipeListBinding>() {

    private lateinit var dataList: ArrayList<PraiseItem>
    private lateinit var memberId: String
    /**
     * pageIndex is zero-based. pageCount is updated from every response and compared with the
     * number of items requested so far.
     */
    private var pageIndex = 0
    private var pageCount = 0
    private var pageSize = 15

    private lateinit var getPariseAdapter: TabletGetPraiseAdapter

    override fun initVM(): HomePagerViewModel = HomePagerViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.praise_title))
        initRecyclerView()
        // The extra is required, and a missing value throws here. initRecyclerView has already
        // run, so the list and adapter exist before the first load is requested.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.loadPraiseList(memberId, pageIndex, pageSize)
    }

    override fun startObserve() {
        viewModel.praises.observe(this) { data ->
            onPraiseDataLoaded(data)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    private fun initRecyclerView() {
        dataList = ArrayList()
        getPariseAdapter = TabletGetPraiseAdapter(dataList)
        getPariseAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        dataBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = getPariseAdapter
        }
        dataBinding.swipeLayout.enableFootView()
        dataBinding.swipeLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Refresh resets to page 0, which makes onPraiseDataLoaded clear the list before
                // adding rows.
                pageIndex = 0
                viewModel.loadPraiseList(memberId, pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // pageCount is treated as a total item count. With 40 items and a page size of 15,
                // pages 0, 1 and 2 load; at page 2, 3 × 15 = 45 ≥ 40, so load-more ends without a
                // request.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeLayout.finishLoadmore()
                } else {
                    ++pageIndex
                    viewModel.loadPraiseList(memberId, pageIndex, pageSize)
                }
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getPariseAdapter.data[position]
        // Only tordaria and article items open a detail screen, and only when assetId is non-null.
        // Other types ignore the tap.
        when(item.praiseData.praiseType) {
            "tordaria" -> item.praiseData.assetId?.let {
                ARouter.getInstance().build("/tablet/TabletShortVideoActivity")
                    .withString("video_id", it)
                    .navigation(this)
            }
            "article" -> item.praiseData.assetId?.let {
                ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                    .withString("article_id", it)
                    .navigation()
            }
        }
    }

    private fun onPraiseDataLoaded(data: PraiseDate) {
        pageCount = data.pageCount
        // Page 0 means a first load or a refresh, so old rows are dropped and the refresh
        // indicator is stopped. Load-more is stopped on every response.
        if (pageIndex == 0) {
            dataList.clear()
            getPariseAdapter.notifyDataSetChanged()
            dataBinding.swipeLayout.finishRefreshing()
        }
        dataBinding.swipeLayout.finishLoadmore()
        // A null or empty page sets the empty layout and adds no rows.
        if (data.praiseList.isNullOrEmpty()) {
            getPariseAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            return
        }

        for (praises: PraiseDate.Praises in data.praiseList!!) {
            // The view type comes from praiseType: article 0, comment 1, tordaria 2. Unknown types
            // fall back to the comment layout.
            dataList.add(
                when(praises.praiseType) {
                    "tordaria" -> {
                        PraiseItem(2).also { it.praiseData = praises }
                    }

                    "article" -> {
                        PraiseItem(0).also { it.praiseData = praises }
                    }
                    "comment" -> {
                        PraiseItem(1).also { it.praiseData = praises }
                    }
                    else ->
                        PraiseItem(1).also { it.praiseData = praises }
                }
            )
        }
        // One full redraw after all rows of the page have been added.
        getPariseAdapter.notifyDataSetChanged()
    }
}
