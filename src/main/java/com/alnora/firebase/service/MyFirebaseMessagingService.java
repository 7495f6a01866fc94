/*
 * Receives Firebase Cloud Messaging messages and logs them. When a message carries a data payload,
 * it schedules a background job through Firebase JobDispatcher. It posts a system notification for
 * a notification payload only when UserInfoUtils.Companion.isNoticeOpen() is true.
 * onMessageReceived stores the data payload's string form in messageData before it calls
 * showNotification, which copies that field into the tapped notification's intent, so this order
 * matters. The notification opens a home activity resolved through ARouter, and a static counter
 * gives each notification its own id.
 */
package com.alnora.firebase.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alnora.firebase.R;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /** Request code and notification id of the next message; each message gets its own. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() & 0xffffff));

    /**
     * Instance state shared by onMessageReceived, which overwrites it for each message, and
     * showNotification, which reads it; it starts as an empty string.
     */
    public String messageData = "";

    /**
     * Builds a job for MyJobService under the fixed tag "my-job-tag". mustSchedule throws instead
     * of returning a failure code when the dispatcher cannot schedule it.
     */
    public final void scheduleJob() {
        Driver              driver     = new GooglePlayDriver(this);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);
        Job.Builder builder    = dispatcher.newJobBuilder();
        builder.setService(MyJobService.class);
        builder.setTag("my-job-tag");
        dispatcher.mustSchedule(builder.build());
    }

    public final void showNotification(final RemoteMessage remoteMessage){
        // getNotification() must be non-null here; onMessageReceived checks this before calling,
        // and any other caller must do the same.
        String          messageBody = remoteMessage.getNotification().getBody();
        String          title       = remoteMessage.getNotification().getTitle();
        Postcard        postcard;
        // Tablets and phones get different home routes; both go through the same intent setup
        // below.
        if (CommonManager.isTablet()) {
            postcard = ARouter.getInstance().build("/tablet/home_activity");
        } else {
            postcard = ARouter.getInstance().build("/mobile/HomeActivity");
        }
        // Resolve the route so that the destination class is filled in.
        LogisticsCenter.completion(postcard);
        // getDestination is filled in only after LogisticsCenter.completion, so the completion
        // call must come before this explicit intent.
        Intent intent = new Intent(this, postcard.getDestination());
        // If the home activity is already in the task, the activities above it are cleared instead
        // of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra is the data map's string form set by onMessageReceived, for example
        // "{type=news}"; messages without data carry no extra.
        if (remoteMessage.getData().size() > 0) {
            intent.putExtra("extra_str", messageData);
        }
        // Each message gets its own request code and notification id, so every notification keeps
        // its own PendingIntent and extras.
        int notificationId = NEXT_ID.incrementAndGet();
        // FLAG_UPDATE_CURRENT refreshes the extras for a matching request code, and FLAG_IMMUTABLE
        // stops the receiver of the PendingIntent from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The builder and the Oreo channel below use the same id, so the notification lands in the
        // channel created here.
        String          channelId         = getString(R.string.default_notification_channel_id);
        Uri             defaultSoundUri   = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Calling this for every message is allowed; for an id that already exists the system
            // keeps the channel and the user's settings for it.
            notificationManager.createNotificationChannel(channel);
        }

        // Using the fresh counter value as the id keeps earlier notifications on screen instead of
        // replacing them.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
    /**
     * Logs the sender and payload, then handles the two parts of a message independently: a data
     * payload schedules a job, and a notification payload may post a notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.e(TAG, "From: " + remoteMessage.getFrom());
        messageData = remoteMessage.getData().toString();
        if(TextUtils.isEmpty(messageData))
            LogUtil.e(TAG, "Message data payload: null");
        else
            LogUtil.e(TAG, "Message data payload: " + remoteMessage.getData());
        // The job is scheduled for any non-empty data payload, whether or not a notification is
        // shown.
        if (remoteMessage.getData().size() > 0) {
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null && UserInfoUtils.Companion.isNoticeOpen()) {
            LogUtil.e(TAG, "\u6536\u5230\u4e86\u6d88\u606f\u63a8\u9001\u6807\u9898\u662f:" + remoteMessage.getNotification().getTitle());
            // Reached only when a notification payload exists and isNoticeOpen() is true; a
            // data-only message posts nothing.
            showNotification(remoteMessage);

        } else if (remoteMessage.getNotification() != null) {
            // A notification payload arrived, but isNoticeOpen() is false, so the message is only
            // logged and nothing is shown.
            LogUtil.e(TAG, "\u6536\u5230\u4e86\u6d88\u606f\u63a8\u9001" + remoteMessage.getNotification().getTitle() + ",\u7528\u6237\u4e2a\u4eba\u4e2d\u5fc3\u9009\u62e9\u4e86\u5173\u95ed\u901a\u77e5" + "\uff0c\u4e0d\u663e\u793a\u901a\u77e5");

        }
    }
}
