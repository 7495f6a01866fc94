package app.media.player.core

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Player events as a quick-player controller hears them through PlaybackTracker.
 */
interface PlayerCallback {
    fun onPlayStart()

    fun onPlayStop()

    fun onPlayComplete()

    fun onPlayError(playbackException: ExoPlaybackException)

    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int)
}
