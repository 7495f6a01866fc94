/*
 * Renders a row of season titles in which one entry is highlighted as selected, with bold text and
 * a visible underline. The selection lives in selectedPosition, which starts at -1 for no explicit
 * choice. refresh stores a new position and redraws every row, and getSelectedPosition maps -1 to
 * 0 so callers always get a usable index.
 */
package com.zalsaro.adapter.vod

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodSeasonData

class TabletSeasonAdapter(layoutResId: Int, data: MutableList<VodSeasonData.SeasonsDetail.Content>) :
    BaseQuickAdapter<VodSeasonData.SeasonsDetail.Content, BaseViewHolder>(layoutResId, data) {

    private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: VodSeasonData.SeasonsDetail.Content) {
        val textView = holder.getView<TextView>(R.id.condition)
        val view = holder.getView<View>(R.id.line)
        textView.text = item.title
        if (selectedPosition == holder.adapterPosition) {
            textView.isSelected = true
            textView.typeface = Typeface.DEFAULT_BOLD
            view.isVisible = true
        } else {
            textView.isSelected = false
            textView.typeface = Typeface.DEFAULT
            view.isVisible = false
            // With no explicit choice, the first row is shown selected and bold but, unlike a
            // chosen row, without the underline.
            if (selectedPosition == -1 && holder.adapterPosition == 0) {
                textView.isSelected = true
                textView.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    fun getSelectedPosition(): Int {
        return if (selectedPosition == -1) {
            0
        } else {
            selectedPosition
        }
    }


    fun refresh(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
