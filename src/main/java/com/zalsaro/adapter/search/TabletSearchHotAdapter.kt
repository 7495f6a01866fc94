/*
 * Fills the hot search ranking rows from SearchHostData.Content items without data binding,
 * setting the views directly. Each row gets its rank, its search count followed by a resource
 * suffix, and its title. The rank's text color depends on position: three distinct colors for the
 * top three rows and one shared color for every later row.
 */
package com.zalsaro.adapter.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHostData

class TabletSearchHotAdapter(layoutResId: Int, data: MutableList<SearchHostData.Content>) :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        val number = holder.getView<TextView>(R.id.number)
        // The rank is 1-based, so position 2 displays "3".
        holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.search_count, item.searchCount.toString() + context.getString(R.string.search_hot_person_num))
        holder.setText(R.id.tv_title, item.title)
        when (holder.adapterPosition) {
            0 -> number?.setTextColor(context.resources.getColor(R.color.host_search_0))
            1 -> number?.setTextColor(context.resources.getColor(R.color.host_search_1))
            2 -> number?.setTextColor(context.resources.getColor(R.color.host_search_2))
            else -> {
                number?.setTextColor(context.resources.getColor(R.color.host_search_other))
            }
        }

    }
}
