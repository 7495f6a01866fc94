package app.player.model

import app.player.manager.BasePlaybackState

class PlayControlState : BasePlaybackState() {

    /**
     * 真实播放地址
     */
    var url: String = ""

    /**
     * 播放的标题
     */
    var title: String = ""

    /**
     * 封面图片
     */
    var coverUrl: String = ""

    fun toggleOrder() {
        isAscending = !isAscending
        // Flipping direction moves index one step that way. It is clamped at 0 with no upper
        // bound, e.g. index 0 turned descending gives -1 and becomes 0.
        index = if (isAscending) index + 1 else index-1
        if (index < 0) {
            index = 0
        }
    }
    fun toggleEnabled() {
        isEnabled = !isEnabled
    }
    fun incrementCount() {
        count++
    }

    /**
     * The label setters do nothing for this state.
     */
    override fun setPrimaryLabel(value: String) {

    }
    override fun setSecondaryLabel(value: String) {
    }
    override fun setHeaderLabel(value: String) {
    }
}
