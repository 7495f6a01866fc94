/*
 * Shows search history keywords by handing each Keyword to the generated binding. It then calls
 * executePendingBindings so the row is filled during this bind rather than on a later frame.
 */
package com.zalsaro.adapter.search

import app.home.databinding.SearchHistoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHistoryData

class HistoryAdapter :
    BaseQuickAdapter<SearchHistoryData.Keyword, BaseDataBindingHolder<SearchHistoryItemBinding>>(
        R.layout.tablet_item_search_history) {

    override fun convert(holder: BaseDataBindingHolder<SearchHistoryItemBinding>, item: SearchHistoryData.Keyword) {
        holder.dataBinding?.setKeyword(item)
        holder.dataBinding?.executePendingBindings()
    }
}
