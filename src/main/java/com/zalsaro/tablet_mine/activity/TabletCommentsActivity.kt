/*
 * Shows a list of comments in a pull-to-refresh list, loaded page by page through
 * HomePagerViewModel. setupViews builds the list, the adapter and the listeners. Refresh and
 * load-more call loadComments with a 0-based page number, and the view model's comments LiveData
 * passes each page back to onCommentsLoaded, which replaces the list for page 0 and appends for
 * later pages. Tapping a row opens the commented video or article. Tapping an avatar opens the
 * login screen, the user's own home page or another member's page.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.CommentData
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.comment.TabletCommentAdapter
import app.mine.databinding2.AbstractSwipeListBinding
import app.ui.tordaria.model.CommentItem

class TabletCommentsActivity : BaseVMActivity<HomePagerViewModel, AbstractSwipeListBinding>() {
    /**
     * 0-based page index. Refresh resets it to 0 and load-more pre-increments it, so
     * onCommentsLoaded can tell a first page from a later one.
     */
    private var pageNum: Int = 0
    /**
     * Taken from each response. The load-more check compares it with (pageNum + 1) * pageSize, so
     * it is treated as a total item count.
     */
    private var pageCount: Int = 0
    private var pageSize: Int = 15
    /**
     * Backing list shared with commentAdapter. It is lateinit, so setupViews must create it before
     * any response or click reaches it.
     */
    private lateinit var commentList: ArrayList<CommentItem>
    private lateinit var commentAdapter: TabletCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.home_pager_comments))
        setupViews()
        // The first page is requested only when a token is stored. Without one, the list stays
        // empty until a pull-to-refresh.
        if (UserInfoUtils.getToken().isNotEmpty()) {
            viewModel.loadComments(pageNum, pageSize)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    override fun startObserve() {
        viewModel.comments.observe(this) {
            onCommentsLoaded(it)
        }
    }

    /**
     * The page number is advanced before a later page is requested, so pageNum == 0 here means a
     * first load or a refresh: the old rows are cleared and the refresh spinner is stopped. The
     * footer spinner is stopped on every response. A null or empty page sets the empty view and
     * returns without adding rows, even when it is a later page.
     */
    private fun onCommentsLoaded(data: CommentData) {
        pageCount = data.pageCount
        if (pageNum == 0) {
            commentList.clear()
            commentAdapter.notifyDataSetChanged()
            dataBinding.swipeLayout.finishRefreshing()
        }
        dataBinding.swipeLayout.finishLoadmore()
        if (data.comments.isNullOrEmpty()) {
            commentAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            return
        }

        for (comment in data.comments) {
            // Each comment is wrapped in a new CommentItem before it is added, because the
            // adapter's list holds CommentItem rows rather than raw comment data.
            val item = CommentItem(0)
            item.commentData = comment
            commentList.add(item)
        }
        commentAdapter.notifyDataSetChanged()

    }

    /**
     * A null comment does nothing. A "tordaria" comment opens the short video, and every other type
     * opens the article detail keyed by the same assetId.
     */
    private fun openCommentTarget(comments: CommentData.Comments?) {
        if (comments != null) {
            when (comments.type) {
                "tordaria" -> {
                    ARouter.getInstance().build("/tablet/TabletShortVideoActivity").withString("video_id", comments.assetId)
                        .navigation(this)
                }
                "article", "graphic" -> {
                    ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", comments.assetId).navigation()
                }
                else -> {
                    ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", comments.assetId).navigation(this)
                }
            }
        }
    }

    private fun setupViews() {
        commentList = ArrayList()
        commentAdapter = TabletCommentAdapter(commentList)
        dataBinding.swipeLayout.enableFootView()
        dataBinding.swipeLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes onCommentsLoaded clear the list before it adds the new
                // first page.
                pageNum = 0
                viewModel.loadComments(pageNum, pageSize)
            }


            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageSize 15 and pageCount 40: at pageNum 0, 15 < 40, so page 1 is
                // requested; at pageNum 1, 30 < 40, so page 2 is requested; at pageNum 2, 45 >=
                // 40, so the footer is closed without a request.
                if ((pageNum + 1) * pageSize >= pageCount) {
                    dataBinding.swipeLayout.finishLoadmore()
                } else {
                    // Pre-increment, so the new page number is both sent and kept for
                    // onCommentsLoaded to read.
                    viewModel.loadComments(++pageNum, pageSize)
                }
            }
        })

        commentAdapter.setOnAvatarListener(object : TabletCommentAdapter.AvatarListener {
            override fun onAvatarClick(position: Int) {
                // No stored user, or a user with an empty token, counts as signed out and leads to
                // the login screen, started for a result with request code 1009.
                if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/tablet_mine/TabletLoginActivity")
                        .navigation(this@TabletCommentsActivity, 1009)
                    // Passing 0 for both animation resources switches off the transition
                    // animation.
                    overridePendingTransition(0, 0)
                } else {
                    val bundle = Bundle()
                    bundle.putString("member_id", commentList[position].commentData.memberId.toString())
                    // Compares the comment's memberId, as a string, with the signed-in user's
                    // memberId to choose the user's own home page over another member's page. Both
                    // screens get the id under member_id.
                    if (commentList[position].commentData.memberId.toString() == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        ARouter.getInstance().build( "/tablet_mine/TabletHomePageActivity").with(bundle).navigation(this@TabletCommentsActivity)

                    } else {
                        ARouter.getInstance().build("/tablet_mine/TabletThirdPartPageActivity").with(bundle).navigation(this@TabletCommentsActivity)
                    }
                }
            }

        })

        commentAdapter.setOnItemClickListener { _, _, position ->
            if (commentList.size > position) {
                openCommentTarget(commentList[position].commentData)
            }
        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = commentAdapter


    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

}
