/*
 * Drives a tablet search screen. onCreate hands empty mutable lists to the history tags, popular
 * tags and hot-search adapters. It then asks the SearchViewModel for popular tags and, for the
 * "news" or "mgr" skin only, for hot articles. Results come back through the LiveData observers
 * registered in startObserve, which refill those lists in place and notify the adapters, so each
 * list object must stay the one given to its adapter. Choosing a keyword opens
 * TabletMgrSearchResultActivity with a "key_word" extra, and hot items open a video or article
 * detail screen.
 */
package com.zalsaro.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.adapter.search.TabletSearchHotAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.viewModel.SearchViewModel
import search.tags.PopularTagAdapter
import search.tags.SearchHistoryTagAdapter
import app.home.databinding.SearchPageBinding
import skin.support.utils.SkinPreference
import java.util.Collections

class TabletMgrSearchActivity : BaseVMActivity<SearchViewModel, SearchPageBinding>() {
    private lateinit var searchHotAdapter: TabletSearchHotAdapter
    /**
     * Backing list given to searchHotAdapter at construction; the article branch of the item click
     * handler reads asset ids from it by position.
     */
    private lateinit var hotSearchDataList: MutableList<SearchHostData.Content>
    private lateinit var popularTagAdapter: PopularTagAdapter
    /**
     * Holds at most four popular labels after each load; entries are nullable, so tapping a null
     * label passes a null keyword.
     */
    private lateinit var popularDataList: MutableList<PopularTagData.Label?>
    private lateinit var historyTagAdapter: SearchHistoryTagAdapter
    private lateinit var historyDataList: MutableList<SearchHistoryData.Keyword>
    /**
     * Spins the refresh icon; it is created in onCreate, started by a refresh click and ended by
     * the popular-tag observer.
     */
    private lateinit var animator: ObjectAnimator
    override fun initVM(): SearchViewModel {
        return SearchViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search_mgr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClickListeners()
        initHistoryTags()
        initHotSearchList()
        initPopularTags()

        // One turn takes 1200 ms and repeatCount 999 gives 1000 turns, so a spin runs for about
        // 1200 s unless the popular-tag observer ends it first.
        animator = ObjectAnimator.ofFloat(dataBinding.relatedRefreshIcon, "rotation", 0f, 360f).apply {
            duration = 1200
            repeatCount = 999
            interpolator = AccelerateDecelerateInterpolator()
        }


        viewModel.loadSearchPopular()
        // No hot-search request is made under any other skin name.
        if (SkinPreference.getInstance().skinName == "news" || SkinPreference.getInstance().skinName == "mgr") {
            viewModel.loadSearchHot(type = "article")
        }

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate fetches the history again each time the screen
        // returns to the foreground.
        viewModel.loadSearchHistory()
    }

    private fun initPopularTags() {
        popularDataList = mutableListOf()
        popularTagAdapter = PopularTagAdapter(popularDataList, dataBinding.relatedFlow, this)
        dataBinding.relatedFlow.adapter = popularTagAdapter
        // Tapping a tag replaces this screen with the results screen with no transition animation,
        // and returning true marks the click as handled.
        dataBinding.relatedFlow.setOnTagClickListener { _, position, _ ->
            val bundle = Bundle()
            // position indexes popularDataList, the same list the adapter draws, so the tapped tag
            // and the keyword sent match.
            bundle.putString("key_word", popularDataList[position]?.labelName)
            startActivity(Intent(this, TabletMgrSearchResultActivity::class.java).also { it.putExtras(bundle) })
            overridePendingTransition(0, 0)
            finish()
            true
        }
    }

    private fun initHistoryTags() {
        historyDataList = mutableListOf()
        historyTagAdapter = SearchHistoryTagAdapter(historyDataList, dataBinding.historyFlow, this)
        dataBinding.historyFlow.adapter = historyTagAdapter
        dataBinding.historyFlow.setOnTagClickListener { _, position, _ ->
            val bundle = Bundle()
            bundle.putString("key_word", historyDataList[position].keyword)
            startActivity(Intent(this, TabletMgrSearchResultActivity::class.java).also { it.putExtras(bundle) })
            overridePendingTransition(0, 0)
            finish()
            true
        }
    }

    override fun startObserve() {

        viewModel.searchHistory.observe(this) {
            // A null or empty history leaves the current list and group visibility unchanged.
            if (!it.keywords.isNullOrEmpty()) {
                dataBinding.historyGroup.visibility = View.VISIBLE
                // Clearing and refilling in place keeps the adapter's reference to historyDataList
                // valid.
                historyDataList.clear()
                historyDataList.addAll(it.keywords)
                historyTagAdapter.notifyDataChanged()

            }
        }
        // When the view model reports that the history was cleared, the local list is emptied and
        // the section hidden.
        viewModel.clearHistoryResult.observe(this) {
            historyDataList.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
        viewModel.popularTag.observe(this) {
            if (!it.labels.isNullOrEmpty()) {
                dataBinding.relatedGroup.visible()
                popularDataList.clear()
                // Stops the spin started by a refresh click once new tags arrive.
                animator.end()
                // Shuffles the received labels in place and keeps the first four, so 10 labels
                // give 4 random ones and 3 labels give all 3.
                Collections.shuffle(it.labels)
                if (!it.labels.isNullOrEmpty() && it.labels.size > 4) {
                    val subList = it.labels.subList(0, 4)
                    popularDataList.addAll(subList)
                } else {
                    popularDataList.addAll(it.labels)
                }
                popularTagAdapter.notifyDataChanged()

            }

        }
        viewModel.searchHosts.observe(this) {
            // A null or empty result leaves the hot-search group as it was.
            if (it.isNullOrEmpty()) return@observe
            dataBinding.hotSearchGroup.visible()
            searchHotAdapter.setList(it)
            searchHotAdapter.notifyDataSetChanged()
        }
        viewModel.clearHistoryResult.observe(this) {
            historyDataList.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
    }

    private fun initHotSearchList() {
        hotSearchDataList = mutableListOf()
        searchHotAdapter = TabletSearchHotAdapter(R.layout.tablet_item_news_search_hot, hotSearchDataList)

        val linearLayoutManager = LinearLayoutManager(this)
        val spacingInPixels = 30
        dataBinding.hotSearchRecyclerView.addItemDecoration(ItemPaddingDecoration(this, spacingInPixels))
        dataBinding.hotSearchRecyclerView.setLayoutManager(linearLayoutManager)
        dataBinding.hotSearchRecyclerView.setAdapter(searchHotAdapter)
        searchHotAdapter.setOnItemClickListener { _, _, position ->
            if (searchHotAdapter.data[position].type == "vod") {
                TabletVodDetailsActivity.launch(
                    this,
                    searchHotAdapter.data[position].assetId
                )
                overridePendingTransition(0, 0)
            } else {
                ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                    .withString("article_id", hotSearchDataList[position].assetId)
                    .navigation()
                overridePendingTransition(0, 0)
            }
        }
    }

    private fun initClickListeners() {
        dataBinding.searchContent.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Blank or whitespace-only input is ignored. Other input is sent untrimmed as
                // key_word and the box is cleared, and unlike the tag taps this screen stays open.
                if (dataBinding.searchContent.text?.trim().isNullOrEmpty().not()) {
                    val bundle = Bundle()
                    bundle.putString("key_word", dataBinding.searchContent.text.toString())
                    startActivity(Intent(this, TabletMgrSearchResultActivity::class.java).also { it.putExtras(bundle) })
                    dataBinding.searchContent.setText("")
                    overridePendingTransition(0, 0)
                }
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles it.
            false
        }


        dataBinding.clearText.clickDelay {
            dataBinding.searchContent.setText("")
        }

        dataBinding.cancel.clickDelay {
            finish()
        }

        dataBinding.deleteHistory.clickDelay {
            // Deleting history asks for confirmation first; only the OK button calls
            // clearSearchHistory, whose result reaches the clearHistoryResult observers.
            PopTipsDialog.Builder(this).setWarnIconShowing(true)
                .setMessage(getString(R.string.search_sure_to_delete))
                .setOkClickListener {
                    viewModel.clearSearchHistory()
                }.create().show()
        }

        // The refresh icon spins until the new popular tags arrive
        dataBinding.relatedRefresh.clickDelay {
            animator.start()
            viewModel.loadSearchPopular()
        }

    }
}
