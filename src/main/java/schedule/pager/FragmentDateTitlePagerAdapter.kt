/*
 * Pages a fixed fragment list with one date title per page. Only the visible fragment is resumed,
 * and the others stop at started. The title list must be at least as long as the fragment list, or
 * getPageTitle throws.
 */
package schedule.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentDateTitlePagerAdapter(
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
