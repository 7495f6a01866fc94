/*
 * Binds each event into its EventItemBinding, then sets the poster image and the date range text
 * by hand. LoadMoreModule gives the adapter BaseQuickAdapter's load-more support.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import app.mine.databinding.EventItemBinding
import com.alnora.mobile.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.event.EventListData

/**
 * Event cards: title and status bound from the event, poster and date range set here.
 */
class EventListAdapter :
    BaseQuickAdapter<EventListData.EventData, BaseDataBindingHolder<EventItemBinding>>(R.layout.item_event_list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<EventItemBinding>, item: EventListData.EventData) {
        holder.dataBinding?.setEvent(item)
        // Applies the bound values now rather than on the next frame, so a reused row doesn't
        // briefly show the previous event.
        holder.dataBinding?.executePendingBindings()
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
        // Both times must be positive: an effectiveTime of 0 leaves the date blank. Otherwise the
        // text is start, the event_to string and end, each as yyyy-MM-dd.
        if (item.effectiveTime > 0 && item.expiredTime > 0) {
            holder.setText(
                R.id.time,
                DateUtils.convertLongToTime(item.effectiveTime, "yyyy-MM-dd") + " " +
                    context.getString(R.string.event_to) + " " +
                    DateUtils.convertLongToTime(item.expiredTime, "yyyy-MM-dd")
            )
        } else {
            // Cleared explicitly because reused holders would keep an earlier row's dates.
            holder.setText(R.id.time, "")
        }
    }
}
