package lib.quickplayer.core.listener

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Player events as BasePlayer and its controller hear them through PlayerEventListener.
 */
interface PlaybackCallback {
    fun onReady()

    fun onCompleted()

    fun onError(exception: ExoPlaybackException)

    fun onRelease()

    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)
}
