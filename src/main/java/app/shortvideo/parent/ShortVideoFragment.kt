/*
 * Shows a paged feed of short videos for one category, plays a tapped placeholder inline through
 * the shared VideoManager2 player, and reports viewing. Refresh clears the adapter and requests
 * page 0, and load more requests the next page until totalCount marks the end. The
 * contentListLiveData observer turns each content item into a VideoData and hands the whole list
 * to the adapter. A placeholder click stores the item in pendingVideo and requests play
 * authorisation; the playAuthLiveData observer picks a stream, fills the item's URL and encryption
 * fields through selectPlayUrl, and starts playback only if that item is still pending. onPause
 * pauses the player and posts the shown-items and watch-position records.
 */
package app.shortvideo.parent

import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.tordaria.TordaRiaContentList
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.ott.ShortVideoDetailActivity
import com.zalsaro.ott.adapterDetail.ShortVideoAdapter
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.model.text.PlayUrl
import app.databinding2.AbstractSwipeRecyclerBinding
import app.player.support.PlayUrlUtils
import app.video.player.VideoData
import app.video.player.VideoManager2
import app.video.player.WindowType
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class ShortVideoFragment : BaseVMFragment<TordaRiaViewModel, AbstractSwipeRecyclerBinding>() {
    private var pageIndex = 0
    private var totalCount = 0
    /**
     * Set when a page arrives or when markNeedsUpdate is called, and cleared in onResume; onPause
     * posts the shown-items report only while it is set.
     */
    private var needsUpdate = false
    private val pageSize = 20
    private var categoryId = ""
    private lateinit var shortVideoAdapter: ShortVideoAdapter
    private val videoDataList = ArrayList<VideoData>()
    /**
     * Item whose play authorisation was requested last; replies for any other item are dropped by
     * an identity comparison.
     */
    private var pendingVideo: VideoData? = null

    /**
     * Filled by selectPlayUrl and copied into the pending VideoData before playback starts.
     */
    private var drmUrl: String? = null
    private var cipher: String? = null
    private var encryptedUrl: String? = null
    private var drmKey = ""
    private var drmScheme = ""

    override fun initVM() = TordaRiaViewModel()
    override fun createViewLayoutId() = R.layout.fragment_short_video

    override fun onDestroy() {
        super.onDestroy()
        VideoManager2.getInstance().videoView?.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        VideoManager2.getInstance().videoView?.pausePlay()
        // A tiny floating player is removed when the fragment pauses.
        if (VideoManager2.getInstance().videoView?.windowType == WindowType.TINY) {
            VideoManager2.getInstance().removeOverlay()
        }
        VideoManager2.getInstance().setAutoRotate(true)
        if (needsUpdate) {
            viewModel.postTordaRiaShownRecord(shortVideoAdapter.collectReportJson())
            shortVideoAdapter.clearShownItems()
        }
        // The position is sent in whole seconds, e.g. 65400 ms gives 65.
        if (VideoManager2.getInstance().data != null) {
            val data = VideoManager2.getInstance().data
            viewModel.postTordaRiaWatchRecord(
                data.scheduleId,
                (VideoManager2.getInstance().currentPosition / 1000)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset so that a new shown-items report is sent only after new data arrives or
        // markNeedsUpdate is called.
        needsUpdate = false
        VideoManager2.getInstance().setAutoRotate(false)
    }

    fun markNeedsUpdate() {
        this.needsUpdate = true
    }

    override fun initView() {
        categoryId = requireArguments().getString("categoryId", "")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        shortVideoAdapter = ShortVideoAdapter(
            R.layout.item_short_video,
            videoDataList,
            activity, this
        )
        shortVideoAdapter.setOnItemClickListener { adapter, view, position ->
            ShortVideoDetailActivity.start(context, videoDataList[position].scheduleId)
        }
        shortVideoAdapter.setOnActionListener(object : ShortVideoAdapter.OnActionListener {
            override fun onPraiseChanged(position: Int) {
                val videoData = videoDataList[position]
                // isLive here carries the like flag that startObserve maps from isLikes.
                viewModel.thumbsUp(
                    videoData.scheduleId,
                    videoData.targetMemberId,
                    videoData.isLive,
                    "",
                    "tordaria"
                )
            }

            override fun onLoginRequired() {
                ActivityExpand.showLoginDialog(requireActivity())
            }
        })
        shortVideoAdapter.setOnPlaceholderClickListener {
            prefetchVideo(it)
        }

        shortVideoAdapter.setOnMoreClickListener {
            showMoreDialog(it)
        }
        shortVideoAdapter.setOnShareClickListener(object : ShortVideoAdapter.OnShareClickListener {})
        dataBinding.recyclerView.adapter = shortVideoAdapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                shortVideoAdapter.clearAll()
                pageIndex = 0
                viewModel.getTordaRiaContentList(categoryId, pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((pageIndex + 1) * pageSize >= totalCount) {
                    refreshLayout.finishLoadmore()
                } else {
                    pageIndex += 1
                    viewModel.getTordaRiaContentList(categoryId, pageIndex, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun prefetchVideo(position: Int) {
        // Ignores positions that no longer exist after the list shrank.
        if (videoDataList.size <= position) {
            return
        }
        pendingVideo = videoDataList[position]
        val scheduleId = videoDataList[position].scheduleId
        viewModel.getPlayAuth(scheduleId, "tordaria", position)
    }

    override fun startObserve() {
        viewModel.contentListLiveData.observe(this) { contentList ->
            needsUpdate = true
            if (pageIndex == 0) {
                videoDataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // VideoData fields hold feed values under other names: videoName holds the title,
            // title the nickname, referer the avatar, resolution the comment count, startTime the
            // hit count, quality the likes, headers the category ids and licenseToken the type.
            for (contentsBean: TordaRiaContentList.Content in contentList.contents) {
                val videoData = VideoData()
                videoData.videoName = contentsBean.title
                videoData.title = contentsBean.nickName
                videoData.poster = contentsBean.poster
                videoData.scheduleId = contentsBean.assetId
                videoData.referer = contentsBean.avatar
                videoData.resolution = contentsBean.commentCount
                videoData.startTime = contentsBean.hitCount.toString()
                videoData.isLive = contentsBean.isLikes == "Y"
                videoData.quality = contentsBean.likes
                videoData.targetMemberId = contentsBean.memberId
                videoData.headers = contentsBean.categoryIds
                videoData.licenseToken = contentsBean.type
                videoData.duration = TimeUtils.stampSecondToVideoTime(contentsBean.duration)
                videoDataList.add(videoData)
            }
            // A short page marks the end: totalCount equals the loaded size, so the next load-more
            // check fails, while a full page adds one so the check passes. Example: page 0 returns
            // 20, so totalCount is 21 and 20 < 21 requests page 1; page 1 returns 5, so totalCount
            // is 25 and 40 >= 25 stops.
            totalCount = if (contentList.contents.size < pageSize) videoDataList.size else videoDataList.size + 1
            shortVideoAdapter.setList(videoDataList)
        }
        viewModel.playAuthLiveData.observe(this) {
            if (it.playUrlList == null) {
                return@observe
            }
            // The stream and encryption fields are chosen before the pending check, so the fields
            // change even when the reply is then dropped.
            val streamList = PlayUrlUtils.toStreamInfos(it.playUrlList)
            val playUrl = PlayUrlUtils.selectDefaultStream(streamList)
            selectPlayUrl(streamList, playUrl)
            val defaultUrl = playUrl?.playUrl
            val videoData = videoDataList.getOrNull(it.position)
            // Rejects replies for an item that is no longer pending, e.g. after another tap, or
            // after a refresh rebuilt the list with new objects.
            if (videoData == null || videoData !== pendingVideo) {
                return@observe
            }
            videoData.url = defaultUrl
            videoData.drmLicenseUrl = drmUrl
            videoData.encryptionType = cipher
            videoData.aesCookie = encryptedUrl
            VideoManager2.getInstance().setData(videoData)
            val videoView = VideoManager2.getInstance().videoView
            videoView.setData(videoData)
            videoView.prepareForeground()
            videoView.startPlayback()
            // Playback is started and then paused when the fragment is hidden, so the player is
            // prepared but left paused.
            if (!isVisible) {
                videoView.pausePlay()
            }
        }
    }

    /**
     * Builds a dynamic link with scheduleId as both id arguments, shortens it asynchronously and
     * shares the short URL with the video name.
     */
    fun showMoreDialog(position: Int) {
        val data = videoDataList[position]
        val actionData = ActionHelper.buildDynamicLink(
            "tordaria",
            data.scheduleId,
            data.scheduleId,
            data.videoName,
            null
        )
        ActionHelper.shortenLink(context, actionData) { url ->
            onShare(data, url)
        }
    }

    private fun onShare(baseVideoData: VideoData, url: String) {
        ShareManager.getInstance().share(activity, url, baseVideoData.videoName)
    }

    /**
     * Resets all three encryption fields, then takes the aesKey of the first entry whose URL
     * matches the chosen one ignoring case. The scan stops at the first entry with a null URL, or
     * at once when no stream was chosen. A non-empty drmScheme replaces the cipher, and a scheme
     * equal to drm ignoring case also copies drmKey into drmUrl.
     */
    fun selectPlayUrl(list: ArrayList<PlayUrl>, playUrl: PlayUrl?) {
        encryptedUrl = null
        cipher = null
        drmUrl = null
        for (entry in list) {
            if (entry.playUrl == null || playUrl == null) {
                break
            }
            if (entry.playUrl.equals(playUrl.playUrl, true)) {
                encryptedUrl = entry.aesKey
                cipher = "ase128"
                break
            }
        }
        if (drmScheme.isNotEmpty()) {
            if (drmScheme.equals("drm", true)) {
                drmUrl = drmKey
            }
            cipher = drmScheme
        }
    }
}
