/*
 * Shows a member's home-page content as a paged pull-to-refresh list and opens the entry that is
 * tapped. newInstance stores the member id in the arguments. initView builds the list and asks the
 * view model for the first page. startObserve then passes every published UserHomePage to
 * onPageLoaded, which appends rows to dataList. The page field is moved by the refresh listener
 * and read by onPageLoaded, where 0 means the list is cleared first; taps go through openItem to
 * openContent, which picks an ARouter route from the content type.
 */
package tablet.mine.thirdpart.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletHomePageMainAdapter
import app.ui.tordaria.model.HomeContentItem
import app.mine.databinding2.SwipeRecyclerBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class UserHomePageFragment : BaseVMFragment<HomePagerViewModel, SwipeRecyclerBaseBinding>() {
    companion object {

        /**
         * The member id is stored under "memberId", the key initView reads back.
         */
        fun newInstance(memberId: String): UserHomePageFragment {
            val fragment = UserHomePageFragment()
            val args = Bundle()
            args.run {
                putString("memberId", memberId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var memberId: String
    private lateinit var adapter: TabletHomePageMainAdapter
    private lateinit var dataList: ArrayList<HomeContentItem>
    /**
     * Index of the last requested page; 0 makes the next result replace the list instead of
     * extending it.
     */
    private var page = 0
    /**
     * Set from each loaded page and compared in onLoadMore with (page + 1) * pageSize, so it is
     * used as a total item count.
     */
    private var pageCount = 0
    private var pageSize = 15

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_third_part_page_main;
    }

    override fun initView() {
        // Must run first: dataList and adapter are lateinit and onPageLoaded writes to both.
        setupViews()
        memberId = arguments?.getString("memberId", "")!!
        // With an empty id no request is sent and the list stays empty.
        if(memberId.isNotEmpty()) {
            viewModel.loadUserHomePage(memberId = memberId, type = "all")
        }
    }

    override fun startObserve() {
        viewModel.userHomePage.observe(this, {
            onPageLoaded(it)
        })
    }

    private fun onPageLoaded(userHomePage: UserHomePage) {
        this.pageCount = userHomePage.pageCount
        // Page 0 comes from the first load or a pull-to-refresh, so old rows are dropped and the
        // refresh header is closed; the load-more footer is closed on every result.
        if (page == 0) {
            dataList.clear()
            dataBinding.refreshLayout.finishRefreshing()
        }
        dataBinding.refreshLayout.finishLoadmore()
        // An empty result shows the empty layout and leaves the rows already in dataList.
        if(userHomePage.contents.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            adapter.notifyDataSetChanged()
            return;
        }
        userHomePage.contents.forEach {
            // Style is checked before type, so a "tordaria" item with style M_SinglePictureArticle
            // gets view type 0, not 2; unmatched items also get 0.
            val item =
                if(it.style == "M_SinglePictureArticle") {
                    HomeContentItem(0, it)
                } else if(it.style == "M_MultiplePicturesArticle") {
                    HomeContentItem(1, it)
                } else if(it.type == "tordaria") {
                    HomeContentItem(2, it)
                } else {
                    HomeContentItem(0, it)
                }
            dataList.add(item)
        }
        adapter.notifyDataSetChanged()
    }

    private fun openItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside dataList are ignored.
        if (dataList.size > position) {
            val item = dataList[position]
            val content = item.content
            openContent(content)
        }
    }

    private fun openContent(content: UserHomePage.Content?) {
        content?.let {
            // Only "tordaria" opens the short-video screen with video_id; every other type, listed
            // or not, opens the news detail screen with article_id. context?.run skips navigation
            // while the fragment has no context.
            when (it.type) {
                "tordaria" -> {
                    context?.run {
                        ARouter.getInstance().build("/tablet/TabletShortVideoActivity").withString(
                            "video_id",
                            it.assetId
                        ).navigation(requireActivity())
                    }
                }
                "graphic", "article" -> {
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
                        ).navigation()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        dataList = ArrayList()
        adapter = TabletHomePageMainAdapter(dataList)
        adapter.setOnItemClickListener { adapter, view, position ->
            openItem(adapter, view, position)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        adapter.setOnVideoClickListener(object: TabletHomePageMainAdapter.OnVideoClickListener {
            override fun onVideoClick(info: UserHomePage.Content) {
                ARouter.getInstance().build("/tablet/TabletShortVideoActivity").withString(
                    "video_id",
                    info.assetId
                ).navigation(requireActivity())
            }
        })
        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setOnRefreshListener(object: RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40, page 0 gives 15 < 40 and requests page 1, and
                // page 1 gives 30 < 40 and requests page 2. Page 2 gives 45 >= 40, so only the
                // footer is closed. ++page moves the field before the request, so onPageLoaded
                // appends.
                if((page + 1) * pageSize >= pageCount) {
                    dataBinding.refreshLayout.finishLoadmore()
                } else {
                    viewModel.loadUserHomePage(
                        memberId = memberId,
                        page = ++page, type = "all"
                    )
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting page before the request makes onPageLoaded clear the list when the
                // result arrives.
                page = 0
                viewModel.loadUserHomePage(
                    memberId = memberId,
                    type = "all")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

}
