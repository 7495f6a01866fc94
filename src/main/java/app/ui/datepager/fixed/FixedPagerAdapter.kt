/*
 * Serves a fixed list of page fragments with titles, resuming only the current page and leaving
 * destroyItem to the base adapter.
 */
package app.ui.datepager.fixed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FixedPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var titles: List<String>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
            return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles needs at least as many entries as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }


}
