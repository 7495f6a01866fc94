/*
 * Binds browse-history video entries into list rows and tracks which rows are ticked while an edit
 * mode is on. mSelectState maps each position to a checked flag: convert reads it, and each
 * checkbox writes back to it. setEditMode, resetSelectState and toggleSelectAll replace the map
 * wholesale before redrawing. The getSelected methods read the selected positions from that map
 * and look them up in items, so items and the map must describe the same positions.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.TordaRiaHistoryData

class HistorySmallVideoAdapter(layoutResId: Int, dataList: MutableList<TordaRiaHistoryData.Browse>) :
    BaseQuickAdapter<TordaRiaHistoryData.Browse, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {

    //编辑状态
    private var editMode = false

    //每个位置的选中状态
    lateinit var mSelectState: HashMap<Int, Boolean>

    //是否全选
    var allSelected = false
    /**
     * The list given to the constructor; positions stored in mSelectState index into it.
     */
    var items: List<TordaRiaHistoryData.Browse> = dataList

    /**
     * Turns edit mode on or off with no rows selected and select-all cleared; notifyDataSetChanged
     * makes every bound row redraw its checkbox and padding.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        allSelected = false
        resetSelectState()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TordaRiaHistoryData.Browse) {
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        val timeTextView = holder.getView<TextView>(R.id.time)
        val likeCountTextView = holder.getView<TextView>(R.id.hit_count)
        val likeCountIconView = holder.getView<View>(R.id.hit_count_icon)
        likeCountTextView.visible()
        likeCountIconView.visible()
        holder.setText(R.id.hit_count, item.hitCount.toString())

        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.duration, TimeUtils.stampSecondToVideoTime(
                item.duration
            )
        )
        holder.setText(R.id.account_name, item.nickName)
        holder.setText(R.id.comment_count, item.commentCount.toString())
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        // The time text is filled but then hidden, so it takes no space in the row.
        timeTextView.gone()
        holder.getView<ImageView>(R.id.poster).loadImage(
            context,
            item.poster
        )
        val rootView = holder.getView<View>(R.id.root_view)

        if (editMode) {
            //选择模式，去掉内间距
            rootView.setPadding2dp(16f)
            checkBox.visible()
        } else {
            rootView.setPadding2dp(16f, 0f, 16f)
            checkBox.gone()
        }

        // Setting the new listener before restoring isChecked keeps a reused checkbox from
        // updating the position it showed earlier; the restore then only rewrites the same value
        // for this position.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            mSelectState[holder.adapterPosition] = isChecked
        }
        mSelectState[holder.adapterPosition]?.let {
            checkBox.isChecked = it
        }
    }

    fun getSelectedItems(): List<TordaRiaHistoryData.Browse> {
        val temp = mutableListOf<TordaRiaHistoryData.Browse>()
        mSelectState.keys.forEach {
            if (mSelectState[it]!!) {
                temp.add(items[it])
            }
        }
        return temp
    }

    /**
     * Appends each selected asset id plus a comma and cuts off the last character, e.g. ids 3 and
     * 5 give "3,5," and then "3,5"; a buffer without a comma is returned unchanged.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()
        mSelectState.keys.forEach {
            if (mSelectState[it]!!) {
                sb.append(items[it].assetId)
                sb.append(",")
            }
        }
        return if (sb.toString().contains(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    fun getSelectedAssetIdList(): ArrayList<String> {
        val temp = ArrayList<String>()
        mSelectState.keys.forEach {
            if (mSelectState[it]!!) {
                temp.add(items[it].assetId)
            }
        }
        return temp
    }

    /**
     * Rebuilds the map with every index of items set to false, one entry per item.
     */
    fun resetSelectState() {
        mSelectState = HashMap()
        items.forEachIndexed { index, _ ->
            mSelectState[index] = false
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Flips allSelected and writes it to every index, so successive calls alternate between
     * selecting and clearing all rows.
     */
    fun toggleSelectAll() {
        mSelectState = HashMap()
        allSelected = allSelected.not()
        items.forEachIndexed { index, _ ->
            mSelectState[index] = allSelected
        }
        notifyDataSetChanged()
    }

}
