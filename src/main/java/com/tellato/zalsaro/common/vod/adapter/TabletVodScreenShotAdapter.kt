/*
 * Fills each row's poster ImageView with a screenshot loaded from the item's url. The row shows no
 * text, so each screenshot appears only as its image.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodScreenShotAdapter(layoutResId: Int, dataList: MutableList<VodDetailsData.ContentInfo.ScreenShot>) :
    BaseQuickAdapter<VodDetailsData.ContentInfo.ScreenShot, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(helper: BaseViewHolder, item: VodDetailsData.ContentInfo.ScreenShot) {
        val image = helper.getView(R.id.poster) as ImageView
        image.loadImage(context, item.url)
    }
}
