/*
 * Binds quality options for a download dialog and marks the row at selectedPosition as selected;
 * showIconState decides whether the per-row icon is also driven by that selection.
 */
package com.zalsaro.adapter.download

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.home.R

class DownloadQualityAdapter :
    BaseQuickAdapter<PlayAuthData.PlayUrl, BaseViewHolder>(R.layout.item_dialog_quality) {

    var showIconState = false
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PlayAuthData.PlayUrl) {
        holder.setText(R.id.quality_name, item.qualityName)
        val selected = selectedPosition == holder.adapterPosition
        // When showIconState is false the icon is shown only on the selected row; when true only
        // the name's selected state changes and the icon view is left as it is.
        if (!showIconState) {
            (holder.getView<View>(R.id.quality_name) as TextView).isSelected = selected
            holder.getView<View>(R.id.download_icon_state).apply {
                visibility = if (selected) View.VISIBLE else View.GONE
                isSelected = selected
            }
        } else {
            (holder.getView<View>(R.id.quality_name) as TextView).isSelected = selected
        }
    }
}
