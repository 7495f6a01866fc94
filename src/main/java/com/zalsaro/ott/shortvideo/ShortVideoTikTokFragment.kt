/*
 * A vertically paged short-video feed in which a RecyclerView with a pager snap helper shows one
 * item per screen, and the single shared VideoManager player moves to whichever item settles after
 * a scroll. Pages from contentListLiveData become PlayControlState items that are kept both in the
 * adapter and in videoDataList, and the load-more module asks for further pages until pageCount is
 * reached. An item with no play URL triggers getPlayAuth, whose result stores the proxied URL on
 * the item and starts the player. Comments, likes, follows and shares act on the data bound to the
 * current player's controller, and most of them need login first.
 */
package com.zalsaro.ott.shortvideo

import android.os.Bundle
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractRecyclerBinding2
import app.player.core.cache.PlayUrlCache
import app.player.model.PlayControlState
import app.player.model.ViewComparator
import app.ui.adapter.CustomLoadMoreView2
import app.ui.adapter.setTouchConsumed
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoController
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoView
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.TordaRiaViewModel

class ShortVideoTikTokFragment : BaseVMFragment<TordaRiaViewModel, AbstractRecyclerBinding2>() {
    /**
     * Compared with (pageIndex + 1) * pageSize in the load-more listener, so it serves as a total
     * item count, not a page count.
     */
    private var pageCount = 0
    private lateinit var shortVideoAdapter: VodAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var commentDialog: CommentDialog
    /**
     * Position whose next bind attaches the player; convert resets it to INVALID_POSITION after
     * every bind, so only the first matching bind after start or onResume counts.
     */
    private var currentPosition = 0
    private var pageIndex = 0
    private val pageSize = 10
    /**
     * Kept in the same order as the adapter data, so positions from layoutManager index it
     * directly.
     */
    private var videoDataList: ArrayList<PlayControlState> = ArrayList()
    private var categoryId = ""

    /**
     * Lets a video view ask whether the player's current data belongs to it, through
     * isCurrentVideo.
     */
    private val comparator = ViewComparator { view: BaseVideoView? -> isCurrentVideo(view) }

    override fun createViewLayoutId() = R.layout.fragment_tiktok

    override fun initView() {
        // Set by newInstance; an empty string when the argument is absent.
        categoryId = requireArguments().getString("categoryId", "")
        layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = layoutManager
        shortVideoAdapter = VodAdapter()
        // Built once and reused for every item; its comment list is replaced whenever
        // commentsLiveData emits.
        commentDialog = CommentDialog(requireContext()).apply {
            setOnSendCommentListener {
                if (isLoggedIn()) {
                    BottomCommentDialog(
                        this@ShortVideoTikTokFragment.context,
                        "",
                        R.layout.dialog_tiktok_edit_comment
                    ).apply {
                        setOnButtonClickListener(object :
                            BottomCommentDialog.OnClickListener({ content ->
                                val position = layoutManager.findFirstVisibleItemPosition()
                                val playControlState = videoDataList[position]

                                val shortVideoView: ShortVideoView =
                                    VideoManager.instance.currentVideoView as ShortVideoView
                                val controller =
                                    shortVideoView.playController
                                val videoData = controller.baseVideoData
                                // The count is bumped on the player's data, and runIfLoggedIn then
                                // rebinds that data to the controller and the manager so the new
                                // count shows.
                                if (videoData is PlayControlState) {
                                    runIfLoggedIn {
                                        videoData.incrementCount()
                                        viewModel.sendComment(
                                            playControlState.memberId,
                                            playControlState.assetId,
                                            content,
                                            "tordaria"
                                        )
                                    }
                                }
                            }, { }) {})
                        show()
                    }
                } else {
                    ActivityExpand.showLoginDialog(requireActivity())
                }
            }
        }
        // Fired from convert when the bound position matches currentPosition; it loads the play
        // URL and the comments for that item.
        shortVideoAdapter.setOnFirstPlayPositionReadyListener {
            viewModel.getPlayAuth(videoDataList[it].assetId, "tordaria", it)
            viewModel.getComments(videoDataList[it].assetId, "tordaria")
        }
        val snapHelper: PagerSnapHelper = VerticalPagerSnapHelper().apply {
            // attachToRecyclerView throws if the RecyclerView already has a fling listener, so it
            // is cleared first.
            this@ShortVideoTikTokFragment.dataBinding.recyclerView.onFlingListener = null;
            attachToRecyclerView(this@ShortVideoTikTokFragment.dataBinding.recyclerView);
        }
        // When a video ends, the feed scrolls to the next item if one exists. With 10 items and
        // item 9 visible, 9 + 1 < 10 fails, so it stays put and touch consumption is turned back
        // on.
        VideoManager.instance.setOnPlayEndListener {
            dataBinding.recyclerView.setTouchConsumed(false)
            if (layoutManager.findFirstVisibleItemPosition() + 1 < videoDataList.size) {
                val position = layoutManager.findFirstVisibleItemPosition() + 1
                if (position < 0) return@setOnPlayEndListener
                dataBinding.recyclerView.smoothScrollToPosition(position)
            } else {
                dataBinding.recyclerView.setTouchConsumed(true)
                videoDataList.size
            }
        }
        // First request, for page 0; further pages come only from the load-more listener.
        viewModel.getTordaRiaContentList(categoryId, pageIndex, pageSize)
        // Lets the shared player react to this fragment's lifecycle events.
        lifecycle.addObserver(
            VideoManager.instance
        )
        shortVideoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView2()
        shortVideoAdapter.loadMoreModule.setOnLoadMoreListener {
            // With pageSize 10 and pageCount 25, pages 1 and 2 are requested, since 10 < 25 and 20
            // < 25, and at pageIndex 2 the check 30 < 25 fails, so loading ends.
            if ((pageIndex + 1) * pageSize < pageCount) {
                viewModel.getTordaRiaContentList(categoryId, ++pageIndex, pageSize)
            } else {
                shortVideoAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        dataBinding.recyclerView.adapter = shortVideoAdapter
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(rv, scrollState)
                // Acts only once scrolling is idle, after the snap has settled on a page.
                if (RecyclerView.SCROLL_STATE_IDLE == scrollState) {
                    dataBinding.recyclerView.setTouchConsumed(true)
                    val snapView =
                        snapHelper?.findSnapView(layoutManager) ?: return
                    // A FrameLayout snap view gets no player and is skipped.
                    if (snapView is FrameLayout) return
                    val currentPosition = layoutManager.getPosition(snapView)
                    val detachedShortVideoView =
                        snapView.findViewById<ShortVideoView>(R.id.shortVideo)
                    val hashCode = detachedShortVideoView.hashCode()
                    // Matching hash codes mean the scroll ended on the page already playing, so
                    // nothing restarts.
                    if (hashCode != VideoManager.instance.currentVideoView.hashCode()) {
                        VideoManager.instance.currentVideoView = detachedShortVideoView
                        val playUrl =
                            videoDataList[currentPosition].playUrl
                        // An empty URL means no auth result is stored yet; the playAuthLiveData
                        // observer starts playback once it arrives. A stored URL plays at once
                        // after the old player is released.
                        if (playUrl.isEmpty()) {
                            LogUtil.e(">>>>>", "鉴权")
                            viewModel.getPlayAuth(
                                videoDataList[currentPosition].assetId,
                                "tordaria",
                                currentPosition
                            )
                        } else {
                            LogUtil.e(">>>>>", "缓存地址播放")
                            VideoManager.instance.releasePlayer()
                            VideoManager.instance
                                .bindData(videoDataList[currentPosition])
                            VideoManager.instance.startPlayback()
                            VideoManager.instance.startPlay()
                        }
                        // Comments are reloaded for each newly settled item, whichever branch ran.
                        viewModel.getComments(videoDataList[currentPosition].assetId, "tordaria")
                    }
                }
            }
        })
    }

    override fun initVM(): TordaRiaViewModel {
        return TordaRiaViewModel()
    }

    private var canResumePlay = true

    /**
     * After onStop, the first onResume only clears the flag and returns. Any other resume rebinds
     * the visible item, so convert hands it the player again and onFirstPlayPositionReady
     * re-requests auth and comments.
     */
    override fun onResume() {
        super.onResume()
        if (!canResumePlay) {
            canResumePlay = true
            return
        }
        if (videoDataList.isEmpty()) return
        currentPosition = layoutManager.findFirstVisibleItemPosition()
        shortVideoAdapter.notifyItemChanged(currentPosition)
    }

    override fun onStop() {
        super.onStop()
        canResumePlay = false
    }

    override fun startObserve() {
        viewModel.contentListLiveData.observe(this) {
            pageCount = it.pageCount
            // Page 0 replaces the local list; later pages append to it.
            if (pageIndex == 0) videoDataList.clear()
            it.contents.forEach { content ->
                val videoData = PlayControlState().apply {
                    this.title = content.title
                    this.coverUrl = content.poster
                    this.assetId = content.assetId
                    this.avatar = content.avatar
                    this.commentCount = content.commentCount
                    this.nickName = content.nickName
                    this.hitCount = content.hitCount
                    // Only "Y" counts as true for like and subscribe.
                    this.isFavourite = content.isLikes == "Y"
                    this.likes = content.likes
                    this.isEnabled = content.isSubscribe == "Y"
                    this.memberId = content.memberId
                    this.headerLabel = content.categoryIds
                    this.secondaryLabel = content.type
                    this.primaryLabel =
                        TimeUtils.stampSecondToVideoTime(content.duration) ?: ""
                }
                // Adapter and list receive items in the same order, which keeps their positions
                // aligned.
                shortVideoAdapter.addData(videoData)
                videoDataList.add(videoData)
            }
            // Resets the load-more state so that reaching the end can trigger the next page.
            shortVideoAdapter.loadMoreModule.loadMoreComplete()
        }

        viewModel.playAuthLiveData.observe(this) {
            // A response without play URLs is ignored, and playback does not start.
            if (it.playUrlList == null) return@observe
            // The URL list is wrapped as a cache source and replaced by a proxy URL, so playback
            // goes through PlayUrlCache.
            val url =
                PlayUrlCache.proxyUrl(
                    PlayUrlCache.toCacheSource(
                        it.playUrlList
                    )
                ).url
            // it.position is the position passed to getPlayAuth. The URL is kept on the item, so
            // settling on it again plays from the stored URL without a new auth request.
            val videoData = videoDataList[it.position].apply {
                playUrl = url
            }
            VideoManager.instance.releasePlayer()
            VideoManager.instance.bindData(videoData)
            VideoManager.instance.startPlayback()
            VideoManager.instance.startPlay()
            // Touch handling is switched back on once playback has started.
            dataBinding.recyclerView.setTouchConsumed(true)
        }

        viewModel.commentsLiveData.observe(this) {
            commentDialog.setComments(it.comments)
        }

        // After a comment is sent, the list for the visible item is fetched again.
        viewModel.commentResultLiveData.observe(this) {
            val position = layoutManager.findFirstVisibleItemPosition()
            viewModel.getComments(videoDataList[position].assetId, "tordaria")
        }

    }

    private inner class VodAdapter :
        BaseQuickAdapter<PlayControlState, BaseViewHolder>(R.layout.item_tiktok_short_video),
        LoadMoreModule {
        /**
         * A new controller is made on each bind and wired to fragment actions. Like and follow go
         * through runIfLoggedIn, so they change the current player's data, while requests use this
         * item's ids.
         */
        fun bindController(shortVideoView: BaseVideoView, videoData: PlayControlState) {
            val controller = ShortVideoController(context)
            controller.bindVideoData(videoData)
            controller.setOnCommentClickListener {
                commentDialog.show()
            }
            controller.setOnLikeClickListener { isLiked ->
                runIfLoggedIn {
                    it.toggleOrder()
                    viewModel.thumbsUp(videoData.assetId, videoData.memberId, isLiked, type = "tordaria")
                }
            }
            controller.setOnShareClickListener {
                shareVideo()
            }
            controller.setOnAvatarClickListener {
                open("/mobile_graphics/ThirdHomePageActivity") {
                    this.withString("member_id", videoData.memberId)
                }
            }
            controller.setOnFollowClickListener { isFollowed ->
                runIfLoggedIn { currentControllerData ->
                    videoDataList.forEach {
                        if (it.memberId == currentControllerData.memberId) {
                            it.toggleEnabled()
                        }
                    }
                    viewModel.followUser(
                        videoData.memberId,
                        if (isFollowed) "Y" else "N"
                    )
                }

            }
            shortVideoView.playController = controller
        }

        override fun convert(holder: BaseViewHolder, item: PlayControlState) {
            val adapterPosition = holder.adapterPosition
            // The item records its own adapter position.
            item.setAdapterPosition(adapterPosition)
            val shortVideoView = holder.getView<ShortVideoView>(R.id.shortVideo)
            shortVideoView.comparator = comparator
            bindController(
                shortVideoView,
                item
            )
            // Only the bind at currentPosition takes the player, and the reset below stops later
            // binds from recycling while scrolling from taking it; the scroll listener handles
            // those.
            if (currentPosition == adapterPosition) {
                VideoManager.instance.currentVideoView = shortVideoView
                onFirstPlayPositionReady?.invoke(adapterPosition)
            }
            currentPosition = AdapterView.INVALID_POSITION
        }

        private var onFirstPlayPositionReady: ((Int) -> Unit)? = null

        fun setOnFirstPlayPositionReadyListener(onFirstPlayPositionReady: ((Int) -> Unit)) {
            this.onFirstPlayPositionReady = onFirstPlayPositionReady
        }
    }

    // Runs the action on the video data of the current player, then rebinds it; asks for login first.
    private fun runIfLoggedIn(action: (PlayControlState) -> Unit) {
        if (isLoggedIn()) {
            val controller = VideoManager.instance.currentVideoView.playController
            val videoData = controller.baseVideoData
            if (videoData is PlayControlState) {
                action(videoData)
                controller.bindVideoData(videoData)
                VideoManager.instance.bindData(videoData)
            }
        } else {
            ActivityExpand.showLoginDialog(requireActivity())
        }
    }

    /**
     * Shares the data the player currently holds. The link built from its assetId and description
     * is shortened before the share sheet opens, and non-PlayControlState data is not shared.
     */
    private fun shareVideo() {
        val videoData = VideoManager.instance.data
        if (videoData !is PlayControlState) return
        val deeplinkUrl = ActionHelper.buildDynamicLink(
            "tordaria",
            videoData.assetId,
            videoData.assetId,
            videoData.description,
            null
        )
        ActionHelper.shortenLink(context, deeplinkUrl) {
            shareToPlatform(videoData, it)
        }
    }


    private fun shareToPlatform(
        videoData: PlayControlState,
        deeplinkUrl: String
    ) {
        ShareManager.getInstance().share(context, deeplinkUrl, videoData.description)
    }

    /**
     * Compares the ids of the player's data and the view's controller data by reference identity
     * (===). A null view, controller or data, null player data, or any exception gives false.
     */
    private fun isCurrentVideo(view: BaseVideoView?): Boolean {
        try {
            val data = VideoManager.instance.data
            val videoView = view ?: return false
            val controller = videoView.playController ?: return false
            val videoData = controller.baseVideoData ?: return false

            if (data != null) {
                return data.id() === videoData.id()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Pager snapping that keeps the default target position.
    class VerticalPagerSnapHelper : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        }
    }

    companion object {
        /**
         * Stores categoryId in the arguments, where initView reads it.
         */
        fun newInstance(categoryId: String): ShortVideoTikTokFragment {
            val fragment = ShortVideoTikTokFragment()
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
