/*
 * Builds and configures a right-aligned bottom dialog that lists VOD episodes, either as a flat
 * grid or as a horizontal season row above an episode grid. The Builder only stores data through
 * its setters until build(), which inflates the layout and wires one of the two modes according to
 * whether setSeasons was called. The builder's fields, adapters and layout managers are shared
 * state for all click handlers. Selections are pushed to a VodEpisodeCallback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellato.zalsaro.common.vod.adapter.TabletEpisodeTextAdapter
import com.zalsaro.adapter.vod.TabletSeasonAdapter
import com.zalsaro.common.util.LogUtil
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodSeasonData
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Dialog themed with R.style.commonDialog; its content and window are set up only by
 * Builder.create.
 */
class VodEpisodeDialog(context: Context) : Dialog(context, R.style.commonDialog) {

    /**
     * Skips super.show() when the dialog is already visible, so repeated show calls do not re-show
     * it.
     */
    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    /**
     * The setters only store state and return the builder; nothing is inflated until build.
     */
    class Builder(var context: Context) {
        private var layoutRes = R.layout.tablet_dialog_vod_bottom_episode
        /**
         * -1 means no selection and is passed as is to the adapter refresh and scroll calls.
         */
        private var selectedSeason = -1
        private var selectedEpisode = -1
        private var seasons = mutableListOf<VodSeasonData.SeasonsDetail.Content>()
        /**
         * Set only by setSeasons and never reset, so once true every build uses the season layout.
         */
        private var hasSeasons = false
        /**
         * Cleared and refilled in place, never reassigned, so it stays the same list instance that
         * is passed to the episode adapter's constructor.
         */
        private var episodes = mutableListOf<EpisodeInfo>()
        lateinit var episodeRecycler: RecyclerView
        lateinit var episodeAdapter: TabletEpisodeTextAdapter
        lateinit var episodeLayoutManager: GridLayoutManager
        private lateinit var seasonRecycler: RecyclerView
        private lateinit var seasonAdapter: TabletSeasonAdapter
        private val seasonLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        private var callback: VodEpisodeCallback? = null
        init {
            // Starts at 5 columns; the span update posted after layout replaces this with a count
            // based on the grid's width.
            episodeLayoutManager = GridLayoutManager(context, 5)
        }

        /**
         * Copies the items, so later changes to the caller's list are not seen here.
         */
        fun setEpisodes(episodes: List<EpisodeInfo>, selectedEpisode: Int): Builder {
            this.selectedEpisode = selectedEpisode
            this.episodes.clear()
            this.episodes.addAll(episodes)
            return this
        }

        fun setLayoutRes(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        /**
         * Also overwrites any episode position given to setEpisodes; the episode list itself is
         * filled later from the chosen season.
         */
        fun setSeasons(
            seasonList: List<VodSeasonData.SeasonsDetail.Content>,
            seasonPosition: Int,
            episodePosition: Int
        ): Builder {
            hasSeasons = true
            this.seasons.clear()
            this.seasons.addAll(seasonList)
            this.selectedSeason = seasonPosition
            this.selectedEpisode = episodePosition
            return this
        }

        fun setCallback(callback: VodEpisodeCallback): Builder {
            this.callback = callback
            return this
        }

        fun build() = create()


        private fun create(): VodEpisodeDialog {
            val dialog = VodEpisodeDialog(context)
            val contentView = LayoutInflater.from(context).inflate(layoutRes, null)
            val topContainer = contentView.findViewById<View>(R.id.top_container)
            seasonRecycler = contentView.findViewById(R.id.rv_season_name)
            episodeRecycler = contentView.findViewById(R.id.rv_episode)
            // Order matters: both adapters must exist before selectSeasonAndEpisode runs, because
            // it refreshes both lateinit adapters.
            if (hasSeasons) {
                setupSeasonList()
                setupEpisodesWithSeasons()
                selectSeasonAndEpisode(selectedSeason, selectedEpisode)
            } else {
                setupEpisodesOnly()
            }

            // Tapping the top container closes the dialog; outside touches are turned off in
            // configureWindow.
            topContainer.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(contentView)
            configureWindow(dialog)
            return dialog
        }

        private fun configureWindow(dialog: Dialog) {
            val window = dialog.window
            // With no window, nothing here is applied, including the outside-touch rule.
            if (window != null) {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                // Width takes the larger display side and height the smaller, so a 1080x2400
                // display gives 2400 wide by 1080 high in either orientation.
                val params: WindowManager.LayoutParams = window.attributes

                //设置适配屏幕的宽高
                params.width = max(size.x, size.y)
                params.height = min(size.x, size.y)
                params.gravity = Gravity.RIGHT
                params.dimAmount = 0.5f           //Dialog外黑暗度 0.0~1.0，该值越大越暗
                window.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(false)
            }
        }

        private fun setupEpisodesOnly() {
            seasonRecycler.visibility = View.GONE
            episodeRecycler.layoutManager = episodeLayoutManager
            // The width is zero before measurement, so the column count is computed in a task
            // posted to run after layout.
            episodeRecycler.post {
                updateSpanCountOnLayout()
            }
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, episodes)
            episodeRecycler.adapter = episodeAdapter
            // In this mode only onEpisodeSelected is reported; the season callbacks are never
            // called.
            episodeAdapter.setOnItemClickListener { adapter, view, position ->
                selectedEpisode = position
                episodeAdapter.refresh(selectedEpisode)
                callback?.onEpisodeSelected(selectedEpisode)
            }
            episodeAdapter.refresh(selectedEpisode)
            episodeRecycler.scrollToPosition(selectedEpisode)
        }

        /**
         * Columns are the usable width divided by one 70.8dp cell, using integer division. For
         * example, a 1000px width with 20px padding on each side and a 140px cell gives 960 / 140
         * = 6 columns.
         */
        private fun updateSpanCountOnLayout() {
            val width = episodeRecycler.width
            episodeLayoutManager.spanCount =
                (width - episodeRecycler.paddingStart - episodeRecycler.paddingEnd) / AutoSizeUtils.dp2px(
                    episodeRecycler.context,
                    70.8f
                )
        }

        /**
         * Nothing is highlighted or scrolled here; create calls selectSeasonAndEpisode right
         * afterwards to do that.
         */
        private fun setupEpisodesWithSeasons() {
            episodeRecycler.layoutManager = episodeLayoutManager
            episodeRecycler.post {
                updateSpanCount()
            }
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, episodes)
            episodeRecycler.adapter = episodeAdapter
            episodeAdapter.setOnItemClickListener { _, _, position ->
                selectedSeason = seasonAdapter.getSelectedPosition()
                selectedEpisode = position
                episodeAdapter.refresh(position)
                LogUtil.e(
                    "VodEpisodeDialog onPlayNextSeasonEpisode",
                    "$selectedSeason : $selectedEpisode"
                )
                callback?.onSeasonEpisodeSelected(selectedSeason, selectedEpisode)
            }
        }

        /**
         * Same formula as updateSpanCountOnLayout, used on the season path.
         */
        private fun updateSpanCount() {
            episodeLayoutManager.spanCount =
                (episodeRecycler.width - episodeRecycler.paddingStart - episodeRecycler.paddingEnd) / AutoSizeUtils.dp2px(
                    episodeRecycler.context,
                    70.8f
                )
        }

        private fun setupSeasonList() {
            seasonRecycler.visibility = View.VISIBLE
            seasonRecycler.layoutManager = seasonLayoutManager
            seasonAdapter = TabletSeasonAdapter(R.layout.tablet_item_vod_season_title, seasons)
            seasonAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == selectedSeason) {
                    selectSeasonAndEpisode(position, selectedEpisode)
                } else {
                    selectSeasonAndEpisode(position, -1)
                }
                LogUtil.e("VodEpisodeDialog onPlaySeasonChange", position.toString())
                // This fires after the onBottomSelected call that selectSeasonAndEpisode has
                // already made.
                callback?.onSeasonChanged(position)
            }
            seasonRecycler.adapter = seasonAdapter
            seasonAdapter.refresh(selectedSeason)
            episodeRecycler.scrollToPosition(selectedSeason)
        }

        /**
         * Needs the season path, since it touches seasonAdapter, which episodes-only mode never
         * initializes. A season of -1 or one out of range keeps the current episode list but still
         * refreshes and scrolls.
         */
        fun selectSeasonAndEpisode(seasonPos: Int, episode: Int) {
            if (seasons.size > seasonPos && seasonPos != -1) {
                // A season with null episodes also keeps the previous list.
                seasons[seasonPos].episodes?.let { list ->
                    episodes.clear()
                    episodes.addAll(list)
                }
            }
            seasonAdapter.refresh(seasonPos)
            seasonRecycler.scrollToPosition(seasonPos)
            // An offset of 0 pins the item to the start edge, while scrollToPosition alone may
            // only bring it into view.
            seasonLayoutManager.scrollToPositionWithOffset(seasonPos, 0)
            episodeAdapter.refresh(episode)
            episodeRecycler.scrollToPosition(episode)
            episodeLayoutManager.scrollToPositionWithOffset(episode, 0)
            LogUtil.e("VodEpisodeDialog onBottomSelected", "$seasonPos : $episode")
            // This fires on every call, including the one from create, so the callback hears the
            // starting selection while the dialog is being built.
            callback?.onBottomSelected(seasonPos, episode)
        }

        /**
         * onEpisodeSelected comes from episodes-only mode; the other three come from season mode.
         */
        interface VodEpisodeCallback {
            fun onEpisodeSelected(episode: Int)
            fun onSeasonEpisodeSelected(season: Int, episode: Int)
            fun onSeasonChanged(season: Int)
            fun onBottomSelected(season: Int, episode: Int)
        }
    }
}
