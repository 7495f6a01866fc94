/*
 * Wraps an ExoPlayer instance in a FrameLayout that owns a background container, a render view and
 * a swappable play controller. The constructor builds the container and player. setPlayUrl then
 * picks a SurfaceView or TextureView from the detected stream type, attaches it and prepares the
 * media. Player events reach this class, which forwards readiness, completion and errors to an
 * optional PlayListener, and video size changes resize the render view. Lifecycle pause, resume
 * and destroy events pause, resume and release the player unless the user paused it through
 * setPlaying.
 */
package com.tellato.qucikplayer.base

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.video.VideoListener
import com.tellato.qucikplayer.renderView.SurfaceRenderView
import com.tellato.qucikplayer.renderView.TextureRenderView
import lib.quickplayer.core.listener.PlaybackCallback
import app.player.tracker.PlaybackTracker
import lib.quickplayer.core.listener.PlayerEventListener
import app.cache.PlayerUtils

class BasePlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlaybackCallback,
    LifecycleObserver {

    /**
     * Only the builder is held here; initPlayer builds the actual bandwidth meter from it when the
     * player is created.
     */
    private val bandwidthMeterBuilder = DefaultBandwidthMeter.Builder(context)
    private val eventListener: Player.EventListener = PlayerEventListener(this)

    private var renderView: View? = null

    private var controller: BasePlayController = BasePlayController(this)

    private var renderViewParams: PlaybackTracker = PlaybackTracker()
    /**
     * Set by setPlaying(false) and cleared by setPlaying(true), so lifecycle events never override
     * a pause the caller asked for.
     */
    private var manuallyPaused = false
    private lateinit var player: SimpleExoPlayer
    private lateinit var containerView: FrameLayout
    private var playListener: PlayListener? = null

    /**
     * Both stay 0 unless set, and while both are 0 the reported video size is copied into
     * renderViewParams on each size change.
     */
    private var fixedWidth = 0
    private var fixedHeight = 0

    /**
     * The container must exist before the player, because later calls add the render view into it
     * and swap controllers inside it.
     */
    init {
        initContainer()
        initPlayer()
    }

    private fun initContainer() {
        containerView = FrameLayout(context)
        containerView.setBackgroundColor(renderViewParams.backgroundColor)
        addView(containerView)
        containerView.addView(controller)
    }

    private fun initPlayer() {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        player = SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setBandwidthMeter(bandwidthMeterBuilder.build())
            .build()
        player.addListener(eventListener)
        player.addListener(controller.playCallBackListener)
        // Pushes the video size and aspect ratio from renderViewParams to whichever render view is
        // attached; before setPlayUrl creates one, size changes are recorded but not applied.
        player.addVideoListener(object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // For example, a reported 1920x1080 stream with both fixed sizes at 0 stores 1920
                // and 1080; if either fixed size is non-zero the stored size is kept.
                if (fixedWidth == 0 && fixedHeight == 0) {
                    renderViewParams.videoWidth = width
                    renderViewParams.videoHeight = height
                }
                val view = renderView
                if (view != null) {
                    if (view is SurfaceRenderView) {
                        val dummySurface = view as SurfaceRenderView?
                        dummySurface!!.setVideoSize(renderViewParams.videoWidth, renderViewParams.videoHeight)
                        dummySurface.setAspectRatio(renderViewParams.aspectRatio)
                    } else if (view is TextureRenderView) {
                        (view as TextureRenderView?)!!.setVideoSize(renderViewParams.videoWidth, renderViewParams.videoHeight)
                        (view as TextureRenderView?)!!.setAspectRatio(renderViewParams.aspectRatio)
                    }
                }
            }
        })
    }

    /**
     * Creates the render view only once, so a later setPlayUrl with a different stream type keeps
     * the first view and its surface binding.
     */
    private fun attachSurfaceView() {
        if (renderView == null) {
            renderView = SurfaceRenderView(context)
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
            renderView?.setLayoutParams(params)
            // Index 0 places the video beneath the controller, which was added earlier and must
            // stay on top to receive touches.
            containerView.addView(renderView, 0)
            val videoComponent = player.videoComponent
            videoComponent?.setVideoSurfaceView(renderView as SurfaceRenderView?)
        }
    }

    private fun attachTextureView() {
        if (renderView == null) {
            renderView = TextureRenderView(context)
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
            renderView?.setLayoutParams(params)
            containerView.addView(renderView, 0)
            val videoComponent = player.videoComponent
            videoComponent?.setVideoTextureView(renderView as TextureRenderView?)
        }
    }

    fun getCurrentPosition() = player.currentPosition

    fun getDuration() = player.duration

    fun getBufferPosition() = player.bufferedPosition

    /**
     * True only after playback has reached the end of the media, not while paused or buffering.
     */
    fun isEnded() = player.playbackState == Player.STATE_ENDED

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onReady() {
        playListener?.onReady()
    }

    override fun onCompleted() {
        playListener?.onCompleted()
    }

    /**
     * The exception is not passed on; listeners only learn that an error happened.
     */
    override fun onError(exception: ExoPlaybackException) {
        playListener?.onError()
    }

    override fun onRelease() {

    }

    /**
     * Setting playWhenReady starts or pauses playback once the player is prepared, and remembers
     * the choice for the lifecycle handlers.
     */
    fun setPlaying(playing: Boolean) {
        manuallyPaused = !playing
        player.playWhenReady = playing
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        player.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // A user pause survives the app going to the background and returning.
        if (manuallyPaused) {
            return
        }
        player.playWhenReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (manuallyPaused) {
            return
        }
        player.playWhenReady = true
    }

    /**
     * The old controller's listener is removed first so it stops getting player callbacks once it
     * is off screen; the new one is added last, so it draws above the render view.
     */
    fun setPlayController(basePlayController: BasePlayController) {
        player.removeListener(controller.playCallBackListener)
        containerView.removeView(controller)
        controller = basePlayController
        containerView.addView(basePlayController)
        player.addListener(basePlayController.playCallBackListener)
    }

    fun setPlayListener(listener: PlayListener) {
        playListener = listener
    }

    fun setPlayUrl(path: String) {
        // Stream type 0 renders on a SurfaceView, any other type on a TextureView
        if (PlayerUtils.detectStreamType(path) == 0) {
            attachSurfaceView()
        } else {
            attachTextureView()
        }
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(path))
            .build()
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    /**
     * Replaces the tracker that later size changes write into and read from; the container
     * background color was already taken from the earlier tracker in initContainer.
     */
    fun setRenderViewParams(renderViewParams: PlaybackTracker) {
        this.renderViewParams = renderViewParams
    }


    /**
     * Receives the forwarded onReady, onCompleted and onError callbacks; without a listener set
     * they are dropped.
     */
    interface PlayListener {

        fun onReady()

        fun onCompleted()

        fun onError()
    }

}
