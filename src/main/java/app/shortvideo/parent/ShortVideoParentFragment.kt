/*
 * Hosts one tab per menu entry, each with its own short-video feed page. newInstance stores menuId
 * in the arguments. initView reads it back, keeps it in selectedTab and asks HomeViewModel for
 * that menu's data. Each emission of menuData observed in startObserve rebuilds the title and page
 * lists and sets a new adapter on the ViewPager. Selecting a tab pauses shared playback through
 * VideoManager2 and records a menu-click event.
 */
package app.shortvideo.parent

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.analytics.ActionCollectionHelper
import app.databinding2.AbstractTabPagerBinding
import app.video.player.VideoManager2
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.ott.shortvideo.ShortVideoTikTokFragment
import app.video.player.WindowType

class ShortVideoParentFragment(): BaseVMFragment<HomeViewModel, AbstractTabPagerBinding>(){

    companion object Factory {
        /**
         * The id goes into the arguments Bundle, not a field, so initView can read it back after
         * the fragment is recreated.
         */
        fun newInstance(menuId: Int): ShortVideoParentFragment {
            val fragment = ShortVideoParentFragment()
            val bundle = Bundle()
            bundle.putInt("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Holds the menuId from the arguments. reportMenuClick later sends it, as a string, as the
     * embed type.
     */
    private val selectedTab = MutableLiveData<Int>()
    private val menuNames: ArrayList<String> = ArrayList()
    private val pages: ArrayList<Fragment> = ArrayList()


    override fun createViewLayoutId(): Int {
        return R.layout.fragment_short_video_parent
    }

    override fun initVM(): HomeViewModel {
       return HomeViewModel()
    }

    override fun initView() {

     // requireArguments throws if the fragment was not built with arguments, as newInstance does.
     val menuId=requireArguments().getInt("menuId")
        selectedTab.value = menuId
        viewModel.fetchMenuData(true, menuId)
    }



    /**
     * Both lists are cleared first, so a repeat emission replaces the tabs and does not append
     * duplicates. Names and pages are added in menu order, so index i in each list refers to
     * data.menus[i].
     */
    private fun populateMenus(data: HomeMenuData) {
        menuNames.clear()
        pages.clear()
        for (menu in data.menus){
            menuNames.add(menu.menuName)
            pages.add(ShortVideoTikTokFragment.newInstance(menu.categoryId.toString()))
        }
    }

    private fun setupViewPager() {
        // Each call creates a new adapter over the rebuilt lists. The tab layout is then re-linked
        // to the pager.
        dataBinding.viewPager.adapter = FragmentPagerTitleAdapter(childFragmentManager,pages, menuNames)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.setTitleIsNotAllCaps(true)

        dataBinding.tabLayout.bindData(requireActivity(),true)
        // The listener receives the tab position. Playback is paused first, and any tiny-window
        // overlay is removed, before the click is reported.
        dataBinding.tabLayout.setTabletSelectListener {
            setLoading(true)
            VideoManager2.getInstance().videoView?.pausePlay()
            if (VideoManager2.getInstance().videoView?.windowType == WindowType.TINY) {
                VideoManager2.getInstance().removeOverlay()
            }
            VideoManager2.getInstance().setPaused(true)
            reportMenuClick(it)
        }
    }


    fun setLoading(loading: Boolean) {
    }


    /**
     * Position indexes both viewModel.menuData and menuNames, which line up because populateMenus
     * fills menuNames from the same menus list. If no menu data is loaded, the !! on menuId and
     * menuCount throws.
     */
    private fun reportMenuClick(position: Int) {
        val embedType = selectedTab.value.toString()
        val menuId = viewModel.menuData.value?.menus?.get(position)?.menuId
        val menuName = menuNames[position]
        val menuCount = viewModel.menuData.value?.menus?.size

        ActionCollectionHelper.instance.recordMenuClick(
            position,
            menuId!!,
            menuName,
            menuCount!!,
            embedType
        )
    }
    override fun startObserve() {
        // The fragment is the lifecycle owner here, so updates arrive only while it is active and
        // stop when it is destroyed.
        viewModel.menuData.observe(this@ShortVideoParentFragment) { data ->
            populateMenus(data)
            setupViewPager()
        }
    }
}
