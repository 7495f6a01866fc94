/*
 * Renders category content cards in one of two layouts, chosen once at construction by the
 * horizontal flag. The same flag decides which poster every row loads. Each row gets its name, a
 * poster with a placeholder sized for the layout, and a corner mark whose image and position come
 * from the item.
 */
package com.zalsaro.adapter.vod

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryContentData

class TabletCategoryAdapter(val horizontal: Boolean) :
    BaseQuickAdapter<CategoryContentData.Content, BaseDataBindingHolder<ViewDataBinding>>(if (horizontal) R.layout.tablet_item_category_horizontal else R.layout.tablet_item_category_vertical) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CategoryContentData.Content) {
        holder.setText(R.id.tv_title, item.name)
        val poster = holder.getView<ImageView>(R.id.poster)
        if (horizontal) {
            // Horizontal cards prefer hPosterPad and fall back to vPoster when it is null or
            // empty. Vertical cards do the same with vPosterPad.
            poster.loadImage(
                poster.context,
                if (item.hPosterPad.isNullOrEmpty()) item.vPoster else item.hPosterPad,
                R.drawable.placeholder_banner_1500x840
            )
        } else {
            poster.loadImage(
                poster.context,
                if (item.vPosterPad.isNullOrEmpty()) item.vPoster else item.vPosterPad,
                R.drawable.placeholder_banner_948x1332
            )
        }
        val markedImageView = holder.getView<MarkedImageView>(R.id.markedImageView)
        markedImageView.setMarkUrl(item.markUrl)
        markedImageView.setMarkPosition(item.markPosition)


    }
}
