package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.alnora.mobile.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.FavoritesData.Content

/**
 * Favourited VOD or live items. A type of "vod" shows the title, any other the channel name. In
 * edit mode each row shows a checkbox whose state is kept per position.
 */
class FavoritesAdapter(
    layoutResId: Int,
    private val items: MutableList<Content>,
    private val type: String,
) : BaseQuickAdapter<Content, BaseViewHolder>(layoutResId, items), LoadMoreModule {

    private var selectState = HashMap<Int, Boolean>()
    private var editMode = false
    private var allSelected = false

    override fun convert(holder: BaseViewHolder, item: Content) {
        val box = holder.getView<CheckBox>(R.id.checkbox)
        val parent = holder.getView<View>(R.id.parent)
        holder.setText(R.id.tv_title, if (type == "vod") item.title.ifEmpty { item.name } else item.channelName.ifEmpty { item.name })
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
        holder.getView<View>(R.id.detail).visibility = View.INVISIBLE
        if (editMode) {
            parent.setPadding2dp(16f)
            box.visible()
        } else {
            parent.setPadding2dp(16f, 0f, 16f)
            box.gone()
        }
        box.setOnCheckedChangeListener(null)
        box.isChecked = selectState[holder.adapterPosition] == true
        box.setOnCheckedChangeListener { _, isChecked ->
            selectState[holder.adapterPosition] = isChecked
        }
    }

    /** Clears every selection. */
    fun initSelection() {
        selectState = HashMap()
        allSelected = false
    }

    fun isEditMode() = editMode

    /** Entering or leaving edit mode clears the selection. */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        initSelection()
        notifyDataSetChanged()
    }

    /** Checks every row, or clears them all when everything was already checked. */
    fun selectAll() {
        allSelected = !allSelected
        items.indices.forEach { selectState[it] = allSelected }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<Content> =
        items.indices.filter { selectState[it] == true }.map { items[it] }

    fun getSelectedContents(): List<Content> = getSelectedItems()

    /** The assetIds of the checked rows, joined with commas. */
    fun getSelectedIds(): String = getSelectedItems().joinToString(",") { it.assetId }
}
