/*
 * Shows one short video with its author, like, favourite, share, the author's other videos and the
 * comments. onCreate asks the view model for the detail. When contentInfoLiveData delivers it, the
 * observer binds the views and requests play authorisation, the first comment page and the first
 * recommendation page. Each list loads further pages on request: its listener raises the page
 * counter, and the matching observer clears its list only for page 0, then stops loading once
 * (page + 1) * size reaches the reply's pageCount. Like, favourite and follow change contentInfo
 * and the views before the request is sent, so contentInfo always matches what is shown.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.VideoDetailBinding
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import app.video.player.VideoData
import app.video.player.VideoManager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alnora.mobile.graphics.graphic.adapter.ArticleCommentAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.router.RouterPath
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.tordaria.TordaRiaDetailData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.ott.adapterDetail.SmallVideoRecommendAdapter

/**
 * Phone short-video detail: the video, its author (follow), like, favourite, share, the author's
 * other videos and the comments. Extra "video_id" is the asset id.
 */
@Route(path = RouterPath.MOBILE_SHORT_VIDEO)
class ShortVideoDetailActivity : BaseVMActivity<TordaRiaViewModel, VideoDetailBinding>() {

    /**
     * Created in initRecommendList, which onCreate runs before it requests any data.
     */
    private lateinit var recommendAdapter: SmallVideoRecommendAdapter
    /**
     * Created in initCommentList. The comment observers and listeners read its data list by
     * position.
     */
    private lateinit var commentAdapter: ArticleCommentAdapter
    /**
     * Backing list shared with recommendAdapter. It holds the author's other videos, with the one
     * now playing filtered out.
     */
    private val recommendDataList = mutableListOf<UserHomePage.Content>()
    /**
     * Comments collected across pages. The list is cleared when a page-0 reply arrives.
     */
    private val commentDataList = mutableListOf<CommentsData.Comment>()
    /**
     * The latest detail. It stays null until contentInfoLiveData delivers, so every click handler
     * checks it first.
     */
    private var contentInfo: TordaRiaDetailData.ContentInfo? = null
    /**
     * Stays null when the "video_id" extra is missing. In that case no detail is requested and the
     * screen stays empty.
     */
    private var videoId: String? = ""
    /**
     * Index of the last requested comment page, counted from 0. It is reset to 0 for every new
     * detail and after a successful comment.
     */
    private var commentPage = 0
    /**
     * pageCount from the last comments reply. It serves as the comment total, both for the
     * end-of-list check and for the shown count.
     */
    private var commentCount = 0
    /**
     * Index of the last requested recommendation page, counted from 0.
     */
    private var recommendPage = 0
    /**
     * pageCount from the last recommendation reply, used as the total for the end-of-list check.
     */
    private var recommendCount = 0
    /**
     * Comments load 15 per page. The end check is (commentPage + 1) * pageSize >= commentCount.
     */
    private val pageSize = 15
    /**
     * Recommendations load 3 per page. Paging counts the server's pages, not the rows left after
     * filtering.
     */
    private val recommendPageSize = 3

    override fun initVM(): TordaRiaViewModel = ViewModelProvider(this).get(TordaRiaViewModel::class.java)

    override fun provideContentViewId(): Int = R.layout.activity_short_video_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on during playback. onStart sets the flag again and onStop clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoId = intent.getStringExtra("video_id")
        // The video view receives the activity's lifecycle events itself.
        lifecycle.addObserver(dataBinding.videoView)
        dataBinding.videoView.setVideoType("SHORT VIDEO")
        // When the player's own favourite control reports a state other than the button's,
        // clicking the button runs the normal favourite flow, login check included. The player is
        // then set from the button, so if login stops the click, the player returns to the
        // button's state.
        dataBinding.videoView.setOnCollectStateChangeListener { if (it != dataBinding.collectContent.isSelected) dataBinding.collectContent.performClick(); dataBinding.videoView.setLiveCollectState(dataBinding.collectContent.isSelected) }
        // The adapters and listeners are set up before the detail request, so the observers can
        // find them.
        initRecommendList()
        initCommentList()
        initClickListeners()
        // A null id requests nothing.
        videoId?.let { viewModel.getContentDetail(it) }
    }

    override fun onPause() {
        super.onPause()
        // Pauses both the view and the shared VideoManager2 instance, which holds the source set
        // in the play-auth observer.
        dataBinding.videoView.pausePlay()
        VideoManager2.getInstance().pause()
    }

    override fun onStart() {
        super.onStart()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        // Clears the keep-on flag before stopping, so the screen can sleep while the activity is
        // hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    override fun onBackPressed() {
        // Back first leaves full screen. The activity closes only when tryToggleFullScreen returns
        // false.
        if (!dataBinding.videoView.tryToggleFullScreen()) {
            super.onBackPressed()
        }
    }

    override fun startObserve() {
        // Every delivered detail resets both lists to page 0 and starts the three follow-up
        // requests.
        viewModel.contentInfoLiveData.observe(this) {
            contentInfo = it
            bindContent(it)
            commentPage = 0
            recommendPage = 0
            viewModel.getPlayAuth(it.assetId, "tordaria")
            viewModel.getComments(it.assetId, "tordaria", commentPage, pageSize)
            // A null memberId is sent as an empty string.
            viewModel.getUserRecommend(it.memberId ?: "", recommendPageSize, recommendPage, it.type)
        }
        viewModel.commentsLiveData.observe(this) {
            // For example, with a pageCount of 40 and pageSize 15: after page 0, 15 < 40 so more
            // can load; after page 2, 45 >= 40 so loading ends.
            commentCount = it.pageCount
            // Page 0 replaces the list and any later page appends to it, which is why each reset
            // sets the counter to 0 before requesting.
            if (commentPage == 0) commentDataList.clear()
            commentDataList.addAll(it.comments)
            commentAdapter.setList(commentDataList)
            showCommentCount()
            // The current load is marked complete first, and the end is declared only when the
            // total is reached.
            commentAdapter.loadMoreModule.loadMoreComplete()
            if ((commentPage + 1) * pageSize >= commentCount) {
                commentAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        viewModel.userHomeLiveData.observe(this) { page ->
            recommendCount = page.pageCount
            if (recommendPage == 0) recommendDataList.clear()
            // The video on screen is dropped, so a page of 3 may add only 2 rows.
            page.contents.filterTo(recommendDataList) { it.assetId != videoId }
            recommendAdapter.setList(recommendDataList)
            recommendAdapter.loadMoreModule.loadMoreComplete()
            // The end check uses the server's page size. Filtered rows do not move the end
            // earlier.
            if ((recommendPage + 1) * recommendPageSize >= recommendCount) {
                recommendAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // A successful comment reloads page 0, so the new comment appears and the list starts
        // over. A failure changes nothing.
        viewModel.commentResultLiveData.observe(this) { ok ->
            val content = contentInfo
            if (ok && content != null) {
                commentPage = 0
                viewModel.getComments(content.assetId, "tordaria", commentPage, pageSize)
            }
        }
        viewModel.playAuthLiveData.observe(this) {
            if (it.resultCode == 0) {
                // The play URLs are converted and a default stream is chosen. If none can be
                // chosen, the observer returns and nothing plays.
                val playUrlList: ArrayList<PlayUrl> = PlayUrlUtils.toStreamInfos(it.playUrlList)
                val playUrl = PlayUrlUtils.selectDefaultStream(playUrlList) ?: return@observe
                // The stream's AES key goes with its URL into the source. The source is set on
                // VideoManager2 before startPlayback.
                val source = VideoData().apply {
                    url = playUrl.playUrl
                    aesCookie = playUrl.aesKey
                }
                VideoManager2.getInstance().data = source
                // The title comes from contentInfo, which the detail observer set before play-auth
                // was requested.
                dataBinding.videoView.setCompactMode(true)
                dataBinding.videoView.setVideoTitle(contentInfo?.title)
                dataBinding.videoView.startPlayback()
                dataBinding.videoView.prepareForeground()
            }
        }
    }

    private fun bindContent(info: TordaRiaDetailData.ContentInfo) {
        dataBinding.accountHeadPortrait.loadImage(this, info.avatar, R.drawable.placeholder_448x448)
        dataBinding.accountName.text = info.nickName
        dataBinding.createTime.text = TimeUtils.timeAnalysis(info.createTime, this)
        findViewById<TextView>(R.id.tv_title).text = info.title
        // The "Y"/"N" flags map to the selected state of each button. The player's favourite state
        // is set from the same flag.
        dataBinding.like.isSelected = info.isLikes == "Y"
        dataBinding.collectContent.isSelected = info.isFavorites == "Y"
        dataBinding.videoView.setLiveCollectState(info.isFavorites == "Y")
        showLikes(info)
        // Follow is hidden when the author is the signed-in member. It is also hidden when both
        // ids are null.
        if (info.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
            dataBinding.follow.visibility = View.GONE
        } else {
            dataBinding.follow.visibility = View.VISIBLE
            showFollow(info.isSubscribe == "Y")
        }
    }

    private fun showLikes(info: TordaRiaDetailData.ContentInfo) {
        // Zero likes shows an empty label instead of "0".
        dataBinding.likeCount.text = if (info.likes > 0) info.likes.toString() else ""
    }

    private fun showCommentCount() {
        dataBinding.commentCount.text = if (commentCount > 0) commentCount.toString() else ""
        // The total line always shows the number, including "(0)", unlike the icon label above it.
        dataBinding.allCommentCount.text = getString(R.string.graphic_content_comments) + "($commentCount)"
    }

    /** Shows the follow state; isSubscribe always holds the current state. */
    private fun showFollow(followed: Boolean) {
        // Writes the state back to contentInfo, so the next follow tap toggles from what is shown.
        contentInfo?.isSubscribe = if (followed) "Y" else "N"
        dataBinding.follow.isSelected = followed
        dataBinding.follow.text = getString(if (followed) R.string.home_pager_followed else R.string.short_video_follow)
        dataBinding.follow.setBackgroundResource(
            if (followed) R.drawable.person_center_stroke_oval_default_bg else R.drawable.person_center_solid_oval_selected_bg
        )
    }

    private fun initRecommendList() {
        dataBinding.recommendRecyclerView.layoutManager = LinearLayoutManager(this)
        recommendAdapter = SmallVideoRecommendAdapter(R.layout.item_short_video_detail_recommend, recommendDataList)
        recommendAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Automatic loading is off, so a new page is requested only through the load-more
            // view.
            isAutoLoadMore = false
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                val content = contentInfo
                // With no detail yet, or once the last page has been requested, the list is marked
                // ended instead of loading.
                if (content == null || (recommendPage + 1) * recommendPageSize >= recommendCount) {
                    loadMoreEnd(true)
                } else {
                    // The pre-increment makes recommendPage the page being requested, which the
                    // observer then reads.
                    viewModel.getUserRecommend(content.memberId ?: "", recommendPageSize, ++recommendPage, content.type)
                }
            }
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            start(this, recommendDataList[position].assetId)
            finish()
        }
        dataBinding.recommendRecyclerView.adapter = recommendAdapter
    }

    private fun initCommentList() {
        dataBinding.commentRecyclerView.layoutManager = LinearLayoutManager(this)
        commentAdapter = ArticleCommentAdapter(this)
        commentAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                val content = contentInfo
                if (content == null || (commentPage + 1) * pageSize >= commentCount) {
                    loadMoreEnd(true)
                } else {
                    viewModel.getComments(content.assetId, "tordaria", ++commentPage, pageSize)
                }
            }
        }
        commentAdapter.setOnAvatarListener(object : ArticleCommentAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                // Negative positions from the adapter are ignored.
                if (position < 0) return
                openMember(commentAdapter.data[position].memberId)
            }
        })
        commentAdapter.setOnPraiseClickListener(object : ArticleCommentAdapter.OnPraiseClickListener {
            override fun onPraiseClick(isSelect: Boolean, position: Int) {
                val content = contentInfo ?: return
                if (position < 0) return
                val comment = commentAdapter.data[position]
                // isSelect is the new praise state and is passed straight to the view model. No
                // local count changes here.
                viewModel.thumbsUp(content.assetId, comment.memberId, isSelect, comment.id, "tordaria")
            }
        })
        dataBinding.commentRecyclerView.adapter = commentAdapter
    }

    private fun initClickListeners() {
        // Opens the author's page, with an empty id when memberId is null.
        dataBinding.accountHeadPortrait.clickDelay { contentInfo?.let { openMember(it.memberId ?: "") } }
        dataBinding.follow.clickDelay {
            // Like every member action here, follow stops when ActivityExpand.showLoginDialog
            // returns true.
            if (ActivityExpand.showLoginDialog(this)) return@clickDelay
            contentInfo?.let {
                // The request and the button both flip at once, without waiting for the reply.
                val follow = it.isSubscribe != "Y"
                viewModel.followUser(it.memberId ?: "", if (follow) "Y" else "N")
                showFollow(follow)
            }
        }
        dataBinding.like.clickDelay {
            if (ActivityExpand.showLoginDialog(this)) return@clickDelay
            contentInfo?.let {
                val like = it.isLikes != "Y"
                it.isLikes = if (like) "Y" else "N"
                // The count never drops below 0. For example, 0 likes with isLikes "Y", then
                // unliked, stays 0 instead of -1.
                it.likes = (it.likes + if (like) 1 else -1).coerceAtLeast(0)
                dataBinding.like.isSelected = like
                showLikes(it)
                // The like is sent after the local change. The reply does not change the count
                // shown.
                viewModel.thumbsUp(it.assetId, it.memberId ?: "", like, type = "tordaria")
            }
        }
        dataBinding.collectContent.clickDelay {
            if (ActivityExpand.showLoginDialog(this)) return@clickDelay
            contentInfo?.let {
                val collect = it.isFavorites != "Y"
                it.isFavorites = if (collect) "Y" else "N"
                dataBinding.collectContent.isSelected = collect
                // Keeps the player's favourite control in step with the button.
                dataBinding.videoView.setLiveCollectState(collect)
                viewModel.setCollection(it.assetId, collect, "tordaria")
            }
        }
        dataBinding.editComment.clickDelay { openCommentInput() }
        dataBinding.commentIcon.clickDelay { openCommentInput() }
        dataBinding.shareContent.clickDelay {
            contentInfo?.let {
                // Builds a link for the asset, shortens it, and shares the short link with the
                // title.
                val link = ActionHelper.buildDynamicLink("tordaria", it.assetId, it.assetId, it.title, null)
                ActionHelper.shortenLink(this, link) { url -> ShareManager.getInstance().share(this, url, it.title) }
            }
        }
    }

    private fun openCommentInput() {
        if (ActivityExpand.showLoginDialog(this)) return
        val content = contentInfo ?: return
        // Comments open only when isOpenComment is "1". Any other value silently ignores the tap.
        if (content.isOpenComment != "1") return
        // The dialog starts with the text left in editComment as a draft.
        val dialog = BottomCommentDialog(this, dataBinding.editComment.text.toString())
        dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener(
            { text ->
                dataBinding.editComment.text = ""
                viewModel.sendComment(content.memberId ?: "", content.assetId, text, "tordaria")
            },
            { text -> dataBinding.editComment.text = text }
        ))
        dialog.show()
    }

    private fun openMember(memberId: String) {
        if (ActivityExpand.showLoginDialog(this)) return
        // The signed-in member's own id opens the personal home page. Any other id opens the
        // third-party page.
        val path = if (memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
            "/mobile_graphics/HomePageActivity"
        } else {
            "/mobile_graphics/ThirdHomePageActivity"
        }
        ARouter.getInstance().build(path).withString("member_id", memberId).navigation(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, videoId: String?) {
            // A null context does nothing.
            context ?: return
            val intent = Intent(context, ShortVideoDetailActivity::class.java).putExtra("video_id", videoId)
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Same as start.
         */
        @JvmStatic
        fun startDetail(context: Context?, videoId: String?) = start(context, videoId)

        /**
         * Same as start.
         */
        @JvmStatic
        fun open(context: Context?, videoId: String?) = start(context, videoId)
    }
}
