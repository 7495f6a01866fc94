/*
 * Hosts seven guide pages in a tabbed pager, from three days before today to three days after. It
 * creates one LivePlayAuthController, attaches it to the LiveActivity and gives it to every page.
 * When the controller reports the end of playback, every page clears its marker; in Live mode,
 * today's tab is also selected again and its positions are updated. In initView, the zone
 * utilities and the controller must exist before setupPager, and setupPager must run before
 * setupTabs.
 */
package app.live

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding2.TabViewPagerBinding
import app.home.adapter.EpgDatePagerAdapter
import app.live.playback.LivePlayAuthController
import app.live.playback.LivePlayAuthController.PlayMode
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.ott.LiveActivity

class LiveEpgContainerFragment :
    BaseVMFragment<LiveViewModel, TabViewPagerBinding>() {

    /**
     * Readable from outside but assigned only in initView, so it is null before that.
     */
    var playAuthController: LivePlayAuthController? = null
        private set
    private lateinit var liveActivity: LiveActivity
    /**
     * Stays null when newInstance got no zone, because then no arguments bundle is set.
     */
    private var zone: String? = null

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_epg_container
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun initView() {
        zone = arguments?.getString("zone")
        // Replaces the default instance before setupPager uses it to build the page dates.
        timeZoneUtils = TimeZoneTimeUtils.newInstance(zone)

        liveActivity = activity as LiveActivity
        playAuthController = LivePlayAuthController(liveActivity, viewModel)
        liveActivity.attachPlayAuth(playAuthController!!)
        playAuthController?.setCatchUpEndListener {
            when (it) {
                PlayMode.CatchUp -> {
                    refreshEpgs()
                }
                PlayMode.Live -> {
                    refreshEpgs()

                    // Index 3 is today's tab, which has offset 0.
                    dataBinding.tabLayout.getTabAt(3)?.select()
                    fragmentList[3].pauseEpg()
                }
                else -> {}
            }
        }

        setupPager()
        setupTabs()
    }

    override fun startObserve() {
    }

    /**
     * The default here is used only until initView replaces it.
     */
    private var timeZoneUtils: TimeZoneTimeUtils = TimeZoneTimeUtils.newInstance()

    /**
     * Kept index-aligned with dates: index i holds the page for day offset i - 3.
     */
    private val fragmentList = ArrayList<LiveCatchUpFragment>()
    private val dates = ArrayList<EpgTimeData>()

    private fun setupPager() {

        for (i in 0..6) {
            // For example, i = 0 gives -3, i = 3 gives 0 (today) and i = 6 gives +3.
            val dayOffset = i - 3

            // "dd/M" is the tab label, and the "yyyy-MM-dd" form is used to look up the weekday
            // name.
            val epgDate = timeZoneUtils.getFetureDate(dayOffset, "dd/M")
            val realDate = timeZoneUtils.getFetureDate(dayOffset, "yyyy-MM-dd")
            val week = timeZoneUtils.dateToWeek(realDate, requireContext())

            val epgTimeData = EpgTimeData(epgDate, week, dayOffset)

            val catchupfragment =
                LiveCatchUpFragment.newInstance(epgTimeData.offset, liveActivity.channelId, zone)

            // Set before the pager attaches the page, so the page's initView can use the
            // controller.
            catchupfragment.setPlayAuthController(playAuthController!!)

            fragmentList.add(catchupfragment)
            dates.add(epgTimeData)
        }

        val adapter = EpgDatePagerAdapter(childFragmentManager, fragmentList, dates)

        // A limit of 7 keeps all seven pages alive, so their adapters and markers survive swiping.
        dataBinding.viewPager.offscreenPageLimit = 7
        dataBinding.viewPager.adapter = adapter
        // setupWithViewPager creates one tab per page, and setupTabs then fills in their custom
        // views.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    private fun setupTabs() {
        for (i in 0..6) {
            val tab = dataBinding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.item_program_schdule_menu)
            // The !! throws if the tab or its custom view is missing.
            val tab_week = (tab?.customView!!
                .findViewById(R.id.tab_week) as TextView)
            val tab_date = (tab.customView!!
                .findViewById(R.id.tab_date) as TextView)

            tab_week.text = dates[i].week
            tab_date.text = dates[i].date
        } //3 is index of current day

        dataBinding.tabLayout.getTabAt(3)?.select()
    }

    /**
     * Clears the playing marker on all seven pages.
     */
    private fun refreshEpgs() {
        for (fragment in fragmentList) {
            fragment.resumeEpg()
        }
    }

    companion object {
        /**
         * Without a zone, no arguments bundle is attached, and initView then reads the zone as
         * null.
         */
        fun newInstance(zone: String?): LiveEpgContainerFragment {
            val fragment = LiveEpgContainerFragment()
            zone?.run {
                val args = Bundle()
                args.putString("zone", zone)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
