/*
 * Shows a paged news feed in a refreshable list backed by HomePagerViewModel, either the "dynamic"
 * feed or the "comment" feed depending on the isDynamic argument. initView builds the list and
 * requests page zero, the refresh listener reloads or pages forward, and startObserve turns each
 * trends result into TrendsItem rows. pageIndex links the two halves: at zero the next result
 * replaces trendsList, otherwise it is appended. Tapping a row opens its content, while tapping an
 * avatar opens a member page.
 */
package app.profile.feed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.personCenter.homepage.HomePageActivity
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity
import com.alnora.mobile.graphics.personCenter.homepage.adapter.HomePageTrendsAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.showLoginDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.TrendsData
import com.zalsaro.network.viewModel.HomePagerViewModel
import app.databinding.SwipeRecyclerViewBindingBase
import app.tordaria.entity.TrendsItem
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class TrendsFragment() : BaseVMFragment<HomePagerViewModel, SwipeRecyclerViewBindingBase>() {
    // Kept in the arguments, so a fragment the system rebuilds with no arguments keeps its feed.
    constructor(isDynamic: Boolean) : this() { arguments = Bundle().apply { putBoolean("isDynamic", isDynamic) } }
    /**
     * Read from the arguments on each access; requireArguments throws if the no-argument
     * constructor was used and no arguments were ever set.
     */
    val isDynamic: Boolean get() = requireArguments().getBoolean("isDynamic")
    lateinit var trendsAdapter: HomePageTrendsAdapter
    /**
     * The list handed to trendsAdapter; rows are added here and the adapter is then notified.
     */
    private lateinit var trendsList: ArrayList<TrendsItem>
    private var pageIndex = 0
    private var pageCount = 0
    /**
     * Six entries per request, also used by onLoadMore to estimate how many entries have been
     * fetched.
     */
    private var pageSize = 6

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_trends
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun initView() {
        initList()
        // The same feed choice is repeated in onRefresh and onLoadMore, so all three requests must
        // use the same feed name.
        if (isDynamic){
            viewModel.loadTrends("dynamic",pageIndex,pageSize)
        }else{
            viewModel.loadTrends("comment",pageIndex,pageSize)
        }
    }


    fun openNews(news: TrendsData.News?) {
        // Tordaria news opens the short video route with its assetId as video_id, any other type
        // opens GraphicDetailActivity, and with no context the tap does nothing.
        news?.let {
            if (it.type == "tordaria") {
                if (context == null) {
                    return
                }
                open("/mobile/graphic/ShortVideoDetailActivity", action = { withString("video_id", it.assetId) })
            } else {
                if (context == null) {
                    return
                }
                GraphicDetailActivity.start(requireContext(), it.assetId)
            }
        }
    }


    fun initList() {
        trendsList = ArrayList<TrendsItem>()
        trendsAdapter = HomePageTrendsAdapter(trendsList)
        trendsAdapter.setOnItemClickListener { quickAdapter, view, position ->
            if (trendsList.size <= position) {
                return@setOnItemClickListener
            }

            openNews(trendsList.get(position).wmNewInfo)
        }
        trendsAdapter.setOnAvatarListener(object : HomePageTrendsAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                // When showLoginDialog returns true the avatar tap goes no further.
                if (showLoginDialog()){
                    return
                }
                val b= Bundle()
                val news = trendsList.get(position).wmNewInfo
                // The member id is passed as text under member_id, whichever activity is chosen
                // below.
                b.putString("member_id", news.memberId.toString())
                // the logged-in user's own page opens HomePageActivity, anyone else's ThirdPartPageActivity
                val isMine =
                    news.memberId.toString() == UserInfoUtils.userInfo()?.userInfo?.memberId
                // With no logged-in user info the comparison is against null, so isMine is false
                // and ThirdPartPageActivity opens.
                context?.startActivity(
                    Intent(
                        context,
                        if (isMine){
                            HomePageActivity::class.java
                        }else{
                            ThirdPartPageActivity::class.java
                        }
                    ).putExtras(b)
                )
            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = trendsAdapter


        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                if (isDynamic){
                    viewModel.loadTrends("dynamic",pageIndex,pageSize)
                }else{
                    viewModel.loadTrends("comment",pageIndex,pageSize)
                }

            }

            // With pageSize 6 and pageCount 13: pageIndex 0 checks 6 < 13 and loads page 1,
            // pageIndex 1 checks 12 < 13 and loads page 2, pageIndex 2 checks 18 >= 13 and just
            // closes the footer.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // stop when every page has been loaded
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex++
                    if (isDynamic){
                        viewModel.loadTrends("dynamic",pageIndex,pageSize)
                    }else{
                        viewModel.loadTrends("comment",pageIndex,pageSize)
                    }
                }
            }
        })
    }

    override fun startObserve() {
        viewModel.trends.observe(this, Observer {
            pageCount = it.pageCount
            // pageIndex is read when the result arrives, so a reload started by onRefresh clears
            // the previous rows before the new ones are added.
            if (pageIndex == 0) {
                trendsList.clear()
               dataBinding.swipeRefresh.finishRefreshing()
            }

            dataBinding.swipeRefresh.finishLoadmore()
            if (!it.newsList.isNullOrEmpty()) {
                it.newsList?.forEach {
                    val item: TrendsItem
                    // praiseComment entries get row type 1 and every other newsType gets type 0;
                    // the news object is attached afterwards because the constructor takes only
                    // the type.
                    item = TrendsItem(if (it.newsType == "praiseComment") 1 else 0)
                    item.wmNewInfo = it
                    trendsList.add(item)
                }
                trendsAdapter.notifyDataSetChanged()
            } else {
                // An empty page shows the empty-tips layout; on a refresh the list was already
                // cleared above, so this notify also removes the old rows from view.
                trendsAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                trendsAdapter.notifyDataSetChanged()
            }
        })

    }
}
