/*
 * Builds a tabbed pager of RSS fragments from menu data loaded for the menuId argument. initView
 * reads the argument and asks the view model to fetch menus, and the menuData observer then
 * rebuilds the parallel titles and fragments lists and installs a new pager adapter and tab
 * bindings. Tab selections are reported to analytics with the tab's position, menu id, name, total
 * tab count and the parent menu id.
 */
package app.rss.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.rss.fragment.RssFragment
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.network.viewModel.HomeViewModel
import app.analytics.ActionCollectionHelper
import app.databinding.TabViewPagerBindingBase
import app.rss.adapter.RssPagerAdapter

@Route(path = "/mobile_graphics/RssParentFragment")
class RssParentFragment : BaseVMFragment<HomeViewModel, TabViewPagerBindingBase>() {

    /**
     * Read from the "menuId" argument; it stays 0 if the key is absent, and requireArguments
     * throws when there are no arguments.
     */
    private var menuId:Int = 0
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_rss_parent
    }

    private fun onMenuDataChanged(menuData: HomeMenuData) {
        fillMenus(menuData)
        setupViewPager()
    }

    private fun fillMenus(menuData: HomeMenuData) {
        // Both lists are cleared together so each menu update replaces the tabs and titles[i]
        // stays paired with fragments[i].
        titles.clear()
        fragments.clear()
        for (menu in menuData.menus) {
            titles.add(menu.menuName)
            fragments.add(RssFragment.newInstance(menu.description,true))
        }
    }

    private fun setupViewPager() {
        dataBinding.viewPager.adapter = RssPagerAdapter(
            childFragmentManager, fragments, titles
        )
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.setTitleIsNotAllCaps(true)

        dataBinding.tabLayout.bindData(requireActivity(), true)
        dataBinding.tabLayout.setTabletSelectListener { tabIndex -> reportTabSelected(tabIndex) }
    }

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initView() {
        menuId = requireArguments().getInt("menuId")
        viewModel.fetchMenuData(true,menuId)
    }

    private fun reportTabSelected(tabIndex: Int) {
        val parentMenuId: String = menuId.toString()
        val menus = viewModel.menuData.value
        // Relies on the menus keeping the order used in fillMenus, so tabIndex finds both the menu
        // and its title.
        val menu = menus?.menus?.get(tabIndex)
        val tabMenuId: Int = menu?.menuId!!
        val tabMenuName = titles[tabIndex]
        val allTabCounts: Int = viewModel.menuData.value?.menus?.size!!
        ActionCollectionHelper.instance.recordMenuClick(tabIndex,tabMenuId,tabMenuName,allTabCounts,parentMenuId)
    }

    override fun startObserve() {
        viewModel.menuData.observe(this) { menuData -> onMenuDataChanged(menuData) }
    }
}
