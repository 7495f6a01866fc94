/*
 * Supplies one pager tab per EPG date. Page titles come from the date field of the matching
 * EpgTimeData, and the base adapter builds the pages with its lazy flag set to true.
 */
package app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.network.bean.EpgTimeData

class EpgDatePagerAdapter(
    fm: FragmentManager?,
    list: List<Fragment>,
    dates: List<EpgTimeData>,
) : BaseFragmentPagerAdapter(fm, list, true) {
    private var dates: List<EpgTimeData> = dates

    /**
     * Position indexes dates directly, so dates must have at least as many entries as the fragment
     * list.
     */
    override fun getPageTitle(position: Int): CharSequence = dates[position].date
}
