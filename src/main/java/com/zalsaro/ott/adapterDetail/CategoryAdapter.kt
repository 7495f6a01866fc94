/*
 * Binds category content items into a grid or row of posters, with the cell layout fixed once by
 * the horizontal flag passed to the constructor. On each bind, convert sets the poster's corner
 * mark, stretches the cell to its parent's width, writes the title and loads the poster image that
 * fits the chosen layout.
 */
package com.zalsaro.ott.adapterDetail

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryContentData

class CategoryAdapter(
    data: MutableList<CategoryContentData.Content>,
    private val horizontal: Boolean
) :
    BaseQuickAdapter<CategoryContentData.Content, BaseViewHolder>(
        if (horizontal) {
            R.layout.item_vod_video_normal_horizontal
        } else {
            R.layout.item_vod_video_normal_vertical
        },
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: CategoryContentData.Content) {
        val name = item.name
        val poster = holder.getView<MarkedImageView>(R.id.poster)
        poster.setMarkUrl(item.markUrl)
        poster.setMarkPosition(item.markPosition)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val contentParentView = holder.getView<ViewGroup>(R.id.parent_view)
        val cLayoutParams = contentParentView.layoutParams
        // Forcing MATCH_PARENT on every bind makes the cell fill whatever width its parent gives
        // it, regardless of the width the item layout declares.
        cLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        contentParentView.layoutParams = cLayoutParams
        tvTitle.text = name
        // Each orientation prefers its phone poster and falls back to vPoster when that is null or
        // empty. For example, a horizontal item with hPosterPhone "" loads vPoster with the
        // horizontal placeholder.
        if (horizontal) {
            poster.getImageView().loadImage(
                poster.context,
                if (item.hPosterPhone.isNullOrEmpty()) item.vPoster else item.hPosterPhone,
                R.drawable.placeholder_banner_1500x840
            )
        } else {
            poster.getImageView().loadImage(
                poster.context,
                if (item.vPosterPhone.isNullOrEmpty()) item.vPoster else item.vPosterPhone,
                R.drawable.placeholder_banner_948x1332
            )
        }
    }


}
