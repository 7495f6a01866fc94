/*
 * Turns ExoPlayer playback-state changes into PlaybackCallback calls and passes isPlaying,
 * playWhenReady and error events straight through. A flag set on READY makes IDLE report a release
 * only once after each READY, so an IDLE before any READY, or a second IDLE, is ignored.
 */
package lib.quickplayer.core.listener

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Maps ExoPlayer events onto a PlaybackCallback: READY is ready, ENDED completed, IDLE after
 * having played is a release of the stream.
 */
class PlayerEventListener(private val callback: PlaybackCallback) : Player.EventListener {
    private var active = false

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> {
                active = true
                callback.onReady()
            }
            // ENDED leaves the flag set, so an IDLE after completion still reports a release.
            Player.STATE_ENDED -> callback.onCompleted()
            Player.STATE_IDLE -> if (active) {
                active = false
                callback.onRelease()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        callback.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        callback.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        callback.onError(error)
    }
}
