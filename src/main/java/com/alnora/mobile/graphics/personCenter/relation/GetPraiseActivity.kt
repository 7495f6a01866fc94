/*
 * Shows a paged list of praises received by the member named in the "member_id" extra, with data
 * from the praises LiveData of HomePagerViewModel. The first page is requested in onCreate. Each
 * result reaches the observer, which clears the list when pageIndex is 0 and otherwise appends.
 * The observer wraps every praise in a PraiseItem whose number depends on its praiseType. The
 * adapter's auto load-more and the refresh layout's footer both advance the shared pageIndex
 * against pageCount. A tap opens a video or article detail screen from the praise's assetId.
 */
package com.alnora.mobile.graphics.personCenter.relation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeRefreshBinding
import app.praise.entity.PraiseItem
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.personCenter.relation.adapter.GetPraiseAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.viewModel.HomePagerViewModel

class GetPraiseActivity : BaseVMActivity<HomePagerViewModel, SwipeRefreshBinding>() {

    /**
     * Assigned in onCreate and read by every later request, including refresh and load-more.
     */
    private lateinit var memberId: String

    /**
     * Zero-based page last requested; a value of 0 makes the observer replace the list.
     */
    private var pageIndex = 0
    /**
     * Updated from each result; another page is requested only while (pageIndex + 1) * pageSize
     * stays below it.
     */
    private var pageCount = 0
    private val pageSize = 15
    private lateinit var dataList: ArrayList<PraiseItem>
    private lateinit var getPariseAdapter: GetPraiseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.praise_title))
        // Initializes the lateinit list and adapter before any request can deliver a result to the
        // observer.
        setupRecyclerView()
        // The !! throws if the intent has no "member_id" string.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.loadPraiseList(memberId, pageIndex, pageSize)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_get_parise
    }

    override fun startObserve() {
        viewModel.praises.observe(this) { result ->
            pageCount = result.pageCount
            // A refresh resets pageIndex to 0, so old rows are cleared before the new first page
            // is added.
            if (pageIndex == 0) {
                getPariseAdapter.loadMoreModule.loadMoreComplete()
                dataList.clear()
                getPariseAdapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }

            // Stops both the footer and the adapter load-more indicators, since either one may
            // have started this request.
            dataBinding.swipeRefresh.finishLoadmore()
            getPariseAdapter.loadMoreModule.loadMoreComplete()

            val praises = result.praiseList

            // A null or empty page appends nothing and shows the empty-tips layout.
            if (praises.isNullOrEmpty()) {
                getPariseAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            } else {
                for (praise in praises) {
                    // item view type by praise type
                    val item = when (praise.praiseType) {
                        "article" -> {
                            PraiseItem(0)
                        }
                        "comment" -> {
                            PraiseItem(1)
                        }
                        "tordaria" -> {
                            PraiseItem(2)
                        }
                        else -> {
                            // Any unrecognized praiseType gets the same number as "comment", so it
                            // is shown in that form.
                            PraiseItem(1)
                        }
                    }
                    // The raw praise stays on the item; the click handler reads its praiseType and
                    // assetId from here.
                    item.praiseData = praise
                    dataList.add(item)
                }
                // One notify after the loop covers all rows added from this page.
                getPariseAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }

    fun setupRecyclerView() {
        dataList = arrayListOf()
        getPariseAdapter = GetPraiseAdapter(dataList)
        getPariseAdapter.loadMoreModule.isEnableLoadMore = true
        getPariseAdapter.loadMoreModule.isAutoLoadMore = true
        getPariseAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        getPariseAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        getPariseAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }


        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = getPariseAdapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Restarting at page 0 makes the next result replace the list.
                pageIndex = 0
                viewModel.loadPraiseList(memberId, pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 30: at pageIndex 0, 15 < 30, so page 1 is
                // requested; at pageIndex 1, 30 >= 30, so the footer is closed with no request.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else
                    viewModel.loadPraiseList(memberId, ++pageIndex, pageSize)
            }
        })
    }

    private fun loadMore() {
        // Uses the same bound as the footer path; loadMoreEnd tells the adapter that no pages
        // remain.
        if ((pageIndex + 1) * pageSize >= pageCount)
            getPariseAdapter.loadMoreModule.loadMoreEnd()
        else
            viewModel.loadPraiseList(memberId, ++pageIndex, pageSize)

    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the adapter's own data rather than from dataList.
        val data = getPariseAdapter.data[position]
        // Only "tordaria" and "article" open a detail screen, and only when assetId is non-null.
        // Taps on "comment" and any other type do nothing.
        when (data.praiseData.praiseType) {
            "tordaria" -> {
                data.praiseData.assetId?.let {
                    open("/mobile/graphic/ShortVideoDetailActivity") {
                        // The assetId becomes the "video_id" extra of the short-video route.
                        withString("video_id", it)
                    }
                }
            }
            "article" -> {
                data.praiseData.assetId?.let {
                    GraphicDetailActivity.start(this, it)
                }
            }
        }
    }
}
