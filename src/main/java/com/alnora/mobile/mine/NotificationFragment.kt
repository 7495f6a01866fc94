/*
 * Shows the signed-in user's notification messages in a pull-to-refresh list and opens the
 * matching screen when an item is tapped. The view model is scoped to the host activity. Its
 * message list feeds updateList, and any result it posts triggers a fresh query. setupList must
 * assign the lateinit adapter before updateList or a click handler touches it. Queries are made
 * only while a login token is present.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.NotificationAdapter
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.NotificationViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.mine.databinding.SwipeRecyclerBindingBase
import app.network.FeatureFlags
import java.util.Date

class NotificationFragment : BaseVMFragment<NotificationViewModel, SwipeRecyclerBindingBase>() {

    /**
     * Items whose notificationInfo type is "vod", "live", "tordaria" or "article" open that route,
     * with null ids sent as empty strings. A null or unknown type returns without opening anything
     * or marking the item read. Items without notificationInfo go to NotificationDetailActivity.
     * Both opening paths then call refreshReadState with the item's id.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val messageInfo = notificationAdapter.data[position].notificationInfo
        if (messageInfo != null) {
            messageInfo.type?.let { type ->
                when (type) {
                    "vod" -> open("/mobile/vodDetailActivity") {
                        withString("contentId", messageInfo.contentId ?: "")
                        withString("sort", messageInfo.sort ?: "")
                    }
                    "live" -> open("/mobile/LiveDetailActivity") {
                        withString("scheduleId", messageInfo.scheduleId)
                        withString("channelId", messageInfo.channelId ?: "")
                    }
                    "tordaria" -> open("/mobile/graphic/ShortVideoDetailActivity") {
                        withString("video_id", messageInfo.contentId ?: "")
                    }
                    "article" -> open("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", messageInfo.contentId ?: "")
                    }
                    else -> return
                }
                // 刷新阅读状态
                viewModel.refreshReadState(notificationAdapter.data[position].id)
            }
        } else {
            val bundle = Bundle()
            // The whole Message is parcelled under "messageInfo", so the detail activity gets the
            // full item rather than only its id.
            bundle.putParcelable("messageInfo", notificationAdapter.data[position])

            val activity = requireActivity()
            val intent = Intent(activity, NotificationDetailActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // 刷新阅读状态
            viewModel.refreshReadState(notificationAdapter.data[position].id)
        }
    }

    /**
     * Assigned only in setupList, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationAdapter: BaseQuickAdapter<NotificationData.Message, BaseViewHolder>

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_notifcation
    }

    private fun updateList(messages: List<NotificationData.Message>?) {
        // Every load stops the spinner here, whether it came from a pull or from initView.
        dataBinding.swipeRefresh.finishRefreshing()
        // A null or empty result only sets the empty view and leaves the adapter's earlier items
        // untouched.
        if (messages == null || messages.isEmpty()) {
            notificationAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        } else {
            notificationAdapter.setList(messages)
        }
    }

    private fun handleResultCode(resultCode: ResultCodeData) {
        // The code's contents are ignored, and any posted result simply reloads the list.
        viewModel.queryNotificationMessage()
    }

    fun setupList(){

        // With onlyOtt set, the nested OTT adapter and its layout are used. Otherwise
        // NotificationAdapter uses the standard item layout.
        notificationAdapter = if (FeatureFlags.onlyOtt){
            OTTNotificationAdapter()
        }else{
            NotificationAdapter(R.layout.item_news_person_center_notification)
        }
        val layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.setLayoutManager(layoutManager)
        dataBinding.recyclerView.setAdapter(notificationAdapter)
        notificationAdapter.setOnItemClickListener{adapter, view, position->
            handleItemClick(adapter, view, position)
        }

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // An empty token means no query will run, so nothing would finish the refresh. It
                // is closed at once to stop the spinner hanging.
                if (UserInfoUtils.getToken().isNotEmpty()){
                    viewModel.queryNotificationMessage()
                }else{ // 用户未登录则关闭刷新
                    dataBinding.swipeRefresh.finishRefreshing()
                }
            }
        })
    }

    override fun initVM(): NotificationViewModel {
        // Using the activity as owner shares this view model and its LiveData with the activity
        // and keeps them across fragment view recreation.
        return ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }

    override fun initView() {
        setupList()
        // 用户已经登录则显示消息
        if (UserInfoUtils.getToken().isNotEmpty()){
            viewModel.queryNotificationMessage()
        }
    }

    override fun startObserve() {
        // messagesLive is tied to the fragment's lifecycle, while resultLive below uses the view
        // lifecycle, so the two observers stop at different times.
        viewModel.messagesLive.observe(
            this
        ) { messages: List<NotificationData.Message>? -> updateList(messages) }
        viewModel.resultLive.observe(
            viewLifecycleOwner,
        ) { resultCode: ResultCodeData -> handleResultCode(resultCode) }

    }


    class OTTNotificationAdapter: BaseQuickAdapter<NotificationData.Message, BaseViewHolder>(
        R.layout.item_news_person_center_notification_ott), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: NotificationData.Message) {
            // msgType "0" shows the system-message label, and any other value, null included,
            // shows the news-push label.
            holder.setText(
                R.id.message_type,
                if (item.msgType == "0") R.string.notification_system_messages else R.string.notification_news_push
            )
            // The state marker stays visible only when showType is "0".
            holder.setGone(R.id.message_state, item.showType != "0")
            // createTime is read as epoch milliseconds by Date before formatting.
            holder.setText(R.id.message_date, DateUtils.getCurrentTime2(Date(item.createTime)))
            holder.setText(R.id.message_title, item.title)
            holder.setText(R.id.message_content, item.content)
        }
    }
}
