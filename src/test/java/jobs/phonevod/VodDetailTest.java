/*
 * Drives the phone VOD detail screen end to end under Robolectric, against a stub server that is
 * started before each test and closed after it. Most tests reach the screen the way the app does:
 * a home host activity launches it, and the recorded launch intent is replayed into a built
 * VodActivity. Other tests build the activity from a bare intent, or send new intents to one live
 * screen. Server-driven state arrives asynchronously, so most checks wait through
 * StartTest.waitFor, and favourites are confirmed by asking the server again until the expected
 * count comes back. Tests that act as a member log in first and wait for the member id before
 * opening the screen.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.network.viewModel.AdViewModel;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.zalsaro.ott.VodActivity;
import java.lang.reflect.Field;
import jobs.mine.PlayStore;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.player.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.player.settings.ui.QualityAdapter;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stub.server.StubServer;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.tellato.txmedia.android.StartTest;

/** P5: a VOD item opens its detail, which shows the title and hands the free movie to the player once mobile data is allowed. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailTest {
    /**
     * The lock test replaces this with a server built from edited data, so tearDown closes
     * whichever server is current.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Keeping the server that Phone.start returns lets tearDown close it and lets a test swap
        // it for another.
        server = Phone.start();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed, so each test's server is
        // gone before the next setUp starts another.
        server.close();
    }

    @Test
    public void detailShowsTitleAndPlays() throws Exception {
        // setup() takes the host through create, start and resume, so it is able to launch other
        // activities.
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        // Robolectric starts nothing here; the launch only records its intent on the host's
        // shadow.
        VodActivity.launchActivity(home, "v100", null);
        // Building VodActivity from the recorded intent means the screen sees exactly the extras
        // that launchActivity set.
        Intent started = shadowOf(home).getNextStartedActivity();
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, started).setup().get();
        // The title comes from the server's reply, so it is waited for rather than read right
        // after setup.
        StartTest.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().titleText.getText()));
        // On mobile data the player first asks to allow traffic; the user taps "Play".
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        // Waiting until the prompt button is shown keeps the click from landing before the prompt
        // is up.
        StartTest.waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        // The play auth's default stream is handed to the player.
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));
        // The same "contentId" key is used by item(), so the bare intents in other tests address
        // the item the way launchActivity does.
        assertEquals("v100", started.getStringExtra("contentId"));
    }

    @Test
    public void detailGetsTheServersBannerAd() throws Exception {
        new AdViewModel().signDevice(); // as the splash does
        // The detail is opened only after the ad sign from the signing reply is stored, which is
        // the same order the splash gives.
        StartTest.waitFor(() -> !UserInfoUtils.Companion.getAdSign().isEmpty());
        VodActivity detail = open("v100");
        // The detail's own AdViewModel, whose reply goes to the banner view.
        AdViewModel ads = new ViewModelProvider(detail).get(AdViewModel.class);
        // The ad reply is asynchronous, so the LiveData holds null until it lands.
        StartTest.waitFor(() -> ads.getAdInfoLiveData().getValue() != null);
        // Both values must match what the stub server serves for the detail's ad request.
        assertEquals("Banner", ads.getAdInfoLiveData().getValue().getAdsense());
        assertEquals(503, ads.getAdInfoLiveData().getValue().getAdId());
    }

    @Test
    public void seriesPlaysItsFirstEpisodeFromDetail() throws Exception {
        // v200 is a series, so the player goes for its first episode, v200e1, rather than a movie
        // stream.
        VodActivity detail = open("v200");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        // On mobile data the episode waits for the traffic prompt's "Play".
        StartTest.waitFor(() -> detail.getString(R.string.player_control_Play).contentEquals(controls.stateControlButton.getText()));
        controls.stateControlButton.performClick();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v200e1.mp4"));
    }

    @Test
    public void commentRatingAndFavouriteReachTheServer() throws Exception {
        // Rating, favourite and comment are member actions, so the test logs in and waits for the
        // member id before opening the detail.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        VodActivity detail = open("v100");

        // Rate four stars in the rating dialog, then mark the title a favourite.
        detail.getDataBinding().ratingContainer.performClick();
        // Right after the container click, the latest dialog is the rating dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4f);
        // The four-star rating is sent on OK; the second visit below reads it back.
        rating.findViewById(R.id.ok).performClick();
        detail.getDataBinding().favoriteCheckBox.performClick();

        // The comment field opens the input; Send posts the text and the comments tab lists it.
        detail.getDataBinding().commentEdit.performClick();
        // The input dialog's views are reached by position under its content frame. The first
        // child holds the text field at index 0 and the send button at index 1, so a change to
        // that layout's order breaks these lines.
        ViewGroup input = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("Worth the long ride");
        input.getChildAt(1).performClick();
        // selectTab finds the comments tab by its title text and keeps retrying until the tabs
        // exist.
        selectTab(detail, detail.getString(R.string.vod_details_comments));
        StartTest.waitFor(() -> Phone.lists(detail.getWindow().getDecorView(), "content=Worth the long ride"));
        // The selected tab's title is bold, the others plain.
        TabLayout tabs = detail.getDataBinding().tabLayout;
        // Each tab's title typeface is compared by reference with Typeface.DEFAULT_BOLD. The
        // assertion holds only when a selected tab uses that exact shared instance and every
        // unselected one uses any other.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(tabs.getTabAt(i).isSelected(), Typeface.DEFAULT_BOLD
                    == ((TextView) tabs.getTabAt(i).getCustomView().findViewById(com.zalsaro.common.R.id.tv_title)).getTypeface());
        }

        // A second visit reads the favourite and the rating back from the server.
        VodActivity again = open("v100");
        StartTest.waitFor(() -> again.getDataBinding().favoriteCheckBox.isChecked());
        // The rating is read right after the favourite wait, with no wait of its own, and the zero
        // delta demands exactly 4.0.
        assertEquals(4f, again.getDataBinding().ratingBar.getStarMark(), 0f);
    }

    @Test
    public void previewOfAPaidItemCountsDownIntoTheRentalPrompt() throws Exception {
        // A logged-in member opens the paid item v101; the waits below follow its unpaid path.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        VodActivity detail = open("v101");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        StartTest.waitFor(() -> controls.stateControlButton.isShown());
        // This first click answers the mobile-data prompt; the same button later turns into the
        // rental prompt.
        controls.stateControlButton.performClick();
        // Unpaid, the item plays its preview with the trial countdown, then asks to rent.
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v101.mpd"));
        // Both conditions are checked together, so a hidden view that still holds matching text
        // does not pass.
        StartTest.waitFor(() -> controls.tryTimeView.isShown() && "4".contentEquals(controls.tryTimeView.getText()));
        // The rental text lives in the player module's resources, so the player's R supplies the
        // string id.
        StartTest.waitFor(() -> controls.stateControlButton.isShown()
                && detail.getString(com.zalsaro.player.R.string.rental).contentEquals(controls.stateControlButton.getText()));
    }

    @Test
    public void chosenQualityPlays() throws Exception {
        VodActivity detail = open("v100");
        PlayerView player = detail.getDataBinding().playerView;
        PlayerControlView controls = player.getControlView();
        StartTest.waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        StartTest.waitFor(() -> player.playUrl.endsWith("/media/v100.mp4"));

        // The settings sheet marks 720P as playing; tapping 480P plays that stream.
        controls.settingButton.performClick();
        // The settings click opens a sheet as a dialog, and the quality list inside it is found by
        // the player module's id.
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(com.zalsaro.player.R.id.quality_recycler_view);
        QualityAdapter adapter = (QualityAdapter) qualities.getAdapter();
        // selectedPosition marks the row of the stream now playing, so it must be 720P while
        // v100.mp4 plays.
        assertEquals("720P", adapter.items.get(adapter.selectedPosition).qualityName);
        assertEquals("480P", adapter.items.get(1).qualityName);
        // A row holder of view type 0 is created and bound to position 1 by hand. Its text view
        // then carries the 480P item's click handling without waiting for the sheet to lay out its
        // own rows.
        QualityAdapter.QualityViewHolder row = adapter.createViewHolder(qualities, 0);
        adapter.bindViewHolder(row, 1);
        row.textView.performClick();
        // The 480P stream has its own URL, so the switch shows up in playUrl.
        StartTest.waitFor(() -> player.playUrl.endsWith("/media/v100-480.mp4"));
    }

    @Test
    public void fullscreenTurnsToLandscapeAndBack() throws Exception {
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        VodActivity.launchActivity(home, "v100", null);
        // The controller is kept, not just the activity, because configurationChange must be
        // called on it later.
        ActivityController<VodActivity> controller = Robolectric.buildActivity(VodActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        VodActivity detail = controller.get();
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        StartTest.waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));

        // The click requests landscape at once, which the next line checks without waiting.
        controls.fullScreenCheck.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // Robolectric does not rotate by itself: the qualifiers are changed, then
        // configurationChange delivers the new configuration.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.isFullScreen());
        // configurationChange recreates the activity unless the activity handles the change
        // itself. Getting the same instance back shows the screen kept its player across the
        // rotation.
        assertSame(detail, controller.get());

        controls.fullScreenCheck.performClick();
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        StartTest.waitFor(() -> !detail.getDataBinding().playerView.isFullScreen());
        // Back in portrait, the requested orientation is pinned to portrait rather than left
        // unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
    }

    @Test
    public void fingerOnThePlayersFavouriteReachesTheServerAndTheDetailsFollows() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        VodActivity detail = open("v100");
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        StartTest.waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));
        // Play took the controls away; a finger on the picture brings them back.
        StartTest.fingerTap(detail.getDataBinding().playerView);
        // collectView is the player's favourite toggle, which shows with the controls.
        StartTest.waitFor(() -> controls.collectView.isShown());

        StartTest.fingerTap(controls.collectView);
        // The detail's checkbox follows the player's toggle at once, with no wait, before the
        // server is even asked.
        assertTrue(detail.getDataBinding().favoriteCheckBox.isChecked());
        // Asking the server until it lists one VOD favourite confirms that the tap was sent.
        awaitVodFavourites(1);
        StartTest.fingerTap(detail.getDataBinding().favoriteCheckBox);
        // The link works both ways: unchecking on the detail also clears the player's toggle.
        assertFalse(controls.collectView.isChecked());
        // A count of zero means the removal reached the server too.
        awaitVodFavourites(0);
    }

    @Test
    public void seasonOpenedAtAnEpisodePastItsLastOpensWithoutCrashing() throws Exception {
        // On Wi-Fi the season's episode is played as soon as the season loads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A NetworkCapabilities with the Wi-Fi transport is set for the active network, so the
        // app's network check sees Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        // The "5" passed here is the out-of-range episode under test.
        VodActivity.launchActivity(home, "v201", "5"); // River Town II has two episodes
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The season fragment being attached shows the season loaded and the episode choice ran.
        StartTest.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.live.SeasonEpisodeFragment));
        // Passing means the out-of-range episode neither threw during the waits nor closed the
        // screen.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anotherLockedItemOpenedInTheSameScreenAsksForThePinAgain() throws Exception {
        // The default server is closed first so a replacement can be built from edited data.
        server.close();
        // The stub's data is loaded as JSON so every VOD entry can be marked parent-locked before
        // the new server serves it.
        JsonObject data = StubServer.loadData(null);
        for (JsonElement vod : data.getAsJsonArray("vods")) vod.getAsJsonObject().addProperty("isParentLock", "Y");
        server = new StubServer(0, data);
        // The app's API address is switched to the new server so its requests reach the locked
        // data.
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false); // the PIN is 1234
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        // The screen is built from a bare intent and kept as a controller so newIntent can later
        // go to the same instance.
        ActivityController<VodActivity> screen = Robolectric.buildActivity(VodActivity.class, item("v100")).setup();
        // The dialog must be showing, not merely exist, before the PIN is typed.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.pin_code_view)).setText("1234");
        pin.findViewById(R.id.ok).performClick();
        // A correct PIN closes the dialog at once.
        assertFalse(pin.isShowing());

        // newIntent is delivered to the live activity rather than a new one, so any unlock state
        // the screen keeps carries over.
        screen.newIntent(item("v102"));
        StartTest.waitFor(() -> "Iron Pass".contentEquals(screen.get().getDataBinding().titleText.getText()));
        // After the new title appears, the latest dialog must be a PIN prompt for v102, and it
        // must be showing.
        assertTrue("the PIN is asked for the new item", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void itemWithoutSeasonsOpenedAfterASeriesPlaysItsOwnEpisodes() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance(); // on Wi-Fi episodes play at once
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ActivityController<VodActivity> screen = Robolectric.buildActivity(VodActivity.class, item("v200")).setup();
        // The player view is captured once; that same view must play the second item's stream
        // after newIntent.
        PlayerView player = screen.get().getDataBinding().playerView;
        StartTest.waitFor(() -> player.playUrl.endsWith("/media/v200e1.mp4"));

        screen.newIntent(item("v300"));
        // v300 has no seasons, yet its own first episode plays in the same screen.
        StartTest.waitFor(() -> player.playUrl.endsWith("/media/v300e1.mp4"));

        // Its history is its own: River Town's season still resumes at River Town.
        HistoryViewModel history = new HistoryViewModel();
        // The history request is repeated inside the wait, since a single reply could come before
        // both plays are recorded.
        StartTest.waitFor(() -> {
            history.getPlayHistory(0, 12, "vod");
            // Two entries show that v300's play was recorded apart from the series' play.
            return history.getWatchHistoryData().getValue() != null && history.getWatchHistoryData().getValue().getContents().size() == 2;
        });
        // A fresh VodViewModel asks for season s200, and its play id must still start with v200.
        // The assertion message is the play id itself, so a failure shows what came back.
        VodViewModel series = new VodViewModel();
        series.getSeasonDetailInfo("s200");
        StartTest.waitFor(() -> series.getSeasonLiveData().getValue() != null);
        assertTrue(series.getSeasonLiveData().getValue().getPlayId(), series.getSeasonLiveData().getValue().getPlayId().startsWith("v200"));
    }

    @Test
    @Config(shadows = {ShadowRouteScan.class, PlayStore.Services.class},
            instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.google.android.gms.common.GoogleApiAvailability"})
    public void dynamicLinkHandedToTheOpenScreenOpensItsItem() throws Exception {
        // The app serves twice: as ARouter's context, and as the shadow that records activities
        // started without an activity context.
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application in a static; navigation without a context uses it.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // getDeclaredField finds the field whatever its access, setAccessible allows the write,
        // and the null target works because the field is static.
        context.setAccessible(true);
        context.set(null, app);
        ActivityController<VodActivity> screen = Robolectric.buildActivity(VodActivity.class, item("v100")).setup();
        StartTest.waitFor(() -> "The Long Ride".contentEquals(screen.get().getDataBinding().titleText.getText()));
        // The system pauses the screen, hands it the link's intent, then resumes it.
        screen.pause().newIntent(StartTest.dynamicLink("https://web.example/share?type=vod&assetId=v102")).resume();
        // A one-element array lets the lambda store the intent it found, since lambdas capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll takes the next recorded start, so starts of other activities are skipped until
        // one for VodActivity appears.
        StartTest.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && VodActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The link's assetId arrives as the contentId extra of the opened item.
        assertEquals("v102", next[0].getStringExtra("contentId"));
    }

    /**
     * Builds an intent with only the contentId extra, for tests that open or redeliver to the
     * screen without going through launchActivity.
     */
    private static Intent item(String contentId) {
        return new Intent(RuntimeEnvironment.getApplication(), VodActivity.class).putExtra("contentId", contentId);
    }

    /** Asks the server for the member's VOD favourites until it lists count of them. */
    private static void awaitVodFavourites(int count) throws InterruptedException {
        // Each try asks through a new HistoryViewModel, so the wait for a non-null value can only
        // end on this try's reply. Since tries starts at 0, the assertion fails on the 21st
        // mismatching reply, so at most 21 requests are made.
        for (int tries = 0; ; tries++) {
            HistoryViewModel check = new HistoryViewModel();
            check.getFavorites("vod", 0, 12);
            StartTest.waitFor(() -> check.getFavoritesData().getValue() != null);
            if (check.getFavoritesData().getValue().getContents().size() == count) return;
            assertTrue("VOD favourites never became " + count, tries < 20);
        }
    }

    /**
     * Opens the detail the app's way, through the home host and launchActivity, and returns once
     * any title text has been set.
     */
    private static VodActivity open(String contentId) throws InterruptedException {
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        VodActivity.launchActivity(home, contentId, null);
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StartTest.waitFor(() -> detail.getDataBinding().titleText.getText().length() > 0);
        return detail;
    }

    /**
     * Looks for the first tab whose text equals title and selects it. Returning false keeps the
     * wait going while the tabs are not yet built.
     */
    private static void selectTab(VodActivity detail, String title) throws InterruptedException {
        TabLayout tabs = detail.getDataBinding().tabLayout;
        StartTest.waitFor(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
            return false;
        });
    }
}
