/*
 * Shows search results as tabbed fragments. The keyword arrives under "key_work" and is put in the
 * search field, and initFragments passes it to every fragment implementing SearchFragmentService
 * before the pager adapter is attached. Pressing Enter refreshes the keyword in all those
 * fragments but asks only the visible one to search. titleList and fragmentList are built in
 * parallel, so index i of one names index i of the other.
 */
package com.zalsaro.ott

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.SearchViewModel
import app.databinding2.AbstractSearchBinding
import app.search.fragment.SearchVideoFragment
import app.search.fragment.SearchUserFragment
import app.search.fragment.SearchVideoFragment2
import app.network.FeatureFlags
import java.util.ArrayList

class SearchResultActivity : BaseVMActivity<SearchViewModel, AbstractSearchBinding>() {
    private lateinit var titleList: ArrayList<String>
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter
    override fun initVM(): SearchViewModel = SearchViewModel()

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Gives "" when extras exist without the key, and null when there are no extras; either
        // way the field is left unset.
        val key = bundle?.getString("key_work", "")
        intent.getStringExtra("key_work")
        if (!key.isNullOrEmpty()) {
            dataBinding.searchContent.setText(key)
        }
        dataBinding.searchCancel.setOnClickListener {
            finish()
        }
        // Runs after the field is set, so initFragments hands the incoming keyword to the
        // fragments; calling it earlier would give them an empty keyword.
        initViewPager()
        dataBinding.searchContent.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                val text = dataBinding.searchContent.text

                // Unlike the landing screen, the text is not trimmed, so a query of only spaces
                // still triggers a search.
                if (text.isNotEmpty() && keyCode == KeyEvent.KEYCODE_ENTER) {
                    for (fragment in fragmentList) {
                        if (fragment is SearchFragmentService) {
                            fragment.onRefreshKeyWord(dataBinding.searchContent.text.toString())
                        }
                    }
                    // currentItem indexes fragmentList directly, which matches because the pager
                    // adapter is built from this same list.
                    val fragment = fragmentList[dataBinding.viewPager.currentItem]
                    if (fragment is SearchFragmentService) {
                        fragment.onSearchKeyWord()
                    }
                }
            }
            return@setOnKeyListener false
        }
        // Starts a fresh landing screen and finishes this one, instead of returning to an earlier
        // screen on the stack.
        dataBinding.searchClose.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    private fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        initFragments()
        // ViewPager的适配器
        homepageAdapter = FragmentPagerTitleAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )
        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }

    /**
     * Titles and fragments must be added in the same order. With onlyOtt false the tabs are news,
     * videos, vod, live and user (indices 0–4); with it true there are only vod (0) and live (1).
     */
    private fun initFragments() {
        // 添加过滤条目
        if (!FeatureFlags.onlyOtt) {
            titleList.add(getString(R.string.search_category_news))
            // When the route gives no fragment, an EmptyFragment holds the tab's slot, so the two
            // lists stay the same length.
            fragmentList.add(
                newFragmentInstance("/mobile_graphics/SearchGraphicFragment")
                    ?: EmptyFragment.newInstance()
            )

            titleList.add(getString(R.string.search_category_videos))
            fragmentList.add(SearchVideoFragment())
        }
        titleList.add(getString(R.string.search_category_vod_all_caps))
        titleList.add(getString(R.string.search_category_live))
        fragmentList.add(SearchVideoFragment2.newInstance("vod"))
        fragmentList.add(SearchVideoFragment2.newInstance("live"))

        if (!FeatureFlags.onlyOtt) {
            titleList.add(getString(R.string.search_category_user))
            fragmentList.add(SearchUserFragment())
        }

        // Gives each fragment the keyword at creation; Enter later pushes the edited text again.
        for (fragment in fragmentList) {
            if (fragment is SearchFragmentService) {
                fragment.onRefreshKeyWord(dataBinding.searchContent.text.toString())
            }
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_search_result
}
