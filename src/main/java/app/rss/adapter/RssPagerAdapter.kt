/*
 * Serves a fixed list of pre-built fragments to a ViewPager, with each page title taken from a
 * parallel string list at the same index. The count follows the fragment list, so the title list
 * must be at least that long, and only the current page is resumed.
 */
package app.rss.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RssPagerAdapter(
    fm: FragmentManager, private val list: List<Fragment>, private val dateList: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dateList[position]
    }

    // Does not call super, so pages are never removed
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
