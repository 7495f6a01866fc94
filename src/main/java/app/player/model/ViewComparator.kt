package app.player.model

import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView

/**
 * Tells whether a video view is the one the shared player currently belongs to.
 */
fun interface ViewComparator {
    fun matches(view: BaseVideoView?): Boolean
}
