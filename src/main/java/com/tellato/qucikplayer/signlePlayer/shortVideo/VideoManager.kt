/*
 * Drives single-video playback through one shared ExoPlayer. A caller binds a BasePlaybackState
 * with bindData, then calls startPlayback, which tears down any earlier player, builds a new one
 * in initPlayer, picks a SurfaceRenderView or TextureRenderView by stream type and hands it to
 * currentVideoView. Player events reach this class as a PlaybackCallback through
 * PlaybackEventListener and are passed on to the ErrorListener and the play-end lambda. Size
 * changes are recorded in playState and pushed to the render view. releasePlayer undoes
 * startPlayback and clears playerView so the next start attaches a new view.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cache.PlayerUtils
import app.cache.VideoCacheManager
import app.listener.PlaybackCallback
import app.listener.PlaybackEventListener
import app.player.manager.BasePlaybackState
import app.player.manager.BaseVideoManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.tellato.qucikplayer.renderView.SurfaceRenderView
import com.tellato.qucikplayer.renderView.TextureRenderView

/**
 * 单例视频播放管理器
 */
@Suppress("unused")
class VideoManager private constructor() : BaseVideoManager(), PlaybackCallback, LifecycleObserver {

    /**
     * Receives start, completion and error notifications, not only errors.
     */
    private var errorListener: ErrorListener? = null
    /**
     * Called with the render view right after currentVideoView attaches it, so the caller can act
     * on the new view.
     */
    private var onAddRenderViewListener: ((View?) -> Unit)? = null
    private var onPlayEndListener: (() -> Unit)? = null
    /**
     * Read only in initPlayer, so a change applies to the next player built, not the current one.
     */
    private var useMediaSourceFactory = false

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one manager and one player
         * slot.
         */
        val instance: VideoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoManager() }
    }

    /**
     * 是否使用视频缓存
     */
    fun setUseMediaSourceFactory(enable: Boolean) {
        useMediaSourceFactory = enable
    }

    /**
     * Returns the state last passed to bindData, or null if nothing has been bound.
     */
    val data: BasePlaybackState?
        get() = eventListener

    /**
     * 初始化player
     */
    fun initPlayer(context: Context) {
        // Stored because attachSurfaceRenderView and attachTextureRenderView build their views
        // from it.
        this.context = context
        //创建渲染器工厂，这一步主要是创建每个轨道的渲染器
        val rendererFactory = DefaultRenderersFactory(context)
        //创建player的构造器
        val playerBuilder = SimpleExoPlayer.Builder(context, rendererFactory)
        //设置网络带宽
        val bandwidthMeterBuilder = DefaultBandwidthMeter.Builder(context)
        //视频缓存
        val cacheFactory = CacheDataSource.Factory()
                .setCache(VideoCacheManager.getCache(context))//缓存地址
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())//数据源
        //创建轨道选择器
        val trackSelectorFactory = AdaptiveTrackSelection.Factory() //适应网络带宽，优化用户体验
        playerBuilder
                .setTrackSelector(DefaultTrackSelector(context, trackSelectorFactory))//媒体流选择器
                .setBandwidthMeter(bandwidthMeterBuilder.build())
        // The cache-backed factory is built on every call but is used only when caching was
        // enabled.
        if (useMediaSourceFactory) {
            playerBuilder.setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory))//媒体工厂缓存
        }
        player = playerBuilder.build()
        //添加事件监听
        player?.addListener(playerEventListener)
        // The current view's controller listens to the player directly, alongside the manager's
        // own listener.
        player?.addListener(currentVideoView.playController.playCallBackListener)
        player?.addVideoListener(object : VideoListener {

            override fun onRenderedFirstFrame() {//第一帧画面渲染结束时传递回调
                super.onRenderedFirstFrame()
                // Resets the view to wrap-content and centred. For a TextureRenderView this
                // replaces the 0 by 0 size set in attachTextureRenderView, so that view takes up
                // space only once a frame exists.
                val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER // 布局摆放在画面的正中间
                )
                playerView!!.layoutParams = layoutParams
            }

            override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
            ) {
                // playState keeps the last reported size. The same width, height and playState's
                // aspectRatio go to whichever of the two render view types is attached; any other
                // view is left untouched.
                playState.videoWidth = width
                playState.videoHeight = height
                if (playerView != null) {
                    if (playerView is SurfaceRenderView) {
                        (playerView as SurfaceRenderView).apply {
                            setVideoSize(playState.videoWidth, playState.videoHeight)
                            setAspectRatio(playState.aspectRatio)
                        }
                    } else if (playerView is TextureRenderView) {
                        (playerView as TextureRenderView).apply {
                            setVideoSize(playState.videoWidth, playState.videoHeight)
                            setAspectRatio(playState.aspectRatio)
                        }
                    }
                }
            }
        })
    }

    /**
     * 绑定surfaceView
     */
    fun attachSurfaceRenderView() {
        // Does nothing if a view already exists, so a second call keeps the first view;
        // startPlayback releases first, so each playback gets a fresh view.
        if (playerView == null) {
            playerView = SurfaceRenderView(context)
            val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER // 布局摆放在画面的正中间
            )
            playerView!!.layoutParams = layoutParams
            player?.videoComponent?.setVideoSurfaceView(playerView as SurfaceRenderView)
        }
    }

    /**
     * 绑定textureView
     */
    fun attachTextureRenderView() {
        if (playerView == null) {
            // Starts at 0 by 0 and stays hidden until onRenderedFirstFrame sets wrap-content.
            playerView = TextureRenderView(context)
            val layoutParams = FrameLayout.LayoutParams(
                    0,
                    0,
                    Gravity.CENTER // 布局摆放在画面的正中间
            )
            this.playerView!!.layoutParams = layoutParams
            player?.videoComponent?.setVideoTextureView(playerView as TextureRenderView)
        }
    }

    /**
     * 开始播放
     */
    fun startPlayback() {
        // bindData must run first; otherwise this throws a NullPointerException naming that
        // requirement.
        eventListener ?: throw NullPointerException("please bind data first")
        // Returns silently, leaving any current player untouched, when the current view does not
        // match.
        if (!currentVideoView.matchesComparator()) {
            return
        }
        val context = currentVideoView.context
        // A non-null playerView means an earlier playback is still set up, so it is stopped,
        // released and its view removed before a new player is built.
        if (playerView != null) {
            releasePlayer()
        }
        initPlayer(context)
        // Stream type 0 gets a SurfaceRenderView and any other value gets a TextureRenderView; the
        // view must exist before attachRenderView and the listener run.
        when (PlayerUtils.detectStreamType(eventListener!!.playUrl)) {
            0 -> {
                attachSurfaceRenderView()
            }
            else -> {
                //其他
                attachTextureRenderView()
            }
        }
        currentVideoView.attachRenderView()
        onAddRenderViewListener?.invoke(playerView)
        val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(eventListener!!.playUrl))
                .build()
        // Loads the item with prepare; this method does not itself set playWhenReady.
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }

    /**
     * 添加视图的监听
     */
    fun setOnAddRenderViewListener(onAddRenderViewListener: (View?) -> Unit) {
        this.onAddRenderViewListener = onAddRenderViewListener
    }

    /**
     * 添加播放结束的监听
     */
    fun setOnPlayEndListener(onPlayEndListener: () -> Unit) {
        this.onPlayEndListener = onPlayEndListener
    }

    override fun onPlayerReady() {

    }

    override fun onPlayStarted() {
        errorListener?.onPlayStarted()
    }

    /**
     * The ErrorListener is told before the play-end lambda runs.
     */
    override fun onPlayCompleted() {
        errorListener?.onPlayCompleted()
        onPlayEndListener?.invoke()
    }

    /**
     * The exception itself is not passed on, since ErrorListener.onError takes no arguments.
     */
    override fun onPlaybackError(exception: ExoPlaybackException) {
        errorListener?.onError()
    }

    /**
     * Also runs on ON_DESTROY of any lifecycle this manager observes. The order is stop, release,
     * detach the view from currentVideoView, then null playerView so the next attach call creates
     * a new view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releasePlayer() {
        player?.stop()
        player?.release()
        currentVideoView.removeRenderView()
        playerView = null
    }

    fun setPlayListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    interface ErrorListener {

        fun onError()

        fun onPlayCompleted()

        fun onPlayStarted()

    }

    /**
     * Replaces the state from which startPlayback reads playUrl; the change takes effect on the
     * next startPlayback.
     */
    fun bindData(data: BasePlaybackState) {
        eventListener = data
    }

    /**
     * Built with this manager as its callback and added to each player that initPlayer creates.
     */
    private var playerEventListener: Player.EventListener = PlaybackEventListener(this)

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

}
