package app.download.helper

import android.content.Context
import androidx.core.net.toUri
import app.download.DataSourceProvider
import app.download.DownloadInfoData
import app.util.ListUtil
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tellato.xmedia.elements.ElementPlayInfo
import com.tellato.xmedia.elements.ReturnDefaultElement
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * 下载信息辅助类
 * APP端粗略计算下载所需信息组装
 * */
object DownloadInfoHelper {

    /**
     * Chooses one play entry by quality position and forwards it; the quality name passed on is
     * read from the chosen entry, not taken from the qualityName parameter.
     */
    fun buildDownloadInfo(
        assetId: String,
        result: ReturnDefaultElement,
        videoTitle: String,
        episodeTitle: String?,
        postUrl: String,
        seasonId: String,
        contentId: String,
        qualityPosition: Int,
        qualityName: String,
        defaultVideoTrackIndex: String?
    ): DownloadInfoData {
        val playUrlList = result.playUrlList
        ListUtil.check(playUrlList)
        var currentIndex: Int
        // fall back to the first entry when the requested quality is out of range
        currentIndex = if (playUrlList.size - 1 < qualityPosition) {
            0
        } else {
            qualityPosition
        }
        // For a list of three entries, position 5 gives index 0 because 2 < 5, while position 2 is
        // kept as is.
        val defaultPlayInfo = playUrlList[currentIndex]
        return createDownloadInfo(
            assetId,
            playUrlList,
            result,
            defaultPlayInfo,
            videoTitle,
            episodeTitle,
            postUrl,
            seasonId,
            contentId,
            defaultPlayInfo.qualityName,
            defaultVideoTrackIndex
        )
    }

    /**
     * Starts from AES defaults taken from the matching list entry, then lets a non-empty DRM code
     * from the result override the encryption type.
     */
    fun createDownloadInfo(
        assetId: String,
        playUrlList: ArrayList<ElementPlayInfo>,
        result: ReturnDefaultElement,
        defaultPlayInfo: ElementPlayInfo,
        videoTitle: String,
        episodeTitle: String?,
        postUrl: String,
        seasonId: String,
        contentId: String,
        qualityName: String,
        defaultVideoTrackIndex: String?
    ): DownloadInfoData {
        var encryptionType = ""
        var aesCookie = ""//aes密钥cookie
        var playUrl = ""
        var drmKey = ""
        // The cookie comes from the matched entry's signCode through the run receiver; if no entry
        // matches, playUrl, cookie and type all stay empty.
        playUrlList.firstOrNull { info ->
            info.playUrl.equals(defaultPlayInfo.playUrl, ignoreCase = true)
        }?.run {
            aesCookie = signCode
            playUrl = defaultPlayInfo.playUrl
            encryptionType = "aes128"
        }
        val drmCode = result.drmCode
        // With drmCode "drm", the key is the auth URL with the token appended and the type becomes
        // "drm"; any other non-empty code only replaces the type and leaves the key empty.
        if (drmCode.isNotEmpty()) {
            if (result.drmCode.equals("drm", ignoreCase = true)) {
                drmKey = result.drmAuthUrl + result.drmToken
            }
            encryptionType = result.drmCode
        }
        return DownloadInfoData(
            assetId,
            playUrl,
            drmKey,
            encryptionType,
            aesCookie,
            videoTitle,
            episodeTitle,
            postUrl,
            "",
            seasonId,
            contentId,
            qualityName,
            defaultVideoTrackIndex
        )
    }

    /**
     * If no renderers factory is built, no download is started, yet the row below is still saved.
     */
    suspend fun startServiceDownload(
        info: DownloadInfoData,
        context: Context
    ) {
        withContext(Dispatchers.Main) {
            val renderersFactory = DataSourceProvider.getInstance().buildRenderersFactory(true)
            renderersFactory?.let {
                DataSourceProvider.getInstance().getDownloadTracker()?.startDownload(
                    info.videoName,
                    info.playUrl.toUri(), "",
                    it, context
                )
            }
        }
        // These database calls run on the caller's dispatcher, not on Main.
        val downloadInfo =
            org.litepal.LitePal.where("assetid=?", info.assetId).findFirst(
                DownloadVideoInfo::class.java
            )
        if (downloadInfo != null) {
            downloadInfo.delete()
        }
        val downloadVideoInfo = toDownloadVideoInfo(info)
        val tracker = DataSourceProvider.getInstance().getDownloadTracker()
        // Status is read from the tracker's downloads map keyed by play URL; a null tracker or
        // missing entry records STATE_FAILED, and a null playUrl throws here.
        val download = tracker?.getDownloads()?.get(downloadVideoInfo.playUrl!!.toUri())
        downloadVideoInfo.state = download?.state ?: Download.STATE_FAILED
        downloadVideoInfo.save()
        // The comparison is exact and case-sensitive.
        if (info.encryptionType == "drm") {
            downloadDrmLicense(info, context)
        }
    }

    /**
     * Runs on IO: loads the DASH manifest from the play URL, reads the format carrying DRM init
     * data from period 0, and requests a Widevine offline license from the license URL.
     */
    suspend fun downloadDrmLicense(
        downloadInfo: DownloadInfoData,
        context: Context
    ) {
        withContext(Dispatchers.IO) {
            // Any failure is only printed and swallowed, so the stored row keeps its earlier key.
            try {
                val userAgent = Util.getUserAgent(
                    context,
                    context.resources?.getString(R.string.app_name).orEmpty()
                )

                val defaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
                val defaultHttpDataSource = defaultHttpDataSourceFactory.createDataSource()
                val drmLicenseUrl = downloadInfo.drmLicenseUrl
                val parse = downloadInfo.playUrl!!.toUri()
                val manifest = DashUtil.loadManifest(defaultHttpDataSource, parse)
                val format =
                    DashUtil.loadFormatWithDrmInitData(defaultHttpDataSource, manifest.getPeriod(0))
                val offlineLicenseHelper: OfflineLicenseHelper =
                    OfflineLicenseHelper.newWidevineInstance(
                        drmLicenseUrl,
                        defaultHttpDataSourceFactory,
                        DrmSessionEventListener.EventDispatcher()
                    )
                var byteArray: ByteArray?
                if (format != null) {
                    //下载并提取新的离线许可证。
                    byteArray = offlineLicenseHelper.downloadLicense(format)
                    // The returned license bytes become the key string, decoded with the platform
                    // default charset.
                    downloadInfo.drmKey = String(byteArray)
                    val downloadInfoData =
                        org.litepal.LitePal.where("assetid=?", downloadInfo.assetId).findFirst(
                            DownloadVideoInfo::class.java
                        )
                    // Updates only an existing row, which startServiceDownload saves before
                    // calling this method.
                    if (downloadInfoData != null) {
                        downloadInfoData.drmKey = downloadInfo.drmKey
                        downloadInfoData.encryptionType = downloadInfo.encryptionType
                        downloadInfoData.drmLicenseUrl = downloadInfo.drmLicenseUrl
                        downloadInfoData.save()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The play URL fills two fields; the thirteenth argument is contentId only when episodeName is
     * non-empty, so a movie with a null or empty episode name gets "".
     */
    fun toDownloadVideoInfo(downloadInfo: DownloadInfoData): DownloadVideoInfo {
        return DownloadVideoInfo(
            downloadInfo.assetId,
            downloadInfo.playUrl,
            downloadInfo.posterUrl,
            downloadInfo.seasonId,
            downloadInfo.contentId,
            downloadInfo.drmLicenseUrl,
            downloadInfo.drmKey,
            downloadInfo.videoName,
            downloadInfo.episodeName,
            downloadInfo.playUrl,
            downloadInfo.aesCookie,
            downloadInfo.encryptionType,
            if (downloadInfo.episodeName.isNullOrEmpty()) "" else downloadInfo.contentId,
            downloadInfo.qualityName,
            downloadInfo.tracks
        )
    }

}
