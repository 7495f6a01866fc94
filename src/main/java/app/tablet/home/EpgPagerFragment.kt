/*
 * Hosts seven EpgListFragment pages, running from three days back to three days ahead with today
 * at index 3, under a date tab strip, and loads each day's EPG the first time its tab is selected.
 * setupFragments builds the pages and tab labels from timeZoneUtils, setupTabDates fills the tab
 * views and selects today, and a selected tab fetches through its own per-day HomeViewModel.
 * startObserve routes each response into that day's page and, for today, into the parent's play
 * controller and PlaybackRecorder. The parent must be a TabletLiveFragment, whose
 * playAuthController and channelId are used.
 */
package app.tablet.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.PlaybackRecorder
import epg.pager.EpgDatePagerAdapter
import app.home.databinding.EpgTabBinding
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.common.views.NoScrollViewPager
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelListData
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.viewModel.HomeViewModel
import skin.support.content.res.SkinCompatResources

class EpgPagerFragment : BaseVMFragment<HomeViewModel, EpgTabBinding>() {

    companion object {
        fun newInstance(zone: String?): EpgPagerFragment {
            return EpgPagerFragment().apply {
                zone?.let {
                    val bundle = Bundle()
                    bundle.putString("zone", zone)
                    arguments = bundle
                }
            }
        }
    }

    private var primaryColor = 0
    private var unselectedColor = 0
    /**
     * Holds the page indexes whose EPG has answered; a missing key tells the tab listener to
     * fetch. It is reset by setupFragments.
     */
    private lateinit var epgListMap: LinkedHashMap<Int, Boolean>
    private lateinit var epgViewPagerAdapter: EpgDatePagerAdapter
    private lateinit var liveFragment: TabletLiveFragment
    private var zone: String? = null
    /**
     * Replaced in initView by an instance for the argument zone.
     */
    private var timeZoneUtils: TimeZoneTimeUtils = TimeZoneTimeUtils.newInstance()
    /**
     * One entry per page, in the same order as dayFragments; setupTabDates reads entries 0 to 6.
     */
    private lateinit var fragmentEpgTimeList: MutableList<EpgTimeData>

    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener
    private val dayFragments = mutableListOf<EpgListFragment>()
    // One view model a day page, so each answer reaches the page whose day it asked for.
    private val dayViewModels by lazy { List(7) { ViewModelProvider(this)["epg$it", HomeViewModel::class.java] } }

    override fun createViewLayoutId() = R.layout.tablet_fragment_live_epg_info

    override fun initVM() =
        ViewModelProvider(this)[HomeViewModel::class.java]

    override fun initView() {
        zone = arguments?.getString("zone")
        timeZoneUtils = TimeZoneTimeUtils.newInstance(zone)
        primaryColor = SkinCompatResources.getColor(context, R.color.theme_color)
        unselectedColor = SkinCompatResources.getColor(context, R.color.menu_unselected)

        // The cast throws if the parent is not a TabletLiveFragment.
        liveFragment = parentFragment as TabletLiveFragment

        epgListMap = LinkedHashMap()
        // setupFragments has to run first: it fills fragmentEpgTimeList and ties the tabs to the
        // pager, which creates the tabs that setupTabDates reads.
        setupFragments()
        setupTabDates()
    }

    override fun startObserve() {
        // Index day lines up dayViewModels[day] with dayFragments[day], so a response needs
        // setupFragments to have filled all seven pages.
        dayViewModels.forEachIndexed { day, dayViewModel -> dayViewModel.channelEpg.observe(this) {
            // A response is credited to the page of the day it was asked for.
            epgListMap[day] = true
            dayFragments[day].schedules.value =
                it.schedules.filterNotNull()
            if (it.schedules.isNotEmpty()) {
                // Only today's non-empty list reaches the play controller.
                if (day == 3) {
                    liveFragment.playAuthController.setSchedules(it.schedules.filterNotNull())
                }
            }
            // The TodayProgram copies are built for every day, but only today's are handed to the
            // recorder.
            val todayPrograms = arrayListOf<ChannelListData.Channel.TodayProgram>()
            for (schedule in it.schedules) {
                if (schedule == null) {
                    continue
                }
                todayPrograms.add(
                    ChannelListData.Channel.TodayProgram(
                        schedule.date,
                        schedule.description,
                        schedule.endTime,
                        schedule.live,
                        schedule.scheduleId,
                        schedule.scheduleName,
                        schedule.startTime
                    )
                )
            }
            if (day == 3) PlaybackRecorder.getInstance().updateTodayPrograms(
                dayFragments[day].timeZoneUtils,
                todayPrograms
            )
        } }
    }

    fun addTabListener() {
        tabSelectedListener = createTabListener()
        val tabLayout = getCachedView(R.id.tab_layout) as TabLayout
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabLayout.getTabAt(3)?.select()
    }

    private fun setupTabDates() {
        repeat(7) { i ->
            val tabLayout = getCachedView(R.id.tab_layout) as TabLayout
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.tablet_tablayout_item_date)
            val tabWeek = tab?.customView!!.findViewById<TextView>(R.id.tab_week)
            val tabDate = tab.customView!!.findViewById<TextView>(R.id.tab_date)

            tabWeek.text = fragmentEpgTimeList[i].week
            tabDate.text = fragmentEpgTimeList[i].date

            tabWeek.isAllCaps = true
            tabDate.isAllCaps = true
        }

        val tabLayout = getCachedView(R.id.tab_layout) as TabLayout
        tabLayout.addOnTabSelectedListener(createTabListener())
        // Selecting tab 3 fires onTabSelected, which fetches today's EPG at day offset 0 if it has
        // not loaded yet.
        tabLayout.getTabAt(3)?.select()
    }

    private fun setupFragments() {
        epgListMap = LinkedHashMap()
        dayFragments.clear()
        fragmentEpgTimeList = mutableListOf()

        for (i in 0..6) {
            val fragment = EpgListFragment.newInstance(zone).apply {
                setPlayAuthController(liveFragment.playAuthController)
                viewpagerPosition = i
            }
            dayFragments.add(fragment)

            // Maps the page index to a day offset: page 0 gives -3, page 3 gives 0 and page 6
            // gives +3.
            val position = i - 3
            val date = timeZoneUtils.getFetureDate(position, "dd/M")
            val dateString = timeZoneUtils.getFetureDate(position, "yyyy-MM-dd")
            val week = timeZoneUtils.dateToWeek(dateString, requireContext())
            fragmentEpgTimeList.add(EpgTimeData(date, week, position))
        }

        epgViewPagerAdapter = EpgDatePagerAdapter(
            childFragmentManager,
            dayFragments,
            fragmentEpgTimeList
        )

        (getCachedView(R.id.epg_viewpager) as NoScrollViewPager).apply {
            // Keeps all seven pages alive, so each list keeps its schedules and scroll position
            // across tab switches.
            offscreenPageLimit = 7
            adapter = epgViewPagerAdapter
        }

        (getCachedView(R.id.tab_layout) as TabLayout).apply {
            // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views are set
            // only afterwards, in setupTabDates.
            setupWithViewPager(getCachedView(R.id.epg_viewpager) as NoScrollViewPager)
            setBackgroundColor(SkinCompatResources.getColor(this@EpgPagerFragment.context, R.color.epg_tab_layout_bg))
        }
    }

    private fun createTabListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.let { view ->
                val tabWeek = view.findViewById<TextView>(R.id.tab_week)
                val tabDate = view.findViewById<TextView>(R.id.tab_date)

                tabWeek.setTextColor(primaryColor)
                tabDate.setTextColor(primaryColor)

                val current = (getCachedView(R.id.epg_viewpager) as NoScrollViewPager)
                current.currentItem = tab.position
                // Only request the EPG for a day that has not been loaded yet
                if (epgListMap[current.currentItem] == null) {
                    // The day offset is the index minus 3, so tab 5 asks for offset 2. Only an
                    // answer sets the map entry, so selecting a tab again before its reply arrives
                    // sends the request a second time.
                    dayViewModels[current.currentItem].fetchChannelEpg(liveFragment.channelId, current.currentItem - 3)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tabWeek = tab.customView!!.findViewById<TextView>(R.id.tab_week)
            val tabDate = tab.customView!!.findViewById<TextView>(R.id.tab_date)

            tabWeek.setTextColor(unselectedColor)
            tabDate.setTextColor(unselectedColor)
            // Resets the typeface to normal; onTabSelected leaves the typeface unchanged.
            tabWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tabDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * Runs refreshEpg on all seven pages, loaded or not.
     */
    fun refreshDayFragments() {
        dayFragments.forEach {
            it.refreshEpg()
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun getCachedView(resId: Int): View? {
        return viewCache[resId] ?: view?.findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
