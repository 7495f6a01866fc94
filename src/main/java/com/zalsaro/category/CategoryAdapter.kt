package com.zalsaro.category

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo

class CategoryAdapter(data: MutableList<CategoryVideoInfo.Content>) :
    BaseQuickAdapter<CategoryVideoInfo.Content, BaseViewHolder>(
        R.layout.tablet_item_vod_video_vertical, data
    ) {
    override fun convert(holder: BaseViewHolder, item: CategoryVideoInfo.Content) {
        // The row's poster is a MarkedImageView (the layout the VOD rows share); it loads the url
        // with the placeholder, so a recycled holder shows the placeholder rather than a stale
        // poster.
        val imgPoster = holder.getView<MarkedImageView>(R.id.poster)
        holder.getView<TextView>(R.id.tv_title).text = item.name

        // Prefers vPosterPhone and falls back to poster only when vPosterPhone is an empty string.
        imgPoster.setPosterUrl(
            if (item.vPosterPhone.isNotEmpty()) item.vPosterPhone else item.poster,
            R.drawable.placeholder_banner_948x1332
        )
    }
}
