/*
 * Runs the tablet search results screen: a search field, a popular-tag list and a two-page
 * ViewPager of SearchResultFragment pages ("vod" and "live"). A keyword arrives from the
 * "key_word" extra, from tapping a popular tag, or from typing. Each route ends in
 * searchCurrentPage, which refreshes only the fragment on the visible page. Typing does not search
 * at once: each non-blank edit posts message 1001 to the handler one second later.
 * searchCurrentPage drops any pending 1001 messages before refreshing, and onDestroy drops them
 * too, so none run after the screen is gone.
 */
package com.zalsaro.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.adapter.search.PopularAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.views.SuperTabLayoutView
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.viewModel.SearchViewModel
import app.home.databinding.TabPagerBinding
import app.home.databinding.RefreshListBinding
import app.tablet.home.VmBindingFragment
import app.tablet.home.SearchResultFragment
import search.tags.SearchDateTitlePagerAdapter

class TabletSearchResultActivity :
    BaseVMActivity<SearchViewModel, TabPagerBinding>() {
    private var popularAdapter: PopularAdapter? = null
    /**
     * Indexed by ViewPager page, so list order must match titleList and the tab order built in
     * setupTabs.
     */
    lateinit var fragmentList: MutableList<VmBindingFragment<SearchViewModel, RefreshListBinding>>
    lateinit var titleList: MutableList<String>
    lateinit var pagerAdapter: SearchDateTitlePagerAdapter
    var popularLabels: MutableList<PopularTagData.Label> = java.util.ArrayList()
    /**
     * Only set from the intent extra or a popular-tag tap; typing does not update it.
     */
    private var keyword = ""

    // Message 1001 triggers a delayed search of the current page
    private val handler: Handler = Handler { msg: Message -> handleMessage(msg) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews must run before applyIntentKeyword, because searchCurrentPage indexes the
        // lateinit fragmentList. setupSearchInput must also come first, so the watcher exists when
        // the extra's setText fires.
        initViews()
        setupSearchInput()
        applyIntentKeyword()
        viewModel.loadSearchPopular()
    }

    override fun startObserve() {
        viewModel.popularTag.observe(this) { data ->
            updatePopular(data)
        }
    }

    private fun updatePopular(data: PopularTagData) {
        data.labels?.let { labels ->
            if (labels.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_popular).visibility =
                    View.VISIBLE
                popularLabels.addAll(labels)
                popularAdapter?.setList(labels)
            }
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        // Other message codes do nothing but are still reported as handled by returning true.
        if (msg.what == 1001) {
            searchCurrentPage()
        }
        return true
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPopularItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Same position-to-list mapping as the start screen: position 3 reads popularLabels[3].
        keyword = popularLabels[position].labelName
        findViewById<EditText>(R.id.et_search).setText(keyword)
        findViewById<EditText>(R.id.et_search).setSelection(keyword.length)
        findViewById<EditText>(R.id.et_search).requestFocus()
        // setText above already queued a delayed 1001 through the watcher; the search runs now,
        // and searchCurrentPage removes that queued message.
        searchCurrentPage()
    }

    private fun searchCurrentPage() {
        // Removing pending messages keeps the delayed sends from repeating this search. Edits at 0
        // s and 0.5 s queue two messages; the first fires at 1 s, searches, and removes the
        // second.
        handler.removeMessages(1001)
        // Page 0 is the "vod" fragment and page 1 the "live" one, per setupTabs.
        val currentItem = findViewById<ViewPager>(R.id.view_pager).currentItem
        val fragment: VmBindingFragment<SearchViewModel, RefreshListBinding>? =
            fragmentList[currentItem]
        fragment?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any search still queued so it cannot fire after destruction.
        handler.removeMessages(1001)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search_result
    }

    private fun applyIntentKeyword() {
        val extra = intent.getStringExtra("key_word")
        // A missing extra does nothing; an empty one only focuses the field without searching.
        if (extra != null) {
            if (extra.isNotEmpty()) {
                keyword = extra
                findViewById<EditText>(R.id.et_search).setText(extra)
                findViewById<EditText>(R.id.et_search).setSelection(keyword.length)
                findViewById<EditText>(R.id.et_search).requestFocus()
                searchCurrentPage()
            } else {
                findViewById<EditText>(R.id.et_search).requestFocus()
            }
        }
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    fun getSearchText(): String {
        // Returns the field's live text, so typed input is included even though typing never
        // changes keyword.
        return findViewById<EditText>(R.id.et_search).text.toString()
    }

    private fun setupSearchInput() {
        findViewById<ImageView>(R.id.nav_back).setOnClickListener(::onBackClick)

        findViewById<EditText>(R.id.et_search).run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = findViewById<EditText>(R.id.et_search).text
                    // Whitespace-only input such as "  " queues nothing, so clearing the field
                    // never triggers a search.
                    if (text.trim().isNotEmpty()) {
                        // Earlier pending messages are not removed here; each qualifying edit adds
                        // another.
                        this@TabletSearchResultActivity.handler.sendEmptyMessageDelayed(1001, 1000)
                    }
                }
            })
        }
    }

    private fun setupPopularList() {
        findViewById<RecyclerView>(R.id.rv_popular).apply {
            // Unlike the start screen's two-column grid, popular tags here form a single vertical
            // list.
            layoutManager = LinearLayoutManager(
                this@TabletSearchResultActivity, LinearLayoutManager.VERTICAL, false
            )
            popularAdapter = PopularAdapter()
            adapter = popularAdapter
            popularAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onPopularItemClick(adapter, view, position)
            }
        }
    }

    private fun setupTabs() {
        titleList = ArrayList<String>()
        fragmentList = ArrayList()

        titleList.add(getString(R.string.search_vod))
        titleList.add(getString(R.string.search_live))

        // Added in the same order as titleList, so tab 0 is titled with search_vod and tab 1 with
        // search_live.
        fragmentList.add(SearchResultFragment("vod"))
        fragmentList.add(SearchResultFragment("live"))

        pagerAdapter =
            SearchDateTitlePagerAdapter(this.supportFragmentManager, fragmentList, titleList)

        findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        findViewById<SuperTabLayoutView>(R.id.tab_layout).apply {
            setTitleIsNotAllCaps(true)
            bindData(this@TabletSearchResultActivity, true)
            setupWithViewPager(this@TabletSearchResultActivity.findViewById<ViewPager>(R.id.view_pager))
        }
    }

    private fun initViews() {
        setupPopularList()
        setupTabs()
    }
}
