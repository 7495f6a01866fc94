/*
 * Binds watch-history rows for either on-demand or live content and tracks which rows are ticked
 * for bulk actions. Selection lives in mSelectState, a map from adapter position to a checked
 * flag. convert writes that map and restores ticks from it. The getSelected methods read it back,
 * using each position as an index into items. resetSelectStates, setEditMode or toggleSelectAll
 * must run before the first bind, since they create the map, and the last two also redraw every
 * row.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.WatchHistoryData.Content
import java.text.DecimalFormat

class HistoryVodLiveAdapter(
    layoutResId: Int,
    dataList: MutableList<Content>,
    private val type: String,
) : BaseQuickAdapter<Content, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
    /**
     * The same list the base adapter was given; selection keys are positions in it, so rows must
     * not shift between ticking and reading the selection.
     */
    var items = dataList
    /**
     * Keyed by adapter position; lateinit, so reading it before resetSelectStates, setEditMode or
     * toggleSelectAll throws.
     */
    private lateinit var mSelectState: HashMap<Int, Boolean>

    private var editMode = false

    var selectAll = false
    /**
     * Entering or leaving edit mode clears every tick and the select-all flag, so each edit
     * session starts with nothing selected.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        selectAll = false
        resetSelectStates()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Content) {
        val box = holder.getView<CheckBox>(R.id.checkbox)
        val parent = holder.getView<View>(R.id.parent)
        val poster = holder.getView<ImageView>(R.id.poster)
        // type "vod" shows playName and poster and later yields contentId; any other value shows
        // channelName and logo and yields scheduleId.
        if (type == "vod") {
            holder.setText(R.id.tv_title, item.playName)
            poster.loadImage(context, item.poster)
        } else {
            holder.setText(R.id.tv_title, item.channelName)
            poster.loadImage(context, item.logo)
        }

        // Edit mode shows the checkbox and changes the row padding; otherwise the box is removed
        // from the layout.
        if (editMode) {
            parent.setPadding2dp(16f)
            box.visible()
        } else {
            parent.setPadding2dp(16f, 0f, 16f)
            box.gone()
        }

        try {
            val hasWatched = context.getString(R.string.watch_history_watched)
            val progress = item.playProgress
            val duration = item.duration
            // Progress shows only when it is non-zero and the item is not a series, variety or
            // live entry. For example, progress 30 and duration 120 give 25.0, shown as 25.0%
            // followed by the watched text. A result of 100 or more, including the Infinity from a
            // zero duration, shows the watched text alone.
            if (progress != 0.toFloat() && item.templateModel != "TVSERIES" && item.templateModel != "VARIETY" && item.type != "live") {
                holder.getView<View>(R.id.detail).visibility = View.VISIBLE
                val percent = progress / duration * 100
                if (percent >= 100) {
                    holder.setText(R.id.detail, hasWatched)
                } else {
                    holder.setText(R.id.detail, "${DecimalFormat("##0.0").format(percent)}%$hasWatched")
                }
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                holder.getView<View>(R.id.detail).visibility = View.INVISIBLE
            }
        } catch (e: NumberFormatException) {
            LogUtil.e("RecordingAdapter", e.message)
        }

        // The listener is replaced before the saved state is applied. A recycled box's old
        // listener therefore cannot write this row's tick into its former position, and setting
        // isChecked below only writes the same value back.
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            mSelectState[holder.adapterPosition] = isChecked
        }
        val selectState = mSelectState[holder.adapterPosition]
        if (selectState != null) {
            box.isChecked = selectState
        }
    }

    fun getSelectedItems(): List<Content> {
        val itemsInner = mutableListOf<Content>()
        for (index in mSelectState.keys) {
            if (mSelectState[index]!!) {
                itemsInner.add(items[index])
            }
        }
        return itemsInner
    }

    /**
     * Each selected row adds two entries, its contentId for vod or scheduleId otherwise, then its
     * assetId. Entries are joined by commas and the trailing comma is dropped. For example, two
     * vod rows a/x and b/y give "a,x,b,y" in the map's key order.
     */
    fun getSelectedIdsText(): String {
        val sb = StringBuffer()
        for (index in mSelectState.keys) {
            if (mSelectState[index]!!) {
                if (type == "vod") {
                    sb.append(items[index].contentId).append(",")
                } else {
                    sb.append(items[index].scheduleId).append(",")
                }
                sb.append(items[index].assetId).append(",")
            }
        }
        return if (sb.toString().endsWith(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    /**
     * Unlike getSelectedIdsText, only contentId or scheduleId is collected, one per selected row.
     */
    fun getSelectedIds(): ArrayList<String> {
        val itemsInner = arrayListOf<String>()
        for (index in mSelectState.keys) {
            if (mSelectState[index]!!) {
                if (type == "vod") {
                    itemsInner.add(items[index].contentId)
                } else {
                    itemsInner.add(items[index].scheduleId)
                }
            }
        }
        return itemsInner
    }

    fun resetSelectStates() {
        mSelectState = hashMapOf()
        items.indices.forEach {
            mSelectState[it] = false
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Flips selectAll and writes it to every position, so after a reset the first call ticks all
     * rows and the next clears them all.
     */
    fun toggleSelectAll() {
        mSelectState = hashMapOf()
        selectAll = !selectAll
        items.indices.forEach {
            mSelectState[it] = selectAll
        }
        notifyDataSetChanged()
    }
}
