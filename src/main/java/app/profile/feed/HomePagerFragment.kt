/*
 * Shows one member's content feed in a refreshable list, loaded page by page through
 * HomePagerViewModel. The member id reaches the fragment through its arguments, initView builds
 * the list and asks for the first page, and startObserve turns each userHomePage result into
 * ContentItem rows. pageIndex is shared by the refresh listener and the observer: at zero the next
 * result replaces the list, otherwise it is appended. A tapped row opens either the short video
 * route or GraphicDetailActivity, depending on the content type.
 */
package app.profile.feed

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.personCenter.homepage.adapter.HomePageMainAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.viewModel.HomePagerViewModel
import app.databinding.RefreshListBaseBinding
import app.tordaria.entity.ContentItem
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class HomePagerFragment : BaseVMFragment<HomePagerViewModel, RefreshListBaseBinding>() {

    companion object {
        /**
         * The id goes into the arguments Bundle rather than a field, because Android restores
         * arguments when it recreates a fragment.
         */
        fun newInstance(memberId: String): HomePagerFragment {
            val fragment = HomePagerFragment()
            val args = Bundle()
            args.putString("memberId", memberId)
            
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var adapter: HomePageMainAdapter
    lateinit var dataList: ArrayList<ContentItem>
    private var pageIndex = 0
    /**
     * Set from each response and read only by onLoadMore to decide whether another page exists.
     */
    private var pageCount = 0
    private var pageSize =
        15

    private lateinit var memberId: String

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_homepager
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun initView() {
        initList()
        // initList runs first so the list and adapter exist before any result arrives; an empty id
        // skips the first load entirely.
        memberId = arguments?.getString("memberId", "")!!
        if (memberId.isNotEmpty()) {
            viewModel.loadUserHomePage(memberId, type = "all")
        }
    }


    fun openContent(content: UserHomePage.Content?) {
        // A null content does nothing, and without a context (the fragment is detached) the tap is
        // dropped instead of navigating.
        content?.let {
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
        dataList = ArrayList<ContentItem>()
        adapter = HomePageMainAdapter(dataList)
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            if (dataList.size <= position) {
                return@setOnItemClickListener
            }

            openContent(dataList.get(position).contentInfo)
        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        adapter.setOnVideoClickListener(object : HomePageMainAdapter.OnVideoClickListener {
            override fun onVideoClick(info: UserHomePage.Content) {
                open(path = "/mobile/graphic/ShortVideoDetailActivity", action = { withString("video_id", info.assetId) })
            }
        })

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to zero makes the observer clear the old rows when the reloaded page
                // arrives.
                pageIndex = 0
                viewModel.loadUserHomePage(memberId, type = "all")
            }

            // With pageSize 15 and pageCount 40: pageIndex 0 checks 15 < 40 and loads page 1,
            // pageIndex 1 checks 30 < 40 and loads page 2, pageIndex 2 checks 45 >= 40 and only
            // closes the footer, so pageCount works as a total item count.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // stop when every page has been loaded
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.loadUserHomePage(memberId, pageIndex, type = "all")
                }
            }
        })
    }

    override fun startObserve() {
        viewModel.userHomePage.observe(this, Observer {
            pageCount = it.pageCount
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            // Runs on every result so the footer spinner stops after both a refresh and a
            // load-more.
            dataBinding.swipeRefresh.finishLoadmore()
            if (!it.contents.isNullOrEmpty()) {
                it.contents?.forEach {
                    val item: ContentItem
                    // Style is tested before type, so a tordaria item styled
                    // M_MultiplePicturesArticle still becomes row type 1; anything unmatched falls
                    // back to type 0.
                    if (it.style == "M_SinglePictureArticle") {
                        item = ContentItem(0, it)
                    } else if (it.style == "M_MultiplePicturesArticle") {
                        item = ContentItem(1, it)
                    } else if (it.type == "tordaria") {
                        // The first ContentItem argument selects the adapter's row type; tordaria
                        // content is type 2.
                        item = ContentItem(2, it)
                    } else {
                        item = ContentItem(0, it)
                    }

                    dataList.add(item)
                }
                adapter.notifyDataSetChanged()
            } else {
                // An empty result shows the empty-tips layout instead of adding rows.
                adapter.setEmptyView(R.layout.empty_recycler_view_tips)
            }
        })
    }
}
