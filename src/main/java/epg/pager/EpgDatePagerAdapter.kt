/*
 * Pages fragments by EPG date and takes each tab title from the date list at the same index, so
 * that list must cover every page.
 */
package epg.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.network.bean.EpgTimeData

class EpgDatePagerAdapter(
    manager: FragmentManager?,
    list: List<Fragment>,
    dateList: List<EpgTimeData>
) :
    BaseFragmentPagerAdapter(manager, list, true) {

    private var dates: List<EpgTimeData> = dateList

    override fun getPageTitle(position: Int): CharSequence {
        return dates[position].date
    }
}
