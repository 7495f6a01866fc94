/*
 * Shows each clip as a poster and a name in a paged list, with binding only and no click handling.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.VodDetailsData

class VideoBottomClipsAdapter(
    layoutResId: Int,
    data: MutableList<VodDetailsData.ContentInfo.Titbit>,
) : BaseQuickAdapter<VodDetailsData.ContentInfo.Titbit, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.Titbit) {
        val ivCover = holder.getView<ImageView>(R.id.poster)
        // Unlike the comment avatars, no placeholder drawable is passed here.
        ivCover.loadImage(context, item.poster)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.name
    }
}
