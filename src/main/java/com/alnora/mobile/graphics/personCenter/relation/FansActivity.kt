/*
 * Shows a paged list of users who follow the member whose id arrives in the "member_id" extra,
 * with data from the fans LiveData of HomePagerViewModel. onCreate builds the adapter and refresh
 * layout, then asks for the first page. Every result lands in the observer, which clears the list
 * when pageIndex is 0 and appends otherwise. Two load-more triggers, the adapter's auto load-more
 * and the refresh layout's footer, share pageIndex and pageCount and send the same request. Taps
 * open a profile screen, and follow toggles go to followUser.
 */
package com.alnora.mobile.graphics.personCenter.relation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeRecyclerBinding
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.personCenter.homepage.HomePageActivity
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity
import com.alnora.mobile.graphics.personCenter.relation.adapter.FansAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.viewModel.HomePagerViewModel

class FansActivity : BaseVMActivity<HomePagerViewModel, SwipeRecyclerBinding>() {
    /**
     * The refresh and load-more callbacks read this, so onCreate must assign it before any of them
     * fire.
     */
    private lateinit var memberId: String
    /**
     * Zero-based page last requested; a value of 0 tells the observer that the next result
     * replaces the list instead of extending it.
     */
    private var pageIndex = 0
    /**
     * Taken from each result and compared against (pageIndex + 1) * pageSize to decide whether
     * another page exists.
     */
    private var pageCount = 0
    private val pageSize = 15
    private lateinit var dataList: ArrayList<FansDate.Subscribes>
    private lateinit var fansAdapter: FansAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.fans_title))
        // Creates the lateinit list and adapter that the observer and click handlers use, so it
        // runs before the first load is requested.
        setupRecyclerView()
        // The !! throws if the launching intent has no "member_id" string.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.loadFansList(memberId)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_fans
    }

    override fun startObserve() {
        viewModel.fans.observe(this) { result ->
            pageCount = result.pageCount
            // A refresh resets pageIndex to 0, so stale rows are dropped before the new page is
            // added.
            if (pageIndex == 0) {
                dataList.clear()
                fansAdapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }

            // Both load-more indicators are stopped on every result, whichever one started the
            // request.
            dataBinding.swipeRefresh.finishLoadmore()
            fansAdapter.loadMoreModule.loadMoreComplete()

            val fansAnchors = result.subscribes

            // An empty page adds nothing and shows the empty-tips layout.
            if (fansAnchors == null || fansAnchors.isEmpty()) {
                fansAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            } else {
                dataList.addAll(fansAnchors)
                fansAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }

    fun setupRecyclerView() {
        dataList = arrayListOf()
        fansAdapter = FansAdapter(R.layout.item_news_person_center_follower, dataList)
        fansAdapter.loadMoreModule.isEnableLoadMore = true
        fansAdapter.loadMoreModule.isAutoLoadMore = true
        fansAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        fansAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        fansAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
        fansAdapter.onFollowListener = object : FansAdapter.OnFollowListener {
            override fun onFollow(memberId: String, follow: Boolean) {
                // The follow flag is sent to the view model as "Y" or "N".
                viewModel.followUser(memberId, if (follow) "Y" else "N")
            }

        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = fansAdapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                viewModel.loadFansList(memberId, pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40: at pageIndex 1, 2 * 15 = 30 < 40, so page 2
                // is requested; at pageIndex 2, 45 >= 40, so the footer just stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else
                    viewModel.loadFansList(memberId, ++pageIndex, pageSize)
            }
        })
    }

    private fun loadMore() {
        // Uses the same bound as the footer path; once it is reached, loadMoreEnd marks the
        // adapter as having no more pages.
        if ((pageIndex + 1) * pageSize >= pageCount)
            fansAdapter.loadMoreModule.loadMoreEnd()
        else
            viewModel.loadFansList(memberId, ++pageIndex, pageSize)

    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When this returns true, the tap is dropped and no screen opens.
        if (ActivityExpand.showLoginDialog(this)) {
            return
        }
        // The tapped row's memberId goes to whichever profile screen opens, under the same
        // "member_id" key this activity reads. With no user info the compared id is null, so a row
        // with a non-null id goes to the third-party page.
        val bundle = Bundle()
        bundle.putString(
            "member_id",
            dataList[position].memberId
        )

        // own profile opens the home page, anyone else the third-party page
        if (dataList[position].memberId ==
            UserInfoUtils.userInfo()?.userInfo?.memberId
        ) {
            val intent = Intent(this, HomePageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this, ThirdPartPageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
