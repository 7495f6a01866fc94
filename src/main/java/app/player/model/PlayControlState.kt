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
        isFavourite = !isFavourite
        // Liking adds one to likes and unliking takes one off. It is clamped at 0 with no upper
        // bound, e.g. likes 0 unliked gives -1 and becomes 0.
        likes = if (isFavourite) likes + 1 else likes-1
        if (likes < 0) {
            likes = 0
        }
    }
    fun toggleEnabled() {
        isEnabled = !isEnabled
    }
    fun incrementCount() {
        commentCount++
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
