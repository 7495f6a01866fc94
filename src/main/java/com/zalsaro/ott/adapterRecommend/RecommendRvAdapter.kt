/*
 * Binds a home recommendation feed in which each RecommendSelectItem row is drawn with the layout
 * that its itemType selects in init. convert first collapses rows with no content and sets the row
 * title, then dispatches on the view type. Grid, scroller, big-poster, banner and register rows
 * send clicks out through OnItemClickListener2. Graphic, gallery and graphic-ad rows navigate by
 * themselves through openContent or an ACTION_VIEW intent. The adapter also keeps state across
 * binds: an ad-view cache and lists of shown-content records, which are filled as graphic rows are
 * bound or their media is shown.
 */
package com.zalsaro.ott.adapterRecommend

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalsaro.common.expand.viewExpand.contextOpen
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.ad.XMediaBannerAdView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.ott.LiveActivity
import com.zalsaro.ott.MoreVideoActivity
import com.zalsaro.ott.ShortVideoDetailActivity
import com.zalsaro.ott.VodActivity
import com.zalsaro.ott.YoutubePlayerActivity
import com.zalsaro.ott.weight.BannerIndicator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import app.home.menu.RecommendSelectItem
import app.home.recommend.RecommendContentItem
import app.home.recommend.banner.BannerStyleAdapter
import app.home.recommend.banner.HorNewsGraphicBannerAdapter
import app.home.recommend.banner.HotNewsGraphicBannerAdapter
import app.home.recommend.banner.VerNewsGraphicBannerAdapter
import com.zalsaro.common.util.DensityUtils
import app.player.support.ScreenUtils2
import app.video.player.MediaShownListener
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.WeakHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Multi-type adapter: the base class picks a row layout from each item's itemType, and rows that
 * share a layout are still recycled separately by type.
 */
class RecommendRvAdapter(recommendInfoList: MutableList<RecommendSelectItem>) :
    BaseMultiItemQuickAdapter<RecommendSelectItem, BaseViewHolder>(recommendInfoList) {

    /**
     * Set through setOnItemClickListener. Most click handlers below dereference it with !!, so it
     * must be set before any ad, poster, grid, scroller or banner item can be clicked.
     */
    private var onItemClickListener: OnItemClickListener2? = null

    /**
     * Callback for rows that do not navigate themselves. listPosition is the row's adapter
     * position, and contentPosition indexes the list the child adapter was given, which is not
     * always recommend.rContent (see the one-big rows).
     */
    interface OnItemClickListener2 {
        fun onItemClick(
            view: View?, contentRes: HomeMenuRecommend.Menu.Recommend.RContent,
            recommendRes: HomeMenuRecommend.Menu.Recommend, listPosition: Int, contentPosition: Int
        )
    }

    /**
     * Keeps one XMediaBannerAdView per first content entry of a type 12 row, so a rebound row
     * reuses the loaded ad instead of loading it again. Being weak-keyed, an entry can disappear
     * once its key object is no longer referenced elsewhere.
     */
    private val adViewCache = WeakHashMap<Any, XMediaBannerAdView>()
    /**
     * Each bind of types 101, 102, 103 or 104 appends one record per content item, so binding the
     * same row twice appends its records twice.
     */
    private val adShowList = ArrayList<TordaRiaShownData>()
    // 显示过的元素
    private val mAutoPlayShownList = ArrayList<TordaRiaShownData>()
    // 被忽略的数据
    private val mIngoredShownList = ArrayList<TordaRiaShownData>()


    /**
     * Registers view type to layout pairs; several types share a layout and differ only in how
     * convert fills it.
     */
    init {
        // 是 scroll 的布局
        val modelScrollViewLayout = R.layout.item_vod_video_recycleview_scroll_container
        // Types 9, 5, 6, 7, 8 and -1 all use the scroll container, which holds a recycler view
        // that setupVodScroller lays out horizontally.
        addItemType(9, modelScrollViewLayout)
        addItemType(5, modelScrollViewLayout)
        addItemType(6, modelScrollViewLayout)
        addItemType(7, modelScrollViewLayout)
        addItemType(8, modelScrollViewLayout)

        // Types 3 and 4 become grids through setupVodGrid: 2 columns for type 3, 3 columns for
        // type 4.
        val modelGroupSeatLayout = R.layout.item_vod_video_recycleview_container
        addItemType(4, modelGroupSeatLayout)
        addItemType(3, modelGroupSeatLayout)

        addItemType(-1, modelScrollViewLayout)

        // 一大多小
        val modelOneBigLayout = R.layout.item_vod_video_recycleview_onebig_container
        // Types 1 and 2 show one large poster above a grid of the remaining items.
        addItemType(2, modelOneBigLayout)
        addItemType(1, modelOneBigLayout)
        // Type 0 is a single image ad and type 12 is a container that receives a cached
        // XMediaBannerAdView.
        addItemType(0, R.layout.item_vod_video_ad)
        addItemType(12, R.layout.item_vod_video_google_ad)
        // 轮播图
        addItemType(10, R.layout.headview_vod_banner)
        addItemType(11, R.layout.headview_vod_banner)

        addItemType(13, R.layout.item_recommend_register)

        // Types 100, 107 and 108 share this layout and are bound by the same branch, except that
        // type 107 records no shown media.
        val layoutRes = R.layout.item_news_graphic_normal
        // 图文的 layout
        addItemType(100, layoutRes)
        // 图文水平轮播
        addItemType(101, R.layout.item_news_graphic_hor_banner)
        // 图文垂直轮播
        addItemType(102, R.layout.item_news_graphic_ver_banner)
        // 图文热点
        addItemType(104, R.layout.item_news_graphic_hot_banner)
        // 图文水平滚动
        addItemType(103, R.layout.item_news_graphic_hor_scroller)
        // 图文广告
        addItemType(105, R.layout.item_news_graphic_ad)
        addItemType(107, layoutRes)
        // 短视频
        addItemType(106, R.layout.item_news_graphic_play_video)
        addItemType(108, layoutRes)
    }

    /**
     * Binding runs in two steps: a content check that sets visibility, height and title, then a
     * switch that fills the type-specific views.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendSelectItem) {

        val recommendParent = item.recommend!!
        // Rows with null or empty rContent collapse to zero height and GONE, yet the switch below
        // still runs for them, so each branch handles empty content in its own way.
        val lp = holder.itemView.layoutParams as ViewGroup.LayoutParams
        if (recommendParent.rContent.isNullOrEmpty()) {
            lp.height = 0
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = lp
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = lp
            // The title is only bound for visible rows, because bindTitle returns early on empty
            // content anyway.
            bindTitle(holder, recommendParent)
        }

        when (holder.itemViewType) {
            0 -> {
                // Type 0: the first item's poster is shown with a placeholder, and a click reports
                // that first item with contentPosition 0.
                var ivAdsImg: ImageView = holder.getView(R.id.img_ad)
                ivAdsImg.apply {
                    if (!recommendParent.rContent.isNullOrEmpty()) {
                        val adsImgUrl: String = recommendParent.rContent[0].poster
                        val options: RequestOptions =
                            RequestOptions().placeholder(R.drawable.placeholder_1280x200)
                        Glide.with(this@RecommendRvAdapter.context).load(adsImgUrl).apply(options)
                            .into(this)
                    }
                    setOnClickListener { v ->
                        onItemClickListener!!.onItemClick(
                            v,
                            recommendParent.rContent.get(0),
                            recommendParent,
                            holder.adapterPosition,
                            0
                        )
                    }
                }
            }

            // isVertical false gives setupVodGrid a 2-column grid of horizontal cards.
            3 -> {
                setupVodGrid(
                    holder,
                    recommendParent.rContent,
                    recommendParent,
                    R.layout.item_vod_video_normal_horizontal,
                    isVertical = false,
                    isOneBig = false,
                    isCenter = false
                )
            }

            // isVertical true gives a 3-column grid of vertical cards.
            4 -> {
                setupVodGrid(
                    holder,
                    recommendParent.rContent,
                    recommendParent,
                    R.layout.item_vod_video_normal_vertical,
                    isVertical = true,
                    isOneBig = false,
                    isCenter = false
                )
            }
            9 -> {
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_vod_video_normal_horizontal,
                    isVertical = false
                )
            }
            8 -> {
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_vod_video_normal_vertical,
                    isVertical = true
                )
            }
            // Type 1: item 0 is the big poster and a copy without it fills a 3-column grid. With 7
            // items, item 0 is the poster and items 1–6 form two rows of three. A click on grid
            // cell 2 reports rContent[3] with contentPosition 2, an index into the trimmed copy.
            1 -> {
                bindBigPoster(holder, recommendParent)
                // 一大多小的 卡片集合， 多小
                if (recommendParent.rContent.size > 1) {
                    // 删除第一个
                    val rContentRes: MutableList<HomeMenuRecommend.Menu.Recommend.RContent> =
                        ArrayList()
                    rContentRes.addAll(recommendParent.rContent)
                    // The copy keeps recommendParent.rContent itself unchanged for other readers
                    // such as the poster click.
                    rContentRes.removeAt(0)
                    setupVodGrid(
                        holder,
                        rContentRes,
                        recommendParent,
                        R.layout.item_vod_video_normal_vertical,
                        isVertical = true,
                        isOneBig = true,
                        isCenter = false
                    )
                }
            }
            6 -> {
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_ott_vod_video_vertical,
                    isVertical = true
                )
            }
            7 -> {
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_vod_video_normal_horizontal,
                    isVertical = false
                )
            }
            // Type 2 works like type 1 but with a 2-column grid. With 5 items there is one poster
            // and two rows of two.
            2 -> {
                bindBigPoster(holder, recommendParent)
                if (recommendParent.rContent.size > 1) {
                    // 一大多小
                    // 删除第一个
                    val rContentRes: MutableList<HomeMenuRecommend.Menu.Recommend.RContent> =
                        ArrayList()
                    rContentRes.addAll(recommendParent.rContent)
                    rContentRes.removeAt(0)
                    setupVodGrid(
                        holder,
                        rContentRes,
                        recommendParent,
                        R.layout.item_vod_video_normal_horizontal,
                        isVertical = false,
                        isOneBig = true,
                        isCenter = false
                    )
                }
            }
            -1, 5 -> {
                // Types -1 and 5 use the OTT horizontal card layout, unlike the normal horizontal
                // layout used by types 7 and 9.
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_ott_vod_video_horizontal,
                    isVertical = false
                )
            }
            // 轮播
            10 -> {
                // Type 10 passes show = false: a 200dp banner with the custom indicator hidden.
                bindBanner(holder, recommendParent, false)
            }

            // 轮播
            11 -> {
                // Type 11 passes show = true: a 350dp banner with the custom indicator shown.
                bindBanner(holder, recommendParent, true)
            }
            // 复用已加载的广告视图
            12 -> {
                val adParent = holder.itemView.findViewById<FrameLayout>(R.id.google_ad_parent)
                // The container is cleared first so that a recycled row does not keep the ad view
                // of the row it showed before.
                adParent.removeAllViews()
                if (recommendParent.rContent.size > 0) {
                    val rContentRes = recommendParent.rContent[0]
                    var xMediaBannerAdView = adViewCache[rContentRes]
                    if (null == xMediaBannerAdView) {
                        // Only created on a cache miss: the view gets 14dp bottom padding, full
                        // width and wrap-content height, and loads the ad from the first item's
                        // url.
                        xMediaBannerAdView = XMediaBannerAdView(adParent.context)
                        xMediaBannerAdView.setPadding(
                            0,
                            0,
                            0,
                            AutoSizeUtils.dp2px(xMediaBannerAdView.context, 14f)
                        )
                        val lp2 = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        xMediaBannerAdView.layoutParams = lp2
                        xMediaBannerAdView.loadAd(rContentRes.url)
                    }
                    adViewCache[rContentRes] = xMediaBannerAdView
                    // A view can have only one parent, and the cached ad may still be attached to
                    // another recycled row's container, so it is detached before addView.
                    val parent = xMediaBannerAdView.parent
                    if (null != parent) {
                        if (parent is ViewGroup) {
                            parent.removeView(xMediaBannerAdView)
                        }
                    }
                    adParent.addView(xMediaBannerAdView)
                }
            }
            13 -> {
                setupRegister(
                    holder,
                    recommendParent
                )
            }

            // Types 100, 107 and 108: a vertical list with a new GraphicChildContentAdapter on
            // every bind.
            100, 107, 108 -> {
                val recycleView = holder.getView<RecyclerView>(R.id.recycler_view)
                // buildGraphicItems yields one entry per content item in the same order, so the
                // clicked index below is also a valid index into recommendParent.rContent.
                val recommendContentItems = buildGraphicItems(recommendParent)
                recycleView.layoutManager = LinearLayoutManager(context)
                val adapter = GraphicChildContentAdapter(recommendContentItems)
                adapter.setOnShortVideoShownListener(object : MediaShownListener {
                    override fun onMediaShown(data: TordaRiaShownData) {
                        if (item.itemType != 107) {
                            // Each false != contains(...) is true only when the record is already
                            // present, so a record already kept or ignored is not added again.
                            if (false != mAutoPlayShownList.contains(data) || false != mIngoredShownList.contains(data)) {
                                return
                            }
                            mAutoPlayShownList.add(data)
                        }
                    }

                    override fun onIndexChanged(index: Int) {

                    }
                })
                adapter.setOnItemClickListener {
                    _,
                    _,
                    index ->
                    openContent(recommendParent, index)
                }
                recycleView.setAdapter(adapter)
            }
            // 图文的水平轮播
            101 -> {
                // Type 101: a horizontal graphic banner with no indicator, a gallery effect and
                // 5dp rounded corners, whose page clicks open the matching content.
                val banner = holder.getView<Banner<HomeMenuRecommend.Menu.Recommend.RContent, HorNewsGraphicBannerAdapter>>(
                    R.id.banner
                )
                val rContent = recommendParent.rContent
                val rContentAdapter = HorNewsGraphicBannerAdapter(rContent)
                rContentAdapter.setOnBannerListener { _, position ->
                    openContent(
                        recommendParent,
                        position
                    )
                }
                // findActivity walks the context chain to the AppCompatActivity that will own the
                // banner's lifecycle observer.
                banner.addBannerLifecycleObserver(findActivity(context))
                banner.removeIndicator()
                banner.setBannerGalleryEffect(12, 8)
                banner.setBannerRound(DensityUtils.dp2px(context, 5.0f).toFloat())
                banner.setAdapter(rContentAdapter)
                // One shown-data record per content item is queued, whether or not its page is
                // ever scrolled into view.
                for (index in rContent.indices) {
                    adShowList.add(createShownData(recommendParent, rContent[index]))
                }
            }
            //图文的垂直banner
            102 -> {
                // Type 102: a vertical graphic banner under an icon taken from the row's own
                // poster.
                val banner = holder.getView<Banner<HomeMenuRecommend.Menu.Recommend.RContent, VerNewsGraphicBannerAdapter>>(R.id.banner)
                val icon = holder.getView<ImageView>(R.id.icon)
                icon.loadImage(
                    context,
                    recommendParent.poster, R.drawable.placeholder_432x432
                )
                val rContent = recommendParent.rContent
                val rContentAdapter = VerNewsGraphicBannerAdapter(rContent)
                banner.addBannerLifecycleObserver(findActivity(context))
                banner.setAdapter(rContentAdapter)
                rContentAdapter.setOnBannerListener { _, position ->
                    openContent(
                        recommendParent,
                        position
                    )
                }
                for (index in 0 until recommendParent.rContent.size) {
                    adShowList.add(createShownData(recommendParent, recommendParent.rContent[index]))
                }
            }

            //图文的热点
            104 -> {
                // Type 104: contents are split into groups of three, one banner page per group. It
                // has a custom BannerIndicator and an update-time label, and no page click
                // handler.
                val banner = holder.getView<Banner<HomeMenuRecommend.Menu.Recommend, HotNewsGraphicBannerAdapter>>(R.id.banner)
                // With 7 items there are 3 pages, holding 3, 3 and 1 items.
                val rContent =groupRecommends(recommendParent.rContent)
                val icon = holder.getView<ImageView>(R.id.icon)
                icon.loadImage(
                    context,
                    recommendParent.poster, R.drawable.placeholder_432x432
                )
                // The time text is the updated label followed by TimeUtils.timeAnalysis of the
                // row's createTime.
                holder.setText(
                    R.id.time,
                    context.getString(R.string.graphic_updated) + TimeUtils.timeAnalysis(
                        recommendParent.createTime,
                        context
                    )
                )
                val rContentAdapter = HotNewsGraphicBannerAdapter(rContent,context)
                banner.addBannerLifecycleObserver(findActivity(context))
                banner.setIndicator(BannerIndicator(context))
                banner.setBannerRound(DensityUtils.dp2px(context, 5.0f).toFloat())
                banner.setAdapter(rContentAdapter)
                // Records are queued per original content item, not per grouped page.
                for (index in 0 until recommendParent.rContent.size) {
                    adShowList.add(createShownData(recommendParent, recommendParent.rContent[index]))
                }
            }
            // 图文的横向画廊
            103 -> {
                // Type 103: a horizontal gallery with 8dp spacing between items and a wider value
                // passed for the ends.
                val recyclerView =holder.getView<RecyclerView>(R.id.recycler_view)
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val itemSpacing = DensityUtils.dp2px(context,8f)
                // A recycled recycler view keeps its decorations, so adding one on every bind
                // would stack the spacing; the count check adds it once.
                if(recyclerView.itemDecorationCount==0){
                    recyclerView.addItemDecoration(LinerItemDecoration(itemSpacing, itemSpacing*2, true))
                }
                val adapter = GraphicHorScrollerAdapter(
                    R.layout.item_news_graphic_hor_scroller_child,
                    recommendParent.rContent
                )
                recyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener { _, _, position ->
                    openContent(
                        recommendParent,
                        position
                    )
                }
                for (index in 0 until recommendParent.rContent.size) {
                    adShowList.add(createShownData(recommendParent, recommendParent.rContent[index]))
                }
            }

            // 图文广告
            105 -> {
                // Type 105: the first item fills poster, title, account name and a fixed Ad label.
                // With no content, the views keep whatever the recycled holder showed.
                if(null!=recommendParent.rContent && recommendParent.rContent.size>0) {
                    val adItem = recommendParent.rContent[0]
                    val poster = holder.getView<ImageView>(R.id.poster)
                    poster.loadImage(
                        context, adItem.poster,
                        R.drawable.placeholder_banner_1500x840
                    )
                    holder.setText(R.id.tv_title, adItem.title)
                    holder.setText(R.id.account_name, adItem.nickName)
                    holder.setText(R.id.ad, "Ad")
                }
                // A click opens the first item's url with ACTION_VIEW. Rows with no content or an
                // empty url do nothing, and any exception from startActivity is swallowed.
                holder.itemView.setOnClickListener { view ->
                    if (null == recommendParent.rContent || recommendParent.rContent.size <= 0) {
                        return@setOnClickListener
                    }
                    val rContent = recommendParent.rContent[0]
                    try {
                        if (rContent.url.length > 0) {
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(rContent.url))
                            context.startActivity(intent)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            106 ->{
                setupVodScroller(
                    holder,
                    recommendParent,
                    R.layout.item_vod_video_normal_horizontal,
                    isVertical = false
                )
            }

            else -> {
                // Any other view type falls back to a horizontal scroller of normal horizontal
                // cards.
                setupVodScroller(
                    holder, recommendParent,
                    R.layout.item_vod_video_normal_horizontal, isVertical = false
                )
            }
        }
    }

    /**
     * Builds a shown-data record from one content item, with the category taken from its parent
     * row. A null memberId and a null or empty nickName both become an empty string.
     */
    private  fun createShownData(recommend: HomeMenuRecommend.Menu.Recommend, rContent: HomeMenuRecommend.Menu.Recommend.RContent): TordaRiaShownData {
        val tordariaData = TordaRiaShownData()
        tordariaData.assertId = rContent.resAssetId
        tordariaData.title = rContent.title
        tordariaData.categoryId = recommend.categoryId
        tordariaData.type = rContent.type
        tordariaData.memberId = rContent.memberId  ?: ""
        if (rContent.nickName.isNullOrEmpty()) {
            tordariaData.nickName = ""

        } else {
            tordariaData.nickName = rContent.nickName ?: ""
        }
        return tordariaData
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an AppCompatActivity. It returns
     * null for a null context, or when the chain ends without one, for example at a base context
     * that is not a wrapper.
     */
    private  fun findActivity(context: Context?): AppCompatActivity? {
        var result: AppCompatActivity? = null
        if (context != null) {
            if (context is AppCompatActivity) {
                result = context
            } else if (context is ContextWrapper) {
                result = findActivity(context.baseContext)
            }
        }
        return result
    }

    /**
     * Navigates according to the content's type string. An empty list, an index at or beyond its
     * size, or an unrecognised type does nothing.
     */
    private fun openContent(recommend: HomeMenuRecommend.Menu.Recommend, index: Int) {
        if (!recommend.rContent.isNullOrEmpty() && recommend.rContent.size > index) {
            val rContent = recommend!!.rContent[index]
            val type = rContent.type
            when (type) {
                "article", "graphic" -> {
                    contextOpen("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", rContent.resAssetId)
                    }
                }
                "url", "ad" -> {
                    // url and ad items only open when isUrl accepts the whole string. If no
                    // activity handles the intent, the ActivityNotFoundException is swallowed.
                    if (rContent.url != null && isUrl(rContent.url)) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(rContent.url)
                        try {
                            context.startActivity(intent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }
                }
                "youtube_category", "youtube_content" -> {

                    YoutubePlayerActivity.start(context, rContent.url)
                }
                "huanju_live" -> {
                    // Launches a WeChat mini program page, passing the content url as the room ID
                    // query value.
                    val wxId = "YOUR_WECHAT_APP_ID"
                    val wxMpId = "YOUR_MINI_PROGRAM_ID"
                    val api = WXAPIFactory.createWXAPI(context, wxId)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = wxMpId
                    req.path = "pages/common/page/createPreview/createPreview?roomID=" + rContent.url
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                }
                "live" -> {
                    LiveActivity.start(context, rContent.channelId.toString(), rContent.url)
                }
                "vod" -> {
                    // listSort is passed as null when it is absent, rather than as a string.
                    VodActivity.launchActivity(context, rContent.url, rContent.listSort?.toString())
                }
                "tordaria" -> {
                    ShortVideoDetailActivity.open(context, rContent.resAssetId)
                }
                "category" -> {
                    MoreVideoActivity.start(context, rContent.url, rContent.title)
                }
            }
        }
    }

    // 把所有的图文合并成一个数组
    private  fun buildGraphicItems(recommend: HomeMenuRecommend.Menu.Recommend?): ArrayList<RecommendContentItem> {
        val contentItemList = ArrayList<RecommendContentItem>()
        if (recommend == null) {
            return contentItemList
        }
        for (index in recommend.rContent.indices) {
            val rContent = recommend.rContent[index]

            // 根据 layout 的 style 确定是哪一种结构
            when (recommend.style) {
                "M_SinglePictureArticle" -> {
                    contentItemList.add(
                        RecommendContentItem(
                            0,
                            rContent,
                            recommend
                        )
                    )
                }

                "M_MultiplePicturesArticle" -> {
                    contentItemList.add(
                        RecommendContentItem(
                            1,
                            rContent,
                            recommend
                        )
                    )
                }

                else -> {
                    if (rContent.type == "tordaria") {
                        // 短视频
                        contentItemList.add(
                            RecommendContentItem(
                                2,
                                rContent,
                                recommend
                            )
                        )
                    } else {
                        // 图文
                        contentItemList.add(
                            RecommendContentItem(
                                0,
                                rContent,
                                recommend
                            )
                        )
                    }
                }
            }
        }

        return contentItemList
    }

    // 每三条内容分为一组
    private fun groupRecommends(rContentList: List<HomeMenuRecommend.Menu.Recommend.RContent>):ArrayList<HomeMenuRecommend.Menu.Recommend> {
        val recommends = ArrayList<HomeMenuRecommend.Menu.Recommend>()
        var recommend: HomeMenuRecommend.Menu.Recommend
        val groupSize: Int = 3
        var groupIndex = 0
        while (groupIndex < rContentList.size) {
            recommend = HomeMenuRecommend.Menu.Recommend()
            recommend.rContent = ArrayList()
            for (index in groupIndex until groupIndex + groupSize) {
                // The inner loop stops at the list's end, so the last chunk may hold fewer than
                // three items.
                if (index >= rContentList.size) {
                    break
                }
                recommend.rContent.add(rContentList[index])
            }
            recommends.add(recommend)
            groupIndex += groupSize
        }
        return recommends
    }

    //  一大
    private fun bindBigPoster(helper: BaseViewHolder, itemRes: HomeMenuRecommend.Menu.Recommend) {
        if (itemRes.rContent.isNullOrEmpty()) return
        val markedImageView = helper.getView<MarkedImageView>(R.id.vod_video_big_poster)
        val options = RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840)
        Glide.with(context).load(itemRes.rContent[0].poster).apply(options)
            .into(markedImageView.getImageView())
        markedImageView.setOnClickListener { v ->
            onItemClickListener!!.onItemClick(
                v,
                itemRes.rContent[0],
                itemRes,
                helper.adapterPosition,
                0
            )
        }
    }


    /**
     * adapterType receives a layout resource at every call site shown. The grid has 3 columns when
     * isVertical is true and 2 otherwise, with 8dp spacing that includes the edges.
     */
    private fun setupVodGrid(
        helper: BaseViewHolder, rContent: List<HomeMenuRecommend.Menu.Recommend.RContent>,
        recommendRes: HomeMenuRecommend.Menu.Recommend,
        adapterType: Int, isVertical: Boolean, isOneBig: Boolean, isCenter: Boolean
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        val gridCount = if (isVertical) 3 else 2
        recyclerView.layoutManager = GridLayoutManager(context, gridCount)
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(gridCount, ScreenUtils2.dpToPx(context, 8F), true)
            )
        }
        val adapter =
            VodRecommendNormalAdapter(adapterType, rContent, context, isVertical, isOneBig, isCenter)
        // position indexes the rContent passed in, which for one-big rows is the trimmed copy and
        // not recommendRes.rContent.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener!!.onItemClick(
                view,
                rContent[position],
                recommendRes,
                helper.adapterPosition,
                position
            )
        }
        recyclerView.adapter = adapter
    }

    // 滑动列表
    private fun setupVodScroller(
        helper: BaseViewHolder, recommendRes: HomeMenuRecommend.Menu.Recommend,
        adapterType: Int, isVertical: Boolean
    ) {
        val scrollView = helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        scrollView.layoutManager = layoutManager
        // Same guard as in the gallery branch: a recycled recycler view keeps its 8dp decoration,
        // so it is added only once.
        if (scrollView.itemDecorationCount == 0) {
            val itemSpacing = ScreenUtils2.dpToPx(context, 8f)
            scrollView.addItemDecoration(LinerItemDecoration(itemSpacing, true))
        }

        val adapter =
            VodRecommendScrollHorAdapter(adapterType, recommendRes.rContent, context, isVertical)

        // Unlike setupVodGrid, a click here indexes recommendRes.rContent directly, since the
        // scroller always receives the full list.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener!!.onItemClick(
                view,
                recommendRes.rContent[position],
                recommendRes,
                helper.adapterPosition,
                position
            )
        }
        scrollView.adapter = adapter
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Hides the title when it is empty or isDisplayTitle is false. Any exception while looking up
     * or setting the view is swallowed so that the rest of convert still runs.
     */
    private fun bindTitle(helper: BaseViewHolder, recommendParent: HomeMenuRecommend.Menu.Recommend) {
        try {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            if (recommendParent.rContent.isNullOrEmpty()) {
                return
            }
            if (recommendParent.title.isEmpty() || !recommendParent.isDisplayTitle) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = recommendParent.title
                tvTitle.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
    private fun isUrl(url: String?): Boolean {
        var isurl: Boolean
        //设置正则表达式
        val regex = "[a-zA-z]+://[^\\s]*"
        val pat: Pattern = Pattern.compile(regex.trim { it <= ' ' })
        val mat: Matcher = pat.matcher(url)
        isurl = mat.matches()
        return isurl
    }

    /**
     * The old click listener is cleared first so a recycled image does not keep the previous row's
     * click. A click reports item 0, and the poster loads with no placeholder.
     */
    private fun setupRegister(helper: BaseViewHolder, recommendRes: HomeMenuRecommend.Menu.Recommend) {
        val ivRegister = helper.getViewOrNull<ImageView>(R.id.image)
        ivRegister?.setOnClickListener(null)
        if (recommendRes.rContent == null) {
            return
        }
        if (!recommendRes.rContent.isEmpty() && ivRegister != null) {
            ivRegister.setOnClickListener { v ->
                onItemClickListener?.onItemClick(
                    v,
                    recommendRes.rContent[0],
                    recommendRes,
                    helper.adapterPosition,
                    0
                )
            }
            ivRegister.loadImage(
                ivRegister.context,
                recommendRes.rContent[0].poster, 0
            )
        }
    }

    // 轮播
    private fun bindBanner(helper: BaseViewHolder, recommendRes: HomeMenuRecommend.Menu.Recommend, show: Boolean) {
        val bannerView = helper.getViewOrNull<BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, BannerStyleAdapter.BannerStyleViewHolder>>(R.id.banner2)
        val indicator = helper.getViewOrNull<IndicatorView>(R.id.indicator_view)
        // The indicator is hidden first so that a holder recycled from a show row does not keep it
        // visible on a non-show row.
        indicator?.gone()
        if (show) {
            //关闭默认的指示器
            bannerView?.setIndicatorVisibility(View.GONE)
            //显示自定义指示器
            indicator?.visible()
            //设置自定义指示器
            bannerView?.setIndicatorView(indicator)
        }
        bannerView?.layoutParams?.apply {
            val height =
                if (show) 350f.getDpInt() else 200f.getDpInt()
            this.height = height
        }
        // Assigning the params back makes the view take up the new height.
        bannerView?.layoutParams = bannerView?.layoutParams
        bannerView?.apply {
            // Autoplay turns every 2500 ms with a 1000 ms scroll and 12dp page margin. The slider
            // is 6dp wide when unselected and 8dp when selected, using the secondary and main text
            // colours.
            setAutoPlay(true)
            setAdapter(BannerStyleAdapter(show))
            setPageMargin(12f.getDpInt())
            setInterval(2500)
            setScrollDuration(1000)
            setIndicatorSliderWidth(6f.getDpInt(), 8f.getDpInt())
            setIndicatorSliderColor(
                resources.getColor(R.color.secondary_text_color),
                resources.getColor(R.color.main_text_color)
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {}
            })
            // Page clicks pass a null view and use the page position as both the rContent index
            // and contentPosition.
            setOnPageClickListener(BannerViewPager.OnPageClickListener { position ->
                onItemClickListener!!.onItemClick(
                    null,
                    recommendRes.rContent[position],
                    recommendRes,
                    helper.adapterPosition,
                    position
                )
            })
            // create is called after every setter above and builds the pages from rContent with
            // those settings.
            create(recommendRes.rContent)
        }

    }
}
