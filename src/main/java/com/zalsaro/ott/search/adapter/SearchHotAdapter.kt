/*
 * Binds each hot-search entry to a row showing its 1-based rank, its title and its search count
 * followed by a localized suffix string. The rank number is tinted by position: the first three
 * rows each get their own color resource, and every later row shares one.
 */
package com.zalsaro.ott.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchHostData

class SearchHotAdapter(layoutResId: Int, data: MutableList<SearchHostData.Content>) : BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {

        val numberTv = holder.getView<TextView>(R.id.number)
        holder.setText(R.id.number,(holder.adapterPosition+1).toString())
        holder.setText(R.id.search_count,"${item.searchCount}${context.getString(R.string.search_hot_person_num)}")
        holder.setText(R.id.tv_title,item.title)
        // adapterPosition is 0-based, so the third row (index 2) shows rank 3 and takes
        // host_search_2.
        when (holder.adapterPosition) {
            0 -> numberTv.setTextColor(context.resources.getColor(R.color.host_search_0))
            1 -> numberTv.setTextColor(context.resources.getColor(R.color.host_search_1))
            2 -> numberTv.setTextColor(context.resources.getColor(R.color.host_search_2))
            else -> numberTv.setTextColor(context.resources.getColor(R.color.host_search_other))
        }


    }
}
