/*
 * Lists one day's schedules for a live channel and decides, row by row, whether a programme plays
 * live, plays as catch-up or cannot be chosen. The constructor's dayValue fixes the mode. setList
 * and updatePlayingPositions scan today's schedules to find the live row or the end of the
 * catch-up range. convert then turns the mode, those positions and LiveActivity.isTimeShift2()
 * into an icon, a background, a selected state and a click handler. Clicks reach the callback from
 * setOnItemClick as a position and a PlayMode, while selectSchedule and clearPlayingPosition move
 * the playing row and rebind every row.
 */
package com.zalsaro.ott.adapterDetail

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setOnSelectChangeListener
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.ott.LiveActivity
import app.analytics.PlaybackRecorder
import app.databinding2.EpgItemBinding
import app.live.playback.LivePlayAuthController.PlayMode
import skin.support.content.res.SkinCompatResources

/**
 * The adapter starts with no data; setList both supplies rows and computes the positions that
 * convert reads.
 */
class EpgInfoAdapter(dayValue: Int, private val timeUtils: TimeZoneTimeUtils) :
    BaseQuickAdapter<ChannelEpgListData.Schedule, BaseDataBindingHolder<EpgItemBinding>>(
        R.layout.item_live_catch_up, null
    ) {
    /**
     * Both icons are loaded again from the skin resources at the start of every convert, and they
     * are only read inside convert after that load.
     */
    private var playingIcon: Drawable? = null
    private var reviewIcon: Drawable? = null
    private var onItemClick: ((position: Int, playMode: PlayMode) -> Unit)? = null
    /**
     * These hold color resource IDs, not color values; convert resolves them with
     * ContextCompat.getColor each time it paints a row.
     */
    private var selectedColor: Int = R.color.transparent
    private var defaultColor: Int = R.color.transparent
    /**
     * Holds the row last picked by a click, or marked as playing during a bind, and stays -1 until
     * then. It is public, and getSelectedPosition returns the same value.
     */
    @JvmField var selectedPosition = -1
    private var mode = 0 // 0:默认， 1：回看，2：现在的时间，3：未来的时间
    /**
     * playingPosition is the row shown as playing. livePosition is the first row whose time range
     * holds the current time. catchUpEndPosition is the exclusive end of the catch-up rows when no
     * live row exists. For each, -1 means none.
     */
    private var playingPosition = -1
    private var livePosition = -1
    private var catchUpEndPosition = -1

    /**
     * Each dayValue maps to one mode: 0 gives 2, a negative value gives 1 and a positive value
     * gives 3. For example, dayValue -2 gives mode 1.
     */
    init {
        if (dayValue == 0) {
            mode = 2
        } else if (dayValue < 0) {
            mode = 1
        } else if (dayValue > 0) {
            mode = 3
        }
    }

    override fun convert(holder: BaseDataBindingHolder<EpgItemBinding>, item: ChannelEpgListData.Schedule) {
        val binding: EpgItemBinding? = holder.dataBinding
        binding?.setSchedule(item)
        binding?.executePendingBindings()

        // The drawables are fetched on each bind, so the current skin's images are used.
        playingIcon = SkinCompatResources.getDrawable(context, R.drawable.home_live_playing_icon)
        reviewIcon = SkinCompatResources.getDrawable(context, R.drawable.live_review)
        val stateIcon = holder.getView<ImageView>(R.id.epg_state_icon)
        val rlRoot = holder.getView<View>(R.id.root_view)
        // Rows are recycled, so the background and the selection are reset before the branches
        // below set them again. itemPosition is captured at this point, and the click handlers use
        // that captured value later.
        rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
        val itemPosition = holder.adapterPosition
        holder.itemView.isSelected = false
        // With time shift on, modes 1, 2 and 3 each follow their own rules. Without it, only
        // today's rows react to clicks.
        if (LiveActivity.isTimeShift2()) {
            when (mode) {
                0 -> {}
                // On a past day, the playing row gets the playing icon and no click handler. Every
                // other row offers catch-up and marks itself selected when clicked.
                1 -> {
                    rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                    if (playingPosition == itemPosition) {
                        stateIcon.visible()
                        stateIcon.loadImage(context, playingIcon!!)
                        rlRoot.setOnClickListener(null)
                        holder.itemView.isSelected = true
                    } else {
                        stateIcon.visible()
                        stateIcon.loadImage(context, reviewIcon!!)
                        rlRoot.setOnClickListener {
                            holder.itemView.isSelected = true
                            onItemClick?.invoke(itemPosition, PlayMode.CatchUp)
                            selectedPosition = itemPosition
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                    }
                }

                2 -> {

                    rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                    // The checks run in this order, so a row before catchUpEndPosition stays a
                    // catch-up row even when it is also playingPosition.
                    if (catchUpEndPosition != -1 && itemPosition < catchUpEndPosition) {
                        stateIcon.visible()
                        stateIcon.loadImage(context, reviewIcon!!)
                        rlRoot.setOnClickListener {
                            onItemClick?.invoke(itemPosition, PlayMode.CatchUp)
                            holder.itemView.isSelected = true
                            selectedPosition = itemPosition
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                    } else if (playingPosition == itemPosition) {
                        stateIcon.visible()
                        stateIcon.loadImage(context, playingIcon!!)
                        // Clicking today's playing row reports PlayMode.Live. The row is also
                        // marked selected and painted with selectedColor at bind time, not only
                        // when clicked.
                        rlRoot.setOnClickListener {
                            onItemClick?.invoke(itemPosition, PlayMode.Live)
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                        holder.itemView.isSelected = true
                        selectedPosition = itemPosition
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                    } else if (livePosition < itemPosition) {
                        // 在直播后面的直接为不可选中状态
                        stateIcon.gone()
                        // When no live row was found, livePosition is -1, so every row that is
                        // outside the catch-up range and not playing lands here. For example, with
                        // catchUpEndPosition 5, rows 0 to 4 are catch-up and clicking rows 5
                        // onward does nothing.
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                        rlRoot.setOnClickListener(object:View.OnClickListener {
                            override fun onClick(v: View?) {

                            }
                            
                        })
                    } else if (livePosition == itemPosition) {
                        // 在直播正要开始的时候,点击以后返回当前直播,但是不要设置为playingPosition
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                        stateIcon.gone()
                        rlRoot.setOnClickListener {
                            // livePosition is read again at click time, so the click returns to
                            // live only if this row is still the live row after any later rescan.
                            if (livePosition == itemPosition) {
                                onItemClick?.invoke(itemPosition, PlayMode.Live)
                                holder.itemView.isSelected = true
                                selectedPosition = itemPosition
                                rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                            }
                        }
                    } else { // 在直播之前的时间只能回看
                        stateIcon.visible()
                        stateIcon.loadImage(context, reviewIcon!!)
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                        rlRoot.setOnClickListener {
                            onItemClick?.invoke(itemPosition, PlayMode.CatchUp)
                            holder.itemView.isSelected = true
                            selectedPosition = itemPosition
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                    }
                }

                // On a future day, rows get no icon and no new click handler.
                3 -> {
                    rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                    stateIcon.gone()
                }
            }
        } else {
            // Without time shift, only mode 2 tells rows apart: catch-up rows and the playing row
            // react to clicks, and every other row has no icon and its handler cleared. Other days
            // show plain rows.
            when (mode) {
                2 -> {
                    rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                    if (catchUpEndPosition != -1 && itemPosition < catchUpEndPosition) {
                        stateIcon.visible()
                        stateIcon.loadImage(context, reviewIcon!!)
                        rlRoot.setOnClickListener {
                            onItemClick?.invoke(itemPosition, PlayMode.CatchUp)
                            holder.itemView.isSelected = true
                            selectedPosition = itemPosition
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                    } else if (playingPosition == itemPosition) {
                        stateIcon.visible()
                        stateIcon.loadImage(context, playingIcon!!)
                        rlRoot.setOnClickListener {
                            onItemClick?.invoke(itemPosition, PlayMode.Live)
                            rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                        }
                        holder.itemView.isSelected = true
                        selectedPosition = itemPosition
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, selectedColor))
                    } else {
                        rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                        stateIcon.gone()
                        rlRoot.setOnClickListener(null)
                    }
                }

                else -> {
                    rlRoot.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
                    stateIcon.gone()
                }
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The listener is set once per holder. ViewGroup passes the isSelected value set on itemView
     * down to its child views, so the title turns bold along with its row. Layouts without a title
     * view skip this.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<EpgItemBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val title = viewHolder.getViewOrNull<TextView>(R.id.title) ?: return
        // 选中时标题加粗
        title.setOnSelectChangeListener { textView, selected ->
            if (selected) {
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Positions are cleared before the null check, so a null list leaves all three at -1 and
     * returns without replacing the rows already shown.
     */
    override fun setList(list: Collection<ChannelEpgListData.Schedule>?) {
        playingPosition = -1
        livePosition = -1
        catchUpEndPosition = -1
        if (list == null) return
        // The copy keeps the iteration order of list, so the indices from withIndex below address
        // the same schedules.
        val epgList: ArrayList<ChannelEpgListData.Schedule> = ArrayList(list)

        when (mode) {
            0 -> {}
            1 -> {}
            // Only today's schedules are scanned. The first row whose date, start and end make
            // timeCompare true becomes both the playing row and the live row, and the loop stops
            // there.
            2 -> {
                for (i in list.withIndex()) {
                    val res = timeUtils.epgUtils.timeCompare(epgList[i.index].date, epgList[i.index].startTime, epgList[i.index].endTime)
                    if (res) {
                        playingPosition = i.index
                        livePosition = i.index
                        break
                    }
                }
                // Both values are still -1 here only when no row matched. catchUpEndPosition then
                // becomes one past the last row whose date and start make the two-argument
                // timeCompare true; for example, matches at rows 0 to 3 give 4.
                if (playingPosition == -1 && livePosition == playingPosition) {
                    for (i in list.withIndex()) {
                        val registerFuture = timeUtils.epgUtils.timeCompare(epgList[i.index].date, epgList[i.index].startTime)
                        if (registerFuture)
                            catchUpEndPosition = i.index + 1
                    }
                }
            }

            3 -> {}
        }

        // The positions are set before the rows reach the base adapter, so the first binds already
        // see them. The scroll uses the adapter's attached RecyclerView.
        super.setList(list)
        recyclerView.scrollToPosition(livePosition)
    }

    /**
     * Clears the positions and re-runs the scan for today on the current data. It then
     * scrolls to the live row and rebinds every row.
     */
    fun updatePlayingPositions() {
        val list = data
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {
                if (list != null) {
                    // The playing row is reset here to the live row, so any row chosen earlier
                    // through selectSchedule is dropped each time today is rescanned.
                    playingPosition = -1
                    livePosition = -1
                    catchUpEndPosition = -1
                    for (i in list.indices) {
                        val res = timeUtils.epgUtils.timeCompare(list[i].date, list[i].startTime, list[i].endTime)
                        if (res) {
                            playingPosition = i
                            livePosition = i
                            break
                        }
                    }
                    if (playingPosition == -1 && livePosition == playingPosition) {
                        for (i in list.withIndex()) {
                            val registerFuture = timeUtils.epgUtils.timeCompare(list[i.index].date, list[i.index].startTime)
                            if (registerFuture)
                                catchUpEndPosition = i.index + 1
                        }
                    }
                }
            }

            3 -> {}
        }
        recyclerView.scrollToPosition(livePosition)
        // Every row is rebound because a change of position can alter the icon and click handler
        // of any row.
        notifyDataSetChanged()
    }

    /**
     * Only one callback is kept, and a later call replaces it.
     */
    fun setOnItemClick(onItemClick: (position: Int, playMode: PlayMode) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun selectSchedule(position: Int) {
        // A position of -1 means go back to live: the playing row becomes the live row found by
        // the last scan.
        if (position == -1) {
            playingPosition = livePosition
        } else {
            playingPosition = position
        }
        // Records the playing schedule's id, or an empty string when it is null, before the rows
        // are rebound.
        PlaybackRecorder.getInstance().setProgramId(data[playingPosition]?.scheduleId ?: "")
        notifyDataSetChanged()
        recyclerView.scrollToPosition(playingPosition)
    }

    fun clearPlayingPosition() {
        // With no playing row, today's live row falls to its no-icon branch when time shift is on,
        // where a click still returns to live. When time shift is off, it falls to the plain
        // branch, where its handler is cleared.
        playingPosition = -1
        notifyDataSetChanged()
    }

}
