/*
 * Lists a video's clips with load-more paging, using the layout and initial data the caller
 * supplies. Each Titbit row loads its poster image into the poster view and shows its name as the
 * title.
 */
package com.zalsaro.adapter.vod

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodClipAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.Titbit>) :
    BaseQuickAdapter<VodDetailsData.ContentInfo.Titbit, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: VodDetailsData.ContentInfo.Titbit) {
        val ivPoster = helper.getView<ImageView>(R.id.poster)
        ivPoster.loadImage(context, item.poster)
        helper.setText(R.id.tv_title, item.name)
    }
}
