/*
 * Shows news-type browse history rows with a cover image and a checkbox, and tracks which rows are
 * checked for a multi-select edit mode. Selection lives in selectState, keyed by adapter position;
 * appending data and switching mode refill it with false for every index of data, so convert finds
 * a flag for each bound row. The mode methods and the select methods change those flags, and
 * getSelectedIds or getSelectedItems read them back.
 */
package com.zalsaro.tablet_mine.adapter.history

import android.view.View
import android.widget.CheckBox
import app.mine.databinding2.TordaRiaHistoryItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.TordaRiaHistoryData
import com.zalsaro.tablet_mine.R

/**
 * 资讯的历史列表适配器
 */
class WatchHistoryNewsAdapter :
    BaseQuickAdapter<TordaRiaHistoryData.Browse, BaseDataBindingHolder<TordaRiaHistoryItemBaseBinding>>(
        R.layout.tablet_mine_item_watch_history_news
    ) {

    private var editMode = false

    /**
     * Keys are indices into data, not item ids, so a flag only refers to the row at that position
     * in the current list.
     */
    var selectState = HashMap<Int, Boolean>()
    /**
     * Drives toggleSelectAll: false means the next toggle checks every row.
     */
    private var allSelected = false

    override fun convert(
        holder: BaseDataBindingHolder<TordaRiaHistoryItemBaseBinding>,
        item: TordaRiaHistoryData.Browse
    ) {
        val binding = holder.dataBinding
        val cover =
            holder.getView<RoundedImageView>(R.id.poster)


        cover.loadImage(context, item.poster)


        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // executePendingBindings applies the item's fields now rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding?.setBrowse(item)
        binding?.executePendingBindings()
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkBox.isChecked = selectState[holder.adapterPosition]!!
    }


    /**
     * Every position, old and new, is set back to false, so checks made before more data is
     * appended are cleared.
     */
    override fun addData(newData: Collection<TordaRiaHistoryData.Browse>) {
        super.addData(newData)
        for (key in data.indices) {
            selectState[key] = false
        }
    }


    fun enableEditMode() {
        editMode = true
        allSelected = false
        // The map is replaced, not cleared, so a reference to the earlier map taken from
        // selectState no longer tracks this adapter.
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
     * The first call after enableEditMode checks all rows; a second call unchecks them all.
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        for (key in data.indices) {
            selectState[key] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Joins the assetId of each checked position with commas and drops the final comma: positions
     * 1 and 3 checked, with assetIds 7 and 9, give "7,9", and no checks give "".
     */
    fun getSelectedIds(): String {
        val sb = StringBuffer()
        for (key in selectState.keys) {
            if (selectState[key] == true) {

                if (data.isNullOrEmpty()) {
                    break
                }
                sb.append(data?.get(key)?.assetId)
                sb.append(",")

            }
        }
        return if (sb.toString().endsWith(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    fun getSelectedItems(): List<TordaRiaHistoryData.Browse> {
        val list = mutableListOf<TordaRiaHistoryData.Browse>()
        for (key in selectState.keys) {
            if (selectState[key]!!) {
                list.add(data[key])
            }
        }
        return list
    }

    /**
     * Stores the flag only when position is an index of data; nothing is notified, so no row is
     * rebound.
     */
    fun setItemSelected(position: Int, isChecked: Boolean) {
        for (key in data.indices) {
            if (key == position) {
                selectState[key] = isChecked
            }
        }
    }

}
