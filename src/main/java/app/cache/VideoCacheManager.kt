/*
 * Provides one ExoPlayer disk cache for video, built on first request under the external cache
 * directory with least-recently-used eviction.
 */
package app.cache

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCacheManager {
    private var cache: Cache? = null

    /**
     * The context is used only on the first call. Later calls return the same cache whatever
     * context is passed.
     */
    fun getCache(context: Context): Cache {
        if (cache == null) {
            cache = createCache(context)
        }
        return cache!!
    }

    fun createCache(context: Context): Cache {
        val cacheDir = File(context.externalCacheDir, "exo-video-cache")
        // 512 MiB, that is 536870912 bytes, beyond which the evictor drops the least recently used
        // content.
        val maxCacheSize = 512 * 1024 * 1024L // 最大缓存空间512MB
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize) // LRU策略
        return SimpleCache(cacheDir, evictor, ExoDatabaseProvider(context))
    }
}
