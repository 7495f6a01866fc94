/*
 * Shows a chat-style message list in a reversed RecyclerView, with the newest message at adapter
 * position 0 drawn at the bottom. addMessage inserts at position 0 and follows the newest message
 * only when it was already fully visible. It also trims the list back to 900 once it passes 1000.
 * A scroll listener and updateToEndVisibility show the "to end" button whenever position 0 is not
 * fully in view, and tapping the button smooth-scrolls back to it. The inner RecyclerView lets
 * touches outside a message bubble go unhandled.
 */
package com.zalsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.player.R

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Message2(val content: String, val sender: String)

    inner class MessageAdapter : BaseQuickAdapter<Message2, BaseViewHolder>(R.layout.player_item_message_list, messages) {
        override fun convert(helper: BaseViewHolder, item: Message2) {
            helper.setText(R.id.sender, item.sender)
            helper.setText(R.id.content, item.content)
        }

    }

    class MessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
            RecyclerView(context, attrs) {

        // True when the touch hits the message bubble of the row under it
        private fun isTouchOnMessage(x: Float, y: Float, rawX: Float, rawY: Float): Boolean {
            (0 until childCount).forEach {
                val view = getChildAt(it)
                if (view.top <= y && view.bottom >= y) {
                    val content = view.findViewById<View>(R.id.messageContainer)!!
                    val array = IntArray(2)
                    content.getLocationOnScreen(array)
                    return array[0] <= rawX && array[0] + content.width >= rawX
                }
            }
            return false
        }

        /**
         * Set once per gesture on ACTION_DOWN and kept for every later event of that gesture.
         */
        private var blockTouches: Boolean = false

        override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
            if (e?.action == MotionEvent.ACTION_DOWN) {
                blockTouches = !isTouchOnMessage(e.x, e.y, e.rawX, e.rawY)
            }
            return super.dispatchTouchEvent(e)
        }

        override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
            // A touch that misses a bubble is neither intercepted nor consumed. The list then
            // returns false, so the event can reach views underneath.
            return if (blockTouches) {
                false
            } else {
                super.onInterceptTouchEvent(e)
            }
        }

        override fun onTouchEvent(e: MotionEvent?): Boolean {
            return if (blockTouches) {
                false
            } else {
                super.onTouchEvent(e)
            }
        }
    }

    val messages = ArrayList<Message2>()

    private lateinit var adapter: MessageAdapter
    private val recyclerView: RecyclerView
    private val layoutManager: LinearLayoutManager
    private val toEndButton: View
    private val rootView: View

    init {
        inflate(context, R.layout.player_view_message_list, this)
        rootView = findViewById(R.id.root)!!
        recyclerView = findViewById(R.id.messageRecyclerView)!!
        // The third argument turns on reverseLayout, which places position 0 at the bottom.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        recyclerView.layoutManager = layoutManager
        adapter = MessageAdapter()
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Refreshing on SETTLING as well as on each onScrolled step keeps the button right
                // during a fling.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    refreshToEndVisibility()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                refreshToEndVisibility()
            }
        })

        toEndButton = findViewById(R.id.toEnd)!!
        toEndButton.visibility = View.GONE
        toEndButton.setOnClickListener {
            onToEndClick(it)
        }
    }

    private fun onToEndClick(view: View) {
        // With an empty list, position 0 does not exist, so no scroll is started.
        if (messages.isNotEmpty()) {
            recyclerView.smoothScrollToPosition(0)
        }
    }



    private fun refreshToEndVisibility() {
        updateToEndVisibility()
    }

    fun addMessage(msg: Message2) {
        // This must be read before the insert. It is true only when the newest row was fully
        // visible, meaning the user was at the bottom.
        val toScroll = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        adapter.addData(0, msg)
        val size = messages.size
        // Example: a size of 1001 gives toRemove = 101. Positions 900 to 1000 are dropped and
        // reported as one removed range starting at 900.
        if (size > 1000) {
            val toRemove = size - 900
            // If the first visible row is at 900 or beyond, the user is looking at rows that are
            // about to be removed, so the list jumps back to the newest message.
            val withLast = layoutManager.findFirstVisibleItemPosition() >= 900
            while (messages.size > 900) {
                messages.removeAt(messages.size - 1)
            }
            adapter.notifyItemRangeRemoved(900, toRemove)
            if (withLast || toScroll) {
                recyclerView.smoothScrollToPosition(0)
            }
        } else {
            if (toScroll) {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun hideRootView() {
        rootView.visibility = View.GONE
    }

    fun jumpToTop() {
        recyclerView.scrollToPosition(0)
    }

    fun showRootView() {
        rootView.visibility = View.VISIBLE
    }

    /**
     * This is public so callers can force a refresh. It uses the same "position 0 fully visible"
     * test that addMessage uses to decide on scrolling.
     */
    fun updateToEndVisibility() {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            toEndButton.visibility = View.GONE
        } else {
            toEndButton.visibility = View.VISIBLE
        }
    }
}
