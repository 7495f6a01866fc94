/*
 * Shows one article in a tablet layout: its HTML body in a WebView, the author's follow state,
 * like, favourite and share actions, a paged comment list and a paged list of the author's other
 * articles. The article id arrives as the "article_id" extra, at creation or through onNewIntent,
 * and is sent to the view model. The article observer then fills the views, resets both page
 * counters and requests the first page of recommendations and comments, whose observers fill the
 * two adapters. Actions that change server state first check for a login token. Reading time is
 * measured from the moment an article arrives and posted on each pause.
 */
package com.zalsaro.tablet_graphic.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.dialog.BottomCommentDialog
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.tordaria.ArticleDetailData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.viewModel.TordaRiaViewModel
import com.zalsaro.tablet_graphic.R
import com.zalsaro.tablet_graphic.adapter.TabletGraphicContentCommentAdapter
import com.zalsaro.tablet_graphic.adapter.TabletGraphicContentRecommendAdapter
import app.comment.ui.ArticleDetailBaseBinding
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.config.GroupController
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

/**
 * Opened through this router path; callers pass the article to show as the "article_id" string
 * extra.
 */
@Route(path = "/tablet_graphics/TabletNewsDetailActivity")
class TabletNewsDetailsActivity : BaseVMActivity<TordaRiaViewModel, ArticleDetailBaseBinding>() {
    private lateinit var recommendAdapter: TabletGraphicContentRecommendAdapter
    private lateinit var commentAdapter: TabletGraphicContentCommentAdapter
    /**
     * Null until the first detail response arrives, so handlers that go through article?.let do
     * nothing before then. It is replaced whenever another article is loaded into this same
     * screen.
     */
    private var article: ArticleDetailData.Article? = null
    lateinit var loadingDialog: LoadingDialog
    /**
     * Zero-based page index. It is reset to 0 for each newly loaded article, so the next response
     * replaces the list instead of appending to it.
     */
    private var recommendPage = 0
    /**
     * Filled from the response's pageCount but compared with (page + 1) * pageSize, so it is used
     * as a total number of items, not pages.
     */
    private var recommendPageCount = 0
    private lateinit var recommendDataList: MutableList<UserHomePage.Content>
    private var commentPage = 0
    /**
     * Used as a total comment count in the same way as recommendPageCount, and also shown as the
     * number in the comments label.
     */
    private var commentPageCount = 0
    private lateinit var commentDataList: MutableList<CommentsData.Comment>
    /**
     * Local follow state. A click flips it before the server answers, and updateFollowButton draws
     * whatever it holds.
     */
    private var isSubscribed = false
    /**
     * Stays zero until an article has been shown; onPause and onResume treat zero as nothing to
     * time.
     */
    private var startTime: Long = 0
    private var recommendPageSize = 3
    private val commentPageSize = 15
    private var articleId: String? = ""
    /**
     * Kept so the normal hint can be restored after an article with closed comments replaced it
     * with the muted text.
     */
    private var defaultCommentHint: CharSequence? = null
    override fun initVM(): TordaRiaViewModel {
        return TordaRiaViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.graphic_article_details)
        // Null when the extra is missing; then no request is made and the screen stays empty.
        articleId = intent.getStringExtra("article_id")
        articleId?.let { viewModel.getArticleDetail(assetId = it) }
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reuses this screen for a new article; paging and timing are reset by the article
        // observer when the detail arrives.
        intent?.getStringExtra("article_id")?.let {
            articleId = it
            viewModel.getArticleDetail(assetId = it)
        }
    }

    override fun onPause() {
        super.onPause()
        if (startTime > 0) {
            val endTime = System.currentTimeMillis()
            // Integer division drops the remainder: 59,999 ms gives 59 seconds.
            val duration = (endTime - startTime) / 1000
            // startTime > 0 means the article observer has run, and that observer sets articleId
            // to the loaded assetId.
            viewModel.postTordaRiaWatchRecord(articleId!!, duration, "article")
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the clock only once an article has been shown, so each pause reports only the
        // time since the last resume.
        if (startTime > 0) {
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * Creates the backing lists and the loading dialog before the adapters, because the observers
     * and load-more listeners write into these lists.
     */
    private fun initData() {
        recommendDataList = ArrayList()
        commentDataList = ArrayList()
        loadingDialog = LoadingDialog(this)
        defaultCommentHint = dataBinding.commentInput.hint
        initClickListeners()
        initRecommendList()
        initCommentList()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_graphic_activity_news_details
    }

    private fun initClickListeners() {

        dataBinding.commentButton.clickDelay {
            // Login gate used by most actions: without user info or a token, the login screen
            // opens with request code 1009 and no transition animation, and the action is skipped.
            var isLoggedIn = true
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLoggedIn = false
            }
            if (isLoggedIn) {
                // Scrolls vertically to the bottom edge of the read-more button.
                dataBinding.scrollView.scrollTo(0, dataBinding.readMoreButton.bottom)
            }

        }

        dataBinding.writerIcon.clickDelay {

            article?.let {
                val extras = Bundle()
                extras.putString("member_id", it.memberId)

                // When nobody is logged in, the right side is null, so an author with a non-null
                // memberId opens the third-party page.
                if (it.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity")
                        .navigation(this)
                } else {
                    ARouter.getInstance()
                        .build("/tablet_mine/TabletThirdPartPageActivity").with(extras).navigation(this)
                }
            }

        }
        dataBinding.followButton.setOnClickListener {
            var isLoggedIn = true
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLoggedIn = false
            }
            if (isLoggedIn) {

                article?.let {
                    // Sends "N" to unfollow when already subscribed and "Y" otherwise. The flag
                    // and the button change at once; followLiveData only redraws that same state
                    // on success.
                    viewModel.followUser(it.memberId, if (isSubscribed) "N" else "Y")
                    isSubscribed = !isSubscribed
                    updateFollowButton()
                }
            }

        }

        dataBinding.commentEditLayout.clickDelay {
            var isLoggedIn = true
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLoggedIn = false
            }
            if (isLoggedIn) {

                // The dialog opens with whatever draft text is currently in the input field.
                val inputDialog = BottomCommentDialog(
                    this,
                    R.style.inputDialog, dataBinding.commentInput.text.toString()
                )

                // The first callback posts the text as a comment on the loaded article and clears
                // the draft. The second writes the text it receives back into the input, so it is
                // offered again the next time the dialog opens.
                inputDialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener({ msg ->
                    viewModel.sendComment(
                        memberId = article!!.memberId,
                        assetId = article!!.assetId,
                        comment = msg, type = article!!.type
                    )

                    // The list is not updated here; it reloads when commentResultLiveData reports
                    // success.
                    dataBinding.commentInput.setText("")

                    // Copies the comment into group chat under the current user's nickname and
                    // avatar.
                    val nickName = UserInfoUtils.userInfo().userInfo.nickName
                    GroupController.sendGroupMessage(
                        UserInfoUtils.userInfo().userInfo.avatar,
                        msg,
                        nickName
                    )
                }, { content ->
                    dataBinding.commentInput.setText(content)
                }))

                inputDialog.show()
            }

        }
        dataBinding.likeButton.clickDelay {
            var isLoggedIn = true
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLoggedIn = false
            }
            if (isLoggedIn) {
                article?.let {
                    // Selection and the article's likeCount change locally first, then thumbsUp
                    // sends the new state. Example: with likeCount 1, unliking gives 0 and the
                    // count text is hidden.
                    dataBinding.likeButton.setSelected(!dataBinding.likeButton.isSelected)

                    if (dataBinding.likeButton.isSelected) {
                        dataBinding.likeCountText.visible()
                        it.likeCount++
                        dataBinding.likeCountText.text = "${it.likeCount}"

                    } else {
                        it.likeCount--
                        dataBinding.likeCountText.text = "${it.likeCount}"
                        if (it.likeCount <= 0) {
                            dataBinding.likeCountText.gone()
                        }
                    }
                    viewModel.thumbsUp(
                        it.assetId,
                        it.memberId,
                        dataBinding.likeButton.isSelected
                    )
                }
            }
        }
        dataBinding.collectButton.clickDelay {
            var isLoggedIn = true
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLoggedIn = false
            }
            if (isLoggedIn) {

                article?.let {

                    // Toggles first and sends the new state; the collection result is not acted
                    // on, so the button keeps its toggled state.
                    dataBinding.collectButton.setSelected(!dataBinding.collectButton.isSelected)
                    viewModel.setCollection(
                        it.assetId,
                        dataBinding.collectButton.isSelected,
                        it.type
                    )
                }
            }
        }
        dataBinding.shareButton.clickDelay {
            shareArticle()
        }
    }

    /**
     * Draws isSubscribed and writes it back to article.isSubscribe as "Y" or "N". The not-followed
     * style takes its icon from the active skin and uses black text on the "mgr" skin, white
     * otherwise.
     */
    private fun updateFollowButton() {
        if (!isSubscribed) {
            dataBinding.followButton!!.setBackgroundResource(R.drawable.tablet_graphic_follow_icon_style)
            val drawable =
                SkinCompatResources.getDrawable(this, R.drawable.tablet_follow)
            if (SkinPreference.getInstance().skinName.equals("mgr")) {
                dataBinding.followButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            } else {
                dataBinding.followButton.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            dataBinding.followButton.text = getString(R.string.short_video_follow)
            dataBinding.followButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            article?.isSubscribe = "N"
        } else {
            dataBinding.followButton!!.setBackgroundResource(R.drawable.tablet_graphic_no_follow_icon_style)
            dataBinding.followButton.text = getString(R.string.home_pager_followed)
            dataBinding.followButton.setTextColor(ContextCompat.getColor(this, R.color.third_text_color_mgr))
            dataBinding.followButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            article?.isSubscribe = "Y"
        }
    }

    private fun updateCommentCount() {
        // Returns early when the adapter is empty, leaving the label and count as they were.
        // Because the comments observer hides the label first, an empty list ends with the label
        // hidden.
        if (commentAdapter.data.size <= 0) {
            return
        }
        dataBinding.commentsLabel.visible()
        dataBinding.commentsLabel.text =
            getString(R.string.graphic_content_comments) + "(" + commentPageCount + ")"
        dataBinding.commentCountText.text = commentPageCount.toString()
        dataBinding.commentCountText.visible()
    }

    override fun startObserve() {
        viewModel.articleLiveData.observe(this) { articleDetailData: ArticleDetailData.Article ->
            val showCommentInput = articleDetailData.isOpenComment == "1"
            if (!showCommentInput) {
                dataBinding.commentEditLayout.isClickable = false
                dataBinding.commentInput.setText("")
                dataBinding.commentInput.setHint(getString(R.string.graphic_muted))
            } else {
                dataBinding.commentEditLayout.isClickable = true
                dataBinding.commentInput.hint = defaultCommentHint
            }

            // Starts reading time for this article, which also enables the timing in onPause and
            // onResume.
            startTime = System.currentTimeMillis()
            // The resets must happen before the two requests at the end of this block, so that
            // their responses replace the previous article's lists.
            recommendPage = 0
            commentPage = 0
            dataBinding.setArticle(articleDetailData)
            dataBinding.writerIcon.loadImage(
                this,
                articleDetailData.avatar,
                R.drawable.placeholder_448x448
            )
            article = articleDetailData
            // articleId now follows the loaded asset; sharing, the watch record and the
            // recommendation filter all read it.
            articleId = articleDetailData.assetId

            isSubscribed = articleDetailData.isSubscribe == "Y"
            updateFollowButton()

            dataBinding.likeButton.isSelected = articleDetailData.isPraise == "Y"
            dataBinding.collectButton.isSelected = articleDetailData.isFavorites == "Y"
            if (articleDetailData.content.isNullOrEmpty()) {
                dataBinding.contentWebView.gone()
            } else {
                dataBinding.contentWebView.visible()
                dataBinding.contentWebView.settings.setJavaScriptEnabled(true); // 支持JS
                dataBinding.contentWebView.settings.setPluginState(WebSettings.PluginState.ON); // 支持插件
                dataBinding.contentWebView.setWebChromeClient(WebChromeClient()); //设置浏览器
                // text colour follows the active theme; images are scaled to the view width
                var colorStyle="<p style = \"color:white\">"
                if(SkinPreference.getInstance().skinName.equals("mgr")){
                    colorStyle="<p style = \"color:black\">"
                }
                val html = articleDetailData.content.replace("<p>",colorStyle)
                    .replace("<img", "<img  style=\"width: 100%;\"")

                resources?.let {
                    // Transparent, so the screen background shows behind the article text.
                    dataBinding.contentWebView.setBackgroundColor(it.getColor(R.color.transparent, null))
                }
                dataBinding.contentWebView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            // Requests the first page of the author's other articles, three per page.
            viewModel.getUserRecommend(
                articleDetailData.memberId,
                recommendPageSize,
                recommendPage
            )
            viewModel.getComments(
                articleDetailData.assetId,
                page = commentPage,
                pageSize = commentPageSize
            )

        }
        viewModel.commentsLiveData.observe(this) { commentsData: CommentsData ->
            commentPageCount = commentsData.pageCount
            // A page-0 response, after a new article or a posted comment, replaces the list; later
            // pages append to it.
            if (commentPage == 0) {
                commentDataList.clear()
            }

            if (commentsData.comments != null && commentsData.comments.isNotEmpty()) {
                commentDataList.addAll(commentsData.comments)
                commentAdapter.notifyDataSetChanged()
                commentAdapter.loadMoreModule.loadMoreComplete()
                // Hidden here and shown again by updateCommentCount, with the count, whenever the
                // adapter holds comments.
                dataBinding.commentsLabel.gone()
                commentAdapter.setList(commentDataList)
                updateCommentCount()
                loadingDialog.dismissDialog()

                // Example with 40 comments and page size 15: after page 1, 2 * 15 = 30 < 40, so
                // more can load; after page 2, 45 >= 40, so load-more ends.
                if ((commentPage + 1) * commentPageSize >= commentPageCount) {
                    commentAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // An empty or missing page ends load-more. On page 0 it also clears the previous
                // article's comments, and the label stays hidden.
                dataBinding.commentsLabel.gone()
                commentAdapter.setList(commentDataList)
                updateCommentCount()
                commentAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        viewModel.userHomeLiveData.observe(this) { data: UserHomePage ->
            recommendPageCount = data.pageCount
            if (recommendPage == 0) {
                recommendDataList.clear()
            }
            for (content in data.contents) {
                // Leaves the current article out of its author's list, so a page of 3 that
                // contains it shows 2 rows.
                if (content.assetId != articleId) {
                    recommendDataList.add(content)
                }
            }
            recommendAdapter.setList(recommendDataList)
            recommendAdapter.notifyDataSetChanged()

            // Closes the dialog opened by a recommendation click. That click loads a detail, the
            // detail observer requests recommendations, and their response arrives here.
            loadingDialog.dismissDialog()
        }
        viewModel.commentResultLiveData.observe(this) { success: Boolean ->
            if (success) {
                // After a comment is posted, reloads from page 0 so the list is rebuilt with the
                // new comment.
                article?.run {
                    commentPage = 0
                    viewModel?.getComments(assetId, page = commentPage, pageSize = commentPageSize)
                }
                loadingDialog.dismissDialog()
            }
        }

        viewModel.followLiveData.observe(this) {
            // Only success redraws. The click has already flipped isSubscribed, so a failed
            // request leaves the flipped state on screen.
            if (it) {
                updateFollowButton()
            }
        }

        viewModel.collectionLiveData.observe(this) { result: Boolean ->
        }
    }

    private fun shareArticle() {
        LogUtil.e(TAG, articleId)
        // Builds a link of type "graphic" from the article id (empty when null) and title. It is
        // shortened asynchronously, then the short URL is shared with empty text.
        val dynamicLink = ActionHelper.buildDynamicLink(
            "graphic",
            articleId ?: "",
            articleId,
            article?.title ?: "", null
        )

        ActionHelper.shortenLink(this, dynamicLink) { shortUrl ->
            LogUtil.e(TAG, "dynamicLink:$dynamicLink")
            LogUtil.e(TAG, "shortUrl:$shortUrl")
            ShareManager.getInstance().share(this,shortUrl,"")
        }
    }

    private fun initCommentList() {
        dataBinding.commentList.layoutManager =
            LinearLayoutManager(this)
        // Adds padding of 40 around each comment row.
        dataBinding.commentList.addItemDecoration(ItemPaddingDecoration(this, 40))
        commentAdapter = TabletGraphicContentCommentAdapter(this)
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more is not triggered automatically at the end of the list, only through the
        // load-more view.
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.commentList.adapter = commentAdapter
        commentAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Same end test as the comments observer. Otherwise the page is pre-incremented,
                // so page 0 is followed by a request for page 1.
                if ((commentPage + 1) * commentPageSize >= commentPageCount) {
                    commentAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    viewModel?.getComments(
                        article?.assetId ?: "",
                        page = ++commentPage,
                        pageSize = commentPageSize
                    )
                }
            }

        })

        // Captures the adapter's data list once; the avatar and praise handlers index it by the
        // clicked position.
        val comments = commentAdapter.data
        commentAdapter.setOnAvatarListener(object : TabletGraphicContentCommentAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                var isLoggedIn = true
                // Unlike the writer icon, opening a commenter's profile requires a login.
                if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this@TabletNewsDetailsActivity, 1009)
                    overridePendingTransition(0, 0)
                    isLoggedIn = false
                }
                if (isLoggedIn) {
                    val extras = Bundle()
                    extras.putString("member_id", comments[position].memberId)

                    if (comments[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity")
                            .navigation(this@TabletNewsDetailsActivity)
                    } else {
                        ARouter.getInstance()
                            .build("/tablet_mine/TabletThirdPartPageActivity").with(extras)
                            .navigation(this@TabletNewsDetailsActivity)
                    }
                }
            }
        })

        commentAdapter.setOnPraiseClickListener(object : TabletGraphicContentCommentAdapter.OnPraiseClickListener {
            override fun onPraiseClick(isSelected: Boolean, position: Int) {
                article?.run {

                    // A comment like reuses thumbsUp with the comment author's member id, plus the
                    // comment id as a string.
                    viewModel.thumbsUp(
                        assetId,
                        commentAdapter.data!![position].memberId,
                        isSelected,
                        comments[position].id.toString()
                    )
                }
            }
        })
    }

    private fun initRecommendList() {
        dataBinding.recommendList.layoutManager =
            LinearLayoutManager(this)
        recommendAdapter = TabletGraphicContentRecommendAdapter()
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.isAutoLoadMore = false
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        recommendAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            // Same end test as for comments, with page size 3. Nothing is requested while no
            // article is loaded.
            if ((recommendPage + 1) * recommendPageSize >= recommendPageCount) {
                recommendAdapter.loadMoreModule.loadMoreEnd()
            } else {
                article?.run {
                    viewModel.getUserRecommend(memberId, recommendPageSize, ++recommendPage)
                }

            }
        })

        // Opens the chosen article in this same screen: the loading dialog is shown and the new
        // detail requested, replacing the current article when it arrives.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            Log.e(">>>>>>>>>","${recommendAdapter.data.get(position).assetId}")
            Log.e(">>>>>>>>>","${recommendAdapter.data.get(position).title}")
            loadingDialog.show()
            viewModel.getArticleDetail(assetId = recommendAdapter.data.get(position).assetId)
        }

        dataBinding.recommendList.adapter = recommendAdapter
    }
}
