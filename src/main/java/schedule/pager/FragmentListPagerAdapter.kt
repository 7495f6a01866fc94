/*
 * Pages a fixed fragment list without titles. The page count is the list size, and only the
 * current page's fragment reaches resumed.
 */
package schedule.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(
    fm: FragmentManager,
    list: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = list

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // 重写 destroyItem
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
