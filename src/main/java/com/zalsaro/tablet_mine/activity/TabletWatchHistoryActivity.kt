/*
 * Hosts the watch history tabs. News and videos tabs are added only when FeatureFlags.onlyOtt is
 * false; vod and live tabs are always added. The cancel view doubles as a mode flag: empty text
 * with a delete icon is the normal state, and the cancel string marks selection mode. The toolbar
 * back, hardware back and tab switches read that flag to decide between closing the current
 * fragment's bottom menu and finishing. Each fragment reports through a callback whether its list
 * is empty, which hides or shows the cancel view.
 */
package com.zalsaro.tablet_mine.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.SearchBinding
import app.network.FeatureFlags
import app.tablet.history.TabletWatchHistoryFragment
import app.tablet.history.WatchHistoryFragment
import app.tablet.history.WatchHistoryFragment2
import app.ui.datepager.DatePagerAdapter
import skin.support.content.res.SkinCompatResources

@Route(path = "/tablet_mine/TabletWatchHistoryActivity")
class TabletWatchHistoryActivity : BaseVMActivity<HistoryViewModel, SearchBinding>() {

    /**
     * The list is filled in step with titleList, so a tab position indexes the matching fragment.
     * With onlyOtt false the order is news, videos, vod, live; otherwise it is vod, live.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var historyAdapter: DatePagerAdapter

    override fun provideContentViewId() = R.layout.tablet_mine_activity_watch_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.watch_history))

        // Non-empty cancel text, set by updateCancelButton(true), means selection mode is on. In
        // that case back closes the selected tab's bottom menu instead of leaving the screen.
        dataBinding.back.clickDelay {
            if (dataBinding.cancel.text.isNotEmpty()) {
                val position = dataBinding.tabLayout.selectedTabPosition
                when (val fragment = fragmentList[position]) {
                    is TabletWatchHistoryFragment -> fragment.hideBottomMenu()
                    is WatchHistoryFragment -> fragment.hideBottomMenu()
                    is WatchHistoryFragment2 -> fragment.hideBottomMenu()
                }
            } else {
                finish()
            }
        }

        // The click goes to the page currently shown. After setupWithViewPager, the pager's
        // currentItem and the selected tab stay in step.
        dataBinding.cancel.setOnClickListener { button ->
            when (val fragment = fragmentList[dataBinding.viewPager.currentItem]) {
                is TabletWatchHistoryFragment -> fragment.onCancelClick()
                is WatchHistoryFragment -> fragment.onCancelClick()
                is WatchHistoryFragment2 -> fragment.onCancelClick()
            }
        }

        setupTabs()
    }

    override fun initVM(): HistoryViewModel {
     // A ViewModelProvider instance is kept across configuration changes for this activity.
     return   ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    private fun initFragments() {
        if(!FeatureFlags.onlyOtt) {
            val newsFragment = WatchHistoryFragment()
            val videosFragment = WatchHistoryFragment2()
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))

            fragmentList.add(newsFragment)
            fragmentList.add(videosFragment)
            // The videos fragment reports a nullable value. Because of isEmpty == true, a null
            // counts as not empty and leaves cancel visible.
            newsFragment.setEmptyStateListener { isEmpty -> setCancelVisible(isEmpty) }
            videosFragment.setCallback { isEmpty -> setCancelVisible(isEmpty == true) }
        }

        // Live and vod come last, so their positions are 2 and 3 when the news tabs exist and 0
        // and 1 when they do not.
        titleList.add(getString(R.string.watch_history_vod))
        titleList.add(getString(R.string.watch_history_live))
        val vodFragment = TabletWatchHistoryFragment.newInstance("vod")
        val liveFragment = TabletWatchHistoryFragment.newInstance("live")
        vodFragment.setCallback { isEmpty -> setCancelVisible(isEmpty) }
        liveFragment.setCallback { isEmpty -> setCancelVisible(isEmpty) }

        fragmentList.add(vodFragment)
        fragmentList.add(liveFragment)
    }

    /**
     * Hardware back follows the same rule as the toolbar back. It returns true in both cases, so
     * the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.cancel.text.isNotEmpty()) {
                val position = dataBinding.tabLayout.selectedTabPosition
                when (val fragment = fragmentList[position]) {
                    is TabletWatchHistoryFragment -> fragment.hideBottomMenu()
                    is WatchHistoryFragment -> fragment.hideBottomMenu()
                    is WatchHistoryFragment2 -> fragment.hideBottomMenu()
                }
            } else {
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun setupTabs() {
        // Both lists are created here before initFragments fills them. Any access to them before
        // setupTabs throws, because they are lateinit.
        titleList = arrayListOf()
        fragmentList = arrayListOf()

        initFragments()

        historyAdapter = DatePagerAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )
        dataBinding.viewPager.adapter = historyAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this,true)

        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            //when tab switched , cancel all selected data
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The tab passed in is the one being left, so its selection is cleared before the
                // new page takes over. The cancel view also goes back to icon mode, which the back
                // handlers read as not selecting.
                tab?.let {
                    val position = it.position
                    when (val fragment = fragmentList[position]) {
                        is TabletWatchHistoryFragment -> {
                            fragment.resetSelection()
                            updateCancelButton(false)

                        }
                        is WatchHistoryFragment -> {
                            fragment.clearSelection()
                            updateCancelButton(false)

                        }
                        is WatchHistoryFragment2 -> {
                            fragment.clearSelection()
                            updateCancelButton(false)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setCancelVisible(isEmpty: Boolean) {
        // GONE takes the view out of the layout entirely, not just out of sight.
        dataBinding.cancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun updateCancelButton(isText: Boolean) {

        // Passing false clears the text and puts the skinned delete icon at the start; the empty
        // text is what the back handlers check. Passing true shows the cancel string and removes
        // the drawable.
        if (!isText) {
            dataBinding.cancel.text = ""
            val infoDrawable: Drawable = SkinCompatResources.getDrawable(this,R.drawable.tablet_search_delete)
            dataBinding.cancel.setCompoundDrawablesWithIntrinsicBounds(infoDrawable, null, null, null)
        } else {
            dataBinding.cancel.setText(R.string.dialog_cancel)
            dataBinding.cancel.drawableNull()
        }
    }

    override fun startObserve() {

    }

}
