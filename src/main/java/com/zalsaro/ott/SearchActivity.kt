/*
 * Builds the search landing screen with three lists: search history, hot searches and popular
 * tags. Each list is bound to its adapter in onCreate, then the view model is asked to load it,
 * and startObserve fills the backing lists when the LiveData results arrive. Pressing Enter in the
 * field, or tapping a history or popular tag, opens SearchResultActivity with the keyword under
 * "key_work". The rotation animator is shared between the refresh click, which starts it, and the
 * popular-tag observer, which ends it. The lists and adapters are lateinit and assigned in the
 * init methods, so an observer firing before those ran would throw.
 */
package com.zalsaro.ott

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.viewModel.SearchViewModel
import com.zalsaro.ott.search.adapter.SearchHotAdapter
import app.databinding2.SearchBinding
import app.ui.search.PopularTagAdapter
import app.ui.search.SearchHistoryAdapter
import skin.support.utils.SkinPreference
import java.util.Collections

@Route(path = "/mobile/SearchActivity")
class SearchActivity : BaseVMActivity<SearchViewModel, SearchBinding>() {
    private lateinit var hotSearchDataList: MutableList<SearchHostData.Content>
    private lateinit var searchHotAdapter: SearchHotAdapter
    /**
     * Holds at most four labels at a time; the observer clears and refills it, and tag clicks read
     * labelName from it by position.
     */
    private lateinit var popularDataList: MutableList<PopularTagData.Label>
    private lateinit var popularTagAdapter: PopularTagAdapter
    /**
     * Filled only by the history observer and emptied only by the clear-history observer; tag
     * clicks read keyword from it by position.
     */
    private lateinit var historyDataList: MutableList<SearchHistoryData.Keyword>
    private lateinit var historyTagAdapter: SearchHistoryAdapter
    private lateinit var animator: ObjectAnimator

    override fun initVM(): SearchViewModel = SearchViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 历史记录
        initHistoryTags()
        // 热搜
        initHotSearch()
        // 热门标签
        initPopularTags()
        // One full turn takes 1200 ms, and 999 repeats keep it spinning for 1000 × 1.2 s = 20
        // minutes unless the popular-tag observer calls end() when labels arrive.
        animator = ObjectAnimator.ofFloat(dataBinding.recommendRefresh, "rotation", 0f, 360f)
        animator.duration = 1200
        animator.repeatCount = 999
        animator.interpolator = AccelerateDecelerateInterpolator()
        dataBinding.searchClose.setOnClickListener {
            animator.start()
            // Reloads popular tags with no type argument, unlike the first load in onCreate, which
            // passes "vod".
            viewModel.loadSearchPopular()
        }
        dataBinding.hostSearchTitle.setOnClickListener {
            finish()
        }
        // Acts only on key-up of Enter, so one press opens one result screen; returning false
        // leaves the event to the field's default handling.
        dataBinding.searchContent.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                // The trimmed check keeps an all-space query from opening results, but the
                // untrimmed text is what gets passed on.
                if (!dataBinding.searchContent.text?.trim().isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("key_work", dataBinding.searchContent.text.toString())
                    val intent = Intent(this, SearchResultActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // Clearing the field means the landing screen is empty when the user comes
                    // back to it.
                    dataBinding.searchContent.setText("")
                    overridePendingTransition(0, 0)
                }
            }
            return@setOnKeyListener false
        }
        dataBinding.deleteHistory.setOnClickListener {
            // History is cleared only after the user confirms; the clearHistoryResult observer
            // then empties the list and hides the group.
            PopTipsDialog.Builder(this).setOkClickListener {
                viewModel.clearSearchHistory()
            }.setMessage(getString(R.string.search_sure_to_delete)).create()
                .show()
        }

        viewModel.loadSearchHistory()
        // Hot searches are requested only under the "news" or "mgr" skin, so under any other skin
        // nothing fills the hot list or shows its group.
        if (SkinPreference.getInstance().skinName == "news" || SkinPreference.getInstance().skinName == "mgr") {
            viewModel.loadSearchHot(pageSize = 10, type = "article")
        }
        viewModel.loadSearchPopular("vod")
        dataBinding.lastUpdateTime.setOnClickListener {
            dataBinding.searchContent.setText("")
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_search

    private fun initHotSearch() {
        hotSearchDataList = mutableListOf()
        searchHotAdapter = SearchHotAdapter(R.layout.item_news_search_hot, hotSearchDataList)
        val layoutManager = LinearLayoutManager(this)
        dataBinding.searchHostRecyclerView.addItemDecoration(ItemPaddingDecoration(this, 30))
        dataBinding.searchHostRecyclerView.layoutManager = layoutManager
        dataBinding.searchHostRecyclerView.adapter = searchHotAdapter
        // Items whose type is "vod" open VodActivity with their asset id; every other type opens
        // the graphic detail route with the id as article_id.
        searchHotAdapter.setOnItemClickListener { _, _, position ->
            if (searchHotAdapter.data[position].type == "vod") {
                VodActivity.launchActivity(this, searchHotAdapter.data[position].assetId, "0")
            } else {
                this.open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", hotSearchDataList[position].assetId)
                }
            }
            overridePendingTransition(0, 0)
        }
    }

    private fun initPopularTags() {
        popularDataList = mutableListOf()
        popularTagAdapter = PopularTagAdapter(popularDataList, dataBinding.popularFlow, this)
        dataBinding.popularFlow.adapter = popularTagAdapter
        dataBinding.popularFlow.setOnTagClickListener { _, position, _ ->
            startActivity(Intent(this, SearchResultActivity().javaClass).apply {
                putExtra("key_work", popularDataList[position].labelName)
            })
            overridePendingTransition(0, 0)
            // Returning true marks the tag click as handled.
            return@setOnTagClickListener true
        }
    }

    private fun initHistoryTags() {
        historyDataList = mutableListOf()
        historyTagAdapter = SearchHistoryAdapter(historyDataList, dataBinding.historyFlow, this)
        dataBinding.historyFlow.adapter = historyTagAdapter
        dataBinding.historyFlow.setOnTagClickListener { _, position, _ ->
            startActivity(Intent(this, SearchResultActivity().javaClass).apply {
                putExtra("key_work", historyDataList[position].keyword)
            })
            overridePendingTransition(0, 0)
            return@setOnTagClickListener true
        }
    }

    override fun startObserve() {
        viewModel.searchHosts.observe(this) {
            // A null or empty result leaves the previous list and the group visibility as they
            // were.
            if (it == null || it.isEmpty())
                return@observe
            dataBinding.hostSearchGroup.visibility = View.VISIBLE
            searchHotAdapter.setList(it)
            searchHotAdapter.notifyDataSetChanged()
        }
        viewModel.popularTag.observe(this) {
            if (it.labels == null || it.labels.isEmpty())
                return@observe
            dataBinding.popularGroup.visibility = View.VISIBLE
            // Clearing first makes each load replace the shown tags rather than add to them.
            popularDataList.clear()
            animator.end()
            // The labels are shuffled in place and only the first four are kept; for example, 10
            // labels yield 4 random ones, while 3 labels are all shown.
            Collections.shuffle(it.labels)
            if (it.labels.size > 4) {
                popularDataList.addAll(it.labels.subList(0, 4))
            } else {
                popularDataList.addAll(it.labels)
            }
            popularTagAdapter.notifyDataChanged()
        }
        viewModel.searchHistory.observe(this) {
            if (it.keywords == null || it.keywords.isEmpty()) {
                return@observe
            }
            dataBinding.historyGroup.visibility = View.VISIBLE
            // Appends without clearing, so every history response adds to the tags already shown.
            historyDataList.addAll(it.keywords)
            historyTagAdapter.notifyDataChanged()
        }
        viewModel.clearHistoryResult.observe(this) {
            // Runs on any clear result, whatever its value, emptying the list and hiding the
            // history group.
            historyDataList.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
    }
}
