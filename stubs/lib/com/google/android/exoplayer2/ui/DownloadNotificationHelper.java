// Stand-in for ExoPlayer (not served here): builds the download notifications (progress,
// completed, failed) on the given channel.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;

import java.util.List;

public final class DownloadNotificationHelper {
    private final String channelId;

    /**
     * The context is ignored; only the channel id is kept for building notifications.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
        this.channelId = channelId;
    }

    /** Progress is the mean over downloads whose length is known; indeterminate otherwise. */
    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, List<Download> downloads) {
        float total = 0;
        int known = 0;
        boolean downloading = false;
        for (Download d : downloads) {
            if (d.state == Download.STATE_DOWNLOADING) {
                downloading = true;
                float percent = d.getPercentDownloaded();
                if (percent != C.PERCENTAGE_UNSET) {
                    total += percent;
                    known++;
                }
            }
        }
        Notification.Builder builder = builder(context, smallIcon, contentIntent, message).setOngoing(true);
        if (downloading) {
            builder.setProgress(100, known == 0 ? 0 : (int) (total / known), known == 0);
        }
        return builder.build();
    }

    public Notification buildDownloadCompletedNotification(Context context, int smallIcon,
            PendingIntent contentIntent, String message) {
        // No title is set here or on the failed notification, unlike the library, which titles
        // them from its own string resources.
        return builder(context, smallIcon, contentIntent, message).setAutoCancel(true).build();
    }

    public Notification buildDownloadFailedNotification(Context context, int smallIcon,
            PendingIntent contentIntent, String message) {
        return builder(context, smallIcon, contentIntent, message).setAutoCancel(true).build();
    }

    @SuppressWarnings("deprecation")
    private Notification.Builder builder(Context context, int smallIcon, PendingIntent contentIntent, String message) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(smallIcon).setContentIntent(contentIntent);
        if (message != null) {
            builder.setContentText(message).setStyle(new Notification.BigTextStyle().bigText(message));
        }
        return builder;
    }
}
