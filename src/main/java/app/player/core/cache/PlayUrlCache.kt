package app.player.core.cache

import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import com.zalsaro.common.bean.PlayAuthData

/**
 * The address the short-video feed plays: the default stream of a play-auth answer. The quick
 * player already reads through its disk cache (VideoCacheManager), so the address handed on is the
 * stream's own.
 */
object PlayUrlCache {
    class CachedUrl(val url: String)

    fun toCacheSource(urls: List<PlayAuthData.PlayUrl>): PlayUrl? =
        PlayUrlUtils.selectDefaultStream(PlayUrlUtils.toStreamInfos(urls))

    fun proxyUrl(source: PlayUrl?): CachedUrl = CachedUrl(source?.playUrl ?: "")
}
