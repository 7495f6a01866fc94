/*
 * Hosts a search entry above a tab bar and view pager, with one GraphicsFragment tab per menu.
 * initView hooks the search click to open the search screen, reads the "menuId" argument and
 * requests that menu's data. Each menuData emission replaces the menu list, rebuilds fragments and
 * titles in the same order, and attaches a new pager adapter that is linked to the tabs.
 */
package graphics.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.network.viewModel.HomeViewModel
import app.databinding.SearchHeaderBaseBinding
import app.news.graphic.banner.GraphicPagerAdapter

@Route(path = "/mobile_graphics/GraphicsParentFragment")
class GraphicsParentFragment :
    BaseVMFragment<HomeViewModel, SearchHeaderBaseBinding>() {

    private lateinit var menuInfoList: ArrayList<HomeMenuData.Menu>
    private lateinit var menuNameList: ArrayList<String>
    private lateinit var graphicContainerAdapter: GraphicPagerAdapter
    private lateinit var fragmentList: ArrayList<Fragment>
    private var menuId: Int = 0

    override fun createViewLayoutId() = R.layout.fragment_graphic_container

    override fun initView() {
        initData()
    }

    private fun initData() {
        dataBinding.searchContainer.setOnClickListener {
            open("/mobile/SearchActivity")
        }
        menuInfoList = ArrayList()
        menuNameList = ArrayList()
        fragmentList = ArrayList()
        // The key here is "menuId", while the child tabs are created under "menu_id" through
        // GraphicsFragment.newInstance; a missing key gives 0.
        menuId = requireArguments().getInt("menuId")
        viewModel.fetchMenuData(false, menuId)
    }

    /**
     * Built directly with its constructor, unlike GraphicsFragment, which gets its HomeViewModel
     * from ViewModelProvider.
     */
    override fun initVM() = HomeViewModel()

    override fun startObserve() {
        // Every emission creates new child fragments and a new adapter instead of updating the
        // existing ones.
        viewModel.menuData.observe(this) {
            menuInfoList.clear()
            menuInfoList.addAll(it.menus)
            buildTabs()
            graphicContainerAdapter = GraphicPagerAdapter(
                childFragmentManager,
                fragmentList,
                menuNameList
            )
            dataBinding.viewPager.adapter = graphicContainerAdapter
            // Sets the limit to the tab count so every tab's fragment is kept, not only the ones
            // next to the visible page.
            dataBinding.viewPager.offscreenPageLimit = fragmentList.size
            //设置上线tab和下方viewpager联动
            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
            dataBinding.tabLayout.setTitleIsNotAllCaps(true)
            dataBinding.tabLayout.bindData(requireActivity(), true)
        }
    }

    /**
     * fragmentList and menuNameList stay matched by index. For menus (3, "News") and (7,
     * "Photos"), tab 0 is the fragment for menu 3 titled "News", and tab 1 is menu 7 titled
     * "Photos".
     */
    private fun buildTabs() {
        menuNameList.clear()
        fragmentList.clear()
        for (menu in menuInfoList) {
            fragmentList.add(
                GraphicsFragment.newInstance(menu.menuId)
            )
            menuNameList.add(menu.menuName)
        }
    }
}
