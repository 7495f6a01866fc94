/*
 * Each piece is a lazy property, so the database, the cache folder and the manager are only
 * created when first asked for. Building the manager pulls in the database provider, the cache and
 * the HTTP factory in turn. The download manager fills the cache, and getDataSourceFactory plays
 * from that same cache. getInstance keeps one provider for the whole process, built from the
 * application context.
 */
package app.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.zalsaro.common.CommonManager
import com.zalsaro.download.ExoDownloadService
import java.io.File

/**
 * One place that owns the offline-download machinery: the HTTP source, the download cache and
 * the DownloadManager (read by ExoDownloadService), plus a tracker that the download screens use
 * to start, list, pause/resume and remove downloads; the tracker's commands go to
 * ExoDownloadService, which runs them on the manager. A download's id is its URL.
 */
class DataSourceProvider private constructor(val context: Context) {

    private val databaseProvider: DatabaseProvider by lazy { ExoDatabaseProvider(context) }
    private val httpFactory: HttpDataSource.Factory by lazy { DefaultHttpDataSource.Factory() }
    /**
     * Stores data under the app's external files folder, or under the internal files folder when
     * getExternalFilesDir returns null. With an evictor limit of Long.MAX_VALUE bytes, downloads
     * are not evicted for size. ExoPlayer allows one SimpleCache per folder, so every caller must
     * share this lazy instance.
     */
    private val downloadCache: Cache by lazy {
        SimpleCache(File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads"),
            LeastRecentlyUsedCacheEvictor(Long.MAX_VALUE), databaseProvider)
    }
    /**
     * Built on the same database provider and cache as the rest of the class, so the download
     * index and the playback cache refer to the same data.
     */
    private val manager: DownloadManager by lazy {
        DownloadManager(context, databaseProvider, downloadCache, httpFactory)
    }
    private val tracker: DownloadTracker by lazy { DownloadTracker(context, manager) }

    fun getHttpDataSourceFactory(): HttpDataSource.Factory = httpFactory

    /** Reads finished downloads from the cache first, then the network. */
    fun getDataSourceFactory(): DataSource.Factory = CacheDataSource.Factory()
        .setCache(downloadCache)
        .setUpstreamDataSourceFactory(httpFactory)
        .setCacheWriteDataSinkFactory(null)

    fun getDownloadManager(): DownloadManager? = manager

    fun getDownloadTracker(): DownloadTracker? = tracker

    fun buildRenderersFactory(preferExtensionRenderer: Boolean): DefaultRenderersFactory? =
        DefaultRenderersFactory(context)

    /** Downloads keyed by their URL; stop reason 0 resumes a download and 1 pauses it. */
    class DownloadTracker(private val context: Context, private val downloadManager: DownloadManager) {

        // The request id is uri.toString(), the same string later given to setStopReason and
        // removeDownload; a null name is stored as empty data. The context parameter hides the
        // tracker's own field and is the one used to send the command.
        fun startDownload(name: String?, uri: Uri, extension: String?, renderersFactory: DefaultRenderersFactory, context: Context) {
            val request = DownloadRequest.Builder(uri.toString(), uri)
                .setMimeType(adaptiveMimeType(uri, extension))
                .setData((name ?: "").toByteArray())
                .build()
            // The final false tells DownloadService not to start in the foreground.
            DownloadService.sendAddDownload(context, ExoDownloadService::class.java, request, false)
        }

        // Collects every download in the index, keyed by request URI in cursor order; when two
        // entries share a URI, the later one wins. The finally block closes the cursor even if
        // reading throws.
        fun getDownloads(): Map<Uri, Download> {
            val map = LinkedHashMap<Uri, Download>()
            val cursor = downloadManager.downloadIndex.getDownloads()
            try {
                while (cursor.moveToNext()) {
                    map[cursor.download.request.uri] = cursor.download
                }
            } finally {
                cursor.close()
            }
            return map
        }

        fun setStopReason(id: String, stopReason: Int) =
            DownloadService.sendSetStopReason(context, ExoDownloadService::class.java, id, stopReason, false)

        fun removeDownload(url: String) =
            DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, url, false)

        fun resumeAllDownloads() = DownloadService.sendResumeDownloads(context, ExoDownloadService::class.java, false)

        private fun adaptiveMimeType(uri: Uri, extension: String?): String? =
            when (Util.inferContentType(uri, extension)) {
                C.TYPE_DASH -> MimeTypes.APPLICATION_MPD
                C.TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                C.TYPE_SS -> MimeTypes.APPLICATION_SS
                else -> null
            }
    }

    companion object {
        @Volatile
        private var provider: DataSourceProvider? = null

        @JvmStatic
        fun getInstance(): DataSourceProvider = provider ?: synchronized(this) {
            provider ?: DataSourceProvider(CommonManager.context.applicationContext).also { provider = it }
        }
    }
}
