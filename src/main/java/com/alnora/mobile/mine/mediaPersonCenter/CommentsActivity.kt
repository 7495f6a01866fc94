/*
 * Shows a paged list of comments, with pull-to-refresh and load-more, and opens a profile or a
 * content detail page when an entry is tapped. The swipe listeners ask HomePagerViewModel for a
 * page, and each result comes back through the comments LiveData to onCommentsLoaded. pageIndex is
 * shared by both sides: it holds the page last requested and decides whether a result replaces the
 * list or is appended to it. initViews must run before any result arrives, because
 * onCommentsLoaded uses the lateinit list and adapter.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.graphics.personCenter.homepage.adapter.CommentAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.CommentData
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.tordaria.entity.CommentItem
import app.mine.databinding.SwipeRecyclerToolbarBindingBase

@Route(path = "/mobile_mine/CommentActivity")
class CommentsActivity :
    BaseVMActivity<HomePagerViewModel, SwipeRecyclerToolbarBindingBase>() {


    private lateinit var dataList: ArrayList<CommentItem>
    private lateinit var commentAdapter: CommentAdapter
    private var pageIndex = 0
    /**
     * Set from each response and compared against (pageIndex + 1) * pageSize, so it is treated as
     * a total item count rather than a number of pages.
     */
    private var pageCount = 0
    private var pageSize = 15

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }

    override fun startObserve() {
        viewModel.apply {
            comments.observe(this@CommentsActivity, Observer {
                onCommentsLoaded(it)
            })
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_comments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.home_pager_comments))
        initViews()
        // With an empty token no first page is requested, so the list stays empty and shows the
        // empty view until the user pulls to refresh.
        if ((UserInfoUtils.getToken().isNotEmpty())) {
            viewModel.loadComments(pageIndex, pageSize)
        }
    }


    private fun initViews() {
        dataList = ArrayList<CommentItem>()
        commentAdapter = CommentAdapter()
        // onCommentsLoaded only changes dataList and then calls notifyDataSetChanged, so this list
        // is what the adapter is expected to display.
        commentAdapter.setNewInstance(dataList)
        commentAdapter.apply {
            setEmptyView(R.layout.empty_recycler_view_tips)
        }
        dataBinding.swipeRefresh.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Resetting to zero makes onCommentsLoaded clear the old items before adding
                    // the new result, so a refresh replaces the list.
                    pageIndex = 0
                    viewModel.loadComments(pageIndex, pageSize)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Example with pageCount 40 and pageSize 15: at pageIndex 0, 15 < 40 loads
                    // page 1. At pageIndex 1, 30 < 40 loads page 2. At pageIndex 2, 45 >= 40, so
                    // the footer just closes.
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh.finishLoadmore()
                    } else {
                        // The pre-increment stores the new index before the request, so the later
                        // result is appended rather than treated as page zero.
                        viewModel.loadComments(++pageIndex, pageSize)
                    }
                }
            })
        }
        commentAdapter.setOnAvatarListener(object : CommentAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                // Routing only happens when showLoginDialog returns false.
                if (!ActivityExpand.showLoginDialog(this@CommentsActivity)) {
                    val bundle = Bundle()
                    val comments = dataList[position].commentData
                    bundle.putString("member_id", comments.memberId.toString())
                    // The own profile opens the editable home page, anyone else's the third-party one
                    if (comments.memberId.toString() == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        open("/mobile_graphics/HomePageActivity") {
                            this.withString("member_id", comments.memberId.toString())
                        }
                    } else {
                        open("/mobile_graphics/ThirdHomePageActivity") {
                            this.withString("member_id", comments.memberId.toString())
                        }
                    }
                }
            }
        })
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            onCommentItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommentsActivity)
            adapter = commentAdapter
        }
    }

    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions beyond the current list, so a click that lands after the list has
        // changed cannot index out of range.
        if (dataList.size > position) {
            openCommentDetail(dataList[position].commentData)
        }
    }


    private fun onCommentsLoaded(commentData: CommentData) {
        pageCount = commentData.pageCount
        // Page zero covers both the first load and a refresh, and it is the only case that clears
        // the list and ends the refresh animation.
        if (pageIndex == 0) {
            dataList.clear()
            commentAdapter.notifyDataSetChanged()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        // Called on every result, so the load-more footer closes whichever gesture started the
        // request.
        dataBinding.swipeRefresh.finishLoadmore()

        // An empty later page leaves the items already shown in place and skips the adapter notify.
        if (commentData.comments.isNullOrEmpty()) {
            commentAdapter.apply {
                setEmptyView(R.layout.empty_recycler_view_tips)
            }
        } else {
            // Each server comment is wrapped in a new CommentItem before being added, because the
            // adapter's list holds CommentItem entries.
            for (item in commentData.comments) {
                val commentReply = CommentItem()
                commentReply.commentData = item
                dataList.add(commentReply)
            }
            commentAdapter.notifyDataSetChanged()
        }
    }

    private fun openCommentDetail(item: CommentData.Comments?) {
        // A null comment opens nothing.
        item?.let {
            // "tordaria" items open the short-video page keyed by video_id. "graphic", "article"
            // and every other type open the graphic detail page keyed by article_id.
            when (item.type) {
                "tordaria" -> {
                    open("/mobile/graphic/ShortVideoDetailActivity") {
                        withString("video_id", item.assetId)
                    }
                }
                "graphic", "article" -> {
                    open("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", item.assetId)
                    }
                }
                else -> {
                    open("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", item.assetId)
                    }
                }
            }
        }
    }
}
