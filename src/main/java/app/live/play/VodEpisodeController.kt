/*
 * Runs a tablet VOD episode picker: a horizontal season row and a horizontal episode row inside a
 * container view, plus a bottom dialog that picks from the same data. showEpisodes fills a flat
 * episode list and hides the season row. setSeasons fills the seasons and selects the episode
 * whose asset id matches the last played code. The shared seasonList and episodes lists back both
 * adapters and each dialog, and seasonIndex and episodeIndex hold the current selection. Clicks
 * and dialog callbacks go through updateSelection, which reloads episodes, refreshes both rows and
 * notifies the bottom listener. One of the setupEpisodeRecycler methods must run before any of
 * these, because episodeAdapter is lateinit and init does not set it.
 */
package app.live.play

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletEpisodeTextAdapter
import com.zalsaro.adapter.vod.TabletSeasonAdapter
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodSeasonData
import com.zalsaro.player.PlayerView
import app.dialog.VodEpisodeDialog
import app.network.FeatureFlags
import skin.support.utils.SkinPreference

class VodEpisodeController(private val container: View) {

    /**
     * Receives a season index and an episode index for a pick that may change season. It is fed by
     * the episode row in setupEpisodeRecyclerMgr mode and by the dialog's onSeasonEpisodeSelected.
     */
    interface PlayNextSeasonListener {
        fun onPlayNextSeasonEpisode(seasonIndex: Int, episodeIndex: Int)
    }

    /**
     * Called at the end of every updateSelection with the stored indices. The dialog's
     * onBottomSelected also calls it directly, so that path reports twice.
     */
    interface BottomSelectedListener {
        fun onBottomSelected(seasonIndex: Int, episodeIndex: Int)
    }

    private lateinit var seasonAdapter: TabletSeasonAdapter
    private lateinit var episodeAdapter: TabletEpisodeTextAdapter

    private var dialog: VodEpisodeDialog? = null
    /**
     * Built once in init and shared by every dialog this controller opens, so each dialog's
     * callbacks update this controller's state.
     */
    private lateinit var dialogCallback: VodEpisodeDialog.Builder.VodEpisodeCallback

    /**
     * These lookups run at construction, so the container must already contain every one of these
     * ids or the non-null fields fail to initialise.
     */
    private val episodeContainer: View = container.findViewById(R.id.episode_container)
    private val episodeTitleContainer: View = container.findViewById(R.id.episode_title_container)
    private val seasonContainer: View = container.findViewById(R.id.season_container)
    private val seasonRecycler: RecyclerView = container.findViewById(R.id.rv_season_name)
    private val episodeRecycler: RecyclerView = container.findViewById(R.id.rv_episode)

    /**
     * A value of -1 means nothing is selected; the class starts this way and reset restores it.
     */
    private var seasonIndex = -1
    private var episodeIndex = -1

    private var playNextEpisodeListener: PlayerView.PlayNextEpisodeListener? = null
    private var playNextSeasonListener: PlayNextSeasonListener? = null
    private var bottomSelectedListener: BottomSelectedListener? = null

    /**
     * These lists are handed to the adapters and the dialog builders and are only cleared and
     * refilled, never reassigned, so every holder sees the same contents.
     */
    private val seasonList = mutableListOf<VodSeasonData.SeasonsDetail.Content>()
    private val episodes = mutableListOf<EpisodeInfo>()

    /**
     * These are kept as fields because updateSelection and updateEpisodeIndex call
     * scrollToPositionWithOffset on them directly.
     */
    private val episodeLayoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)
    private val seasonLayoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        setupSeasonRecycler()
        initDialogCallback()
    }

    fun initDialogCallback() {
        dialogCallback = object : VodEpisodeDialog.Builder.VodEpisodeCallback {
            // Picks an episode within the current season, so seasonIndex stays unchanged.
            override fun onEpisodeSelected(index: Int) {
                updateEpisodeIndex(index)
                playNextEpisodeListener?.onPlayNextEpisode(index)
            }

            override fun onBottomSelected(season: Int, episode: Int) {
                updateSelection(season, episode)
                bottomSelectedListener?.onBottomSelected(season, episode)
                LogUtil.e("VodDetailsEpisodeControler onBottomSelected", "${season} : ${episode}")
            }

            override fun onSeasonEpisodeSelected(season: Int, episode: Int) {
                updateSelection(season, episode)
                // This reports the stored seasonIndex rather than the season argument. If the
                // season is out of range, for example 5 with 3 seasons, updateSelection stores 0
                // and the listener gets 0.
                playNextSeasonListener?.onPlayNextSeasonEpisode(seasonIndex, episode)
                LogUtil.e("VodDetailsEpisodeControler onPlayNextSeasonEpisode", "${season} : ${episode}")
            }

            override fun onSeasonChanged(season: Int) {
                // Reopening the stored season keeps its episode highlighted. Any other season is
                // only browsed and has nothing highlighted.
                if (season == seasonIndex) {
                    updateSelection(season, episodeIndex)
                } else {
                    updateSelection(season, -1)
                }
                LogUtil.e("VodDetailsEpisodeControler onPlaySeasonChange", season.toString())
            }
        }
    }

    fun setPlayNextEpisodeListener(onPlayNextEpisodeListener: PlayerView.PlayNextEpisodeListener) {
        this.playNextEpisodeListener = onPlayNextEpisodeListener
    }

    fun showBottomEpisodeDialog(isFullScreen: Boolean) {
        // A GONE season row means showEpisodes filled a flat list, so the dialog gets episodes
        // only; otherwise it gets the seasons with the current selection. The flag only chooses
        // the layout.
        if (seasonContainer.visibility == View.GONE) {
            val builder = VodEpisodeDialog.Builder(container.context)
            builder.setLayoutRes(if(isFullScreen) R.layout.tablet_dialog_vod_bottom_episode_full_screen else R.layout.tablet_dialog_vod_bottom_episode)
            builder.setEpisodes(episodes, episodeIndex)
            builder.setCallback(dialogCallback)
            dialog = builder.build()
            dialog?.show()
        } else {
            val builder = VodEpisodeDialog.Builder(container.context)
            builder.setLayoutRes(if(isFullScreen) R.layout.tablet_dialog_vod_bottom_episode_full_screen else R.layout.tablet_dialog_vod_bottom_episode)
            builder.setSeasons(seasonList, seasonIndex, episodeIndex)
            builder.setCallback(dialogCallback)
            dialog = builder.build()
            dialog?.show()
        }
    }

    fun showEpisodes(
        episodes: List<EpisodeInfo>
    ) {
        Log.e(">>>>>>>>>>", episodes.toString())

        // The "all" label is hidden unless the onlyOtt flag is set.
        if (!FeatureFlags.onlyOtt) {
            episodeContainer.findViewById<TextView>(R.id.all).gone()
        }

        episodeContainer.visibility = View.VISIBLE
        seasonContainer.visibility = View.GONE
        episodeTitleContainer.visibility = View.VISIBLE
        this.episodes.clear()
        this.episodes.addAll(episodes)
        // This fails if neither setupEpisodeRecycler method has run.
        episodeAdapter.notifyDataSetChanged()
    }

    /**
     * Clicks here play an episode within the current list. The decoration count check keeps
     * repeated calls from stacking spacing. The "mgr" and "news" skins use their own item layout.
     */
    fun setupEpisodeRecycler() {
        episodeRecycler.layoutManager = episodeLayoutManager
        if (episodeRecycler.itemDecorationCount == 0) {
            episodeRecycler.addItemDecoration(
                LinerItemDecoration(
                    8f.getDpInt(),
                    24f.getDpInt(), true
                )
            )
        }

        if(SkinPreference.getInstance().skinName.equals("mgr") || SkinPreference.getInstance().skinName.equals("news")) {
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode_mgr, this.episodes)
        } else {
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, this.episodes)
        }
        episodeRecycler.adapter = episodeAdapter

        episodeAdapter.setOnItemClickListener { adapter, view, position ->
            onEpisodeClicked(adapter, view, position)
        }
    }

    fun setSeasons(
        seasonList: List<VodSeasonData.SeasonsDetail.Content>,
        lastPlayCode: String
    ) {
        episodeContainer.visibility = View.VISIBLE
        seasonContainer.visibility = View.VISIBLE
        episodeTitleContainer.visibility = View.GONE
        this.seasonList.clear()
        this.seasonList.addAll(seasonList)

        // If no episode matches, seasonIndex and episodeIndex keep their previous values, for
        // example -1 and -1 after reset.
        for (i in 0 until seasonList.size) {
            val season = seasonList[i]
            for (j in 0 until season.episodes.size) {
                val episode = season.episodes[j]
                if (episode.assetId == lastPlayCode) {
                    seasonIndex = i
                    episodeIndex = j
                    // Only leaves the inner loop; a match in a later season wins
                    break
                }
            }
        }

        // With no match after reset, this becomes updateSelection(-1, -1), which shows season 0
        // with no episode highlighted.
        updateSelection(seasonIndex, episodeIndex)
    }

    /**
     * This is the same setup as setupEpisodeRecycler, but a tap counts as a pick that can change
     * season and goes to playNextSeasonListener.
     */
    fun setupEpisodeRecyclerMgr() {
        episodeRecycler.layoutManager = episodeLayoutManager
        if (episodeRecycler.itemDecorationCount == 0) {
            episodeRecycler.addItemDecoration(
                LinerItemDecoration(
                    8f.getDpInt(),
                    24f.getDpInt(), true
                )
            )
        }

        if(SkinPreference.getInstance().skinName.equals("mgr") || SkinPreference.getInstance().skinName.equals("news")) {
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode_mgr, this.episodes)
        } else {
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, this.episodes)
        }
        episodeRecycler.adapter = episodeAdapter

        episodeAdapter.setOnItemClickListener { adapter, view, position ->
            onEpisodeClickedOnOtherSeason(adapter, view, position)
        }
    }

    fun setupSeasonRecycler() {
        seasonRecycler.layoutManager = seasonLayoutManager
        seasonAdapter = TabletSeasonAdapter(R.layout.tablet_item_vod_season_title, seasonList)
        seasonAdapter.setOnItemClickListener { adapter, view, position ->
            onSeasonClicked(adapter, view, position)
        }
        seasonRecycler.adapter = seasonAdapter

        // Tapping the flat list's title opens the episode-only dialog, and tapping the season row
        // opens the season dialog.
        episodeTitleContainer.setOnClickListener {
            showEpisodeDialog(it)
        }

        seasonContainer.setOnClickListener {
            showSeasonDialog(it)
        }
    }

    private fun showEpisodeDialog(v: View) {
        val builder = VodEpisodeDialog.Builder(container.context)
        builder.setEpisodes(episodes, episodeIndex)
        builder.setCallback(dialogCallback)
        dialog = builder.build()
        dialog?.show()
    }

    private fun showSeasonDialog(v: View) {
        val builder = VodEpisodeDialog.Builder(container.context)
        builder.setSeasons(seasonList, seasonIndex, episodeIndex)
        builder.setCallback(dialogCallback)
        dialog = builder.build()
        dialog?.show()
    }

    private fun onEpisodeClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // seasonIndex is left unchanged, so the index is read as a position in whatever list is
        // showing.
        episodeIndex = position
        playNextEpisodeListener?.onPlayNextEpisode(position)
        episodeAdapter.reBackNormalState()
        episodeAdapter.setSelectPosition(position)
        episodeAdapter.refresh(position)
    }

    private fun onEpisodeClickedOnOtherSeason(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap on the highlighted episode is ignored. The season comes from the season adapter's
        // highlight rather than seasonIndex, because browsing can show a season other than the
        // stored one.
        if (position == episodeAdapter.getSelectPosition()) return
        val seasonPos = seasonAdapter.getSelectedPosition()
        seasonIndex = seasonPos
        episodeIndex = position
        playNextSeasonListener?.onPlayNextSeasonEpisode(seasonPos, position)
        episodeAdapter.reBackNormalState()
        episodeAdapter.setSelectPosition(position)
        episodeAdapter.refresh(position)

    }

    private fun onSeasonClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the stored season restores its episode highlight. Any other season is browsed
        // with episode -1, so the saved indices stay.
        if (position == seasonIndex) {
            updateSelection(position, episodeIndex)
        } else {
            updateSelection(position, -1)
        }
    }

    fun setOnBottomSelectedListener(listener: BottomSelectedListener?) {
        this.bottomSelectedListener = listener
    }

    fun setOnPlayNextSeasonEpisodeListener(listener: PlayNextSeasonListener?) {
        this.playNextSeasonListener = listener
    }

    fun updateEpisodeIndex(index: Int) {
        episodeIndex = index
        // The highlight is cleared and reapplied. scrollToPosition brings the item into view, and
        // the offset call then aligns it to the start.
        episodeAdapter.reBackNormalState()
        episodeAdapter.refresh(episodeIndex)
        episodeAdapter.setSelectPosition(episodeIndex)
        episodeRecycler.scrollToPosition(episodeIndex)
        episodeLayoutManager.scrollToPositionWithOffset(index, 0)
    }

    /**
     * This stays in the stored season. If seasonIndex is -1, then updateSelection(-1, 3) resets to
     * season 0 with episode -1.
     */
    fun selectEpisode(index: Int) {
        updateSelection(seasonIndex, index)
    }

    /**
     * An episode of -1 means only browsing: the shown episode list switches but the saved indices
     * stay. A season of -1 or past the end resets the saved indices to 0 and -1 and shows season
     * 0's episodes. Example: with 3 seasons, season 5 gives seasonIndex 0 and episodeIndex -1.
     */
    private fun updateSelection(season: Int, episode: Int) {
        if(episode != -1) {
            seasonIndex = season
            episodeIndex = episode
        }

        if (season >= seasonList.size || season == -1) {
            seasonIndex = 0
            episodeIndex = -1
        }
        // shown is the season whose episodes are loaded and highlighted: the requested season when
        // it is in range, otherwise the reset value of 0.
        val shown = if (season >= seasonList.size || season == -1) seasonIndex else season

        if(seasonList.size > shown) {
            val list = seasonList[shown].episodes
            // A season with a null episode list leaves the previous episodes in place.
            if(list != null) {
                episodes.clear()
                episodes.addAll(list)
            }
        }

        seasonAdapter.refresh(shown)
        seasonRecycler.scrollToPosition(shown)
        seasonLayoutManager.scrollToPositionWithOffset(shown, 0)

        // The episode argument is used here as given, so a browse call (-1) clears the episode
        // highlight.
        episodeAdapter.refresh(episode)
        episodeAdapter.reBackNormalState()
        episodeAdapter.setSelectPosition(episode)
        episodeRecycler.scrollToPosition(episode)
        episodeLayoutManager.scrollToPositionWithOffset(episode, 0)
        // The stored indices are reported: an out-of-range or browsing call must not hand -1 or a
        // browsed season to the listener. The dialog's onBottomSelected path calls it again.
        bottomSelectedListener?.onBottomSelected(seasonIndex, episodeIndex)
    }

    fun reset() {
        // Hides the episode strip, empties the shared lists, clears the selection and closes any
        // open dialog. Listeners and adapters are kept, so the controller can be filled again.
        episodeContainer.visibility = View.GONE
        episodes.clear()
        seasonList.clear()
        seasonIndex = -1
        episodeIndex = -1
        dialog?.dismiss()
    }
}
