package app.player.model

/**
 * What a PlaybackLauncher is asked to play.
 */
class PlaybackInfo(val playUrl: String)
