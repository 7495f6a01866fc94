/*
 * Binds search results into a list with two row types. Each SearchItem's itemType picks a row
 * layout. convert fills the title, author, time and comment-count fields that both rows share,
 * then passes contentInfo to an image binder for that type. Type 0 shows only the first image.
 * Type 1 spreads up to three images over three posters and hides the whole poster block when there
 * are none.
 */
package com.alnora.mobile.graphics.search

import android.view.View
import android.widget.ImageView
import app.graphic.search.SearchItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.search.SearchResultData

class SearchGraphicAdapter (dataList: MutableList<SearchItem>) : BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>(dataList) {
    init {
        // These type keys must match the values SearchItem reports as itemType: 0 uses the
        // one-picture row and 1 uses the multi-picture row.
        addItemType(
            0,
            R.layout.item_news_graphic_normal_one_pic
        )
        addItemType(
            1,
            R.layout.item_news_graphic_normal_multiple_pic
        )
    }
    override fun convert(holder: BaseViewHolder, item: SearchItem) {
        val info = item.contentInfo

        holder.setText(R.id.tv_title, info.title)
        holder.setText(R.id.account_name, info.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(info.createTime, context))
        holder.setText(R.id.comment_count, info.commentCount.toString())


        // An itemType other than 0 or 1 gets the text fields only, with no image binding.
        when (item.itemType) {
            0 -> {
                bindSinglePic(holder, item.contentInfo)
            }
            1 -> {
                bindMultiPics(holder, item.contentInfo)
            }
        }
    }

    private fun bindMultiPics(holder: BaseViewHolder, info: SearchResultData.Content.SearchInfo) {
        val poster = holder.getView(R.id.poster1) as ImageView
        val poster2 = holder.getView(R.id.poster2) as ImageView
        val poster3 = holder.getView(R.id.poster3) as ImageView

        val images = info.images
        if (images != null && images.size > 0) {
            holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE
            // All three posters are reset first because rows are recycled, and a poster filled for
            // an earlier item would otherwise stay visible. INVISIBLE keeps each slot's space, so
            // with two images poster1 and poster2 show while poster3 stays an empty gap.
            poster.visibility = View.INVISIBLE
            poster2.visibility = View.INVISIBLE
            poster3.visibility = View.INVISIBLE
            val size = images.size
            // At most three posters are shown
            for (i in 0 until 3) {
                // Stops early when there are fewer than three images; with one image only poster1
                // is filled.
                if (i >= size) {
                    break
                }
                if (i == 0) {
                    poster.loadImage(context, images[i])
                    poster.visibility = View.VISIBLE
                } else if (i == 1) {
                    poster2.loadImage(context, images[i])
                    poster2.visibility = View.VISIBLE
                } else if (i == 2) {
                    poster3.loadImage(context, images[i])
                    poster3.visibility = View.VISIBLE
                }
            }
        } else {
            // A null or empty image list hides the whole container, so no blank posters take up
            // room.
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
        }
    }

    private fun bindSinglePic(holder: BaseViewHolder, info: SearchResultData.Content.SearchInfo) {
        val coverImage = holder.getView<ImageView>(R.id.poster)
        val images = info.images
        if (images != null && images.size > 0) {
            val coverUrl = images[0]
            coverImage.visibility = View.VISIBLE
            coverImage.loadImage(context, coverUrl)
        } else {
            // The image view is removed from layout when there is no image; the VISIBLE above
            // brings it back when a recycled row later has one.
            coverImage.gone()
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

}
