/*
 * Shows notifications in a RecyclerView inside a TwinklingRefreshLayout. initView builds the
 * adapter and refresh listener, then starts a refresh whose handler asks the view model for page
 * 0. The messagesLive observer either replaces or extends the notifications list and hands it to
 * the adapter. pageIndex is shared between the listener and the observer: the observer uses its
 * value at response time to choose replace or append, so each response has to belong to the page
 * last requested. Item clicks read from notifications by position and open either a detail
 * activity or an ARouter route.
 */
package com.zalsaro.tablet_mine.fragment.notification

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletNotificationDetailActivity
import app.mine.databinding2.RecyclerListBaseBinding

/**
 * A paged list of notifications. Pull-to-refresh queries page 0 again, and load-more asks for
 * the next page until totalCount is reached.
 */
class TabletNotificationFragment : BaseVMFragment<NotificationViewModel, RecyclerListBaseBinding>() {

    /**
     * Assigned in initAdapter; if the observer's setList ran before that, the lateinit access
     * would throw.
     */
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * This list mirrors the adapter's rows, and the click listener indexes it by position, so the
     * two must stay in step.
     */
    private val notifications = ArrayList<NotificationData.Message>()

    //页面大小
    private var pageSize = 15

    //总数，缓存起来，方便判断是否加载更多
    private var totalCount = 0

    //当前页数
    private var pageIndex = 0

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_watch_history
    }

    override fun initView() {
        initAdapter()
        // The refresh listener is set in initAdapter before this call, so the first load goes
        // through onRefresh and requests page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    /***
     * 初始化适配器
     */
    fun initAdapter() {
        notificationAdapter = NotificationAdapter(R.layout.tablet_mine_item_news_person_center_notification)


        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        dataBinding.recyclerView.adapter = notificationAdapter
        notificationAdapter.setOnItemClickListener { _, _, position ->
            // 跳转到动态详情页
            val messageData = notifications[position]
            val notificationInfo = messageData.notificationInfo
            // A message without notificationInfo is parcelled whole into the detail activity under
            // "messageInfo".
            if (notificationInfo == null) {
                val bundle = Bundle()
                bundle.putParcelable("messageInfo", messageData)
                val activity = requireActivity()
                val intent =
                    Intent(activity, TabletNotificationDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return@setOnItemClickListener
            }

            // For vod and tordaria a null contentId becomes "". Types not listed do nothing.
            when (notificationInfo.type) {
                "vod" -> {
                    // Only the vod route navigates with the activity as its context; the other
                    // routes call navigation() without one.
                    ARouter.getInstance().build("/tablet/vod_detail")
                        .withString("contentId", notificationInfo.contentId ?: "")
                        .withString("sort", notificationInfo.sort)
                        .navigation(requireActivity())
                }

                "tordaria" -> {
                    ARouter.getInstance().build("/tablet/TabletShortVideoActivity")
                        .withString("video_id", notificationInfo.contentId ?: "")
                        .navigation()
                }

                "article" -> {
                    // Unlike vod and tordaria, the article route passes contentId as it is,
                    // without a fallback.
                    ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", notificationInfo.contentId)
                        .navigation()
                }

                "live" -> {

                }
            }
        }

        // The foot view gives the layout its pull-up gesture, which drives onLoadMore.
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes the observer treat the response as a first page, so the
                // list is cleared rather than appended to.
                pageIndex = 0
                viewModel.queryNotificationMessage(pageIndex, pageSize)
            }

            override fun onLoadMore(lay: TwinklingRefreshLayout?) {
                // Paging stops once the last page came back short. With pageSize 15 and
                // pageIndex 0, a totalCount of 15 (a full page) fetches page 1, and 14 stops.
                if ((pageIndex + 1) * pageSize > totalCount) {
                    //没有更多数据了
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    // pageIndex is raised before the request, so the observer computes totalCount
                    // and appends using the page just asked for.
                    pageIndex++
                    viewModel.queryNotificationMessage(pageIndex, pageSize)
                }
            }
        })

    }

    override fun initVM(): NotificationViewModel {
        return NotificationViewModel()
    }

    override fun startObserve() {
        // The fragment is the lifecycle owner here, so updates are delivered only while it is
        // active.
        viewModel.messagesLive.observe(this) {
            // A full page means more may follow: count the items up to the end of this page.
            totalCount = pageIndex * pageSize + it.size
            // A first-page response replaces the list and ends the refresh animation; later pages
            // append. finishLoadmore is called for every response, whichever kind it was.
            if (pageIndex == 0) {
                notifications.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            notifications.addAll(it)
            dataBinding.swipeRefresh.finishLoadmore()
            // Every response hands the adapter the current list. An empty response also sets the
            // empty layout, which shows only once that list is empty.
            if (it.isNullOrEmpty()) {
                notificationAdapter.setList(notifications)
                notificationAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                notificationAdapter.setList(notifications)
            }
        }
    }


    /**
     *  消息通知列表
     */
    class NotificationAdapter(layoutResId: Int) :
        BaseQuickAdapter<NotificationData.Message, BaseViewHolder>(layoutResId), LoadMoreModule {
        /**
         * Each row shows the message title, its createTime as TimeUtils renders it, and the
         * content.
         */
        override fun convert(holder: BaseViewHolder, item: NotificationData.Message) {
            holder.setText(R.id.user_name, item.title)
            holder.setText(R.id.date, TimeUtils.timeAnalysis(item.createTime, context))
            holder.setText(R.id.desc, item.content)
        }
    }

}
