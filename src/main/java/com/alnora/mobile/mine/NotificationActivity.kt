/*
 * Hosts the notification list in a ViewPager with a title-bearing pager adapter. onCreate sets the
 * toolbar title and builds one page, a NotificationFragment titled with the news-message string,
 * then hides the tab strip so that single page shows on its own.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.network.viewModel.NotificationViewModel
import app.mine.databinding.TabLayoutBaseBinding

/**
 * Registered with ARouter under this path, so it can be opened by route.
 */
@Route(path = "/mobile_mine/NotificationActivity")
class NotificationActivity :
    BaseVMActivity<NotificationViewModel, TabLayoutBaseBinding>() {

    /**
     * Assigned in intiTabLayout, called from onCreate; reading any of these lateinit fields before
     * that throws.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter

    override fun provideContentViewId(): Int = R.layout.activity_notification

    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes.
     */
    override fun initVM(): NotificationViewModel =
        ViewModelProvider(this).get(NotificationViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.notification_title))
        intiTabLayout()
    }

    override fun startObserve() {
    }

    private fun intiTabLayout() {
        dataBinding.let {
            it.tabLayout.gone()
            titleList = ArrayList()
            fragmentList = ArrayList()
            titleList.add(getString(R.string.news_message))
            fragmentList.add(NotificationFragment())
            homepageAdapter =
                FragmentPagerTitleAdapter(supportFragmentManager, fragmentList, titleList)
            // ViewPager raises values below 1 to its default of 1, so the page next to the current
            // one is still kept.
            it.viewPager.offscreenPageLimit = 0
            it.viewPager.adapter = homepageAdapter
            // The tab strip is linked to the pager even while hidden, so tab titles come from the
            // adapter.
            it.tabLayout.setupWithViewPager(it.viewPager)
            // bindData receives this activity and true; its effect lies in the tab layout's own
            // code.
            it.tabLayout.bindData(this, true)
        }
    }
}
