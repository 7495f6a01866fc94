package jobs.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import app.download.DataSourceProvider;
import app.download.DownloadInfoData;
import app.download.helper.DownloadInfoHelper;
import com.google.android.exoplayer2.offline.Download;
import com.orhanobut.hawk.Hawk;
import com.tellato.xmedia.acpi.APIXMediaPlay;
import com.tellato.xmedia.elements.ReturnDefaultElement;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.download.DownloadVideoInfo;
import com.zalsaro.download.ExoDownloadService;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/**
 * A VOD download as the phone download dialog starts it: play auth, the download record, then the
 * download manager fetches the stream's bytes from the server into the app's files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfflineDownloadTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        LitePal.initialize(app);
        server = StubServer.start(0);
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void downloadMovesBytesIntoTheAppAndCanBeDeleted() throws Exception {
        Robolectric.buildService(ExoDownloadService.class).create();
        ReturnDefaultElement auth = new APIXMediaPlay().playAuth("v100", "vod", "");
        assertEquals(0, auth.resultCode);
        DownloadInfoData info = DownloadInfoHelper.INSTANCE.buildDownloadInfo("v100", auth, "The Long Ride", null,
                "", "", "v100", 0, "720P", null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> DownloadInfoHelper.INSTANCE.startServiceDownload(info, app, cont));

        Uri uri = Uri.parse(info.getPlayUrl());
        DataSourceProvider.DownloadTracker tracker = null;
        Download download = null;
        for (int i = 0; i < 1000 && (download == null || download.state != Download.STATE_COMPLETED
                || LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class).isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            tracker = DataSourceProvider.getInstance().getDownloadTracker();
            download = tracker.getDownloads().get(uri);
        }
        assertEquals(Download.STATE_COMPLETED, download.state);

        // The downloads list reads this record (key = the stream URL).
        List<DownloadVideoInfo> rows = LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class);
        assertEquals(1, rows.size());
        assertEquals(info.getPlayUrl(), rows.get(0).getKey());
        assertEquals("The Long Ride", rows.get(0).getVideoName());

        File file = DataSourceProvider.getInstance().getDownloadManager().getDownloadFile(info.getPlayUrl());
        assertTrue(file.getPath().startsWith(app.getFilesDir().getPath()));
        byte[] served;
        try (InputStream in = new URL(info.getPlayUrl()).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        // The download service announces the finished download by name and quality.
        ShadowLooper.idleMainLooper();
        Notification done = null;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            if ("The Long Ride-720P".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) done = n;
        }
        assertNotNull(done);

        tracker.removeDownload(info.getPlayUrl());
        for (int i = 0; i < 500 && file.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(file.exists());
    }

    @Test
    public void unknownContentGivesNoPlayAuth() {
        ReturnDefaultElement auth = new APIXMediaPlay().playAuth("nope", "vod", "");
        assertEquals(1005, auth.resultCode);
        assertTrue(auth.playUrlList.isEmpty());
    }
}
