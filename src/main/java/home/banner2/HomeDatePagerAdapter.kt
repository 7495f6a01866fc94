package home.banner2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * page 模式
 */
class HomeDatePagerAdapter(fm: FragmentManager, private val list: List<Fragment>, private val dateList: List<String>) : FragmentPagerAdapter(
        // behavior 1: only the current fragment is resumed
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    /**
     * dateList is read at the same position as list, so it must hold at least as many entries as
     * list.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return dateList[position]
    }

    /**
     * fragments are not dynamic, so we implements this method to avoid calling super method (which will destroy fragment)
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
}
