/*
 * Shows one day's EPG schedule list in a RecyclerView and turns row clicks into live or catch-up
 * playback through a LivePlayController handed in by the parent. The owning pager pushes the day's
 * schedules into `schedules`, and observing it reloads the adapter and scrolls to the playing row.
 * While the fragment is resumed, a receiver for time ticks and date changes asks the adapter to go
 * back to live, unless a catch-up is playing. setPlayAuthController must be called before any row
 * click, because the controller is lateinit.
 */
package app.tablet.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PlaybackRecorder
import app.home.databinding.RecyclerBinding
import app.live.play.LivePlayController
import app.live.play.LivePlayController.PlayType
import com.zalsaro.adapter.liveFragment.EpgInfoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.broadcast.RefreshReceiver
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.viewModel.HomeViewModel

class EpgListFragment : BaseVMFragment<HomeViewModel, RecyclerBinding>() {

    companion object {
        /**
         * Stores the zone under "zone" only when it is non-null, so a null zone leaves arguments
         * unset and timeZoneUtils falls back to an empty zone string.
         */
        fun newInstance(zone: String?): EpgListFragment {
            return EpgListFragment().apply {
                zone?.let {
                    val bundle = Bundle()
                    bundle.putString("zone", zone)
                    arguments = bundle
                }
            }
        }
    }

    private lateinit var livePlayAuthController: LivePlayController
    private var epgAdapter: EpgInfoAdapter? = null
    /**
     * Set to true by a catch-up click and to false by a live click; the time listener reads it so
     * it leaves a catch-up selection in place.
     */
    private var catchUp = false
    /**
     * Lets onPause and onDestroyView both call unregisterTimeReceiver while the receiver is
     * unregistered only once.
     */
    private var receiverRegistered = false

    /**
     * Views looked up by id and filled on first use by getCachedView; it is emptied in
     * onDestroyView so a recreated view never gets old children.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val timeTickReceiver: RefreshReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RefreshReceiver()
    }

    /**
     * EpgPagerFragment writes this day's non-null schedules here.
     */
    var schedules = MutableLiveData<List<ChannelEpgListData.Schedule>>()

    val timeZoneUtils by lazy {
        TimeZoneTimeUtils.newInstance(arguments?.getString("zone", "") ?: "")
    }

    override fun createViewLayoutId() = R.layout.tablet_fragment_epg

    override fun initVM(): HomeViewModel =
        ViewModelProvider(this)[HomeViewModel::class.java]

    override fun initView() {
        // The adapter gets its day state once, from viewpagerPosition at the time the view is
        // created.
        epgAdapter = EpgInfoAdapter(timeZoneUtils, getDayType())
        val linearLayoutManager = LinearLayoutManager(context)

        val recyclerView = getCachedView(R.id.recycler_view) as RecyclerView
        recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                linearLayoutManager
            )
        )
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = epgAdapter

        epgAdapter?.setOnItemClickListener { position, playType ->
            val schedule = epgAdapter?.data?.get(position)
            // The adapter sets lastClickedPosition only after this call, so it still holds the
            // previous click; the program id is the row just clicked.
            PlaybackRecorder.getInstance()
                .setProgramId(schedule?.scheduleId ?: "")

            // Only Live and CatchUp start playback; any other play type still updates the
            // selection and scroll below.
            when (playType) {
                PlayType.Live -> {
                    catchUp = false
                    livePlayAuthController.switchToLive()
                }

                PlayType.CatchUp -> {
                    catchUp = true
                    schedule?.let {
                        // getEpgTime turns the row's date, start and end into a pair, and both
                        // parts go to the recorder as the seek position before playback switches.
                        val epgTime = timeZoneUtils.epgUtils.getEpgTime(
                            it.date,
                            it.startTime,
                            it.endTime
                        )
                        PlaybackRecorder.getInstance().setSeekPosition(epgTime.first, epgTime.second)
                        livePlayAuthController.switchToCatchUp(schedule)
                    }
                }

                else -> {
                }
            }
            epgAdapter?.selectSchedule(position)
            scrollToItem(getCachedView(R.id.recycler_view) as RecyclerView, position)
        }
    }

    fun setPlayAuthController(livePlayAuthController: LivePlayController) {
        this.livePlayAuthController = livePlayAuthController
    }

    override fun startObserve() {
        viewModel.let {
            schedules.observe(this) {
                epgAdapter?.setList(it)
                // Each new list clears the click marker and scrolls to whatever
                // the adapter reports as playing.
                epgAdapter?.lastClickedPosition = -1
                epgAdapter?.let { adapter ->
                    val position = adapter.playingPosition
                    val recyclerView = getCachedView(R.id.recycler_view) as RecyclerView
                    scrollToItem(
                        recyclerView,
                        position
                    )
                }
            }
        }
    }

    private fun scrollToItem(view: RecyclerView, position: Int) {
        // Out-of-range positions return without scrolling, for example -1 when no row is playing
        // or any index while the list is empty.
        if (position < 0 || position >= view.adapter!!.itemCount) {
            return
        }
        view.scrollToPosition(position)
        // The offset of 0 pins the target row to the top edge, which scrollToPosition alone only
        // brings into view.
        val linearLayoutManager = view.layoutManager as LinearLayoutManager?
        linearLayoutManager!!.scrollToPositionWithOffset(position, 0)
    }

    private fun getDayType(): EpgInfoAdapter.DayState {
        // Page 3 is today, pages 0 to 2 are earlier days and 4 to 6 are later ones, matching the
        // pager's i - 3 day offset; for example, page 1 gives IsBefore.
        return if (viewpagerPosition == 3) {
            EpgInfoAdapter.DayState.IsToday
        } else if (3 > viewpagerPosition) {
            EpgInfoAdapter.DayState.IsBefore
        } else {
            EpgInfoAdapter.DayState.IsAfter
        }
    }

    private fun registerTimeReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        // Registered in onResume and removed in onPause, so ticks arrive only while the page is
        // resumed.
        activity?.registerReceiver(timeTickReceiver, intentFilter)
        receiverRegistered = true
        timeTickReceiver.setOnTimeChangeListener(object : RefreshReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                if (catchUp) return
                epgAdapter?.backToLive()
            }
        })
    }

    private fun unregisterTimeReceiver() {
        if (timeTickReceiver != null && receiverRegistered) {
            receiverRegistered = false
            activity?.unregisterReceiver(timeTickReceiver)
        }
    }

    /**
     * The pager calls this on every day page; the playing marker is cleared before backToLive
     * runs.
     */
    fun refreshEpg() {
        epgAdapter?.clearPlayingPosition()
        epgAdapter?.backToLive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterTimeReceiver()
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        unregisterTimeReceiver()
    }

    override fun onResume() {
        super.onResume()
        registerTimeReceiver()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns null while no view exists or when the id is absent; nulls are not cached, so later
     * calls look again.
     */
    private fun getCachedView(resId: Int): View? {
        return viewCache[resId] ?: view?.findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
