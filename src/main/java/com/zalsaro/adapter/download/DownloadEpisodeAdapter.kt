/*
 * Binds episode rows in a download dialog: each row shows its one-based position, marks the row at
 * selectedPosition as selected, and picks a status icon from downloadStates, an ExoPlayer download
 * state looked up by the row's adapter position. The caller must assign downloadStates before the
 * first bind and update selectedPosition before refreshing rows.
 */
package com.zalsaro.adapter.download

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.offline.Download
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo

class DownloadEpisodeAdapter protected constructor() :
    BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(R.layout.item_dialog_episode) {

    var selectedPosition = 0
    /**
     * Keyed by adapter position, not by episode; a position with no entry yields null and falls to
     * the branch that clears the icon.
     */
    lateinit var downloadStates: Map<Int, Int>

    override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
        val numberView = holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
        val adapterPosition = holder.adapterPosition
        val selected = adapterPosition == selectedPosition
        (numberView.getView<View>(R.id.number) as TextView).isSelected = selected
        val stateView = holder.getView<ImageView>(R.id.download_icon_state)
        val downloadState = downloadStates[holder.adapterPosition]
        val visible: Boolean
        // 2 and 0: downloading, 1: paused, 3: completed
        if (downloadState == Download.STATE_DOWNLOADING || downloadState == Download.STATE_QUEUED) {
            stateView.setImageResource(R.drawable.tablet_vod_download_tag_downloading_selector)
            visible = true
        } else if (downloadState == Download.STATE_STOPPED) {
            stateView.setImageResource(R.drawable.tablet_vod_download_tag_pause_selector)
            visible = true
        } else if (downloadState == Download.STATE_COMPLETED) {
            stateView.setImageResource(R.drawable.vod_download_tag_complete)
            visible = false
        } else {
            stateView.setImageDrawable(null)
            visible = true
        }
        // Completed rows never show the icon as selected, so the complete tag keeps its plain
        // drawable even on the chosen row.
        stateView.isSelected = selected && visible
    }
}
