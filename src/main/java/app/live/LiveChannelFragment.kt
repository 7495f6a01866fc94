/*
 * Shows a paged list of live channels for one category and type, fetched through HomeViewModel.
 * initView reads the arguments, sets up the refresh layout and list, then starts a refresh. The
 * refresh listener resets page to 0 before fetching, and load-more increments page unless the
 * adapter already holds pageCount items. Each response arrives through categoryContent in
 * handleContents, which replaces or appends rows depending on page and closes whichever indicator
 * is running. Tapping a row opens LiveActivity with that item's channel and schedule ids.
 */
package app.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.ott.LiveActivity
import com.zalsaro.ott.adapterDetail.LiveChannelAdapter
import app.databinding2.HomeBinding
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class LiveChannelFragment : BaseVMFragment<HomeViewModel, HomeBinding>(), OnItemClickListener {

    private var categoryId = 0
    private var pageCount = 0
    private var page = 0
    private lateinit var headerView: RefreshHeaderView
    private lateinit var channelAdapter: LiveChannelAdapter
    private var type = ""
    /**
     * Never reassigned here, so every fetch sends -1 as its last argument.
     */
    private var lastId = -1

    companion object Factory {
        fun newInstance(type: String, categoryId: Int): LiveChannelFragment {
            val fragment = LiveChannelFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putInt("categoryId", categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_live

    /**
     * Builds a new HomeViewModel on each call instead of taking one from ViewModelProvider.
     */
    override fun initVM(): HomeViewModel = HomeViewModel()


    override fun startObserve() {
        // Bound to the fragment's own lifecycle, so each emitted page is handled while the
        // fragment is active.
        viewModel.categoryContent.observe(this, ::handleContents)
    }

    override fun initView() {
        categoryId = requireArguments().getInt("categoryId", 0)
        type = requireArguments().getString("type", "")
        setupRefreshLayout()
        setupRecyclerView()
        // Must come after both setup calls: the refresh fires onRefresh, which needs the listener,
        // and its response reaches handleContents, which needs the lateinit channelAdapter.
        dataBinding.swipeRefresh.startRefresh()
        dataBinding.adBanner.loadAd("YOUR_ADMOB_APP_ID")

    }

    private fun handleContents(it: CategoryContentData) {
        // The first page replaces the list, later pages are appended
        if (page == 0) {
            dataBinding.swipeRefresh.finishRefreshing()
            channelAdapter.setList(it.contents)
        } else {
            channelAdapter.addData(it.contents)
            dataBinding.swipeRefresh.finishLoadmore()
        }

        // Read by onLoadMore on the next pull; for example, with pageCount 20 and 20 rows shown,
        // load-more closes without a fetch.
        pageCount = it.pageCount
    }

    private fun setupRecyclerView() {
        channelAdapter = LiveChannelAdapter()
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = channelAdapter
        }
        channelAdapter.setOnItemClickListener(this)
    }

    private fun setupRefreshLayout() {
        headerView = RefreshHeaderView(context)
        dataBinding.swipeRefresh.run {
            setHeaderView(headerView)
        }

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes handleContents replace the list instead of appending to
                // stale rows.
                page = 0
                viewModel.fetchCategoryContent(categoryId.toString(), type, page, lastId)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // lastId (-1) goes as the page size, which asks for the whole list; pageCount is
                // the item count, so a full list stops here instead of loading it again.
                if (channelAdapter.data.size >= pageCount) {
                    refreshLayout.finishLoadmore()
                    return
                }
                // Incremented before the fetch, so when the response arrives handleContents sees a
                // page above 0 and appends.
                page++
                viewModel.fetchCategoryContent(categoryId.toString(), type, page, lastId)
            }
        })

        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data directly, so it matches the row as
        // displayed.
        val content = channelAdapter.data[position]
        LiveActivity.start(requireContext(), content.channelId, content.scheduleId)
    }
}
