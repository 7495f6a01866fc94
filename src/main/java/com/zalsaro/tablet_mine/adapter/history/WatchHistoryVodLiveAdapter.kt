/*
 * Shows both on-demand and live watch-history entries in one list, choosing per item whether to
 * show an episode label, a live indicator and a percentage of playback progress. Like the other
 * history lists, it keeps a checkbox selection keyed by adapter position in selectState, refilled
 * with false for every index of data when data is appended or edit mode changes. Selected entries
 * are read back as items or as a comma-joined id string that uses contentId, or scheduleId when
 * contentId is missing.
 */
package com.zalsaro.tablet_mine.adapter.history

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.mine.databinding2.WatchHistoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.tablet_mine.R
import java.text.DecimalFormat

/**
 * 点播和直播的历史列表适配器，二合一
 */
class WatchHistoryVodLiveAdapter :
    BaseQuickAdapter<WatchHistoryData.Content, BaseDataBindingHolder<WatchHistoryItemBinding>>(
        R.layout.tablet_mine_item_watch_history
    ) {

    private var editMode = false

    /**
     * Keys are positions in data; every bound position needs an entry because convert reads it
     * with a non-null assertion.
     */
    var selectState = HashMap<Int, Boolean>()
    private var allSelected = false

    override fun convert(
        holder: BaseDataBindingHolder<WatchHistoryItemBinding>,
        item: WatchHistoryData.Content
    ) {
        val binding = holder.dataBinding
        val episodeTv = holder.getView<TextView>(R.id.episode)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        binding?.setContent(item)
        binding?.executePendingBindings()
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkBox.isChecked = selectState[holder.adapterPosition]!!

        // Any type other than "vod" is treated as live here: the episode label is hidden and
        // playing_img is shown.
        if (item.type == "vod") {
            holder.getView<View>(R.id.playing_img).gone()
            if (item.templateModel == "TVSERIES") {

                episodeTv.visible()

                // A TVSERIES item with every episode out gets the full-set label with
                // episodeTotal; otherwise the label shows the latest episode number,
                // episodeUpdated.
                if (item.episodeUpdated == item.episodeTotal) { //全集
                    episodeTv.text =
                        context.getString(R.string.live_related_item_all_episode) + item.episodeTotal + context.getString(
                            R.string.live_related_item_episode
                        )
                } else { //最新集
                    episodeTv.text =
                        context.getString(R.string.live_related_item_new_episode) + item.episodeUpdated + context.getString(
                            R.string.live_related_item_episode
                        )

                }
            } else {
                episodeTv.gone()
            }
        } else {
            episodeTv.gone()
            holder.getView<View>(R.id.playing_img).visible()
        }
        try {
            val progress = item.playProgress
            val duration = item.duration
            // The progress group stays hidden for unstarted items (progress 0), finished items
            // (progress at or past duration), TVSERIES and VARIETY items and live items, so only a
            // partly watched single video shows a percentage.
            if (progress == 0f
                || (progress >= duration)
                || item.templateModel == "TVSERIES"
                || item.templateModel == "VARIETY"
                || item.type == "live"
            ) {
                holder.setGone(R.id.playProgressGroup, true)
            } else {
                holder.setGone(R.id.playProgressGroup, false)
                // Percentage is progress / duration × 100 with one decimal place: progress 45 of
                // duration 180 gives 0.25 × 100, shown as "25.0%", and 50 of 150 gives "33.3%".
                holder.setText(
                    R.id.playProgress,
                    DecimalFormat("##0.0").format(
                        progress.div(duration).times(100)
                    ) + "%"
                )
            }
        } catch (e: NumberFormatException) {
            LogUtil.e("RecordingAdapter", e.message)
        }
    }

    /**
     * Resets every position, not only the appended ones, so existing checks are cleared.
     */
    override fun addData(newData: Collection<WatchHistoryData.Content>) {
        super.addData(newData)
        for (key in data.indices) {
            selectState[key] = false
        }
    }

    fun enableEditMode() {
        editMode = true
        allSelected = false
        selectState = HashMap()
        for (key in data.indices) {
            selectState[key] = false
        }
        notifyDataSetChanged()
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun disableEditMode() {
        editMode = false

        selectState = HashMap()
        for (key in data.indices) {
            selectState[key] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Alternates between checking and unchecking all rows; enableEditMode sets the start so the
     * first toggle checks everything.
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        for (key in data.indices) {
            selectState[key] = allSelected
        }
        notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        val sb = StringBuffer()
        for (key in selectState.keys) {
            Log.e(">>>>>>>>>>>>>>>", "selectState[key] = ${selectState[key]}")
            if (selectState[key] == true) {

                if (data.isNullOrEmpty()) {
                    break
                }

                // contentId is used when it is non-empty; when it is null or empty the entry's
                // scheduleId is used instead.
                val useScheduleId =
                    data?.get(key)?.contentId.isNullOrEmpty()

                sb.append(if (useScheduleId) data?.get(key)?.scheduleId else data?.get(key)?.contentId)
                sb.append(",")

            }
        }
        // Drops the trailing comma: ids "a" and "b" produce "a,b", and no checked rows produce "".
        return if (sb.toString().endsWith(",")) {
            sb.toString().substring(0, sb.toString().length - 1)

        } else {
            sb.toString()
        }
    }

    fun getSelectedItems(): List<WatchHistoryData.Content> {
        val list = mutableListOf<WatchHistoryData.Content>()
        for (key in selectState.keys) {
            if (selectState[key]!!) {
                list.add(data[key])
            }
        }
        return list
    }

    /**
     * Only an index of data is stored; nothing is notified, so no row is redrawn.
     */
    fun setItemSelected(position: Int, isChecked: Boolean) {
        for (key in data.indices) {
            if (key == position) {
                selectState[key] = isChecked
            }
        }
    }

}
