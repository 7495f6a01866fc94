/*
 * Binds each event to a grid cell. It sets the data-binding variable and applies it at once, loads
 * the tablet poster into the poster view, and writes the date range. LoadMoreModule supplies the
 * load-more support that the list activity configures with its custom footer view.
 */
package com.zalsaro.event

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.event.EventListData

import app.home.databinding.EventItemBaseBinding

class TabletEventListAdapter :
    BaseQuickAdapter<EventListData.EventData, BaseDataBindingHolder<EventItemBaseBinding>>(R.layout.tablet_item_event_list),
    LoadMoreModule {
    /**
     * Cells are recycled, so every view must be set on each call; this is why the else branch
     * clears the time text.
     */
    override fun convert(holder: BaseDataBindingHolder<EventItemBaseBinding>, item: EventListData.EventData) {

        with(holder.dataBinding) {
            this?.setEvent(item)
        }
        // executePendingBindings applies the binding now, not on the next frame, so the cell shows
        // this item's values as soon as it is bound.
        holder.dataBinding?.executePendingBindings()

        holder.getView<ImageView>(R.id.poster).loadImage(
            context = context,
            path = item.padHorpic,
            placeHolder = R.drawable.placeholder_1372x560
        )
        // The time text is only filled when both timestamps are positive; otherwise it is cleared.
        if (item.effectiveTime > 0 && item.expiredTime > 0) {
            // The text is the start date, the event_to string and the end date, joined by single
            // spaces and with both dates formatted as yyyy-MM-dd.
            holder.setText(R.id.time,
                DateUtils.convertLongToTime(item.effectiveTime,"yyyy-MM-dd") + " " + context.getString(R.string.event_to) + " " + DateUtils.convertLongToTime(item.expiredTime,"yyyy-MM-dd"))
        } else {
            holder.setText(R.id.time, "")
        }
    }

}
