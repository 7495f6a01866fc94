/*
 * Shows favourite VOD and live entries with a poster, an episode label for series and a live
 * indicator. It also has the same position-keyed multi-select as the other favourite lists.
 * convert reads selectState for every bound row, so addData, startEditing and stopEditing refill
 * it with false for each index. getSelectedIds returns the content id of each selected entry, or
 * its schedule id where the content id is missing.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.FavoritesItemBaseBinding

class FavouritesVodLiveAdapter :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<FavoritesItemBaseBinding>>(R.layout.tablet_mine_item_favourites) {

    /**
     * 默认状态非编辑模式
     */
    private var editMode = false

    /**
     * Flipped by toggleSelectAll; startEditing sets it back to false.
     */
    private var allSelected = false

    /**
     * 多选，用来记录每一项的选择状态
     */
    private var selectState: HashMap<Int, Boolean> = HashMap()

    /**
     * Sets flags to false for keys 0 up to the map's size without calling notify, so visible
     * checkboxes keep their state until the next bind.
     */
    fun clearSelection() {
        for (i in 0 until selectState.keys.size) {
            selectState[i] = false
        }
    }

    /**
     * Rewrites every index, so appending data also clears the existing selection.
     */
    override fun addData(newData: Collection<FavoritesData.Content>) {
        super.addData(newData)
        for (i in data.indices) {
            selectState[i] = false
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<FavoritesItemBaseBinding>,
        item: FavoritesData.Content
    ) {
        val dataBinding = holder.dataBinding
        val ivContent = holder.getView<RoundedImageView>(R.id.poster)
        val tvEpisode = holder.getView<TextView>(R.id.episode)

        ivContent.loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)

        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        dataBinding?.setFavoritesContent(item)
        dataBinding?.executePendingBindings()

        checkbox.visibility = if (isEditMode()) View.VISIBLE else View.GONE
        checkbox.isChecked = selectState[holder.adapterPosition]!!

        // Only type "vod" hides the live indicator; every other type shows it and hides the
        // episode label.
        if (item.type == "vod") {
            holder.getView<View>(R.id.playing_img).gone()
            // Series show an episode label. When episodeUpdated equals episodeTotal, for example
            // 12 and 12, it reads the all-episodes prefix, then 12, then the episode suffix. With
            // 8 of 12, it reads the new-episode prefix, then 8, then the suffix.
            if (item.templateModel == "TVSERIES") {
                tvEpisode.visible()
                if (item.episodeUpdated == item.episodeTotal) {
                    tvEpisode.text =
                        context.getString(R.string.live_related_item_all_episode) + item.episodeTotal + context.getString(
                            R.string.live_related_item_episode
                        )
                } else {
                    tvEpisode.text =
                        context.getString(R.string.live_related_item_new_episode) + item.episodeUpdated + context.getString(
                            R.string.live_related_item_episode
                        )
                }
            } else {
                tvEpisode.gone()
            }


        } else {
            tvEpisode.gone()
            holder.getView<View>(R.id.playing_img).visible()
        }

    }

    /**
     * 开启编辑模式
     */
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
     * 获取内容id
     */
    fun getSelectedIds(): String {
        val sb = java.lang.StringBuffer()
        for (key in selectState.keys) {
            if (selectState[key] == true) {
                if (data.isEmpty()) return ""
                // Falls back to scheduleId when contentId is null or empty. One selected entry
                // with content id c1 and another with no content id and scheduleId s2 give
                // "c1,s2".
                sb.append(if (data[key].contentId.isNullOrEmpty()) data[key].scheduleId else data[key].contentId)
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
        for (key in selectState.keys) {
            // Items come back in the map's iteration order.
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
        // Resets to an all-false map and redraws so every checkbox is hidden again.
        editMode = false
        selectState = HashMap()
        for (i in data.indices) {
            selectState[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * 全选
     */
    fun toggleSelectAll() {
        // startEditing resets allSelected; each call flips it and applies it to every index.
        allSelected = !allSelected
        for (i in 0 until data.size) {
            selectState[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * 更新状态信息
     */
    fun setItemSelected(position: Int, isSelected: Boolean) {
        // Only an index inside data is written. Nothing is notified, so the checkbox on screen
        // keeps whatever the user tapped.
        for (i in data.indices) {
            if (i == position) {
                selectState[i] = isSelected
            }
        }
    }
}
