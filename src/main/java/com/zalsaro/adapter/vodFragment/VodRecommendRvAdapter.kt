/*
 * Renders the home VOD recommendation list as a multi-type list, where each HomeMenuItem's type
 * picks one of the registered layouts and its recommend holds the content. convert first collapses
 * rows whose recommend has no rContent, then sets the title and dispatches on the view type to
 * fill a poster, a scrolling list through setupRecycler, a reused ad view, a banner through
 * setupBanner, or a register image. Taps on posters, list items, banner pages and the register
 * image all go to the single clickListener with the tapped content, its recommend, the outer row
 * position and the index inside the row. adViewCache keeps ad views across rebinds, so a row's ad
 * need not be rebuilt each time it scrolls back in.
 */
package com.zalsaro.adapter.vodFragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import home.banner.HomeBannerAdapter
import app.player.HomeMenuItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.ad.XMediaBannerAdView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.WeakHashMap

class VodRecommendRvAdapter(
    dataList: MutableList<HomeMenuItem>
) : BaseMultiItemQuickAdapter<HomeMenuItem, BaseViewHolder>(dataList) {

    /**
     * Receives taps from every clickable row kind; secAdapterPosition is the index inside the
     * row's rContent, and is 0 for the single-image rows.
     */
    interface OnRecommendClickListener {
        fun onItemClick(
            rContent: RContent,
            recommend: Recommend?,
            adapterPosition: Int,
            secAdapterPosition: Int
        )
    }

    var clickListener: OnRecommendClickListener? = null
        set(listener) {
            field = listener
        }

    /**
     * Keyed by the ad's RContent through its equals and hashCode; entries can be dropped once that
     * content object is no longer referenced elsewhere.
     */
    val adViewCache = WeakHashMap<Any, XMediaBannerAdView>()

    init {
        // 0 海报, 1/4 横向列表, 2 竖向列表, 3 google ad, 5 banner, 6 注册
        addItemType(0, R.layout.tablet_item_vod_ad)
        // Types 1, 4 and 2 share one scrolling container layout; convert tells them apart only by
        // the item layout passed to setupRecycler, and types 1 and 4 bind identically.
        addItemType(1, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(4, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(3, R.layout.tablet_item_recommend_google_ad)
        addItemType(2, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(5, R.layout.tablet_headview_vod_banner)
        addItemType(6, R.layout.tablet_item_recommend_register)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMenuItem) {
        val recommend = item.recommend
        val layoutParams = holder.itemView.layoutParams
        // A null recommend or an empty rContent collapses the row to zero height and GONE, so the
        // section takes no space in the list.
        if (recommend?.rContent.isNullOrEmpty()) {
            layoutParams.height = 0
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = layoutParams
            return
        } else {
            // Restores WRAP_CONTENT and visibility because the holder may be a recycled one that
            // an earlier empty item collapsed.
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = layoutParams
        }


        bindTitle(holder, recommend)

        val items = recommend?.rContent ?: return
        when (holder.itemViewType) {
            0 -> {
                val poster = holder.getView<ImageView>(R.id.poster)
                if (items.isNotEmpty()) {
                    poster.loadImage(
                        context,
                        items[0].poster,
                        R.drawable.placeholder_1280x200
                    )
                    // Only the first content item is shown and reported, with inner index 0.
                    poster.setOnClickListener {
                        clickListener?.onItemClick(
                            recommend.rContent[0],
                            recommend,
                            holder.adapterPosition,
                            0
                        )
                    }
                }
            }

            1, 4 -> {
                setupRecycler(
                    holder,
                    recommend,
                    R.layout.tablet_item_vod_video_horizontal,
                    false
                )
            }

            3 -> {
                val googleAdParent =
                    holder.itemView.findViewById<FrameLayout>(R.id.google_ad_parent)
                // google ad的布局只需用一个
                googleAdParent.removeAllViews()
                if (items.size > 0) {
                    val adRContent = items[0]

                    // 按内容复用同一个adView
                    var adView: XMediaBannerAdView? = adViewCache[adRContent]
                    // A new ad view is built and its ad loaded only when no cached view exists for
                    // this content; otherwise the already loaded view is reused as is.
                    if (adView == null) {
                        adView = XMediaBannerAdView(googleAdParent.context)
                        adView.setPadding(0, 0, 0, AutoSizeUtils.dp2px(adView.context, 14f))
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        adView.layoutParams = params
                        adView.loadAd(adRContent.url)
                    }
                    // ad resource cache
                    adViewCache[adRContent] = adView
                    // ad解绑
                    adView.parent?.let {
                        // A view that already has a parent cannot be added to another, and the
                        // cached view may still sit in the container of a different recycled row,
                        // so it is detached first.
                        if (it is ViewGroup) {
                            it.removeView(adView)
                        }
                    }
                    // 复用绑定
                    googleAdParent.addView(adView)
                }
            }

            2 -> {
                setupRecycler(holder, recommend, R.layout.tablet_item_vod_video_vertical, true)
            }

            5 -> {
                setupBanner(holder, recommend)
            }

            6 -> {
                val imageView =  holder.getViewOrNull<ImageView>(R.id.image)
                // Clearing the old listener first means a recycled row whose items are empty is
                // left without a click action.
                imageView?.setOnClickListener(null)
                if (!items.isNullOrEmpty()) {
                    imageView?.setOnClickListener {
                        clickListener?.onItemClick(
                            items[0],
                            recommend,
                            holder.adapterPosition,
                            0
                        )
                    }

                    imageView?.loadImage(
                        imageView.context,
                        items[0].poster,
                        0
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * Each bind installs a fresh layout manager and adapter over recommend.rContent; the list
     * scrolls horizontally in every case, and isVertical only chooses poster orientation inside
     * VodRecommendScrollHorAdapter.
     */
    fun setupRecycler(
        holder: BaseViewHolder,
        recommend: Recommend,
        @LayoutRes itemLayout: Int,
        isVertical: Boolean,
    ) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        val layoutManage = LinearLayoutManager(context)
        layoutManage.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManage
        // Decorations persist on a recycled RecyclerView, so this check stops the 12 dp and 24 dp
        // spacing from being added again on each rebind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                LinerItemDecoration(
                    AutoSizeUtils.dp2px(
                        recyclerView.context,
                        12f
                    ), AutoSizeUtils.dp2px(recyclerView.context, 24f), true
                )
            )
        }

        val rvAdapter = VodRecommendScrollHorAdapter(itemLayout, recommend.rContent, isVertical)
        // position is the index in the inner list and picks the tapped content;
        // holder.adapterPosition is read when the tap happens, so it reflects the row's current
        // place.
        rvAdapter.setOnItemClickListener { _, _, position ->
            clickListener?.onItemClick(
                recommend.rContent[position],
                recommend,
                holder.adapterPosition,
                position
            )
        }
        recyclerView.adapter = rvAdapter
    }

    fun bindTitle(holder: BaseViewHolder, recommend: Recommend?) {
        recommend?.let {
            // 布局中可能没有tv_title 所以要try catch
            try {
                val titleView = holder.getView<TextView>(R.id.tv_title)
                // The title shows only when it is non-empty and isDisplayTitle is set; otherwise
                // the view is GONE, which also hides any title left by a recycled row.
                if (it.title.isNotEmpty() && it.isDisplayTitle) {
                    titleView.text = it.title
                    titleView.visibility = View.VISIBLE
                } else {
                    titleView.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    fun setupBanner(
        holder: BaseViewHolder,
        recommend: Recommend,
    ) {
        val bannerViewPager: BannerViewPager<RContent, HomeBannerAdapter.HomeBannerViewHolder>? =
            holder.getViewOrNull(R.id.banner2)
        // Rows whose layout has no banner2 view are skipped without error.
        bannerViewPager?.let {
            val adapter = HomeBannerAdapter()
            it.setAutoPlay(true)
            it.adapter = adapter

            it.setPageMargin(12f.getDpInt())
            // Pages advance every 2500 ms with a 1000 ms slide; the page margin and the two
            // indicator widths, 6 and 8 dp, are converted to pixels.
            it.setInterval(2500)
            it.setScrollDuration(1000)
            it.setIndicatorSliderWidth(
                DensityUtils.dp2px(it.context, 6.0f),
                DensityUtils.dp2px(it.context, 8.0f),
            )
            it.setIndicatorSliderColor(
                it.resources.getColor(R.color.secondary_text_color),
                it.resources.getColor(R.color.main_text_color),
            )

            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {}
            })

            // position is the banner page index, used directly as the index into
            // recommend.rContent.
            it.setOnPageClickListener { position ->
                clickListener?.onItemClick(
                    recommend.rContent[position],
                    recommend,
                    holder.adapterPosition,
                    position
                )
            }

            // The content list is handed over after all settings above are applied.
            it.create(recommend.rContent)
        }
    }
}
