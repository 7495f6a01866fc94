/*
 * Binds recommended content into one of three row layouts chosen by each item's itemType (0 one
 * picture, 1 several pictures, 2 vertical video) and reports each row to an optional listener when
 * its view is attached to the window. convert first fills the title, account name, time and
 * comment-count texts for every type, then branches by type, with loadPosterImages filling the
 * picture grid for type 1. onViewAttachedToWindow copies fields of the item at the holder's
 * adapter position into a TordaRiaShownData and passes it to the listener registered through
 * setOnShortVideoShownListener. Rows that attach before a listener is registered send nothing.
 */
package com.zalsaro.ott.adapterRecommend

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.TordaRiaShownData
import app.home.recommend.RecommendContentItem
import app.video.player.MediaShownListener

class GraphicChildContentAdapter constructor(dataList: ArrayList<RecommendContentItem>) :
    BaseMultiItemQuickAdapter<RecommendContentItem, BaseViewHolder>(dataList) {
    /**
     * Refers to the list passed to the constructor, which is also handed to the base adapter;
     * onViewAttachedToWindow indexes it by adapter position, so it has to hold the same rows the
     * adapter shows.
     */
    val items = dataList
    /**
     * Stays null until setOnShortVideoShownListener is called; the safe call in
     * onViewAttachedToWindow then skips the event.
     */
    private var shortVideoShownListener: MediaShownListener? = null


    /**
     * Registers the layout for each itemType value that convert's when branches handle, so the
     * type numbers here and there must match.
     */
    init {
        addItemType(0, R.layout.item_news_graphic_normal_one_pic)
        addItemType(1, R.layout.item_news_graphic_normal_multiple_pic)
        addItemType(2, R.layout.item_news_graphic_ver_video)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecommendContentItem) {
        // These four texts are set before the type branch, so each of the three layouts is
        // expected to carry the tv_title, account_name, time and comment_count views.
        val content = item.contentInfo
        holder.setText(R.id.tv_title, content.title)
        holder.setText(R.id.account_name, content.nickName)
        holder.setText(R.id.time,TimeUtils.timeAnalysis(content.createTime,context))
        holder.setText(R.id.comment_count,content.commentCount.toString())
        when (item.itemType) {
            0 -> {
                // Content of type "vod" or "live" hides the account and comment fields and shows
                // the content's poster, while other types show them and use the first entry of
                // images instead. Both branches set visibility explicitly, because a recycled
                // holder may still hold the visibility set for an earlier item.
                if (item.contentInfo.type.equals("vod") || item.contentInfo.type == "live") {
                    holder.getView<View>(R.id.account_name).gone()
                    holder.getView<View>(R.id.comment_count).gone()
                    holder.getView<View>(R.id.poster).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.poster).loadImage(
                        context,
                        item.contentInfo.poster,
                        R.drawable.placeholder_1372x560
                    )
                } else {
                    holder.getView<View>(R.id.account_name).visibility = View.VISIBLE
                    holder.getView<View>(R.id.comment_count).visibility = View.VISIBLE
                    val view = holder.getView<ImageView>(R.id.poster)
                    val images = content.images
                    // A null or empty image list removes the picture entirely (GONE), so the row
                    // collapses to text only.
                    if (images.isNullOrEmpty()) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                        view.loadImage(context, images[0], R.drawable.placeholder_1372x560)
                    }
                }
            }
            1 -> {
                loadPosterImages(holder,content)
            }
            2 -> {
                // The duration label is built from content.duration by
                // TimeUtils.stampSecondToVideoTime, and the vertical-video layout shows the
                // content's poster rather than an entry from images.
                holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(content.duration))
                holder.getView<ImageView>(R.id.poster).loadImage(context, content.poster, R.drawable.placeholder_1372x560)

            }

        }
    }

    /**
     * Fills at most three thumbnails from images, in order. Images past index 2 are ignored. For
     * example, two images show poster1 and poster2 while poster3 stays INVISIBLE, which keeps its
     * space in the row. A null or empty list hides the whole poster_container.
     */
    private fun loadPosterImages(holder: BaseViewHolder,content: HomeMenuRecommend.Menu.Recommend.RContent){
        val imageView1 = holder.getView<ImageView>(R.id.poster1)
        val imageView2 = holder.getView<ImageView>(R.id.poster2)
        val imageView3 = holder.getView<ImageView>(R.id.poster3)
        val images = content.images
        if (!images.isNullOrEmpty() && images.size > 0) {
            holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE
            // All three are reset first, since a recycled holder may still show pictures loaded
            // for an item with more images.
            imageView1.visibility = View.INVISIBLE
            imageView2.visibility = View.INVISIBLE
            imageView3.visibility = View.INVISIBLE
            for (i in 0 until images.size) {
                when (i) {
                    0 -> {
                        imageView1.loadImage(
                            context,
                            images[i],
                            R.drawable.placeholder_1372x560
                        )
                        imageView1.visibility = View.VISIBLE
                    }
                    1 -> {
                        imageView2.loadImage(
                            context,
                            images[i],
                            R.drawable.placeholder_1372x560
                        )
                        imageView2.visibility = View.VISIBLE
                    }
                    2 -> {
                        imageView3.loadImage(
                            context,
                            images[i],
                            R.drawable.placeholder_1372x560
                        )
                        imageView3.visibility = View.VISIBLE
                    }

                }
            }
        } else {
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
        }
    }

    /**
     * Replaces any previously registered listener; only one is kept.
     */
    fun setOnShortVideoShownListener(mShownListener: MediaShownListener) {
        this.shortVideoShownListener = mShownListener
    }

    /**
     * Runs each time a row attaches, so a row scrolled out and back in reports again. A null
     * memberId and a null or empty nickName are sent as empty strings. The listener is called
     * before the base implementation.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        val data = TordaRiaShownData()
        data.assertId = items[holder.adapterPosition].contentInfo.resAssetId
        data.title = items[holder.adapterPosition].contentInfo.title
        data.categoryId = items[holder.adapterPosition].recommendInfo.categoryId
        data.type = items[holder.adapterPosition].contentInfo.type
        data.memberId = items[holder.adapterPosition].contentInfo.memberId ?: ""
        data.nickName = if (!items[holder.adapterPosition].contentInfo.nickName.isNullOrEmpty())
            items[holder.position].contentInfo.nickName ?: "" else ""
        shortVideoShownListener?.onMediaShown(data)
        super.onViewAttachedToWindow(holder)
    }

    }
