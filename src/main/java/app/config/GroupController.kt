/*
 * Keeps group-chat state for the whole process in a companion object, built on the IM SDK. It
 * holds the joined group id, the group and user mute flags, one SDK message listener, the receive
 * listeners and one mute listener. joinGroupChat registers listeners and asks to join; on success,
 * JoinGroupCallback stores groupId, reads the group's all-muted flag and, after a one-second
 * countdown, reads the user's mute-until time. Code 6014 leads to a login through ReLoginCallback
 * and then a rejoin. Received texts, and texts this client sent successfully, reach the receive
 * listeners with an HH:mm time, while mute changes reach the mute listener.
 */
package app.config

import android.util.Log
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.im.IMSystemNotifyData
import java.text.SimpleDateFormat
import java.util.Date

class GroupController {

    companion object {

        /**
         * An empty value means no group is joined. It is set only by JoinGroupCallback.onSuccess
         * and cleared by both outcomes of QuitGroupCallback, and sending, leaving and filtering
         * incoming texts all depend on it.
         */
        var groupId: String = ""

        /**
         * 当前群组是否被禁言
         */
        var isGroupMuted: Boolean = false
            @JvmStatic get

        /**
         * 当前用户是否被禁言
         */
        var isUserMuted: Boolean = false
            @JvmStatic get

        /**
         * The instance is kept so that registerMsgListener and leaveGroup can remove exactly the
         * listener that was added to the SDK.
         */
        private var msgListener: V2TIMSimpleMsgListener? = null
        private var receiveListeners: MutableList<OnReceiveListener>? = null
        private var mutedListener: OnMutedListener? = null

        /**
         * 设置接受信息监听
         */
        @JvmStatic
        fun addOnReceiveListener(onReceiveListener: OnReceiveListener) {

            Log.e("IMGroupController", "addOnReceiveListener size ${receiveListeners?.size}")

            if (receiveListeners == null || receiveListeners?.size == 2) {

                Log.e("IMGroupController", "addOnReceiveListener==null")

                receiveListeners = mutableListOf()
            }
            // Clearing before adding means each call replaces any earlier listener, so the list
            // holds exactly one entry afterwards.
            receiveListeners?.clear()
            receiveListeners?.add(onReceiveListener)
        }

        /**
         * 判断是否在群聊中
         */
        @JvmStatic
        fun hasGroup() = groupId.isNotEmpty()

        /**
         * Installs a group listener that reads mute changes from REST custom data parsed as JSON
         * IMSystemNotifyData, where mute "Y" means muted. Type "group" sets the group flag. Type
         * "user" changes the user flag only when its chatId matches this one, so notices about
         * other members are ignored. Either change notifies the mute listener with both flags.
         */
        private fun registerGroupListener(chatId: String) {

            val groupListener = object : V2TIMGroupListener() {

                override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                    super.onReceiveRESTCustomData(groupID, customData)

                    customData ?: return

                    // Null and empty payloads are dropped before parsing.
                    if (customData.isEmpty()) return

                    val data = Gson().fromJson(String(customData), IMSystemNotifyData::class.java)

                    val isMuted = data.mute == "Y"

                    if (data.type == "group") {

                        isGroupMuted = isMuted
                        mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)

                    } else if (data.type == "user" && data.chatId == chatId) {

                        isUserMuted = isMuted
                        mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)
                    }
                }
            }

            V2TIMManager.getInstance().setGroupListener(groupListener)
        }

        /**
         * Queries the current groupId and copies the first result's all-muted flag into
         * isGroupMuted, notifying the mute listener in both branches. A null or empty result
         * leaves the flag unchanged, and errors are only logged.
         */
        private fun fetchGroupInfo() {

            val callback = object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(groupResult: List<V2TIMGroupInfoResult>?) {

                    groupResult ?: return

                    if (groupResult.isEmpty()) return

                    if (groupResult[0]?.groupInfo?.isAllMuted == true) {

                        Log.e("IMGroupController", "当前群被禁言")

                        isGroupMuted = true
                        mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)
                    } else {

                        Log.e("IMGroupController", "当前群可以发言")

                        isGroupMuted = false
                        mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("获取群信息失败： $code", "$desc")
                }
            }

            V2TIMManager.getGroupManager().getGroupsInfo(mutableListOf(groupId), callback)
        }

        /**
         * Reads the member record for chatId in the current group. muteUntil is in seconds and is
         * compared with now in milliseconds divided by 1000; for example, muteUntil 1000 against
         * 999500 ms (999 s) means muted. This path does not call the mute listener.
         */
        fun fetchMemberMuteState(chatId: String) {

            val callback = object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(memberList: List<V2TIMGroupMemberFullInfo>?) {

                    memberList ?: return

                    if (memberList.isEmpty()) return

                    isUserMuted = memberList[0].muteUntil > Date().time / 1000

                    Log.e("IMGroupController", "当前登录的用户已经被禁言 ${memberList[0]}")

                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("IMGroupController", "获取当前登录的用户的群状态信息失败,$desc ,$code")
                }
            }

            V2TIMManager.getGroupManager().getGroupMembersInfo(
                groupId, mutableListOf(chatId), callback
            )
        }

        /**
         * Returns an empty string for 0 ms; otherwise it formats with the given pattern in the
         * default locale and time zone.
         */
        private fun formatTime(milliseconds: Long, format: String): String {

            if (milliseconds == 0L) return ""

            val sdf = SimpleDateFormat(format)
            return sdf.format(milliseconds)
        }

        private fun formatCurrentTime() = formatTime(System.currentTimeMillis(), "HH:mm")

        /**
         * 设置群组是否禁言监听
         */
        @JvmStatic
        fun setOnMutedListener(onMutedListener: OnMutedListener) {
            mutedListener = onMutedListener
        }

        /**
         * JoinGroupCallback passes its chatId as the user id here. ReLoginCallback repeats the
         * join once the login succeeds.
         */
        private fun loginIm(
            groupId: String,
            userId: String,
            userSig: String,
        ) {
            ImConfigUtil.login2(userId, userSig, ReLoginCallback(groupId, userId, userSig))
        }

        /**
         * Any earlier listener is removed before the new one is added, so repeated joins leave
         * only one of these listeners registered.
         */
        private fun registerMsgListener() {

            msgListener?.run {

                V2TIMManager.getInstance().removeSimpleMsgListener(this)
            }

            msgListener = SimpleMsgListener()

            V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
        }

        /**
         * Steps run in this order: the message listener is set, the join request goes out, and the
         * group listener is bound to chatId. groupId itself changes only when JoinGroupCallback
         * reports success.
         */
        fun joinGroupChat(
            groupId: String,
            chatId: String,
            userSig: String,
        ) {

            registerMsgListener()

            V2TIMManager.getInstance().joinGroup(
                groupId,
                "",
                JoinGroupCallback(groupId, chatId, userSig)
            )

            registerGroupListener(chatId)
        }

        /**
         * 发送群组消息
         */
        @JvmStatic
        fun sendGroupMessage(avatar: String, message: String, nickname: String) {

            Log.e("IMGroupController", "发送消息成功,是:$nickname")

            // Empty texts are ignored, and the `&& return` form below also exits while no group is
            // joined.
            if (message.isEmpty()) return

            groupId.isEmpty() && return

            // On success, SendMessageCallback echoes this text to the receive listeners with the
            // avatar and nickname given here.
            V2TIMManager.getInstance().sendGroupTextMessage(
                message,
                groupId,
                2,
                SendMessageCallback(message, avatar, nickname)
            )
        }

        /**
         * With isOut set, the call also drops the receive listeners, the mute listener and the SDK
         * message listener; otherwise it only quits the group. QuitGroupCallback clears groupId
         * whether the quit succeeds or fails.
         */
        fun leaveGroup(isOut: Boolean = false) {
            if (isOut) {
                receiveListeners?.clear()
                mutedListener = null
                msgListener?.run {
                    V2TIMManager.getInstance().removeSimpleMsgListener(this)
                }
            }
            if (groupId.isEmpty()) return
            V2TIMManager.getInstance().quitGroup(
                groupId,
                QuitGroupCallback()
            )
        }

        class JoinGroupCallback(
            private val groupId: String,
            private val chatId: String,
            private val userSig: String,
        ) : V2TIMCallback {

            override fun onError(code: Int, desc: String?) {
                Log.e(
                    "IMGroupController",
                    "roomId: $groupId, join Group fail, code:$code msg:$desc"
                )
                // Code 6014 leads to a fresh login and then a rejoin, code 10013 is handled as a
                // successful join, and other codes are only logged.
                when (code) {
                    6014 -> {

                        loginIm(groupId, chatId, userSig)
                    }

                    10013 -> onSuccess()
                }
            }

            override fun onSuccess() {

                GroupController.groupId = groupId

                fetchGroupInfo()

                // A one-second countdown with a 1000 ms interval runs fetchMemberMuteState on
                // finish, about a second after the join succeeds. The tick lambda does nothing.
                CountdownHelper().startCountdown(1, 1_000L, { fetchMemberMuteState(chatId) }, {})
            }
        }

        class ReLoginCallback(
            private val groupId: String,
            private val chatId: String,
            private val userSig: String,
        ) : V2TIMCallback {

            override fun onError(code: Int, desc: String?) {
                Log.e(
                    "IMGroupController",
                    "reLogin Fail code:$code msg:$desc\""
                )
            }

            override fun onSuccess() {

                Log.e(
                    "IMGroupController",
                    "reLogin success"
                )
                // The screen's profile update went out before this login and was refused.
                UserInfoUtils.userInfo().userInfo.let { ImConfigUtil.updateUserInfo(it.avatar, it.nickName) }
                // The rejoin goes through joinGroupChat again, so a further 6014 error leads to
                // another login.
                joinGroupChat(groupId, chatId, userSig)
            }
        }

        /**
         * Both outcomes clear groupId, so even after a failed quit the controller acts as if no
         * group is joined.
         */
        class QuitGroupCallback : V2TIMCallback {

            override fun onError(code: Int, desc: String?) {
                Log.e("IMGroupController", "quit Group fail, code:$code msg:$desc")

                groupId = ""
            }

            override fun onSuccess() {
                Log.e("IMGroupController", "quit Group success")

                groupId = ""
            }
        }

        class SimpleMsgListener : V2TIMSimpleMsgListener() {

            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?,
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)

                Log.e("IMGroupController", "接收到消息: $text")

                Log.e("IMGroupController", "$sender")

                // Texts whose group differs from the joined groupId are dropped.
                groupID != groupId && return

                if (text == null || text.isEmpty()) return

                if (receiveListeners.isNullOrEmpty()) {

                    Throwable("Please setOnReceiveListener first")
                }

                // Avatar and nickname fall back to empty strings. The time is the local receipt
                // time in HH:mm form, not a timestamp taken from the message.
                receiveListeners?.forEach {
                    it.onReceive(
                        sender!!.faceUrl ?: "",
                        formatCurrentTime(),
                        text,
                        sender.nickName ?: "",
                    )
                }
            }
        }

        /**
         * Echoes a successfully sent text to every receive listener with the caller's avatar and
         * nickname, so the user's own messages reach the screen by the same path as messages from
         * others.
         */
        class SendMessageCallback(
            private val text: String,
            private val avatar: String,
            private val nickname: String,
        ) : V2TIMValueCallback<V2TIMMessage> {

            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                if (text.isEmpty()) return
                if (receiveListeners.isNullOrEmpty()) Throwable("Please setOnReceiveListener first")
                receiveListeners?.forEach {
                    it.onReceive(
                        avatar,
                        formatCurrentTime(),
                        text,
                        nickname
                    )
                }
                Log.e(
                    "IMGroupController",
                    "发送消息成功内容是" + v2TIMMessage?.textElem?.text
                )
            }

            override fun onError(errorCode: Int, desc: String?) {
                Log.e("IMGroupController", "发送消息失败${desc}, $errorCode")

                // Error 10017 is told apart by its description text: the group-wide message sets
                // isGroupMuted, the per-user message sets isUserMuted, and each case notifies the
                // mute listener. These flags are only set to true here; group info and custom data
                // can clear them.
                when (errorCode) {
                    10017 -> {

                        when {

                            "this group has been forbidden to speak" in "$desc" -> {

                                // 群组被禁言
                                isGroupMuted = true
                                mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)
                            }

                            "you have been forbidden to speak" in "$desc" -> {

                                // 当前用户被禁言
                                isUserMuted = true
                                mutedListener?.onMuteChanged(isGroupMuted, isUserMuted)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The first argument is the group flag and the second is the current user's flag.
         */
        interface OnMutedListener {

            fun onMuteChanged(isMuted: Boolean, isUserMuted: Boolean)
        }

        /**
         * headerIcon receives the avatar or an empty string, time the HH:mm string, desc the text
         * and userName the nickname.
         */
        interface OnReceiveListener {

            fun onReceive(
                headerIcon: String,
                time: String,
                desc: String,
                userName: String,
            )
        }
    }
}
