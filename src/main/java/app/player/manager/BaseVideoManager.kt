/*
 * Wraps a SimpleExoPlayer with play, pause and seek controls that can be driven by lifecycle
 * events. It also keeps the screen on while playing.
 */
package app.player.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.player.model.PlaybackInfo
import app.player.model.PlaybackLauncher
import app.player.tracker.PlaybackTracker
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.internal.ContextUtils
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView
import com.zalsaro.common.util.LogUtil

open class BaseVideoManager {

    /**
     * Must be set before pausePlay or startPlay run with a non-null player, because both look up
     * the activity from it.
     */
    lateinit var context: Context

    var player: SimpleExoPlayer? = null
    //拿到了播放的view
    var playerView: View? = null

    var eventListener: BasePlaybackState? = null

    var playbackLauncher: PlaybackLauncher? = null

    var playbackInfo: PlaybackInfo? = null

    var autoPlay: Boolean = false

    /**
     * Must be set before startPlay runs with a non-null player; when player is null the check
     * stops before touching it.
     */
    lateinit var currentVideoView: BaseVideoView

    /**
     * 是否是播放结束
     */
    val isPlaybackEnded get() = player?.playbackState == Player.STATE_ENDED

    /**
     * 当前是否处于播放状态
     */
    fun isPlaying(): Boolean {
        return !isPlayerNull() && player?.isPlaying == true
    }

    /**
     * 判空
     */
    fun isPlayerNull(): Boolean {
        if (player == null) {
            LogUtil.e("BaseVideoManager", "player is null")
            return true
        }
        return false
    }

    /**
     * 拿到缓存的的位置
     */
    val bufferedPosition: Long
        get() = player!!.bufferedPosition

    /**
     * 拿到当前的位置
     */
    val currentPosition: Long
        get() = player!!.currentPosition

    /**
     * 拿到全部的播放的时间
     */
    val duration: Long
        get() = player!!.duration

    /**
     * 暂停播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @SuppressLint("RestrictedApi")
    fun pausePlay() {
        if (isPlayerNull()) {
            return
        }
        player?.playWhenReady = false
        //去掉屏幕常亮
        ContextUtils.getActivity(context)?.let { it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    /**
     * 快进到哪里
     */
    fun seekTo(position: Long) {
        if (isPlayerNull()) {
            return
        }
        player?.seekTo(position)
    }

    /**
     * 调用了播放器的播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressLint("RestrictedApi")
    fun startPlay() {
        // Playback starts only if the current video view's matchesComparator check passes.
        if(isPlayerNull() ||!currentVideoView.matchesComparator()){
            return
        }
        // When a launcher is set, it alone decides how to start playback with playbackInfo and
        // autoPlay; otherwise the player is simply told to play when ready.
        playbackLauncher?.let {
            it.launch(context, playbackInfo, autoPlay)
        } ?: run {
            player?.playWhenReady = true
        }
        ContextUtils.getActivity(context)?.let { it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        return
    }

    /**
     * Silently does nothing when player is null.
     */
    fun setPlayWhenReady(b: Boolean) {
        player?.playWhenReady = b
    }

    /**
     * Each manager instance has its own tracker, created with the manager.
     */
    val playState: PlaybackTracker = PlaybackTracker()


}
