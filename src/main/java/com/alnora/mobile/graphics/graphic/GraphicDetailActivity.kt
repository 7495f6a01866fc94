/*
 * Shows one article in a WebView, together with its comments and more posts by the same author,
 * and lets the reader like, save, follow, share and comment. The flow starts in onCreate, which
 * reads the article id and requests the article detail. When the article arrives, the observer in
 * startObserve stores it, starts the read timer and requests the first page of comments and
 * recommendations. Those results feed two adapters that fetch further pages only when the user
 * taps load more. The click handlers in the companion object reach back into the activity's
 * article, binding and view model.
 */
package com.alnora.mobile.graphics.graphic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.adapter.ArticleCommentAdapter
import com.alnora.mobile.graphics.graphic.adapter.GraphicDetailsRecommendAdapter
import com.alnora.mobile.graphics.personCenter.homepage.HomePageActivity
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.ColorUtils
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.tordaria.ArticleDetailData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.viewModel.TordaRiaViewModel
import app.databinding.ArticleDetailBinding
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import skin.support.content.res.SkinCompatResources

/**
 * Registers this screen with ARouter under this path, so other modules can open it by route as
 * well as through start.
 */
@Route(path = "/mobile_graphics/GraphicDetailActivity")
class GraphicDetailActivity : BaseVMActivity<TordaRiaViewModel, ArticleDetailBinding>() {

    /**
     * Zero-based page counters; each load-more tap raises one before requesting, and the matching
     * observer clears its list only while the counter is still 0.
     */
    private var recommendPage = 0
    private var recommendTotalPage = 0
    private var commentPage = 0
    private var commentTotalPage = 0

    private lateinit var recommendAdapter: GraphicDetailsRecommendAdapter
    private lateinit var commentAdapter: ArticleCommentAdapter

    private var recommendDataList = mutableListOf<UserHomePage.Content>()
    private var commentDataList = mutableListOf<CommentsData.Comment>()

    private var startTime: Long = 0
    private var articleId: String? = ""
    private var recommendPageSize = 3
    private val commentPageSize = 15
    private var article: ArticleDetailData.Article? = null

    /**
     * Sets up the recommendation list with manual load more, where the user taps the footer to
     * fetch the next page.
     */
    private fun initRecommend() {
        val layoutManager = LinearLayoutManager(this)
        dataBinding.recommendRecycler.layoutManager = layoutManager
        recommendAdapter = GraphicDetailsRecommendAdapter()
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.isAutoLoadMore = false
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops paging once the items asked for so far reach the reported count: with 3 per
            // page, recommendPage 1 and a count of 5, (1 + 1) * 3 = 6 >= 5 ends the list.
            if (((recommendPage + 1) * recommendPageSize) >= recommendTotalPage) {
                recommendAdapter.loadMoreModule.loadMoreEnd(false)
                return@setOnLoadMoreListener
            }
            // Nothing is requested before the article has loaded, because the author id and type
            // come from it.
            article?.let {
                viewModel.getUserRecommend(
                        it.memberId,
                        recommendPageSize,
                        ++recommendPage,
                        it.type
                )
            }
        }
        // Opening a recommended post starts a fresh detail screen for that id and finishes this
        // one, so the back stack does not grow with each hop.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString(
                    "article_id", recommendAdapter.data[position].assetId
            )
            val intent = Intent(this@GraphicDetailActivity, GraphicDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        dataBinding.recommendRecycler.adapter = recommendAdapter
    }

    override fun initVM(): TordaRiaViewModel {
        return ViewModelProvider(this).get(TordaRiaViewModel::class.java)
    }

    /**
     * Builds the page by filling the three placeholders in htmlTemplate and loads it without a
     * base URL. Every <img> tag gets a 100% width so images fit the screen. Nothing is loaded
     * while the article or its content is null.
     */
    private fun renderContent() {
        dataBinding.webView.settings.javaScriptEnabled = true
        article?.content?.let {
            var originHtml = htmlTemplate.replace(
                    "[BODY_DATA]", it.replace(
                    "<img",
                    "<img  style=\"width: 100%;\""
            )
            )
            // A transparent page background lets the view's own background, set transparent below,
            // show through.
            originHtml = originHtml.replace(
                    "[BACKGROUND_COLOR]", ColorUtils.toHtmlRgba(Color.TRANSPARENT)
            )
            // This line of code changes the text color
            originHtml = originHtml.replace(
                    "[TEXT_COLOR]", ColorUtils.toHtmlRgbaByRes(this, R.color.main_text_color)
            )
            dataBinding.webView.loadDataWithBaseURL(null, originHtml, "text/html", "utf-8", null)
            dataBinding.webView.isHorizontalScrollBarEnabled = false
            dataBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The lists are replaced before any observer can add to them. The detail request runs last so
     * both adapters already exist when results arrive; with no article_id extra, nothing is
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recommendDataList = mutableListOf()
        commentDataList = mutableListOf()
        setToolbar(getString(R.string.graphic_article_details))
        articleId = intent.getStringExtra("article_id")

        initRecommend()
        initComments()
        bindClickListeners()

        articleId?.let { viewModel.getArticleDetail(it) }
    }

    /**
     * Reloads the detail for the id in the new intent, reusing this instance and its observers.
     */
    override fun onNewIntent(intent: Intent?) {
        articleId = intent?.getStringExtra("article_id").toString()
        viewModel.getArticleDetail(articleId!!)
        super.onNewIntent(intent)
    }

    /**
     * Reports reading time in whole seconds; for example, a start at 10,000 ms and a pause at
     * 25,500 ms gives 15 s. Nothing is sent before the article has loaded, because startTime is
     * still 0 then.
     */
    override fun onPause() {
        super.onPause()
        if (startTime > 0) {
            val endTime = System.currentTimeMillis()
            val readTime = (endTime - startTime) / 1000
            viewModel.postTordaRiaWatchRecord(articleId!!, readTime, "article")
        }
    }

    /**
     * Restarts the timer only after the article has loaded, so each pause reports only the time
     * since the last resume.
     */
    override fun onResume() {
        super.onResume()
        if (startTime > 0) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_graphicl_details
    }

    /**
     * Styles the follow button and records the new state in article.isSubscribe, which
     * onFollowClick reads to decide the next toggle.
     */
    private fun updateFollowButton(subscribed: Boolean) {
        if (!subscribed) {
            dataBinding.follow.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            val drawable = SkinCompatResources.getDrawable(
                    this, R.drawable.new_person_center_plus
            )
            dataBinding.follow.setTextColor(SkinCompatResources.getColor(this, R.color.white))
            dataBinding.follow.text = getString(R.string.short_video_follow)
            dataBinding.follow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            article?.isSubscribe = "N"
        } else {
            dataBinding.follow.setBackgroundResource(R.drawable.person_center_stroke_oval_default_bg)
            dataBinding.follow.text = getString(R.string.home_pager_followed)
            dataBinding.follow.setTextColor(
                    SkinCompatResources.getColor(
                            this, R.color.skin_third_text_color_news
                    )
            )
            dataBinding.follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            article?.isSubscribe = "Y"
        }
    }

    /**
     * The caller passes the reported comment count. A count of 0 hides the bracketed total, but
     * allComments is only ever shown here, never hidden.
     */
    private fun updateCommentCount(count: Int) {
        dataBinding.commentCount.text = count.toString()
        if (count > 0) {
            dataBinding.allComments.visible()
            dataBinding.allCommentCount.text = "($count)"
            dataBinding.allCommentCount.visibility = View.VISIBLE
        } else {
            dataBinding.allCommentCount.visibility = View.GONE
        }
    }

    /**
     * Sets up the comment list with 40-unit item padding and manual load more, using the same end
     * test as the recommendations but with pages of 15.
     */
    private fun initComments() {
        val layoutManager = LinearLayoutManager(this)
        dataBinding.commentRecycler.layoutManager = layoutManager
        dataBinding.commentRecycler.addItemDecoration(ItemPaddingDecoration(this, 40))
        commentAdapter = ArticleCommentAdapter(this)
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.commentRecycler.adapter = commentAdapter
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            // With commentPage 0 and a count of 20, 15 < 20, so page 1 is requested; after that,
            // (1 + 1) * 15 = 30 >= 20 ends paging.
            if (((commentPage + 1) * commentPageSize) >= commentTotalPage) {
                commentAdapter.loadMoreModule.loadMoreEnd(false)
                return@setOnLoadMoreListener
            }
            viewModel.getComments(
                    article?.assetId ?: "", pageSize = commentPageSize, page = ++commentPage
            )
        }

        // The listeners below look comments up through this list reference, taken from the adapter
        // at setup time.
        val commentList = commentAdapter.data
        commentAdapter.setOnAvatarListener(object : ArticleCommentAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                // Guests are shown the login dialog instead of a profile.
                if (ActivityExpand.showLoginDialog(this@GraphicDetailActivity)) return

                val bundle = Bundle()
                bundle.putString("member_id", commentList[position].memberId)
                // Tapping your own avatar opens your home page; tapping anyone else's opens their
                // public page, with the member id passed in both cases.
                if (commentList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    val intent = Intent(this@GraphicDetailActivity, HomePageActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
                val intent = Intent(this@GraphicDetailActivity, ThirdPartPageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        commentAdapter.setOnPraiseClickListener(object :
                ArticleCommentAdapter.OnPraiseClickListener {
            // Sends the article id, the comment author's member id, the new praise state and the
            // comment id.
            override fun onPraiseClick(isPraised: Boolean, position: Int) {
                article?.let {
                    viewModel.thumbsUp(
                            it.assetId, commentAdapter.data[position].memberId, isPraised,
                            commentList[position].id.toString()
                    )
                }
            }
        })
    }

    /**
     * Wires the four view-model streams: article detail, comment pages, author recommendations and
     * comment-post results.
     */
    override fun startObserve() {
        viewModel.articleLiveData.observe(this) {
            // When comments are closed, the comment icon and input stop responding and the hint
            // shows the muted text.
            if(it.isOpenComment != "1") {
                dataBinding.commentIcon.isClickable = false
                dataBinding.editComment.isClickable = false
                dataBinding.editComment.setText("")
                dataBinding.editComment.hint = getString(R.string.graphic_muted)
            }
            // Starts the read timer that onPause reports and onResume restarts.
            startTime = System.currentTimeMillis()
            article = it
            dataBinding.setArticle(it)
            dataBinding.likeIcon.isSelected = it.isPraise == "Y"
            dataBinding.collectContent.isSelected = it.isFavorites == "Y"
            dataBinding.userInfo.visible()
            // Requests the first comment page and the current recommendation page, which is 0 on
            // first load.
            viewModel.getComments(it.assetId, pageSize = commentPageSize)
            viewModel.getUserRecommend(it.memberId,recommendPageSize, recommendPage)
            renderContent()
            updateFollowVisibility()
        }

        viewModel.commentsLiveData.observe(this) {
            commentTotalPage = it.pageCount
            // A first page replaces earlier comments, while later pages append to them.
            if (commentPage == 0) {
                commentDataList.clear()
            }
            updateCommentCount(commentTotalPage)
            // An empty page marks the end without touching the list shown so far.
            if (it.comments.isNullOrEmpty()) {
                commentAdapter.loadMoreModule.loadMoreEnd(false)
                return@observe
            }
            commentDataList.addAll(it.comments)
            commentAdapter.notifyDataSetChanged()
            commentAdapter.loadMoreModule.loadMoreComplete()
            if (((commentPage + 1) * commentPageSize) >= commentTotalPage) {
                commentAdapter.loadMoreModule.loadMoreEnd(false)
            }
            commentAdapter.setList(commentDataList)
        }

        // Recommendations skip the article on screen, so one page can show fewer items than
        // recommendPageSize.
        viewModel.userHomeLiveData.observe(this) {
            recommendTotalPage = it.pageCount
            if (recommendPage == 0) {
                recommendDataList.clear()
            }
            for (item in it.contents) {
                if (item.assetId == articleId)
                    continue
                recommendDataList.add(item)
            }
            recommendAdapter.setList(recommendDataList)
            recommendAdapter.notifyDataSetChanged()
            recommendAdapter.loadMoreModule.loadMoreComplete()
            if (((recommendPage + 1) * recommendPageSize) >= recommendTotalPage) {
                recommendAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // After a comment posts, paging resets and the first page is fetched again, so the new
        // comment appears and the count refreshes.
        viewModel.commentResultLiveData.observe(this) {
            if (it) {
                commentPage = 0
                viewModel.getComments(article!!.assetId, pageSize = commentPageSize)
            }
        }
    }

    /**
     * Hides follow on the reader's own articles; otherwise it styles the button from the article's
     * subscription flag.
     */
    private fun updateFollowVisibility() {
        if (article?.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
            dataBinding.follow.visibility = View.GONE
        } else {
            dataBinding.follow.visibility = View.VISIBLE
            updateFollowButton(article?.isSubscribe == "Y")
        }
    }

    /**
     * Every handler receives this activity. The comment input uses clickDelay rather than a plain
     * click listener.
     */
    private fun bindClickListeners() {
        dataBinding.avatar.setOnClickListener { openAuthorHome(this, it) }
        dataBinding.follow.setOnClickListener { onFollowClick(this, it) }
        dataBinding.likeIcon.setOnClickListener { onLikeClick(this, it) }
        dataBinding.collectContent.setOnClickListener { onCollectClick(this, it) }
        dataBinding.commentIcon.setOnClickListener { onCommentClick(this, it) }
        dataBinding.editComment.clickDelay { onEditCommentClick(this) }
        dataBinding.moreButton.setOnClickListener { onMoreClick(this, it) }
        dataBinding.shareContent.setOnClickListener { onShareClick(this, it) }
    }

    /**
     * Opens the comment dialog prefilled with the current draft. The first callback clears the
     * input and sends the text; the second writes the text back so the draft survives.
     */
    private fun onEditCommentClick(activity: GraphicDetailActivity) {
        if (ActivityExpand.showLoginDialog(activity)) return
        val dialog = BottomCommentDialog(activity, dataBinding.editComment.text.toString())
        dialog.setOnButtonClickListener(
                BottomCommentDialog.OnClickListener(
                        { text ->
                            dataBinding.editComment.setText("")
                            article?.let {
                                viewModel.sendComment(
                                        it.memberId, it.assetId, text, it.type
                                )
                            }
                        },
                        { text -> dataBinding.editComment.setText(text) }
                )
        )
        dialog.show()
    }

    /**
     * Builds a dynamic link from the article id and title, shortens it, then passes the short URL
     * to the share sheet.
     */
    private fun share() {
        article?.let {
            ActionHelper.shortenLink(
                    this, ActionHelper.buildDynamicLink(
                    "graphic", it.assetId, it.assetId, it.title, null
            )
            ) { url -> shareArticle(this, it, url) }
        }
    }

    companion object {
        /**
         * Opens the detail screen with the id under the same article_id key that onCreate reads.
         */
        fun start(context: Context, graphicId: String) {
            val intent = Intent(context, GraphicDetailActivity::class.java)
            intent.putExtra("article_id", graphicId)
            context.startActivity(intent)
        }

        /**
         * Does nothing until the article has loaded; the author's own account goes to
         * HomePageActivity, anyone else to ThirdPartPageActivity.
         */
        private fun openAuthorHome(activity: GraphicDetailActivity, view: View) {
            activity.article?.let {
                val bundle = Bundle()
                bundle.putString("member_id", it.memberId)
                if (it.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    val intent = Intent(activity, HomePageActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    return
                }
                val intent = Intent(activity, ThirdPartPageActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * The more button and the share button both open the share flow.
         */
        private fun onMoreClick(activity: GraphicDetailActivity, view: View) {
            activity.share()
        }

        private fun onShareClick(activity: GraphicDetailActivity, view: View) {
            activity.share()
        }

        private fun shareArticle(
            activity: GraphicDetailActivity,
            article: ArticleDetailData.Article,
            url: String
        ) {
            ShareManager.getInstance().share(activity, url, article.title)
        }

        private fun articleOf(activity: GraphicDetailActivity): ArticleDetailData.Article? {
            return activity.article
        }

        /**
         * Updates the button right away, before the server answers, flipping between "Y" and "N"
         * based on the stored flag.
         */
        private fun onFollowClick(activity: GraphicDetailActivity, view: View) {
            if (ActivityExpand.showLoginDialog(activity)) return
            activity.article?.let {
                val follow = if (it.isSubscribe == "Y") "N" else "Y"
                activity.viewModel.followUser(it.memberId, follow)
                activity.updateFollowButton(follow == "Y")
            }
        }

        /**
         * Flips the like icon and changes the count by one in place. For example, with a count of
         * 1, unliking sets 0 and hides the count. The server is then told the new state.
         */
        private fun onLikeClick(activity: GraphicDetailActivity, view: View) {
            if (ActivityExpand.showLoginDialog(activity)) return
            activity.article?.let {
                activity.dataBinding.likeIcon.isSelected = !activity.dataBinding.likeIcon.isSelected
                if (activity.dataBinding.likeIcon.isSelected) {
                    activity.dataBinding.likeCount.visible()
                    activity.article!!.likeCount += 1
                    activity.dataBinding.likeCount.text = activity.article!!.likeCount.toString()
                } else {
                    activity.article!!.likeCount -= 1
                    activity.dataBinding.likeCount.text = activity.article!!.likeCount.toString()
                    if (activity.article!!.likeCount <= 0) {
                        activity.dataBinding.likeCount.gone()
                    }
                }
                activity.viewModel.thumbsUp(it.assetId, it.memberId, activity.dataBinding.likeIcon.isSelected)
            }
        }

        /**
         * Flips the saved state locally and sends the new value.
         */
        private fun onCollectClick(activity: GraphicDetailActivity, view: View) {
            if (ActivityExpand.showLoginDialog(activity)) return
            activity.article?.let {
                activity.dataBinding.collectContent.isSelected = !activity.dataBinding.collectContent.isSelected
                activity.viewModel.setCollection(it.assetId, activity.dataBinding.collectContent.isSelected)
            }
        }

        /**
         * Works like onEditCommentClick, but reads the article through articleOf.
         */
        private fun onCommentClick(activity: GraphicDetailActivity, view: View) {
            if (ActivityExpand.showLoginDialog(activity)) return
            val dialog = BottomCommentDialog(activity, activity.dataBinding.editComment.text.toString())
            dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener(
                    { text ->
                        activity.dataBinding.editComment.setText("")
                        articleOf(activity)?.let {article->
                            activity.viewModel.sendComment(article.memberId, article.assetId, text, article.type)
                        }
                    }, { text ->
                activity.dataBinding.editComment.setText(text)
            }
            ))
            dialog.show()
        }
    }

    /**
     * The placeholders [BACKGROUND_COLOR], [TEXT_COLOR] and [BODY_DATA] are filled by
     * renderContent. The viewport meta tag turns off zooming, and the style rule colors body text
     * and headings.
     */
    private val htmlTemplate = "<!DOCTYPE html>\n" + "<html>\n" + "<meta charset=\"UTF-8\">\n" + "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">\n" + "<head>\n" + "<style type=\"text/css\">\n" + "    body {background:[BACKGROUND_COLOR]}\n" + "    div,body,p,span,h1,h2,h3,h4{ color:[TEXT_COLOR]}\n" + "</style>\n" + "</head>\n" + "<body>\n" + "[BODY_DATA]\n" + "</body>\n" + "</html>"
}
