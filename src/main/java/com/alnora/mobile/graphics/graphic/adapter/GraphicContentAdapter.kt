/*
 * Binds a multi-type recommendation feed in which each row becomes a nested list, a banner, a
 * horizontal scroller or a single ad card. Clicks from every row widget come back to openContent,
 * which routes by content type to ARouter paths, the graphic detail screen or an external VIEW
 * intent. Three lists track exposure. bannerItems is filled while banner and scroller rows bind,
 * and shownVideos is filled by ShortVideoShownListener when child adapters report a video.
 * shownItems collects videos already exported by getShownVideosJson, so the listener will not
 * record them again. Callers read the lists as JSON and reset them with clearAll or the narrower
 * clear methods.
 */
package com.alnora.mobile.graphics.graphic.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import app.news.graphic.banner.HotBannerAdapter
import app.news.graphic.banner.PosterBannerAdapter
import app.news.graphic.banner.VerticalBannerAdapter
import graphics.fragment.GraphicsFragment
import graphics.model.GraphicContentItem
import graphics.model.GraphicRecommendItem
import com.alnora.mobile.graphics.weight.BannerIndicator
import com.zalsaro.common.expand.viewExpand.getDp
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.network.bean.TordaRiaShownData
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import app.video.player.MediaShownListener
import java.util.regex.Pattern

/**
 * Multi-type feed adapter. Each GraphicRecommendItem's itemType picks a layout, and the rows of
 * types 101–104 also record one TordaRiaShownData per content in bannerItems.
 */
class GraphicContentAdapter(dataList: ArrayList<GraphicRecommendItem>, private val fragment: Fragment) : BaseMultiItemQuickAdapter<GraphicRecommendItem, BaseViewHolder>(
    dataList
), LoadMoreModule {
    /**
     * Empties all three tracking lists, so videos already exported can be recorded again because
     * shownItems no longer holds them.
     */
    fun clearAll() {
        clearShownVideos()
        clearBannerItems()
        if (shownItems.isNotEmpty()) {
            shownItems.clear()
        }
    }

    fun clearShownVideos() {
        if (shownVideos.isNotEmpty()) {
            shownVideos.clear()
        }
    }

    fun clearBannerItems() {
        if (bannerItems.isNotEmpty()) {
            bannerItems.clear()
        }
    }

    private var posterClickListener: OnPosterClickListener? = null

    /**
     * Videos reported by ShortVideoShownListener since the last clearShownVideos or clearAll,
     * serialized by getShownVideosJson.
     */
    private var shownVideos = ArrayList<TordaRiaShownData>()
    /**
     * Filled during binding of rows 101 to 104 with one entry per content. Entries are appended on
     * each bind, so only clearBannerItems or clearAll empties it.
     */
    private var bannerItems = ArrayList<TordaRiaShownData>()
    /**
     * Every video exported through getShownVideosJson until clearAll; onMediaShown ignores videos
     * found here.
     */
    private var shownItems = ArrayList<TordaRiaShownData>()

    /**
     * Types 100, 107 and 108 share one layout and one binding branch in convert. Only type 107
     * differs, in that ShortVideoShownListener ignores it.
     */
    init {
        addItemType(100, R.layout.item_news_graphic_normal)
        addItemType(101, R.layout.item_news_graphic_hor_banner)
        addItemType(102, R.layout.item_news_graphic_ver_banner)
        addItemType(104, R.layout.item_news_graphic_hot_banner)
        addItemType(103, R.layout.item_news_graphic_hor_scroller)
        addItemType(105, R.layout.item_news_graphic_ad)
        addItemType(107, R.layout.item_news_graphic_normal)
        addItemType(106, R.layout.item_news_graphic_play_video)
        addItemType(108, R.layout.item_news_graphic_normal)
    }

    /**
     * position indexes recommend.rContent directly; a null list, an out-of-range position or an
     * unlisted type does nothing.
     */
    fun openContent(recommend: Recommend, position: Int) {
        if (recommend.rContent != null && recommend.rContent.size > position) {
            val rContent = recommend.rContent[position]
            when (rContent.type) {
                "live" -> {
                    // For live content the url field carries the schedule id, and channelId is
                    // passed on as a string.
                    val url: String = rContent.url
                    val channelId = rContent.channelId
                    ARouter.getInstance().build("/mobile/LiveDetailActivity").withString("scheduleId", url)
                        .withString("channelId", "" + channelId).navigation()
                }

                "vod" -> {
                    ARouter.getInstance().build("/mobile/vodDetailActivity")
                        .withString("contentId", rContent.url)
                        .withString("sort", "" + rContent.sort)
                        .navigation()
                }

                "category" -> {
                    ARouter.getInstance().build("/mobile/MoreActivity")
                        .withString("CATEGORY_NAME", rContent.title)
                        .withString("CATEGORY_ID", rContent.url)
                        .navigation()
                }

                "article" -> {
                    // Article and graphic content both open the same detail screen, keyed by
                    // resAssetId.
                    GraphicDetailActivity.start(context, rContent.resAssetId)
                }

                "graphic" -> {
                    GraphicDetailActivity.start(context, rContent.resAssetId)
                }

                "youtube_category", "youtube_content" -> {
                    ARouter.getInstance().build("/mobile/LiveDetailActivity")
                        .withString("contentKey", rContent.url)
                        .navigation()
                }

                "url", "ad" -> {
                    // Only strings that isUrl accepts are opened; when no app handles the intent,
                    // ActivityNotFoundException is swallowed and the click does nothing.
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

                "tordaria" -> {
                    ARouter.getInstance().build("/mobile/graphic/ShortVideoDetailActivity")
                        .withString("video_id",rContent.resAssetId)
                        .navigation();
                }
            }
        }
    }

    /**
     * Each bind builds a fresh child adapter and listener for the row, so recycled holders never
     * keep the previous row's data or clicks.
     */
    public override fun convert(helper: BaseViewHolder, item: GraphicRecommendItem) {
        val recommend = item.recommendInfo
        when (item.itemType) {
            100, 107, 108 -> {
                val recyclerView =
                    helper.getView<RecyclerView>(R.id.recycler_view)
                // buildItems emits one child per content in order, so a child's click position
                // equals its index in recommend.rContent.
                val childBeanList: ArrayList<GraphicContentItem> = buildItems(recommend)
                recyclerView.setLayoutManager(LinearLayoutManager(context))
                val adapter = GraphicChildContentAdapter(childBeanList)
                // The listener holds the row item so that it can skip 107 rows, and it holds this
                // adapter so that it can write shownVideos.
                adapter.setOnShortVideoShownListener(ShortVideoShownListener(item, this))
                adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                    openContent(
                        recommend,
                        position
                    )
                })
                recyclerView.setAdapter(adapter)
            }

            101 -> {
                val banner = helper.getView<Banner<RContent, PosterBannerAdapter>>(R.id.banner)
                val adapter = PosterBannerAdapter(recommend.rContent)
                adapter.setOnBannerListener(OnBannerListener { data, position ->
                    openContent(
                        recommend,
                        position
                    )
                })
                // Walks the ContextWrapper chain; the result is null when no AppCompatActivity is
                // found.
                val activity = findActivity(context)
                banner.addBannerLifecycleObserver(activity)
                banner.removeIndicator()
                // Gallery effect with 12 and 8 as the library's page-margin arguments; the
                // indicator is removed, so no page dots show.
                banner.setBannerGalleryEffect(12, 8)
                banner.setBannerRound(5f.getDp())
                banner.setAdapter(adapter)
                // Records every content of the row, not only the page on screen.
                for (i in 0..<recommend.rContent.size) {
                    bannerItems.add(toShownData(recommend, recommend.rContent[i]))
                }
            }

            102 -> {
                val banner = helper.getView<Banner<RContent, VerticalBannerAdapter>>(R.id.banner)
                val image = helper.getView<ImageView>(R.id.icon)
                image.loadImage(context, recommend.poster, R.drawable.placeholder_432x432)
                val adapter = VerticalBannerAdapter(recommend.rContent)
                val activity = findActivity(context)
                banner.addBannerLifecycleObserver(activity)
                banner.setAdapter(adapter)
                // The banner listener is set after setAdapter here, unlike row 101; clicks still
                // go to openContent by page position.
                adapter.setOnBannerListener(OnBannerListener { data, position ->
                    openContent(
                        recommend,
                        position
                    )
                })
                for (i in 0..<recommend.rContent.size) {
                    bannerItems.add(toShownData(recommend, recommend.rContent[i]))
                }
            }

            103 -> {
                val recyclerView =
                    helper.getView<RecyclerView>(R.id.recycler_view)
                // false means items are laid out left to right and not reversed.
                val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.setLayoutManager(manager)
                // 8dp converted to pixels; the decoration gets 8dp and 16dp, and a true flag.
                val margin = 8f.getDpInt()
                // The RecyclerView is reused across binds, and this guard stops one more
                // decoration from stacking on each rebind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(LinerItemDecoration(margin, margin * 2, true))
                }
                val adapter = GraphicHorScrollerAdapter(
                    R.layout.item_news_graphic_hor_scroller_child,
                    recommend.rContent
                )
                recyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                    openContent(
                        recommend,
                        position
                    )
                })
                for (i in 0..<recommend.rContent.size) {
                    bannerItems.add(toShownData(recommend, recommend.rContent[i]))
                }
            }

            // Video rows bind nothing here.
            106 -> {}
            105 -> {
                // Only the first content is shown. With an empty list the views keep whatever the
                // recycled holder had, though the click listener is still set below.
                if (recommend.rContent != null && recommend.rContent.size > 0) {
                    val content = recommend.rContent[0]
                    val poster = helper.getView<ImageView>(R.id.poster)
                    poster.loadImage(
                        context,
                        content.poster,
                        R.drawable.placeholder_banner_1500x840
                    )
                    helper.setText(R.id.tv_title, content.title)
                    helper.setText(R.id.account_name, content.nickName)
                    helper.setText(R.id.ad, "Ad")
                }
                // The list is checked again at click time. An empty url is skipped, and every
                // exception from parsing or starting the intent is swallowed, without the isUrl
                // check that openContent uses.
                helper.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    if (recommend.rContent != null && recommend.rContent.size > 0) {
                        val rContent = recommend.rContent[0]
                        try {
                            if (rContent.url.length > 0) {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(rContent.url)
                                    )
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                })
            }

            104 -> {
                val banner = helper.getView<Banner<Recommend, HotBannerAdapter>>(R.id.banner)
                val image = helper.getView<ImageView>(R.id.icon)
                // Pages of three for HotBannerAdapter: seven contents give pages of 3, 3 and 1.
                val nestList =
                    chunkContents(recommend.rContent)
                image.loadImage(context, recommend.poster, R.drawable.placeholder_432x432)
                val updatePrefix: String = context.getString(R.string.graphic_updated)
                // The relative time from TimeUtils is prefixed with the localized graphic_updated
                // string.
                var createTime: String? = TimeUtils.timeAnalysis(recommend.createTime, context)
                createTime = updatePrefix + createTime
                helper.setText(R.id.time, createTime)
                val adapter =
                    HotBannerAdapter(nestList, context)
                val activity = findActivity(context)
                banner.addBannerLifecycleObserver(activity)
                banner.setIndicator(BannerIndicator(context))
                banner.setBannerRound(5f.getDp())
                banner.setAdapter(adapter)
                // Exposure entries come from the flat content list, so seven contents give seven
                // entries, not three pages.
                for (i in 0..<recommend.rContent.size) {
                    bannerItems.add(toShownData(recommend, recommend.rContent[i]))
                }
            }
        }
    }

    /**
     * Recursion ends at an AppCompatActivity, at a context that is not a ContextWrapper, or at
     * null.
     */
    fun findActivity(context: Context?): AppCompatActivity? {
        if (context != null) {
            if (context is AppCompatActivity) {
                return context
            } else if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
        }
        return null
    }

    /**
     * ShortVideoShownListener uses this to reach the hosting fragment.
     */
    fun getFragment(): Fragment {
        return fragment
    }

    /**
     * Returns an empty string rather than "[]" when nothing has been recorded.
     */
    fun getBannerItemsJson(): String {
        if (bannerItems.isNullOrEmpty()) {
            return ""
        }
        return Gson().toJson(bannerItems)
    }

    /**
     * Before serializing, this copies every current shownVideo into shownItems, so later reports
     * of those videos are ignored. shownVideos itself is kept until clearShownVideos runs.
     */
    fun getShownVideosJson(): String {
        if (shownVideos.isNullOrEmpty())
            return ""
        for (v in shownVideos) {
            shownItems.add(v)
        }
        return Gson().toJson(shownVideos)
    }

    /**
     * Child view types: 0 single picture, 1 multiple pictures, 2 tordaria. The recommend style
     * takes precedence, and content type is checked only for other styles. A null recommend gives
     * an empty list.
     */
    private fun buildItems(recommend: Recommend?): ArrayList<GraphicContentItem> {
        val items = ArrayList<GraphicContentItem>()
        if (null == recommend) {
            return items
        }
        for (j in 0..<recommend.rContent.size) {
            val rContent = recommend.rContent[j]
            // The style is checked for every content. A tordaria content inside an
            // M_MultiplePicturesArticle row still becomes type 1, and in a row of any other style
            // it becomes type 2.
            if (recommend.style == "M_SinglePictureArticle") {
                items.add(GraphicContentItem(0, rContent, recommend))
            } else if (recommend.style == "M_MultiplePicturesArticle") {
                items.add(
                    GraphicContentItem(
                        1,
                        rContent,
                        recommend
                    )
                )
            } else if (rContent.type == "tordaria") {
                items.add(GraphicContentItem(2, rContent, recommend))
            } else {
                items.add(GraphicContentItem(0, rContent, recommend))
            }
        }
        return items
    }

    // Groups the contents into pages of three for the hot banner
    private fun chunkContents(source: List<RContent>): ArrayList<Recommend> {
        val nestList = ArrayList<Recommend>()
        // k takes the values 0, 3, 6 and so on, each starting one page.
        for (k in 0 until source.size step 3) {
            val subList = Recommend()
            subList.rContent = ArrayList()
            for (l in 0..<3) {
                // Stops a short final page at the end of the source; an empty source gives an
                // empty page list.
                if (l + k >= source.size) {
                    break
                }
                subList.rContent.add(source[k + l])
            }
            nestList.add(subList)
        }
        return nestList
    }

    private fun isUrl(url: String): Boolean {
        val urlRegex = "[a-zA-z]+://[^\\s]*"
        val p = Pattern.compile(urlRegex)
        val m = p.matcher(url)
        if (m.matches()) {
            return true
        } else {
            return false
        }
    }

    fun setOnPosterClickListener(posterClickListener: OnPosterClickListener) {
        this.posterClickListener = posterClickListener
    }

    interface OnPosterClickListener {
    }

    /**
     * Receives video exposure from GraphicChildContentAdapter for one row and records new videos
     * in the adapter's shownVideos.
     */
    class ShortVideoShownListener(
        private val item: GraphicRecommendItem,
        private val adapter: GraphicContentAdapter
    ) : MediaShownListener {
        override fun onMediaShown(video: TordaRiaShownData) {
            // Videos in 107 rows are never recorded.
            if (item.itemType == 107) {
                return
            }
            // Duplicates are filtered with TordaRiaShownData's equals, against both pending and
            // already exported videos.
            if (adapter.shownVideos.contains(video)) return
            if (adapter.shownItems.contains(video)) return
            (adapter.getFragment() as GraphicsFragment).markPaused()
            adapter.shownVideos.add(video)
        }

        override fun onIndexChanged(index: Int) {
        }

    }

    /**
     * Builds an exposure record: resAssetId goes to assertId, the row supplies categoryId, and a
     * null memberId or nickName becomes an empty string.
     */
    private fun toShownData(
        recommend: Recommend,
        content: RContent
    ): TordaRiaShownData {
        val `data` = TordaRiaShownData()
        `data`.assertId = content.resAssetId
        `data`.title = content.title
        `data`.categoryId = recommend.categoryId
        `data`.type = content.type
        `data`.memberId = content.memberId ?: ""
        `data`.nickName = content.nickName ?: ""
        return `data`
    }

}
