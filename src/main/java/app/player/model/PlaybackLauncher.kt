package app.player.model

import android.content.Context

/**
 * Hands playback to another screen instead of resuming the manager's own player.
 */
fun interface PlaybackLauncher {
    fun launch(context: Context, info: PlaybackInfo?, autoPlay: Boolean)
}
