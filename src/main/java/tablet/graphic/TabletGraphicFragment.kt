/*
 * Builds a tab pager of menu content pages for a menu id passed in the arguments. `initView` asks
 * the view model for that id's menus. Each emission of `menuData` rebuilds the parallel title and
 * fragment lists and then installs a new pager adapter and tab binding. An empty menu list gives
 * one untitled page for the parent id with the tabs hidden; otherwise each menu gets its own page
 * carrying that menu's id.
 */
package tablet.graphic

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.comment.ui.TabPagerBaseBinding
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.tablet_graphic.R
import home.banner2.HomeDatePagerAdapter

@Route(path = "/tablet_graphics/TabletGraphicFragment")
class TabletGraphicFragment: BaseVMFragment<HomeViewModel, TabPagerBaseBinding>() {

    var menuId = 0
    private val viewCache: MutableMap<Int,View> = mutableMapOf()

    private val fragments: MutableList<Fragment> = mutableListOf()

    private val titles: MutableList<String> = mutableListOf()

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_graphic_fragment_graphic
    }

    override fun initVM(): HomeViewModel = HomeViewModel()


    override fun initView() {
        // `requireArguments` throws when no arguments were set, and `getInt` yields 0 if the key
        // is absent.
        menuId = requireArguments().getInt("menuId")
        viewModel.fetchMenuData(true, menuId )
    }

    override fun startObserve() {
        // The observer runs on every emission, so the pages are rebuilt each time the menu data
        // changes.
        viewModel.menuData.observe(this) {
            onMenusLoaded(it)
        }
    }


    private fun onMenusLoaded(data: HomeMenuData) {
        // Order matters here: the lists must be filled before the adapter is built over them.
        bindMenus(data)
        setupTabs()
    }

        private fun bindMenus(data: HomeMenuData) {
            // Clearing both lists keeps them index-aligned, so title i labels fragment i, and
            // stops a later emission from appending duplicates.
            titles.clear()
            fragments.clear()

            if (data.menus.isEmpty()) {
                dataBinding.tabLayout.gone()
                val contentFragment =
                    MenuContentFragment().apply {
                        // With no sub-menus, the single page shows the content of the id this
                        // fragment was opened with.
                        menuId.value = this@TabletGraphicFragment.menuId
                    }
                // An empty title keeps both lists the same length.
                titles.add("")
                fragments.add(contentFragment)
            } else {
                data.menus.forEach {
                    titles.add(it.menuName)
                    val f =  MenuContentFragment()
                    f.menuId.value = it.menuId
                    fragments.add(f)
                }
            }
        }

        private fun setupTabs() {
            // A new adapter is created per emission over the freshly rebuilt lists.
            val adapter =
                HomeDatePagerAdapter(
                    childFragmentManager,
                    fragments,
                    titles
                )

            with(dataBinding) {
                viewPager.adapter = adapter
                tabLayout.setTitleIsNotAllCaps(true)
                tabLayout.setupWithViewPager(viewPager)
                tabLayout.bindData(requireActivity(), false)
                tabLayout.setTabletSelectListener { }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }



}
