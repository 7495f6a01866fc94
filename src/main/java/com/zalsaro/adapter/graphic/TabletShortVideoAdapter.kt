/*
 * Binds short-video feed items to list-mode player views and records which videos have been shown,
 * for later reporting. Playback is coordinated through the shared VideoManager2: a poster tap
 * releases whatever it holds and hands it this row's view, and playingComparator lets a view check
 * whether it is the one playing by comparing stored positions. Detaching a view spins up a tiny
 * floating window whose close scrolls the list back. Shown videos collect in shownShortVideo until
 * serializeShownVideos turns them into JSON and copies them into oldShownShortVideo; a caller then
 * clears the pending list with clearShownShortVideos, and clearAllShown resets both lists.
 */
package com.zalsaro.adapter.graphic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.TordaRiaShownData
import com.zalsaro.signlePlayer.VideoView
import app.tablet.home.ShortVideoFragment
import app.video.player.MediaShownListener
import app.video.player.VideoData
import app.video.player.VideoManager2
import app.video.player.VideoViewFilter
import app.video.player.WindowType

class TabletShortVideoAdapter(
    layoutResId: Int,
    list: ArrayList<VideoData>,
    var activity: FragmentActivity,
    fragment: ShortVideoFragment
) :
    BaseQuickAdapter<VideoData, BaseViewHolder>(layoutResId, list) {

    var onMoreClickListener: OnMoreClickListener? = null
    var onPosterClickListener: OnPosterClickListener? = null
    var onShareClickListener: OnShareClickListener? = null
    var onPraiseClickListener: OnPraiseClickListener? = null



    override fun convert(holder: BaseViewHolder, item: VideoData) {
        // The adapter position is stored on the item because isPlayingVideo matches views to the
        // manager's current data by this field alone.
        item.position = holder.adapterPosition
        val videoView: VideoView = holder.getView(R.id.fragment_video_view)
        videoView.data = item
        videoView.windowType = WindowType.LIST
        videoView.videoType = "SHORT VIDEO LIST"
        videoView.comparator = playingComparator
        videoView.setVideoTitle(item.videoName)
        videoView.compactMode = true
        videoView.setPlayInfo(
            item.poster,
            item.videoName,
            item.duration,
            item.startTime
        )
        VideoManager2.getInstance().setAspectRatio3(0)
        // Order matters: the previous player is released before this view is registered as the
        // manager's view, and only after that is the listener notified with this position.
        videoView.setOnPlaceholderClickListener {
            VideoManager2.getInstance().release()
            VideoManager2.getInstance().videoView = videoView
            onPosterClickListener?.onPosterClick(holder.adapterPosition)
        }

        videoView.setOnShortVideoShownListener(object : MediaShownListener {
            override fun onMediaShown(action: TordaRiaShownData) {
            }

            override fun onIndexChanged(index: Int) {

            }

            override fun onShown() {
                // record each video only once per session
                if (!shownShortVideo.toString()
                        .contains(videoView.data.scheduleId, false) &&
                    !oldShownShortVideo.toString()
                        .contains(videoView.data.scheduleId, false)
                ) {
                    val data = TordaRiaShownData()
                    data.assertId = videoView.data.scheduleId
                    data.title = videoView.data.videoName
                    data.categoryId = videoView.data.headers
                    data.type = videoView.data.licenseToken
                    data.memberId = videoView.data.targetMemberId
                    data.nickName = videoView.data.audioName
                    shownShortVideo.add(data)
                }
            }
        })
        videoView.setOnWindowDetachedListener {
            // The floating player is a fresh VideoView carrying the detached view's data; closing
            // it smooth-scrolls the list to the position it reports.
            val tinyWindow = VideoView(context)
            tinyWindow.data = it.data
            tinyWindow.setVideoTitle(it.data.videoName)
            tinyWindow.videoType = "SHORT VIDEO LIST"
            VideoManager2.getInstance().data = videoView.data
            tinyWindow.compactMode = true
            tinyWindow.prepareForeground()
            VideoManager2.getInstance().setAspectRatio3(0)
            tinyWindow.setOnTinyWindowCloseListener { position: Int ->
                recyclerView.smoothScrollToPosition(
                    position
                )
            }
        }
        val avatar = holder.getView<ImageView>(R.id.user_head_portrait)
        val options = RequestOptions().placeholder(R.drawable.placeholder_448x448)
        Glide.with(context).load(item.referer).apply(options).into(avatar)
        // quality holds the like count here; zero hides the number instead of showing 0.
        if (item.quality == 0) {
            holder.getView<View>(R.id.praise_count).inVisible()
        } else {
            holder.getView<View>(R.id.praise_count).visible()
            holder.setText(
                R.id.praise_count, "" + item.quality
            )
        }
        // resolution holds the comment count, with the same zero rule.
        if (item.resolution == 0) {
            holder.getView<View>(R.id.comment_count).inVisible()
        } else {
            holder.getView<View>(R.id.comment_count).visible()
            holder.setText(
                R.id.comment_count, "" + item.resolution
            )
        }
        val praiseImage = holder.getView<ImageView>(R.id.praise_image)
        holder.setText(R.id.username, item.audioName)
        avatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id", item.targetMemberId)
            // Avatar taps open the member's own home page when the author is the signed-in member,
            // and otherwise the third-party page, passing member_id either way.
            if (item.targetMemberId == UserInfoUtils.userInfo().userInfo.memberId) {
                ARouter.getInstance()
                    .build("/tablet_mine/TabletHomePageActivity").with(bundle)
                    .navigation(activity)
            } else {
                ARouter.getInstance()
                    .build("/tablet_mine/TabletThirdPartPageActivity").with(bundle)
                    .navigation(activity)
            }
        }
        praiseImage.setOnClickListener {
            if (UserInfoUtils.getToken().isEmpty()) {
                onPraiseClickListener?.onLoginRequired()
                return@setOnClickListener
            }

            // isLive serves as the liked flag here and is flipped only after the count changes.
            // Example: liked with quality 1 becomes unliked with 0 and a hidden count; unliked
            // with 0 becomes liked with 1 and a shown count.
            if (!item.isLive) {
                praiseImage.isSelected = true
                item.quality = item.quality + 1
            } else {
                praiseImage.isSelected = false
                item.quality = item.quality - 1
                if (item.quality <= 0) {
                    holder.getView<View>(R.id.praise_count).inVisible()
                }
            }
            if (item.quality > 0) {
                holder.getView<View>(R.id.praise_count).visible()
                holder.setText(
                    R.id.praise_count,
                    "" + item.quality
                )
            }
            item.isLive = !item.isLive
            onPraiseClickListener?.onPraiseClick(holder.adapterPosition)
        }
        // The selected state is restored from isLive on every bind, so recycled rows match their
        // item.
        praiseImage.isSelected = item.isLive
        addChildClickViewIds(R.id.more)
        holder.getView<View>(R.id.more).setOnClickListener {
            onMoreClickListener?.onMoreClick(holder.adapterPosition)
        }
    }

    /**
     * Videos recorded since the last clearShownShortVideos call, waiting to be serialized.
     */
    var shownShortVideo: ArrayList<TordaRiaShownData> = arrayListOf()
    /**
     * Returns an empty string when nothing is pending. Otherwise it copies each pending entry into
     * oldShownShortVideo and returns the JSON array, leaving the pending list for the caller to
     * clear.
     */
    fun serializeShownVideos(): String {
        return if (shownShortVideo.isEmpty()) {
            ""
        } else {
            shownShortVideo.forEach {
                oldShownShortVideo.add(it)
            }
            Gson().toJson(shownShortVideo)
        }
    }

    /**
     * Every entry already serialized; onShown checks it so a video counts once until clearAllShown
     * runs.
     */
    var oldShownShortVideo: ArrayList<TordaRiaShownData> = arrayListOf()

    //清除此次缓存
    fun clearAllShown() {
        // Empties both lists, so every video can be recorded again the next time it is shown.
        if (shownShortVideo.isNotEmpty()) {
            shownShortVideo.clear()
        }
        if (oldShownShortVideo.isNotEmpty()) {
            oldShownShortVideo.clear()
        }
    }

    fun clearShownShortVideos() {
        if (shownShortVideo.isEmpty()) {
            return
        }
        shownShortVideo.clear()
    }

    interface OnShareClickListener

    interface OnMoreClickListener {
        fun onMoreClick(position: Int)
    }

    interface OnPraiseClickListener {
        fun onLoginRequired()
        fun onPraiseClick(position: Int)
    }

    interface OnPosterClickListener {
        fun onPosterClick(position: Int)
    }

    private val playingComparator =
        VideoViewFilter { view: VideoView? -> isPlayingVideo(view) }

    companion object {
        /**
         * Returns true only when the manager's current data and the view's data share a position;
         * a null on either side, or any exception, gives false. Example: a current position of 3
         * matches only the view bound at row 3.
         */
        private fun isPlayingVideo(view: VideoView?): Boolean {
            try {
                val current: VideoData = VideoManager2.getInstance().data
                if (current == null || view == null) return false
                val data = view.data
                return data != null && current.position == data.position
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
