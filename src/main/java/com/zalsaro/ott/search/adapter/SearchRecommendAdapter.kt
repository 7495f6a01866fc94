/*
 * Fills a search-result row with the title, formatted duration, author nickname, relative creation
 * time, comment count and poster image. Implementing LoadMoreModule turns on the base adapter's
 * load-more support for this list.
 */
package com.zalsaro.ott.search.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchResultData

class SearchRecommendAdapter(layoutResId: Int, dataList: MutableList<SearchResultData.Content.SearchInfo>) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.duration,TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name,item.nickName)
        // The creation time and the context are passed to TimeUtils.timeAnalysis, and its returned
        // string is shown as is.
        holder.setText(R.id.time,TimeUtils.timeAnalysis(item.createTime,context))
        // The count is turned into a String so that setText takes it as text; an Int would pick
        // BaseViewHolder's string-resource overload.
        holder.setText(R.id.comment_count,item.commentCount.toString())
        holder.getView<ImageView>(R.id.poster).loadImage(context,item.poster)
    }

    /**
     * Only delegates to the base class, so holder creation is unchanged.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }
}
