/*
 * Feeds a ViewPager a fixed list of page fragments with matching date titles, keeping only the
 * visible page resumed.
 */
package app.ui.datepager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The page count follows fragments, so dateTitles needs at least as many entries or getPageTitle
 * throws IndexOutOfBoundsException.
 */
class DatePagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var dateTitles: List<String>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
            return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return dateTitles[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // super is not called, so page fragments are never destroyed here
    }


}
