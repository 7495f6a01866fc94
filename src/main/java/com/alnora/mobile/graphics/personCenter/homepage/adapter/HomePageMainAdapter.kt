/*
 * Binds a user's home-page content list to three row layouts chosen by item type: single picture,
 * up to three pictures, and vertical video. Every row hides the account name and comment count
 * views but still sets their text, then fills the title and time. Picture rows show or hide their
 * image views based on the images list. Video rows pass a tap on the whole row, with the bound
 * content, to an optional listener.
 */
package com.alnora.mobile.graphics.personCenter.homepage.adapter

import android.view.View
import android.widget.ImageView
import app.tordaria.entity.ContentItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.UserHomePage.Content

class HomePageMainAdapter (private val items: MutableList<ContentItem>) :
    BaseMultiItemQuickAdapter<ContentItem, BaseViewHolder>(items) {

    companion object {
        const val ITEM_NEWS_ONE_PIC = 0
        const val ITEM_NEWS_MUL_PIC = 1
        const val ITEM_NEWS_VER_VIDEO = 2
    }

    interface OnVideoClickListener {
        fun onVideoClick(data: Content)
    }

    init {
        addItemType(ITEM_NEWS_ONE_PIC, R.layout.item_news_graphic_normal_one_pic)
        addItemType(ITEM_NEWS_MUL_PIC, R.layout.item_news_graphic_normal_multiple_pic)
        addItemType(ITEM_NEWS_VER_VIDEO, R.layout.item_news_graphic_ver_video)
    }

    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        val data = item.contentInfo
        holder.getView<View>(R.id.account_name).gone()
        holder.getView<View>(R.id.comment_count).gone()

        when (item.itemType) {
            ITEM_NEWS_ONE_PIC -> {
                val img = holder.getView<ImageView>(R.id.poster)
                // A null or empty images list removes the poster with GONE. Otherwise only the
                // first image is loaded, with 0 passed as the placeholder argument.
                if (data.images == null || data.images.isEmpty()) {
                    img.visibility = View.GONE
                } else {
                    img.visibility = View.VISIBLE
                    img.loadImage(
                        context, data.images[0], 0
                    )
                }
            }
            ITEM_NEWS_MUL_PIC -> {
                bindMultiPics(holder, data)
            }
            ITEM_NEWS_VER_VIDEO -> {
                holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(data.duration))
                holder.getView<ImageView>(R.id.poster).loadImage(context, data.poster)
                // The lambda captures this bind's data, so rebinding a reused holder replaces the
                // listener with one for the new item.
                holder.itemView.setOnClickListener { onVideoClick(data, it) }
            }
        }
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.account_name, data.nickName)
        holder.setText(R.id.comment_count, data.commentCount.toString())
        holder.setText(R.id.time, TimeUtils.timeAnalysis(data.createTime, context))
    }

    fun bindMultiPics(holder: BaseViewHolder, data: Content) {
        val pic1 = holder.getView<ImageView>(R.id.poster1)
        val pic2 = holder.getView<ImageView>(R.id.poster2)
        val pic3 = holder.getView<ImageView>(R.id.poster3)
        // Holders are reused, so all three pictures are reset first; INVISIBLE keeps their space,
        // unlike GONE.
        pic1.visibility = View.INVISIBLE
        pic2.visibility = View.INVISIBLE
        pic3.visibility = View.INVISIBLE
        if (data.images == null || data.images.isEmpty()) {
            // With no images, the whole container collapses and no picture is loaded.
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
            return
        }
        holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE
        pic1.visibility = View.INVISIBLE
        pic2.visibility = View.INVISIBLE
        pic3.visibility = View.INVISIBLE
        // Only indices 0 to 2 have a branch, so images past the third are ignored. Example: two
        // images show poster1 and poster2, while poster3 stays invisible but still takes up space.
        for (index in data.images.indices) {
            when (index) {
                0 -> {
                    pic1.loadImage(context, data.images[index])
                    pic1.visibility = View.VISIBLE
                }
                1 -> {
                    pic2.loadImage(context, data.images[index])
                    pic2.visibility = View.VISIBLE
                }
                2 -> {
                    pic3.loadImage(context, data.images[index])
                    pic3.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Null by default; taps then do nothing, because onVideoClick uses a safe call.
     */
    var videoClickListener: OnVideoClickListener? = null


    private fun onVideoClick(it: Content, view: View) {
        videoClickListener?.onVideoClick(it)
    }

    fun setOnVideoClickListener(listener: OnVideoClickListener) {
        videoClickListener = listener
    }

}
