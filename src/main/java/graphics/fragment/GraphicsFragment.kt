/*
 * Shows one menu's recommendations as a vertical list and plays a stream once play authorization
 * arrives. initView builds the adapter and refresh listener, reads the menu id, and starts a
 * refresh. Each refresh clears the adapter and asks HomeViewModel for the menu's recommendations
 * and live rooms. The menuRecommendList observer ends the refresh and turns each recommendation's
 * style string into a numeric item type in dataList. The playAuth observer hands the default
 * stream's URL to VideoManager2's shared video view. isPaused and isStopped are set when a list
 * arrives and cleared on resume; onPause uses them to decide whether to post shown-video and
 * banner records through TordaRiaViewModel.
 */
package graphics.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.adapter.GraphicContentAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel
import app.databinding.ManageListBaseBinding
import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.video.player.VideoManager2
import graphics.model.GraphicRecommendItem

@Route(path = "/mobile_graphics/GraphicsFragment")
class GraphicsFragment :
    BaseVMFragment<HomeViewModel, ManageListBaseBinding>() {
    /**
     * Stays 0 until initTordaRiaAndRefresh reads the argument; the refresh listener reads it on
     * every refresh, not once.
     */
    private var menuId: Int = 0
    /**
     * True after a list delivery or markPaused, false after onResume; when true at onPause, the
     * shown-video records are posted and cleared.
     */
    private var isPaused = false
    /**
     * Same lifecycle as isPaused, but at onPause it gates the banner records instead.
     */
    private var isStopped = false
    private lateinit var tordaRiaViewModel: TordaRiaViewModel
    private var drmSign = ""
    private var signCode = ""
    private lateinit var graphicContentAdapter: GraphicContentAdapter
    /**
     * The adapter holds this same list, so fillDataList changes it in place and the adapter only
     * needs notifyDataSetChanged afterwards.
     */
    private lateinit var dataList: ArrayList<GraphicRecommendItem>
    override fun createViewLayoutId() = R.layout.fragment_graphic_content

    override fun initView() {
        // The refresh listener and dataList must exist before initTordaRiaAndRefresh starts
        // refreshing.
        setupAdapter()
        initTordaRiaAndRefresh()
    }

    private fun initTordaRiaAndRefresh() {
        tordaRiaViewModel = TordaRiaViewModel()
        // requireArguments throws if the fragment has no arguments; newInstance supplies them. A
        // missing key gives 0.
        menuId = requireArguments().getInt("menu_id")
        // Starting the refresh runs the listener from setupAdapter, which issues the first fetch
        // with the menuId read just above.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun setupAdapter() {
        dataList = ArrayList()
        graphicContentAdapter = GraphicContentAdapter(dataList, this).apply {
            setOnPosterClickListener(object : GraphicContentAdapter.OnPosterClickListener {
            })
        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = graphicContentAdapter

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Old items are dropped before the fetch; the list is refilled only when
                // menuRecommendList emits.
                graphicContentAdapter.clearAll()
                viewModel.fetchMenuRecommend(menuId)
                viewModel.getLiveRoomList()
            }
        });
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same HomeViewModel is returned
     * while the fragment's ViewModelStore lives.
     */
    override fun initVM() = ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun startObserve() {
        viewModel.playAuth.observe(this) {
            // Any non-zero resultCode shows the player's error state instead of playing.
            if (it.resultCode == 0) {
                val streamItems = PlayUrlUtils.toStreamInfos(it.playUrlList)
                // A null or empty stream list returns without showing an error, leaving the player
                // as it was.
                if (streamItems == null || streamItems.isEmpty()) {
                    return@observe
                }
                val streamItem = PlayUrlUtils.selectDefaultStream(streamItems)
                checkDrm(streamItems, streamItem)
                val videoView = VideoManager2.getInstance().videoView
                // The shared view's existing data object is reused with only its url replaced,
                // then written back to the manager before playback starts.
                val data = videoView.data
                data.url = streamItem.playUrl
                VideoManager2.getInstance().data = data
                VideoManager2.getInstance().setAutoRotate(false)
                videoView.startPlayback()
                videoView.prepareForeground()
            } else {
                VideoManager2.getInstance().videoView.showPlayError()
            }
        }
        viewModel.menuRecommendList.observe(this) {
            isPaused = true
            isStopped = true
            // The refresh indicator is finished before the null check, so it also stops when no
            // list arrives.
            dataBinding.swipeRefresh.finishRefreshing()
            if (it == null) {
                // Returning here leaves dataList and the adapter as they were.
                return@observe
            }
            fillDataList(it)
            graphicContentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds dataList in the order given, one item per recommendation. For [A style
     * "M_NormalPlayVideo", B with empty rContent, C], only A is added, with type 106; C is never
     * reached.
     */
    private fun fillDataList(recommends: List<HomeMenuRecommend.Menu.Recommend?>?) {
        dataList.clear()
        if (recommends == null) {
            return
        }

        for (recommend in recommends) {
            // 遇到没有内容的推荐位时停止填充
            if (recommend!!.rContent.isNullOrEmpty()) {
                return
            }
            var styleType: Int
            // A null or unknown style falls to the else branch, so it is shown the same way as
            // "M_NormalVerticalListArticle" (100).
            when (recommend.style) {
                "M_NormalVerticalListArticle" -> {
                    //文章 竖滑
                    styleType = 100
                }
                "M_CycleVerticalTextArticle" -> {
                    //(文章轮播) 竖滑
                    styleType = 102
                }
                "M_CycleHorizontalTextArticle" -> {
                    //(文章轮播)左右滑
                    styleType = 104
                }
                "M_MultiplePicturesArticle" -> {
                    //多图片模式
                    styleType = 108
                }
                "M_NormalPlayVideo" -> {
                    //视频
                    styleType = 106
                }
                "M_NormalVerticalVideo" -> {
                    //视频 竖滑
                    styleType = 107
                }
                "M_CycleHorizontalPicturesArticle" -> {
                    //图片轮播 左右滑
                    styleType = 101
                }
                "M_BigBothImageTextSourceAd" -> {
                    styleType = 105
                }
                "M_NormalHorizontalArticle" -> {
                    //文章
                    styleType = 103
                }
                else -> {
                    styleType = 100
                }
            }
            dataList.add(GraphicRecommendItem(styleType, recommend))
        }
    }

    private fun checkDrm(
        streamItems: ArrayList<PlayUrl>,
        selectStream: PlayUrl?
    ) {
        for (streamItem in streamItems) {
            val playUrl = streamItem.playUrl
            if (playUrl == null || selectStream == null) {
                break
            }
            if (playUrl.equals(selectStream.playUrl, ignoreCase = true)) {
                val selectedSignCode: String = streamItem.aesKey
                break
            }
        }

        if (drmSign.isNotEmpty()) {
            drmSign.equals("drm", ignoreCase = true)
        }
    }

    /**
     * Lets other code make the next onPause post the shown-video records even when no list has
     * arrived since the last resume.
     */
    fun markPaused() {
        isPaused = true
    }

    override fun onPause() {
        super.onPause()
        // The shared player is released on every pause, whatever the flags say.
        VideoManager2.getInstance().release()
        if (isPaused) {
            val json = graphicContentAdapter.getShownVideosJson()
            // An empty JSON string is not posted, but the records are still cleared below.
            if (json.isNotEmpty()) {
                tordaRiaViewModel.postTordaRiaShownRecord(json)
            }

            graphicContentAdapter.clearShownVideos()
        }
        if (isStopped) {
            val json = graphicContentAdapter.getBannerItemsJson()
            if (json.isNotEmpty()) {
                tordaRiaViewModel.postTordaRiaShownRecord(json)
            }

            graphicContentAdapter.clearBannerItems()
        }
        // If the fragment is not attached to an activity, the safe calls skip clearing the flag.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        isStopped = false
        // Clearing here starts shown-video records from this resume; the two flags start false, so
        // a pause before any new list or markPaused posts nothing.
        graphicContentAdapter.clearShownVideos()
    }

    companion object FACTORY {
        /**
         * The menu id is stored under "menu_id", the key initTordaRiaAndRefresh reads.
         */
        fun newInstance(menuId: Int): Fragment {
            // GraphicsParentFragment builds one instance per menu tab through this factory.
            return GraphicsFragment().apply {
                arguments = Bundle().apply {
                    putInt("menu_id", menuId)
                }
            }
        }
    }
}
