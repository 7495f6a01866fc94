/*
 * Binds a feed of RecommendItem rows, where each row's itemType picks one of the layouts
 * registered in init. Container rows (one-picture list, multi-picture list, horizontal scroller,
 * hot banner, carousel banner) build a nested adapter or banner over item.recommend.rContent. The
 * nested adapters report each child view attached to the window through a shown listener. This
 * adapter maps those reports into TordaRiaShownData and keeps them in per-kind pending lists,
 * skipping entries already pending or already recorded. The JSON getters serialize a pending list
 * and copy its entries into the matching record list, while clearShownLists empties everything.
 * Clicks from nested lists go to itemClickListener or bannerClickListener, and one- and
 * multi-picture clicks also move a highlight background through the shared oldClickView.
 */
package com.zalsaro.tablet_graphic.adapter

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.common.util.DensityUtils
import home.banner2.GraphicBannerAdapter
import home.banner2.HotBannerAdapter
import home.recommend.RecommendItem
import home.recommend.RecommendMapper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.LinearHorizontalItemDecoration
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.tablet_graphic.R
import com.zalsaro.tablet_graphic.fragment.TabletGraphicMenuFragment
import com.youth.banner.Banner
import com.zhpan.bannerview.BannerViewPager

/**
 * The fragment is used only to call markDataLoaded, each time a one-picture or multi-picture entry
 * is added to its pending list.
 */
class TabletGraphicMenuItemAdapter(
    dataBaseList: ArrayList<RecommendItem>,
    val fragment: TabletGraphicMenuFragment
) :
    BaseMultiItemQuickAdapter<RecommendItem, BaseViewHolder>(
        dataBaseList
    ) {
    /**
     * This is the view currently painted with the highlight color. It is shared by the one-picture
     * and multi-picture click handlers of every row, so at most one of their child views is
     * highlighted at a time. It is first set in convert.
     */
    private lateinit var oldClickView: View

    /**
     * When this is null, item and banner-text clicks are dropped silently.
     */
    private var itemClickListener: ItemClickListener? = null

    init {
        addItemType(
            TYPE_PICTURE_NEWS_ONE_PIC,
            R.layout.tablet_graphic_item_news_graphic_hor_scroller
        )
        // The one-picture and multi-picture rows reuse the horizontal scroller layout. bindPicItem
        // gives its RecyclerView a vertical LinearLayoutManager, so only the orientation and the
        // child adapter differ from TYPE_GRAPHIC_HOR_SCROLLER.
        addItemType(
            TYPE_PICTURE_NEWS_MULTIPLE_PIC,
            R.layout.tablet_graphic_item_news_graphic_hor_scroller
        )
        addItemType(
            TYPE_GRAPHIC_WITH_VIDEO,
            R.layout.tablet_graphic_item_news_graphic_ver_video
        )
        addItemType(
            TYPE_PICTURE_NEWS_AD,
            R.layout.tablet_graphic_item_graphic_source_ad
        )
        addItemType(
            TYPE_GRAPHIC_HOR_SCROLLER,
            R.layout.tablet_graphic_item_news_graphic_hor_scroller
        )

        addItemType(
            TYPE_BANNER_NEWS,
            R.layout.tablet_graphic_item_news_graphic_hot_banner
        )

        // item-video banner
        addItemType(
            TYPE_CAROUSEL_BANNER,
            R.layout.tablet_graphic_headview_vod_banner
        )
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Only the carousel banner row calls this listener; the hot banner row routes its clicks to
     * itemClickListener instead.
     */
    private var bannerClickListener: BannerClickListener? = null

    fun setBannerClickListener(bannerClickListener: BannerClickListener?) {
        this.bannerClickListener = bannerClickListener
    }

    interface ItemClickListener {
        fun onItemSelected(data: RContent)
    }

    interface BannerClickListener {
        fun onBannerItemClick(data: RContent)
    }

    /**
     * Call this only after at least one bind, because oldClickView is lateinit and is first
     * assigned in convert. It repaints the highlighted view with the normal background.
     */
    fun resetOldClickView() {
        oldClickView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.skin_graphic_vertical_viewpage_bg_mgr
            )
        )
        // A fresh detached view replaces the tracked one. The next click on the previously
        // highlighted view then fails the equality check in the click handlers, so it is
        // highlighted and reported again instead of being ignored.
        oldClickView = View(context)
    }

    /******************************************************************
     **** DATA **** 记录当前界面加载出来的所有完整展示给用户的item信息
     *****************************************************************/
    private val otherNewsList: ArrayList<TordaRiaShownData> = ArrayList()// 热点banner
    /**
     * Pending lists hold entries seen since the last clear. The matching *Record lists hold
     * entries already serialized by a JSON getter. onShown skips an entry found in either list.
     * Both checks use equals on TordaRiaShownData.
     */
    private val shownNewsList: ArrayList<TordaRiaShownData> = ArrayList()// 横向滚动新闻
    private val shownNewsRecord = ArrayList<TordaRiaShownData>()// 横向滚动新闻展示记录
    private val shownOnePicList: ArrayList<TordaRiaShownData> = ArrayList()// 1图新闻
    private val shownOnePicRecord = ArrayList<TordaRiaShownData>()// 1图新闻展示记录
    private val shownMultiPicList: ArrayList<TordaRiaShownData> = ArrayList()// 多图新闻
    private val shownMultiPicRecord = ArrayList<TordaRiaShownData>()// 多图新闻展示记录

    /**
     * This empties both the pending lists and the record lists. After it runs, any entry that
     * attaches again is collected anew and will be serialized again by the next getter read.
     */
    fun clearShownLists() {
        clearShownNewsList()
        clearShownOnePicList()
        clearShownMultiPicList()
        if (shownNewsRecord.isNotEmpty()) {
            shownNewsRecord.clear()
        }
        if (shownOnePicRecord.isNotEmpty()) {
            shownOnePicRecord.clear()
        }
        if (shownMultiPicRecord.isNotEmpty()) {
            shownMultiPicRecord.clear()
        }
        if (otherNewsList.isNotEmpty()) {
            otherNewsList.clear()
        }
    }

    /**
     * This clears only the pending list. shownMultiPicRecord keeps its entries, so entries already
     * serialized stay suppressed in onShown. The two sibling methods below follow the same rule.
     */
    fun clearShownMultiPicList() {
        if (shownMultiPicList.isNotEmpty()) {
            shownMultiPicList.clear()
        }
    }

    fun clearShownOnePicList() {
        if (shownOnePicList.isNotEmpty()) {
            shownOnePicList.clear()
        }
    }

    fun clearShownNewsList() {
        if (shownNewsList.isNotEmpty()) {
            shownNewsList.clear()
        }
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendItem) {
        val content = item.rContent
        // The first bind sets a detached placeholder as the tracked view. The click handlers can
        // then repaint oldClickView without a null check.
        if (!::oldClickView.isInitialized) oldClickView = View(context)

        // Video and ad rows share the title and nickname fields. Only the video row also fills
        // time and comment count.
        if (item.itemType == TYPE_GRAPHIC_WITH_VIDEO ||
            item.itemType == TYPE_PICTURE_NEWS_AD
        ) {
            helper.setText(R.id.tv_title, content.title)
            helper.setText(R.id.account_name, content.nickName)

            if (item.itemType != TYPE_PICTURE_NEWS_AD) {
                helper.setText(
                    R.id.time,
                    TimeUtils.timeAnalysis(
                        item.rContent.createTime, context
                    )
                )

                helper.setText(
                    R.id.comment_count,
                    item.rContent.commentCount.toString()
                )
            }

        }

        // Types 0, 1 and 4 build a nested RecyclerView adapter, while types 5 and 6 build a
        // banner. Every branch reads its children from item.recommend.rContent.
        when (item.itemType) {
            TYPE_PICTURE_NEWS_ONE_PIC -> {
                bindPicItem(helper, item, TYPE_PICTURE_NEWS_ONE_PIC)
            }
            TYPE_PICTURE_NEWS_MULTIPLE_PIC -> {
                bindPicItem(helper, item, TYPE_PICTURE_NEWS_MULTIPLE_PIC)
            }
            TYPE_GRAPHIC_WITH_VIDEO -> {
                val durationTime = content.duration
                // The raw duration value goes straight to TimeUtils.stampSecondToVideoTime for
                // display.
                helper.setText(
                    R.id.duration,
                    TimeUtils.stampSecondToVideoTime(durationTime)
                )
                helper.getView<ImageView>(R.id.poster).loadImage(
                    context, content.poster
                )
            }
            TYPE_PICTURE_NEWS_AD -> {
                helper.setText(
                    R.id.ad,
                    "Ad"
                )
                helper.getView<ImageView>(R.id.poster).loadImage(
                    context, content.poster
                )
            }
            TYPE_GRAPHIC_HOR_SCROLLER -> {
                // Each bind creates a new layout manager and child adapter. A recycled row
                // therefore drops the previous row's adapter and its shown listener.
                val rvView = helper.getView<RecyclerView>(R.id.recycler_view)

                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvView.layoutManager = layoutManager

                // The pixel spacing is derived from 5dp. The decoration gets that value and three
                // times it, so at density 2 this is 10 and 30 pixels.
                val spaceDp = DensityUtils.dp2px(context, 5F)
                val adapter = TabletGraphicHorScrollerAdapter(
                    R.layout.tablet_graphic_item_news_graphic_hor_scroller_child,
                    item.recommend.rContent,
                    item.recommend
                )
                adapter.setOnHorScrollerListener(object :
                    TabletGraphicHorScrollerAdapter.HorScrollerListener {
                    override fun onShown(data: TordaRiaShownData) {
                        // Attaching fires again whenever a child scrolls back into view. This
                        // check keeps each entry at most once across the pending list and the
                        // already-serialized record.
                        if (!this@TabletGraphicMenuItemAdapter.shownNewsList.contains(
                                data
                            ) && !this@TabletGraphicMenuItemAdapter.shownNewsRecord.contains(
                                data
                            )
                        ) {
                            this@TabletGraphicMenuItemAdapter.shownNewsList.add(data)
                        }
                    }
                })

                rvView.adapter = adapter

                // Dynamically add ItemDecoration
                if (rvView.itemDecorationCount == 0) {
                    // A recycled row keeps its decorations, so without this count check every
                    // rebind would stack another spacing decoration.
                    rvView.addItemDecoration(LinearHorizontalItemDecoration(spaceDp, spaceDp * 3, true))
                }

                // The child adapter's data is a mutable copy of rContent, and position indexes
                // that copy.
                adapter.setOnItemClickListener { _, _, position ->
                    itemClickListener?.onItemSelected(
                        adapter.data[position]
                    )
                }
            }
            TYPE_BANNER_NEWS -> {
                // The banner pages are Recommend groups of up to three entries each, not single
                // entries.
                val banner = helper.getView<Banner<Recommend, HotBannerAdapter>>(R.id.banner)

                val groupedData = splitIntoGroups(item.recommend.rContent)

                // The icon and update time come from the row's own rContent, not from the grouped
                // entries.
                helper.getView<ImageView>(R.id.icon).loadImage(
                    context, content.poster,
                    R.drawable.placeholder_432x432
                )

                helper.setText(
                    R.id.time,
                    context.getString(R.string.graphic_updated) +
                            TimeUtils.timeAnalysis(content.createTime, context)
                )

                val hotBannerAdapter = HotBannerAdapter(groupedData, context)

                hotBannerAdapter.setOnTextBannerClickListener(object :
                    HotBannerAdapter.OnTextBannerClickListener {
                    override fun onBannerItemClick(data: RContent) {
                        itemClickListener?.onItemSelected(data)
                    }
                })

                // This passes the activity found by unwrapping the context, or null when none is
                // an AppCompatActivity.
                banner.addBannerLifecycleObserver(
                    findActivity(
                        context
                    )
                )
                // A corner radius of 5dp is converted to pixels, then to a float for
                // setBannerRound.
                val radius = DensityUtils.dp2px(context, 5.0f)
                banner.setBannerRound(radius.toFloat())
                banner.setAdapter(hotBannerAdapter)

                // Appends each banner item not already present, so rebinding this row does not
                // add the same entries again.
                for (i in item.recommend.rContent.indices) {
                    // Banner entries are recorded when the row binds, not when a page becomes
                    // visible. Every entry in rContent is counted once the row is bound, whichever
                    // page the user sees.
                    val shownData = RecommendMapper.map(
                        item.recommend,
                        item.recommend.rContent[i]
                    )
                    if (!otherNewsList.contains(shownData)) {
                        otherNewsList.add(shownData)
                    }
                }
            }
            TYPE_CAROUSEL_BANNER -> {
                // The view is read as nullable, and every setting below is guarded, so a missing
                // banner2 leaves the row unconfigured.
                val banner2: BannerViewPager<RContent, GraphicBannerAdapter.GraphicBannerViewHolder>? =
                    helper.getView(R.id.banner2)
                val rlp = banner2?.layoutParams
                // A fixed size of 370x150 dp is set. The 55dp reveal width is the part of the
                // neighbouring pages left visible beside the current one.
                rlp?.height = DensityUtils.dp2px(context, 150F)
                rlp?.width = DensityUtils.dp2px(context, 370F)
                banner2?.layoutParams = rlp
                banner2?.setRevealWidth(DensityUtils.dp2px(context, 55f))
                helper.getView<View>(R.id.indicator_view).gone()
                if (null != banner2) {
                    val adapter = GraphicBannerAdapter()
                    banner2.setAutoPlay(true)
                    // Pages advance every 2500 ms, and each move animates over 1000 ms.
                    banner2.setInterval(2500)
                    banner2.setScrollDuration(1000)
                    banner2.setAdapter(adapter)
                    banner2.setPageMargin(10F.getDpInt())
                    banner2.setIndicatorVisibility(View.GONE)
                    banner2.setIndicatorSliderWidth(
                        DensityUtils.dp2px(banner2.context, 4F),
                        DensityUtils.dp2px(banner2.context, 6F)
                    )
                    banner2.setIndicatorSliderColor(
                        ContextCompat.getColor(banner2.context, R.color.secondary_text_color),
                        ContextCompat.getColor(banner2.context, R.color.white)
                    )
                    // position indexes item.recommend.rContent directly. It matches because the
                    // same list is passed to create below.
                    banner2.setOnPageClickListener { position ->
                        bannerClickListener?.onBannerItemClick(
                            item.recommend.rContent[position]
                        )
                    }
                    // create comes last so the adapter and settings above apply to the pages it
                    // builds.
                    banner2.create(item.recommend.rContent)
                }
            }

        }
    }

    fun findActivity(context: Context?): AppCompatActivity? {
        // AppCompatActivity is itself a ContextWrapper, so its branch must come before the
        // ContextWrapper branch, or the walk would unwrap past the activity. For example, a
        // ContextThemeWrapper around an activity resolves after one step. A null context, or one
        // that is not a wrapper, yields null.
        return when (context) {
            null -> null
            is AppCompatActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }


    /**
     * TYPE_GRAPHIC_HOR_SCROLLER
     * 水平滚动图文 item
     */
    class TabletGraphicHorScrollerAdapter(
        layoutResId: Int,
        data: List<RContent>,
        private val recommend: Recommend
    ) :
        BaseQuickAdapter<RContent, BaseViewHolder>(layoutResId, data.toMutableList()) {
        /**
         * The base adapter holds a mutable copy of data, while dataList keeps the original for
         * position lookups in onViewAttachedToWindow. The two agree only while the copy is not
         * changed.
         */
        private val dataList: List<RContent> = data

        /**
         * This must be set before any child attaches. The scroller branch in convert sets it
         * before giving the adapter to the RecyclerView.
         */
        private lateinit var onHorScrollerListener: HorScrollerListener

        override fun convert(helper: BaseViewHolder, item: RContent) {
            helper.getView<ImageView>(R.id.poster).loadImage(
                context, item.poster, R.drawable.placeholder_448x448
            )
            helper.setText(R.id.tv_title, item.title)
        }


        /**
         * Set the onScroller shown listener
         */
        fun setOnHorScrollerListener(onHorScrollerListener: HorScrollerListener) {
            this.onHorScrollerListener = onHorScrollerListener
        }

        interface HorScrollerListener {
            fun onShown(data: TordaRiaShownData)
        }

        /**
         * monitor item shown visible range
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)

            // This fires on every attach, including re-attach after scrolling, so repeated reports
            // of the same entry are expected. The outer listener drops the duplicates.
            onHorScrollerListener.onShown(
                RecommendMapper.map(
                    recommend,
                    dataList[holder.adapterPosition]
                )
            )
        }
    }


    /**
     * Splits the list into groups of three items per banner page
     */
    fun splitIntoGroups(list: List<RContent>): ArrayList<Recommend> {
        // Each group is a new Recommend whose only set field is rContent, holding up to three
        // consecutive entries. For a list of 7, i=0 takes 0..2, i=3 takes 3..5, and i=6 takes 6,
        // then j=1 breaks. This gives pages of 3, 3 and 1. An empty list gives no groups.
        val groupedList = ArrayList<Recommend>()
        var i = 0
        while (i < list.size) {
            val recommend = Recommend()
            val rContentList = ArrayList<RContent>()
            for (j in 0..2) {
                if (i + j >= list.size) {
                    break
                }
                rContentList.add(list[i + j])
            }
            recommend.rContent = (rContentList)
            groupedList.add(recommend)
            i += 3
        }
        return groupedList
    }

    /**
     * convert passes the row's itemType as type. A type other than the two handled here binds
     * nothing.
     */
    fun bindPicItem(helper: BaseViewHolder, item: RecommendItem, type: Int) {
        when (type) {
            TYPE_PICTURE_NEWS_ONE_PIC -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)

                // The layout is shared with the horizontal scroller row, so this vertical manager
                // is what makes the children stack as a list.
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.layoutManager = layoutManager

                val children =
                    item.recommend.rContent

                val adapter = TabletGraphicOnePicAdapter(
                    R.layout.tablet_graphic_item_graphic_normal_one_pic,
                    children,
                    item.recommend
                )
                recyclerView.adapter = adapter
                adapter.setOnOnePicNewsShown(object : TabletGraphicOnePicAdapter.OnePicShownListener {
                    override fun onShown(data: TordaRiaShownData) {
                        if (!this@TabletGraphicMenuItemAdapter.shownOnePicList.contains(
                                data
                            ) && !this@TabletGraphicMenuItemAdapter.shownOnePicRecord.contains(
                                data
                            )
                        ) {
                            // markDataLoaded runs for every newly seen one-picture entry, not only
                            // the first.
                            fragment.markDataLoaded()
                            this@TabletGraphicMenuItemAdapter.shownOnePicList.add(data)
                        }
                    }
                })

                // A second click on the highlighted view does nothing, not even the callback.
                // Otherwise the old view gets the normal background and the new one gets 60%
                // black. The new view is then remembered, and the item is reported.
                adapter.setOnItemClickListener { _, view, position ->
                    if (oldClickView == view) return@setOnItemClickListener
                    oldClickView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.skin_graphic_vertical_viewpage_bg_mgr
                        )
                    )
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_60_percent
                        )
                    )
                    oldClickView = view
                    itemClickListener?.onItemSelected(
                        adapter.data[position]
                    )
                }
            }
            TYPE_PICTURE_NEWS_MULTIPLE_PIC -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)

                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.layoutManager = layoutManager

                val children =
                    item.recommend.rContent

                val adapter = TabletGraphicMultiPicAdapter(
                    R.layout.tablet_graphic_item_graphic_normal_multiple_pic,
                    children,
                    item.recommend
                )

                recyclerView.adapter = adapter
                adapter.setOnMultiPicNewsShown(object : TabletGraphicMultiPicAdapter.MultiPicShownListener {
                    override fun onShown(data: TordaRiaShownData) {
                        if (!this@TabletGraphicMenuItemAdapter.shownMultiPicList.contains(
                                data
                            ) && !this@TabletGraphicMenuItemAdapter.shownMultiPicRecord.contains(
                                data
                            )
                        ) {
                            // As in the one-picture branch, the fragment is notified for every new
                            // entry added to the pending list.
                            fragment.markDataLoaded()
                            this@TabletGraphicMenuItemAdapter.shownMultiPicList.add(data)
                        }
                    }
                })
                // This is the same highlight rule as the one-picture list. Because oldClickView is
                // shared, clicking here clears a highlight left in a one-picture list.
                adapter.setOnItemClickListener { _, view, position ->
                    if (oldClickView == view) return@setOnItemClickListener
                    oldClickView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.skin_graphic_vertical_viewpage_bg_mgr
                        )
                    )
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_60_percent
                        )
                    )
                    oldClickView = view
                    itemClickListener?.onItemSelected(
                        adapter.data[position]
                    )
                }
            }

        }
    }

    /**
     * 只有1图模板
     */
    class TabletGraphicOnePicAdapter(
        layoutResId: Int,
        data: List<RContent>,
        private val recommend: Recommend
    ) :
        BaseQuickAdapter<RContent, BaseViewHolder>(layoutResId, data.toMutableList()) {
        private val dataList: List<RContent> = data

        /**
         * This must be set before a child attaches. bindPicItem sets it right after assigning the
         * adapter.
         */
        private lateinit var onOnePicNewsShown: OnePicShownListener
        override fun convert(helper: BaseViewHolder, item: RContent) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(
                R.id.time,
                TimeUtils.timeAnalysis(
                    item.createTime, context
                )
            )

            // For vod recommendations the account and comment count are hidden, and the poster is
            // not loaded.
            if (recommend.type == "vod") {
                helper.getView<TextView>(R.id.account_name).gone()
                helper.getView<TextView>(R.id.comment_count).gone()
            } else {
                helper.getView<ImageView>(R.id.poster).loadImage(
                    context, item.poster, 0
                )
                helper.setText(R.id.account_name, item.nickName)
                helper.setText(
                    R.id.comment_count,
                    item.commentCount.toString()
                )
            }
        }

        /**
         * Set the shown listener
         */
        fun setOnOnePicNewsShown(onOnePicNewsShown: OnePicShownListener) {
            this.onOnePicNewsShown = onOnePicNewsShown
        }

        interface OnePicShownListener {
            fun onShown(data: TordaRiaShownData)
        }

        /**
         * monitor item shown visible range
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)

            // The position is looked up in the original list, which is mapped with this adapter's
            // recommend and reported on every attach.
            onOnePicNewsShown.onShown(
                RecommendMapper.map(
                    recommend,
                    dataList[holder.position]
                )
            )
        }
    }


    class TabletGraphicMultiPicAdapter(
        layoutResId: Int, data: List<RContent>,
        private val recommend: Recommend
    ) :
        BaseQuickAdapter<RContent, BaseViewHolder>(
            layoutResId, data.toMutableList()
        ) {
        private val dataList: List<RContent> = data

        override fun convert(helper: BaseViewHolder, item: RContent) {

            val poster1 = helper.getView<ImageView>(R.id.poster1)
            val poster2 = helper.getView<ImageView>(R.id.poster2)
            val poster3 = helper.getView<ImageView>(R.id.poster3)
            val title = item.title
            helper.setText(R.id.tv_title, title)
            helper.setText(R.id.account_name, item.nickName)
            helper.setText(
                R.id.comment_count,
                item.commentCount.toString()
            )
            helper.setText(
                R.id.time,
                TimeUtils.timeAnalysis(
                    item.createTime, context
                )
            )
            // Only the first three images are shown, and later ones fall through the when. A null
            // or empty list hides the whole poster container.
            val images = item.images
            if (images != null && images.size > 0) {
                helper.getView<View>(R.id.poster_container)
                    .visibility = View.VISIBLE
                // All three slots are reset first because views are recycled. INVISIBLE keeps each
                // slot's space, so with 2 images poster3 stays blank but keeps the layout width.
                poster1.visibility = View.INVISIBLE
                poster2.visibility = View.INVISIBLE
                poster3.visibility = View.INVISIBLE

                for (i in images.indices) {
                    when (i) {
                        0 -> {
                            poster1.loadImage(
                                context, images[i], 0
                            )
                            poster1.visibility = View.VISIBLE
                        }
                        1 -> {
                            poster2.loadImage(
                                context, images[i], 0
                            )
                            poster2.visibility = View.VISIBLE
                        }
                        2 -> {
                            poster3.loadImage(
                                context, images[i], 0
                            )
                            poster3.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                helper.getView<View>(R.id.poster_container).visibility = View.GONE
            }
        }

        /**
         * Set the shown listener
         */
        fun setOnMultiPicNewsShown(onMultiPicNewsShown: MultiPicShownListener) {
            this.onMultiPicNewsShown = onMultiPicNewsShown
        }

        /**
         * This must be set before a child attaches. bindPicItem sets it right after assigning the
         * adapter.
         */
        private lateinit var onMultiPicNewsShown: MultiPicShownListener

        interface MultiPicShownListener {
            fun onShown(data: TordaRiaShownData)
        }

        /**
         * monitor item shown visible range
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            // The entry at this position is mapped with this adapter's recommend and reported on
            // every attach.
            super.onViewAttachedToWindow(holder)

            onMultiPicNewsShown.onShown(
                RecommendMapper.map(
                    recommend,
                    dataList[holder.position]
                )
            )
        }
    }

    /**
     * Reading this has a side effect. Each read appends the pending entries to shownMultiPicRecord
     * and returns them as JSON, but does not clear the pending list; clearShownMultiPicList does
     * that. An empty pending list gives an empty string and records nothing.
     */
    val shownMultiPicJson: String
        get() {
            if (shownMultiPicList.isEmpty()) return ""

            for (data in shownMultiPicList) {
                shownMultiPicRecord.add(data)
            }
            return Gson().toJson(shownMultiPicList)
        }

    /**
     * This works the same way as shownMultiPicJson for the one-picture lists.
     */
    val shownOnePicJson: String
        get() {
            if (shownOnePicList.isEmpty()) return ""

            for (data in shownOnePicList) {
                shownOnePicRecord.add(data)
            }
            return Gson().toJson(shownOnePicList)
        }

    /**
     * This works the same way as shownMultiPicJson for the horizontal scroller lists.
     */
    val shownNewsJson: String
        get() {
            if (shownNewsList.isEmpty()) return ""

            for (data in shownNewsList) {
                shownNewsRecord.add(data)
            }
            return Gson().toJson(shownNewsList)
        }

    /**
     * There is no record list here. Each read returns every banner entry collected since the last
     * clearShownLists.
     */
    val otherNewsJson: String
        get() {
            if (otherNewsList.isEmpty()) return ""

            return Gson().toJson(otherNewsList)
        }

    companion object {
        /**
         * These are the itemType values a RecommendItem must carry to match a layout registered in
         * init, from 0 through 6.
         */
        private const val TYPE_PICTURE_NEWS_ONE_PIC = 0
        private const val TYPE_PICTURE_NEWS_MULTIPLE_PIC = 1
        private const val TYPE_GRAPHIC_WITH_VIDEO = 2
        private const val TYPE_PICTURE_NEWS_AD = 3
        private const val TYPE_GRAPHIC_HOR_SCROLLER = 4
        private const val TYPE_BANNER_NEWS = 5
        private const val TYPE_CAROUSEL_BANNER = 6
    }

}
