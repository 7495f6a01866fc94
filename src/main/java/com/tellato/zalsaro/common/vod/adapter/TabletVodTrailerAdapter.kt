/*
 * Binds trailer items by loading each trailer's poster into the row image and setting its name as
 * the title through the holder's setText. LoadMoreModule adds the adapter's load-more support.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodTrailerAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.Trailer>):BaseQuickAdapter<VodDetailsData.ContentInfo.Trailer,BaseViewHolder>(layoutResId,data),LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: VodDetailsData.ContentInfo.Trailer) {
        val image = helper.getView(R.id.poster) as ImageView
        image.loadImage(context, item.poster)
        helper.setText(R.id.tv_title, item.name)
    }
}
