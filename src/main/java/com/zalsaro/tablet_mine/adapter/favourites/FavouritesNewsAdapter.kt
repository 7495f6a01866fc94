/*
 * Shows favourite news items through data binding and adds a multi-select edit mode. Selection
 * lives in selectState, keyed by position in data. convert reads that map for every bound row, so
 * addData, startEditing and stopEditing each refill it with false for every index. toggleSelectAll
 * and setItemSelected change entries, and getSelectedAssetIds and getSelectedItems read them back
 * by position.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.BaseFavoritesItemBinding

class FavouritesNewsAdapter :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<BaseFavoritesItemBinding>>(R.layout.tablet_mine_item_favourites_news) {
    /**
     * 默认状态非编辑模式
     */
    private var editMode = false

    /**
     * Flag that toggleSelectAll applies to every row; startEditing sets it back to false.
     */
    private var allSelected = false

    /**
     * 多选，用来记录每一项的选择状态
     */
    private var selectState: HashMap<Int, Boolean> = HashMap()

    override fun convert(
        holder: BaseDataBindingHolder<BaseFavoritesItemBinding>,
        item: FavoritesData.Content
    ) {
        val dataBinding = holder.dataBinding
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        dataBinding?.setContent(item)
        dataBinding?.executePendingBindings()

        checkbox.visibility = if (isEditMode()) View.VISIBLE else View.GONE
        // Looks the flag up by current adapter position, so the map needs an entry for that index.
        checkbox.isChecked = selectState[holder.adapterPosition]!!

    }

    /**
     * Rewrites every index, not only the new ones, so loading another page clears any selection
     * made so far.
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
     * Joins the assetId of each selected position with commas, in the map's iteration order, and
     * trims the final comma. For example, positions 0 and 2 with assetIds a and c give "a,c", and
     * no selection gives an empty string.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()

        for (key in selectState.keys) {
            Log.e(">>>>>>>>>>>>>>>", "selectState[key] = ${selectState[key]}")
            if (selectState[key] == true) {
                if (data.isEmpty()) return ""
                Log.e(">>>>>>>>>>>>>>>", "assetId = ${data[key].assetId}")
                Log.e(">>>>>>>>>>>>>>>", "contentId = ${data[key].contentId}")
                sb.append(data[key].assetId)
                sb.append(",")

            }
        }
        var str: String
        if (sb.toString().endsWith(",")) {
            str = sb.toString().substring(0, sb.toString().length - 1)
            Log.e(">>>>>>>>>>>>>>>", "sb.toString().substring(0, sb.toString().length - 1) = $str")
            str = sb.toString().substring(0, sb.toString().length - 1)
        } else
            str = sb.toString()
        return str
    }
    /**
     * 获取选中内容对象
     */
    fun getSelectedItems(): List<FavoritesData.Content> {
        // Collects the selected items by position, in the map's iteration order.
        val selectedItems: MutableList<FavoritesData.Content> = ArrayList()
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
        // Leaves edit mode with a fresh all-false map and redraws so the checkboxes are hidden.
        editMode = false
        selectState = HashMap()
        for (i in data.indices) {
            selectState[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * startEditing resets allSelected; each call flips it and applies it to every index.
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        for (i in 0 until data.size) {
            selectState[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Writes only when position is an index of data, so an out-of-range position is ignored. No
     * notify call follows, so the row is not redrawn here.
     */
    fun setItemSelected(position: Int, isSelected: Boolean) {
        for (i in data.indices) {
            if (i == position) {
                selectState[i] = isSelected
            }
        }
    }
}
