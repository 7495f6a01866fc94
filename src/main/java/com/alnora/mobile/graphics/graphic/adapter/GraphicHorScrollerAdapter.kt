/*
 * Renders each RContent of a horizontal scroller row as a card with a poster and a title, using
 * the layout that the caller supplies.
 */
package com.alnora.mobile.graphics.graphic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent

/**
 * Description: hor scroller single card content adapter
 */
class GraphicHorScrollerAdapter(layoutResId:Int, dataList: MutableList<RContent>) : BaseQuickAdapter<RContent, BaseViewHolder>(
    layoutResId,dataList
) {
    /**
     * The layout passed in must contain poster and tv_title views; a missing or failed poster
     * shows the banner placeholder.
     */
    override fun convert(helper: BaseViewHolder , item: RContent) {
        val icon = helper.getView<ImageView>(R.id.poster)
        icon.loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)
        helper.setText(R.id.tv_title, item.title)
    }
}
