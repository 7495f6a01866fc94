/*
 * Hosts a tabbed pager of VodFragment pages built from the submenus of one menu. initView reads
 * menuId and asks the view model for that menu's data. Each menuData emission rebuilds the titles
 * and fragments lists in step and attaches a fresh pager adapter to the view pager and tab layout.
 * Tab selections are reported to ActionCollectionHelper, using the tab position as an index into
 * both the loaded menus and the titles.
 */
package app.live

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.ott.VodFragment
import app.databinding2.SuperTabBinding
import app.analytics.ActionCollectionHelper

class VodParentFragment : BaseVMFragment<HomeViewModel, SuperTabBinding>() {

    private var menuId: Int = 0
    private var titles = mutableListOf<String>()
    private var fragments = mutableListOf<Fragment>()

    companion object Factory {
        fun newInstance(menuId: Int): VodParentFragment {
            val fragment = VodParentFragment()
            val args = Bundle()
            args.putInt("menuId", menuId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_vod_parent

    /**
     * Obtained through ViewModelProvider scoped to this fragment, unlike the directly constructed
     * model in LiveChannelFragment.
     */
    override fun initVM(): HomeViewModel =
        ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun initView() {
        menuId = requireArguments().getInt("menuId")
        viewModel.fetchMenuData(true, menuId)
    }

    override fun startObserve() {
        viewModel.menuData.observe(this, ::onMenusLoaded)
    }

    private fun onMenusLoaded(menuData: HomeMenuData) {
        populateMenus(menuData)
        setupViewPager()
    }

    private fun populateMenus(menuData: HomeMenuData) {
        // Clearing both lists before refilling keeps titles[i] paired with fragments[i] when
        // menuData emits again.
        titles.clear()
        fragments.clear()
        for (item in menuData.menus) {
            titles.add(item.menuName)
            fragments.add(
                VodFragment.newInstance(
                    item.menuId,
                    item.categoryId.toString(),
                    true
                )
            )
        }

    }

    private fun setupViewPager() {
        // Uses childFragmentManager, so the VodFragment pages are nested under this fragment
        // rather than the activity.
        val adapter = FragmentPagerTitleAdapter(childFragmentManager, fragments, titles)
        dataBinding.viewPager.adapter = adapter

        dataBinding.tabLayout.run {
            setupWithViewPager(dataBinding.viewPager)
            setTitleIsNotAllCaps(true)
            bindData(requireActivity(), true)
            setTabletSelectListener { i ->
                trackTabSelected(i)
            }
        }
    }

    private fun trackTabSelected(i: Int) {
        // Holds this fragment's menuId as text; the local menuId on the next line shadows the
        // field and holds the selected submenu's id.
        val parentMenuId = "$menuId"
        val menuId = viewModel.menuData.value?.menus?.get(i)?.menuId!!
        val menuName = titles[i]
        // Total submenu count, read from the same LiveData value that built the tabs, so it
        // matches titles.size.
        val size = viewModel.menuData.value?.menus?.size!!
        ActionCollectionHelper.instance.recordMenuClick(
            i,
            menuId,
            menuName,
            size,
            parentMenuId
        )
    }
}
