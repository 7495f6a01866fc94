/*
 * Shows a live chat room in a list and lets the user post to it through GroupController. Each
 * received message is added to the list, which then scrolls to its end, and the message is also
 * passed to the player in the host LiveActivity. Mute callbacks lock the input field and change
 * its hint. Tapping the field opens a bottom dialog that sends the text or keeps it as a draft.
 * The host must be a LiveActivity, because initView casts to it.
 */
package app.live

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.GroupController
import app.config.GroupController.Companion.OnMutedListener
import app.config.GroupController.Companion.OnReceiveListener
import app.config.LiveChatRoomData
import app.databinding2.CommentListBinding
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.EmptyViewModel
import com.zalsaro.ott.LiveActivity
import com.zalsaro.ott.adapterDetail.LiveChatRoomAdapter

class LiveChatFragment : BaseVMFragment<EmptyViewModel, CommentListBinding>() {
    /**
     * Created in initView before the receive listener is registered, so incoming messages always
     * find it set.
     */
    lateinit var liveChatRoomAdapter: LiveChatRoomAdapter

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_chat
    }

    override fun initVM(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun initView() {
        liveChatRoomAdapter = LiveChatRoomAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.adapter = liveChatRoomAdapter

        // The cast throws ClassCastException if the fragment is hosted by another activity.
        val liveActivity = activity as LiveActivity
        // Registered with add, so it runs alongside any other receive listeners.
        GroupController.addOnReceiveListener(object :OnReceiveListener{
            override fun onReceive(
                avatar: String,
                time: String,
                message: String,
                sender: String
            ) {
                addChatMessage(avatar,time,message,sender)

                // This is the activity's binding, not this fragment's; it shows the message and
                // sender on the player view.
                val dataBinding = liveActivity.dataBinding
                dataBinding.playerView.showPlayerSettings(message, sender)
            }
        })

        // Set rather than added, so it takes the place of the previous mute listener.
        GroupController.setOnMutedListener(object :OnMutedListener{
            override fun onMuteChanged(groupMuted: Boolean, userMuted: Boolean) {
                dataBinding.editComment ?: return

                // Either kind of mute clears the field and blocks taps. When both are true, the
                // group hint wins because it is assigned last.
                if (groupMuted || userMuted) {
                    dataBinding.editComment.setText("")
                    dataBinding.editComment.isClickable = false

                    if (userMuted) {
                        dataBinding.editComment.hint = getString(R.string.live_chat_self_muted)
                    }

                    if (groupMuted) {
                        dataBinding.editComment.hint = getString(R.string.live_chat_group_muted)
                    }

                } else {
                    dataBinding.editComment.isClickable = true
                    dataBinding.editComment.hint = getString(R.string.live_chat_say_something)
                }
            }
        })

        // Tapping opens the dialog pre-filled with the field's current text.
        dataBinding.editComment.setOnClickListener {
            showCommentDialog(it)
        }
    }

    override fun startObserve() {
    }

    private fun showCommentDialog(it: View) {
        val commentDialog = BottomCommentDialog(context, dataBinding.editComment.text.toString())
        // First callback sends the typed text, second one keeps the draft in the input field
        val buttonClickListener = BottomCommentDialog.OnClickListener({ string ->
            val nickName = UserInfoUtils.userInfo().userInfo.nickName
            // The field is cleared after sending; the list only changes when a message comes back
            // through the receive listener.
            GroupController.sendGroupMessage(UserInfoUtils.userInfo().userInfo.avatar, string, nickName)

            dataBinding.editComment.setText("")
        }, { string ->
            dataBinding.editComment.setText(string)
        })

        commentDialog.setOnButtonClickListener(buttonClickListener)
        commentDialog.show()
    }

    /**
     * Null parts become "", and the constructor takes them in the order avatar, time, nickname,
     * message.
     */
    private fun addChatMessage(avatar: String?, time: String?, message: String?, nickname: String?) {
        val liveChatRoomData = LiveChatRoomData(
            avatar ?: "",
            time ?: "",
            nickname ?: "",
            message ?: ""
        )

        liveChatRoomAdapter.addData(liveChatRoomData)

        // Scrolls to the last index, itemCount - 1, so the newest message is visible.
        dataBinding.recyclerView?.scrollToPosition(liveChatRoomAdapter.itemCount - 1);
    }
}
