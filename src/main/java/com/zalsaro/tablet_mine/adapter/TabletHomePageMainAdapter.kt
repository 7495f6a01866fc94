/*
 * Renders a user's home-page content in three layouts chosen by itemType: 0 is one picture, 1 is
 * up to three pictures, and 2 is a video with a play button. convert fills the type-specific part
 * first, then the title, nickname, comment count and relative time common to all types. Only video
 * rows get a click handler, which forwards the item's content to the listener set through
 * setOnVideoClickListener.
 */
package com.zalsaro.tablet_mine.adapter

import android.view.View
import android.widget.ImageView
import app.ui.tordaria.model.HomeContentItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.tablet_mine.R

class TabletHomePageMainAdapter(private var contentList: MutableList<HomeContentItem>) :
    BaseMultiItemQuickAdapter<HomeContentItem, BaseViewHolder>(contentList) {

    /**
     * Null until set; taps on video rows do nothing before then.
     */
    private var onVideoClickListener: OnVideoClickListener? = null

    interface OnVideoClickListener {
        fun onVideoClick(info: UserHomePage.Content)
    }

    init {
        addItemType(0, R.layout.tablet_mine_item_news_graphic_normal_one_pic)
        addItemType(1, R.layout.tablet_mine_item_news_graphic_normal_multiple_pic)
        addItemType(2, R.layout.tablet_mine_item_home_page_main_ver_video)
    }

    override fun convert(helper: BaseViewHolder, item: HomeContentItem) {
        val content = item.content
        when (item.itemType) {
            0 -> {
                val poster = helper.getView<ImageView>(R.id.poster)
                val imagLst = content.images
                // A null or empty image list hides the poster with GONE so it takes no space.
                // Otherwise only the first image is shown, with 0 passed as the placeholder.
                if (imagLst.isNullOrEmpty()) {
                    poster.visibility = View.GONE
                } else {
                    poster.visibility = View.VISIBLE
                    poster.loadImage(context, imagLst[0], 0)
                }
            }

            1 -> {
                // Multiple Pictures
                bindImages(helper, content)
            }

            2 -> {
                helper.getView<ImageView>(R.id.poster).loadImage(context, content.poster)

                helper.getView<View>(R.id.play_button).visible()

                // The listener is read at tap time, so one set after binding still receives taps.
                helper.itemView.setOnClickListener {
                    onVideoClickListener?.let { listener ->
                        listener.onVideoClick(content)
                    }
                }
            }
        }

        helper.setText(R.id.tv_title, content.title)
        helper.setText(R.id.account_name, content.nickName)
        helper.setText(R.id.comment_count, content.commentCount.toString())
        helper.setText(R.id.time, TimeUtils.timeAnalysis(content.createTime, context))
    }

    /**
     * Fills poster1 to poster3 from content.images in order. Each slot starts INVISIBLE and is
     * shown only when an image exists for it, so a short list keeps the row's spacing. For
     * example, two images show poster1 and poster2, while poster3 stays invisible but keeps its
     * space. Images past the third are not shown, and with no images the whole container is GONE.
     */
    private fun bindImages(viewHolder: BaseViewHolder, content: UserHomePage.Content) {
        val image1 = viewHolder.getView<ImageView>(R.id.poster1)
        val image2 = viewHolder.getView<ImageView>(R.id.poster2)
        val image3 = viewHolder.getView<ImageView>(R.id.poster3)
        image1.visibility = View.INVISIBLE
        image2.visibility = View.INVISIBLE
        image3.visibility = View.INVISIBLE
        val images = content.images
        if (!images.isNullOrEmpty()) {
            val posterContainer = viewHolder.getView<View>(R.id.poster_container)
            // Set back to VISIBLE because a reused holder may have hidden it for an earlier item
            // with no images.
            posterContainer.visibility = View.VISIBLE
            image1.visibility = View.INVISIBLE
            image2.visibility = View.INVISIBLE
            image3.visibility = View.INVISIBLE
            val picSize = images.size
            // Indices 3 and above match no branch, so they are skipped.
            for (i in 0 until picSize) {
                if (i == 0) {
                    image1.loadImage(context, images[i])
                    image1.visibility = View.VISIBLE
                } else if (i == 1) {
                    image2.loadImage(context, images[i])
                    image2.visibility = View.VISIBLE
                } else if (i == 2) {
                    image3.loadImage(context, images[i])
                    image3.visibility = View.VISIBLE
                }
            }
        } else {
            val posterContainer = viewHolder.getView<View>(R.id.poster_container)
            posterContainer.visibility = View.GONE
        }

    }

    fun setOnVideoClickListener(onVideoClickListener: OnVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener
    }
}
