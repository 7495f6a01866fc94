/*
 * Shows one notification message that arrives in the launching intent under the "messageInfo" key.
 * The message is bound to the layout and its title is used for the toolbar.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.AbstractMessageDetailBinding

class TabletNotificationDetailActivity :
    BaseVMActivity<NotificationViewModel, AbstractMessageDetailBinding>() {
    override fun initVM(): NotificationViewModel {
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        return ViewModelProvider(this).get<NotificationViewModel>(NotificationViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_notification_detail
    }

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.notification_title)

        val message = this.intent.getParcelableExtra<NotificationData.Message>("messageInfo")
        // Replaces the resource title set just above with the message's own title.
        setToolbar(message?.title)
        dataBinding.setMessage(message)
    }
}
