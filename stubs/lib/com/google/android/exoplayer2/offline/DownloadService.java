// Stand-in for ExoPlayer (not served here): a Service that runs a DownloadManager. Intents from the
// send* methods add, remove, stop or pause downloads; while downloads run it stays in the
// foreground with getForegroundNotification(), refreshed every update interval; once the manager
// is idle it leaves the foreground and stops itself. The scheduler is not used.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "com.google.android.exoplayer.downloadService.action.INIT";
    public static final String ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String ACTION_RESUME_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS";
    public static final String ACTION_PAUSE_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS";
    public static final String ACTION_SET_STOP_REASON = "com.google.android.exoplayer.downloadService.action.SET_STOP_REASON";
    public static final String KEY_DOWNLOAD_ID = "download_id";
    public static final String KEY_STOP_REASON = "stop_reason";
    public static final String KEY_FOREGROUND = "foreground";
    private static final String KEY_URI = "uri";
    private static final String KEY_MIME_TYPE = "mime_type";
    private static final String KEY_DATA = "data";

    private final int foregroundNotificationId;
    private final long foregroundNotificationUpdateInterval;
    private final String channelId;
    private final int channelNameResourceId;
    private final int channelDescriptionResourceId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloadManager downloadManager;
    private boolean inForeground;

    private final DownloadManager.Listener managerListener = new DownloadManager.Listener() {
        @Override
        public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
            DownloadService.this.onDownloadChanged(download);
            if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_QUEUED) {
                updateForeground();
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager manager, Download download) {
            DownloadService.this.onDownloadRemoved(download);
        }

        @Override
        public void onIdle(DownloadManager manager) {
            stopForegroundAndSelf();
        }
    };

    private final Runnable refresh = this::updateForeground;

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
            String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.foregroundNotificationUpdateInterval = foregroundNotificationUpdateInterval;
        this.channelId = channelId;
        this.channelNameResourceId = channelNameResourceId;
        this.channelDescriptionResourceId = channelDescriptionResourceId;
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
            DownloadRequest request, boolean foreground) {
        // Puts the request into separate id, URI, MIME type and byte extras, whereas ExoPlayer
        // passes the whole request as one parcelable extra along with a stop reason.
        start(context, intent(context, clazz, ACTION_ADD_DOWNLOAD, foreground)
                .putExtra(KEY_DOWNLOAD_ID, request.id)
                .putExtra(KEY_URI, request.uri.toString())
                .putExtra(KEY_MIME_TYPE, request.mimeType)
                .putExtra(KEY_DATA, request.data), foreground);
    }

    public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz,
            String id, boolean foreground) {
        start(context, intent(context, clazz, ACTION_REMOVE_DOWNLOAD, foreground).putExtra(KEY_DOWNLOAD_ID, id), foreground);
    }

    public static void sendSetStopReason(Context context, Class<? extends DownloadService> clazz,
            String id, int stopReason, boolean foreground) {
        start(context, intent(context, clazz, ACTION_SET_STOP_REASON, foreground)
                .putExtra(KEY_DOWNLOAD_ID, id).putExtra(KEY_STOP_REASON, stopReason), foreground);
    }

    public static void sendResumeDownloads(Context context, Class<? extends DownloadService> clazz, boolean foreground) {
        start(context, intent(context, clazz, ACTION_RESUME_DOWNLOADS, foreground), foreground);
    }

    public static void sendPauseDownloads(Context context, Class<? extends DownloadService> clazz, boolean foreground) {
        start(context, intent(context, clazz, ACTION_PAUSE_DOWNLOADS, foreground), foreground);
    }

    private static Intent intent(Context context, Class<? extends DownloadService> clazz, String action, boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
    }

    private static void start(Context context, Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    protected abstract DownloadManager getDownloadManager();

    /**
     * The service never calls this, whereas ExoPlayer uses the returned scheduler to restart the
     * service while downloads wait on their requirements.
     */
    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(List<Download> downloads);

    protected void onDownloadChanged(Download download) {
    }

    protected void onDownloadRemoved(Download download) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelNameResourceId != 0 ? getString(channelNameResourceId) : channelId,
                    NotificationManager.IMPORTANCE_LOW);
            if (channelDescriptionResourceId != 0) {
                channel.setDescription(getString(channelDescriptionResourceId));
            }
            nm.createNotificationChannel(channel);
        }
        // Calls getDownloadManager on every create and detaches from it on destroy, whereas
        // ExoPlayer calls it once per service class and keeps that manager across service
        // instances.
        downloadManager = getDownloadManager();
        downloadManager.addListener(managerListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null || intent.getAction() == null ? ACTION_INIT : intent.getAction();
        String id = intent == null ? null : intent.getStringExtra(KEY_DOWNLOAD_ID);
        switch (action) {
            case ACTION_ADD_DOWNLOAD:
                if (id != null) {
                    downloadManager.addDownload(new DownloadRequest.Builder(id,
                            android.net.Uri.parse(intent.getStringExtra(KEY_URI)))
                            .setMimeType(intent.getStringExtra(KEY_MIME_TYPE))
                            .setData(intent.getByteArrayExtra(KEY_DATA))
                            .build());
                }
                break;
            case ACTION_REMOVE_DOWNLOAD:
                if (id != null) {
                    downloadManager.removeDownload(id);
                }
                break;
            case ACTION_SET_STOP_REASON:
                downloadManager.setStopReason(id, intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
                break;
            case ACTION_RESUME_DOWNLOADS:
                downloadManager.resumeDownloads();
                break;
            case ACTION_PAUSE_DOWNLOADS:
                downloadManager.pauseDownloads();
                break;
            default:
                break;
        }
        if (!downloadManager.isIdle() || (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false))) {
            updateForeground();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so binding gets no interface, whereas ExoPlayer's DownloadService throws
        // UnsupportedOperationException on bind.
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refresh);
        if (downloadManager != null) {
            downloadManager.removeListener(managerListener);
        }
        super.onDestroy();
    }

    private void updateForeground() {
        if (foregroundNotificationId == 0) {
            return;
        }
        handler.removeCallbacks(refresh);
        Notification notification = getForegroundNotification(downloadManager.getCurrentDownloads());
        if (inForeground) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(foregroundNotificationId, notification);
        } else {
            startForeground(foregroundNotificationId, notification);
            inForeground = true;
        }
        if (!downloadManager.isIdle()) {
            handler.postDelayed(refresh, foregroundNotificationUpdateInterval);
        }
    }

    private void stopForegroundAndSelf() {
        handler.removeCallbacks(refresh);
        if (inForeground) {
            stopForeground(false);
            inForeground = false;
        }
        stopSelf();
    }
}
