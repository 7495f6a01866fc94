/*
 * Shows a video-on-demand home screen: a pull-to-refresh list of recommendation sections fed by
 * HomeViewModel, plus a banner, a category strip and a live-room strip found in a separately
 * inflated header layout. initView wires the views and starts a refresh, and the refresh listener
 * asks the view model for menu recommendations, categories and live rooms. The observers in
 * startObserve turn those results into banner pages and a menuList of RecommendSelectItem entries,
 * which RecommendRvAdapter shows. buildMenuList records where the favorites and history sections
 * sit, and refreshListData then fills those two sections through HistoryViewModel for a signed-in
 * user, or empties them otherwise. Taps on section items and banner pages are recorded with
 * ActionCollectionHelper, then dispatched by content type to a screen, the browser or a WeChat
 * mini program.
 */
package com.zalsaro.ott

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alnora.collection.bean.RecommendActionData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.showLoginDialog
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryX
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter
import com.zalsaro.ott.adapterRecommend.VodCategoryAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import app.analytics.ActionCollectionHelper
import app.databinding2.AbstractHomeBinding
import app.databinding2.LiveRoomItemBinding
import com.zalsaro.common.util.DensityUtils
import app.home.recommend.banner.BannerStyleAdapter
import app.home.menu.RecommendSelectItem
import app.player.support.ScreenUtils2
import skin.support.utils.SkinPreference
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

/**
 * Registered with ARouter under this path, so it can be reached by route string as well as through
 * newInstance.
 */
@Route(path = "/mobile/fragment/VodDetailActivity")
class VodFragment :
    BaseVMFragment<HomeViewModel, AbstractHomeBinding>(),
    RecommendRvAdapter.OnItemClickListener2 {
    companion object {
        /**
         * Stores the three values under "menu_id", "categoryId" and "isChildFragment", the same
         * keys initView reads back with requireArguments.
         */
        fun newInstance(menuId: Int, categoryId: String, isChildFragment: Boolean) = VodFragment().apply {
            arguments = Bundle().apply {
                putInt("menu_id", menuId)
                putString("categoryId", categoryId)
                putBoolean("isChildFragment", isChildFragment)
            }
        }
    }

    /**
     * Set from the arguments in initView; passed to every fetchMenuRecommend call and attached to
     * each recorded recommend click.
     */
    var menuId = 0

    private lateinit var headerView: RefreshHeaderView
    private lateinit var topView: LinearLayout
    private lateinit var viewPager: BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, BannerStyleAdapter.BannerStyleViewHolder>
    /**
     * Assigned only in the menuRecommend observer. The banner click listener that reads it is
     * installed by updateBannerStyle, which that same observer calls afterwards, so a click never
     * finds it unset.
     */
    private lateinit var bannerTitle: String
    private lateinit var indicatorView: IndicatorView
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var categoryAdapter: VodCategoryAdapter
    private lateinit var recyclerViewAdapter: RecommendRvAdapter
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var liveRoomAdapter: LiveRoomAdapter
    /**
     * Size of the last non-null menuRecommendList result; reported as recommendSize when a banner
     * page is clicked.
     */
    private var categoryCount = 0

    /**
     * Style string of the first menu recommendation; updateBannerStyle uses it to pick banner
     * height, reveal width, page style and indicator.
     */
    var style = ""

    private var categoryId = ""
    /**
     * favoritesIndex and historyIndex hold the positions in menuList of the favorites and history
     * sections, or -1 when the current menu has none. buildMenuList resets both, and every writer
     * checks that the index is at least 0 and below menuList.size before touching that entry.
     */
    private var favoritesIndex = -1
    private var historyIndex = -1
    /**
     * Backing list for the banner. The same instance goes to create and refreshData, and the page
     * click listener indexes into it by position, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val rContents: MutableList<HomeMenuRecommend.Menu.Recommend.RContent> = mutableListOf()
    /**
     * The very list handed to RecommendRvAdapter and to every setList call; it is only mutated in
     * place, never reassigned.
     */
    private val menuList = mutableListOf<RecommendSelectItem>()

    /**
     * Scoped to this fragment through ViewModelProvider and created on first use, either in
     * startObserve or in refreshListData.
     */
    private val historyViewModel:HistoryViewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_vod

    /**
     * Called by RecommendRvAdapter for a tap inside a section: eqIndex is the section position and
     * oneIndex the item position. The click is recorded first and then routed by info.type.
     * recommendSize is menuList.size + 1, so a list of 5 sections reports 6.
     */
    override fun onItemClick(
        view: View?,
        info: HomeMenuRecommend.Menu.Recommend.RContent,
        data: HomeMenuRecommend.Menu.Recommend,
        eqIndex: Int,
        oneIndex: Int
    ) {
        ActionCollectionHelper.instance.recordRecommendClick(
            RecommendActionData(
                contentId = info.url,
                menuId = menuId,
                contentIndex = oneIndex,
                recommendId = data.id.toString(),
                contentSize = data.rContent.size,
                contentType = info.type,
                recommendIndex = eqIndex,
                recommendSize = menuList.size + 1,
                recommendTitle = data.title,
                recommendType = info.type
            )
        )
        // Types not matched below do nothing beyond the click record.
        when (info.type) {
            "live" -> {
                LiveActivity.start(
                    requireContext(),
                    info.channelId.toString(),
                    info.url
                )
            }

            "vod" -> {
                // listSort may be null; it is passed on as its text or as null.
                VodActivity.launchActivity(requireContext(), info.url, info.listSort?.toString())
            }

            "register" -> {
                showLoginDialog()
            }

            "huanju_live" -> {
                // Opens the release build of a WeChat mini program at its preview page, with
                // info.url appended as the roomID query value.
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                req.path = "pages/common/page/createPreview/createPreview?roomID=" + info.url
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }

            "category" -> {
                MoreVideoActivity.start(requireContext(), info.url, info.title)
            }

            "url", "ad" -> {
                // Only a non-null url accepted by isHttpUrl is opened, through an ACTION_VIEW
                // intent; any other value is ignored.
                info.url?.takeIf { isHttpUrl(it) }?.let {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW //Intent的动作，这里是打开浏览器
                    intent.data = Uri.parse(info.url) //设置要访问的地址
                    startActivity(intent) // 启动该intent
                }
            }

            "youtube_content" -> {
                // Both YouTube types start the same player with info.url.
                YoutubePlayerActivity.start(context, info.url)
            }

            "youtube_category" -> {
                YoutubePlayerActivity.start(context, info.url)
            }
            "tordaria"->{
                // 启动自媒体详情页
                ShortVideoDetailActivity.start(requireContext(),info.resAssetId)
            }
            "article"->{
                // Opens the article route by path with resAssetId under the "article_id" extra.
                open("/mobile_graphics/GraphicDetailActivity"){
                    withString("article_id",info.resAssetId)
                }
            }
        }
    }
    /**
     * Signed-in means a non-empty token. A signed-in user gets the first 10 favorites and history
     * entries of types vod and live, requested only for sections the menu contains; the results
     * arrive in the observers in startObserve. Otherwise both sections are emptied and the list is
     * resubmitted at once.
     */
    private fun refreshListData(){
        if(UserInfoUtils.getToken().isNotEmpty()){
            if(favoritesIndex>=0){
                historyViewModel.getFavorites("vod,live", 0, 10)
            }
            if(historyIndex>=0){
                historyViewModel.getPlayHistory(0, 10, "vod,live")
            }
        }else{
            // The size check guards against an index left over from an earlier, longer menu.
            if(favoritesIndex>=0&&menuList.size>favoritesIndex){
                menuList[favoritesIndex].recommend?.rContent?.clear()
            }
            if(historyIndex>=0&&menuList.size>historyIndex){
                menuList[historyIndex].recommend?.rContent?.clear()
            }
            recyclerViewAdapter.setList(menuList)
        }
    }
    /**
     * Rebuilds menuList from scratch. History and favorite sections get a fresh empty list to be
     * filled later, and any other section with no content is dropped, so menuList positions can
     * differ from the input. Example: [banner with 0 items, history, horizontal with 3 items]
     * gives menuList [history, horizontal] with historyIndex 0.
     */
    private fun buildMenuList(list: List<HomeMenuRecommend.Menu.Recommend>){
        menuList.clear()
        favoritesIndex = -1
        historyIndex = -1
        list.forEach { menuRecommendInfo ->
            menuRecommendInfo.rContent?.forEach {
                // Logs type, template, asset id and url of every item at error level under the tag
                // SVOD.
                Log.e("SVOD","${it.type},${it.templateModel},${it.resAssetId},${it.url}")
            }
            if(menuRecommendInfo.style=="style_history"||menuRecommendInfo.style=="style_favorite"){
                menuRecommendInfo.rContent = ArrayList()
            }else if (menuRecommendInfo.rContent.isEmpty()){
                // Acts like continue: the empty section is skipped and no item is added.
                return@forEach
            }

            val recommendSelectItem = RecommendSelectItem().apply {
                recommend = menuRecommendInfo
            }
            Log.e(">>>>>>>>>>","menuRecommendInfo.style =   "+menuRecommendInfo.style)
            // Maps the style string to selectedIndex. Several styles share a value, such as
            // favorites, history, horizontal and any unknown style all getting 7, and the two
            // article styles getting 100.
            when (menuRecommendInfo.style) {
                "ad" -> { //整个横屏Banner广告位
                    recommendSelectItem.selectedIndex = 0
                }

                "b_vertical" -> {
                    recommendSelectItem.selectedIndex = 1
                }

                "b_horizontal" -> { //横屏列表
                    recommendSelectItem.selectedIndex = 2
                }

                "style_verticalBanner" ->{
                    recommendSelectItem.selectedIndex = 11
                }
                "style_Banner" -> { //轮播图
                    recommendSelectItem.selectedIndex = 10
                }

                "vertical" -> { //竖屏列表banner下其他列表
                    recommendSelectItem.selectedIndex = 8
                }

                "horizontal" -> { //横屏列表
                    recommendSelectItem.selectedIndex = 7
                }

                "style_category" -> { //分类菜单
                    recommendSelectItem.selectedIndex = 9
                }
                "style_favorite" -> { //我的收藏
                    recommendSelectItem.selectedIndex = 7
                    // Taken before the add below, so it equals the position this item will occupy
                    // in menuList; the same holds for historyIndex.
                    favoritesIndex = menuList.size
                }
                "style_history" -> { //观看记录
                    recommendSelectItem.selectedIndex = 7
                    historyIndex = menuList.size
                }
                "M_SinglePictureArticle"-> {
                    recommendSelectItem.selectedIndex = 100
                }
                "M_NormalVerticalListArticle"-> {
                    recommendSelectItem.selectedIndex = 100
                }
                "M_CycleHorizontalPicturesArticle"->{
                    recommendSelectItem.selectedIndex = 101
                }
                "M_CycleVerticalTextArticle"->{
                    recommendSelectItem.selectedIndex = 102
                }
                "M_CycleHorizontalTextArticle"->{
                    recommendSelectItem.selectedIndex = 104
                }
                "M_NormalHorizontalArticle"->{
                    recommendSelectItem.selectedIndex = 103
                }
                "M_BigBothImageTextSourceAd"->{
                    recommendSelectItem.selectedIndex = 105
                }
                "M_NormalPlayVideo"->{
                    recommendSelectItem.selectedIndex = 106
                }
                "M_NormalVerticalVideo"->{
                    recommendSelectItem.selectedIndex = 107
                }
                "M_MultiplePicturesArticle"->{
                    recommendSelectItem.selectedIndex = 108
                }
                "gad"->{ //列表banner广告位
                    recommendSelectItem.selectedIndex = 12
                }
                else -> {
                    recommendSelectItem.selectedIndex = 7
                }
            }
            // A register-type section overrides the style mapping with 13 and hides the title of
            // the section and of its first item.
            if (menuRecommendInfo.type == "register") {
                recommendSelectItem.selectedIndex = 13
                recommendSelectItem.recommend?.isDisplayTitle = false
                recommendSelectItem.recommend?.rContent?.let {
                    if (it.isNotEmpty()) {
                        it[0].isDisplayTitle = false
                    }
                }
            }
            menuList.add(recommendSelectItem)
        }
    }

    override fun initView() {
        requireArguments().getBoolean("isChildFragment", false)
        categoryId = requireArguments().getString("categoryId", "")
        menuId = requireArguments().getInt("menu_id", 0)

        // initTopView has to run before initCategoryList and initLiveList, because those two use
        // categoryRecyclerView and liveRecyclerView, which are only assigned there. initRefresh
        // likewise has to run before startRefresh below.
        initClicks()
        initTopView()
        initRefresh()
        initCategoryList()
        initLiveList()
        initRecommendList()

        // Starting the refresh triggers the listener from initRefresh, so the first data load goes
        // through the same path as a manual pull.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun initCategoryList() {
        categoryAdapter = VodCategoryAdapter()
        // Spacing values are converted from dp to pixels before they are handed to the decoration.
        categoryRecyclerView.addItemDecoration(
            LinerItemDecoration(
                12F.getDpInt(),
                24F.getDpInt(),
                true
            )
        )
        categoryRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        categoryRecyclerView.adapter = categoryAdapter
        // MoreVideoActivity.start takes the id, then the name; the id is converted to text.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            MoreVideoActivity.start(requireContext(), categoryAdapter.data[position].categoryId.toString(), categoryAdapter.data[position].categoryName)
        }
    }

    private fun initLiveList() {
        // Horizontal strip; tapping a room enters it through TRTCFunctionProxy with the room's
        // number, nickname and avatar.
        liveRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        liveRecyclerView.addItemDecoration(LinerItemDecoration(ScreenUtils2.dpToPx(context, 8F), true))
        liveRoomAdapter = LiveRoomAdapter()
        liveRecyclerView.adapter = liveRoomAdapter

        liveRoomAdapter.setOnItemClickListener{ adapter, view, position ->
            val live= liveRoomAdapter.data[position]
            TRTCFunctionProxy.enterLiveRoom(requireContext(), live.roomNumber, live.nickName, live.avatar, null)
        }

        viewModel.liveRooms.observe(this){
        }
    }

    private fun initRecommendList() {
        // The adapter wraps menuList itself, and taps come back to this fragment's onItemClick
        // through OnItemClickListener2.
        recyclerViewAdapter = RecommendRvAdapter(menuList)
        val manager = LinearLayoutManager(activity)
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.adapter = recyclerViewAdapter
        // Keeps up to 10 off-screen section views cached instead of rebinding them on every
        // scroll.
        dataBinding.recyclerView.setItemViewCacheSize(10)
        recyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the live-room list every time the fragment resumes, not only on pull to refresh.
        viewModel.getLiveRoomList()
    }

    /**
     * Load-more and overscroll are turned off. onRefresh fires three independent requests, and the
     * spinner is stopped from the observers in startObserve rather than here.
     */
    private fun initRefresh() {
        headerView = RefreshHeaderView(context)
        dataBinding.swipeRefresh.apply {
            setEnableLoadmore(false)
            setHeaderView(headerView)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.fetchMenuRecommend(menuId)
                    viewModel.fetchVodCategory(categoryId)
                    viewModel.getLiveRoomList()
                }
            })
            setEnableOverScroll(false)
        }
    }

    private fun initClicks() {
        dataBinding.homeSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
    private fun initTopView() {
        // Inflated with no parent, so the banner, indicator and both strips are looked up inside
        // this view rather than in dataBinding.
        topView = (LayoutInflater.from(context).inflate(R.layout.headview_vod_banner, null) as LinearLayout)
        viewPager = topView.findViewById(R.id.banner2)

        indicatorView = topView.findViewById(R.id.indicator_view)
        // Hidden by default; updateBannerStyle shows it only for the vertical banner style.
        indicatorView.gone()
        categoryRecyclerView = topView.findViewById(R.id.rv_category)
        liveRecyclerView = topView.findViewById(R.id.liveRecyclerView)
    }

    override fun startObserve() {
        // Only the first menu recommendation is used: its title, style and contents become the
        // banner. The refresh spinner is stopped, the pages are replaced and the banner is
        // reconfigured on every emission.
        viewModel.menuRecommend.observe(this) {
            bannerTitle = it[0].title
            with(it[0]) {
                this@VodFragment.style = this.style
                Log.e(">>>>>>>>>>>>>>>","startObserve: $style")
                rContents.clear()
                rContents.addAll(rContent)

                dataBinding.swipeRefresh.finishRefreshing()
                viewPager.refreshData(rContents)
                updateBannerStyle()
            }
        }

        viewModel.menuRecommendList.observe(this) {menuRecommendInfoList->
            if (menuRecommendInfoList == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }
            categoryCount = menuRecommendInfoList.size
            // Order matters: buildMenuList sets favoritesIndex and historyIndex, which
            // refreshListData depends on, and the adapter is given the rebuilt list before the
            // personal sections are requested.
            buildMenuList(menuRecommendInfoList)
            dataBinding.swipeRefresh.finishRefreshing()
            recyclerViewAdapter.setList(menuList)
            refreshListData()
        }

        viewModel.vodCategoryResult.observe(this) {
            categoryRecyclerView.gone()
            val categoryList = mutableListOf<CategoryX>()
            // Flattens the groups: each group's sub-categories are appended in order, so groups of
            // 3 and 2 give a strip of 5.
            it.categorys.forEach { category ->
                categoryList.addAll(category.categorys)
            }

            categoryAdapter.setList(categoryList)
        }
        // Fills the favorites section. Each vod entry uses name, poster and contentId with no
        // channel; any other type uses channelName, logo, scheduleId and channelId. An empty or
        // null result just clears the section.
        historyViewModel.favoritesData.observe(this){allFavorites->
            val favorites = allFavorites.contents
            if (favoritesIndex < 0 || menuList.size <= favoritesIndex) return@observe
            if (favorites.isNullOrEmpty()) {
                menuList[favoritesIndex].recommend?.rContent?.clear()
                recyclerViewAdapter.setList(menuList)
            } else {
                if (menuList.size>favoritesIndex) {
                    val rContentList = mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()
                    favorites.forEach { item ->
                        var          title: String
                        var          image: String
                        var          id: String
                        var          channel: String
                        if (item.type == "vod") {
                            title   = item.name
                            image   = item.poster
                            id      = item.contentId
                            channel = ""
                        } else {
                            title   = item.channelName
                            image   = item.logo
                            id      = item.scheduleId
                            channel = item.channelId
                        }
                        var          playSort    = item.playSort
                        var         rContent = HomeMenuRecommend.Menu.Recommend.RContent(
                            title   = title,
                            image   = image,
                            type    = item.type,
                            url     = id,
                            listSort= playSort?.let { if (it.isNotEmpty()) playSort?.toInt() else 0 } ?: 0,
                            channelId = channel
                        )
                        rContentList.add(rContent)
                    }
                    // Clearing and refilling in place keeps the RecommendSelectItem holding the
                    // same list object the adapter already references.
                    menuList[favoritesIndex].recommend?.rContent?.clear()
                    menuList[favoritesIndex].recommend?.rContent?.addAll(rContentList)
                    recyclerViewAdapter.setList(menuList)
                }
            }
        }
        // Same mapping as favorites, except that a null name, contentId, channelName or scheduleId
        // falls back to an empty string.
        historyViewModel.watchHistoryData.observe(this){allHistory->
            val history = allHistory.contents
            if (historyIndex>=0&&menuList.size>historyIndex) {
                if (history.isNullOrEmpty()) {
                    menuList[historyIndex].recommend?.rContent?.clear()
                    recyclerViewAdapter.setList(menuList)
                } else {
                    val rContentList = mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()
                    history.forEach { item ->
                        var title: String
                        var image: String
                        var id: String
                        var channel = ""
                        if (item.type == "vod") {
                            title = item.name ?: ""
                            image = item.poster
                            id    = item.contentId ?: ""
                        } else {
                            title = item.channelName ?: ""
                            image = item.logo
                            id    = item.scheduleId ?: ""
                            channel = item.channelId
                        }
                        var playSort = item.playSort
                        var rContent = HomeMenuRecommend.Menu.Recommend.RContent(
                            title = title,
                            image = image,
                            type = item.type,
                            url = id,
                            listSort = playSort?.let { if(it.isNotEmpty()) playSort?.toInt() else 0 }  ?: 0,
                            channelId = channel
                        )
                        rContentList.add(rContent)
                    }
                    menuList[historyIndex].recommend?.rContent?.clear()
                    menuList[historyIndex].recommend?.rContent?.addAll(rContentList)
                    recyclerViewAdapter.setList(menuList)
                }
            }
        }
    }

    override fun initVM(): HomeViewModel {
        // Builds the view model with its constructor directly, not through ViewModelProvider.
        return HomeViewModel()
    }

    private fun isHttpUrl(urls: String): Boolean {
        val regex = "[a-zA-z]+://[^\\s]*"
        return urls.matches(Regex(regex))
    }

    /**
     * Runs on each menuRecommend emission and reapplies everything: a vertical banner gets 350dp
     * height, a 56dp reveal, page style 2 and the external indicator, while any other style gets
     * 200dp, 6dp and style 8. Pages auto-play every 2500 ms with a 1000 ms scroll, and
     * create(rContents) is called last, after all settings are in place.
     */
    private fun updateBannerStyle() {
        if(style == "style_verticalBanner"){
            viewPager.setIndicatorVisibility(View.GONE)
            indicatorView.visible()
            viewPager.setIndicatorView(indicatorView)
        }

        viewPager.layoutParams.height =
            DensityUtils.dp2px(context, if(style=="style_verticalBanner") 350F else 200F)

        viewPager.setLayoutParams(viewPager.layoutParams)

        val mView = viewPager

        // Under the skin named "mgr", the banner's own indicator is hidden whatever the style.
        if (SkinPreference.getInstance().skinName == "mgr") {
            mView.setIndicatorVisibility(View.GONE)
        }

        val mAdapter = BannerStyleAdapter(style)
        mView.apply {
            setAutoPlay(true)
            setLifecycleRegistry(lifecycle)
            setPageStyle(8)
            setAdapter(mAdapter)
            setPageMargin(20F.getDpInt())
            setRevealWidth(DensityUtils.dp2px(context, if(style == "style_verticalBanner") 56.0F else 6.0F))
            setPageStyle(if(style == "style_verticalBanner") 2  else  8)
            setInterval(2500)
            setScrollDuration(1000)

            setIndicatorSliderWidth(DensityUtils.dp2px(context, 6F), DensityUtils.dp2px(context, 8F))
            setIndicatorSliderColor(
                resources.getColor(R.color.secondary_text_color),
                resources.getColor(R.color.main_text_color),
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })

            // Records the click as section 0, with the id of the first menuRecommendList entry and
            // categoryCount as the section count. It then routes by type like onItemClick, but
            // without the register, huanju_live and category cases.
            setOnPageClickListener { position ->
                val item = rContents[position]
                ActionCollectionHelper.instance.recordRecommendClick(
                    RecommendActionData(
                        contentId = item.url,
                        menuId = menuId,
                        contentIndex = position,
                        recommendId = viewModel.menuRecommendList.value?.get(0)?.id.toString(),
                        contentSize = rContents.size,
                        contentType = item.type,
                        recommendIndex = 0,
                        recommendSize = categoryCount,
                        recommendTitle = bannerTitle,
                        recommendType = item.type
                    )
                )
                when (item.type) {
                    "live" -> LiveActivity.start(
                        requireContext(),
                        item.channelId.toString(),
                        item.url
                    )

                    "vod" -> {
                        VodActivity.launchActivity(context,item.url, item.listSort?.toString())
                    }

                    "url", "ad" -> {
                       item.url?.takeIf { isHttpUrl(it) }?.let {
                           val intent = Intent()
                           intent.action = Intent.ACTION_VIEW //Intent的动作，这里是打开浏览器
                           intent.data = Uri.parse(item.url) //设置要访问的地址
                           startActivity(intent) // 启动该intent
                       }
                    }

                    "youtube_content" -> {
                        YoutubePlayerActivity.start(context, item.url)
                    }

                    "youtube_category" -> {
                        YoutubePlayerActivity.start(context, item.url)
                    }
                    "tordaria"->{
                        // 启动自媒体详情页
                        ShortVideoDetailActivity.start(
                            context,item.resAssetId)
                    }
                    "article"->{
                        open("/mobile_graphics/GraphicDetailActivity"){
                            withString("article_id",item.resAssetId)
                        }
                    }
                }
            }
            create(rContents)
        }
    }

    /**
     * Binds each live room to item_live_room through data binding.
     */
    class LiveRoomAdapter : BaseQuickAdapter<LiveRoomData.Live, BaseDataBindingHolder<LiveRoomItemBinding>>(R.layout.item_live_room,) {
        override fun convert(holder: BaseDataBindingHolder<LiveRoomItemBinding>, item: LiveRoomData.Live) {
            val binding = holder.dataBinding
            binding?.setLive(item)
            // Applies the binding immediately, so a recycled row shows the new room in this pass
            // rather than on the next frame.
            binding?.executePendingBindings()
        }
    }
}
