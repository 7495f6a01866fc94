/*
 * Labels pages with titles from the given list by position, so the list must cover every page
 * index.
 */
package epg.pager

import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter

class TitlePagerAdapter(fm: FragmentManager, titleList: List<String>) : BaseFragmentPagerAdapter(fm) {

    private var titles: List<String> = titleList

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

}
