/*
 * Shows the live room's group chat as a scrolling list and sends new messages typed in a bottom
 * dialog. Incoming messages reach it through a GroupController listener, which appends each one to
 * the list and also passes it to the player view of the parent TabletLiveFragment. A mute listener
 * clears and locks the comment field and swaps its hint. initView must run before messages can be
 * shown, since chatAdapter stays null until then and the safe calls in addComment do nothing.
 */
package app.tablet.home

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.GroupController
import app.config.LiveChatRoomData
import app.home.databinding.RelativeRecyclerBaseBinding
import com.zalsaro.adapter.liveFragment.LiveChatRoomAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.tablet.dialog.BottomCommentDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.player.PlayerView

class TabletLiveChatFragment : BaseVMFragment<HomeViewModel, RelativeRecyclerBaseBinding>() {

    override fun createViewLayoutId(): Int = R.layout.tablet_live_room_fragment

    /**
     * Nothing is observed here; chat data comes through the GroupController callbacks set in
     * initView.
     */
    override fun startObserve() {
    }

    var chatAdapter: LiveChatRoomAdapter? = null

    private fun addComment(avatar: String, time: String, message: String, sender: String) {
        // LiveChatRoomData takes sender before message, the reverse of this method's parameter
        // order.
        val dataModel = LiveChatRoomData(avatar, time, sender, message)

        chatAdapter?.addData(dataModel)
        // Scrolls to the newest row: after the fifth message itemCount is 5, so the position is 4;
        // with no adapter the fallback is 0.
        val position = chatAdapter?.itemCount?.minus(1) ?: 0
        view?.findViewById<RecyclerView>(R.id.comment_recycler_view)?.let {
            it.scrollToPosition(position)
        }
    }

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initView() {
        chatAdapter = LiveChatRoomAdapter()
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.comment_recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.comment_recycler_view).adapter = chatAdapter

        // The cast requires this fragment to be a child of TabletLiveFragment; any other parent
        // throws ClassCastException.
        val parent = parentFragment as TabletLiveFragment

        GroupController.addOnReceiveListener(object : GroupController.Companion.OnReceiveListener {
            override fun onReceive(avatar: String,time: String, message: String,sender:String) {
                addComment(avatar,time, message,sender)
                parent.view?.findViewById<PlayerView>(R.id.player_view)?.showPlayerSettings(message,sender)
            }
        })
        GroupController.setOnMutedListener(object : GroupController.Companion.OnMutedListener {
            override fun onMuteChanged(muteAll: Boolean, muted: Boolean) {
                // When both flags are true, the group-muted hint is set last and therefore wins.
                if(muteAll || muted) {
                    view?.findViewById<TextView>(R.id.comment_edit)?.setText("")
                    view?.findViewById<TextView>(R.id.comment_edit)?.isClickable = false
                    if (muted) {
                        view?.findViewById<TextView>(R.id.comment_edit)?.setHint(getString(R.string.live_chat_self_muted))
                    }
                    if(muteAll) {
                        view?.findViewById<TextView>(R.id.comment_edit)?.setHint(getString(R.string.live_chat_group_muted))
                    }
                } else {
                    view?.findViewById<TextView>(R.id.comment_edit)?.isClickable = true
                    view?.findViewById<TextView>(R.id.comment_edit)?.setHint(getString(R.string.live_chat_say_something))
                }

            }
        })

        requireView().findViewById<TextView>(R.id.comment_edit).setOnClickListener {
            // The dialog opens with the field's current text, so text already in the field carries
            // over.
            BottomCommentDialog(context, R.style.inputDialog, requireView().findViewById<TextView>(R.id.comment_edit).text.toString()).apply {
                setOnButtonClickListener(
                    BottomCommentDialog.OnClickListener(
                        clickSendButton = {
                            // 发送评论
                            requireView().findViewById<TextView>(R.id.comment_edit).setText("")
                            val nickName =  UserInfoUtils.userInfo().userInfo.nickName
                            GroupController.sendGroupMessage(UserInfoUtils.userInfo().userInfo.avatar,it,nickName)

                        },
                        clickEmoji = {
                            requireView().findViewById<TextView>(R.id.comment_edit).setText(it)

                        }
                    )
                )

                show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(">>>>>>","onResume: ${this}")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
