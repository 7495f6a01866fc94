/*
 * Shows a tablet home tab as a pull-to-refresh list of recommendation sections, plus a horizontal
 * category strip. A refresh needs `menuIdData` to be set; it asks `HomeViewModel` for the menu
 * sections and categories. The `startObserve` observers turn the sections into typed
 * `HomeMenuItem` rows in `recommendList` and push them to the adapter. `bindRecommendList` records
 * where the favorites and history rows sit, and `refreshContent` fills or empties those two rows
 * through `HistoryViewModel`. That refresh depends on the login token and runs again on the
 * "event_resume" bus event and whenever the fragment becomes visible.
 */
package app.tablet.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ActionCollectionHelper
import app.home.databinding.RefreshListBinding2
import app.player.HomeMenuItem
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.RecommendActionData
import com.zalsaro.activity.TabletCategoryActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.ott.YoutubePlayerActivity
import com.zalsaro.adapter.vodFragment.VodCategoryAdapter
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.category.TabletCategoryFilterActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryX
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.common.views.SwipeRefreshLayout
import java.util.regex.Pattern

class VodFragment2 : BaseVMFragment<HomeViewModel, RefreshListBinding2>() {

    /**
     * Created in `initRecommendView`, so it is null until then; `refreshContent` returns early
     * while it is null.
     */
    private var recommendAdapter: VodRecommendRvAdapter? = null
    private lateinit var categoryAdapter: VodCategoryAdapter
    private lateinit var headerView: RefreshHeaderView

    private var categoryRecyclerView: RecyclerView? = null
    /**
     * Holds the section count from the last non-null menu response, before empty sections are
     * filtered out, and is reported with each click.
     */
    private var itemCount = 0

    /**
     * Backing list shared with the adapter and rebuilt in place by `bindRecommendList`; the
     * favorites and history indices point into it, so it must only be replaced through that
     * method.
     */
    private val recommendList = arrayListOf<HomeMenuItem>()
    /**
     * Must hold a value before a refresh can fetch anything, and before any recommendation click,
     * because the click handler reads it with `!!`.
     */
    val menuIdData = MutableLiveData<Int>()
    val categoryIdData = MutableLiveData<String>()
    /**
     * Each access runs `findViewById` on `contentView`, so it can only be used while the view
     * exists.
     */
    private val swipe_refresh get() = contentView!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    private val recycler_view get() = contentView!!.findViewById<RecyclerView>(R.id.recycler_view)

    // 定义一个标记变量来记录 "favorites" 和 "history" 的位置
    private var favoritesIndex = -1
    /**
     * -1 means the current sections contain no row of that kind; both indices are reset on every
     * rebind.
     */
    private var historyIndex = -1

    override fun createViewLayoutId() = R.layout.tablet_fragment_vod

    override fun initVM(): HomeViewModel = HomeViewModel()

    /**
     * Scoped to the host activity, so this fragment shares the instance with other fragments of
     * the same activity.
     */
    private val historyViewModel: HistoryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }

    /**
     * The bus observer and both adapters are set up before `startRefresh`, so the refresh results
     * have somewhere to go.
     */
    override fun initView() {
        observeEventBus()
        initRefreshLayout()
        initCategoryView()
        initRecommendView()
        swipe_refresh.startRefresh()
    }

    /**
     * Only the favorites and history rows are touched here. With a login token it requests the
     * first 10 entries of each for "vod,live", and the observers in `startObserve` write the
     * results. Without a token it empties both rows locally.
     */
    fun refreshContent() {
        if (UserInfoUtils.userInfo().token.isNotEmpty()) {
            if (favoritesIndex >= 0) historyViewModel.getFavorites("vod,live", 0, 10)
            if (historyIndex >= 0) historyViewModel.getPlayHistory(0, 10, "vod,live")
        } else {
            recommendAdapter ?: return
            // The size check guards against an index left over from an earlier, longer list.
            if (favoritesIndex >= 0 && recommendList.size > favoritesIndex) {
                recommendList[favoritesIndex].recommend?.rContent?.clear() // recommend可能为空，需要检查
            }
            if (historyIndex >= 0 && recommendList.size > historyIndex) {
                recommendList[historyIndex].recommend?.rContent?.clear() // recommend可能为空，需要检查
            }
            recommendAdapter?.setList(recommendList)
        }
    }

    /**
     * Rebuilds `recommendList` from the server sections and sets the two special indices. For
     * example, the input [banner with no content, horizontal, style_history] gives [horizontal,
     * history] with `historyIndex` = 1, because the index is `recommendList.size` just before the
     * add.
     */
    private fun bindRecommendList(originalList: List<HomeMenuRecommend.Menu.Recommend>) {
        this.recommendList.clear() // 清空当前列表
        favoritesIndex = -1
        historyIndex = -1
        originalList.forEach {
            // History and favorite sections are always kept, with a fresh empty list to be filled
            // later; any other section with no content is dropped.
            if (it.style == "style_history" || it.style == "style_favorite") {
                it.rContent = arrayListOf() // 使用 Java 中的 ArrayList 类
            } else if (it.rContent.isEmpty()) {
                return@forEach
            }
            val menuRecommend = HomeMenuItem().also { item -> item.recommend = it }
            // Maps the style to the adapter's view type: ad 0, horizontal 1, vertical 2, gad 3,
            // style_category 4, style_Banner 5. Any other style uses 1.
            when (it.style) {
                "ad" -> menuRecommend.itemType = 0
                "horizontal" -> menuRecommend.itemType = 1
                "vertical" -> menuRecommend.itemType = 2
                "style_Banner" -> {
                    menuRecommend.itemType = 5
                    // Banner entries are shown without titles.
                    menuRecommend.recommend?.rContent?.forEach {
                        it.isDisplayTitle = false
                    }
                }
                "style_category" -> menuRecommend.itemType = 4
                "gad" -> menuRecommend.itemType = 3
                "style_history" -> {
                    menuRecommend.itemType = 1
                    historyIndex = recommendList.size // 记录 "history" 的位置
                }
                "style_favorite" -> {
                    menuRecommend.itemType = 1
                    favoritesIndex = recommendList.size // 记录 "favorites" 的位置
                }
                else -> {
                    menuRecommend.itemType = 1
                }
            }
            // A section of type "register" becomes view type 6 whatever its style, and its title
            // and first entry's title are hidden.
            if (it.type == "register") {
                menuRecommend.itemType = 6
                menuRecommend.recommend?.isDisplayTitle = false
                if (menuRecommend.recommend?.rContent?.isNotEmpty() == true) {
                    menuRecommend.recommend?.rContent?.get(0)?.isDisplayTitle = false
                }
            }
            this.recommendList.add(menuRecommend) // 添加到新列表
        }
    }


    private fun initCategoryView() {
        categoryAdapter = VodCategoryAdapter()
        categoryRecyclerView?.addItemDecoration(
            LinerItemDecoration(
                12f.getDpInt(),
                24f.getDpInt(),
                true
            )
        ) //水平线
        categoryRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        categoryRecyclerView?.adapter = categoryAdapter
        // Opens the filter screen with the tapped category's name and its id converted to a
        // string.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            TabletCategoryFilterActivity.start(
                context,
                categoryAdapter.data[position].categoryName,
                categoryAdapter.data[position].categoryId.toString()
            )
        }
    }

    private fun observeEventBus() {
        // Tied to this fragment's lifecycle; each "event_resume" post reloads favorites and
        // history so that login or logout elsewhere shows up here.
        LiveDataBus.get().with("event_resume", String::class.java).observe(this
        ) { // 刷新首页数据
            refreshContent()
        }
    }

    private fun initRecommendView() {
        recommendAdapter = VodRecommendRvAdapter(recommendList)
        val layoutManager = LinearLayoutManager(activity)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = recommendAdapter

        // Each click is first recorded for analytics, then routed by the content type; types that
        // are not listed do nothing after the record.
        recommendAdapter?.clickListener = object : VodRecommendRvAdapter.OnRecommendClickListener {
            override fun onItemClick(
                info: HomeMenuRecommend.Menu.Recommend.RContent,
                data: HomeMenuRecommend.Menu.Recommend?,
                rIndex: Int,
                index: Int
            ) {
                ActionCollectionHelper.instance.recordRecommendClick(
                    RecommendActionData(
                        info.url,
                        menuIdData.value!!,
                        index,
                        recommendList.getOrNull(rIndex)?.recommend?.id.toString(),
                        itemCount,
                        info.type,
                        rIndex,
                        recommendList.size + 1,
                        data?.title ?: "",
                        info.type
                    )
                )

                when (info.type) {
                    "vod" -> {
                        TabletVodDetailsActivity.launch(
                            requireContext(), info.url,
                            info.listSort?.toString()
                        )
                    }

                    "live" -> {
                        // Live items carry the schedule id in `url` and pass the channel id as a
                        // string to the host activity, which must be a `TabletHomeActivity`.
                        val intent = Intent()
                        intent.putExtra("scheduleId", info.url)
                        intent.putExtra("channelId", info.channelId.toString())
                        (activity as TabletHomeActivity).openLiveDetail(intent)
                    }

                    "article" -> {
                        ARouter.getInstance()
                            .build("/tablet_graphics/TabletNewsDetailActivity")
                            .withString("article_id", info.resAssetId)
                            .navigation()
                    }

                    "category",
                    -> {
                        // Category items use `url` as the category id.
                        val bundle = Bundle()
                        bundle.putString("category_id", info.url)
                        bundle.putString("category_title", info.title)
                        context?.let { context ->
                            val intent = Intent(context, TabletCategoryActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    "youtube_category" -> {
                        YoutubePlayerActivity.start(context, info.url)
                    }

                    "url", "ad" ->
                        if (info.url?.isUrl() == true) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(info.url)
                            try {
                                startActivity(intent)
                            } catch (ignored: ActivityNotFoundException) {
                            }
                        }

                    "youtube_content" -> {
                        YoutubePlayerActivity.start(context, info.url)
                    }

                    "tordaria" -> {
                        TabletShortVideoDetailsActivity.start(context, info.resAssetId)
                    }

                    "register" -> {
                        // Opens the login screen with request code 1009 only when there is no
                        // token; a logged-in user gets no action.
                        if (UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                            ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                                .navigation(activity, 1009)
                            activity?.overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        // A null result only stops the spinner and keeps the current rows.
        viewModel.menuRecommendList.observe(this) {
            if (it == null) {
                swipe_refresh.finishRefreshing()
                return@observe
            }
            itemCount = it.size
            // Binding comes before `refreshContent`, so the favorites and history requests are
            // made against indices that match the new list.
            bindRecommendList(it)
            swipe_refresh.finishRefreshing()
            recommendAdapter?.setList(recommendList)
            refreshContent() // 更新收藏和历史记录
        }
        viewModel.vodCategoryResult.observe(this) { resultList ->
            categoryRecyclerView?.gone() //start分类标题GONE
            val categoryList = arrayListOf<CategoryX>()

            // Flattens each top-level group's inner `categorys` into one list for the horizontal
            // strip.
            resultList.categorys.forEach {
                it.apply {
                    categoryList.addAll(categorys)
                }
            }
            categoryAdapter.setList(categoryList)
        }
        historyViewModel.apply {
            favoritesData.observe(this@VodFragment2) { favorites ->
                val contents = favorites.contents
                // Results are ignored when no favorites row exists or the index no longer fits the
                // list.
                if (favoritesIndex != -1 && recommendList.size > favoritesIndex) {
                    if (contents.isNullOrEmpty()) {
                        recommendList[favoritesIndex].recommend?.rContent?.clear() // recommend可能为空，需要检查
                        recommendAdapter?.setList(recommendList)
                    } else {
                        if (recommendList.size > favoritesIndex) {
                            var list = ArrayList<HomeMenuRecommend.Menu.Recommend.RContent>()
                            contents.forEach {
                                // Vod entries take name, poster and contentId; others take
                                // channelName, logo and scheduleId, and use the real channel id,
                                // while vod uses "0". A `playSort` of "3" gives `listSort` 3, and
                                // a null or empty one gives 0.
                                val isVod = it.type == "vod"
                                list.add(
                                    HomeMenuRecommend.Menu.Recommend.RContent(
                                        title = if (isVod) it.name else it.channelName,
                                        poster = if (isVod) it.poster else it.logo,
                                        type = it.type,
                                        url = if (isVod) it.contentId else it.scheduleId,
                                        listSort = if (it.playSort.isNullOrEmpty()) 0 else it.playSort.toInt(),
                                        channelId = if (isVod) "0" else it.channelId
                                    )
                                )
                            }
                            // Clears and refills in place, so the row's `Recommend` object and its
                            // position stay the same.
                            recommendList[favoritesIndex].recommend?.rContent?.clear()
                            recommendList[favoritesIndex].recommend?.rContent?.addAll(list)
                            recommendAdapter?.setList(recommendList)
                        }
                    }
                }

            }
            // Same mapping as favorites, except that a null name, channel name, content id or
            // schedule id becomes an empty string.
            historyViewModel.watchHistoryData.observe(this@VodFragment2) { watchHistory ->
                val contents = watchHistory.contents
                if (historyIndex != -1 && recommendList.size > historyIndex) {
                    if (contents.isNullOrEmpty()) {
                        recommendList[historyIndex].recommend?.rContent?.clear() // recommend可能为空，需要检查
                        recommendAdapter?.setList(recommendList)
                    } else {
                        var list = ArrayList<HomeMenuRecommend.Menu.Recommend.RContent>()
                        contents.forEach {
                            // 处理每个历史记录内容
                            val isVod = it.type == "vod"
                            list.add(
                                HomeMenuRecommend.Menu.Recommend.RContent(
                                    title = if (isVod) it.name ?: "" else it.channelName ?: "",
                                    poster = if (isVod) it.poster else it.logo,
                                    type = it.type,
                                    url = if (isVod) it.contentId ?: "" else it.scheduleId ?: "",
                                    listSort = if (it.playSort.isNullOrEmpty()) 0 else it.playSort.toInt(),
                                    channelId = if (isVod) "0" else it.channelId
                                )
                            )
                        }
                        recommendList[historyIndex].recommend?.rContent?.clear()
                        recommendList[historyIndex].recommend?.rContent?.addAll(list)
                        recommendAdapter?.setList(recommendList)
                    }
                }
            }
        }
        // Starts a refresh once all observers are attached, so that the first results are not
        // missed.
        swipe_refresh.startRefresh()
    }

    /**
     * Pull-to-refresh only; load-more and over-scroll are turned off.
     */
    private fun initRefreshLayout() {
        headerView = RefreshHeaderView(context)
        swipe_refresh.apply {
            setEnableLoadmore(false)
            setHeaderView(headerView) //设置头部
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Without a menu id nothing is fetched and the spinner stops at once.
                    val menuId = menuIdData.value
                    if (menuId == null) {
                        swipe_refresh.finishRefreshing()
                        return
                    }
                    viewModel.fetchMenuRecommend(menuId)
                    // A missing category id is sent as an empty string.
                    viewModel.fetchVodCategory(categoryIdData.value ?: "")
                }
            })
            setEnableOverScroll(false)

        }
    }

    private fun String.isUrl(): Boolean {
        val regex = "[a-zA-z]+://[^\\s]*"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }

    /**
     * Becoming visible again reloads favorites and history so that they reflect actions taken on
     * other screens.
     */
    override fun onVisibleChange(visible: Boolean) {
        super.onVisibleChange(visible)
        if (visible) {
            refreshContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
