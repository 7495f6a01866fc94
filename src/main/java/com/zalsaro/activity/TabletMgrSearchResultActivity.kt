/*
 * Shows a search box over a tab strip and a pager of five result tabs: news, short videos, VOD,
 * live and users. The box starts with the "key_word" extra. Pressing search or Enter refreshes
 * only the tab on screen. The fragments and titles lists are filled in step, so the pager adapter
 * gets a title and a page at each index, and the pager's current item indexes straight into
 * fragments.
 */
package com.zalsaro.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.databinding.SearchActivityBinding
import app.tablet.home.SearchUserFragment
import app.tablet.home.VmBindingFragment
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.fragment.MgrSearchNewsFragment
import com.zalsaro.fragment.MgrSearchVideoLiveFragment
import com.zalsaro.fragment.MgrSearchVodFragment
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.SearchViewModel
import schedule.pager.FragmentDateTitlePagerAdapter

/**
 * Search results of the news/social template: news, short videos, VOD, live and users, one tab
 * each. The tabs read the keyword from getKeyword() and call onSearchResult() when a page arrives.
 */
class TabletMgrSearchResultActivity : BaseVMActivity<SearchViewModel, SearchActivityBinding>() {
    /**
     * Each tab adds its title and then its fragment, so index 2 of both lists is the VOD tab.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    override fun initVM(): SearchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

    override fun provideContentViewId(): Int = R.layout.tablet_activity_search_result_mgr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the box empty instead of passing null to setText.
        dataBinding.etSearch.setText(intent.getStringExtra("key_word") ?: "")
        dataBinding.cancel.setOnClickListener { finish() }
        dataBinding.clearText.setOnClickListener { dataBinding.etSearch.setText("") }
        // The event is null for plain keyboard actions, hence the safe call. Returning true
        // consumes every editor action, whether or not it started a search.
        dataBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchCurrentPage()
            }
            true
        }
        titles.add(getString(R.string.search_category_news))
        fragments.add(MgrSearchNewsFragment())
        titles.add(getString(R.string.search_category_videos))
        fragments.add(MgrSearchVideoLiveFragment("tordaria"))
        titles.add(getString(R.string.search_category_vod))
        fragments.add(MgrSearchVodFragment())
        titles.add(getString(R.string.search_category_live))
        fragments.add(MgrSearchVideoLiveFragment("live"))
        titles.add(getString(R.string.search_category_user))
        fragments.add(SearchUserFragment())
        dataBinding.viewPager.adapter = FragmentDateTitlePagerAdapter(supportFragmentManager, fragments, titles)
        dataBinding.tabLayout.setTitleIsNotAllCaps(true)
        dataBinding.tabLayout.bindData(this, true)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    /**
     * super.onCreate calls this before the tabs exist; nothing is observed here.
     */
    override fun startObserve() {}

    /**
     * Surrounding blanks are dropped, so "  news " searches "news" and a box of spaces gives "".
     */
    fun getKeyword(): String = dataBinding.etSearch.text.toString().trim()

    /** A page of results arrived: the keyboard goes away so the results can be seen. */
    fun onSearchResult() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.etSearch.windowToken, 0)
    }

    /**
     * A tab that is not a VmBindingFragment is skipped without a search.
     */
    private fun searchCurrentPage() {
        (fragments[dataBinding.viewPager.currentItem] as? VmBindingFragment<*, *>)?.refresh()
    }
}
