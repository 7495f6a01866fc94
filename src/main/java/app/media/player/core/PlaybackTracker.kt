/*
 * Forwards player events to a PlayerCallback and keeps the latest playback state to pass along
 * with them.
 */
package app.media.player.core

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Maps ExoPlayer events onto a PlayerCallback: READY starts, IDLE stops, ENDED completes.
 */
class PlaybackTracker(private val callback: PlayerCallback) : Player.EventListener {
    /**
     * Starts as IDLE and follows each state change, so it stays IDLE until the player reports
     * another state.
     */
    private var playbackState = Player.STATE_IDLE

    override fun onPlaybackStateChanged(state: Int) {
        playbackState = state
        when (state) {
            Player.STATE_READY -> callback.onPlayStart()
            // BUFFERING matches no branch and is not reported to the callback.
            Player.STATE_IDLE -> callback.onPlayStop()
            Player.STATE_ENDED -> callback.onPlayComplete()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        callback.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // ExoPlayer's change reason is dropped, and the callback gets the last playback state in
        // its place; for example, pausing during playback passes STATE_READY.
        callback.onPlayWhenReadyChanged(playWhenReady, playbackState)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        callback.onPlayError(error)
    }
}
