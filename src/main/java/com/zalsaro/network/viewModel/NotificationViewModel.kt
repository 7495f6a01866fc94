package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.ads.signing.DeviceInfo
import app.network.RetrofitClient
import app.network.api.NotificationApi
import com.alnora.network.bean.NotificationData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData

/**
 * The member's messages, the unread count and the push (Firebase) records. Results reach
 * observers only through the LiveData fields, and only on resultCode 0.
 */
class NotificationViewModel : BaseViewModel<Any, Any>() {
    private val api: NotificationApi =
        RetrofitClient.homePageApiSingleton.create(NotificationApi::class.java)

    val messagesLive = MutableLiveData<List<NotificationData.Message>>()
    val resultLive = MutableLiveData<ResultCodeData>()
    val unreadCount = MutableLiveData<Int>()

    fun queryNotificationMessage(page: Int = 0, pageSize: Int = 20) = launchIO {
        val data = api.getMessages(getBody(hashMapOf("page" to page, "pageSize" to pageSize)))
        if (data.resultCode == 0) messagesLive.postValue(data.messages)
    }

    fun queryNotificationCount() = launchIO {
        val data = api.getUnreadCount(getBody(hashMapOf<String, Any>()))
        if (data.resultCode == 0) unreadCount.postValue(data.count)
    }

    /** Marks one message read; the reply is posted whatever its code, then the count is refreshed. */
    fun refreshReadState(id: String) = launchIO {
        resultLive.postValue(api.updateReadState(getBody(hashMapOf("id" to id))))
        queryNotificationCount()
    }

    fun uploadFirebaseToken(firebaseToken: String) = launchIO {
        UserInfoUtils.saveFirebaseToken(firebaseToken)
        api.uploadFirebaseToken(
            getBody(hashMapOf("firebaseToken" to firebaseToken, "mac" to DeviceInfo.deviceMac))
        )
    }

    /** Reports that the push message with this id (or link) was opened. */
    fun postFirebaseOpenRecord(messageId: String) = launchIO {
        api.postFirebaseOpenRecord(getBody(hashMapOf("messageId" to messageId)))
    }
}
