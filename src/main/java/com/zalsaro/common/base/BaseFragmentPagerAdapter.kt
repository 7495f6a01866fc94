/*
 * Holds its own list of pages. The add, remove and replace methods edit that list and call
 * notifyDataSetChanged. getItemPosition and getItemId let FragmentPagerAdapter keep, move or drop
 * the fragments it already holds. A null manager throws at construction.
 */
package com.zalsaro.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 可增删页面的 FragmentPagerAdapter。lazy 时只有当前页 resume（BaseFragment 首次可见才加载），
 * 否则所有已创建的页面都 resume。页面标题默认取 BaseFragment.fragmentName。
 */
open class BaseFragmentPagerAdapter(
    fm: FragmentManager?,
    list: List<Fragment> = emptyList(),
    isLazy: Boolean = true
) : FragmentPagerAdapter(
    fm!!,
    if (isLazy) BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT else BEHAVIOR_SET_USER_VISIBLE_HINT
) {
    /**
     * This is a copy, so edits never change the caller's list.
     */
    private val fragments: MutableList<Fragment> = list.toMutableList()

    // 初始页面按下标编号，重建后与已恢复页面的标签一致；新增页面依次取后续编号
    private val itemIds: MutableMap<Fragment, Long> =
        fragments.withIndex().associate { it.value to it.index.toLong() }.toMutableMap()
    /**
     * With three initial pages the ids are 0, 1 and 2, and the first page added later gets 3.
     */
    private var nextItemId: Long = fragments.size.toLong()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    // 页面按实例区分，增删后不会复用到别的位置
    override fun getItemId(position: Int): Long = itemIds.getOrPut(fragments[position]) { nextItemId++ }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        // A removed or replaced fragment gets POSITION_NONE, so the pager drops its page.
        return if (index >= 0) index else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? = (fragments[position] as? BaseFragment)?.fragmentName

    fun addFragment(fragment: Fragment?) {
        // An instance that is already present is ignored, so one fragment never fills two pages.
        if (fragment == null || fragments.contains(fragment)) return
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun addFragment(index: Int, fragment: Fragment?) {
        if (fragment == null || fragments.contains(fragment)) return
        // The index is clamped, so -1 inserts at the front and any index past the end appends.
        fragments.add(index.coerceIn(0, fragments.size), fragment)
        notifyDataSetChanged()
    }

    fun removeFragment(fragment: Fragment?) {
        if (fragment != null && fragments.remove(fragment)) {
            notifyDataSetChanged()
        }
    }

    fun replaceFragment(oldFragment: Fragment?, newFragment: Fragment?) {
        val index = fragments.indexOf(oldFragment)
        // An unknown old fragment or a null new one leaves the pages unchanged.
        if (index < 0 || newFragment == null) return
        fragments[index] = newFragment
        notifyDataSetChanged()
    }
}
