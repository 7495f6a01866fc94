/*
 * Shows a paged list of subscribers for the member whose id arrives in the "member_id" extra, with
 * pull-to-refresh, two load-more triggers and follow toggles on each row. onCreate builds the
 * list, then asks HomePagerViewModel for the first page, and every response returns through the
 * fans LiveData observed in startObserve into onDataLoaded. The refresh callback, both load-more
 * paths and onDataLoaded share the page, pageSize and pageCount fields, so page must already hold
 * the requested page number when its response arrives.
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
import com.alnora.mobile.graphics.personCenter.relation.adapter.FansAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.viewModel.HomePagerViewModel

import app.databinding.SwipeRecyclerBinding

class FansActivity : BaseVMActivity<HomePagerViewModel, SwipeRecyclerBinding>() {
    //用于记录请求什么数据
    private lateinit var memberId:String
    /**
     * Zero-based index of the latest requested page; refresh resets it to 0 and each further
     * request increments it first, and onDataLoaded reads it to decide between replacing and
     * appending rows.
     */
    private var page: Int = 0
    private var pageSize: Int = 15
    /**
     * Set from each response and compared with (page + 1) * pageSize to decide whether another
     * page is requested; 0 until the first response.
     */
    private var pageCount: Int = 0
    private lateinit var dataList: ArrayList<FansDate.Subscribes>
    private lateinit var fansAdapter: FansAdapter

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }
    override fun provideContentViewId(): Int {
        return R.layout.activity_fans
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.fans_title))
        initRecyclerView()
        // Throws if the starting intent lacks "member_id"; initRecyclerView runs before this, but
        // it only registers callbacks that read memberId later.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.loadFansList(memberId)
    }

    override fun startObserve() {
        viewModel.fans.observe(this){
            onDataLoaded(it)
        }
    }
    /*********初始化RecyclerView及其适配器*********/
    fun initRecyclerView() {
        dataList = arrayListOf()
        fansAdapter = FansAdapter(
            R.layout.item_news_person_center_follower,
            dataList
        ).apply {
            // The adapter's load-more module calls loadMore when the list is scrolled to its end,
            // separately from the refresh layout's footer below; both advance the same page
            // counter.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule
                .setOnLoadMoreListener { loadMore() }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            onFollowListener =
                object : FansAdapter.OnFollowListener {
                    override fun onFollow(memberId: String, isFollow: Boolean) {
                        // Follow state is sent as "Y" when isFollow is true and "N" otherwise.
                        viewModel.followUser(memberId, if (isFollow) "Y" else "N")
                    }
                }
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = fansAdapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // With page back at 0, onDataLoaded clears the old rows and ends the refresh
                // animation.
                page = 0
                viewModel.loadFansList(memberId, page,pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageCount 40 and pageSize 15: at page 1, 30 < 40 so page 2 is
                // requested; at page 2, 45 >= 40 so only the footer animation is stopped.
                if ((page + 1) * pageSize >= pageCount){
                    dataBinding.swipeRefresh.finishLoadmore()
                }else{
                    viewModel.loadFansList(memberId, ++page,pageSize)
                }
            }

        })
    }
    /********* 加载更多时将执行此方法 *********/
    private fun loadMore() {
        if ((page + 1) * pageSize >= pageCount){
            // Same end test as the footer path above.
            fansAdapter.loadMoreModule.loadMoreEnd() // close loadMore and do not trigger next load
        }else{
            viewModel.loadFansList(memberId, ++page,pageSize)
        }
    }


    /********* 获取到数据的回调函数 *********/
    private fun onDataLoaded(contentDate: FansDate) {
        pageCount = contentDate.pageCount
        // Because page is incremented before a request, 0 here means a first load or refresh whose
        // rows replace the list; any later page is appended.
        if (page == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing ()
        }
        // Both load-more indicators are closed on every response, whichever trigger started the
        // request.
        dataBinding.swipeRefresh.finishLoadmore ()
        fansAdapter.loadMoreModule.loadMoreComplete()
        // A null or empty list shows the empty-state layout, notifies the adapter of any cleared
        // rows and returns.
        if (contentDate.subscribes.isNullOrEmpty()) {
            fansAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            fansAdapter.notifyDataSetChanged()
            return
        }
        dataList.addAll(contentDate.subscribes)
        fansAdapter.notifyDataSetChanged()
    }

    /*******跳转详情****************/
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When showLoginDialog returns true the click stops here.
        if (ActivityExpand.showLoginDialog(this)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("member_id",dataList[position].memberId)
        // A row whose memberId equals the signed-in user's id opens HomePageActivity; any other
        // row opens ThirdHomePageActivity.
        if (dataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId){
            open("/mobile_graphics/HomePageActivity") {
                withString("member_id",dataList[position].memberId)
            }
        }else{
            open("/mobile_graphics/ThirdHomePageActivity") {
                withString("member_id",dataList[position].memberId)
            }
        }
    }
}
