/*
 * Lists the members that the signed-in user subscribes to, paged from
 * HomePagerViewModel.loadFansList with the "subscribe" argument, and lets each row toggle
 * following. onCreate sets up the list and adapter, reads the signed-in member id, and requests
 * page 0; each response arrives through the fans LiveData observed in startObserve and is merged
 * by onDataLoaded. Pull-to-refresh, the refresh footer and the adapter's auto load-more all drive
 * the shared page counter, and pageCount from the last response decides when paging stops. Tapping
 * a row routes to the user's own home page or to another member's page.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FollowerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.viewModel.HomePagerViewModel

import app.mine.databinding.SwipeRefreshListBinding

//个人中心
@Route(path = "/mobile_mine/FollowerActivity")
class FollowerActivity : BaseVMActivity<HomePagerViewModel, SwipeRefreshListBinding>() {
    //用于记录请求什么数据
    private var memberId:String? = null
    /**
     * Last requested page, starting at 0; it is incremented before a load-more request, so
     * onDataLoaded sees the page its response belongs to.
     */
    private var page: Int = 0
    private var pageSize: Int = 15
    /**
     * Stays 0 until a response arrives, so any load-more attempt before then passes the end test
     * and requests nothing.
     */
    private var pageCount: Int = 0
    private lateinit var dataList: ArrayList<FansDate.Subscribes>
    private lateinit var followerAdapter: FollowerAdapter

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }
    override fun provideContentViewId(): Int {
        return R.layout.activity_person_center_follower
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.follow_title))
        initRecyclerView()
        memberId = UserInfoUtils.userInfo()?.userInfo?.memberId
        // Requires signed-in user info with a member id, otherwise the !! throws here; every later
        // request reuses this stored id.
        viewModel.loadFansList(memberId!!, page, pageSize, "subscribe")
    }

    override fun startObserve() {
        viewModel.fans.observe(this){
            onDataLoaded(it)
        }
    }
    /*********初始化RecyclerView及其适配器*********/
    fun initRecyclerView() {
        dataList = arrayListOf()
        followerAdapter = FollowerAdapter(
            R.layout.item_news_person_center_follower,
            dataList
        ).apply {
            // Auto load-more makes the adapter call loadMore when the last rows come into view.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule
                .setOnLoadMoreListener { loadMore() }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // The adapter reports follow taps with the row's member id, which is forwarded as "Y"
            // or "N".
            setOnFollowListener(
                object : FollowerAdapter.OnFollowListener {
                    override fun onFollow(memberId: String, isFollow: Boolean) {
                        viewModel.followUser(memberId, if (isFollow) "Y" else "N")
                    }
                }
            )
        }
        val linearLayoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.adapter = followerAdapter
        // Enabling the footer gives a second, pull-based load-more path that uses the same page
        // test as loadMore.
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Refresh restarts from page 0 so the response replaces the current rows instead
                // of appending.
                page = 0
                viewModel.loadFansList(memberId!!, page,pageSize, "subscribe")
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageCount 20 and pageSize 15: at page 0, 15 < 20 so page 1 is
                // requested; at page 1, 30 >= 20 so the footer just closes.
                if ((page + 1) * pageSize >= pageCount){
                    dataBinding.swipeRefresh.finishLoadmore()
                }else{
                    viewModel.loadFansList(memberId!!, ++page,pageSize, "subscribe")
                }
            }

        })
    }
    /********* 加载更多时将执行此方法 *********/
    private fun loadMore() {
        if ((page + 1) * pageSize >= pageCount){
            // Ends the adapter's load-more so reaching the bottom stops requesting pages.
            followerAdapter.loadMoreModule.loadMoreEnd() // close loadMore and do not trigger next load
        }else{
            viewModel.loadFansList(memberId!!, ++page,pageSize, "subscribe")
        }
    }


    /********* 获取到数据的回调函数 *********/
    private fun onDataLoaded(contentDate: FansDate) {
        // Stored before anything else so the next end-of-data test uses this response's value.
        pageCount = contentDate.pageCount
        
        // Page 0 means a first load or refresh, so old rows are cleared and the refresh spinner is
        // stopped; later pages skip this and are appended.
        if (page == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing ()
        }
        dataBinding.swipeRefresh.finishLoadmore ()
        followerAdapter.loadMoreModule.loadMoreComplete()
        // A null or empty response shows the empty-state layout and notifies the adapter
        // before returning.
        if (contentDate.subscribes.isNullOrEmpty()) {
            followerAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            followerAdapter.notifyDataSetChanged()
            return
        }
        // Rows are appended to the adapter's backing list and the whole list is redrawn.
        dataList.addAll(contentDate.subscribes)
        followerAdapter.notifyDataSetChanged()
    }

    /*******跳转详情****************/
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ActivityExpand.showLoginDialog(this)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("member_id",dataList[position].memberId)
        // Compares the row's member id with the signed-in user's id to pick the own-page route
        // over the other-member route.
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
