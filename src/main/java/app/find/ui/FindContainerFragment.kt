/*
 * Shows a tabbed pager of content lists for one menu. initView hides the search icon, creates the
 * lists, reads "menu_id" from the arguments and asks HomeViewModel to fetch that menu. When
 * menuData emits, the observer copies the menus and rebuilds every tab and a new adapter.
 * menuInfoList is lateinit and assigned in initData, so the observer must not run before initView.
 */
package app.find.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.network.viewModel.HomeViewModel
import app.databinding.SearchTabsBaseBinding
import app.find.adapter.FindContainerAdapter
import graphics.fragment.GraphicsFragment

@Route(path = "/mobile_graphics/FindContainer")
class FindContainerFragment : BaseVMFragment<HomeViewModel, SearchTabsBaseBinding>() {

    private var menuId = 0
    private lateinit var menuInfoList: MutableList<HomeMenuData.Menu>
    private lateinit var findContainerAdapter: FindContainerAdapter
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var menuNameList: ArrayList<String>

    override fun createViewLayoutId(): Int = R.layout.fragment_find_container

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    override fun initView() {
        initData()
    }

    private fun initData() {
        dataBinding.searchIcon.gone()

        menuInfoList = ArrayList()
        menuNameList = ArrayList()
        fragmentList = ArrayList()

        // requireArguments throws if the fragment has no arguments. A missing "menu_id" key yields
        // 0, which is passed to fetchMenuData unchanged.
        menuId = requireArguments().getInt("menu_id")

        viewModel.fetchMenuData(menuId = menuId)
    }

    private fun setupTabs() {
        // Clearing first lets every menuData emission rebuild the tabs from scratch rather than
        // appending duplicates.
        menuNameList.clear()
        fragmentList.clear()

        // Each menu adds one tab, so an empty menus list gives an empty pager. With three menus,
        // the tabs are the hot list, then GraphicsFragments for the second and third menuId,
        // titled by their menuName.
        for (index in menuInfoList.indices) {
            val menu = menuInfoList[index]
            // The first tab is replaced by the hot list
            if (index == 0) {
                fragmentList.add(HotListFragment.newInstance())
                menuNameList.add(getString(R.string.find_hot_list))
            } else {
                fragmentList.add(GraphicsFragment.newInstance(menu.menuId))
                menuNameList.add(menu.menuName)
            }
        }

        // Using childFragmentManager nests the tab fragments under this fragment, so they are
        // managed with its lifecycle.
        findContainerAdapter = FindContainerAdapter(childFragmentManager, fragmentList, menuNameList)
        dataBinding.viewPager.adapter = findContainerAdapter
        dataBinding.viewPager.offscreenPageLimit = 0
        // setupWithViewPager creates one tab per page and takes each title from the adapter's
        // getPageTitle, that is, from menuNameList.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        activity?.let { dataBinding.tabLayout.bindData(it, true) }
    }

    override fun startObserve() {
        viewModel.menuData.observe(this) {
            menuInfoList.clear()
            menuInfoList.addAll(it.menus)
            setupTabs()
        }
    }
}
