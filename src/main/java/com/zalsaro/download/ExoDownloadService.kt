/*
 * Runs ExoPlayer downloads as a foreground service and shows a progress notification while they
 * run. It posts a separate notification when a download completes or fails. Notification titles
 * are the request's data bytes decoded as UTF-8, followed by "-quality" from the DownloadVideoInfo
 * row whose key equals the request URI. onCreate must set the notification helper and tap intent
 * before any notification is built. The DownloadManager comes from the shared DataSourceProvider
 * instance.
 */
package com.zalsaro.download

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.Util.fromUtf8Bytes
import com.zalsaro.player.R
import app.download.DataSourceProvider
import org.litepal.LitePal

/**
 * The arguments are foreground notification ID 1, a progress update every 1000 ms, and channel
 * "download_channel" named from a resource, with 0 meaning no channel description.
 */
class ExoDownloadService : DownloadService(
    1, 1000L,
    "download_channel", R.string.exo_download_notification_channel_name, 0
) {
    private var notificationHelper: DownloadNotificationHelper? = null
    private var pendingIntent: PendingIntent? = null
    /**
     * Starts at 2 so completion and failure notifications never reuse foreground ID 1, and the
     * count restarts whenever the service is recreated.
     */
    private var notificationId = 2

    override fun onDownloadChanged(download: Download) {
        // May find no row, and qualitySuffix then adds nothing to the title.
        val videoInfo =
            LitePal.where("key=?", download.request.uri.toString())
                .findFirst(
                    DownloadVideoInfo::class.java
                )
        var notification: Notification? = null
        when (download.state) {
            Download.STATE_COMPLETED -> {
                if (notificationHelper != null) {
                    notification = notificationHelper!!.buildDownloadCompletedNotification(
                        this,
                        R.drawable.ic_download_done,
                        pendingIntent,
                        fromUtf8Bytes(download.request.data) + qualitySuffix(videoInfo)
                    )
                }
            }
            Download.STATE_FAILED -> {
                if (notificationHelper != null) {
                    notification = notificationHelper!!.buildDownloadFailedNotification(
                        this,
                        R.drawable.ic_download_done,
                        pendingIntent,
                        fromUtf8Bytes(download.request.data) + qualitySuffix(videoInfo)
                    )
                }
            }
            else -> {
                // Other states post no notification.
                return
            }
        }
        // each completed or failed download is posted under a new notification ID
        NotificationUtil.setNotification(
            this, notificationId++, notification
        )

    }

    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= 21) {
            // Job ID 2 is used, and returning null below API 21 leaves downloads without a
            // scheduler.
            PlatformScheduler(this, 2)
        } else null
    }
    override fun getDownloadManager(): DownloadManager {
        // Throws if the provider has no DownloadManager yet.
        return DataSourceProvider.getInstance().getDownloadManager()!!
    }
    // call every second, check the current state
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // The !! throws if this runs before onCreate has created the helper.
        return notificationHelper?.buildProgressNotification(
            this,
            R.drawable.ic_download,
            pendingIntent,
            buildNotificationText(downloads),
            downloads
        )!!
    }

    /**
     * build notification text
     */
    private fun buildNotificationText(downloadList: MutableList<Download>): String? {
        // When several downloads are active, the last matching one in the list supplies the text.
        // For example, with [A downloading, quality "720p"; B queued], the text is A's data plus
        // "-720p". The result is null if no active download has a stored record.
        var tempName: String? = null
        if (downloadList.equals(null) || downloadList.size == 0) {
        } else {
            for (index in 0 until downloadList.size) {
                val videoInfo =
                    LitePal.where("key=?", downloadList[index].request.uri.toString())
                        .findFirst(
                            DownloadVideoInfo::class.java
                        )

                if (downloadList[index].state == Download.STATE_DOWNLOADING && (videoInfo != null)) {
                    tempName =
                        fromUtf8Bytes(downloadList[index].request.data) + qualitySuffix(videoInfo)
                }
            }
        }
        return tempName
    }
    override fun onCreate() {
        super.onCreate()
        // The intent action is limited to this app's package, and FLAG_IMMUTABLE stops other apps
        // from altering it.
        pendingIntent = PendingIntent.getActivity(
            this, 0, Intent("com.zalsaro.downloadactivity").setPackage(packageName), PendingIntent.FLAG_IMMUTABLE)
        notificationHelper = DownloadNotificationHelper(this, "download_channel")
    }

    /**
     * A qualityName of "HD" gives "-HD". A null record or null qualityName gives "".
     */
    private fun qualitySuffix(info: DownloadVideoInfo?) =
        info?.qualityName?.let { "-$it" } ?: ""


}
