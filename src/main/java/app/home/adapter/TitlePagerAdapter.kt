/*
 * Supplies a pager adapter whose tab titles are given strings. Each title sits at the same index
 * as its page in the fragment list, and laziness is chosen by the caller.
 */
package app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter

class TitlePagerAdapter(
    fm: FragmentManager?,
    list: List<Fragment>,
    dates: List<String>,
    isLazy: Boolean,
) : BaseFragmentPagerAdapter(fm, list, isLazy) {
    private var titles: List<String> = dates

    /**
     * Position indexes titles directly, so titles must line up with the fragment list and be at
     * least as long.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
