/*
 * Shows one short video's overlay. It fills the title, counts, avatar, poster and the follow and
 * like boxes from a PlayControlState, and passes taps to callbacks stored through the setOn…
 * setters. A callback that has not been set makes its tap do nothing. Playback and seek events
 * from the base class switch what is shown. Playing hides the poster, loader and play/pause icon.
 * A seek drag swaps the bar to its "select" drawables and the time group, and releasing it
 * restores them and starts play. Detaching puts the poster back and zeroes progress for the next
 * attach.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.player.manager.BasePlaybackState
import app.player.model.PlayControlState
import com.example.quickPlayer.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.tellato.qucikplayer.signlePlayer.base.BasePlayController
import com.tellato.qucikplayer.view.EasyCheckbox
import com.tellato.qucikplayer.view.HorizontalLoadingView
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.LogUtil

open class ShortVideoController(context: Context, layoutId: Int = R.layout.short_video_controller) :
    BasePlayController(context, layoutId) {
    private val timeGroup: Group = findViewById(R.id.timeGroup)
    private val videoInfoGroup: Group = findViewById(R.id.videoInfoGroup)
    private val likeButton: EasyCheckbox = findViewById(R.id.likeButton)
    private val followState: EasyCheckbox = findViewById(R.id.followState)
    private val follow: View = findViewById(R.id.follow)
    private val title: TextView = findViewById(R.id.title)
    private val nickName: TextView = findViewById(R.id.nickName)
    private val commentCount: TextView = findViewById(R.id.commentCount)
    private val commentButton: ImageView = findViewById(R.id.commentButton)
    private val likeCount: TextView = findViewById(R.id.likeCount)
    private val avatar: ImageView = findViewById(R.id.avatar)
    private val poster: ImageView = findViewById(R.id.poster)
    private val loadView: HorizontalLoadingView = findViewById(R.id.loadingView)
    private val shareButton: ImageView = findViewById(R.id.shareButton)

    private var followClickListener: ((Boolean) -> Unit)? = null
    private var shareClickListener: (() -> Unit)? = null
    private var commentClickListener: (() -> Unit)? = null
    private var likeClickListener: ((Boolean) -> Unit)? = null
    private var avatarClickListener: (() -> Unit)? = null

    init {
        // Runs on every construction, so each new controller sets this flag again on the shared
        // VideoManager instance.
        VideoManager.instance.setUseMediaSourceFactory(true)
        followState.setOnCheckedChangeListener(object : EasyCheckbox.OnCheckedChangeListener {
            override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
                followClickListener?.invoke(isChecked)
            }
        })
        commentButton.setOnClickListener { onCommentClick(it) }

        likeButton.setOnCheckedChangeListener(object : EasyCheckbox.OnCheckedChangeListener {
            override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
                likeClickListener?.invoke(isChecked)
            }
        })

        // Taps on this view go to the avatar callback, the same one the nickname and avatar use.
        // The follow callback is fed only by the followState checkbox.
        follow.setOnClickListener {
            onFollowClick(it)
        }
        // A tap on the controller's empty area acts as a click on playPause, so pausing and
        // resuming go through that checkbox and onCheckedChanged below.
        setOnClickListener { clickPlayPause(it) }
        shareButton.setOnClickListener { onShareClick(it) }
    }


    private fun onCommentClick(it: View) {
        commentClickListener?.invoke()
    }

    private fun onFollowClick(v: View) {
        avatarClickListener?.invoke()
    }


    private fun clickPlayPause(it: View) {
        playPause.performClick()
    }

    private fun onShareClick(v: View) {
        shareClickListener?.invoke()
    }

    private fun onNickNameClick(v: View) {
        avatarClickListener?.invoke()
    }


    override fun onPlayError(exoPlaybackException: ExoPlaybackException) {
        super.onPlayError(exoPlaybackException)
        LogUtil.e(">>>>>", "onPlayError: " + exoPlaybackException.message)
    }


    /**
     * Only the playPause checkbox is handled here. The icon's visibility follows !state. When
     * state is false the icon shrinks from twice its size to normal around its centre in 200 ms.
     * When state is true it changes visibility with no animation.
     */
    override fun onCheckedChanged(easyCheckbox: EasyCheckbox, state: Boolean) {
        super.onCheckedChanged(easyCheckbox, state)
        if (easyCheckbox.id == R.id.playPause) {
            playPause.visibilityState(!state)
            if (!state) {
                val scaleAnimation = ScaleAnimation(
                    2f, 1f,
                    2f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = 200
                playPause.startAnimation(scaleAnimation)
            }
        }
    }

    override fun bindVideoData(baseVideoData: BasePlaybackState) {
        super.bindVideoData(baseVideoData)
        if (baseVideoData is PlayControlState) {
            followState.isChecked = baseVideoData.isEnabled
            likeButton.isChecked = baseVideoData.isFavourite
            title.text = baseVideoData.title
            nickName.text = "@" + baseVideoData.nickName
            commentCount.text = baseVideoData.commentCount.toString()
            likeCount.text = baseVideoData.likes.toString()
            avatar.loadImage(context, baseVideoData.avatar, R.drawable.placeholder_432x432)
            poster.loadImage(context, baseVideoData.coverUrl, 0)
            // These listeners are set only here, so nickname and avatar taps do nothing until the
            // first PlayControlState is bound.
            nickName.setOnClickListener { onNickNameClick(it) }
            avatar.setOnClickListener { onNickNameClick(it) }

        }
    }

    override fun updateTimeViews() {
        super.updateTimeViews()
        // The check uses the bar's max, so it is in whatever unit the base class gives max. A max
        // of 9 hides the bar and a max of 10 shows it.
        if (playProgress.max < 10) { // 小于10秒的，不添加进度条
            playProgress.gone()
        } else {
            playProgress.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // baseVideoData can be read before it is set. Catching the exception skips the rebind on
        // such an attach instead of crashing. Once it is set, each attach binds the views again.
        val data = try {
            baseVideoData
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        data?.let { bindVideoData(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //先显示封面
        poster.visible()
        //暂停按钮默认隐藏
        playPause.gone()
        // inVisible is used here, where the seek bar elsewhere is hidden with gone.
        playProgress.inVisible()
        playProgress.progress = 0
    }

    /**
     * Playing hides the overlays and uses the "un_select" bar drawables. Pausing only switches the
     * bar to "select" drawables and leaves the poster, loader and icon as they are.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            playProgress.visible()

            playPause.gone()
            poster.gone()
            loadView.gone()
            playProgress.progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.short_video_seekbar_progress_drawable_un_select
            )
            playProgress.thumb = ContextCompat.getDrawable(
                context,
                R.drawable.short_video_seek_bar_thumb_un_select
            )
        } else {
            playProgress.progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.short_video_seekbar_progress_drawable_select
            )
            playProgress.thumb = ContextCompat.getDrawable(
                context,
                R.drawable.short_video_seek_bar_thumb_select
            )
        }

    }


    /**
     * fromUser is not checked, so progress changes made by the code also hide the icon, not only
     * drags.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        playPause.gone()

    }

    /**
     * The drag shows the time group in place of the video info. inVisible keeps that info's layout
     * space, so the screen does not shift.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        timeGroup.visible()
        videoInfoGroup.inVisible()
        playPause.gone()
        playProgress.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.short_video_seekbar_progress_drawable_select
        )
        playProgress.thumb = ContextCompat.getDrawable(
            context,
            R.drawable.short_video_seek_bar_thumb_select
        )
    }

    /**
     * This reverses the drag-start changes. It then calls startPlay on the shared manager whether
     * or not playback was paused before the drag.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        timeGroup.gone()
        videoInfoGroup.visible()
        playProgress.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.short_video_seekbar_progress_drawable_un_select
        )
        playProgress.thumb = ContextCompat.getDrawable(
            context,
            R.drawable.short_video_seek_bar_thumb_un_select
        )
        VideoManager.instance.startPlay()
    }

    /**
     * Each setter replaces the earlier callback, so each event has at most one listener.
     */
    fun setOnFollowClickListener(followClickListener: (Boolean) -> Unit) {
        this.followClickListener = followClickListener
    }

    fun setOnShareClickListener(shareClickListener: () -> Unit) {
        this.shareClickListener = shareClickListener
    }

    fun setOnCommentClickListener(commentClickListener: () -> Unit) {
        this.commentClickListener = commentClickListener
    }

    fun setOnLikeClickListener(likeClickListener: (Boolean) -> Unit) {
        this.likeClickListener = likeClickListener
    }

    fun setOnAvatarClickListener(avatarClickListener: () -> Unit) {
        this.avatarClickListener = avatarClickListener
    }
}
