/*
 * Shows a fixed list of short videos in a vertical list that snaps one item per page, and keeps
 * one shared player from VideoManager.instance attached to the item on screen. onCreate builds the
 * data list and adapter; the adapter's convert gives each row a ShortVideoView with a new
 * ShortVideoController and starts the first item through setFirstPlayListener. Flings, through the
 * snap helper, and finished videos, through the play-end listener, both call scrollAndPlay.
 * scrollAndPlay scrolls, then uses a one-shot scroll listener to bind the new data, release the
 * player, swap the current view and start playback again. The activity, the adapter and the
 * manager all share list, layoutManager and the manager's currentVideoView.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoController
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoView
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.EmptyViewModel
import app.databinding2.AbstractPlayerBackBinding
import app.mobile.feature.shortvideo.demo.DemoConstants
import app.player.manager.BasePlaybackState
import app.player.model.ViewComparator
import app.ui.adapter.CustomLoadMoreView2
import app.player.core.widget.setTouchConsumed

class SwipeActivity : BaseVMActivity<EmptyViewModel, AbstractPlayerBackBinding>() {
    /**
     * Read only as a guard in scrollAndPlay's scroll listener; while it is false, the check there
     * depends only on whether the laid-out view differs from the current one.
     */
    private var playing = false

    /**
     * Set in onCreate; the play-end listener and scrollAndPlay read positions and item views
     * through it.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The same list is handed to the adapter, so list[position] is always the data of the row at
     * that adapter position.
     */
    private lateinit var list: MutableList<BasePlaybackState>

    // Tells whether the given view shows the video the player currently holds
    private val comparator = ViewComparator { playerView ->
        try {
            // The view counts as current only when both ids are present and equal; a null manager
            // data, view or video data gives false.
            val playData = VideoManager.instance.data
            if (playData != null && playerView != null) {
                val videoData = playerView.playController.baseVideoData
                videoData != null && playData.id == videoData.id
            } else {
                false
            }
        } catch (e: Exception) {
            // Any failure while reading the data is printed and treated as no match.
            e.printStackTrace()
            false
        }
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_swipe
    }

    /**
     * Empty because this screen observes nothing from its view model.
     */
    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Six hard-coded entries; the last constructor argument runs 0 to 5, matching each entry's
        // index in the list.
        list = arrayListOf(
            BasePlaybackState(
                DemoConstants.firstId,
                "PLAY WITH FRIENDS _ PUBG_ NEW STATE",
                "#TAG",
                true,
                122,
                "https://img0.baidu.com/it/u=2394303781,1797253216&fm=26&fmt=auto",
                "@user_one",
                21,
                true,
                12,
                0
            ),
            BasePlaybackState(
                DemoConstants.secondId,
                "D-2 (Advanced Controls) _ PUBG_ NEW STATE",
                "#TAG",
                false,
                2,
                "https://img2.baidu.com/it/u=1757366683,4113258251&fm=26&fmt=auto",
                "@user_two",
                1,
                false,
                1,
                1
            ),
            BasePlaybackState(
                DemoConstants.thirdId,
                "D-2 (Advanced Controls) _ PUBG_ NEW STATE",
                "#TAG",
                true,
                74,
                "https://img1.baidu.com/it/u=2662783233,3356061342&fm=26&fmt=auto",
                "@user_three",
                23,
                true,
                74,
                2
            ),
            BasePlaybackState(
                DemoConstants.fourthId,
                "D-1 (Survivor Pass) _ PUBG_ NEW STATE",
                "#TAG",
                false,
                12,
                "https://img1.baidu.com/it/u=78912052,2718228889&fm=26&fmt=auto",
                "@user_four",
                75,
                false,
                85,
                3
            ),
            BasePlaybackState(
                DemoConstants.fifthId,
                "D-2 (Advanced Controls) _ PUBG_ NEW STATE",
                "#TAG",
                true,
                44,
                "https://img2.baidu.com/it/u=3032261635,3602302299&fm=26&fmt=auto",
                "@user_five",
                1956,
                true,
                855,
                4
            ),
            BasePlaybackState(
                DemoConstants.sixthId,
                "D-1 (Survivor Pass) _ PUBG_ NEW STATE",
                "#TAG",
                true,
                124,
                "https://img2.baidu.com/it/u=3330821642,647078693&fm=26&fmt=auto",
                "@user_six",
                232,
                true,
                55,
                5
            )
        )

        layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        val adapter = VodAdapter()
        // The load-more callback only shows a toast, so the list never grows past its six entries.
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView2()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            Toast.makeText(this, "Load More", Toast.LENGTH_LONG).show()
        }
        dataBinding.recyclerView.adapter = adapter
        adapter.setList(list)
        // convert null-checks this listener, so a first bind that ran before this call would not
        // auto-start playback.
        adapter.setFirstPlayListener { firstPlayPosition ->
            val videoData = list[firstPlayPosition]
            // Same start order as scrollAndPlay (bind, startPlayback, startPlay), but with no
            // releasePlayer call, because nothing has played yet.
            VideoManager.instance.bindData(videoData)
            VideoManager.instance.startPlayback()
            VideoManager.instance.startPlay()
        }

        // Snaps one page at a time and starts playback at the snapped position
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
            ): Int {
                // Example: a fling from position 2 toward the next item gives 3, which is passed
                // to scrollAndPlay and also returned so the snap still happens.
                val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                scrollAndPlay(target)
                return target
            }
        }
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an onFlingListener is
        // already set, so it is cleared first.
        dataBinding.recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(dataBinding.recyclerView)
        // When a video ends, move on to the next one if there is one
        VideoManager.instance.setOnPlayEndListener {
            // Example: with 6 entries and position 4 visible, 5 < 6, so it plays 5; at position 5,
            // 6 < 6 fails and it only calls setTouchConsumed(true).
            if (layoutManager.findFirstVisibleItemPosition() + 1 < list.size) {
                val target = layoutManager.findFirstVisibleItemPosition() + 1
                scrollAndPlay(target)
            } else {
                dataBinding.recyclerView.setTouchConsumed(true)
                list.size
            }
        }
    }

    override fun onDestroy() {
        // Replaces the listener with a no-op so the shared manager no longer calls into this
        // activity's list and views after it is destroyed.
        VideoManager.instance.setOnPlayEndListener { }
        super.onDestroy()
    }

    private fun scrollAndPlay(position: Int) {
        // True only for inner positions: with 6 entries, 1 to 4 call setTouchConsumed(false), and
        // the first and last do not.
        if (position + 1 < list.size && position > 0) {
            dataBinding.recyclerView.setTouchConsumed(false)
        }
        // The scroll animation fires onScrolled repeatedly, and the listener below keeps retrying
        // until the target row exists.
        dataBinding.recyclerView.smoothScrollToPosition(position)
        // Once the target item is laid out, attach the player to it and remove this listener
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every callback, including the ones that return early below.
                dataBinding.recyclerView.setTouchConsumed(true)
                super.onScrolled(recyclerView, dx, dy)
                val itemView = layoutManager.findViewByPosition(position)
                // A null view means the target is not laid out yet; the listener stays attached
                // and tries again on the next scroll callback.
                if (itemView == null || itemView is FrameLayout) return
                val playerView = itemView.findViewById<ShortVideoView>(R.id.shortVideo)
                val videoManager = VideoManager.instance
                // Runs on every attempt that gets this far, whether or not the view is swapped,
                // and the view is not added back here.
                lifecycle.removeObserver(videoManager.currentVideoView)
                // Identity is compared by hashCode; on a swap, the data is bound before the old
                // player is released and the new view becomes current before playback starts.
                if (playerView.hashCode() != videoManager.currentVideoView.hashCode() && !playing) {
                    VideoManager.instance.bindData(list[position])
                    VideoManager.instance.releasePlayer()
                    VideoManager.instance.currentVideoView = playerView
                    VideoManager.instance.startPlayback()
                    VideoManager.instance.startPlay()
                }

                // Removed only after the target view was found, which makes the listener fire
                // effectively once per scroll.
                dataBinding.recyclerView.removeOnScrollListener(this)
            }
        }
        dataBinding.recyclerView.addOnScrollListener(scrollListener)
    }

    inner class VodAdapter(private var firstPlayPosition: Int = 0) :
        BaseQuickAdapter<BasePlaybackState, BaseViewHolder>(R.layout.item_tiktok_short_video),
        LoadMoreModule {
        private var firstPlayListener: ((Int) -> Unit)? = null

        /**
         * Every bind, including a recycled view, gets a new controller bound to this item.
         */
        override fun convert(holder: BaseViewHolder, item: BasePlaybackState) {
            val playerView = holder.getView<ShortVideoView>(R.id.shortVideo)
            playerView.setComparator(comparator)
            val playController = ShortVideoController(context)
            playController.bindVideoData(item)
            playerView.setPlayController(playController)

            // Only the first bound item at the initial position starts playing on its own
            if (firstPlayPosition == holder.absoluteAdapterPosition) {
                VideoManager.instance.currentVideoView = playerView
                firstPlayListener?.invoke(holder.absoluteAdapterPosition)
            }
            // Reset after the first convert call whatever its position, so later binds never
            // auto-start, and if the first bind is not position 0, none does.
            firstPlayPosition = -1
        }

        fun setFirstPlayListener(onFirstPlayPositionReady: (Int) -> Unit) {
            this.firstPlayListener = onFirstPlayPositionReady
        }
    }
}
