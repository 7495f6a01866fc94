/*
 * Shows a mixed content feed in three layouts chosen by itemType: 0 for a single picture, 1 for a
 * strip of up to three pictures and 2 for a video with its duration. convert first fills the
 * title, author, time and comment count shared by all layouts, then binds the views specific to
 * the type, with bindPosterImages handling the picture strip. Separately, each time a row is
 * attached to the window, its item is turned into a TordaRiaShownData and passed to the
 * MediaShownListener set through setOnShortVideoShownListener. dataList is the same list given to
 * the base adapter and is indexed by adapter position.
 */
package com.alnora.mobile.graphics.graphic.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.TordaRiaShownData
import graphics.model.GraphicContentItem
import app.video.player.MediaShownListener

class GraphicChildContentAdapter(private val dataList: ArrayList<GraphicContentItem>) :
    BaseMultiItemQuickAdapter<GraphicContentItem, BaseViewHolder>(dataList) {

    /**
     * The numbers match the branches of convert: 0 is the single picture, 1 the picture strip and
     * 2 the video.
     */
    init {
        // itemType 和布局一一绑定
        addItemType(0, R.layout.item_news_graphic_normal_one_pic)
        addItemType(1, R.layout.item_news_graphic_normal_multiple_pic)
        addItemType(2, R.layout.item_news_graphic_ver_video)
    }

    private var shownListener: MediaShownListener? = null

    override fun convert(holder: BaseViewHolder, item: GraphicContentItem) {
        val recommendData = item.contentInfo
        holder.setText(R.id.tv_title, recommendData.title)
        holder.setText(R.id.account_name, recommendData.nickName)
        holder.setText(R.id.time,  TimeUtils.timeAnalysis(recommendData.createTime, context))
        holder.setText(R.id.comment_count, recommendData.commentCount.toString())
        when (item.itemType) {
            0 -> {
                // In the single-picture layout, "vod" and "live" items show their poster and hide
                // the author and comment count. Other types show both and use the first entry of
                // images instead.
                when (item.contentInfo.type) {
                    "vod", "live" -> {
                        holder.getView<View>(R.id.account_name).gone()
                        holder.getView<View>(R.id.comment_count).gone()
                        holder.getView<ImageView>(R.id.poster).visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.poster).loadImage(
                            context,
                            item.contentInfo.poster,
                            R.drawable.placeholder_1372x560
                        )
                    }

                    else -> {
                        // Visibility is set both ways because holders are recycled across content
                        // types, and a holder last used for a "vod" item would otherwise keep the
                        // author and count hidden.
                        holder.getView<View>(R.id.account_name).visibility = View.VISIBLE
                        holder.getView<View>(R.id.comment_count).visibility = View.VISIBLE
                        val imageView = holder.getView<ImageView>(R.id.poster)
                        val array = recommendData.images
                        // A null or empty images list hides the poster; images [a, b] shows only
                        // a.
                        if (array == null || array.isEmpty()) {
                            imageView.visibility = View.GONE
                        } else {
                            imageView.visibility = View.VISIBLE
                            imageView.loadImage(context, array[0], R.drawable.placeholder_1372x560)
                        }
                    }
                }
            }

            1 -> {
                bindPosterImages(holder, recommendData)
            }

            2 -> {
                // Only the video layout has a duration view, so it is set here rather than in the
                // shared part above.
                holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(recommendData.duration))
                holder.getView<ImageView>(R.id.poster).loadImage(context,
                    recommendData.poster, R.drawable.placeholder_1372x560)
            }
        }
    }

    /**
     * Fills the three-slot picture strip from images and hides the whole container when the list
     * is null or empty.
     */
    fun bindPosterImages(holder: BaseViewHolder, recommendData: HomeMenuRecommend.Menu.Recommend.RContent) {
        val poster1 = holder.getView<ImageView>(R.id.poster1)
        val poster2 = holder.getView<ImageView>(R.id.poster2)
        val poster3 = holder.getView<ImageView>(R.id.poster3)
        val list = recommendData.images

        if (list != null && list.size > 0) {
            holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE
            // All three slots are reset to INVISIBLE before filling, so unused slots keep their
            // space and do not show a recycled image. With two images, poster1 and poster2 are
            // shown and poster3 stays blank.
            poster1.visibility = View.INVISIBLE
            poster2.visibility = View.INVISIBLE
            poster3.visibility = View.INVISIBLE
            val size = list.size
            // Indexes past 2 match no branch, so a list of five images still shows only the first
            // three.
            for (i in 0 until size) {
                when (i) {
                    0 -> {
                        poster1.loadImage(
                            context,
                            list[i],
                            R.drawable.placeholder_1372x560
                        )
                        poster1.visibility = View.VISIBLE
                    }
                    1 -> {
                        poster2.loadImage(
                            context,
                            list[i],
                            R.drawable.placeholder_1372x560
                        )
                        poster2.visibility = View.VISIBLE
                    }
                    2 -> {
                        poster3.loadImage(
                            context,
                            list[i],
                            R.drawable.placeholder_1372x560
                        )
                        poster3.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener; only the latest one receives attach reports.
     */
    fun setOnShortVideoShownListener(mShownListener: MediaShownListener) {
        this.shownListener = mShownListener
    }

    /**
     * Each row attached to the window is reported as a TordaRiaShownData built from its item.
     * Nothing is sent when no listener has been set.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // A negative adapter position means the holder is not bound to a row and cannot index
        // dataList, so the report is skipped and only the base call runs.
        if (holder.adapterPosition < 0) {
            super.onViewAttachedToWindow(holder)
            return
        }
        val mediaData = TordaRiaShownData()
        mediaData.assertId = dataList[holder.adapterPosition].contentInfo.resAssetId
        mediaData.title = dataList[holder.adapterPosition].contentInfo.title
        mediaData.categoryId = dataList[holder.adapterPosition].recommendInfo.categoryId
        mediaData.type = dataList[holder.adapterPosition].contentInfo.type
        // A null memberId, or a null or empty nickName, is sent as an empty string, so the report
        // carries no null for these fields.
        mediaData.memberId = dataList[holder.adapterPosition].contentInfo.memberId ?: ""
        mediaData.nickName = if (dataList[holder.adapterPosition].contentInfo.nickName.isNullOrEmpty()) {
            ""
        } else {
            dataList[holder.position].contentInfo.nickName!!
        }

        shownListener?.onMediaShown(mediaData)
        super.onViewAttachedToWindow(holder)
    }
}
