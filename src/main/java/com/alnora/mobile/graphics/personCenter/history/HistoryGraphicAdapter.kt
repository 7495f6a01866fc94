/*
 * Binds browsing-history graphic items into one of two row layouts and keeps a per-row selection
 * for edit mode. convert writes the text fields, shows the checkbox only when editMode is set, and
 * restores it from mSelectState, which its listener keeps current by adapter position. The
 * lateinit map is assigned only by setEditMode, resetSelectState and toggleSelectAll, so one of
 * them must run before binding or querying selections. The getters turn the true entries into
 * items, a comma-joined id string or an id list.
 */
package com.alnora.mobile.graphics.personCenter.history

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.TordaRiaHistoryData
import mobile.graphics.history.HistoryGraphicItem

class HistoryGraphicAdapter(private val dataList: MutableList<HistoryGraphicItem>) :
    BaseMultiItemQuickAdapter<HistoryGraphicItem, BaseViewHolder>(dataList) {

    /**
     * Reset methods key by dataList index and the listener keys by adapter position; the getters
     * index dataList with each key as is.
     */
    private lateinit var mSelectState: HashMap<Int, Boolean>// 设置子条目的选择状态  K=这个条目的position  V=是否选中
    private var editMode: Boolean = false
    /**
     * resetSelectState clears it together with the map, so after any reset the next
     * toggleSelectAll selects every row.
     */
    private var allSelected: Boolean = false

    init {
        // Type 0 maps to the single-image layout and type 1 to the three-poster layout; other
        // types get text but no images.
        addItemType(0, R.layout.item_news_graphic_normal_one_pic)
        addItemType(1, R.layout.item_news_graphic_normal_multiple_pic)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryGraphicItem) {
        val itemChildCheckBox = holder.getView<CheckBox>(R.id.checkbox)
        val rootLayout = holder.getView<View>(R.id.root_view)

        val browse = item.contentInfo
        holder.setText(R.id.tv_title, browse.title)
        holder.setText(R.id.account_name, browse.nickName)
        holder.setText(R.id.comment_count, "${browse.commentCount}")
        holder.setText(R.id.time, TimeUtils.timeAnalysis(browse.createTime, context))

        // 是否是编辑模式
        if (editMode) {
            rootLayout.setPadding2dp(left = 16f)
            itemChildCheckBox.visible()
        } else {
            rootLayout.setPadding2dp(left = 16f, top = 0f, right = 16f)
            itemChildCheckBox.gone()
        }

        // Setting the listener before restoring isChecked means the restore fires this row's
        // listener, writing back the same value, instead of one left from the view's previous row.
        itemChildCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mSelectState[holder.adapterPosition] = isChecked
        }

        // 当子条目可见时，重新设置它的状态
        val isSelected = mSelectState[holder.adapterPosition]
        // With no entry for this position, for example an item added after the reset, the checkbox
        // keeps the state the recycled view had.
        if (isSelected != null) {
            itemChildCheckBox.isChecked = isSelected
        }

        when (item.itemType) {
            0 -> { // 加载单图片
                val poster = holder.getView<ImageView>(R.id.poster)
                val images: List<String>? = browse.images

                // A null or empty list hides the poster; otherwise only the first image is loaded.
                if (images.isNullOrEmpty()) {
                    poster.visibility = View.GONE
                } else {
                    poster.visibility = View.VISIBLE
                    poster.loadImage(context, images[0], 0)
                }
            }
            1 -> { // 加载多图片
                loadPosters(holder, browse)
            }
        }
    }

    fun getSelectedItems(): List<HistoryGraphicItem> {
        val newList: MutableList<HistoryGraphicItem> = ArrayList()
        for (key in mSelectState.keys) {
            // Keys come from the map, so the !! lookup always finds a value.
            if (mSelectState[key]!!) {
                newList.add(dataList[key])
            }
        }
        return newList
    }

    /**
     * Each selected id is followed by a comma, which is cut at the end, e.g. a and c build "a,c,"
     * and return "a,c"; no selection returns an empty string.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()
        for (key in mSelectState.keys) {
            if (mSelectState[key]!!) {
                sb.append(dataList[key].contentInfo.assetId)
                    .append(",")
            }
        }
        return if (sb.contains(",")) {
            sb.substring(0, sb.length - 1)
        } else {
            sb.toString()
        }
    }

    fun getSelectedAssetIdList(): ArrayList<String> {
        val newList = ArrayList<String>()
        for (key in mSelectState.keys) {
            if (mSelectState[key]!!) {
                newList.add(dataList[key].contentInfo.assetId)
            }
        }
        return newList
    }


    private fun loadPosters(holder: BaseViewHolder, browse: TordaRiaHistoryData.Browse) {
        val poster1 = holder.getView<ImageView>(R.id.poster1)
        val poster2 = holder.getView<ImageView>(R.id.poster2)
        val poster3 = holder.getView<ImageView>(R.id.poster3)
        val images = browse.images
        // INVISIBLE, unlike GONE, keeps each slot's space in the layout while clearing posters
        // left from a recycled row.
        poster1.visibility = View.INVISIBLE
        poster2.visibility = View.INVISIBLE
        poster3.visibility = View.INVISIBLE
        images?.let {
            // Only indices 0 to 2 fill posters, so any further images are ignored. Posters without
            // an image stay hidden.
            for (index in images.indices) {
                when (index) {
                    0 -> {
                        poster1.loadImage(context, images[index], R.drawable.placeholder_banner_1500x840)
                        poster1.visibility = View.VISIBLE
                    }
                    1 -> {
                        poster2.loadImage(context, images[index], R.drawable.placeholder_banner_1500x840)
                        poster2.visibility = View.VISIBLE
                    }
                    2 -> {
                        poster3.loadImage(context, images[index], R.drawable.placeholder_banner_1500x840)
                        poster3.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Discards all selections and redraws every row so checkboxes follow the new mode.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        resetSelectState()
        notifyDataSetChanged()
    }

    /**
     * Only rebuilds the state; it does not notify the adapter, so callers redraw if needed.
     */
    fun resetSelectState() {
        allSelected = false
        mSelectState = HashMap()
        for (i in dataList.indices) {
            mSelectState[i] = false
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Alternates between selecting and clearing all rows, e.g. with three items the map becomes
     * {0=true, 1=true, 2=true}, then all false on the next call.
     */
    fun toggleSelectAll() {
        mSelectState = HashMap()
        allSelected = !allSelected
        for (i in dataList.indices) {
            mSelectState[i] = allSelected
        }
        notifyDataSetChanged()
    }
}
