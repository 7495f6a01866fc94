/*
 * Shows notification messages in a dialog backed by a NotificationViewModel. onCreate sets up the
 * RecyclerView and requests the messages. The messagesLive observer pushes each result into the
 * adapter, and any resultLive emission triggers a new query. Tapping a message opens
 * TabletMgrNotificationActivity with that message and asks the view model to mark it read; the
 * dialog also closes for vod or live notifications. The observers are tied to the host activity,
 * so onStop removes them and onStart adds them back.
 */
package app.notification.dialog

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.TabletDialogBinding
import com.alnora.network.bean.NotificationData
import com.zalsaro.activity.TabletMgrNotificationActivity
import com.zalsaro.adapter.home.NotificationAdapter
import com.zalsaro.common.base.BaseVMDialog
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.NotificationViewModel

class NotificationDialog(private val activity: FragmentActivity) :
    BaseVMDialog<NotificationViewModel, TabletDialogBinding>(
        activity
    ) {
    private lateinit var notificationAdapter: NotificationAdapter
    override fun initVM(): NotificationViewModel {
        return NotificationViewModel()
    }

    /**
     * 初始化recyclerview
     */
    fun initRecycler() {
        // The adapter is created here, from onCreate, and the messagesLive observer writes into
        // it, so this must run before any list data arrives.
        notificationAdapter = NotificationAdapter()
        val linearLayoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            ItemDecoration(
                context, linearLayoutManager
            )
        )
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(notificationAdapter)

        notificationAdapter.setOnItemClickListener { adapter, view, position ->
            //显示详情 activity
            val bundle = Bundle()
            // The whole tapped message is passed as a Parcelable under the key messageInfo.
            bundle.putParcelable(
                "messageInfo", notificationAdapter.data.get(position)
            )
            val intent = Intent(context, TabletMgrNotificationActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            //改成已读
            viewModel.refreshReadState(notificationAdapter.data[position].id)
            // The read state is requested only after the detail screen is started. Any resultLive
            // emission re-runs queryNotificationMessage and refreshes the list.
            val notificationInfo: NotificationData.Message.NotificationInfo? =
                notificationAdapter.data[position].notificationInfo
            // Only the vod and live types close the dialog; any other type, or a null
            // notificationInfo, leaves it open.
            if (notificationInfo?.type == "vod" || notificationInfo?.type == "live"
            ) {
                dismiss()
            }
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_dialog_notification
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private lateinit var onDisMissListener: OnDismissListener

    /**
     * The listener runs before the base dismiss. It is lateinit, so setOnDisMissListener must be
     * called before any dismiss, including the one after a vod or live tap, or an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun dismiss() {
        onDisMissListener.onDismiss()
        super.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycler()
        viewModel.queryNotificationMessage()
    }

    fun setOnDisMissListener(onDisMissListener: OnDismissListener) {
        this.onDisMissListener = onDisMissListener
    }

    /**
     * True only between an onStop and the next onStart, so onStart re-registers only observers
     * that onStop removed and never adds a second set.
     */
    private var observersRemoved = false

    override fun onStart() {
        super.onStart()
        if (observersRemoved) {
            observersRemoved = false
            startObserve()
        }
    }

    override fun onStop() {
        // removeObservers(activity) drops every observer the activity owns on these two LiveData,
        // not only the ones this dialog added.
        viewModel.messagesLive.removeObservers(activity)
        viewModel.resultLive.removeObservers(activity)
        observersRemoved = true
        super.onStop()
    }

    override fun startObserve() {
        // Observers are bound to the activity's lifecycle, not the dialog's, so they are removed
        // in onStop and added again in onStart.
        viewModel.messagesLive.observe(
            activity
        ) { notificationMessages -> notificationAdapter.setList(notificationMessages) }
        viewModel.resultLive.observe(
            activity
        ) { _ -> viewModel.queryNotificationMessage() }
    }

    init {
        dataBinding.setDialog(this)
        initNormalWindow()
    }
}
