/*
 * Shows a tabbed pager of history lists. When the skin name is "news" or "mgr", a
 * WatchHistoryFragment tab and a WatchHistoryFragment2 tab come first, followed in every skin by
 * two WatchHistoryFragment3 pages built for "vod" and "live". setupTabs fills fragmentList and
 * titleList before binding the adapter and tabs, and every handler indexes fragmentList by tab or
 * page position, so the lists must keep the pager's order. The cancel view doubles as a mode
 * toggle: setCancelMode changes its text and icon, and the back button reads that text to decide
 * between closing and hiding the current page's bottom menu.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.SearchBinding
import app.tablet.mine.history.WatchHistoryFragment
import app.tablet.mine.history.WatchHistoryFragment2
import app.tablet.mine.history.WatchHistoryFragment3
import app.ui.datepager.DatePagerAdapter
import skin.support.utils.SkinPreference

@Route(path = "/tablet_mine/TabletFavouritesActivity")
class TabletFavouritesActivity: BaseVMActivity<HistoryViewModel, SearchBinding>() {

    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var historyAdapter: DatePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.favourites))

        // The back button finishes only while the cancel text is empty, which is the state
        // setCancelMode(false) leaves; any other text means cancel mode, so it closes the page's
        // bottom menu instead.
        dataBinding.back.clickDelay {
            val selection = dataBinding.cancel.text
            if (selection.isEmpty()) {
                finish()
            } else {
                // Tab position and list index match because the tabs are built from the pager
                // whose adapter holds fragmentList in the same order.
                val selectedTab = dataBinding.tabLayout.selectedTabPosition

                if (fragmentList[selectedTab] is WatchHistoryFragment3) {
                    (fragmentList[selectedTab] as WatchHistoryFragment3).hideBottomMenu()
                }
                if (fragmentList[selectedTab] is WatchHistoryFragment) {
                    (fragmentList[selectedTab] as WatchHistoryFragment).hideBottomMenu()
                }
                if (fragmentList[selectedTab] is WatchHistoryFragment2) {
                    (fragmentList[selectedTab] as WatchHistoryFragment2).hideBottomMenu()
                }
            }
        }

        // Cancel forwards to the current page's onCancelClick, looked up by the pager's current
        // item.
        dataBinding.cancel.setOnClickListener {
            when (fragmentList[dataBinding.viewPager.currentItem]) {
                is WatchHistoryFragment3 -> {
                    (fragmentList[dataBinding.viewPager.currentItem] as WatchHistoryFragment3).onCancelClick()
                }
            }
            when (fragmentList[dataBinding.viewPager.currentItem]) {
                is WatchHistoryFragment -> {
                    (fragmentList[dataBinding.viewPager.currentItem] as WatchHistoryFragment).onCancelClick()
                }
            }
            when (fragmentList[dataBinding.viewPager.currentItem]) {
                is WatchHistoryFragment2 -> {
                    (fragmentList[dataBinding.viewPager.currentItem] as WatchHistoryFragment2).onCancelClick()
                }
            }
        }

        setupTabs()
    }

    override fun startObserve() {}

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_watch_history
    }

    private fun initFragments() {
        val newsFragment = WatchHistoryFragment()
        val videosFragment = WatchHistoryFragment2()

        // With skin "news" there are four tabs (news, videos, vod, live) and the vod page sits at
        // index 2; with any other skin there are two tabs and vod is at index 0.
        if (SkinPreference.getInstance().skinName == "news" || SkinPreference.getInstance().skinName == "mgr") {
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))

            fragmentList.add(newsFragment)
            fragmentList.add(videosFragment)

            // Each callback captures its own fragment, so updateCancelVisibility can compare it by
            // identity with the page that is showing.
            videosFragment.setCallback { empty -> updateCancelVisibility(videosFragment, empty) }
            newsFragment.setCallback { empty -> updateCancelVisibility(newsFragment, empty) }
        }

        // These titles are added after the optional pair, in the same order as the fragments
        // appended below, so titles and pages stay aligned.
        titleList.add(getString(R.string.watch_history_vod))
        titleList.add(getString(R.string.watch_history_live))

        val vodFragment = WatchHistoryFragment3.newInstance("vod")
        val liveFragment = WatchHistoryFragment3.newInstance("live")

        vodFragment.setOnEmptyChangeListener { empty -> updateCancelVisibility(vodFragment, empty) }
        liveFragment.setOnEmptyChangeListener { empty -> updateCancelVisibility(liveFragment, empty) }

        fragmentList.add(vodFragment)
        fragmentList.add(liveFragment)
    }

    private fun setupTabs() {
        // Both lists are created fresh here and must be filled by initFragments before the adapter
        // receives them; the lateinit fields are unset until this runs.
        titleList = ArrayList()
        fragmentList = ArrayList()

        initFragments()

        // The adapter gets the same list instances that the click handlers index.
        historyAdapter = DatePagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = historyAdapter

        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            // Leaving a tab clears the selection in the page being left, so returning to it starts
            // with nothing selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val fragment = fragmentList[tab.position]

                if (fragment is WatchHistoryFragment3) {
                    fragment.clearSelection()
                }
                if (fragment is WatchHistoryFragment) {
                    fragment.clearSelection()
                }
                if (fragment is WatchHistoryFragment2) {
                    fragment.clearSelection()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    // Only the fragment on the current page may change the cancel button.
    private fun updateCancelVisibility(fragment: Fragment, isEmpty: Boolean) {
        // getOrNull returns null for an out-of-range page index, so a report then changes nothing;
        // reports from off-screen pages are dropped the same way.
        if (fragmentList.getOrNull(dataBinding.viewPager.currentItem) === fragment) {
            updateCancelVisibility(isEmpty)
        }
    }

    // The cancel button is hidden while the current list is empty
    private fun updateCancelVisibility(isEmpty: Boolean) {
        // Fragments report through the overload above, so only the tab that is showing sets
        // this one button.
        dataBinding.cancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Passing false clears the text and shows a delete icon, using the mgr drawable for the "mgr"
     * and "news" skins; passing true shows the cancel string with no icon. The cleared text is
     * what the back button treats as normal mode.
     */
    fun setCancelMode(isCancelMode: Boolean) {
        if (!isCancelMode) {
            dataBinding.cancel.text = ""
            val drawable =
                if (SkinPreference.getInstance().skinName == "mgr" || SkinPreference.getInstance().skinName == "news") {
                    resources?.getDrawable(R.drawable.tablet_search_delete_mgr, null)
                } else {
                    resources?.getDrawable(R.drawable.tablet_search_delete, null)
                }
            dataBinding.cancel.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        } else {
            dataBinding.cancel.setText(R.string.dialog_cancel)
            dataBinding.cancel.drawableNull()
        }
    }
}
