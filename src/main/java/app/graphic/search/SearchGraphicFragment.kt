/*
 * Shows article search results for a keyword as a paged list with pull-to-refresh and load-more.
 * The keyword arrives through onRefreshKeyWord, but a search only runs when a refresh is started
 * (from initView, onResume, onSearchKeyWord or onVisibleChange) and its onRefresh asks the view
 * model for page 0. Results come back through the searchResult observer into onSearchResult, which
 * replaces the list for page 0 and appends for later pages. lastKeyword holds the keyword last
 * requested, so resuming or becoming visible searches again only when the keyword has changed.
 */
package app.graphic.search

import android.os.Bundle
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.search.SearchGraphicAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.network.viewModel.SearchViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.databinding.ManageListBaseBinding

@Route(path = "/mobile_graphics/SearchGraphicFragment")
class SearchGraphicFragment : BaseVMFragment<SearchViewModel, ManageListBaseBinding>(), SearchFragmentService {

    /**
     * Created in setupList; the click handler indexes it by adapter position, so items must stay
     * in the order they were added.
     */
    private lateinit var dataList: MutableList<SearchItem>
    private lateinit var adapter: SearchGraphicAdapter
    /**
     * Zero-based page last requested; onSearchResult uses 0 to decide between replacing and
     * appending.
     */
    private var pageIndex = 0
    /**
     * Taken from the latest result and compared with (pageIndex + 1) * pageSize in onLoadMore.
     */
    private var pageCount = 0
    private val type = "article"
    private val pageSize = 20
    /**
     * Set when a request is sent, not when its result arrives.
     */
    private var lastKeyword = ""
    private var keyword = ""

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_graphic_content
    }

    override fun initView() {
        dataBinding.swipeRefresh.startRefresh()
        setupList()
    }

    private fun setupList() {
        dataList = ArrayList()
        adapter = SearchGraphicAdapter(dataList)
        // Passes the item's assetId as "article_id"; nothing opens if the fragment has no context.
        adapter.setOnItemClickListener { adapter, _, position ->
            run {
                val bundle = Bundle()
                bundle.putString("article_id", dataList.get(position).contentInfo.assetId)
                context?.let {
                    val intent = Intent(it, GraphicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }

        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        // Enables the footer so onLoadMore can fire.
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // With no keyword yet, only stop the spinner so it does not hang.
                if (keyword.isEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                } else {
                    pageIndex = 0
                    viewModel.loadSearchResult(keyword, type, pageIndex)
                    lastKeyword = keyword
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageCount 45: pageIndex 0 gives 20 < 45 and loads page 1, then 40 <
                // 45 loads page 2, then 60 < 45 fails and loading ends.
                if ((pageIndex + 1) * pageSize < pageCount) {
                    pageIndex += 1
                    viewModel.loadSearchResult(keyword, type, pageIndex)
                } else {
                    dataBinding.swipeRefresh.finishLoadmore()
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return SearchViewModel()
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this,::onSearchResult)

    }

    /**
     * Only stores the keyword; the search runs on the next refresh.
     */
    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        // Example: keyword "a" already requested gives lastKeyword "a", so no new refresh.
        if (keyword.length > 0 && lastKeyword != keyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun onVisibleChange(isVisible: Boolean) {
        if (isVisible && lastKeyword != keyword && keyword.length > 0) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    private fun onSearchResult(data: SearchResultData) {
        pageCount = data.pageCount
        // Reported on every result, including load-more pages.
        viewModel.postSearchBehavior(keyword, type, pageCount)

        // Only a first-page result clears the list and ends the pull spinner; the load-more footer
        // is ended for every result.
        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        dataBinding.swipeRefresh.finishLoadmore()
        // An empty result shows the empty view and adds nothing.
        if (data.contents.isNullOrEmpty() ||data.contents[0].content.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.empty_recycler_view_tips)
            adapter.notifyDataSetChanged()
            return
        }
        val contents = data.contents
        for (i in 0 until contents.size) {
            for (j in 0 until contents[i].content.size) {
                // Rows with more than one image get type 1, e.g. 3 images → 1; 0 or 1 image → 0.
                if(contents[i].content[j].images.size > 1) {
                    dataList.add(SearchItem(1, contents[i].content[j])) }
                else{ dataList.add(SearchItem(0, contents[i].content[j])) }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
