/*
 * Binds phone area codes into a list with one selected row. convert shows the check icon and
 * background only on the row whose adapter position equals selectedPosition. While binding that
 * row it also saves the row's area name and code through UserInfoUtils, so the saved value follows
 * whichever selected row was bound last.
 */
package com.zalsaro.tablet_mine.adapter

import android.view.View
import android.widget.ImageView
import app.mine.databinding2.AbstractAreaCodeItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.tablet_mine.R

class AreaAdapter :
    BaseQuickAdapter<AreaData.PhoneAreaCode, BaseDataBindingHolder<AbstractAreaCodeItemBinding>>(
        R.layout.tablet_mine_item_area
    ) {

    /**
     * Starts at 0, so the first row is drawn as selected until a setter changes it.
     */
    private var selectedPosition: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<AbstractAreaCodeItemBinding>,
        item: AreaData.PhoneAreaCode,
    ) {
        val binding = holder.dataBinding
        binding?.setArea(item)
        binding?.executePendingBindings()
        val selectedIcon = holder.getView<ImageView>(R.id.selected_icon)
        val selectedBg = holder.getView<ImageView>(R.id.selected_background)

        if (selectedPosition == holder.adapterPosition) {
            selectedIcon.visibility = View.VISIBLE
            selectedBg.visibility = View.VISIBLE
            // Stored as the name, one space, then the code. This runs on every bind of the
            // selected row, not only when the selection changes.
            UserInfoUtils.saveFullAreaCode(item.areaName + " " + item.phoneAreaCode)
        } else {
            selectedIcon.visibility = View.GONE
            selectedBg.visibility = View.GONE
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinds every row, so the old row loses its marks and the new one gains them and is
        // saved.
        notifyDataSetChanged()
    }

    fun setSelectedPositionWithoutNotify(selectedPosition: Int) {
        // Only stores the position; rows show it, and the code is saved, once they are next bound.
        this.selectedPosition = selectedPosition
    }
}
