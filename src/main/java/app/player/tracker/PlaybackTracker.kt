package app.player.tracker

import android.graphics.Color

/**
 * Size and look of the render view: the decoder's reported video size, the resize mode handed to
 * the render view's measurer (0 fit, 1 fill, see VideoSizeMeasurer) and the container colour.
 */
class PlaybackTracker {
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var aspectRatio: Int = 0
    var backgroundColor: Int = Color.BLACK
}
