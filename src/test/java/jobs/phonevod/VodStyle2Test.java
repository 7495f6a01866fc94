/*
 * Exercises the second detail style, VodActivity2, under Robolectric against a stub server that is
 * started and closed around each test. Each test builds the screen from an intent carrying only
 * the contentId extra and waits for the server's title. It then drives the play button, a
 * redelivered intent or a dynamic link. The trailer goes to the shared VideoManager2 instance
 * while the main item plays in the binding's player view, so the two are checked in different
 * places. A parent-locked item is asked for its PIN once play is pressed.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import app.video.player.VideoManager2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.ott.newVodStyle2.VodActivity2;
import java.lang.reflect.Field;
import jobs.mine.PlayStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.tellato.txmedia.android.StartTest;

/**
 * P5, second style: the detail shows the title, previews the trailer in its own player and plays the
 * movie from the play button. Nothing in the app opens this style yet, so it is started with the
 * one extra it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class VodStyle2Test {
    /**
     * The lock test swaps this for a server with edited data, so tearDown closes whichever one is
     * current.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Keeping the server that Phone.start returns lets tearDown close it.
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void previewsTrailerThenPlays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity2.class).putExtra("contentId", "v100");
        VodActivity2 detail = Robolectric.buildActivity(VodActivity2.class, intent).setup().get();
        StartTest.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().title.getText()));
        // The click waits until the preview button is shown.
        StartTest.waitFor(() -> detail.getDataBinding().startPreview.isShown());
        detail.getDataBinding().startPreview.performClick();
        // The trailer is handed to the VideoManager2 singleton, not to the binding's player view,
        // so its URL is read from there.
        StartTest.waitFor(() -> VideoManager2.getInstance().getData() != null
                && VideoManager2.getInstance().getData().getUrl().endsWith("/media/v100-trailer.mp4"));
        // The click goes to the play button's root layout, not to the button binding itself.
        detail.getDataBinding().playButton.rootLayout.performClick();
        // playUrl is null until the player gets its first stream, so the null check keeps endsWith
        // from throwing.
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl != null
                && detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));
        // The full URL must equal this test server's base plus the media path, so the stream is
        // served by the stub server started in setUp.
        assertEquals(server.baseUrl() + "/media/v100.mp4", detail.getDataBinding().playerView.playUrl);
    }

    /**
     * Bare intent for VodActivity2 with only the contentId extra, used to open the screen and to
     * redeliver to it.
     */
    private static Intent item(String contentId) {
        return new Intent(RuntimeEnvironment.getApplication(), VodActivity2.class).putExtra("contentId", contentId);
    }

    /**
     * Robolectric applies shadows only to instrumented classes, so the ARouter utils package and
     * GoogleApiAvailability are instrumented along with the two added shadows.
     */
    @Test
    @Config(shadows = {ShadowRouteScan.class, PlayStore.Services.class},
            instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.google.android.gms.common.GoogleApiAvailability"})
    public void dynamicLinkHandedToTheOpenScreenOpensItsItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application in a static; navigation without a context uses it.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The static field is pointed at this test's application, with a null target because the
        // field is static.
        context.set(null, app);
        ActivityController<VodActivity2> screen = Robolectric.buildActivity(VodActivity2.class, item("v100")).setup();
        VodActivity2 detail = screen.get();
        StartTest.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().title.getText()));
        // The system pauses the screen, hands it the link's intent, then resumes it.
        screen.pause().newIntent(StartTest.dynamicLink("https://web.example/share?type=vod&assetId=v102")).resume();
        Intent[] next = new Intent[1];
        // From this style, the link opens the first-style VodActivity, matched by class name;
        // earlier starts are skipped as each poll takes the next one.
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && "com.zalsaro.ott.VodActivity".equals(next[0].getComponent().getClassName()));
        assertEquals("v102", next[0].getStringExtra("contentId"));
    }

    @Test
    public void anotherLockedItemOpenedInTheSameScreenAsksForThePinAgain() throws Exception {
        server.close();
        JsonObject data = StubServer.loadData(null);
        for (JsonElement vod : data.getAsJsonArray("vods")) vod.getAsJsonObject().addProperty("isParentLock", "Y");
        server = new StubServer(0, data);
        // The app's API address moves to the new server so its requests reach the locked data.
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false); // the PIN is 1234
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        ActivityController<VodActivity2> screen = Robolectric.buildActivity(VodActivity2.class, item("v100")).setup();
        VodActivity2 detail = screen.get();
        StartTest.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().title.getText()));
        // In this style the PIN is asked for on play, so the dialog is read right after the click.
        detail.getDataBinding().playButton.rootLayout.performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.pin_code_view)).setText("1234");
        pin.findViewById(R.id.ok).performClick();
        // The right PIN lets v100 play.
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));

        // newIntent goes to the same activity, so the earlier unlock could carry over; the test
        // requires a fresh prompt for v102.
        screen.newIntent(item("v102"));
        StartTest.waitFor(() -> "Iron Pass".contentEquals(detail.getDataBinding().title.getText()));
        detail.getDataBinding().playButton.rootLayout.performClick();
        assertTrue("the PIN is asked for the new item", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void itemWithoutSeasonsOpenedAfterASeriesPlaysItsOwnEpisodes() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        ActivityController<VodActivity2> screen = Robolectric.buildActivity(VodActivity2.class, item("v200")).setup();
        VodActivity2 detail = screen.get();
        // The series' first episode starts without any tap here.
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v200e1.mp4"));

        screen.newIntent(item("v300"));
        StartTest.waitFor(() -> "Little Camel".contentEquals(detail.getDataBinding().title.getText()));
        // Stepping to v300's second episode shows the player now follows v300's episodes, not the
        // series' ones.
        detail.getDataBinding().playerView.playNextEpisode();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v300e2.mp4"));

        // Its end goes to history as its own, not the series': River Town then starts at episode 1 again.
        detail.getDataBinding().playerView.onEnded();
        HistoryViewModel history = new HistoryViewModel();
        // The history request is repeated on each poll until the server lists at least one entry.
        StartTest.waitFor(() -> {
            history.getPlayHistory(0, 12, "vod");
            return history.getWatchHistoryData().getValue() != null && !history.getWatchHistoryData().getValue().getContents().isEmpty();
        });
        // Reopening the series must start it at its first episode again.
        screen.newIntent(item("v200"));
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v200e1.mp4"));
    }
}
