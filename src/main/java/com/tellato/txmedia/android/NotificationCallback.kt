/*
 * Forwards a tapped message's source URI to a new NotificationViewModel to record the open; a null
 * URI is ignored.
 */
package com.tellato.txmedia.android

import app.deeplink.DeepLinkHandler

import com.zalsaro.network.viewModel.NotificationViewModel

/**
 * @Description: ShellActivity 回调，用于上报透传参数
 */
class NotificationCallback : DeepLinkHandler.OnMessageClickListener {

    override fun onMessageClick(fromUri: String?) {
        fromUri?.let { NotificationViewModel().postFirebaseOpenRecord(it) }
    }

}
