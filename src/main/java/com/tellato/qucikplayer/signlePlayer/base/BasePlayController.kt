/*
 * Provides an overlay of playback controls that inflates a layout with a play/pause checkbox, a
 * seek bar, a loading spinner and two time labels, and drives the shared VideoManager singleton.
 * Player callbacks update the widgets, while user input on the checkbox toggles playWhenReady and
 * seek-bar drags seek. While playing, a handler loop on message 1 refreshes the time views every
 * 250 ms. It stops on pause, on stop or while the user drags the seek bar, and restarts when the
 * drag ends. A subclass may pass another layout, but it must contain all five view ids looked up
 * in init.
 */
package com.tellato.qucikplayer.signlePlayer.base

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.example.quickPlayer.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager
import com.tellato.qucikplayer.view.EasyCheckbox
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible

import app.media.player.core.PlaybackTracker
import app.media.player.core.PlayerCallback
import app.cache.PlayerUtils
import app.player.manager.BasePlaybackState

open class BasePlayController(
    context: Context,
    layoutId: Int = R.layout.base_controller,
) : FrameLayout(context, null), PlayerCallback, EasyCheckbox.OnCheckedChangeListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Listener built around this controller; it is public and replaceable, and
     * playCallBackListener returns whatever it currently holds.
     */
    var playerCallBackListener: Player.EventListener = PlaybackTracker(this)

    val playCallBackListener: Player.EventListener
        get() = playerCallBackListener


    // Refreshes the time views every 250 ms while message 1 keeps being posted.
    private inner class ProgressHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                updateTimeViews()
                // Clearing pending ticks before re-posting keeps at most one tick queued, even
                // when sendEmptyMessage(1) is also called from the callbacks below.
                removeMessages(1)
                sendEmptyMessageDelayed(1, 250)
            }
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the controller.
     */
    private val progressHandler = ProgressHandler()
    var playPause: EasyCheckbox
    var playProgress: SeekBar
    var loadingProgress: ProgressBar
    var currentTimeView: TextView
    var durationTimeView: TextView
    lateinit var baseVideoData: BasePlaybackState


    init {
        // Runs on every construction and changes a setting on the shared singleton, not on this
        // view.
        VideoManager.instance.setUseMediaSourceFactory(false)
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the findViewById calls below can find them.
        inflater.inflate(layoutId, this)
        playPause = this.findViewById<EasyCheckbox>(R.id.playPause)
        playProgress = this.findViewById<SeekBar>(R.id.playProgress)
        loadingProgress = this.findViewById<ProgressBar>(R.id.progressBar)
        currentTimeView = this.findViewById<TextView>(R.id.currentTimeView)
        durationTimeView = this.findViewById<TextView>(R.id.durationTimeView)
        playPause.setOnCheckedChangeListener(this)
        playProgress.setOnSeekBarChangeListener(this)
    }

    /**
     * The value is in milliseconds because the bar's max is the duration in milliseconds, so
     * dragging to 30000 seeks to 30 s.
     */
    private fun setProgress(progress: Int) {
        playProgress.setProgress(progress)
        currentTimeView.text = PlayerUtils.formatTime(progress)
        VideoManager.instance.seekTo(progress.toLong())
    }

    open fun bindVideoData(data: BasePlaybackState) {
        this.baseVideoData = data
    }

    open fun updateTimeViews() {
        durationTimeView.text =
            PlayerUtils.formatMillis(VideoManager.instance.currentPosition)
        durationTimeView.text =
            PlayerUtils.formatMillis(VideoManager.instance.duration)
        currentTimeView.text =
            PlayerUtils.formatMillis(VideoManager.instance.currentPosition)
        // Progress values are milliseconds converted with toInt, so a duration above Int.MAX_VALUE
        // ms would wrap.
        playProgress.setMax(VideoManager.instance.duration.toInt())
        playProgress.setSecondaryProgress(VideoManager.instance.bufferedPosition.toInt())
        playProgress.setProgress(VideoManager.instance.currentPosition.toInt())
    }

    /**
     * Only the play/pause checkbox affects playback; other checkboxes are ignored.
     */
    override fun onCheckedChanged(checkBox: EasyCheckbox, isChecked: Boolean) {
        if (checkBox.id == R.id.playPause) {
            VideoManager.instance.setPlayWhenReady(isChecked)
        }
    }

    override fun onPlayComplete() {
    }

    override fun onPlayStart() {
        this.visible()
        playPause.isChecked = true
        updateTimeViews()
    }

    override fun onPlayStop() {
        playPause.isChecked = false
        progressHandler.removeMessages(1)
    }

    override fun onPlayError(playbackException: ExoPlaybackException) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Once playback has ended, changes are ignored entirely, so neither the spinner nor the
        // refresh loop is touched.
        if (VideoManager.instance.isPlaybackEnded) return

        if (isPlaying) {
            loadingProgress.gone()
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeMessages(1)
        }
    }

    /**
     * Keeps the checkbox in step when playWhenReady is changed from elsewhere.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
        playPause.isChecked = playWhenReady
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Filtering on fromUser stops the updateTimeViews setProgress calls from causing seeks of
        // their own.
        if (fromUser) {
            setProgress(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Pausing the loop during a drag stops each tick from pulling the thumb back to the
        // current position.
        progressHandler.removeMessages(1)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        progressHandler.sendEmptyMessage(1)
    }
}
