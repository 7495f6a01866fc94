/*
 * Binds a search result to a tile made of title text and a poster image, and the constructor's
 * type picks the text field: "vod" shows item.title, and any other value shows item.name. The
 * poster loads the same way in both branches.
 */
package com.zalsaro.ott.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData

class SearchSmallVideoAdapter(layoutResId: Int, data: MutableList<SearchResultData.Content.SearchInfo>, val type: String) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {

        // This is an exact, case-sensitive match, so "VOD" takes the name branch.
        if (type == "vod") {
            holder.setText(R.id.tv_title,item.title)
            holder.getView<ImageView>(R.id.poster).loadImage(context,item.poster)
        } else {
            holder.setText(R.id.tv_title,item.name)
            holder.getView<ImageView>(R.id.poster).loadImage(context,item.poster)
        }
    }

}
