/*
 * Shows one day's programme guide for a channel in a list and switches playback between live and
 * catch-up through a shared LivePlayAuthController. The day offset, channel id and zone come from
 * the arguments built by newInstance, and the guide data arrives through the view model's
 * LiveData. setPlayAuthController must be called before initView runs, because initView and
 * onPause use that controller. Time broadcasts are registered in onResume and removed in onPause,
 * and while they are registered each tick moves the playing marker unless a catch-up programme is
 * selected.
 */
package app.live

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PlaybackRecorder
import app.databinding2.RecyclerViewBinding
import app.live.playback.LivePlayAuthController
import app.live.playback.LivePlayAuthController.PlayMode
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.broadcast.RefreshReceiver
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelListData
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.ott.adapterDetail.EpgInfoAdapter

class LiveCatchUpFragment : BaseVMFragment<LiveViewModel, RecyclerViewBinding>() {
    /**
     * Day offset read from the arguments and passed to both the adapter and the guide request; 0
     * is today's page.
     */
    private var offset = 0
    /**
     * Kept as text for the guide request; the controller gets toIntOrNull, so a non-numeric id
     * reaches it as null.
     */
    private var channelId = ""

    /**
     * Created on first use, then reused by every register and unregister pair across pause and
     * resume.
     */
    private val refreshReceiver: RefreshReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RefreshReceiver()
    }

    /**
     * Assigned in setupAdapter and null before it runs, hence the safe calls in the public methods
     * below.
     */
    private var epgAdapter: EpgInfoAdapter? = null

    /**
     * Set only through setPlayAuthController; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var livePlayAuthController: LivePlayAuthController

    // While a catch-up programme is playing, the time ticks do not move the playing marker
    private var catchUpMode = false

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_catch_up
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun initView() {
        // requireArguments throws when no bundle is attached; a missing key falls back to 0 or "".
        offset = requireArguments().getInt("offset", 0)
        channelId = requireArguments().getString("channelId", "")

        setupAdapter()

        // The result is not returned here; it comes back through channelEpgLiveData, observed in
        // startObserve.
        viewModel.getChannelEpg(channelId, offset)
        livePlayAuthController.setChannelId(channelId.toIntOrNull())
    }

    override fun startObserve() {
        viewModel.channelEpgLiveData.observe(this) {
            epgInfoDataLoaded(it)
        }
    }

    private fun epgInfoDataLoaded(epgListData: ChannelEpgListData) {
        // Null schedule entries are dropped before the list reaches the adapter.
        epgAdapter?.setList(epgListData.schedules.filterNotNull())

        // Each non-null schedule is copied field by field into a TodayProgram; return@forEach
        // skips only the current null entry, not the rest of the loop.
        val list = arrayListOf<ChannelListData.Channel.TodayProgram>()
        epgListData.schedules.forEach {
            it ?: return@forEach

            val todayProgram = ChannelListData.Channel.TodayProgram(
                date = it.date,
                description = it.description,
                endTime = it.endTime,
                live = it.live,
                scheduleId = it.scheduleId,
                scheduleName = it.scheduleName,
                startTime = it.startTime,
            )

            list.add(todayProgram)
        }

        // Only today's page (offset 0) sends its programmes here once its guide data arrives.
        if (offset == 0) PlaybackRecorder.getInstance().updateTodayPrograms(zoneUtils, list)

    }

    /**
     * The container calls this right after newInstance, before the fragment's view is created.
     */
    fun setPlayAuthController(livePlayAuthController: LivePlayAuthController) {
        this.livePlayAuthController = livePlayAuthController
    }

    /**
     * Lazy, so the arguments are read only after they are attached. If newInstance got a null
     * zone, getString with a default returns "" for the stored null.
     */
    private val zoneUtils: TimeZoneTimeUtils by lazy {
        TimeZoneTimeUtils.newInstance(requireArguments().getString("zone", ""))
    }

    private fun setupAdapter() {

        val epgInfoAdapter = EpgInfoAdapter(offset, zoneUtils)
        epgAdapter = epgInfoAdapter

        // The adapter reports the clicked position and a PlayMode; Live leaves catch-up mode,
        // CatchUp records and plays the schedule, and other modes do nothing.
        epgInfoAdapter.setOnItemClick { position, playType ->

            val schedule = epgAdapter?.data?.get(position)

            Log.e(">>>>>>>>>111::", epgAdapter!!.selectedPosition.toString())

            when (playType) {
                PlayMode.Live -> {
                    // Lets the minute ticks move the playing marker again.
                    catchUpMode = false

                    livePlayAuthController.refreshPlayer()
                }

                PlayMode.CatchUp -> {
                    // Set before the null check, so the ticks stop moving the marker even when no
                    // schedule is found.
                    catchUpMode = true

                    schedule ?: return@setOnItemClick

                    // selectedPosition is read before selectSchedule below changes it, so the
                    // recorded id comes from the selection as it stood before this click; -1 means
                    // nothing was selected and nothing is reported.
                    if (epgAdapter!!.selectedPosition != -1) {
                        val schedule = epgAdapter?.data?.get(epgAdapter!!.selectedPosition)
                        PlaybackRecorder.getInstance().setProgramId(schedule?.scheduleId ?: "")
                        PlaybackRecorder.getInstance().reportPlayback(
                            "CATCH UP",
                            UserInfoUtils.userInfo()?.userInfo?.memberId.toString()
                        )
                    }

                    // getEpgTime turns the schedule's date, start and end into a pair, which
                    // becomes the recorder's seek range.
                    val epgTimeUtils = zoneUtils.epgUtils
                    val epgTimePair =
                        epgTimeUtils.getEpgTime(schedule.date, schedule.startTime, schedule.endTime)

                    PlaybackRecorder.getInstance()
                        .setSeekPosition(epgTimePair.first, epgTimePair.second)

                    livePlayAuthController.playCatchUp(schedule)

                    // The clicked row is marked as selected only after playback has been
                    // requested.
                    epgAdapter?.selectSchedule(position)
                }
                else -> {}
            }

        }

        val manager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.addItemDecoration(ItemDecoration(requireContext(), manager))
        dataBinding.recyclerView.adapter = epgAdapter
    }

    /**
     * The container calls this on today's page after live playback resumes, to recompute the
     * playing positions.
     */
    fun pauseEpg() {
        epgAdapter?.updatePlayingPositions()
    }

    /**
     * The container calls this on every page when a catch-up ends, to clear the playing marker.
     */
    fun resumeEpg() {
        epgAdapter?.clearPlayingPosition()
    }

    private fun registerTimeReceiver() {
        // ACTION_TIME_TICK fires every minute and ACTION_DATE_CHANGED at midnight, so the marker
        // follows the clock.
        val iFilter = IntentFilter()
        iFilter.addAction(Intent.ACTION_TIME_TICK)
        iFilter.addAction(Intent.ACTION_DATE_CHANGED)
        activity?.registerReceiver(refreshReceiver, iFilter)
        refreshReceiver.setOnTimeChangeListener(object : RefreshReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                // In catch-up mode the marker stays on the chosen programme.
                if (catchUpMode) return

                epgAdapter?.updatePlayingPositions()
            }
        })
    }

    private fun unregisterTimeReceiver() {
        if (refreshReceiver != null) {
            activity?.unregisterReceiver(refreshReceiver)
        }
    }

    /**
     * Unregistering here pairs with registering in onResume, so the receiver is only active while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()

        unregisterTimeReceiver()

        livePlayAuthController.reportPlayStart()
    }

    override fun onResume() {
        super.onResume()

        registerTimeReceiver()
    }

    companion object {
        /**
         * The arguments are stored here because initView and zoneUtils read them back through
         * requireArguments.
         */
        fun newInstance(offset: Int, channelId: String, zone: String?) =
            LiveCatchUpFragment().apply {
                val args = Bundle()
                args.putInt("offset", offset)
                args.putString("channelId", channelId)
                args.putString("zone", zone)
                arguments = args
            }
    }
}
