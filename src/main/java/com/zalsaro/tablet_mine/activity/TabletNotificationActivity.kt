/*
 * Hosts the notification list inside a tab pager that has a single page. onCreate sets the toolbar
 * title, and setupTabs then builds parallel lists of titles and fragments and passes them to
 * TabPagerAdapter. It also binds the tab strip to the pager, even though the strip stays hidden
 * because only one page exists.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.fragment.notification.TabletNotificationFragment
import app.mine.databinding2.TabPagerBinding

class TabletNotificationActivity : BaseVMActivity<NotificationViewModel, TabPagerBinding>() {

    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var homepageAdapter: TabPagerAdapter
    private lateinit var titleList: ArrayList<String>
    override fun initVM(): NotificationViewModel {
        return NotificationViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_notification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.notification_title))
        setupTabs()
    }

    private fun setupTabs() {
        // Hidden because the single page needs no tab to switch to; the binding below still runs.
        dataBinding.tabLayout.gone()

        titleList = ArrayList<String>()
        fragmentList = ArrayList<Fragment>()
        titleList.add(getString(R.string.news_message))
        fragmentList.add(TabletNotificationFragment())


        homepageAdapter = TabPagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.offscreenPageLimit = 0
        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)

    }

    /**
     * Indexes two parallel lists by position. getCount uses the fragment list, so the title list
     * must be at least as long, and each title must sit at the same index as its fragment.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
     */
    class TabPagerAdapter(
        manager: FragmentManager?,
        private val list: List<Fragment>,
        private val dateList: List<String>
    ) : FragmentPagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for the position
         * yet, so the same stored instance is handed out.
         */
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return dateList[position]
        }
    }

    override fun startObserve() {

    }
}
