/*
 * Shows a tablet VOD page as one ViewPager tab per top-level menu loaded for the id in menuIdData.
 * initView requests the menu data, and each emission of viewModel.menuData rebuilds the parallel
 * title and fragment lists and a new pager adapter. When FeatureFlags.onlyOtt is set, the tab
 * strip is moved into the TabletHomeActivity's own tab container. The lifecycle methods then show
 * that container on resume, hide it on pause, and take the strip back out when the view is
 * destroyed.
 */
package app.tablet.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.HomeViewModel
import androidx.viewpager.widget.ViewPager
import com.zalsaro.common.views.SuperTabLayoutView
import schedule.pager.FragmentDateTitlePagerAdapter
import app.analytics.ActionCollectionHelper
import app.home.databinding.TabLayoutBaseBinding
import app.network.FeatureFlags

class VodParentFragment : BaseVMFragment<HomeViewModel, TabLayoutBaseBinding>() {
    /**
     * Parent menu id; it must be set before initView for any data to be requested, and it is
     * reported as the parent id on tab clicks.
     */
    val menuIdData = MutableLiveData<Int>()
    private val view_pager get() = contentView!!.findViewById<ViewPager>(R.id.view_pager)
    private val tab_layout get() = contentView!!.findViewById<SuperTabLayoutView>(R.id.tab_layout)
    /**
     * Non-null only while the tab strip sits in the activity's container, where findViewById on
     * contentView no longer finds it.
     */
    private var movedTabLayout: SuperTabLayoutView? = null
    /**
     * menuNames and fragments are parallel lists: index i is both the tab title and the page for
     * menu i.
     */
    private val menuNames = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    override fun createViewLayoutId() = R.layout.tablet_fragment_vod_parent
    
    override fun initView() {
        menuIdData.value?.let {
            viewModel.fetchMenuData(true, it)
        }
    }
    
    override fun startObserve() {
        viewModel.menuData.observe(this) {
            bindMenus(it)
            setupPager()
        }
    }

    override fun initVM(): HomeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

    fun bindMenus(menuData: HomeMenuData) {
        menuNames.clear()
        fragments.clear()

        // Titles and pages are added in the same order, so the adapter and reportTabClick can
        // match them by position.
        menuData.menus.forEach { menu ->
            menuNames.add(menu.menuName)
            fragments.add(VodFragment2().apply {
                menuIdData.value = menu.menuId
            })
        }
    }

    fun setupPager() {
        val adapter = FragmentDateTitlePagerAdapter(childFragmentManager, fragments, menuNames)
        view_pager.adapter = adapter

        tab_layout.setupWithViewPager(view_pager)

        tab_layout.setTitleIsNotAllCaps(true)
        tab_layout.bindData(requireActivity(), true)
        tab_layout.setTabletSelectListener {
            reportTabClick(it)
        }
        val tabContainer = dataBinding.tabContainer
        val superTabLayout = tab_layout
        // The move happens only if the activity is a TabletHomeActivity whose tabContainer is a
        // ViewGroup; otherwise the strip stays in this fragment's layout.
        if (FeatureFlags.onlyOtt) {
            // 将标签栏移到主页的容器中
            activity?.let {
                if (it is TabletHomeActivity) {
                    val tabHomeContainer = it.findViewById<View>(R.id.tabContainer)
                    if (tabHomeContainer != null && tabHomeContainer is ViewGroup) {
                        tabHomeContainer.visible()
                        superTabLayout.tabGravity = TabLayout.GRAVITY_START
                        // A View can have only one parent, so it must be detached here before
                        // addView. Otherwise addView throws IllegalStateException.
                        tabContainer.removeView(superTabLayout)
                        tabHomeContainer.addView(superTabLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        movedTabLayout = superTabLayout
                    }
                }
            }
        }
    }

    fun reportTabClick(position: Int) {
        // 埋点: VOD首页 - 一级菜单
        val parentMenuId = menuIdData.value.toString()
        // Requires menuData to be loaded; the position indexes both menuData.menus and menuNames.
        val menuId = viewModel.menuData.value?.menus?.get(position)?.menuId!!
        val menuName = menuNames[position]

        ActionCollectionHelper.instance.recordMenuClick(
            position,
            menuId,
            menuName,
            viewModel.menuData.value?.menus?.size!!,
            parentMenuId
        )
    }

    override fun onDestroyView() {
        // The activity container outlives this view, so the moved strip is detached here to keep
        // it from staying on screen.
        movedTabLayout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        movedTabLayout = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (FeatureFlags.onlyOtt) {
            // The moved strip is used when present because the tab_layout lookup no longer reaches
            // it; its parent is the shared container, shown only while this fragment is resumed.
            val parent = (movedTabLayout ?: tab_layout).parent
            if (parent is ViewGroup) {
                parent.visible()
            }
        }
    }

    override fun onPause() {
        if (FeatureFlags.onlyOtt) {
            val parent = (movedTabLayout ?: tab_layout).parent
            if (parent is ViewGroup) {
                parent.gone()
            }
        }
        super.onPause()
    }
}
