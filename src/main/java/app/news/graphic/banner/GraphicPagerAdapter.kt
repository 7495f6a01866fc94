/*
 * Serves a fixed list of fragments as the pages of a pager, and takes each page title from a
 * second list of strings at the same index.
 */
package app.news.graphic.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// behavior 1: only the current fragment is resumed
class GraphicPagerAdapter(fragmentManager: FragmentManager?, list: List<Fragment>, dateList: List<String>)
    : FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val pageFragments = list

    private val pageTitles = dateList

    override fun getCount(): Int {
        return pageFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return pageFragments[position]
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are looked up by the same position as the fragments, so dateList needs at least
        // as many entries as list or this lookup throws.
        return pageTitles[position]
    }

}
