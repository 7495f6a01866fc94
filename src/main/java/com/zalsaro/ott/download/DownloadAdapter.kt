/*
 * Lists downloaded videos with their progress, an ExoPlayer Download state label and icon, and an
 * edit mode with a check box on each row. convert chooses the title and state display, then
 * changes the layout for finished items and, unless the list is flat, for grouped entries whose
 * episodes it counts through LitePal. Selections live in mSelectState, keyed by row position;
 * setEditMode and toggleSelectAll rebuild it, and selectedVideos maps it back to entries in
 * videos. Because mSelectState is lateinit and convert reads it, setEditMode or initSelectState
 * must run before the first bind.
 */
package com.zalsaro.ott.download

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.offline.Download
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import org.litepal.LitePal

/**
 * When flatList is true, entries with a parentId are shown as plain rows instead of grouped
 * entries with an episode count.
 */
class DownloadAdapter(
    mContext: Context,
    layoutResId: Int,
    list: MutableList<DownloadVideoInfo>,
    private val flatList: Boolean
) : BaseQuickAdapter<DownloadVideoInfo, BaseViewHolder>(layoutResId, list) {
    /**
     * Maps a row position, which is also an index into videos, to whether that row is checked.
     */
    private lateinit var mSelectState: HashMap<Int, Boolean>
    private var editMode = false
    private val mContext: Context
    /**
     * Flipped by toggleSelectAll. setEditMode resets it to false, so the next toggle selects every
     * row.
     */
    private var allSelected: Boolean = false
    val videos: MutableList<DownloadVideoInfo> = list

    /**
     * Stores the new state under the holder's current adapter position, which selectedVideos later
     * uses to look up the video.
     */
    private fun onCheckChanged(holder: BaseViewHolder, button: CompoundButton, isChecked: Boolean) {
        mSelectState[holder.adapterPosition] = isChecked
    }

    /**
     * Entering or leaving edit mode clears every selection and rebinds all rows.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        allSelected = false
        this.initSelectState()
        notifyDataSetChanged()
    }

    init {
        this.mContext = mContext
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DownloadVideoInfo) {

        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        val parentItem = holder.getView<View>(R.id.parent)
        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        val posterCover = holder.getView<View>(R.id.cover_container)
        val cover = holder.getView<ImageView>(R.id.poster_cover)
        val episodeCountTV = holder.getView<TextView>(R.id.episode_count)
        val detail = holder.getView<TextView>(R.id.detail)
        val downloadState = holder.getView<TextView>(R.id.download_state)
        val percentTV = holder.getView<TextView>(R.id.percent)

        // The float percent is truncated for both the bar and the label, so 42.7 shows as 42 and
        // "42%".
        progressBar.progress = item.percent.toInt()
        holder.setText(R.id.percent, "${item.percent.toInt()}%")

        // The episode name is preferred, and videoName is used only when it is null or empty.
        if (item.episodeName.isNullOrEmpty()) {
            holder.setText(R.id.tv_title, item.videoName)
        } else {
            holder.setText(R.id.tv_title, item.episodeName)
        }

        holder.getView<ImageView>(R.id.poster).loadImage(mContext, item.posterUrl)
        // Reset on every bind because a recycled row may have shown a grouped entry's episode
        // count.
        episodeCountTV.gone()
        cover.visible()


        when (item.state) {
            Download.STATE_QUEUED -> {
                cover.setImageResource(R.drawable.download_wait)
                downloadState.setText(mContext.getString(R.string.download_waiting))
                downloadState.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
            Download.STATE_STOPPED -> {
                cover.setImageResource(R.drawable.download_continue)
                downloadState.setText(mContext.getString(R.string.download_pause))
                downloadState.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
            Download.STATE_DOWNLOADING -> {
                cover.setImageResource(R.drawable.download_pause)
                downloadState.setText(mContext.getString(R.string.download_downloading))
                downloadState.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
            // Only the item's percent changes here. This moves it into the finished branch below,
            // which hides the state label and progress.
            Download.STATE_COMPLETED -> {
                item.percent = 100F
            }
            Download.STATE_FAILED -> {
                cover.setImageResource(R.drawable.download_fail)
                downloadState.setText(mContext.getString(R.string.download_fail))
                downloadState.setTextColor(ContextCompat.getColor(mContext, R.color.skin_color_line_bottom_only))
            }
        }

        // A negative percent shows the failure icon and label whatever the state is, for example
        // -1 with STATE_DOWNLOADING.
        if(item.percent.toInt() < 0){
            cover.setImageResource(R.drawable.download_fail)
            downloadState.setText(mContext.getString(R.string.download_fail))
            downloadState.setTextColor(ContextCompat.getColor(mContext, R.color.skin_color_line_bottom_only))
        }

        // Exact float comparison: only a percent of 100 counts as finished. The poster cover is
        // hidden only for standalone entries or in a flat list, so grouped entries keep it for the
        // episode icon.
        if (item.percent == 100F) {
            if (item.parentId.isNullOrEmpty() || this.flatList) {
                posterCover.gone()
            }
            percentTV.gone()
            detail.visible()
            downloadState.gone()
            progressBar.gone()
        } else {
            posterCover.visible()
            percentTV.visible()
            detail.gone()
            downloadState.visible()
            progressBar.visibility = View.VISIBLE
        }

        // For a grouped entry, this loads every stored DownloadVideoInfo with the same contentId
        // on each bind, and the episode count is the number of records found. The failure label
        // appears if any episode failed; otherwise the label is hidden. The cover is then set to
        // the episode icon in every case, so a failed episode shows only through the label.
        if (!item.parentId.isNullOrEmpty() && !flatList) {
            episodeCountTV.visible()
            val videos = LitePal.where("contentid=?", item.contentId.toString()).find(DownloadVideoInfo::class.java)
            var show = false
            for (video in videos) {
                if (video.state == Download.STATE_FAILED) {
                    cover.setImageResource(R.drawable.download_fail)
                    downloadState.setText(mContext.getString(R.string.download_fail))
                    downloadState.setTextColor(ContextCompat.getColor(mContext, R.color.skin_color_line_bottom_only))
                    show = true
                    break
                }
            }
            if (!show) {
                downloadState.gone()
            }
            episodeCountTV.text = videos.size.toString()
            cover.setImageResource(R.drawable.download_episode)
            detail.gone()
            percentTV.gone()
            progressBar.gone()
        }

        // Edit mode changes the row padding and shows the check box; normal mode uses the
        // three-value padding and hides the check box.
        if (this.editMode) {
            parentItem.setPadding2dp(16.0f)
            checkBox.visible()
        } else {
            parentItem.setPadding2dp(16.0f, 0.0f, 16.0f)
            checkBox.gone()
        }

        // The listener is replaced before isChecked is restored, so the callback this triggers
        // writes the same value back under this row's position and not a previously bound row's.
        // Positions with no stored entry leave the check box as it was.
        checkBox.setOnCheckedChangeListener { button, isChecked -> onCheckChanged(holder, button, isChecked) }
        val checked: Boolean?
        checked = this.mSelectState[holder.adapterPosition]
        if (checked != null) {
            checkBox.isChecked = checked
        }

    }

    /**
     * Returns the videos whose position maps to true. It iterates a HashMap, so the result order
     * is not guaranteed to follow the row order.
     */
    val selectedVideos: ArrayList<DownloadVideoInfo>
        get() {
            val videos = ArrayList<DownloadVideoInfo>()
            val iterator = this.mSelectState.keys.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (this.mSelectState.get(next)!!) {
                    videos.add(this.videos[next])
                }
            }
            return videos
        }

    /**
     * Replaces the map with a false entry for each index in videos. Items added later have no
     * entry until this runs again.
     */
    fun initSelectState() {
        mSelectState = HashMap()
        for (i in videos.indices) {
            mSelectState[i] = false
        }
    }

    fun isEditMode(): Boolean {
        return this.editMode
    }

    /**
     * Sets every position to the new allSelected value, so calls alternate between selecting all
     * rows and clearing all of them.
     */
    fun toggleSelectAll() {
        mSelectState = HashMap()
        allSelected = !allSelected
        for (i in videos.indices) {
            mSelectState[i] = allSelected
        }
        notifyDataSetChanged()
    }


}
