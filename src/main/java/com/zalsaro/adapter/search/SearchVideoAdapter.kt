/*
 * Lists search result entries with load-more paging from LoadMoreModule, binding each row from its
 * SearchInfo through data binding.
 */
package com.zalsaro.adapter.search

import app.home.databinding.SearchInfoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData

class SearchVideoAdapter :
    BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<SearchInfoBinding>>(
        R.layout.tablet_item_search_result_video
    ),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<SearchInfoBinding>, item: SearchResultData.Content.SearchInfo) {
        holder.dataBinding?.setSearchInfo(item)
        holder.dataBinding?.executePendingBindings()
        //动态赋值
        val title = if (item.type == "vod") {
            item.title
        } else {
            item.name
        }
        holder.setText(R.id.tv_title,title)
    }
}
