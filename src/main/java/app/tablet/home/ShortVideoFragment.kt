/*
 * Lists the short videos of one category in a pull-to-refresh list and plays a chosen video in the
 * shared VideoManager2 player. Pages come from TordaRiaViewModel and are turned into VideoData
 * objects in videoDataList, which the adapter also holds. Tapping a poster records it as
 * pendingVideo and asks for play auth. The response picks a default stream, and selectPlayUrl
 * fills the key fields; playback then starts only if the response still points at that same
 * object. Pausing posts the shown and watch records, and destroying stops the player.
 */
package app.tablet.home

import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.model.text.PlayUrl
import app.video.player.VideoData
import app.video.player.VideoManager2
import app.video.player.WindowType
import app.home.databinding.SwipeRecyclerBinding
import app.player.support.PlayUrlUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.adapter.graphic.TabletShortVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class ShortVideoFragment(val categoryId: String) :
    BaseVMFragment<TordaRiaViewModel, SwipeRecyclerBinding>() {
    private lateinit var shortVideoAdapter: TabletShortVideoAdapter
    private var pageIndex = 0
    private val pageSize = 20
    /**
     * Passed to the adapter's constructor and to setList; startObserve clears it on page 0 and
     * appends to it on later pages.
     */
    private val videoDataList = ArrayList<VideoData>()
    /**
     * Video whose play auth was requested last; a response that maps to any other object is
     * ignored.
     */
    private var pendingVideo: VideoData? = null
    /**
     * drmKey, encryptKey and encryptType are refilled by selectPlayUrl for each play auth response
     * and copied into the VideoData before playback.
     */
    private var drmKey: String? = null
    private var encryptKey: String? = null
    private var encryptType: String? = null
    /**
     * Set when a page arrives and reset in onResume from whether the list has items; onPause posts
     * the shown record only while it is true.
     */
    private var dataLoaded = false
    /**
     * Recomputed after each page so that load-more continues only while the last page was full.
     */
    private var totalCount = 0
    private var defaultDrmKey: String = ""
    private var defaultEncryptType: String = ""

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_short_video
    }

    override fun initView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.addItemDecoration(VerticalItemDecoration(10f.getDpInt(), false))
        shortVideoAdapter = TabletShortVideoAdapter(
            R.layout.tablet_short_video_list_item,
            videoDataList,
            requireActivity(),
            this
        )
        shortVideoAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                TabletShortVideoDetailsActivity.start(
                    this@ShortVideoFragment.context, shortVideoAdapter.data[position].scheduleId
                )
            }
            onPraiseClickListener = object : TabletShortVideoAdapter.OnPraiseClickListener {
                override fun onPraiseClick(position: Int) {
                    videoDataList[position].apply {
                        // isLive on these items holds the liked flag that startObserve sets from
                        // isLikes == "Y".
                        viewModel.thumbsUp(
                            scheduleId,
                            targetMemberId,
                            isLive,
                            type = "tordaria"
                        )
                    }
                }

                override fun onLoginRequired() {
                    // Opens the login route only when there is no user or the token is null or
                    // empty, with request code 1009 and no transition animation.
                    if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                            .navigation(activity, 1009)
                        activity?.overridePendingTransition(
                            0,
                            0
                        )
                    }
                }
            }
            onPosterClickListener = object : TabletShortVideoAdapter.OnPosterClickListener {
                override fun onPosterClick(position: Int) {
                    // Returns without a request when position is at or past the end of the list.
                    if (videoDataList.size <= position) return
                    pendingVideo = videoDataList[position]
                    // The position travels with the request and comes back as it.position in
                    // playAuthLiveData, where it is used to find the item.
                    viewModel.getPlayAuth(
                        videoDataList[position].scheduleId,
                        "tordaria",
                        position
                    )
                }

            }
            onMoreClickListener = object : TabletShortVideoAdapter.OnMoreClickListener {
                override fun onMoreClick(position: Int) {
                    shareVideoAt(position)
                }
            }
            onShareClickListener = object : TabletShortVideoAdapter.OnShareClickListener {
            }
        }
        dataBinding.recyclerView.adapter = shortVideoAdapter
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Calls clearAllShown on the adapter before the list restarts at page 0.
                shortVideoAdapter.clearAllShown()
                pageIndex = 0
                viewModel.getTordaRiaContentList(categoryId, pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 20: a full page 0 gives 20 items and totalCount 21, and 20 >= 21
                // is false, so page 1 is requested. A page 1 of 5 gives 25 and totalCount 25, and
                // 40 >= 25 stops the loading.
                if ((pageIndex + 1) * pageSize >= totalCount) {
                    refreshLayout.finishLoadmore()
                } else {
                    ++pageIndex
                    viewModel.getTordaRiaContentList(categoryId, pageIndex, pageSize)
                }
            }
        })
        // Starts the first load through onRefresh.
        dataBinding.swipeRefreshLayout.startRefresh()
    }

    override fun initVM(): TordaRiaViewModel {
        return TordaRiaViewModel()
    }

    override fun startObserve() {
        viewModel.contentListLiveData.observe(this, {
            dataLoaded = true
            // Page 0 replaces the list and ends the refresh; every page ends the load-more.
            if (pageIndex == 0) {
                videoDataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            it.contents.forEach { content ->
                val videoData = VideoData()
                videoData.videoName = content.title
                videoData.poster = content.poster
                videoData.scheduleId = content.assetId
                videoData.referer = content.avatar
                videoData.resolution = content.commentCount
                videoData.audioName = content.nickName
                videoData.startTime = content.hitCount.toString()
                videoData.isLive = content.isLikes == "Y"
                videoData.quality = content.likes
                videoData.targetMemberId = content.memberId
                videoData.headers = content.categoryIds
                videoData.licenseToken = content.type
                videoData.duration = TimeUtils.stampSecondToVideoTime(content.duration)
                videoDataList.add(videoData)
            }
            // A short page makes totalCount equal to the list size, which stops load-more. A full
            // page adds one more, which allows another request.
            totalCount = if (it.contents.size < pageSize) videoDataList.size else videoDataList.size + 1
            shortVideoAdapter.setList(videoDataList)
        })
        viewModel.playAuthLiveData.observe(this, {
            val videoView = VideoManager2.getInstance().videoView
            // A null or empty list shows the player error and does not touch the current data.
            if (it.playUrlList.isNullOrEmpty()) {
                videoView.showPlayError()
                return@observe
            }
            val playUrlList = PlayUrlUtils.toStreamInfos(it.playUrlList)
            val playUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
            selectPlayUrl(playUrlList, playUrl)
            playUrl?.playUrl?.let { url ->
                val videoData = videoDataList.getOrNull(it.position) ?: return@observe
                if (videoData !== pendingVideo) return@observe
                videoData.url = url
                videoData.drmLicenseUrl = drmKey
                videoData.encryptionType = encryptType
                videoData.aesCookie = encryptKey
                VideoManager2.getInstance().setData(videoData)
                videoView.setData(videoData)
                videoView.startPlayback()
                videoView.prepareForeground()
                // Playback is set up anyway, but paused at once when the fragment is not visible.
                if (!isVisible) {
                    videoView.pausePlay()
                }
            }
        })
    }

    /**
     * Takes the key of the first URL that matches the default case-insensitively, and stops at the
     * first null URL. When nothing matches, the fields stay cleared. A non-empty
     * defaultEncryptType overrides encryptType, and "drm" in any case also sets drmKey.
     */
    private fun selectPlayUrl(playUrlList: ArrayList<PlayUrl>, defaultPlayUrl: PlayUrl?) {
        // Cleared first so keys from an earlier video never carry over into this one.
        encryptKey = null
        encryptType = null
        drmKey = null
        for (index in playUrlList.indices) {
            val playUrl = playUrlList[index]
            val url = playUrl.playUrl
            if (url == null || defaultPlayUrl == null) {
                break
            }
            if (url.equals(defaultPlayUrl.playUrl, true)) {
                encryptKey =
                    playUrl.aesKey
                encryptType = "ase128"
                break
            }
        }
        if (!defaultEncryptType.isNullOrEmpty() && defaultEncryptType.equals("drm", true)) {
            drmKey = defaultDrmKey
        }
        if (!defaultEncryptType.isNullOrEmpty()) {
            encryptType = defaultEncryptType
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoManager2.getInstance().videoView?.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        VideoManager2.getInstance().videoView?.pausePlay()
        if (dataLoaded) {
            viewModel.postTordaRiaShownRecord(shortVideoAdapter.serializeShownVideos())
            shortVideoAdapter.clearShownShortVideos()
        }
        // A player in the TINY window type has its overlay removed when the fragment pauses.
        if (VideoManager2.getInstance().videoView?.windowType == WindowType.TINY) {
            VideoManager2.getInstance().removeOverlay()
        }
        VideoManager2.getInstance().setPaused(true)
        if (VideoManager2.getInstance().data != null) {
            // Sends the current item's scheduleId and the player position divided by 1000.
            viewModel.postTordaRiaWatchRecord(
                VideoManager2.getInstance().data.scheduleId,
                VideoManager2.getInstance().currentPosition / 1000
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A fragment that resumes with items already loaded counts as loaded, so its next pause
        // posts the shown record even without a new page.
        dataLoaded = videoDataList.isNotEmpty()
        VideoManager2.getInstance().setPaused(false)
    }

    private fun shareVideoAt(position: Int) {
        val videoData = videoDataList[position]
        // scheduleId is passed in both id positions of the dynamic link, together with the video's
        // title.
        val url = ActionHelper.buildDynamicLink(
            "tordaria",
            videoData.scheduleId,
            videoData.scheduleId,
            videoData.title,
            null
        )
        // Shortening finishes in a callback, and the share sheet opens only once the short URL
        // arrives.
        ActionHelper.shortenLink(
            context,
            url
        ) { shortUrl ->
            run {
                LogUtil.e(TAG, "dynamicLink:" + url)
                LogUtil.e(TAG, "shortUrl:" + shortUrl)
                ShareManager.getInstance().share(activity, shortUrl, "")
            }
        }
    }
}
