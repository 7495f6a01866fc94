/*
 * Feeds a FragmentPager a fixed list of fragments and gives each page the title at the same
 * position in a parallel list of strings. The page count comes from the fragment list alone.
 */
package app.find.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FindContainerAdapter(
    fm: FragmentManager?,
    private val list: List<Fragment>,
    private val dateList: List<String>
) : FragmentPagerAdapter(fm!!, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position]

    /**
     * dateList must be at least as long as list, or a page past its end has no title and throws.
     */
    override fun getPageTitle(position: Int): CharSequence = dateList[position]
}
