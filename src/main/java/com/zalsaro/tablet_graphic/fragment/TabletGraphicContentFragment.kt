/*
 * Shows one article on a tablet screen: its HTML body, author, like, collect and follow state, a
 * paged comment list and a paged list of the author's other posts. The host calls loadArticle (or
 * the user taps a recommendation), the view model fetches the detail, and onArticleLoaded fills
 * the views and requests the first page of recommendations and comments; the LiveData observers in
 * startObserve feed each result back into the adapters. Both lists page by hand, using a 0-based
 * page counter and a total count from the server. Reading time is tracked with startTime and
 * reported when the article changes or the fragment pauses.
 */
package com.zalsaro.tablet_graphic.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.dialog.LoadingDialog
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
import app.comment.ui.ArticleDetailTabletBaseBinding
import app.config.GroupController
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

class TabletGraphicContentFragment : BaseVMFragment<TordaRiaViewModel,
        ArticleDetailTabletBaseBinding>(),View.OnClickListener {
    /**
     * Comment page size; it is also used in the end-of-list test, (commentPage + 1) * 15 >=
     * commentPageCount.
     */
    private val commentPageSize = 15//评论请求数量
    private lateinit var recommendAdapter: TabletGraphicContentRecommendAdapter
    private lateinit var commentAdapter: TabletGraphicContentCommentAdapter
    /**
     * Last article delivered by articleLiveData; null until the first detail arrives, so click
     * handlers that use article?. do nothing before then.
     */
    private var article: ArticleDetailData.Article? = null
    /**
     * 0-based index of the last requested comment page; reset to 0 on each new article and after a
     * successful comment post, which makes onCommentsLoaded clear the list.
     */
    private var commentPage: Int = 0
    /**
     * Server pageCount, used as the total number of comments both in the paging test and as the
     * count shown in the label.
     */
    private var commentPageCount: Int = 0
    private lateinit var loadingDialog: LoadingDialog
    private var recommendPage: Int = 0
    private var recommendPageCount: Int = 0
    private lateinit var recommendDataList: MutableList<UserHomePage.Content>
    private lateinit var commentDataList: MutableList<CommentsData.Comment>
    /**
     * Recommendation page size; with a server count of 7, pages 0 and 1 are fetched and then (2 +
     * 1) * 3 = 9 >= 7 ends the list.
     */
    private var recommendPageSize: Int = 3
    /**
     * Epoch millis when the current reading session began; 0 means no session is open and nothing
     * will be reported.
     */
    private var startTime: Long = 0
    /**
     * Becomes true after the first loadArticle call, so switching articles only reports time once
     * one has been opened.
     */
    private var articleViewed: Boolean = false
    private var subscribed: Boolean = false
    /**
     * Id of the article being shown or requested; used to drop that article from the
     * recommendations and to build the share link and watch record.
     */
    private var articleId: String = ""
    /**
     * Captured hint of the comment input, restored when an article allows comments again after a
     * muted one replaced it.
     */
    private var defaultCommentHint: CharSequence? = null
    override fun createViewLayoutId(): Int = R.layout.tablet_graphic_content_fragment

    /**
     * The lists and the dialog must be created here before any loader or observer touches them; a
     * dialog passed to setLoadingDialog before this runs is replaced.
     */
    override fun initView() {
        recommendDataList = ArrayList()
        commentDataList = ArrayList()
        loadingDialog = LoadingDialog(context)
        defaultCommentHint = dataBinding.commentInput.hint
        initClick()
        initRecommendList()
        initCommentList()
    }

    private fun initClick() {
        dataBinding.commentButton.setOnClickListener(this)
        dataBinding.likeButton.setOnClickListener(this)
        dataBinding.collectButton.setOnClickListener(this)
        dataBinding.shareButton.setOnClickListener(this)
        dataBinding.followButton.setOnClickListener(this)
        dataBinding.readMoreButton.setOnClickListener(this)
        dataBinding.commentInput.setOnClickListener(this)
        dataBinding.writerIcon.setOnClickListener(this)
    }

    /**
     * Shows the label and badge only when the adapter holds comments; onCommentsLoaded hides the
     * label first, so an empty result leaves it hidden.
     */
    private fun updateCommentCount() {
        if (commentAdapter.data.size > 0) {
            dataBinding.commentsLabel.visible()
            dataBinding.commentsLabel.text = "${getString(R.string.graphic_content_comments)}(${commentPageCount})"
            dataBinding.commentCountText.text = "${commentPageCount}"
            dataBinding.commentCountText.visible()
        }
    }

    private fun initCommentList() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        dataBinding.commentList.layoutManager = mLayoutManager
        dataBinding.commentList.addItemDecoration(ItemPaddingDecoration(requireActivity(), 40))

        commentAdapter = TabletGraphicContentCommentAdapter(requireActivity())
        // Load-more is enabled but not automatic, so the next page is requested only through the
        // listener below.
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.commentList.adapter = commentAdapter
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreComments()
        }

        // The avatar and praise handlers read the comment at the tapped position from this adapter
        // data list.
        val comments = commentAdapter.data
        commentAdapter.setOnAvatarListener(CommentAvatarListener(comments, this))
        commentAdapter.setOnPraiseClickListener(object : TabletGraphicContentCommentAdapter.OnPraiseClickListener {
            override fun onPraiseClick(isSelected: Boolean, itemPosition: Int) {
                // Works only once an article is loaded; it sends the article's asset id, the
                // tapped comment's author and id, and the new selected state.
                article?.run {
                    val commentId = comments[itemPosition].id.toString()
                    viewModel.thumbsUp(assetId, commentAdapter.data[itemPosition].memberId, isSelected, commentId)
                }
            }
        })
    }

    /**
     * Routes an avatar tap to the user's own home page when the comment author matches the
     * logged-in member id, otherwise to the third-party page with member_id in the bundle.
     */
    private class CommentAvatarListener constructor(
        private val comments: MutableList<CommentsData.Comment>,
        private val fragment: TabletGraphicContentFragment
    ) : TabletGraphicContentCommentAdapter.OnAvatarListener {
        override fun onAvatarClick(position: Int) {
            val bundle = Bundle()
            bundle.putString("member_id", comments[position].memberId)
            if (comments[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity").navigation(fragment.requireActivity())
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle).navigation(fragment.requireActivity())
            }
        }
    }

    private fun initRecommendList() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        dataBinding.recommendList.layoutManager = mLayoutManager

        recommendAdapter = TabletGraphicContentRecommendAdapter()
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.isAutoLoadMore = false
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecommend()
        }
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }
        dataBinding.recommendList.adapter = recommendAdapter
    }

    /**
     * Stops when the next page would start at or past the total; otherwise advances commentPage
     * before requesting, so onCommentsLoaded appends instead of clearing.
     */
    private fun loadMoreComments() {
        if ((commentPage + 1) * (commentPageSize) >= commentPageCount) {
            commentAdapter.loadMoreModule.loadMoreEnd()
        } else {
            viewModel?.getComments(article?.assetId ?: "", "article", ++commentPage, commentPageSize)
        }
    }

    /**
     * Same paging rule as the comments, keyed by the article author's member id; with no article
     * loaded nothing is requested.
     */
    private fun loadMoreRecommend() {
        if ((recommendPage + 1) * (recommendPageSize) >= recommendPageCount) {
            recommendAdapter.loadMoreModule.loadMoreEnd()
        } else {
            article?.run {
                viewModel.getUserRecommend(this.memberId, recommendPageSize, ++recommendPage)
            }
        }
    }

    /**
     * Sets articleId before the request so the recommendations loaded for the new article leave it
     * out, then scrolls to the top.
     */
    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        loadingDialog.show()
        val item = recommendAdapter.data[position]
        articleId = item.assetId
        viewModel.getArticleDetail(item.assetId)
        dataBinding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Four branches first check for a login token; without one they open the login screen with
     * request code 1009 and no transition animation, and skip the action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.writer_icon -> {
                article?.apply {
                    val bundle = Bundle()
                    bundle.putString("member_id", memberId)
                    if (memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        ARouter.getInstance().build("/tablet_mine/TabletHomePageActivity").navigation(requireActivity())
                    } else {
                        ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle).navigation(requireActivity())
                    }
                }
            }
            R.id.edittext_comment -> {
                var isLogin = true
                //如果没登陆，跳转到登录页面
                if (UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    isLogin = false
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                }
                if (isLogin) {
                    // The dialog opens with the current input text; its first callback posts the
                    // comment for the current article, clears the input and sends the same text to
                    // the group with the user's avatar and nickname; its second callback copies
                    // its text back into the input.
                    val dialog = BottomCommentDialog(context, R.style.inputDialog, dataBinding.commentInput.text.toString())
                    dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener(
                        {
                            viewModel.sendComment(article!!.memberId, this@TabletGraphicContentFragment.article!!.assetId, it)
                            dataBinding.commentInput.setText("")

                            val nickName = UserInfoUtils.userInfo().userInfo.nickName
                            GroupController.sendGroupMessage(UserInfoUtils.userInfo().userInfo.avatar, it, nickName)

                        },
                        {
                            dataBinding.commentInput.setText(it)
                        }))
                    dialog.show()
                }
            }
            R.id.graphic_comment_comments -> {
                // Scrolls the page down to the bottom edge of the read-more button.
                dataBinding.scrollView.scrollTo(0, dataBinding.readMoreButton.bottom)
            }
            R.id.graphic_comment_like -> {
                var isLogin = true
                //如果没登陆，跳转到登录页面
                if (UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    isLogin = false
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                }
                if (isLogin) {
                    article?.apply {
                        // The like is toggled and the count changed locally before the request is
                        // sent; the count is hidden when it drops to 0 or below.
                        dataBinding.likeButton.isSelected = !dataBinding.likeButton.isSelected

                        if (dataBinding.likeButton.isSelected) {
                            dataBinding.likeCountText.visible()
                            article!!.likeCount = article!!.likeCount + 1
                            dataBinding.likeCountText.text = article!!.likeCount.toString()
                        } else {
                            article!!.likeCount = article!!.likeCount - 1
                            dataBinding.likeCountText.text = article!!.likeCount.toString()
                            if (article!!.likeCount <= 0) {
                                dataBinding.likeCountText.gone()
                            }
                        }
                        viewModel.thumbsUp(assetId, memberId, dataBinding.likeButton.isSelected)
                    }
                }
            }
            R.id.graphic_comment_collect -> {
                var isLogin = true
                //如果没登陆，跳转到登录页面
                if (UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    isLogin = false
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                }
                if (isLogin) {
                    article?.apply {
                        // The collect state flips on the button right away; the result from
                        // collectionLiveData is ignored.
                        dataBinding.collectButton.isSelected = !dataBinding.collectButton.isSelected
                        viewModel.setCollection(assetId, dataBinding.collectButton.isSelected)
                    }
                }
            }
            R.id.graphic_comment_share -> {
                share()
            }
            R.id.tablet_graphic_follow -> {
                var isLogin = true
                //如果没登陆，跳转到登录页面
                if (UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    isLogin = false
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                }
                if (isLogin) {
                    // The local flag flips now and the request sends Y or N, but the button is
                    // redrawn only when followLiveData reports success.
                    subscribed = !subscribed
                    val subscribeFlag = if (subscribed) {
                        "Y"
                    } else {
                        "N"
                    }
                    viewModel.followUser(article!!.memberId, subscribeFlag)
                }
            }
        }
    }

    override fun initVM() = TordaRiaViewModel()

    /**
     * Each observer is bound to the host activity's lifecycle rather than the fragment's view.
     */
    override fun startObserve() {
        viewModel.articleLiveData.observe(requireActivity()) {
            onArticleLoaded(it)
        }
        viewModel.commentsLiveData.observe(requireActivity()) {
            onCommentsLoaded(it)
        }
        viewModel.userHomeLiveData.observe(requireActivity()) {
            onRecommendLoaded(it)
        }
        viewModel.commentResultLiveData.observe(requireActivity()) {
            onSubscribeResult(it)
        }
        viewModel.followLiveData.observe(requireActivity()) {
            onFollowChanged(it)
        }
        viewModel.collectionLiveData.observe(requireActivity()) {
            ignoreResult(it)
        }
    }

    private fun ignoreResult(it: Boolean) {}

    private fun onFollowChanged(it: Boolean) {
        if (it) {
            updateFollowButton()
        }
    }

    /**
     * A true comment result reloads comments from page 0, so the list is rebuilt and includes the
     * new comment.
     */
    private fun onSubscribeResult(it: Boolean) {
        if (it) {
            article?.run {
                commentPage = 0
                viewModel?.getComments(assetId, "article", commentPage, commentPageSize)
            }
            loadingDialog.dismissDialog()
        }
    }

    /**
     * Page 0 starts a fresh list; later pages append. Any entry whose asset id equals articleId is
     * skipped, so a page can add fewer than three items.
     */
    private fun onRecommendLoaded(it: UserHomePage) {
        recommendPageCount = it.pageCount
        if (recommendPage == 0) {
            recommendDataList.clear()
        }
        it.contents.forEach { content ->
            if (content.assetId != articleId) {
                recommendDataList.add(content)
            }
        }
        recommendAdapter.setList(recommendDataList)

        recommendAdapter.notifyDataSetChanged()
        loadingDialog.dismissDialog()
    }

    /**
     * Page 0 clears the stored list, later pages append, and a null or empty page adds nothing;
     * the list is then pushed to the adapter and load-more ends once the total is reached.
     */
    private fun onCommentsLoaded(it: CommentsData) {
        commentPageCount = it.pageCount
        if (commentPage == 0) {
            commentDataList.clear()
        }
        if (!it.comments.isNullOrEmpty()) {
            commentDataList.addAll(it.comments)
        }
        commentAdapter.notifyDataSetChanged()
        commentAdapter.loadMoreModule.loadMoreComplete()
        dataBinding.commentsLabel.gone()
        commentAdapter.setList(commentDataList)
        updateCommentCount()
        loadingDialog.dismissDialog()
        if ((commentPage + 1) * (commentPageSize) >= commentPageCount) {
            commentAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Comments are enabled only when isOpenComment is exactly "1"; otherwise the input is cleared,
     * made non-clickable and shows the muted hint.
     */
    private fun onArticleLoaded(it: ArticleDetailData.Article) {
        val isOpenComment = it.isOpenComment == "1"
        if (!isOpenComment) {
            dataBinding.commentInput.isClickable = false
            dataBinding.commentInput.setText("")
            dataBinding.commentInput.hint = getString(R.string.graphic_muted)
        } else {
            dataBinding.commentInput.isClickable = true
            dataBinding.commentInput.hint = defaultCommentHint
        }
        // Starts a new reading session and resets both page counters so the requests at the end of
        // this method load page 0 and clear the old lists.
        startTime = System.currentTimeMillis()
        recommendPage = 0
        commentPage = 0
        dataBinding.setArticle(it)
        // The follow button is only made visible here, for an author other than the logged-in
        // user; this branch never hides it.
        if (it.memberId != UserInfoUtils.userInfo().userInfo.memberId) {
            dataBinding.followButton.visible()
        }
        dataBinding.writerIcon.loadImage(context, it.avatar, R.drawable.placeholder_448x448)
        article = it
        subscribed = it.isSubscribe == "Y"
        updateFollowButton()
        dataBinding.likeButton.isSelected = it.isPraise == "Y"
        dataBinding.collectButton.isSelected = it.isFavorites == "Y"

        val fragmentManager = parentFragmentManager
        // If a fragment tagged graphic_content exists, it is put back in the
        // graphic_content_fragment container and shown in a second transaction.
        val oldFragment = fragmentManager.findFragmentByTag("graphic_content")
        if (null != oldFragment) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.graphic_content_fragment, oldFragment)
            transaction.commit()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.show(oldFragment)
            fragmentTransaction.commit()
        }

        // The web view stays hidden when the content is null or empty.
        val closeFullContent = if (it.content.isNullOrEmpty()) {
            true
        } else {
            it.content.length == 0
        }
        if (closeFullContent) {
            dataBinding.contentWebView.gone()
        } else {
            dataBinding.contentWebView.visible()

            dataBinding.contentWebView.settings.javaScriptEnabled = true
            // Paragraph text is forced to black when the skin name is mgr and to white otherwise;
            // each img tag also gets a full width style so images fit the view.
            var changeTextColor =
                if (SkinPreference.getInstance().getSkinName().equals("mgr")) {
                    "<p style = \"color:black\">"
                } else {
                    "<p style = \"color:white\">"
                }
            var content = it.content.replace("<p>", changeTextColor, false).replace("<img",
                "<img  style=\"width: 100%;\"", false)
            dataBinding.contentWebView.setBackgroundColor(ContextCompat.getColor(dataBinding.contentWebView.context, R.color.transparent))
            dataBinding.contentWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
        // Both first pages are requested only after the counters above were reset.
        viewModel.getUserRecommend(it.memberId, recommendPageSize, recommendPage)
        viewModel.getComments(it.assetId, "article", commentPage, commentPageSize)
    }

    fun setLoadingDialog(loadingDialog: LoadingDialog) {
        this.loadingDialog = loadingDialog
    }

    /**
     * Shows the loading dialog and, if an earlier article was being timed, posts its reading time
     * in whole seconds before switching, e.g. 90 500 ms posts 90; the new session starts when
     * onArticleLoaded runs.
     */
    fun loadArticle(id: String) {
        loadingDialog.show()
        if (articleViewed && startTime > 0) {
            articleId.run {
                viewModel.postTordaRiaWatchRecord(this, (System.currentTimeMillis() - startTime) / 1000, "article")
            }
            startTime = 0
        }
        articleViewed = true
        articleId = id
        LogUtil.e(TAG, articleId)
        viewModel.getArticleDetail(articleId)
        dataBinding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Draws the follow or followed style from subscribed and writes the matching Y or N into
     * article.isSubscribe, so the cached article follows the button.
     */
    private fun updateFollowButton() {
        if (!subscribed) {
            val textColor = SkinCompatResources.getColor(context, R.color.main_text_color)
            val background = SkinCompatResources.getDrawable(context, R.drawable.common_button_theme_oval)
            val drawable = SkinCompatResources.getDrawable(context, R.drawable.tablet_follow)
            dataBinding.followButton.background = background
            dataBinding.followButton.setTextColor(textColor)
            dataBinding.followButton.text = getString(R.string.short_video_follow)
            dataBinding.followButton.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            article?.isSubscribe = "N"
        } else {
            dataBinding.followButton.setBackgroundResource(R.drawable.tablet_graphic_no_follow_icon_style)
            dataBinding.followButton.text = getString(R.string.home_pager_followed)
            dataBinding.followButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.third_text_color_mgr))
            dataBinding.followButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            article?.isSubscribe = "Y"
        }
    }

    /**
     * Only the short link is passed to the share sheet; the long link is only logged.
     */
    private fun openShareLink(dynamicLink: String, shortLink: String) {
        LogUtil.e(TAG, "dynamicLink:$dynamicLink")
        LogUtil.e(TAG, "shortUrl:$shortLink")
        ShareManager.getInstance().share(requireActivity(), shortLink, "")
    }

    fun getLoadingDialog(): LoadingDialog {
        return loadingDialog
    }

    /**
     * The link is built from articleId and the article title, or an empty title before any article
     * is loaded, and is shared once shortening calls back.
     */
    fun share() {
        LogUtil.e(TAG, articleId)
        val dynamicUrl =
            ActionHelper.buildDynamicLink("graphic", articleId, articleId,
                article?.title ?: "", null)
        ActionHelper.shortenLink(requireActivity(), dynamicUrl) { shortUrl ->
            openShareLink(dynamicUrl, shortUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pauses the web view and closes the reading session, posting the elapsed seconds; startTime
     * is set to 0 so a later loadArticle does not count the same time again.
     */
    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: ")
        dataBinding.contentWebView.onPause()
        if (startTime > 0) {
            articleId.run {
                viewModel.postTordaRiaWatchRecord(this, (System.currentTimeMillis() - startTime) / 1000, "article")
            }
            startTime = 0
        }
    }

    /**
     * Resumes the web view and starts a new session only when an article has already been loaded.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.contentWebView.onResume()
        if (article != null) {
            startTime = System.currentTimeMillis()
        }
    }

}
