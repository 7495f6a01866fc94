package com.zalsaro.category

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo

class CategoryAdapter(data: MutableList<CategoryVideoInfo.Content>) :
    BaseQuickAdapter<CategoryVideoInfo.Content, BaseViewHolder>(
        R.layout.tablet_item_vod_video_vertical, data
    ) {
    override fun convert(holder: BaseViewHolder, item: CategoryVideoInfo.Content) {
        val imgPoster = holder.getView<ImageView>(R.id.poster)
        holder.getView<TextView>(R.id.tv_title).text = item.name

        // Glide cancels any earlier load into the same ImageView, so a recycled holder shows this
        // placeholder rather than a stale poster.
        val requestOptions = RequestOptions().placeholder(R.drawable.placeholder_banner_948x1332)

        // Prefers vPosterPhone and falls back to poster only when vPosterPhone is an empty string.
        if (item.vPosterPhone.isNotEmpty()) {
            Glide.with(context)
                .load(item.vPosterPhone)
                .apply(requestOptions)
                .into(imgPoster)
        } else {
            Glide.with(context)
                .load(item.poster)
                .apply(requestOptions)
                .into(imgPoster)
        }
    }
}
