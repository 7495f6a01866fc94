/*
 * Binds recommended VOD items to rows by loading each item's poster and setting its name as the
 * title. Implementing LoadMoreModule enables the adapter's load-more support for this list.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodRecommendData

class TabletVodRelatedAdapter(layoutResId: Int, data: MutableList<VodRecommendData.Content>) : BaseQuickAdapter<VodRecommendData.Content, BaseViewHolder>(layoutResId, data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: VodRecommendData.Content) {
        val image = helper.getView(R.id.poster) as ImageView
        image.loadImage(context, item.poster)
        helper.getView<TextView>(R.id.tv_title).text = item.name
    }
}
