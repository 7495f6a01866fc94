/*
 * Shows a tab strip over a pager of ShortVideoFragment pages, built from the view model's menu
 * data. Each menuData emission runs bindMenus, which refills the parallel menuNames and fragments
 * lists, and then setupViewPager, which hands those lists to a new adapter and wires up the tab
 * layout. Selecting a tab pauses the shared video view, removes the overlay when the view is in
 * the tiny window, and records the click through reportMenuClick using that tab's index. Views are
 * found through an id-keyed cache, which onDestroyView empties.
 */
package app.tablet.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.analytics.ActionCollectionHelper
import app.home.databinding.TabLayoutBaseBinding
import app.video.player.VideoManager2
import app.video.player.WindowType
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.views.SuperTabLayoutView
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.HomeViewModel
import schedule.pager.FragmentDateTitlePagerAdapter

class TabletVodFragment: BaseVMFragment<HomeViewModel, TabLayoutBaseBinding>() {
    private val views = mutableMapOf<Int, View?>()
    val menuIdData = MutableLiveData<Int>()
    private val menuNames = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    fun getSelectedIndex(): MutableLiveData<Int> {
        return menuIdData
    }

    fun bindMenus(data: HomeMenuData) {
        // Both lists are cleared first so that menuNames[i] and fragments[i] stay aligned with
        // data.menus[i]. An empty menu list leaves both lists empty.
        this.menuNames.clear()
        this.fragments.clear()
        data.menus.forEach {
            menuNames.add(it.menuName)
            val fragment = ShortVideoFragment(it.categoryId.toString())
            fragments.add(fragment)
        }
    }

    override fun initView() {
        // A fetch is requested only if a menu id was set before this runs. If the value is null,
        // nothing is requested.
        menuIdData.value?.let { viewModel.fetchMenuData(true, it) }
    }

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_vod_parent

    fun setupViewPager() {
        // A new adapter is created on every emission, over the same list objects that bindMenus
        // just refilled.
        val adapter = FragmentDateTitlePagerAdapter(childFragmentManager, fragments, menuNames)
        (getCachedView(R.id.view_pager) as ViewPager).adapter = adapter
        (getCachedView(R.id.tab_layout) as SuperTabLayoutView).setupWithViewPager(getCachedView(R.id.view_pager) as ViewPager)
        (getCachedView(R.id.tab_layout) as SuperTabLayoutView).setTitleIsNotAllCaps(true)
        (getCachedView(R.id.tab_layout) as SuperTabLayoutView).bindData(requireActivity(), true)
        (getCachedView(R.id.tab_layout) as SuperTabLayoutView).setTabletSelectListener {
            setSelectionLocked(true)
            VideoManager2.getInstance().videoView?.pausePlay()
            if (VideoManager2.getInstance().videoView?.windowType == WindowType.TINY) {
                VideoManager2.getInstance()
                    .removeOverlay()
            }
            VideoManager2.getInstance().setAutoRotate(true)
            reportMenuClick(it)
        }
    }

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    private fun reportMenuClick(i: Int) {
        // If no id was ever set, this becomes the string "null".
        val tabKey = menuIdData.value.toString()

        // The !! throws if the menu data is missing or the index is out of range. For example, tab
        // 2 with three menus reads menus[2].
        val menuId = viewModel.menuData.value?.menus?.get(i)?.menuId!!
        val menuName = menuNames[i]
        // This is the size of the whole menu list, for example 3.
        val menuCount = viewModel.menuData.value?.menus?.size!!

        ActionCollectionHelper.instance.recordMenuClick(i, menuId, menuName, menuCount, tabKey)
    }

    override fun startObserve() {
        viewModel.menuData.observe(this) {
            bindMenus(it)
            setupViewPager()
        }
    }

    fun clearViews() {
        views.clear()
    }

    // Looks up a view in the fragment's root by id and caches it
    fun getCachedView(viewId: Int): View? {
        var view = views[viewId]
        if (view == null) {
            view = this.view?.findViewById(viewId)
            // Null results are not stored, so a view that is not yet present is searched again on
            // the next call.
            if (view != null) {
                views[viewId] = view
            }
        }
        return view
    }

    fun setSelectionLocked(locked: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied after teardown so it cannot return views from the old hierarchy
        // once the view is recreated.
        this.clearViews()
    }
}
