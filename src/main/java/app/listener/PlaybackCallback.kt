/*
 * Receives the player events that PlaybackEventListener forwards: readiness, first start,
 * completion, errors, and changes of playWhenReady and isPlaying.
 */
package app.listener

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Player events as VideoManager hears them through PlaybackEventListener.
 */
interface PlaybackCallback {
    fun onPlayerReady()

    fun onPlayStarted()

    fun onPlayCompleted()

    fun onPlaybackError(exception: ExoPlaybackException)

    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)

    fun onIsPlayingChanged(isPlaying: Boolean)
}
