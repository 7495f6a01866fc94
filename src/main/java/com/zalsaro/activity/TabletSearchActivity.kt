/*
 * Shows the tablet search start screen: a two-column grid of popular tags and a vertical list of
 * past keywords, both filled from SearchViewModel. Each load result comes back through the
 * LiveData observers registered in startObserve, which fill the adapters and reveal the matching
 * headers. Tapping a tag or a history entry, or the search box, opens TabletSearchResultActivity
 * with no transition and finishes this screen. A tapped keyword travels in the "key_word" extra;
 * the search box sends none. Clearing history goes through a confirmation dialog, and the list is
 * emptied only when the view model reports a result.
 */
package com.zalsaro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.adapter.search.HistoryAdapter
import com.zalsaro.adapter.search.PopularAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.home.R
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.viewModel.SearchViewModel
import app.home.databinding.SearchBaseBinding

class TabletSearchActivity : BaseVMActivity<SearchViewModel, SearchBaseBinding>() {

    /**
     * Both adapters are built in the setup methods called from onCreate and stay null until then,
     * so the update methods reach them through safe calls.
     */
    private var popularAdapter: PopularAdapter? = null
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Labels are appended here on every non-empty popular result, never replaced.
     * onPopularItemClick reads the tapped label from this list by adapter position rather than
     * from the adapter.
     */
    private var popularLabels: MutableList<PopularTagData.Label> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs before loading so the adapter fields are set before any result can reach
        // updateHistory or updatePopular; otherwise the safe calls there would drop it.
        setupViews()
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModel.loadSearchHistory()
        viewModel.loadSearchPopular()
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search
    }

    private fun setupViews() {
        setupPopularRecyclerView()
        setupHistoryRecyclerView()
        setupClickListeners()
    }

    private fun setupPopularRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_popular).apply {
            layoutManager = GridLayoutManager(this@TabletSearchActivity, 2)
            popularAdapter = PopularAdapter()
            adapter = popularAdapter
            popularAdapter?.setOnItemClickListener { adapter, view, position ->
                onPopularItemClick(adapter, view, position)
            }
        }
    }

    private fun setupHistoryRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_history).apply {
            layoutManager = LinearLayoutManager(this@TabletSearchActivity, LinearLayoutManager.VERTICAL, false)
            historyAdapter = HistoryAdapter()
            adapter = historyAdapter
            historyAdapter?.setOnItemClickListener { adapter, view, position ->
                onHistoryItemClick(adapter, view, position)
            }
        }
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.nav_back).setOnClickListener(::onBackClick)

        // The search box opens the result screen without a keyword, so that screen only focuses
        // its input field.
        findViewById<FrameLayout>(R.id.search_item).clickDelay {
            val intent = Intent(this, TabletSearchResultActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        findViewById<ImageView>(R.id.iv_delete).clickDelay {
            showDeleteDialog()
        }
    }

    private fun showDeleteDialog() {
        PopTipsDialog.Builder(this)
            .setMessage(getString(R.string.search_sure_to_delete))
            .setOkClickListener {
                // Only the request is made here; the list and its header are hidden once
                // clearHistoryResult emits and clearHistory runs.
                viewModel.clearSearchHistory()
            }
            .create()
            .show()
    }

    override fun startObserve() {
        viewModel.searchHistory.observe(this) { data ->
            updateHistory(data)
        }

        viewModel.popularTag.observe(this) { data ->
            updatePopular(data)
        }

        viewModel.clearHistoryResult.observe(this) { data ->
            clearHistory(data)
        }
    }

    private fun updateHistory(data: SearchHistoryData?) {
        // Null data, null keywords or an empty list change nothing, so the history title and
        // delete icon keep their layout visibility.
        data?.keywords?.let { keywords ->
            if (keywords.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_history).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                historyAdapter?.setList(keywords)
            }
        }
    }

    private fun updatePopular(data: PopularTagData) {
        val labels = data.labels
        if (labels.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_popular).visibility = View.VISIBLE
            popularLabels.addAll(labels)
            popularAdapter?.setList(labels)
        }
    }

    private fun clearHistory(data: ResultCodeData?) {
        // The result payload is not inspected; any emission empties the adapter's own list in
        // place, redraws it and hides the title and delete icon that updateHistory revealed.
        historyAdapter?.data?.clear()
        historyAdapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
    }

    private fun onPopularItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle().apply {
            // The adapter position indexes popularLabels, so with a first result of four labels,
            // tapping position 2 sends popularLabels[2].labelName.
            putString("key_word", popularLabels[position].labelName)
        }
        val intent = Intent(this, TabletSearchResultActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle().apply {
            // The keyword is read from the adapter's current list, which holds what setList or
            // clearHistory last left there.
            val keyword = historyAdapter!!.data[position].keyword
            putString("key_word", keyword)
        }
        val intent = Intent(this, TabletSearchResultActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
