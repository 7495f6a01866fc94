/*
 * Renders one day's programme schedule for a live channel and decides, for each row, whether it is
 * highlighted, whether it shows the state icon and what a tap plays. setList and backToLive scan
 * the schedules to find the programme airing now and, when none matches, where catch-up ends.
 * convert reads those indices together with the fixed DayState and the device type, while
 * selectSchedule and clearPlayingPosition move the highlight. setOnItemClickListener must run
 * before any row is tapped, because the lateinit callback is otherwise unset.
 */
package com.zalsaro.adapter.liveFragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.PlaybackRecorder
import app.home.databinding.EpgScheduleItemBinding
import app.live.play.LivePlayController.PlayType
import com.zalsaro.common.util.DeviceTypeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setOnSelectChangeListener
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelEpgListData.Schedule
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources

class EpgInfoAdapter(
    private val timeUtils: TimeZoneTimeUtils,
    private val state: DayState
) :
    BaseQuickAdapter<Schedule, BaseDataBindingHolder<EpgScheduleItemBinding>>(R.layout.tablet_item_epg_info) {

    /**
     * 当前选中播放的位置
     */
    var playingPosition = -1
        /**
         * Only this adapter writes it, through setList, backToLive, selectSchedule and
         * clearPlayingPosition; -1 means no row is highlighted.
         */
        private set

    /**
     * 当前时间正在播放的位置
     */
    private var nowPlayingIndex = -1

    /**
     * 回看的起始点
     */
    private var catchUpStartIndex = -1

    /**
     * 条目点击回调
     */
    private lateinit var onItemClick: (position: Int, playType: PlayType) -> Unit

    /**
     * Fixed for each adapter by the constructor; only IsToday uses the now-playing and catch-up
     * indices.
     */
    enum class DayState {
        IsBefore,
        IsToday,
        IsAfter
    }

    /**
     * Written by every tap listener in convert with the tapped row's index; nothing in this class
     * reads it.
     */
    var lastClickedPosition: Int = 0

    /**
     * Binds the schedule and the adapter itself into the row, then sets selection, icon visibility
     * and the tap listener from the current indices; every branch assigns isSelected, so a
     * recycled holder never keeps an old highlight.
     */
    override fun convert(
        holder: BaseDataBindingHolder<EpgScheduleItemBinding>,
        item: Schedule
    ) {
        holder.dataBinding?.apply {
            setEpgInfoAdapter(this@EpgInfoAdapter)
            setSchedule(item)
            executePendingBindings()
        }

        holder.getView<TextView>(R.id.time)
        val stateIcon = holder.getView<ImageView>(R.id.epg_state_icon)
        val epgLayout = holder.getView<RelativeLayout>(R.id.root_view)

        //当前条目的位置
        val adapterPosition = holder.adapterPosition

        // 是否为横板布局
        if (DeviceTypeUtils.isTabletDevice(context)) {
            // Tablet layout: past days can all be replayed, today is split around the airing
            // programme, and future days are inert.
            when (state) {
                DayState.IsBefore -> {
                    // The row already playing gets a no-op listener, which replaces any tap
                    // handler a recycled holder still carries.
                    if (playingPosition == adapterPosition) {
                        holder.itemView.isSelected = true
                        stateIcon.visible()
                        epgLayout.setOnClickListener {
                            // do nothing
                        }
                    } else {
                        holder.itemView.isSelected = false
                        stateIcon.visible()
                        epgLayout.setOnClickListener {
                            // adapterPosition was captured at bind time, so the callback receives
                            // the position the row had at its last convert.
                            onItemClick(adapterPosition, PlayType.CatchUp)
                            lastClickedPosition = adapterPosition
                            holder.itemView.isSelected = true
                        }
                    }
                }

                DayState.IsToday -> {
                    // Set only when no programme matched the current time; rows before it are
                    // offered as catch-up ahead of the other checks.
                    if (catchUpStartIndex != -1 && adapterPosition < catchUpStartIndex) {
                        //之前的可回看状态
                        holder.itemView.isSelected = false
                        stateIcon.visible()
                        epgLayout.setOnClickListener {
                            onItemClick(adapterPosition, PlayType.CatchUp)
                            lastClickedPosition = adapterPosition
                            holder.itemView.isSelected = true
                        }
                    } else if (playingPosition == adapterPosition) {
                        //正在播放的条目高亮
                        holder.itemView.isSelected = true
                        stateIcon.visible()
                        epgLayout.setOnClickListener {
                            onItemClick(adapterPosition, PlayType.Live)
                            lastClickedPosition = adapterPosition
                            holder.itemView.isSelected = true
                        }
                    } else {
                        holder.itemView.isSelected = false
                        // Example: with nowPlayingIndex 3 and playingPosition 1, rows 0 and 2 get
                        // catch-up, row 1 is highlighted with a Live tap, row 3 gets a Live tap
                        // without a highlight, and rows 4 onward get no icon and no action. With
                        // nowPlayingIndex -1 this test holds for every row that the catch-up check
                        // above did not catch.
                        if (nowPlayingIndex < adapterPosition) {
                            //当前时间之后不可点击
                            LogUtil.e(">>>>>qqq", "wwwwwww")
                            stateIcon.gone()
                            epgLayout.setOnClickListener {
                                // do nothing
                            }
                        } else if (nowPlayingIndex == adapterPosition) {
                            LogUtil.e(">>>>>qqq", "eeeeeeee")
                            stateIcon.gone()
                            // Offers the airing programme as a Live tap while the highlight sits
                            // on another row.
                            if (nowPlayingIndex == adapterPosition && playingPosition != adapterPosition) {
                                //当前直播的条目可点击
                                epgLayout.setOnClickListener {
                                    onItemClick(adapterPosition, PlayType.Live)
                                    lastClickedPosition = adapterPosition
                                    holder.itemView.isSelected = true
                                }
                            }
                        } else {
                            //之前的非高亮 可点击
                            holder.itemView.isSelected = false
                            stateIcon.visible()
                            epgLayout.setOnClickListener {
                                onItemClick(adapterPosition, PlayType.CatchUp)
                                lastClickedPosition = adapterPosition
                                holder.itemView.isSelected = true
                            }
                        }
                    }
                }

                // Future programmes are unhighlighted and have no icon, and no listener is set
                // here.
                DayState.IsAfter -> {
                    holder.itemView.isSelected = false
                    stateIcon.gone()
                }
            }
        } else { // 竖屏布局
            // Phone layout: only today's playing row is highlighted, shows the icon and reacts to
            // a tap, which requests Live playback.
            when (state) {
                DayState.IsBefore, DayState.IsAfter -> {
                    holder.itemView.isSelected = false
                    stateIcon.gone()
                }

                DayState.IsToday -> {
                    if (playingPosition == adapterPosition) {
                        holder.itemView.isSelected = true
                        stateIcon.visible()
                        epgLayout.setOnClickListener {
                            onItemClick(adapterPosition, PlayType.Live)
                            lastClickedPosition = adapterPosition
                            holder.itemView.isSelected = true
                        }
                    } else {
                        holder.itemView.isSelected = false
                        stateIcon.gone()
                        epgLayout.setOnClickListener {
                            // do nothing
                        }
                    }
                }
            }
        }

    }

    /**
     * Rescans the current data the same way setList does, to put the highlight back on the
     * programme airing now, then scrolls to that row and redraws; for other day states the indices
     * are left as they are.
     */
    fun backToLive() {
        Log.e(">>>>>>>>>>>>>>>>", "setBackToLive: ",)
        val data = data
        if (state == DayState.IsToday && data != null) {
            playingPosition = -1
            nowPlayingIndex = -1
            catchUpStartIndex = -1
            for (i in data.indices) {
                if (timeUtils.epgUtils.timeCompare(
                        data[i].date,
                        data[i].startTime,
                        data[i].endTime
                    )
                ) {
                    playingPosition = i
                    nowPlayingIndex = i
                    break
                }
            }

            //bad position
            if (playingPosition == -1 && nowPlayingIndex == playingPosition) {
                // Reached only when no row matched, because both indices are set together.
                // catchUpStartIndex ends as one past the last row whose two-argument timeCompare
                // is true; for example, true for rows 0 to 4 gives 5.
                data.forEachIndexed { index, schedule ->
                    if (timeUtils.epgUtils.timeCompare(schedule.date, schedule.startTime)) {
                        catchUpStartIndex = index + 1
                    }
                }
            }
        }
        recyclerView.scrollToPosition(nowPlayingIndex)
        notifyDataSetChanged()
    }

    /**
     * Runs once for each new holder, so the selection listeners are attached once and not on every
     * bind; the callbacks receive the view and its selected flag, restyle the title and choose the
     * live or replay icon.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<EpgScheduleItemBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        val titleView = viewHolder.getViewOrNull<TextView>(R.id.title)
        titleView?.setOnSelectChangeListener(SelectedTextStyle)

        val stateIconView = viewHolder.getViewOrNull<ImageView>(R.id.epg_state_icon)
        stateIconView?.setOnSelectChangeListener { stateIcon, isSelected ->
            stateIcon.loadImage(
                stateIcon.context,
                if (isSelected) {
                    SkinCompatResources.getDrawable(context, R.drawable.tablet_live_gif)
                } else {
                    SkinCompatResources.getDrawable(context, R.drawable.tablet_live_replay)
                },
                0
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setList(list: Collection<Schedule>?) {
        // Indices are cleared first, so a null list leaves them at -1 and returns without
        // replacing the data shown.
        playingPosition = -1
        catchUpStartIndex = -1
        nowPlayingIndex = -1

        if (list == null) {
            return
        }

        // Copied into a list so that entries can be read by index, since Collection has no get.
        val data = ArrayList(list)

        if (state == DayState.IsToday) {
            // Example: schedules 0 to 4 whose three-argument timeCompare first returns true at 2
            // give playingPosition and nowPlayingIndex 2 and leave catchUpStartIndex at -1.
            for (i in list.indices) {
                if (timeUtils.epgUtils.timeCompare(
                        data[i].date,
                        data[i].startTime,
                        data[i].endTime
                    )
                ) {
                    playingPosition = i
                    nowPlayingIndex = i
                    break
                }
            }

            //bad position
            if (playingPosition == -1 && nowPlayingIndex == playingPosition) {
                list.forEachIndexed { index, schedule ->
                    if (timeUtils.epgUtils.timeCompare(schedule.date, schedule.startTime)) {
                        catchUpStartIndex = index + 1
                    }
                }
            }
        }

        // Indices are computed before super.setList, so the rows bound after the data change
        // already see them.
        super.setList(list)
    }

    /**
     * Must be called before the first tap, because the lateinit field throws
     * UninitializedPropertyAccessException if a listener fires while it is unset.
     */
    fun setOnItemClickListener(onItemClick: (position: Int, playType: PlayType) -> Unit) {
        this.onItemClick = onItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectSchedule(id: Int) {
        // -1 returns the highlight to the airing programme, and any other value is used as a row
        // index without a bounds check; for example, 7 in a five-row list highlights nothing and
        // records an empty programme id.
        playingPosition = if (id == -1) {
            nowPlayingIndex
        } else {
            id
        }
        PlaybackRecorder.getInstance().setProgramId(data.getOrNull(playingPosition)?.scheduleId ?: "")
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearPlayingPosition() {
        // Removes the highlight but keeps the now-playing and catch-up indices, so
        // selectSchedule(-1) can restore it.
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * One stateless instance shared by the title of every holder: selected gives bold text in the
     * theme colour, unselected gives regular text in the main text colour.
     */
    object SelectedTextStyle : (TextView, Boolean) -> Unit {
        override fun invoke(view: TextView, selected: Boolean) {
            if (selected) {
                // 当前item被选中
                view.setTextColor(ContextCompat.getColor(view.context, R.color.theme_color))
                view.typeface = Typeface.DEFAULT_BOLD
            } else {
                // 当前item未被选中
                view.setTextColor(ContextCompat.getColor(view.context, R.color.main_text_color))
                view.typeface = Typeface.DEFAULT
            }
        }
    }
}
