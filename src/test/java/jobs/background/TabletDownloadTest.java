/*
 * Runs the download flow on the tablet screens: a download started from the tablet VOD detail's
 * quality drawer, followed in the tablet downloads grid, played offline and deleted, with the
 * service intents run by hand as in the mobile tests. Further tests fill LitePal with finished
 * records directly and check the grid's edit mode: a selection that survives scrolling, select-all
 * across rows not laid out, and the play button of a single film. Each activity is built through
 * an ActivityController so an AppCompat theme can be set before setup inflates its views.
 */
package jobs.background;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.download.DataSourceProvider;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.activity.TabletClipsActivity;
import com.zalsaro.activity.TabletDownloadActivity;
import com.zalsaro.activity.TabletVodDetailsActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.download.DownloadVideoInfo;
import com.zalsaro.download.ExoDownloadService;
import com.zalsaro.home.R;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.player.PlayerView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import stub.server.StubServer;

/** T18: a download started from the tablet VOD detail shows in the tablet downloads grid, plays offline and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class TabletDownloadTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        LitePal.initialize(app);
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    private Intent nextServiceIntent() throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ExoDownloadService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns null while position 0 is not laid out, so waitFor conditions can call it repeatedly
     * without failing.
     */
    private static View row(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void downloadFromTabletDetailShowsInDownloadsPlaysOfflineAndDeletes() throws Exception {
        Intent open = new Intent(app, TabletVodDetailsActivity.class).putExtra("contentId", "v100");
        ActivityController<TabletVodDetailsActivity> c = Robolectric.buildActivity(TabletVodDetailsActivity.class, open);
        // The theme has to be set on the created instance before setup, because the views inflated
        // during creation need an AppCompat theme.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletVodDetailsActivity detail = c.setup().get();
        PlayerView playerView = detail.dataBinding.playerView;
        PlayerControlView controls = playerView.getControlView();
        // The detail may start playing by itself or show the play control; the control is clicked
        // only if the expected stream is not already playing.
        waitFor(() -> controls.stateControlButton.isShown() || playerView.playUrl.endsWith("/media/v100.mp4"));
        if (!playerView.playUrl.endsWith("/media/v100.mp4")) controls.stateControlButton.performClick();
        waitFor(() -> playerView.playUrl.endsWith("/media/v100.mp4"));

        // The player's download button opens the drawer with the qualities; tapping the first starts the download.
        controls.downloadButton.performClick();
        RecyclerView qualities = detail.findViewById(R.id.recycler_view_quality);
        BaseQuickAdapter<?, ?> qualityAdapter = (BaseQuickAdapter<?, ?>) qualities.getAdapter();
        // The drawer must list two qualities, and index 0 is the one downloaded.
        assertEquals(2, qualityAdapter.getItemCount());
        qualityAdapter.getOnItemClickListener().onItemClick(qualityAdapter, qualities, 0); // the user taps the first quality
        Intent add = nextServiceIntent();
        waitFor(() -> LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class).size() == 1);

        // "My downloads" in the drawer opens the tablet downloads grid with the new row.
        detail.findViewById(R.id.tv_my_downloads).performClick();
        Intent list = shadowOf(detail).getNextStartedActivity();
        ActivityController<TabletDownloadActivity> d = Robolectric.buildActivity(TabletDownloadActivity.class, list);
        d.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletDownloadActivity downloads = d.setup().get();
        RecyclerView rows = downloads.findViewById(R.id.downloads_rv_content);
        waitFor(() -> row(rows) != null);
        assertEquals("The Long Ride", ((TextView) row(rows).findViewById(R.id.tv_title)).getText().toString());

        // The service fetches the stream; the grid follows it to the end and offers play.
        ServiceController<ExoDownloadService> service = Robolectric.buildService(ExoDownloadService.class, add)
                .create().startCommand(0, 1);
        waitFor(() -> row(rows) != null && row(rows).findViewById(R.id.play).getVisibility() == View.VISIBLE);
        // The grid finishing is not enough; the stored record must also reach the state value 3.
        waitFor(() -> LitePal.where("assetid=?", "v100").findFirst(DownloadVideoInfo.class).getState() == 3); // the record follows the row
        DownloadVideoInfo saved = LitePal.where("assetid=?", "v100").findFirst(DownloadVideoInfo.class);
        assertEquals(100f, saved.getPercent(), 0f);
        String playUrl = saved.getPlayUrl();
        File file = DataSourceProvider.getInstance().getDownloadManager().getDownloadFile(playUrl);
        byte[] served;
        // The served bytes are read before the server is closed, to compare with the cached file.
        try (InputStream in = new URL(playUrl).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        // Offline, tapping the finished row plays the downloaded stream in TabletClipsActivity.
        server.close();
        row(rows).findViewById(R.id.ll_downloads_item).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(TabletClipsActivity.class.getName(), play.getComponent().getClassName());
        TabletClipsActivity clips = Robolectric.buildActivity(TabletClipsActivity.class, play).setup().get();
        // The clips screen's player must be given exactly the stored play URL.
        assertEquals(playUrl, ((PlayerView) clips.findViewById(R.id.player_view)).playUrl);

        // Edit mode, select the row, delete: the service removes the file and the record goes.
        downloads.findViewById(R.id.cancel).performClick();
        row(rows).findViewById(R.id.ll_downloads_item).performClick();
        downloads.findViewById(R.id.downloads_delete).performClick();
        // Each poll runs at most one pending service intent, on the same service with start id 2,
        // and the wait ends once the file is gone, so several queued intents are worked through in
        // order.
        waitFor(() -> { // the service runs what the screen sent it (the grid also resumed downloads on open)
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null) service.withIntent(next).startCommand(0, 2);
            return !file.exists();
        });
        assertEquals(0, rows.getAdapter().getItemCount());
        // The record may be removed after the grid has emptied, so it is waited for rather than
        // asserted at once.
        waitFor(() -> LitePal.where("assetid=?", "v100").find(DownloadVideoInfo.class).isEmpty());
    }

    /** Opens the downloads grid over this many finished films, "Film 0".., in edit mode. */
    private TabletDownloadActivity editGridOf(int films) throws Exception {
        for (int i = 0; i < films; i++) {
            // Film i gets asset id "a" + i, key "k" + i in both URL positions, no series id,
            // percent 100 and state value 3; for 40 films the titles run "Film 0" to "Film 39".
            new DownloadVideoInfo("a" + i, "k" + i, "", "", "a" + i, "", "", "Film " + i, "", "k" + i, "", "", "", "", "",
                    100f, 0L, 0L, 3).save();
        }
        ActivityController<TabletDownloadActivity> d = Robolectric.buildActivity(TabletDownloadActivity.class);
        d.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletDownloadActivity downloads = d.setup().get();
        // Edit mode is entered only after the first row has bound.
        waitFor(() -> row(downloads.findViewById(R.id.downloads_rv_content)) != null);
        downloads.findViewById(R.id.cancel).performClick();
        return downloads;
    }

    @Test
    public void aRowSelectedBeforeScrollingIsStillSelectedAfter() throws Exception {
        TabletDownloadActivity downloads = editGridOf(40);
        RecyclerView rows = downloads.findViewById(R.id.downloads_rv_content);
        row(rows).findViewById(R.id.ll_downloads_item).performClick(); // selects "Film 0"
        // Scrolling to position 39 and back to 0 makes the first row's holder get recycled and
        // rebound.
        for (int p : new int[] {39, 0}) { // down to the end and back
            rows.scrollToPosition(p);
            waitFor(() -> rows.findViewHolderForAdapterPosition(p) != null);
        }
        row(rows).findViewById(R.id.ll_downloads_item).performClick(); // unselects it again
        downloads.findViewById(R.id.downloads_delete).performClick(); // nothing selected: nothing goes
        // If the selection had been lost in the scroll, the second tap would select "Film 0" and
        // the delete would leave 39 rows; 40 means it persisted and was cleared.
        assertEquals(40, rows.getAdapter().getItemCount());
    }

    @Test
    public void selectAllDeletesEveryRowNotOnlyTheShownOnes() throws Exception {
        TabletDownloadActivity downloads = editGridOf(40);
        // With 40 films only part of the grid is laid out, so an empty adapter shows that
        // select-all reached rows that were never bound.
        downloads.findViewById(R.id.downloads_all).performClick();
        downloads.findViewById(R.id.downloads_delete).performClick();
        assertEquals(0, ((RecyclerView) downloads.findViewById(R.id.downloads_rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void playOnAFinishedSingleDownloadOpensItsDetail() throws Exception {
        // A single film has no parent id; its play button opens the film's own detail.
        new DownloadVideoInfo("v100", "k100", "", "", "v100", "", "", "The Long Ride", "", "k100", "", "", "", "", "",
                100f, 0L, 0L, 3).save();
        ActivityController<TabletDownloadActivity> d = Robolectric.buildActivity(TabletDownloadActivity.class);
        d.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletDownloadActivity downloads = d.setup().get();
        RecyclerView rows = downloads.findViewById(R.id.downloads_rv_content);
        // The play button shows only once the row is bound as finished.
        waitFor(() -> row(rows) != null && row(rows).findViewById(R.id.play).getVisibility() == View.VISIBLE);
        row(rows).findViewById(R.id.play).performClick();
        // The started detail must receive the record's asset id as its contentId.
        assertEquals("v100", shadowOf(downloads).getNextStartedActivity().getStringExtra("contentId"));
    }
}
