/*
 * Shows a pull-to-refresh list of recommended content for a category, with an auto-playing
 * vertical banner as the list header, and sends picked items to a sibling content fragment or
 * routes them to other screens. A refresh asks HomeViewModel for recommendations and categories.
 * The observers registered in startObserve then fill the banner contents and rebuild the list
 * adapter. The handlers share contents, itemList, resAssetIds and the shown-record lists. They
 * also set the dataLoaded and contentReady flags, which onResume clears and onPause reads before
 * posting shown records through TordaRiaViewModel.
 */
package com.zalsaro.tablet_graphic.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.tablet_graphic.R
import com.zalsaro.tablet_graphic.adapter.TabletGraphicMenuItemAdapter
import home.banner2.VerticalBannerAdapter
import app.comment.ui.GraphicMenuBaseBinding
import home.recommend.MenuItemEntity
import home.recommend.RecommendItem
import home.recommend.RecommendMapper
import com.zhpan.bannerview.BannerViewPager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import skin.support.widget.SkinCompatImageView
import java.util.regex.Pattern

/**
 * Graphic menu fragment for tablet.
 */
class TabletGraphicMenuFragment : BaseVMFragment<HomeViewModel, GraphicMenuBaseBinding>() {
    /**
     * Stays null if the inflated header has no R.id.banner view, and then setupBanner returns
     * early.
     */
    private var bannerViewPager: BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, VerticalBannerAdapter.VerticalBannerViewHolder>? = null
    /**
     * The first value set in setupHeaderView is replaced by the icon view inside bannerLayout; it
     * shows the selected recommend's poster once banner contents arrive.
     */
    private lateinit var icon: SkinCompatImageView
    /**
     * The latest value from viewModel.recommendItem; it is the parent of every banner shown record
     * and the source of the header icon's poster.
     */
    private var selectedRecommend // 点击的 条目
            : Recommend? = null
    /**
     * Null until the first recommendation list arrives, so refresh and onPause skip their adapter
     * calls before then; each list replaces it with a new adapter.
     */
    private var menuAdapter: TabletGraphicMenuItemAdapter? = null
    /**
     * Created directly in initView, not through initVM; it is used only to post shown records in
     * onPause.
     */
    private lateinit var tordariaViewModel: TordaRiaViewModel

    // 头部刷新view
    private lateinit var headerView: RefreshHeaderView
    /**
     * Set by either data handler or by markDataLoaded and cleared in onResume; onPause posts the
     * adapter's news and picture records only while it is set.
     */
    private var dataLoaded = false  // 横渲染后的列表  没有显示就不上报公共模块列表显示数据
    /**
     * Cleared in onResume and set by both data handlers; onPause posts the banner records and
     * otherNewsJson only while it is set.
     */
    private var contentReady = false //  banner 数据请求到

    /**
     * Fetched by the tag "graphic_content" from the parent fragment manager; the non-null cast
     * fails if no such fragment exists when initView runs.
     */
    private lateinit var contentFragment: TabletGraphicContentFragment
    private var bannerLayout: LinearLayout? = null
    private lateinit var graphic_swipe_refresh: TwinklingRefreshLayout
    private lateinit var recycler_menu_data: RecyclerView

    override fun initVM(): HomeViewModel = HomeViewModel()

    override fun createViewLayoutId(): Int = R.layout.tablet_graphic_menu_fragment

    /**
     * The refresh layout and its listener must be configured before startRefresh, because the
     * listener is what issues the fetches.
     */
    override fun initView() {
        graphic_swipe_refresh = dataBinding.root.findViewById(R.id.graphic_swipe_refresh)
        recycler_menu_data = dataBinding.root.findViewById(R.id.recycler_menu_data)
        tordariaViewModel = TordaRiaViewModel()
        setupRefreshLayout()
        setupHeaderView()
        graphic_swipe_refresh.startRefresh()
    }

    /**
     * The observers are tied to this fragment's lifecycle. For non-empty banner contents,
     * recommendItem must already have emitted a non-null value.
     */
    override fun startObserve() {
        viewModel.recommendItem.observe(this) { item ->
            updateSelectedRecommend(item)
        }

        viewModel.rContentList.observe(this) { list ->
            onBannerContentLoaded(list)
        }

        viewModel.menuRecommendList.observe(this) { list ->
            onRecommendListLoaded(list)
        }

        // Trigger first refresh
        graphic_swipe_refresh.startRefresh()
    }

    /**
     * Lets other code turn on the dataLoaded gate, so the next onPause posts the adapter's news
     * and picture records even if no data handler has run since onResume.
     */
    fun markDataLoaded() {
        dataLoaded = true
    }

    // ------------------------------------------------------------------
    // Setup
    // ------------------------------------------------------------------

    private fun setupRefreshLayout() {
        contentFragment = parentFragmentManager.findFragmentByTag("graphic_content") as TabletGraphicContentFragment

        headerView = RefreshHeaderView(context)
        // Only pull-down refresh is used; load-more is turned off.
        graphic_swipe_refresh.setEnableLoadmore(false)

        graphic_swipe_refresh.setHeaderView(headerView)

        graphic_swipe_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Clears the banner records collected from the previous load, so onPause does not
                // post them again.
                verticalBannerShownList.clear()

                // 清空公告列表，再添加数据
                if (itemList.isNotEmpty()) {
                    // menuAdapter is null before the first list arrives, and the safe call then
                    // skips the clear.
                    menuAdapter?.clearShownLists()
                }

                // With no category id set, the refresh ends at once and neither fetch runs. The
                // return leaves onRefresh itself, because run is inline.
                val categoryId = categoryIdLiveData.value ?: run {
                    graphic_swipe_refresh.finishRefreshing()
                    return
                }
                viewModel.fetchMenuRecommend(categoryId)

                // A null keyword is sent as an empty string.
                val search = keywordLiveData.value ?: ""
                viewModel.fetchCategoryList(search)
            }
        })
        graphic_swipe_refresh.setEnableOverScroll(false)
    }

    private fun setupHeaderView() {
        // 动态添加 头部 视图 添加到头部
        icon = SkinCompatImageView(requireContext())
        // The header is inflated with no parent; setupRecyclerView attaches it to the list adapter
        // as its header view.
        bannerLayout = LayoutInflater.from(context).inflate(R.layout.tablet_graphic_item_graphic_hor_banner, null) as LinearLayout
        bannerViewPager = bannerLayout?.findViewById(R.id.banner)
        // The !! throws if the header layout has no R.id.icon view.
        icon = bannerLayout?.findViewById<SkinCompatImageView>(R.id.icon)!!
        setupBanner()
        // Hidden until onBannerContentLoaded receives a non-empty list.
        bannerLayout!!.gone()
    }

    /**
     * Runs on every recommendation list. It wraps the current itemList in a new adapter and
     * re-attaches the banner header. It then installs a new layout manager and adapter. Banner
     * clicks and item selections both go through openContent.
     */
    private fun setupRecyclerView() {
        menuAdapter = TabletGraphicMenuItemAdapter(itemList, this)
        // onRecommendListLoaded removes this header from the previous adapter first, so the view
        // is never attached to two adapters.
        bannerLayout?.let { menuAdapter?.addHeaderView(it) }
        val linearLayoutManager = LinearLayoutManager(activity)
        recycler_menu_data.layoutManager = linearLayoutManager
        recycler_menu_data.adapter = menuAdapter

        // item 点击
        menuAdapter?.setBannerClickListener(object : TabletGraphicMenuItemAdapter.BannerClickListener {
            override fun onBannerItemClick(data: RContent) {
                openContent(data)
            }
        })

        menuAdapter?.setOnItemClickListener { adapter, view, position -> onMenuItemClick(adapter, view, position) }
        menuAdapter?.setItemClickListener(object : TabletGraphicMenuItemAdapter.ItemClickListener {
            override fun onItemSelected(data: RContent) {
                openContent(data)
            }
        })
    }

    /**
     * Pages advance every 2500 ms with a 500 ms scroll, vertically and with no indicator. The
     * pager is created on contents, which is still empty here; refreshData fills it later, and
     * click positions index into that same list.
     */
    private fun setupBanner() {
        val viewPager = bannerViewPager ?: return
        val adapter = VerticalBannerAdapter()
        viewPager.setAutoPlay(true)
        viewPager.setInterval(2500)
        viewPager.setScrollDuration(500)
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        viewPager.setLifecycleRegistry(lifecycle)
        viewPager.setAdapter(adapter)
        viewPager.setIndicatorVisibility(View.GONE)
        viewPager.setOnPageClickListener { position: Int -> onBannerPageClick(position) }
        viewPager.create(contents)
    }

    // ------------------------------------------------------------------
    // LiveData handlers — called from observers above
    // ------------------------------------------------------------------

    private fun updateSelectedRecommend(item: Recommend?) {
        selectedRecommend = item
    }

    /**
     * With three contents, the banner becomes visible and three shown records are added under
     * selectedRecommend. The poster loads into the icon, the refresh ends and the pager shows the
     * three pages.
     */
    private fun onBannerContentLoaded(list: List<RContent>) {
        bannerLayout!!.visible()
        dataLoaded = true
        contentReady = true
        // Copies into the fragment's own list instead of keeping the LiveData list, so banner
        // clicks index the same items the pager shows.
        contents.clear()
        contents.addAll(list)
        // An empty list hides the banner layout and empties the pager; it still marks both flags,
        // but adds no shown records, loads no icon and returns before finishRefreshing.
        if (contents.isEmpty()) {
            bannerLayout!!.gone()
            bannerViewPager?.refreshData(contents)
            return
        }

        // 上报公共模块列表显示数据
        for (rContent in contents) {
            // The !! throws when no recommend has been selected before banner contents arrive.
            verticalBannerShownList.add(RecommendMapper.map(selectedRecommend!!, rContent))
        }

        icon.loadImage(requireContext(), selectedRecommend?.poster)
        graphic_swipe_refresh.finishRefreshing()
        bannerViewPager?.refreshData(contents)
    }

    /**
     * Both flags are set even for a null list. A null list only ends the refresh.
     */
    private fun onRecommendListLoaded(list: List<Recommend>?) {
        dataLoaded = true
        contentReady = true

        if (list == null) {
            graphic_swipe_refresh.finishRefreshing()
            return
        }

        // 图文首页显示
        resAssetIds.clear()
        // Collects asset ids in list order. Recommends A{x, y} and B{z} give [x, y, z], and x is
        // then loaded.
        for (recommend in list) {
            for (rContent in recommend.rContent) {
                resAssetIds.add(rContent.resAssetId)
            }
        }
        //查看图文详情
        // The first content of the first recommend that has any is opened in the content pane.
        if (resAssetIds.isNotEmpty()) contentFragment.loadArticle(resAssetIds[0])

        itemList = buildItemList(list)
        // Must come before setupRecyclerView, which adds bannerLayout to the new adapter.
        menuAdapter?.removeAllHeaderView()
        setupRecyclerView()
        buildMenuItems(list)
        graphic_swipe_refresh.finishRefreshing()
    }

    // ------------------------------------------------------------------
    // Content interaction
    // ------------------------------------------------------------------

    private fun onBannerPageClick(position: Int) {
        // Clears the list's previous click state before the banner item opens.
        menuAdapter?.resetOldClickView()
        openContent(contents[position])
    }

    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks are ignored while no recommend in the last list had content.
        if (resAssetIds.isEmpty()) return
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black_70_percent))
        menuAdapter?.notifyDataSetChanged()
    }

    // ------------------------------------------------------------------
    // Private rendering helpers
    // ------------------------------------------------------------------

    private fun openContent(content: HomeMenuRecommend.Menu.Recommend.RContent) {
        // Dispatches on the content's type string, and unknown types do nothing. Articles load in
        // the content pane. "live" and "vod" pass url as the asset or content id. Both YouTube
        // types use the same route with url as contentKey.
        when (content.type) {
            "graphic", "article" -> contentFragment.loadArticle(content.resAssetId)
            "live" -> ARouter.getInstance()
                .build("/tablet/live").withString("assetId", content.url).withString("channelId", content.channelId.toString())
                .navigation(requireActivity())
            "ad", "url" -> if (content.url != null && isValidUrl(content.url)) {
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(content.url))
                // If the fragment is detached, the intent is not sent.
                val ctx = context ?: return
                ctx.startActivity(intent)
            }
            "vod" -> ARouter.getInstance()
                .build("/tablet/vod_detail").withString("contentId", content.url).withString("sort", content.sort.toString())
                .navigation(requireActivity())
            "tordaria" -> ARouter.getInstance()
                .build("/tablet/TabletShortVideoActivity").withString("video_id", content.resAssetId)
                .navigation(requireActivity())
            "youtube_category" -> ARouter.getInstance()
                .build("/mobile/YoutubeActivity").withString("contentKey", content.url)
                .navigation(requireActivity())
            "youtube_content" -> ARouter.getInstance()
                .build("/mobile/YoutubeActivity").withString("contentKey", content.url)
                .navigation(requireActivity())
        }
    }

    /**
     * Replaced, not mutated, on every list; the adapter takes this object, and the refresh checks
     * it for emptiness.
     */
    private var itemList = ArrayList<RecommendItem>()
    /**
     * Maps each recommend style to a view type. M_BigBothImageTextSourceAd (3),
     * M_NormalVerticalListArticle (0), tordaria (2) and M_NormalVerticalVideo (2) add one item per
     * content. The other listed styles add one item for their first content only.
     * M_CycleVerticalTextArticle and unknown styles add nothing. For example,
     * M_SinglePictureArticle with three contents plus tordaria with two gives types [0, 2, 2].
     */
    fun buildItemList(list: List<HomeMenuRecommend.Menu.Recommend>?): ArrayList<RecommendItem> {
        val items = ArrayList<RecommendItem>()
        if (list == null) return items
        for (i in list.indices) {
            val data: HomeMenuRecommend.Menu.Recommend = list[i]
            when (data.style) {
                "M_BigBothImageTextSourceAd" -> for (j in data.rContent.indices) {
                    items.add(RecommendItem(3, data.rContent[j], data))
                }
                "M_SinglePictureArticle" -> if (!(data.rContent == null || data.rContent.isEmpty())) {
                    items.add(RecommendItem(0, data.rContent[0], data))
                }
                "M_MultiplePicturesArticle" -> if (!(data.rContent == null || data.rContent.isEmpty())) {
                    items.add(RecommendItem(1, data.rContent[0], data))
                }
                "M_NormalHorizontalArticle" -> if (!(data.rContent == null || data.rContent.isEmpty())) {
                    items.add(RecommendItem(4, data.rContent[0], data))
                }
                "M_NormalVerticalListArticle" -> for (j in data.rContent.indices) {
                    items.add(RecommendItem(0, data.rContent[j], data))
                }
                "M_CycleVerticalTextArticle" -> {
                }
                "M_CycleHorizontalTextArticle" -> if (!(data.rContent == null || data.rContent.isEmpty())) {
                    items.add(RecommendItem(5, data.rContent[0], data))
                }
                "tordaria" -> for (j in data.rContent.indices) {
                    items.add(RecommendItem(2, data.rContent[j], data))
                }
                "M_NormalVerticalVideo" -> for (j in data.rContent.indices) {
                    items.add(RecommendItem(2, data.rContent[j], data))
                }
                "M_CycleHorizontalPicturesArticle" -> if (!(data.rContent == null || data.rContent.isEmpty())) {
                    items.add(RecommendItem(6, data.rContent[0], data))
                }
            }
        }
        return items
    }

    private val menuItems: MutableList<MenuItemEntity> = ArrayList()
    /**
     * Starts at index 1, so the first recommend never becomes a menu item; a list of size 3 yields
     * at most items from indices 1 and 2.
     */
    private fun buildMenuItems(list: List<HomeMenuRecommend.Menu.Recommend>) {
        menuItems.clear()
        for (index in 1 until list.size) {
            val data: HomeMenuRecommend.Menu.Recommend = list[index]
            if (data.style == "style_history" || data.style == "style_favorite") {
                // History and favorite entries are kept even with no content; their recommend
                // object is given a new empty content list in place.
                data.rContent = ArrayList()
            } else if (data.rContent.isEmpty()) {
                continue
            }
            val item = MenuItemEntity()
            item.handleRecommend(data)
            // vertical maps to 2, ad to 0, gad to 3, style_category to 4, and every other style to
            // 1.
            when (data.style) {
                "vertical" -> item.itemType = 2
                "horizontal" -> item.itemType = 1
                "ad" -> item.itemType = 0
                "gad" -> item.itemType = 3
                "style_favorite", "style_history" -> item.itemType = 1
                "style_category" -> item.itemType = 4
                else -> item.itemType = 1
            }
            menuItems.add(item)
        }
    }

    /**
     * Posts the adapter's news, one-picture and multi-picture JSON, then clears those three lists.
     * The banner list is serialized with Gson even when empty, which gives "[]". It and
     * otherNewsJson are not cleared here.
     */
    override fun onPause() {
        super.onPause()
        if (dataLoaded) {
            menuAdapter?.shownNewsJson?.let {
                tordariaViewModel.postTordaRiaShownRecord(it)
            }

            menuAdapter?.shownOnePicJson?.let {
                tordariaViewModel.postTordaRiaShownRecord(it)
            }

            menuAdapter?.shownMultiPicJson?.let {
                tordariaViewModel.postTordaRiaShownRecord(it)
            }

            menuAdapter?.clearShownNewsList()
            menuAdapter?.clearShownOnePicList()
            menuAdapter?.clearShownMultiPicList()
        }
        if (contentReady) {
            val verticalBannerShownJson = Gson().toJson(verticalBannerShownList)
            tordariaViewModel.postTordaRiaShownRecord(verticalBannerShownJson)

            menuAdapter?.otherNewsJson?.let {
                tordariaViewModel.postTordaRiaShownRecord(it)
            }
        }
    }

    override fun onResume() {
        // Clearing the flags first means onPause posts only if data arrived, or markDataLoaded was
        // called, while the fragment was resumed.
        dataLoaded = false
        contentReady = false
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val contents: MutableList<HomeMenuRecommend.Menu.Recommend.RContent> = ArrayList()
    /**
     * Its value is read only when a refresh runs; with no value, a refresh fetches nothing.
     */
    var categoryIdLiveData = MutableLiveData<Int>()
    /**
     * Read at refresh time for the category-list fetch; null becomes an empty string.
     */
    val keywordLiveData = MutableLiveData<String>()

    /**
     * Filled with one record per banner content by onBannerContentLoaded and emptied at each
     * refresh.
     */
    private val verticalBannerShownList = ArrayList<TordaRiaShownData>()

    /**
     * Rebuilt from every content of every recommend on each non-null list.
     */
    private var resAssetIds: MutableList<String> = ArrayList()

    private fun isValidUrl(url: String): Boolean {
        val pattern = Pattern.compile("[a-zA-z]+://[^\\s]*")
        return pattern.matcher(url).matches()
    }
}
