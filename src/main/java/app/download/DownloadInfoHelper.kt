package app.download

import android.content.Context
import android.net.Uri
import app.player.support.PlayUrlUtils
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

object DownloadInfoHelper {
    fun toDownloadVideoInfo(downloadInfo: DownloadInfoData): DownloadVideoInfo {
        // playUrl is passed twice, and contentId is kept only for episodes; a null or empty
        // episodeName stores "" instead.
        return DownloadVideoInfo(downloadInfo.assetId, downloadInfo.playUrl, downloadInfo.posterUrl, downloadInfo.seasonId, downloadInfo.contentId, downloadInfo.drmLicenseUrl, downloadInfo.drmKey, downloadInfo.videoName, downloadInfo.episodeName, downloadInfo.playUrl, downloadInfo.aesCookie, downloadInfo.encryptionType, (if (downloadInfo.episodeName.isNullOrEmpty()) "" else downloadInfo.contentId), downloadInfo.qualityName, downloadInfo.tracks)
    }

    suspend fun downloadDrmLicense(downloadInfo: DownloadInfoData, context: Context) {
        withContext(Dispatchers.IO) {
            try {
                // The user agent is built from the app name, or from an empty name when resources
                // are null.
                val manifestDataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.resources?.getString(R.string.app_name).orEmpty()))
                val manifestDataSource = manifestDataSourceFactory.createDataSource()
                val manifest = DashUtil.loadManifest(manifestDataSource, Uri.parse(downloadInfo.playUrl))
                // Only the first period is checked; if it has no DRM init data, the let block is
                // skipped and no license is requested.
                val drmInitData = DashUtil.loadFormatWithDrmInitData(manifestDataSource, manifest.getPeriod(0))
                val offlineInstance = OfflineLicenseHelper.newWidevineInstance(downloadInfo.drmLicenseUrl, manifestDataSourceFactory, DrmSessionEventListener.EventDispatcher())
                drmInitData?.let {
                    val drmKey = offlineInstance.downloadLicense(it)
                    // downloadLicense returns key set id bytes, which are stored as a String using
                    // the platform default charset.
                    downloadInfo.drmKey = String(drmKey)

                    // Only an existing row for this asset is updated; if none is found, the key
                    // stays only on downloadInfo.
                    val downloadInfoDb = LitePal.where("assetid=?", downloadInfo.assetId).findFirst(DownloadVideoInfo::class.java)
                    downloadInfoDb?.apply {
                        this.drmKey = downloadInfo.drmKey
                        this.encryptionType = downloadInfo.encryptionType
                        this.drmLicenseUrl = downloadInfo.drmLicenseUrl
                        save()
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so drmKey keeps its earlier value, "" when
                // built by buildDownloadInfo.
                e.printStackTrace()
            }
        }
    }

    fun createDownloadInfo(assetId: String, result: PlayAuthData, videoTitle: String, episodeName: String?, postUrl: String, seasonId: String, contentId: String, index: Int, qualityName: String, tracks: String?): DownloadInfoData {
        val playUrlList = result.playUrlList
        PlayUrlUtils.toStreamInfos(playUrlList)
        // An index past the end falls back to 0: with 3 URLs and index 5, 2 < 5 selects entry 0.
        val defaultIndex = if (playUrlList.size - 1 < index) 0 else index
        return buildDownloadInfo(assetId, playUrlList, result, playUrlList[defaultIndex], videoTitle, episodeName, postUrl, seasonId, contentId, playUrlList[defaultIndex].qualityName, tracks)
    }

    fun buildDownloadInfo(assetId: String, playUrlList: List<PlayAuthData.PlayUrl>, data: PlayAuthData, url: PlayAuthData.PlayUrl, videoName: String, episodeName: String?, posterUrl: String, seasonId: String, contentId: String, qualityName: String, tracks: String?): DownloadInfoData {
        var playUrl = ""
        var aesCookie = ""
        var drmLicenseUrl = ""
        var encryptionType = ""
        for (playSrcInfo in playUrlList) {
            if (playSrcInfo.playUrl.equals(url.playUrl, ignoreCase = true)) {
                aesCookie = playSrcInfo.codec
                playUrl = url.playUrl
                // "aes128" is only the default and is replaced below when drmCode is non-empty;
                // with no matching URL, playUrl stays "".
                encryptionType = "aes128"
                break
            }
        }
        data.drmCode?.takeIf { it.isNotEmpty() }?.let {
            // A drmCode of "DRM" gives drmAuthUrl + "DRM" as the license URL and "DRM" as the
            // encryptionType; any other code clears the URL.
            drmLicenseUrl = if (it.equals("drm", ignoreCase = true)) data.drmAuthUrl + it else ""
            encryptionType = it
        }
        return DownloadInfoData(assetId, playUrl, drmLicenseUrl, encryptionType, aesCookie, videoName, episodeName, posterUrl, "", seasonId, contentId, qualityName, tracks)
    }

    fun startServiceDownload(downloadInfo: DownloadInfoData, context: Context) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val renderersFactory = DataSourceProvider.getInstance().buildRenderersFactory(true)
                renderersFactory?.let { factory ->
                    val tracker = DataSourceProvider.getInstance().getDownloadTracker()
                    tracker?.let { downloadTracker ->
                        downloadTracker.startDownload(downloadInfo.videoName, Uri.parse(downloadInfo.playUrl), "", factory, context)
                    }
                }
            }
            // Deletes any earlier row for this asset so the save below leaves a single record.
            LitePal.where("assetid=?", downloadInfo.assetId).findFirst(DownloadVideoInfo::class.java)?.let {
                it.delete()
            }
            val videoInfo = toDownloadVideoInfo(downloadInfo)
            // Runs after the main-thread block, so the tracker can already report the new
            // download; if it has no entry for this URL, the state defaults to STATE_FAILED.
            videoInfo.state = DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(downloadInfo.playUrl))?.state ?: Download.STATE_FAILED
            videoInfo.save()
            // This comparison is case-sensitive.
            if (downloadInfo.encryptionType == "drm") {
                downloadDrmLicense(downloadInfo, context)
            }
        }
    }
}
