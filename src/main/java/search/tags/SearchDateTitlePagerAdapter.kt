/*
 * Serves a fixed list of fragments as tab pages titled from a parallel string list. Only the
 * fragment under the current tab is resumed, and a title list shorter than the fragment list makes
 * getPageTitle throw.
 */
package search.tags

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchDateTitlePagerAdapter(
    fm: FragmentManager,
    list: List<Fragment>,
    dateList: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = list
    private var dateTitles: List<String> = dateList

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dateTitles[position]
    }

    // 重写 destroyItem
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
