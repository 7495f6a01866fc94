/*
 * Binds a horizontally scrolled row of recommended content, loading each item's poster with a
 * banner placeholder and setting its title. The caller supplies the row layout, which must contain
 * the poster and tv_title views.
 */
package com.zalsaro.ott.adapterRecommend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend

class GraphicHorScrollerAdapter constructor( layoutResId: Int, dataList: MutableList<HomeMenuRecommend.Menu.Recommend.RContent>) : BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder>(layoutResId, dataList){
    override fun convert(holder: BaseViewHolder, item: HomeMenuRecommend.Menu.Recommend.RContent) {
        val view = holder.getView<ImageView>(R.id.poster)
        view.loadImage(context,item.poster,R.drawable.placeholder_banner_1500x840)
        holder.setText(R.id.tv_title,item.title)
    }
}
