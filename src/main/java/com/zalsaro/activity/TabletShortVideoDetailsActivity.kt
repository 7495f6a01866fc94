/*
 * Shows a tablet detail screen for one short video: onCreate reads the "video_id" extra and
 * requests its details, and the content observer then requests play authorization, the first
 * comment page and the author's other videos. Each reply arrives through a LiveData observer
 * registered in startObserve. The play-auth reply picks a stream, fills the DRM fields through
 * selectDrm and hands a VideoData to the shared VideoManager2. The comment and recommendation
 * lists page on demand through load-more listeners that share the page counters with the
 * observers; an observer clears its list when the counter is 0. Like, collect, follow and comment
 * actions update the UI at once and call the view model, while signed-out users are sent to the
 * login route with request code 1009.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.ActionHelper
import app.deeplink.DeepLinkHandler
import app.deeplink.ShareManager
import app.config.GroupController
import app.home.databinding.TordaRiaDetailBinding
import app.model.text.PlayUrl
import app.video.player.VideoData
import app.video.player.VideoManager2
import app.player.support.PlayUrlUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.adapter.graphic.TabletGraphicContentCommentAdapter
import com.zalsaro.adapter.shortvideo.TabletShortVideoRecommendAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.dialog.BottomCommentDialog
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.bean.tordaria.TordaRiaDetailData
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.signlePlayer.VideoView
import skin.support.content.res.SkinCompatResources

/**
 * ARouter opens this screen by this path; the companion start() opens it directly with the same
 * "video_id" extra.
 */
@Route(path = "/tablet/TabletShortVideoActivity")
class TabletShortVideoDetailsActivity :
    BaseVMActivity<TordaRiaViewModel, TordaRiaDetailBinding>() {

    private lateinit var recommendAdapter: TabletShortVideoRecommendAdapter
    /**
     * This same list object is handed to the recommendation adapter, so the observer can add to it
     * and call notifyDataSetChanged without calling setList.
     */
    private lateinit var recommendDataList: MutableList<UserHomePage.Content>
    private lateinit var commentAdapter: TabletGraphicContentCommentAdapter
    private lateinit var commentDataList: MutableList<CommentsData.Comment>
    /**
     * Stays null until the detail observer fires, so most click handlers below do nothing before
     * then.
     */
    private var contentInfo: TordaRiaDetailData.ContentInfo? = null
    /**
     * The page counters are zero-based. The count fields hold pageCount from the server, which is
     * compared with (page + 1) * size as a total. With pageSize 15 and a count of 40: page 0 gives
     * 15 < 40 and page 1 gives 30 < 40, so both go on; page 2 gives 45 >= 40, so loading ends.
     */
    private var commentPage = 0
    private var recommendPage = 0
    private var commentPageCount = 0
    private var recommendPageCount = 0
    /**
     * These three are written by selectDrm and read when the VideoData is built. They are never
     * cleared, so a later play-auth reply with no matching stream keeps the earlier values.
     */
    private var licenseUrl: String? = null
    private var drmType: String? = null
    private var playUrlKey: String? = null
    /**
     * Read from the intent in onCreate; the recommendation observer uses it to leave the current
     * video out of the list.
     */
    private var videoId: String? = ""
    private var playUrlList = arrayListOf<PlayUrl>()
    private val pageSize = 15
    /**
     * With 3 per page and a count of 7, pages 0 and 1 continue (3 < 7, 6 < 7), and page 2 ends
     * loading (9 >= 7).
     */
    private var recommendPageSize = 3
    private var isFirstCreate = true
    private var defaultDrm = ""
    private var drmConfig = ""

    override fun initVM(): TordaRiaViewModel = TordaRiaViewModel()

    override fun provideContentViewId(): Int = R.layout.tablet_short_activity_details

    /**
     * Binds the recommendation adapter to the commentList view. isAutoLoadMore is false, so the
     * next page is requested only when the load-more view is triggered.
     */
    private fun initRecommendList() {
        recommendDataList = mutableListOf()
        dataBinding.commentList.layoutManager = LinearLayoutManager(this)
        recommendAdapter = TabletShortVideoRecommendAdapter(recommendDataList)
        recommendAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                // This tests the page already loaded. The prefix ++ below raises recommendPage
                // before the request, so the observer sees a nonzero page and appends instead of
                // clearing.
                if ((recommendPage + 1) * recommendPageSize >= recommendPageCount) {
                    recommendAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    contentInfo?.let {
                        viewModel.getUserRecommend(
                            it.memberId ?: "",
                            recommendPageSize,
                            ++recommendPage,
                            it.type
                        )
                    }
                }
            }
        }
        // Opens a new instance for the tapped item's assetId and finishes this one, so tapping
        // through recommendations replaces this screen rather than stacking copies of it.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("video_id", recommendDataList[position].assetId)
            val intent = Intent(this@TabletShortVideoDetailsActivity, TabletShortVideoDetailsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        dataBinding.commentList.adapter = recommendAdapter
    }

    /**
     * Does nothing until contentInfo is set. assetId is passed for both id arguments of the
     * dynamic link, and the link is shortened asynchronously. The callback then shares only the
     * short URL.
     */
    private fun share() {
        contentInfo?.let {
            val textSharing = ActionHelper.buildDynamicLink("tordaria", it.assetId, it.assetId, it.title, null)
            ActionHelper.shortenLink(this, textSharing) { shortUrl ->
                LogUtil.e(TAG, "dynamicLink:$textSharing")
                LogUtil.e(TAG, "shortUrl:$shortUrl")
                ShareManager.getInstance().share(this@TabletShortVideoDetailsActivity, shortUrl, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1009 is the request code every login redirect here uses. For it and for 1, a non-OK
        // result is only logged.
        when (requestCode) {
            1, 1009 -> {
                if (resultCode != Activity.RESULT_OK) {
                    LogUtil.e(TAG, "requestCode：$requestCode >>> resultCode: $resultCode ")
                }
            }
            else -> {
            }
        }
    }

    override fun startObserve() {
        // Sets contentInfo, binds it, and when isOpenComment is not "1" disables the comment field
        // and shows the muted hint. The three requests below use the current page counters, not
        // fixed zeros.
        viewModel.contentInfoLiveData.observe(this) {
            contentInfo = it
            dataBinding.setContentInfo(it)
            if (it.isOpenComment != "1") {
                dataBinding.shareText.isClickable = false
                dataBinding.shareText.setText("")
                dataBinding.shareText.setHint(getString(R.string.graphic_muted))
            }
            updateFollowVisibility(it)
            // backIcon tracks likes and followIcon tracks favorites, both "Y"/"N" flags. The
            // player's collect button is then synced to followIcon.
            dataBinding.backIcon.isSelected = it.isLikes == "Y"
            dataBinding.followIcon.isSelected = it.isFavorites == "Y"
            dataBinding.videoPlayer.setLiveCollectState(dataBinding.followIcon.isSelected)
            viewModel.getPlayAuth(it.assetId, "tordaria")
            viewModel.getComments(it.assetId, "tordaria", commentPage, pageSize)
            Log.e(">>>>>>>>", "$recommendPage ")
            Log.e(">>>>>>>>", "$recommendPageSize ")
            viewModel.getUserRecommend(it.memberId ?: "", recommendPageSize, recommendPage, it.type)
        }

        viewModel.commentsLiveData.observe(this) {
            // pageCount is stored before the null check, and on page 0 the list is cleared first,
            // so a refresh replaces the earlier comments instead of adding to them.
            commentPageCount = it.pageCount
            if (commentPage == 0) {
                commentDataList.clear()
            }
            it.comments ?: return@observe

            // The header shows commentPageCount, not the number of items in this page. It is
            // written to both followCount and nickname, and the header is hidden when this page
            // has no comments.
            dataBinding.followCount.visibility = if (it.comments.isNotEmpty()) {
                dataBinding.followCount.text = getString(R.string.graphic_content_comments) + "($commentPageCount)"
                dataBinding.nickname.text = "$commentPageCount"
                View.VISIBLE
            } else View.GONE

            commentDataList.addAll(it.comments)
            // The adapter is given the accumulated list. The end test matches the one in the
            // load-more listener, so the footer stops offering more after the last page.
            commentAdapter.setList(commentDataList)
            commentAdapter.loadMoreModule.loadMoreComplete()
            if ((commentPage + 1) * pageSize >= commentPageCount) {
                commentAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        viewModel.userHomeLiveData.observe(this) { page ->
            recommendPageCount = page.pageCount
            if (recommendPage == 0) {
                recommendDataList.clear()
            }
            // Any item whose assetId equals videoId is skipped, so the video being shown never
            // appears among its own recommendations.
            page.contents.forEach {
                if (it.assetId != videoId) {
                    recommendDataList.add(it)
                }
            }
            recommendAdapter.notifyDataSetChanged()
            recommendAdapter.loadMoreModule.loadMoreComplete()
            if ((recommendPage + 1) * recommendPageSize >= recommendPageCount) {
                recommendAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // A comment result resets paging to 0 and refetches the first page. The comments observer
        // then clears and refills the list, which brings in the new comment.
        viewModel.commentResultLiveData.observe(this) {
            contentInfo?.let {
                commentPage = 0
                viewModel?.getComments(it.assetId, "tordaria", commentPage, pageSize)
            }
        }

        viewModel.playAuthLiveData.observe(this) {
            // Only resultCode 0 is handled; any other code leaves the player untouched.
            if (it.resultCode == 0) {
                playUrlList = PlayUrlUtils.toStreamInfos(it.playUrlList)
                val playUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
                // Must run before VideoData is built, because it fills licenseUrl, drmType and
                // playUrlKey read just below.
                selectDrm(playUrlList, playUrl)

                val source = VideoData().apply {
                    url = playUrl.playUrl
                    drmLicenseUrl = licenseUrl
                    encryptionType = drmType
                    aesCookie = playUrlKey
                }

                // The source is set on the shared VideoManager2 before startPlayback is called on
                // the view.
                VideoManager2.getInstance().data = source
                VideoManager2.getInstance().setAutoRotate(true)
                dataBinding.videoPlayer.setCompactMode(true)
                dataBinding.videoPlayer.setVideoTitle(contentInfo?.title)
                dataBinding.videoPlayer.startPlayback()
                dataBinding.videoPlayer.prepareForeground()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is added before super.onCreate sets up the content view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        isFirstCreate = !isFirstCreate
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The extra is read before the lists are created. getContentDetail runs only when it is
        // non-null, so without it the screen stays empty.
        videoId = intent.getStringExtra("video_id")
        lifecycle.addObserver(dataBinding.videoPlayer)
        initClickListeners()
        initRecommendList()
        initCommentList()
        videoId?.let { viewModel.getContentDetail(it) }
        dataBinding.videoPlayer.setVideoType("SHORT VIDEO")
        // When the player's collect toggle disagrees with followIcon, it clicks followIcon, which
        // goes through the same login check and setCollection call. Re-syncing afterwards restores
        // the player's state if that click only redirected to login.
        dataBinding.videoPlayer.setOnCollectStateChangeListener { if (it != dataBinding.followIcon.isSelected) dataBinding.followIcon.performClick(); dataBinding.videoPlayer.setLiveCollectState(dataBinding.followIcon.isSelected) }
        VideoManager2.getInstance().setAspectRatio3(0)
    }

    /**
     * Keep-screen-on is added again here because onStop clears it. Any dynamic link in the
     * launching intent is resolved on every resume.
     */
    override fun onResume() {
        Log.e(">>>>qwe>>>>>>>>>", "onResume: ")
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        DeepLinkHandler.getInstance().resolveDynamicLink(intent, this, false, null, null)
    }

    /**
     * Pauses both the view and the shared manager and marks the manager paused, so playback stops
     * whenever the screen leaves the foreground.
     */
    override fun onPause() {
        Log.e(">>>>qwe>>>>>>>>>", "onPause: ")
        super.onPause()
        dataBinding.videoPlayer.pausePlay()
        VideoManager2.getInstance().pause()
        VideoManager2.getInstance().setPaused(true)
    }

    override fun onStop() {
        Log.e(">>>>qwe>>>>>>>>>", "onStop: ")
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    /**
     * If tryToggleFullScreen returns true, the press is consumed by the player and the activity
     * stays open.
     */
    override fun onBackPressed() {
        val videoView = findViewById<VideoView>(R.id.video_view)
        if (!videoView.tryToggleFullScreen()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The follow button is hidden for the viewer's own content. With no signed-in user,
     * userMemberId is null, so content whose memberId is also null is hidden as well.
     */
    private fun updateFollowVisibility(content: TordaRiaDetailData.ContentInfo) {
        val userMemberId = UserInfoUtils.userInfo()?.userInfo?.memberId
        if (content.memberId == userMemberId) {
            dataBinding.commentCountText.visibility = View.GONE
        } else {
            dataBinding.commentCountText.visibility = View.VISIBLE
            updateFollowButton(content.isSubscribe == "Y")
        }
    }

    /**
     * After this call contentInfo.isSubscribe holds isFollowed as "Y" or "N".
     */
    private fun updateFollowButton(isFollowed: Boolean) {
        // The unfollowed look comes from SkinCompatResources, so it follows the current skin. The
        // followed branch uses a plain resource and ContextCompat.
        if (!isFollowed) {
            val color = SkinCompatResources.getColor(this, R.color.main_text_color)
            val drawable = SkinCompatResources.getDrawable(this, R.drawable.tablet_graphic_follow_icon_style)
            val leftDrawable = SkinCompatResources.getDrawable(this, R.drawable.tablet_follow)
            dataBinding.commentCountText.background = drawable
            dataBinding.commentCountText.setTextColor(color)
            dataBinding.commentCountText.text = getString(R.string.home_pager_follow)
            dataBinding.commentCountText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
            contentInfo?.isSubscribe = "N"
        } else {
            dataBinding.commentCountText.setBackgroundResource(R.drawable.tablet_graphic_no_follow_icon_style)
            dataBinding.commentCountText.text = getString(R.string.home_pager_followed)
            dataBinding.commentCountText.setTextColor(ContextCompat.getColor(this, R.color.third_text_color_mgr))
            dataBinding.commentCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            contentInfo?.isSubscribe = "Y"
        }
    }

    private fun initClickListeners() {
        // Needs no login: it opens the viewer's own home page when the author is the viewer, and
        // otherwise the third-party page.
        dataBinding.avatarImage.clickDelay {
            contentInfo?.let { info ->
                val bundle = Bundle().apply { putString("member_id", info.memberId) }
                val userMemberId = UserInfoUtils.userInfo()?.userInfo?.memberId
                if (info.memberId == userMemberId) {
                    ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity").with(bundle).navigation(this)
                } else {
                    ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle).navigation(this)
                }
            }
        }
        dataBinding.commentCountText.setOnClickListener {
            // Signed in here means userInfo is non-null with a non-empty token; the same test
            // guards every action below.
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                contentInfo?.let {
                    // followUser receives the state after the click; updateFollowButton stores it.
                    val follow = it.isSubscribe != "Y"
                    viewModel.followUser(it.memberId ?: "", if (follow) "Y" else "N")
                    updateFollowButton(follow)
                }
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                // Passing 0, 0 turns off the transition animation for the login screen.
                overridePendingTransition(0, 0)
            }
        }
        dataBinding.infoLayout.clickDelay {
            // Returns only when the detail is loaded and comments are closed. Before the detail
            // arrives the dialog still opens, but send then returns without sending.
            if (contentInfo != null && contentInfo?.isOpenComment != "1") return@clickDelay
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                // The dialog starts with the current draft text. The second callback writes edited
                // text back into shareText, so an unsent draft survives closing the dialog.
                val dialog = BottomCommentDialog(this, R.style.inputDialog, dataBinding.shareText.text.toString())
                dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener(
                    send@{ text: String ->
                        val info = contentInfo ?: return@send
                        // After sending, the draft is cleared and the same text is also posted as
                        // a group message with the user's avatar and nickname.
                        viewModel.sendComment(info.memberId ?: "", info.assetId, text, info.type)
                        dataBinding.shareText.setText("")
                        val nickName = UserInfoUtils.userInfo()!!.userInfo!!.nickName
                        GroupController.sendGroupMessage(UserInfoUtils.userInfo()!!.userInfo!!.avatar, text, nickName)
                    },
                    { text: String ->
                        dataBinding.shareText.setText(text)
                    }
                ))
                dialog.show()
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
            }
        }
        dataBinding.backIcon.clickDelay {
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                contentInfo?.let { content ->
                    dataBinding.backIcon.isSelected = !dataBinding.backIcon.isSelected
                    if (dataBinding.backIcon.isSelected) {
                        dataBinding.likeCountText.visible()
                        contentInfo!!.likes = contentInfo!!.likes + 1
                        dataBinding.likeCountText.text = contentInfo!!.likes.toString()
                    } else {
                        contentInfo!!.likes = contentInfo!!.likes - 1
                        dataBinding.likeCountText.text = contentInfo!!.likes.toString()
                        if (contentInfo!!.likes <= 0) {
                            dataBinding.likeCountText.gone()
                        }
                    }
                    viewModel.thumbsUp(
                        content.assetId,
                        content.memberId ?: "",
                        dataBinding.backIcon.isSelected,
                        type = "tordaria"
                    )
                }
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
            }
        }
        dataBinding.followIcon.clickDelay {
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                contentInfo?.let {
                    // The flipped state is pushed to the player and sent to setCollection, both
                    // before any server reply.
                    dataBinding.followIcon.isSelected = !dataBinding.followIcon.isSelected
                    dataBinding.videoPlayer.setLiveCollectState(dataBinding.followIcon.isSelected)
                    viewModel.setCollection(it.assetId, dataBinding.followIcon.isSelected, it.type)
                }
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
            }
        }
        dataBinding.closeIcon.clickDelay {
            share()
        }
    }

    /**
     * Binds the comment adapter to the videoList view and passes 40 to ItemPaddingDecoration.
     * Load-more is manual, as for recommendations.
     */
    private fun initCommentList() {
        commentDataList = mutableListOf()
        dataBinding.videoList.layoutManager = LinearLayoutManager(this)

        val spacingDp = 40
        dataBinding.videoList.addItemDecoration(ItemPaddingDecoration(this, spacingDp))

        commentAdapter = TabletGraphicContentCommentAdapter(this)
        commentAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                if ((commentPage + 1) * pageSize >= commentPageCount) {
                    commentAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    // Before the detail loads, the asset id falls back to an empty string.
                    viewModel?.getComments(contentInfo?.assetId ?: "", "tordaria", ++commentPage, pageSize)
                }
            }
        }
        commentAdapter.onPraiseClickListener = object : TabletGraphicContentCommentAdapter.OnPraiseClickListener {
            override fun onPraiseChanged(isSelect: Boolean, position: Int) {
                if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                    contentInfo?.let { content ->
                        val id = commentDataList[position].id.toString()
                        viewModel.thumbsUp(
                            content.assetId,
                            commentAdapter.data[position].memberId,
                            isSelect,
                            id,
                            "tordaria"
                        )
                    }
                } else {
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                        .navigation(this@TabletShortVideoDetailsActivity, 1009)
                    overridePendingTransition(0, 0)
                }
            }

        }
        commentAdapter.onAvatarListener = object : TabletGraphicContentCommentAdapter.OnAvatarClickListener {
            override fun onAvatarClicked(position: Int) {
                // Unlike the header avatar, a commenter's profile opens only for signed-in users;
                // it opens the own home page or the third-party page by member id.
                if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        putString("member_id", commentDataList[position].memberId)
                    }
                    val userMemberId = UserInfoUtils.userInfo()?.userInfo?.memberId
                    if (commentDataList[position].memberId == userMemberId) {
                        ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity").with(bundle)
                            .navigation(this@TabletShortVideoDetailsActivity)
                    } else {
                        ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle)
                            .navigation(this@TabletShortVideoDetailsActivity)
                    }
                } else {
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                        .navigation(this@TabletShortVideoDetailsActivity, 1009)
                    overridePendingTransition(0, 0)
                }
            }
        }
        dataBinding.videoList.adapter = commentAdapter
    }

    // Takes the key of the stream matching the chosen URL, then applies the configured DRM type if one is set
    private fun selectDrm(playUrlList: List<PlayUrl>, playUrl: PlayUrl?) {
        // The loop stops at the first entry with a null URL, or at once when no stream was chosen.
        // Matching ignores case: for [A, B] with B chosen, B's aesKey is taken and drmType becomes
        // "ase128".
        for (streamInfo in playUrlList) {
            if (streamInfo?.playUrl == null || playUrl == null) {
                break
            }
            if (streamInfo.playUrl.equals(playUrl.playUrl, true)) {
                playUrlKey = streamInfo.aesKey
                drmType = "ase128"
                break
            }
        }
        // A non-empty drmConfig replaces drmType, and when it equals "drm" in any case, licenseUrl
        // is set to defaultDrm.
        if (!drmConfig.isNullOrEmpty()) {
            if (drmConfig.equals("drm", true)) {
                licenseUrl = defaultDrm
            }
            drmType = drmConfig
        }
    }

    companion object {
        /**
         * Puts contentId under "video_id", the key onCreate reads. startActivity is skipped
         * through the safe call when the context is null.
         */
        fun start(context: Context?, contentId: String) {
            val intent = Intent(context, TabletShortVideoDetailsActivity::class.java).apply {
                putExtra("video_id", contentId)
            }
            context?.startActivity(intent)
        }
    }
}
