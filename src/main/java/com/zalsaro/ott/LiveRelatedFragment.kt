/*
 * Shows a vertical list of content related to a live schedule and opens the matching screen when a
 * row is tapped. The list is loaded through LiveViewModel using the "scheduleId" argument that
 * newInstance stores. As rows attach to the window, the adapter reports their positions to a
 * listener that records each short video's id in a shared text buffer. That buffer is posted
 * through TordaRiaViewModel when a row is tapped or the fragment pauses, and it is cleared after a
 * tap and on every resume.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.AbstractRecyclerBinding
import app.video.player.MediaShownListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.network.viewModel.TordaRiaViewModel

class LiveRelatedFragment : BaseVMFragment<LiveViewModel, AbstractRecyclerBinding>() {
    /**
     * Assigned in initRecyclerView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LiveRelatedAdapter

    // Ids of short videos already shown, each quoted and followed by a comma
    val shownShortVideo = StringBuffer()
    /**
     * Used only to post the collected short video ids. It is built with the fragment, separately
     * from the base class's viewModel.
     */
    private val tordaRiaViewModel = TordaRiaViewModel()

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_related
    }

    override fun initVM(): LiveViewModel {
        return LiveViewModel()
    }

    fun clearShownVideos() {
        if (shownShortVideo.isNotEmpty()) {
            // Empties the buffer in place, so the same instance keeps collecting for the next
            // round.
            shownShortVideo.delete(0, shownShortVideo.length)
        }
    }

    // Drops the trailing comma and returns the collected ids
    fun getShownVideoIds(): String {
        if (shownShortVideo.isNotEmpty()) {
            shownShortVideo.apply {
                // For a buffer holding "a","b", removing the last character leaves "a","b", which
                // is then returned. The buffer itself keeps the shortened text.
                deleteCharAt(toString().length - 1)
            }
            return shownShortVideo.toString()
        }
        return ""
    }

    override fun initView() {
        // requireArguments throws if no Bundle was set, which newInstance avoids. A missing key
        // falls back to an empty id, which is still requested.
        val scheduleId = requireArguments().getString("scheduleId") ?: ""
        viewModel.getChannelRelated(scheduleId)
        initRecyclerView()
    }

    fun initRecyclerView() {
        adapter = LiveRelatedAdapter()
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(VerticalItemDecoration(20, false))
            this.adapter = this@LiveRelatedFragment.adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // "vod" and "series" both open VodActivity, while "shortVideo" and "tordaria" both
            // open ShortVideoDetailActivity. An unmatched type opens nothing, but the ids below
            // are still posted and cleared.
            when (item.type) {
                "vod" -> VodActivity.launchActivity(
                    context,
                    item.contentId
                )
                "series" -> VodActivity.launchActivity(
                    context,
                    item.contentId
                )
                "live" ->
                    LiveActivity.start(
                        requireContext(),
                        item.channelId,
                        item.contentId
                    )
                "shortVideo" -> {
                    ShortVideoDetailActivity.startDetail(context, item.contentId)
                }
                "tordaria" -> {
                    ShortVideoDetailActivity.startDetail(context, item.contentId)

                }
                "article" -> {
                    // An article opens by route path, with its content id passed under the key
                    // article_id.
                    open("/mobile_graphics/GraphicDetailActivity") {
                        withString("article_id", item.contentId)
                    }
                }
            }
            // This runs as soon as an item is tapped, before this fragment pauses, so the ids
            // collected so far are posted here and the pause that follows posts none of them.
            val ids = getShownVideoIds()
            if (ids.isNotEmpty()) {
                tordaRiaViewModel.postShortVideoShownRecord(ids)
            }
            clearShownVideos()
        }

        adapter.setOnShortVideoShownListener(object : MediaShownListener {
            override fun onShown() {
            }

            // Only rows of type "shortVideo" are recorded, so "tordaria" rows never enter the
            // buffer.
            override fun onIndexChanged(position: Int) {
                // Rows attach again when scrolled back into view, so the buffer text is searched
                // for the quoted id before appending.
                if (!shownShortVideo.toString()
                        .contains("\"${adapter.data[position].contentId}\",") && adapter.data[position].type == "shortVideo"
                ) {
                    shownShortVideo.append("\"${adapter.data[position].contentId}\",")
                }
                Log.e(">>>>>>>>>>", "onShown: $shownShortVideo")
            }

            override fun onMediaShown(data: TordaRiaShownData) {
            }
        })
    }

    override fun startObserve() {
        // The fragment is the lifecycle owner, so a replaced fragment stops observing when it is
        // destroyed.
        viewModel.channelRelatedLiveData.observe(this) {
            // A null or empty result leaves the list already shown unchanged.
            if (!it.contents.isNullOrEmpty()) {
                adapter.setList(it.contents)
            }
        }
    }

    inner class LiveRelatedAdapter :
        BaseQuickAdapter<ChannelRelatedInfo.Content, BaseViewHolder>(R.layout.activity_live_related_item) {
        /**
         * These four fields are overwritten on every convert call and are read only inside it, so
         * they hold the last bound row's views.
         */
        private lateinit var play: ImageView
        private lateinit var episode: TextView
        private lateinit var duration: TextView
        private lateinit var playingImg: GifView
        private var shownListener: MediaShownListener? = null

        override fun convert(holder: BaseViewHolder, item: ChannelRelatedInfo.Content) {
            play = holder.getView(R.id.play_icon)
            episode = holder.getView(R.id.episode)
            duration = holder.getView(R.id.duration)
            playingImg = holder.getView(R.id.playing_img)
            // View holders are recycled, so every optional view is hidden first. The when branch
            // below then shows only the ones its type needs.
            play.visibility = View.GONE
            episode.visibility = View.GONE
            duration.visibility = View.GONE
            playingImg.visibility = View.GONE

            holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            holder.getView<TextView>(R.id.title).text = item.title
            // The raw type string is shown by default and is replaced only for "series".
            holder.getView<TextView>(R.id.type).text = item.type

            when (item.type) {
                "series" -> {
                    holder.getView<TextView>(R.id.type).text =
                        getString(R.string.live_related_item_type_series)
                    // A nonzero episodeUpdated uses the new-episode label. Zero uses the
                    // all-episode label with the same number.
                    if (item.episodeUpdated != 0) {
                        episode.text =
                            getString(R.string.live_related_item_new_episode) + item.episodeUpdated + getString(
                                R.string.live_related_item_episode
                            )
                    } else {
                        episode.text =
                            getString(R.string.live_related_item_all_episode) + item.episodeUpdated + getString(
                                R.string.live_related_item_episode
                            )
                    }
                    episode.visible()
                }
                "shortVideo" -> {
                    play.visible()
                    duration.text = TimeUtils.stampSecondToVideoTime(item.duration)
                    duration.visible()
                }
                "live" -> {
                    playingImg.visible()
                }
            }
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            // The position is reported before super runs, on every attach, including when a row
            // scrolls back into view.
            shownListener?.onIndexChanged(holder.adapterPosition)
            super.onViewAttachedToWindow(holder)
        }

        fun setOnShortVideoShownListener(listener: MediaShownListener) {
            shownListener = listener
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause posts the ids but keeps them, so clearing here stops the same ids from being
        // posted again at the next pause.
        clearShownVideos()
    }

    override fun onPause() {
        super.onPause()
        // The buffer is not cleared here; onResume does that.
        val ids = getShownVideoIds()
        if (ids.isNotEmpty()) {
            tordaRiaViewModel.postShortVideoShownRecord(ids)
        }
    }

    companion object {
        /**
         * This is the shown way to supply the "scheduleId" argument that initView reads.
         */
        fun newInstance(scheduleId: String): LiveRelatedFragment {
            return LiveRelatedFragment().apply {
                arguments = Bundle().apply {
                    putString("scheduleId", scheduleId)
                }
            }
        }
    }
}
