package app.listener

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Maps ExoPlayer events onto a PlaybackCallback. "Started" is heard once per prepared item, the
 * first time it actually plays; preparing again (IDLE/BUFFERING) arms it anew.
 */
class PlaybackEventListener(private val callback: PlaybackCallback) : Player.EventListener {
    private var started = false

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> callback.onPlayerReady()
            Player.STATE_ENDED -> callback.onPlayCompleted()
            else -> started = false
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        callback.onIsPlayingChanged(isPlaying)
        if (isPlaying && !started) {
            started = true
            callback.onPlayStarted()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        callback.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        callback.onPlaybackError(error)
    }
}
