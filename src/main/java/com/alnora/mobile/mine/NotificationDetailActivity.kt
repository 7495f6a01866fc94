/*
 * Shows one notification message: its title, content and creation time, read from the Parcelable
 * extra "messageInfo" of the launching intent.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.viewModel.NotificationViewModel
import app.mine.databinding.BaseContentTimeBinding
import java.util.Date

class NotificationDetailActivity : BaseVMActivity<NotificationViewModel, BaseContentTimeBinding>() {
    override fun provideContentViewId(): Int = R.layout.activity_notification_detail

    override fun initVM(): NotificationViewModel =
        ViewModelProvider(this).get(NotificationViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.notification_system_messages)
        // Null when the extra is missing; title and content are then left blank.
        val messageInfo = intent.getParcelableExtra<NotificationData.Message>("messageInfo")
        dataBinding.title.text = messageInfo?.title
        dataBinding.content.text = messageInfo?.content
        // createTime is used as epoch milliseconds; with no message it falls back to 0, so the
        // epoch start is formatted by getCurrentTime2.
        dataBinding.date.text = DateUtils.getCurrentTime2(Date(messageInfo?.createTime ?:0))
    }

    override fun startObserve() {
    }
}
