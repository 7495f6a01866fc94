/*
 * Hosts the favourites tabs in a ViewPager and shares one toolbar button, titleText, across all
 * pages for entering and leaving edit mode. The button's text is the mode flag: empty text with a
 * delete icon means not editing, and the cancel string means editing. Title taps, the back button
 * and the back key all reach the visible page through dispatchEditAction, which calls
 * DeleteFragmentService methods when a page implements them and otherwise calls page-specific
 * methods. Pages report whether their list is empty through callbacks and view-model observers,
 * and the button is hidden while the visible list is empty.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.viewModel.HistoryViewModel
import app.mine.favourite.FavouritesShortVideoFragment
import app.mine.favourite.FavouriteVodFragment
import app.mine.databinding.TabViewPagerBinding
import app.network.FeatureFlags
import skin.support.content.res.SkinCompatResources

@Route(path = "/mobile_mine/FavouritesActivity")
class FavouritesActivity : BaseVMActivity<HistoryViewModel, TabViewPagerBinding>() {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.favourites))
        initViews()
        dataBinding.titleText.setOnClickListener { v -> onCancelButtonClick(v) }
        dataBinding.backButton.clickDelay {
            // Empty text means the screen is not in edit mode, so back leaves the screen.
            if(dataBinding.titleText.text.isEmpty()){
                onBackAction()
            }else{
                dispatchEditAction(
                    { it.resumeEditState() },
                    { fragment ->
                        when (fragment) {
                            is FavouriteVodFragment -> fragment.hideEditBar()
                            is FavouritesShortVideoFragment -> fragment.hideEditBarIfVisible()
                        }
                    }
                )
            }

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(dataBinding.titleText.text.isEmpty()){
                finish()
            }else{
                dispatchEditAction(
                    { it.resumeEditState() },
                    { fragment ->
                        when (fragment) {
                            is FavouriteVodFragment -> fragment.hideEditBar()
                            is FavouritesShortVideoFragment -> fragment.hideEditBarIfVisible()
                        }
                    }
                )
                // Clicking the title runs onCancelButtonClick; because the text is non-empty here,
                // the button returns to the icon and the page gets onCancelClick.
                dataBinding.titleText.performClick()
            }
            // The back key is consumed in both branches.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_favorites

    private fun setupTabs() {
        // When the flag is off, the news and videos tabs come first. Titles and fragments are
        // added in the same order, so a tab position indexes both lists.
        if(!FeatureFlags.onlyOtt){
            var fragment = newFragmentInstance("/mobile_graphics/FavourGraphicsFragment")
            // Falls back to an empty page when the route yields no fragment.
            if (fragment == null){
                fragment = EmptyFragment.newInstance()
            }
            val videoFragment = FavouriteVodFragment()
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            videoFragment.setEmptyCallback(callback = {
                setCancelVisible(it)
            })
            fragmentList.add(fragment)
            fragmentList.add(videoFragment)

        }

        val shortVodFragment = FavouritesShortVideoFragment.newInstance("vod")
        val shortLiveFragment = FavouritesShortVideoFragment.newInstance("live")
        titleList.add(getString(R.string.search_category_vod_all_caps))
        titleList.add(getString(R.string.search_category_live))
        fragmentList.add(shortVodFragment)
        fragmentList.add(shortLiveFragment)
        shortVodFragment.setEmptyListener {
            // A null value counts as not empty, so the button stays visible.
            setCancelVisible(it == true)
        }
        shortLiveFragment.setEmptyListener {
            setCancelVisible(it == true)
        }
    }

    override fun startObserve() {
        viewModel.favoritesData.observe(this, ::onFavoritesLoaded)
        viewModel.favoritesDeleteResult.observe(this, ::onSelectionChanged)
    }

    override fun initVM(): HistoryViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)

    lateinit var homepageAdapter: FragmentPagerTitleAdapter
    lateinit var titleList: ArrayList<String>
    lateinit var fragmentList: ArrayList<Fragment>

    private fun initViews() {
        titleList = arrayListOf()

        fragmentList = arrayListOf()
        setupTabs()
        homepageAdapter = FragmentPagerTitleAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )
        dataBinding.viewPager.adapter = homepageAdapter
        // Keeps every page alive instead of recreating distant ones while swiping.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this,true)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs always resets the button to the icon state.
                updateCancelButton(false)
                when (val fragment = fragmentList[tab!!.position])  {
                    is DeleteFragmentService -> {
                        // Only DeleteFragmentService pages change visibility on selection; other
                        // pages keep the previous visibility.
                        setCancelVisible(fragment.listIsEmpty())
                        updateCancelButton(false)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * true hides the button, because its negation is passed to visibilityState.
     */
    private fun setCancelVisible(hideCancel: Boolean) {
        dataBinding.titleText.visibilityState(hideCancel.not())
    }
    private fun dispatchEditAction(
        onService: ((DeleteFragmentService) -> Unit)?,
        onFragment: ((Fragment) -> Unit)? = null
    ) {
        // Always acts on the page currently shown.
        val fragment = fragmentList[dataBinding.viewPager.currentItem]
        when (fragment) {
            is DeleteFragmentService -> onService?.invoke(fragment)
            else -> onFragment?.invoke(fragment)
        }
    }

    private fun onCancelButtonClick(textView: View?) {
        // Toggles the mode: empty text (icon) gives true and shows the cancel text; the cancel
        // text gives false and restores the icon.
        updateCancelButton(dataBinding.titleText.text.isEmpty())
        dispatchEditAction(
            { it.onCancelClick() },
            { fragment ->
                when (fragment) {
                    is FavouriteVodFragment -> fragment.onCancelClick()
                    is FavouritesShortVideoFragment -> fragment.onCancelClick()
                }
            }
        )
    }

    /**
     * false clears the text and sets the delete icon. The empty text is what the back handlers and
     * onCancelButtonClick read as "not editing".
     */
    fun updateCancelButton(showCancelText: Boolean) {
        if (showCancelText.not()) {
            dataBinding.titleText.text = ""
            val drawable = SkinCompatResources.getDrawable(this@FavouritesActivity, R.drawable.me_main_recording_del)
            dataBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            dataBinding.titleText.setText(R.string.dialog_cancel)
            dataBinding.titleText.drawableNull()
        }
    }

    private fun onBackAction() {
        // Calls the default back handling directly, skipping the edit-mode check in onKeyDown.
        super.onBackPressed()
    }

    private fun onFavoritesLoaded(favoritesData: FavoritesData) {
        val data = favoritesData.contents
        // No favourites means nothing to edit, so the button is hidden.
        if (data.isNullOrEmpty()) {
            setCancelVisible(true)
        }else{
            setCancelVisible(false)
        }
    }

    private fun onSelectionChanged(it: Boolean?) {
        // Only DeleteFragmentService pages update visibility here, since no fallback is passed for
        // other pages.
        dispatchEditAction({ page -> setCancelVisible(page.listIsEmpty()) })
        // Toggles the button the same way a title tap does: after a delete made in edit mode, the
        // cancel text gives false and the icon returns.
        updateCancelButton(dataBinding.titleText.text.isEmpty())
    }
}
