/*
 * Shows a paged list of either a member's fans or the members they subscribe to, chosen by the
 * isFans extra, and lets the user follow or unfollow entries. onCreate reads the member id and the
 * mode from the launching intent. Every request passes them to loadFansList with a 0-based
 * pageNum, a pageSize of 15 and the type string fans or subscribe. Responses arrive through the
 * view model's fans LiveData in onFansLoaded, which replaces the list on page 0 and appends for
 * later pages. Two paths can request further pages, the adapter's auto load-more and the swipe
 * layout's footer, and both use the same end-of-data check.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletFollowActivityAdapter
import app.mine.databinding2.AbstractSwipeListBinding

class TabletFanActivity : BaseVMActivity<HomePagerViewModel, AbstractSwipeListBinding>() {
    companion object {
        /**
         * Intent key for the boolean that selects fans mode. When it is missing, the screen shows
         * subscriptions.
         */
        val EXTRA_IS_FANS = "isFans"
    }

    private lateinit var followerAdapter: TabletFollowActivityAdapter
    private lateinit var subscribeList: ArrayList<FansDate.Subscribes>
    private var pageNum = 0
    /**
     * Taken from each response and compared with (pageNum + 1) * pageSize, so it is used as a
     * total item count.
     */
    private var pageCount: Int = 0
    private var pageSize: Int = 15
    private lateinit var memberId: String
    private var isFans: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // The !! makes onCreate throw if the launcher did not supply member_id. setupViews has
        // already run, but its listeners read memberId only when they fire, so it must be assigned
        // before any of them runs.
        memberId = intent.getStringExtra("member_id")!!
        isFans = intent.getBooleanExtra(EXTRA_IS_FANS, false)
        if (isFans) {
            setToolbar(R.string.fans_title)
        } else {
            setToolbar(R.string.follow_title)
        }
        // The type string sent with each request follows isFans: fans or subscribe.
        viewModel.loadFansList(memberId, pageNum, pageSize, if (isFans) "fans" else "subscribe")
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    override fun startObserve() {
        viewModel.fans.observe(this) {
            onFansLoaded(it)
        }
    }

    /**
     * pageNum == 0 means a first load or a refresh, so the old rows are cleared. Both load-more
     * indicators, the swipe footer and the adapter's load-more module, are finished on every
     * response, so neither keeps spinning whichever one made the request. A null or empty page
     * sets the empty view and returns without adding rows.
     */
    private fun onFansLoaded(data: FansDate) {
        pageCount = data.pageCount
        if (pageNum == 0) {
            subscribeList.clear()
            followerAdapter.notifyDataSetChanged()
            dataBinding.swipeLayout.finishRefreshing()
        }
        dataBinding.swipeLayout.finishLoadmore()
        followerAdapter.loadMoreModule.loadMoreComplete()
        if (data.subscribes.isNullOrEmpty()) {
            followerAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            return
        }
        subscribeList.addAll(data.subscribes)
        followerAdapter.notifyDataSetChanged()

    }

    private fun onLoadMoreRequested() {
        // Example with pageSize 15 and pageCount 20: page 0 shows 15 rows. Since 15 < 20, page 1
        // is requested. At pageNum 1, 30 >= 20, so the load-more module is marked as ended.
        if ((pageNum + 1) * pageSize >= pageCount) {
            followerAdapter.loadMoreModule.loadMoreEnd()
        } else {
            // Pre-increment, so the next page number is stored before the response arrives and
            // onFansLoaded sees a page above 0.
            viewModel.loadFansList(memberId, ++pageNum, pageSize, if (isFans) "fans" else "subscribe")
        }
    }

    private fun onSubscribeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // No stored user, or a user with an empty token, counts as signed out and opens the login
        // screen for a result with request code 1009. Passing 0 to overridePendingTransition
        // switches off the animation.
        if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
            ARouter.getInstance()
                .build("/tablet_mine/TabletLoginActivity")
                .navigation(this@TabletFanActivity, 1009)
            overridePendingTransition(0, 0)
        } else {
            val bundle = Bundle()
            bundle.putString("member_id", subscribeList[position].memberId)
            // A member id equal to the signed-in user's own id opens the user's home page. Any
            // other id opens the third-party page. Both are started with a plain Intent carrying
            // member_id.
            if (subscribeList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                val intent = Intent(this@TabletFanActivity, TabletHomePageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this@TabletFanActivity, TabletThirdPartPageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun setupViews() {
        subscribeList = ArrayList()
        followerAdapter =
            TabletFollowActivityAdapter(R.layout.tablet_mine_item_news_person_center_follower, subscribeList)

        // With load-more enabled and set to automatic, the adapter asks for the next page through
        // onLoadMoreRequested by itself. CustomLoadMoreView draws its footer row.
        followerAdapter.loadMoreModule.isEnableLoadMore = true
        followerAdapter.loadMoreModule.isAutoLoadMore = true
        followerAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        followerAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
        followerAdapter.setOnItemClickListener { adapter, view, position ->
            onSubscribeItemClick(adapter, view, position)
        }
        followerAdapter.setOnFollowClickListener(object : TabletFollowActivityAdapter.OnFollowClickListener {

            override fun onFollowClick(position: Int, isFollow: Boolean) {
                // Reads the member from the adapter's data at the clicked position and sends Y to
                // follow or N to unfollow, as chosen by isFollow.
                viewModel.followUser(followerAdapter.data[position].memberId, if (isFollow) "Y" else "N")
            }

        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = followerAdapter

        // The swipe layout's footer is a second load-more path. It uses the same end check but
        // closes with finishLoadmore instead of loadMoreEnd.
        dataBinding.swipeLayout.enableFootView()
        dataBinding.swipeLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                //reload data
                pageNum = 0
                viewModel.loadFansList(memberId, pageNum, pageSize, if (isFans) "fans" else "subscribe")
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((pageNum + 1) * pageSize >= pageCount) {
                    dataBinding.swipeLayout.finishLoadmore()
                } else {
                    //loadmore data
                    viewModel.loadFansList(memberId, ++pageNum, pageSize, if (isFans) "fans" else "subscribe")
                }
            }
        })
    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

}
