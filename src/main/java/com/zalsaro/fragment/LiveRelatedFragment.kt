/*
 * Shows the content related to one schedule id in a pull-to-refresh list, opens the matching
 * detail screen when a row is tapped, and records which short videos were shown. newInstance
 * stores the id in the arguments. initView reads the id back, builds the adapter and starts a
 * refresh, and the refresh asks LiveViewModel for the related content, which startObserve passes
 * to the adapter. As rows come on screen, the adapter reports their positions to a listener that
 * appends quoted short-video ids to shownShortVideo. onResume empties that buffer, and onPause
 * trims it and posts the ids through TordaRiaViewModel.
 */
package com.zalsaro.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.databinding.RecyclerRefreshBaseBinding
import app.video.player.MediaShownListener
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel

class LiveRelatedFragment : BaseVMFragment<LiveViewModel, RecyclerRefreshBaseBinding>() {

    /**
     * Binds one related item per row. All four badge views are hidden first and then only the one
     * for item.type is shown, so a recycled row does not keep the badge of the item it showed
     * before.
     */
    inner class LiveRelatedAdapter : BaseQuickAdapter<ChannelRelatedInfo.Content, BaseViewHolder>(R.layout.tablet_live_related_item) {
        private var shownListener: MediaShownListener? = null
        /**
         * These four fields hold the views of whichever row was bound by the latest convert call,
         * not of a fixed row.
         */
        private lateinit var play: ImageView
        private lateinit var episode: TextView
        private lateinit var duration: TextView
        private lateinit var playingImg: GifView
        override fun convert(holder: BaseViewHolder, item: ChannelRelatedInfo.Content) {
            play = holder.getView(R.id.play_icon)
            episode = holder.getView(R.id.episode)
            duration = holder.getView(R.id.duration)
            playingImg = holder.getView(R.id.playing_img)
            holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            holder.getView<TextView>(R.id.title).text = item.title
            holder.getView<TextView>(R.id.type).text = item.type
            episode.visibility = View.GONE
            playingImg.visibility = View.GONE
            play.visibility = View.GONE
            duration.visibility = View.GONE

            when (item.type) {
                "series" -> {
                    holder.getView<TextView>(R.id.type)
                        .text = getString(R.string.live_related_item_type_series)
                    // For example, episodeUpdated 3 gives the new-episode text, then "3", then the
                    // episode suffix. A value of 0 falls back to episodeTotal with the
                    // all-episodes prefix.
                    if (item.episodeUpdated != 0) {
                        episode.text =
                            getString(R.string.live_related_item_new_episode) + "${item.episodeUpdated}" + getString(
                                R.string.live_related_item_episode
                            )
                    } else {
                        episode.text =
                            getString(R.string.live_related_item_all_episode) + "${item.episodeTotal}" + getString(
                                R.string.live_related_item_episode
                            )
                    }
                    episode.visible()
                }
                "live" -> {
                    playingImg.visible()
                }
                "shortVideo" -> {
                    play.visible()
                    // item.duration is taken as seconds and formatted as a video time by
                    // TimeUtils.
                    duration.text = TimeUtils.stampSecondToVideoTime(item.duration)
                    duration.visible()
                }
            }
        }

        fun setOnShortVideoShownListener(listener: MediaShownListener?) {
            shownListener = listener
        }

        /**
         * Runs each time a row is attached, including when it scrolls back into view, so the
         * listener can receive the same position more than once.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            shownListener?.onIndexChanged(holder.adapterPosition)
            super.onViewAttachedToWindow(holder)
        }
    }

    companion object Factory {
        /**
         * The key "schedule_Id" must match the one read in initView, or scheduleId stays empty and
         * no data is requested.
         */
        fun newInstance(scheduleId: String): LiveRelatedFragment {
            val fragment = LiveRelatedFragment()
            val args = Bundle()
            args.putString("schedule_Id", scheduleId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Used only in onPause, to post the recorded short-video ids.
     */
    private val tordaRiaViewModel: TordaRiaViewModel =
        TordaRiaViewModel()

    private lateinit var adapter: LiveRelatedAdapter
    /**
     * Stays empty until initView finds the argument. While it is empty, a refresh sends no
     * request.
     */
    private var scheduleId = ""
    private val refreshListener = object : RefreshListenerAdapter() {
        override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
            super.onRefresh(refreshLayout)
            if (scheduleId.isNotEmpty()) {
                viewModel.getChannelRelated(scheduleId)
            }
        }
    }
    /**
     * Holds entries of the form "a","b", with each id quoted and followed by a comma. The
     * duplicate search in setupAdapter and the trimming in popShownIds both depend on this format.
     */
    var shownShortVideo: StringBuffer = StringBuffer()

    private fun clearShownIds() {
        if (shownShortVideo.isNotEmpty()) {
            shownShortVideo.delete(0, shownShortVideo.length)
        }
    }

    /**
     * Removes the last character, the trailing comma, so "a","b", becomes "a","b". This changes
     * the buffer itself, and an empty buffer yields an empty string.
     */
    private fun popShownIds(): String {
        if (shownShortVideo.isNotEmpty()) {
            shownShortVideo.deleteCharAt(shownShortVideo.toString().length - 1)
            return shownShortVideo.toString()
        }
        return ""
    }

    override fun initView() {
        // Clears the buffer before anything binds, so a recreated view starts with no recorded
        // ids.
        clearShownIds()
        requireArguments().getString("schedule_Id")?.let {
            Log.e(">>>>>>>>>>", "scheduleId222: $it ")
            scheduleId = it
        }
        setupAdapter()
        // Starting the refresh here sends the first load through refreshListener, the same path a
        // pull-down uses.
        dataBinding.swipeRefresh.let {
            it.setOnRefreshListener(refreshListener)
            it.startRefresh()
        }

    }

    private fun setupAdapter() {
        adapter = LiveRelatedAdapter()
        //短视频曝光埋点
        adapter.setOnShortVideoShownListener(object : MediaShownListener {
            override fun onIndexChanged(index: Int) {
                // Dedupe searches the buffer for the quoted id, so each id is added once. Only
                // "shortVideo" items are recorded.
                if (!shownShortVideo.toString().contains("\"${adapter.data[index].contentId}\",")) {
                    if (adapter.data[index].type == "shortVideo") {
                        shownShortVideo.append("\"").append(adapter.data[index].contentId).append("\",")
                    }
                }
                Log.e(">>>>>>>>>>", "onShown: $shownShortVideo")
            }

            override fun onShown() {
            }

            override fun onMediaShown(data: TordaRiaShownData) {
            }

        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Adds the 20-unit spacing only when the RecyclerView has no decoration yet, so running
        // setup again on the same view does not stack the spacing.
        val decorations: Int = dataBinding.recyclerView.itemDecorationCount
        if (decorations == 0) {
            dataBinding.recyclerView.addItemDecoration(
                VerticalItemDecoration(
                    20,
                    false
                )
            )
        }
        dataBinding.recyclerView.adapter = adapter
        // Routes by item.type. For "series", the updated episode number is passed as well. For
        // "live", scheduleId and channelId go to the host activity, which must be a
        // TabletHomeActivity for the cast to succeed. "shortVideo" and "tordaria" open the
        // short-video screen, and "article" goes through an ARouter path. Any other type does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val content = adapter.data[position]
            when (content.type) {
                "series" -> {
                    TabletVodDetailsActivity.launch(
                        context,
                        content.contentId,
                        content.episodeUpdated.toString()
                    )
                }
                "vod" -> {
                    TabletVodDetailsActivity.launch(
                        context,
                        content.contentId
                    )
                }
                "live" -> {
                    val intent = Intent()
                    intent.putExtra("scheduleId", content.contentId)
                    intent.putExtra("channelId", content.channelId)
                    (activity as TabletHomeActivity).openLiveDetail(intent)
                }
                "shortVideo", "tordaria" -> {
                    TabletShortVideoDetailsActivity.start(context, content.contentId)
                }
                "article" -> {
                    ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", content.contentId)
                        .navigation()
                }
            }
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_live_related
    }

    override fun initVM(): LiveViewModel =
        LiveViewModel()

    override fun onPause() {
        super.onPause()
        // Posts the ids shown since the last onResume. When no short video was shown, nothing is
        // posted.
        val ids = popShownIds()
        if (ids.isNotEmpty()) {
            tordaRiaViewModel.postShortVideoShownRecord(ids)
        }
    }

    /**
     * Together with onPause, this limits each post to the ids shown during one visible period of
     * the fragment.
     */
    override fun onResume() {
        super.onResume()
        clearShownIds()
    }

    override fun startObserve() {
        // finishRefreshing runs for every result. A null or empty contents list leaves the
        // previous rows in place instead of clearing them.
        viewModel.channelRelatedLiveData.observe(this) { info ->
            dataBinding.swipeRefresh.finishRefreshing()
            if (!info.contents.isNullOrEmpty()) {
                adapter.setList(info.contents)
            }
        }
    }
}
