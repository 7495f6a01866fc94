/*
 * A FrameLayout control overlay that inflates a layout, binds its play/pause checkbox, seek bar,
 * spinner and time labels to a BasePlayer, and reflects player events back into those views.
 * Player events reach the PlaybackCallback overrides here through playCallBackListener, a
 * PlayerEventListener built around this controller. Progress display is driven by the handler
 * loop: a playing state starts it, while pausing, completion or a seek-bar drag stops it. All
 * views are looked up in init, so the layout must provide every id it asks for.
 */
package com.tellato.qucikplayer.base

import android.annotation.SuppressLint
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
import com.tellato.qucikplayer.view.EasyCheckbox
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import app.cache.PlayerUtils
import lib.quickplayer.core.listener.PlaybackCallback
import lib.quickplayer.core.listener.PlayerEventListener

open class BasePlayController(
    basePlayer: BasePlayer,
    layoutId: Int = R.layout.base_controller
) : FrameLayout(basePlayer.context, null), PlaybackCallback,
    EasyCheckbox.OnCheckedChangeListener {
    private lateinit var playPauseCheckBox: EasyCheckbox
    private lateinit var progressSeekBar: SeekBar
    private lateinit var loadingProgressBar: ProgressBar
    lateinit var currentTimeView: TextView
    lateinit var durationTimeView: TextView
    lateinit var player: BasePlayer
    /**
     * Adapter created in init that forwards player events to this controller's callback methods.
     */
    val playCallBackListener: Player.EventListener

    // Refreshes the progress views every 250 ms while message 1 is queued
    private val progressHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                updateProgressViews()
                // Clearing pending ticks before rescheduling keeps a single loop alive even when
                // message 1 is sent again from onIsPlayingChanged or onStopTrackingTouch.
                removeMessages(1)
                sendEmptyMessageDelayed(1, 250)
            }
        }
    }

    override fun onReady() {
        visible()
        playPauseCheckBox.isChecked = true
        // Draws the first progress frame at once instead of waiting for a tick.
        updateProgressViews()
    }

    override fun onCompleted() {
        progressSeekBar.progress = 0
        playPauseCheckBox.isChecked = false
        loadingProgressBar.gone()
        // Stops the refresh loop so the reset bar is not pushed forward again after playback ends.
        progressHandler.removeMessages(1)
    }

    override fun onError(exception: ExoPlaybackException) {

    }

    override fun onRelease() {

    }

    override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
        if (view.id == R.id.playPause) {
            player.setPlaying(isChecked)
        }
    }

    /**
     * All seek bar values are milliseconds, so with a 90000 ms duration and a 30000 ms position
     * the bar is one third full; Long values are truncated with toInt.
     */
    private fun updateProgressViews() {
        durationTimeView.text = PlayerUtils.formatMillis(player.getCurrentPosition())
        durationTimeView.text = PlayerUtils.formatMillis(player.getDuration())
        currentTimeView.text = PlayerUtils.formatMillis(player.getCurrentPosition())
        progressSeekBar.max = player.getDuration().toInt()
        progressSeekBar.secondaryProgress = player.getBufferPosition().toInt()
        progressSeekBar.progress = player.getCurrentPosition().toInt()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // After the end, returns early so the state set by onCompleted is left alone.
        if (player.isEnded()) {
            return
        }
        if (isPlaying) {
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeMessages(1)
        }
        // The spinner shows whenever playback is not running, whether paused or buffering.
        loadingProgressBar.visibilityState(!isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playPauseCheckBox.isChecked = playWhenReady
    }

    /**
     * Takes a millisecond position, the same unit as the bar's max, updating the label before
     * seeking.
     */
    fun setProgress(progress: Int) {
        progressSeekBar.progress = progress
        currentTimeView.text = PlayerUtils.formatTime(progress)
        player.seekTo(progress.toLong())
    }

    init {
        playCallBackListener = PlayerEventListener(this)
        player = basePlayer
        LayoutInflater.from(getContext()).inflate(layoutId, this)
        playPauseCheckBox = findViewById(R.id.playPause)
        progressSeekBar = findViewById(R.id.playProgress)
        loadingProgressBar = findViewById(R.id.progressBar)
        currentTimeView = findViewById(R.id.currentTimeView)
        durationTimeView = findViewById(R.id.durationTimeView)
        playPauseCheckBox.setOnCheckedChangeListener(this)
        progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores programmatic changes, such as those made by updateProgressViews on every
                // tick, so only user drags cause a seek.
                if (fromUser) {
                    setProgress(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // Pauses the refresh loop during a drag so ticks don't move the thumb under the
                // user's finger.
                progressHandler.removeMessages(1)
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                progressHandler.sendEmptyMessage(1)
            }

        })
    }
}
