/*
 * Runs the mobile download flow end to end under Robolectric against a local StubServer: each test
 * builds the activities a launch would start, taps their views, and uses waitFor to poll until
 * asynchronous work shows up in the UI, in the LitePal table of DownloadVideoInfo records or in
 * the download cache. Intents the screens send to ExoDownloadService are taken from the shadow
 * application and handed by hand to a service built with ServiceController, so the test decides
 * when a download or a deletion actually runs. setUp gives each test initialised Hawk,
 * CommonManager and LitePal and points the saved API address at a new server. Tests that close the
 * server early to go offline still reach tearDown, which closes it again.
 */
package jobs.background;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.download.DataSourceProvider;
import app.video.player.VideoManager2;
import com.orhanobut.hawk.Hawk;
import com.tellato.xmedia.acpi.APIXMediaPlay;
import com.tellato.xmedia.elements.ReturnDefaultElement;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.google.android.exoplayer2.Player;
import com.zalsaro.download.DownloadVideoInfo;
import com.zalsaro.download.ExoDownloadService;
import com.zalsaro.mobile.R;
import com.zalsaro.ott.ClipsVodActivity;
import com.zalsaro.ott.VodActivity;
import com.zalsaro.ott.download.DownloadActivity;
import com.zalsaro.player.PlayerControlView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/**
 * P23/S9: the VOD detail's download dialog starts a download through ExoDownloadService; the
 * downloads list shows it with its progress, plays it offline and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    /**
     * Reassigned by the locked-episode test, so tearDown closes whichever server is current.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        LitePal.initialize(app);
        // Port 0 lets the server take any free port, so its base URL is only known after start and
        // has to be saved afterwards for the app's API calls to reach it.
        server = StubServer.start(0);
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Depth-first search of a view tree for the first RecyclerView, returning the root itself if
     * it is one and null if none is found; it finds a dialog's list without knowing its id.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the detail from a screen, as a row tap does, and plays it until its stream is the one named. */
    private static VodActivity play(String contentId, String stream) throws InterruptedException {
        // A bare Activity acts as the launching screen, so the intent launchActivity starts is
        // recorded on its shadow and can be replayed into a real VodActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VodActivity.launchActivity(home, contentId, null);
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        // The play control only becomes visible once the detail has loaded, and clicking it
        // earlier would do nothing.
        waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        // Matching a path such as "/media/v100.mp4" confirms the detail asked for the expected
        // item's stream, not just any stream.
        waitFor(() -> detail.getDataBinding().playerView.playUrl.contains(stream));
        return detail;
    }

    private static void tapFirstRow(RecyclerView list) throws InterruptedException {
        // Rows bind asynchronously, and the holder for position 0 stays null until the list is
        // laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The next intent the app sent to the download service, run by the service. */
    private Intent nextServiceIntent() throws InterruptedException {
        // Peeking leaves the intent queued while polling; getNextStartedService then removes it,
        // so the next call sees the following intent.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ExoDownloadService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void downloadFromDetailShowsInDownloadsPlaysOfflineAndDeletes() throws Exception {
        VodActivity detail = play("v100", "/media/v100.mp4");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();

        // The player's download button opens the quality list; tapping 720P starts the download.
        controls.downloadButton.performClick();
        // The download button's click has just shown the quality dialog, so it is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapFirstRow(list(dialog.getWindow().getDecorView()));
        // The add intent is only kept here; nothing downloads until the test builds the service
        // with it.
        Intent add = nextServiceIntent();
        // The record is saved as soon as the download is queued, before the service has fetched
        // any bytes.
        waitFor(() -> LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class).size() == 1);

        // "Downloading" in the dialog opens the downloads list, which shows the new row.
        dialog.findViewById(R.id.view_cache).performClick();
        // Building the downloads screen from the intent the detail started gives it the same
        // extras a real launch would.
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = downloads.getDataBinding().recyclerView;
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // This is the adapter's own data object, and the later waits poll its state and percent,
        // so they pass only if the list updates this instance in place.
        DownloadVideoInfo row = (DownloadVideoInfo) ((com.zalsaro.ott.download.DownloadAdapter) rows.getAdapter())
                .getData().get(0);
        assertEquals("The Long Ride", row.getVideoName());

        // The service runs the download; the list follows its progress to the end.
        ServiceController<ExoDownloadService> service = Robolectric.buildService(ExoDownloadService.class, add)
                .create().startCommand(0, 1);
        // Both the state value 3 and a percent of exactly 100 must hold.
        waitFor(() -> row.getState() == 3 && row.getPercent() == 100f);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail).isShown());
        String playUrl = row.getPlayUrl();
        // The cache file the download manager maps the play URL to; it is checked byte for byte
        // and later must disappear.
        File file = DataSourceProvider.getInstance().getDownloadManager().getDownloadFile(playUrl);
        byte[] served;
        // The served bytes are fetched while the server is still up, since it is closed before
        // offline playback.
        try (InputStream in = new URL(playUrl).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        Notification done = null;
        // Scans every posted notification for the one whose text is the name and quality joined by
        // a dash; if several match, the last one is kept.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            if ("The Long Ride-720P".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) done = n;
        }
        assertNotNull(done);

        // Offline, tapping the finished row plays the downloaded stream in ClipsVodActivity.
        server.close();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(ClipsVodActivity.class.getName(), play.getComponent().getClassName());
        ClipsVodActivity player = Robolectric.buildActivity(ClipsVodActivity.class, play).setup().get();
        // VideoManager2 is a singleton, and its current data shows which URL the player was given.
        assertEquals(playUrl, VideoManager2.getInstance().getData().getUrl());
        assertTrue(player.getDataBinding().videoView.localVideo);

        // Edit mode, select the row, delete: the service removes the file and the record goes.
        downloads.getDataBinding().cancel.performClick();
        // Edit mode rebinds the rows, so the holder is awaited again before it is tapped.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        downloads.getDataBinding().downloadDeleteText.performClick();
        // The delete intent goes to the same service instance with start id 2, so the removal runs
        // in the service that holds the download.
        service.withIntent(nextServiceIntent()).startCommand(0, 2);
        waitFor(() -> !file.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class).size());
        // The tracker's map is keyed by the Uri of the play URL; its absence shows the service
        // forgot the download, not just the screen.
        assertFalse(DataSourceProvider.getInstance().getDownloadTracker().getDownloads().containsKey(
                android.net.Uri.parse(playUrl)));
    }

    @Test
    public void downloadedDashItemPlaysFromTheCacheWithTheServerStopped() throws Exception {
        // The login must finish before the detail loads, and the member id becoming non-empty is
        // the sign that it has.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        // The entitlement is registered on the stub server before play, because play fetches the
        // item's access data from it.
        server.grant("1001", "201");
        VodActivity detail = play("v101", "/media/v101.mpd");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();

        // The rented item's DASH stream is downloaded through the service.
        controls.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapFirstRow(list(dialog.getWindow().getDecorView()));
        Intent add = nextServiceIntent();
        dialog.findViewById(R.id.view_cache).performClick();
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = downloads.getDataBinding().recyclerView;
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        DownloadVideoInfo row = (DownloadVideoInfo) ((com.zalsaro.ott.download.DownloadAdapter) rows.getAdapter())
                .getData().get(0);
        // Only the record's state is waited for here, not its percent.
        Robolectric.buildService(ExoDownloadService.class, add).create().startCommand(0, 1);
        waitFor(() -> row.getState() == 3);

        // With the server stopped, the finished row plays from the download cache.
        server.close();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The built activity is not kept; the player is checked through the VideoManager2
        // singleton instead.
        Robolectric.buildActivity(ClipsVodActivity.class, shadowOf(downloads).getNextStartedActivity()).setup();
        // Being ready is not enough on its own; playing with a position above zero shows that
        // media was actually read from the cache.
        waitFor(() -> VideoManager2.getInstance().getPlayer().getPlaybackState() == Player.STATE_READY);
        waitFor(() -> VideoManager2.getInstance().getPlayer().isPlaying()
                && VideoManager2.getInstance().getPlayer().getCurrentPosition() > 0);
    }

    @Test
    public void seriesDeletedInItsEpisodeListLeavesTheDownloadsList() throws Exception {
        // Two finished episodes of series s1, stored as a download stores them (parentId is the series).
        for (String e : new String[] {"e1", "e2"}) {
            String url = "https://cdn.example/" + e + ".mp4";
            // Both records carry "s1" in the series positions and the state value 3 with percent
            // 100, so they appear as one series entry holding two finished episodes.
            new DownloadVideoInfo(e, url, "", "", "s1", "", "", "River Town", "Episode " + e, url, "", "", "s1",
                    "720P", "", 100f, 0L, 0L, 3).save();
        }
        // Built without an intent, the screen shows the top-level downloads list.
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        tapFirstRow(downloads.getDataBinding().recyclerView); // the series entry opens its episodes
        // The list starts the episode screen for a result and reloads from that result.
        Intent open = shadowOf(downloads).getNextStartedActivityForResult().intent;
        DownloadActivity episodes = Robolectric.buildActivity(DownloadActivity.class, open).setup().get();
        // Edit mode, then select all, then delete; the test runs no service intent for this
        // removal.
        episodes.getDataBinding().cancel.performClick();
        episodes.getDataBinding().downloadTvAll.performClick();
        episodes.getDataBinding().downloadDeleteText.performClick();
        waitFor(() -> LitePal.findAll(DownloadVideoInfo.class).isEmpty());
        // Back in the downloads list the series entry is gone.
        shadowOf(downloads).receiveResult(open, shadowOf(episodes).getResultCode(), null);
        assertEquals(0, downloads.getDataBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void unknownContentGivesNoPlayAuth() {
        // Calls the play-auth API directly with no UI; for an id the server does not know, the
        // result code must be 1005 and the URL list empty.
        ReturnDefaultElement auth = new APIXMediaPlay().playAuth("nope", "vod", "");
        assertEquals(1005, auth.resultCode);
        assertTrue(auth.playUrlList.isEmpty());
    }

    @Test
    public void lockedEpisodeOffersTheRentalInsteadOfDownloading() throws Exception {
        // The stub's seed data is edited in memory: removing "free" from the second episode (index
        // 1) of v300 locks that episode.
        com.google.gson.JsonObject data = StubServer.loadData(null);
        for (com.google.gson.JsonElement v : data.getAsJsonArray("vods")) {
            if ("v300".equals(v.getAsJsonObject().get("id").getAsString())) {
                v.getAsJsonObject().getAsJsonArray("episodes").get(1).getAsJsonObject().remove("free");
            }
        }
        // The server setUp started is closed and replaced by one serving the edited data, and the
        // app's address is saved again because the new port differs.
        server.close();
        server = new StubServer(0, data); // "Sandstorm" now needs the series package
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
        VodActivity detail = play("v300", "/media/v300");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();

        // The episode grid: tapping the locked second episode offers the rental.
        controls.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView episodes = list(dialog.getWindow().getDecorView());
        // The grid fills asynchronously, and exactly two episodes are expected.
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> grid = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) episodes.getAdapter();
        // The item-click listener is called directly with position 1, which is how
        // BaseQuickAdapter reports a tap on the second cell.
        grid.getOnItemClickListener().onItemClick(grid, episodes, 1); // the user taps the episode
        Dialog rental = ShadowDialog.getLatestDialog();
        // The rental offer must be a new dialog, separate from the episode grid, and showing.
        assertTrue(rental != dialog && rental.isShowing());
        assertNotNull(rental.findViewById(R.id.ok));
        // The locked episode must start no service intent and save no record.
        assertEquals(null, shadowOf(app).peekNextStartedService());
        assertEquals(0, LitePal.where("assetid=?", "v300e2").find(DownloadVideoInfo.class).size());
    }
}
