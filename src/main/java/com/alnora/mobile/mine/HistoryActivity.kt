/*
 * Hosts tabbed watch-history pages in a ViewPager and drives one shared cancel control for all of
 * them. setupViewPager fills index-aligned title and fragment lists, and applyToCurrent routes
 * each action to the visible page. A page that implements DeleteFragmentService gets that
 * interface's methods, and the two history fragment types get their own methods. The control's
 * text doubles as state: empty text with the delete icon means no edit is in progress, and the
 * cancel string means editing. View-model results and page callbacks decide whether the control is
 * shown at all.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.network.bean.TordaRiaHistoryData
import com.zalsaro.network.viewModel.HistoryViewModel
import app.mine.databinding2.SearchBinding
import app.mine.favourite.HistoryShortVideoFragment
import app.mine.favourite.HistoryVodLiveFragment
import app.network.FeatureFlags

class HistoryActivity : BaseVMActivity<HistoryViewModel, SearchBinding>() {
    lateinit var homepageAdapter: FragmentPagerTitleAdapter
    /**
     * Filled in step with titleList, so index i in both lists describes the same tab; the pager
     * position indexes this list directly.
     */
    lateinit var fragmentList: ArrayList<Fragment>
    lateinit var titleList: ArrayList<String>

    fun onCancelClicked(view: View?) {
        // An empty label (delete icon) switches to the cancel text, and a cancel label switches
        // back to the icon, before the page is told.
        val len = dataBinding.cancel.text.length
        updateCancelButton(len == 0)
        // Pages of any other type are ignored.
        applyToCurrent({ it.onCancelClick() }) { f ->
            when (f) {
                is HistoryShortVideoFragment -> {
                    f.onCancelClick()
                }

                is HistoryVodLiveFragment -> {
                    f.onCancelClick()
                }
            }
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.watch_history))

        setupViewPager()

        dataBinding.cancel.setOnClickListener { view -> onCancelClicked(view) }
        dataBinding.back.clickDelay {
            applyToCurrent({ if (dataBinding.cancel.text.isEmpty()) finish() else it.resumeEditState() }) { f ->
                val handled = when (f) {
                    is HistoryShortVideoFragment -> f.exitSelectionMode()
                    is HistoryVodLiveFragment -> f.hideBottomMenu()
                    else -> false
                }
                // Back closes the screen only when the page had no selection mode or bottom menu
                // to dismiss. On a DeleteFragmentService page an empty label (no edit in progress)
                // closes the screen; otherwise only resumeEditState runs.
                if (!handled) {
                    finish()
                }
            }
        }
    }

    private fun setupFragments() {
        // When onlyOtt is true only the VOD and live tabs exist, so positions shift: VOD is tab 2
        // normally but tab 0 here.
        if (!FeatureFlags.onlyOtt) {
            val shortVideo = HistoryShortVideoFragment()
            // The graphics page is created from a route path and falls back to an EmptyFragment
            // when none is returned.
            val graphics = newFragmentInstance("/mobile_graphics/HistoryGraphicsFragment") ?: EmptyFragment.newInstance()
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            fragmentList.add(graphics)
            fragmentList.add(shortVideo)
            // A true value from the short-video page hides the cancel control.
            shortVideo.setSelectionCallback { visible -> setCancelVisible(visible) }
        }

        val vodFragment = HistoryVodLiveFragment.newInstance("vod")
        val liveFragment = HistoryVodLiveFragment.newInstance("live")
        titleList.add(getString(R.string.search_category_vod_all_caps))
        titleList.add(getString(R.string.search_category_live))
        fragmentList.add(vodFragment)
        fragmentList.add(liveFragment)
        // A null value counts as false, so the control is shown.
        vodFragment.setOnEmptyCallback { visible -> setCancelVisible(visible == true) }
        liveFragment.setOnEmptyCallback { visible -> setCancelVisible(visible == true) }
    }

    override fun startObserve() {
        viewModel.tordaRiaHistoryData.observe(this) { data ->
            onHistoryLoaded(data)
        }
        viewModel.deleteResult.observe(this) { data ->
            onEditStateChanged(data)
        }
    }

    private fun onHistoryLoaded(data: TordaRiaHistoryData) {
        // A null or empty browse list hides the control.
        val shouldShowEmpty = data.browseList.isNullOrEmpty()
        updateEmptyView(shouldShowEmpty)
    }

    private fun onEditStateChanged(data: Boolean?) {
        applyToCurrent({ s ->
            updateEmptyView(s.listIsEmpty())
        })
        // Flips the label the same way onCancelClicked does, but without notifying the page.
        updateCancelButton(dataBinding.cancel.text.isEmpty())
    }

    private fun updateEmptyView(shouldShowEmpty: Boolean) {
        if (shouldShowEmpty) {
            dataBinding.cancel.visibilityState(false)
        } else {
            dataBinding.cancel.visibilityState(true)
        }
    }

    /**
     * True sets GONE and false sets VISIBLE.
     */
    private fun setCancelVisible(hideCancel: Boolean) {
        if (hideCancel) {
            dataBinding.cancel.visibility = View.GONE
        } else {
            dataBinding.cancel.visibility = View.VISIBLE
        }
    }

    // An empty text means the delete icon is shown; otherwise the button reads "cancel"
    fun updateCancelButton(showCancelText: Boolean) {
        // True writes the cancel string and clears the drawables; false clears the text and puts
        // the delete icon at the start.
        if (showCancelText) {
            dataBinding.cancel.setText(R.string.dialog_cancel)
            dataBinding.cancel.drawableNull()
        } else {
            dataBinding.cancel.text = ""
            // The icon is resolved through the skin library's resources, not the plain context.
            val drawable = skin.support.content.res.SkinCompatResources.getDrawable(this, R.drawable.me_main_recording_del)
            dataBinding.cancel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is handled here; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }

        // An empty label means no edit is in progress, so back closes the screen.
        if (dataBinding.cancel.text.isEmpty()) {
            finish()
        } else {
            applyToCurrent({ it.resumeEditState() }) { f ->
                when (f) {
                    is HistoryShortVideoFragment -> f.exitSelectionMode()
                    is HistoryVodLiveFragment -> f.hideBottomMenu()
                }
            }
            // Running the click runs onCancelClicked, which flips the label back to the icon and
            // calls the page's onCancelClick.
            dataBinding.cancel.performClick()
        }
        // Consuming the event stops the default back handling from also finishing the activity.
        return true
    }

    override fun initVM(): HistoryViewModel {
        // The provider scopes the view model to this activity, so it outlives configuration
        // changes.
        return ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    private fun setupViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        setupFragments()
        homepageAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = homepageAdapter
        // Keeps every page alive, so their lists and callbacks persist while tabs change; with
        // four tabs the limit is 4.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab change resets the label to the delete icon, which leaves edit mode on
                // the shared control.
                updateCancelButton(false)
                val fragment = fragmentList[tab!!.position]
                // Pages that do not implement DeleteFragmentService keep whatever visibility the
                // control already had.
                if (fragment is DeleteFragmentService) {
                    val page : DeleteFragmentService = fragment
                    updateEmptyView(page.listIsEmpty())
                    // Both calls hide the control when the new page's list is empty.
                    setCancelVisible(page.listIsEmpty())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    // Runs serviceAction when the current page is a DeleteFragmentService, otherwise fragmentAction
    fun applyToCurrent(
        serviceAction: ((DeleteFragmentService) -> Unit)?,
        fragmentAction: ((Fragment) -> Unit)? = null
    ) {
        // currentItem matches an index in fragmentList because the adapter was built from this
        // same list.
        val fragment = fragmentList[dataBinding.viewPager.currentItem]
        if (fragment is DeleteFragmentService) {
            serviceAction?.invoke(fragment)
        } else {
            fragmentAction?.invoke(fragment)
        }
    }
}
