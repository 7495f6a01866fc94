package app.media.player.video.view

import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView

/**
 * Told when the current video view leaves the window.
 */
fun interface DetachedListener {
    fun onDetached(view: BaseVideoView)
}
