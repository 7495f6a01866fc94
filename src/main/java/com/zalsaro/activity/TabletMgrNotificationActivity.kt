/*
 * Shows one notification message received as the "messageInfo" parcel. The title goes to the
 * toolbar, the whole message is bound to the layout, and its creation time is formatted into
 * titleText. No LiveData is observed.
 */
package com.zalsaro.activity

import android.os.Bundle
import app.home.databinding.NotificationToolbarBinding
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.NotificationViewModel

class TabletMgrNotificationActivity : BaseVMActivity<NotificationViewModel, NotificationToolbarBinding>() {

    override fun initVM(): NotificationViewModel = NotificationViewModel()

    override fun provideContentViewId() = R.layout.tablet_activity_mgr_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val msg: NotificationData.Message? =
            intent.getParcelableExtra("messageInfo")
        setToolbar(msg?.title)
        dataBinding.setMessage(msg)
        // A missing message or a null createTime falls back to 0L before formatting.
        dataBinding.titleText.text = DateUtils.getCurrentTime2(msg?.createTime ?: 0L)
    }

    override fun startObserve() {
    }
}
