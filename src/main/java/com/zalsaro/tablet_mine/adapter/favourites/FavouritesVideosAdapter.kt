/*
 * Shows favourite videos with a formatted duration and hides the play icon while in edit mode.
 * selectState maps each position in data to a selection flag, and addData, startEditing and
 * stopEditing refill it with false. The getters then read the selected positions back out of it.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.FavoriteItemBinding

class FavouritesVideosAdapter :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<FavoriteItemBinding>>(R.layout.tablet_mine_item_favourites_videos) {

    /**
     * 默认状态非编辑模式
     */
    private var editMode = false

    /**
     * Flipped on each toggleSelectAll call and applied to every index; startEditing resets it.
     */
    private var allSelected = false

    /**
     * 多选，用来记录每一项的选择状态
     */
    private var selectState: HashMap<Int, Boolean> = HashMap()

    override fun convert(
        holder: BaseDataBindingHolder<FavoriteItemBinding>,
        item: FavoritesData.Content
    ) {
        val dataBinding = holder.dataBinding
        val ivPlay = holder.getView<ImageView>(R.id.play)
        holder.getView<TextView>(R.id.duration).text =
            TimeUtils.stampSecondToVideoTime(item.duration)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        dataBinding?.setContent(item)
        dataBinding?.executePendingBindings()

        checkbox.visibility = if (isEditMode()) View.VISIBLE else View.GONE
        checkbox.isChecked = selectState[holder.adapterPosition]!!
        // The checkbox and play icon are mutually exclusive: edit mode shows the checkbox and
        // hides the play icon, and normal mode does the reverse.
        ivPlay.visibility = if (isEditMode()) View.GONE else View.VISIBLE

    }

    /**
     * Resets every index, including earlier pages, so appending data drops the current selection.
     */
    override fun addData(newData: Collection<FavoritesData.Content>) {
        super.addData(newData)
        for (i in data.indices) {
            selectState[i] = false
        }
    }

    fun startEditing() {
        editMode = true
        allSelected = false
        selectState = HashMap()

        for (i in data.indices) {
            selectState[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Comma-joins the assetIds of the selected positions and trims the last comma. Positions 1 and
     * 3 selected with assetIds x and y yield "x,y", and an empty selection yields an empty string.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()

        for (key in selectState.keys) {
            Log.e(">>>>>>>>>>>>>>>", "selectState[key] = ${selectState[key]}")
            if (selectState[key] == true) {
                if (data.isEmpty()) return ""
                sb.append(data[key].assetId)
                sb.append(",")
            }
        }
        return if (sb.toString().endsWith(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else
            sb.toString()
    }

    /**
     * 获取选中内容对象
     */
    fun getSelectedItems(): List<FavoritesData.Content> {
        val selectedItems: MutableList<FavoritesData.Content> = ArrayList()
        // Returns items in the map's iteration order, which is not necessarily display order.
        for (key in selectState.keys) {
            if (selectState[key]!!) {
                selectedItems.add(data[key])
            }
        }
        return selectedItems
    }

    /**
     * 是否编辑模式
     */
    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * 停止编辑
     */
    fun stopEditing() {
        // Clearing the map and redrawing lets convert hide every checkbox and show the play icon
        // again.
        editMode = false
        selectState = HashMap()
        for (i in data.indices) {
            selectState[i] = false
        }
        notifyDataSetChanged()
    }

    fun toggleSelectAll() {
        allSelected = !allSelected
        for (i in 0 until data.size) {
            selectState[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Only an in-range position is written. Nothing is notified here, so the caller must refresh
     * the row itself.
     */
    fun setItemSelected(position: Int, isSelected: Boolean) {
        for (i in data.indices) {
            if (i == position) {
                selectState[i] = isSelected
            }
        }
    }
}
