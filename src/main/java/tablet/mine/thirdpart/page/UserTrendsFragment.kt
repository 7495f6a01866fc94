/*
 * Shows one of two trend feeds, "dynamic" or "comment", as a paged pull-to-refresh list; a flag
 * kept in the fragment arguments picks the feed. initView builds the list and requests the first
 * page. startObserve passes every TrendsData the view model publishes to onTrendsLoaded, which
 * wraps each news entry in a NewsItem and appends it to dataList. pageIndex is moved by the
 * refresh listener and read by onTrendsLoaded, which clears the list when it is 0. Row taps route
 * by content type, and avatar taps, after a login check, open either the user's own home page or
 * another member's page.
 */
package tablet.mine.thirdpart.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.TrendsData
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity
import com.zalsaro.tablet_mine.adapter.TabletHomePageTrendsAdapter
import app.ui.tordaria.model.NewsItem
import app.mine.databinding2.SwipeRecyclerBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class UserTrendsFragment() : BaseVMFragment<HomePagerViewModel, SwipeRecyclerBaseBinding>() {
    // Kept in the arguments, so a fragment the system rebuilds with no arguments keeps its feed.
    constructor(dynamic: Boolean) : this() { arguments = Bundle().apply { putBoolean("dynamic", dynamic) } }
    /**
     * Read from the arguments on every access rather than cached in a field.
     */
    private val dynamic: Boolean get() = requireArguments().getBoolean("dynamic")
    private lateinit var dataList: ArrayList<NewsItem>
    private lateinit var trendsAdapter: TabletHomePageTrendsAdapter
    private var pageIndex = 0
    /**
     * Set from each result and compared in onLoadMore with (pageIndex + 1) * pageSize, so it is
     * used as a total item count.
     */
    private var pageCount = 0
    private var pageSize = 6
    private fun openItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside dataList are ignored.
        if (dataList.size > position) {
            val item = dataList[position]
            val news = item.wmNewInfo
            openNews(news)
        }
    }

    private fun openNews(news: TrendsData.News?) {
        news?.let {
            // "tordaria" opens the short-video screen with video_id, and all other types open the
            // news detail screen with article_id. The first and last branches pass the context to
            // navigation and the middle one does not. context?.run skips navigation while the
            // fragment has no context.
            when (it.type) {
                "tordaria" -> {
                    context?.run {
                        ARouter.getInstance().build("/tablet/TabletShortVideoActivity").withString(
                            "video_id",
                            it.assetId
                        ).navigation(this)
                    }
                }
                "article", "graphic" -> {
                    context?.run {
                        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity").withString(
                            "article_id",
                            it.assetId
                        ).navigation()
                    }
                }
                else -> {
                    context?.run {
                        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity").withString(
                            "article_id",
                            it.assetId
                        ).navigation(this)
                    }
                }
            }
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_third_part_page_main;
    }

    override fun initView() {
        // Must run before the first request so that dataList and trendsAdapter exist when
        // onTrendsLoaded fires.
        setupViews()
        if(dynamic) {
            viewModel.loadTrends("dynamic", pageIndex, pageSize)
        } else {
            viewModel.loadTrends("comment", pageIndex, pageSize)
        }
    }

    override fun startObserve() {
        viewModel.trends.observe(this, {
            onTrendsLoaded(it)
        })
    }

    private fun onTrendsLoaded(data: TrendsData) {
        this.pageCount = data.pageCount
        // pageIndex 0 means a first load or a refresh, so old rows go and the refresh header
        // closes; the load-more footer closes on every result.
        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.refreshLayout.finishRefreshing()
        }
        dataBinding.refreshLayout.finishLoadmore()
        // An empty page shows the empty layout and keeps the rows already in dataList.
        if(data.newsList.isNullOrEmpty()) {
            trendsAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            trendsAdapter.notifyDataSetChanged()
            return
        }
        data.newsList?.run {
            forEach {
                // "praiseComment" entries get view type 1, and every other newsType gets 0.
                val newsItem = NewsItem(if ("praiseComment" == it.newsType) 1 else 0)
                newsItem.wmNewInfo = it
                dataList.add(newsItem)
            }
        }
        trendsAdapter.notifyDataSetChanged()
    }

    private fun setupViews() {
        dataList = ArrayList()
        trendsAdapter = TabletHomePageTrendsAdapter(dataList)
        trendsAdapter.setOnItemClickListener { adapter, view, position -> openItem(adapter, view, position) }
        trendsAdapter.setOnAvatarListener(object : TabletHomePageTrendsAdapter.OnAvatarListener {
            override fun onAvatarClick(pos: Int) {
                // a profile can only be opened once the user is logged in
                if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    // The login screen is started for a result with request code 1009 from the
                    // host activity, and overridePendingTransition(0, 0) turns off the transition
                    // animation.
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                        .navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                    return
                }
                val bundle = Bundle()
                // The id is compared as a string with the logged-in user's memberId. The bundle
                // key here is "member_id", not the "memberId" argument key used by
                // UserHomePageFragment.
                val memberId = dataList[pos].wmNewInfo.memberId
                bundle.putString("member_id", memberId.toString())
                // true if the memberId is this user
                if (memberId.toString() == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    context?.run {
                        val intent = Intent(this, TabletHomePageActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    context?.run {
                        val intent = Intent(this, TabletThirdPartPageActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = trendsAdapter
        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 6 and pageCount 20, pageIndex 0, 1 and 2 give 6, 12 and 18, all
                // below 20, so pages 1, 2 and 3 are requested. At pageIndex 3, 24 >= 20, so only
                // the footer is closed. ++pageIndex moves the field before the call, so
                // onTrendsLoaded appends.
                if((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.refreshLayout.finishLoadmore()
                } else {
                    if(isDynamic()) {
                        viewModel.loadTrends("dynamic", ++pageIndex, pageSize)
                    } else {
                        viewModel.loadTrends("comment", ++pageIndex, pageSize)
                    }
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting pageIndex first makes onTrendsLoaded clear the list when the refreshed
                // page arrives.
                pageIndex = 0
                if(isDynamic()) {
                    viewModel.loadTrends("dynamic", pageIndex, pageSize)
                } else {
                    viewModel.loadTrends("comment", pageIndex, pageSize)
                }
            }
        })
    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun isDynamic(): Boolean {
        return dynamic
    }

}
