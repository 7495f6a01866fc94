/*
 * Shows a paged list of the praise records of the member whose id arrives in the "member_id"
 * extra. Pages are requested through HomePagerViewModel.loadPraiseList and come back through the
 * praises LiveData into onPraiseLoaded. Two triggers share one page counter and the pageCount from
 * the last response: the adapter's load-more module and the refresh layout's footer pull. When
 * page is 0, onPraiseLoaded replaces the list; otherwise it appends. setupAdapter has to run
 * before the first response arrives, because onPraiseLoaded writes into dataList and the adapter.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.GetPraiseAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.viewModel.HomePagerViewModel
import app.constants.PraiseItem
import app.databinding.SwipeRefreshBinding

class GetPraiseActivity : BaseVMActivity<HomePagerViewModel, SwipeRefreshBinding>() {

    /**
     * Zero-based index of the last page requested, read by onPraiseLoaded to decide between
     * replacing and appending.
     */
    private var page: Int = 0
    /**
     * Set from each response and compared with (page + 1) * pageSize, so it is used as a total
     * item count; it stays 0 until the first response.
     */
    private var pageCount: Int =0
    private var pageSize: Int = 15
    private lateinit var getPariseAdapter: GetPraiseAdapter
    /**
     * This is the list instance the adapter holds, so adding to it and calling
     * notifyDataSetChanged updates the rows.
     */
    private lateinit var dataList: ArrayList<PraiseItem>

    private lateinit var memberId: String

    override fun provideContentViewId(): Int {
        return R.layout.activity_get_parise
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.praises.observe(this) {
            onPraiseLoaded(it)
        }
    }

    fun setupAdapter() {
        dataList = arrayListOf()
        getPariseAdapter = GetPraiseAdapter(dataList)
        getPariseAdapter.loadMoreModule.isEnableLoadMore = true
        getPariseAdapter.loadMoreModule.isAutoLoadMore = true
        getPariseAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Auto load-more calls loadMore when the list is scrolled to its end.
        getPariseAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        getPariseAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = getPariseAdapter
        // The footer pull on the refresh layout pages too, with the same bound check as loadMore.
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((page + 1) * pageSize >= pageCount)
                    dataBinding.swipeRefresh.finishLoadmore()
                else
                    viewModel.loadPraiseList(memberId, ++page, pageSize)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes onPraiseLoaded clear the old rows and end the refresh
                // animation.
                page = 0
                viewModel.loadPraiseList(memberId, page, pageSize)
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter data is dataList, so position maps straight to the wrapped praise record.
        val item = getPariseAdapter.data[position]
        val praiseType = item.praiseData.praiseType

        when (praiseType) {
            "article" -> {
                // An article opens only with a non-null assetId; the other branch passes assetId
                // without this check.
                if (null != item.praiseData.assetId)
                    open("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", item.praiseData.assetId)
                    }
            }
            "tordaria" -> {
                open("/mobile/graphic/ShortVideoDetailActivity") {
                    withString("video_id", item.praiseData.assetId)
                }
            }
        }
    }

    private fun onPraiseLoaded(date: PraiseDate) {
        pageCount = date.pageCount
        // Page 0 means the first load or a refresh, so old rows are dropped first.
        if (page == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        dataBinding.swipeRefresh.finishLoadmore()
        // Rows already loaded stay, because the list is cleared only when page is 0.
        if (null == date.praiseList || date.praiseList.isEmpty()) {
            getPariseAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            getPariseAdapter.notifyDataSetChanged()
            return
        }
        date.praiseList.forEach {
            // item view types: 0 article, 1 comment, 2 we-media; unknown kinds show as comments
            val item = when (it.praiseType) {
                "tordaria" -> PraiseItem(2)
                "article" -> PraiseItem(0)
                "comment" -> PraiseItem(1)
                else -> PraiseItem(1)
            }
            // The record is attached so onItemClick can read its type and asset id.
            item.praiseData = it
            dataList.add(item)
        }
        getPariseAdapter.notifyDataSetChanged()
        // Completing the load lets the module ask for the next page on the next scroll to the end.
        getPariseAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadMore() {
        // With pageSize 15 and pageCount 40: at page 1, 30 < 40 requests page 2; at page 2, 45 >=
        // 40 ends loading.
        if ((page + 1) * pageSize >= pageCount) {
            getPariseAdapter.loadMoreModule.loadMoreEnd()
        } else {
            viewModel.loadPraiseList(memberId, ++page, pageSize)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.praise_title))
        setupAdapter()
        // The `!!` throws if the extra is absent; the listeners read memberId only after this line
        // has run.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.loadPraiseList(memberId, page, pageSize)
    }
}
