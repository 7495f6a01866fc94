/*
 * Drives the live channel screens against a fresh stub server per test. Every test except the
 * banner one goes through openFirstChannel, which shows the live tab in a host activity, waits for
 * its two channels and builds LiveActivity from the intent the tap started. The tests cover the
 * guide, playing yesterday's catch-up, and favouriting a channel, then reading it back on a
 * reopened screen and in the favourites screen. They also cover keeping the two favourite toggles
 * in step with the server, and checking that an ad banner leaves the adapted screen density
 * unchanged. The favourite tests log in first through LoginViewModel.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import com.tellato.txmedia.android.StartTest;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.live.LiveCatchUpFragment;
import app.live.LiveChannelFragment;
import app.live.LiveEpgContainerFragment;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.widget.TextView;
import com.alnora.mobile.mine.FavouritesActivity;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.widget.CollectView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.mobile.R;
import com.zalsaro.ott.LiveActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import me.jessyan.autosize.AutoSizeCompat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** P7: the live tab lists the channels; tapping one opens the channel with its programme guide, whose past programmes play as catch-up. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void liveTabShowsChannelsAndGuide() throws Exception {
        LiveActivity live = openFirstChannel();
        // Phone.lists matches against each item's string form, so this passes once any list in the
        // window holds an item whose text includes that field.
        StartTest.waitFor(() -> Phone.lists(live.getWindow().getDecorView(), "scheduleName=Live Desk"));
    }

    @Test
    public void pastProgrammePlaysItsCatchUp() throws Exception {
        LiveActivity live = openFirstChannel();
        // The guide's day tabs run from three days back to three ahead; pick yesterday.
        StartTest.waitFor(() -> live.getSupportFragmentManager().getFragments().stream().anyMatch(LiveEpgContainerFragment.class::isInstance));
        LiveEpgContainerFragment guide = find(live.getSupportFragmentManager().getFragments(), LiveEpgContainerFragment.class);
        // With seven tabs running from offset -3 to +3, index 0 is three days back, so index 2
        // selected below is offset -1.
        StartTest.waitFor(() -> guide.getView() != null && guide.getDataBinding().tabLayout.getTabCount() == 7);
        guide.getDataBinding().tabLayout.getTabAt(2).select();
        // The page is found by its offset argument rather than its position, so the order in which
        // the pager created its child fragments does not matter. get() throws if no fragment has
        // offset -1.
        LiveCatchUpFragment yesterday = (LiveCatchUpFragment) guide.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("offset") == -1).findFirst().get();
        RecyclerView rows = yesterday.getDataBinding().recyclerView;
        // Position 1 is the row tapped below, so it must be bound before its root view can be
        // clicked.
        StartTest.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);

        // Tapping "Morning Report" asks for its catch-up and plays the address the server gives.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();
        // BASIC_ISO_DATE gives yesterday in yyyyMMdd form, so the expected file name stays right
        // whatever day the test runs.
        String day = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        // String.valueOf turns a still-null playUrl into the text "null", so the poll keeps
        // waiting instead of throwing.
        StartTest.waitFor(() -> String.valueOf(live.getDataBinding().playerView.playUrl).endsWith("/media/c1-" + day + "-1.mp4"));
    }

    @Test
    public void favouriteChannelIsReadBackAndListedInFavourites() throws Exception {
        LoginViewModel login = new LoginViewModel();
        // The login runs before the channel opens; the wait accepts any non-null login result.
        login.login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> login.getLoginResult().getValue() != null);
        LiveActivity live = openFirstChannel();
        // Three tabs shows the channel screen has finished building its tabs before their title
        // typefaces are read.
        StartTest.waitFor(() -> live.getDataBinding().tabLayout.getTabCount() == 3);
        // The selected tab (chat) is bold; picking the guide makes it bold instead.
        assertEquals(Typeface.DEFAULT_BOLD, tabTitle(live, 0).getTypeface());
        live.getDataBinding().tabLayout.getTabAt(1).select();
        assertEquals(Typeface.DEFAULT_BOLD, tabTitle(live, 1).getTypeface());
        assertEquals(Typeface.DEFAULT, tabTitle(live, 0).getTypeface());

        // The favourite is set on one screen and read on a newly built one, so the checked state
        // below has to come from stored or fetched data, not from the first screen's views.
        live.getDataBinding().collectView.performClick();
        LiveActivity reopened = openFirstChannel();
        StartTest.waitFor(() -> reopened.getDataBinding().tabLayout.getTabCount() == 3);
        assertTrue(reopened.getDataBinding().collectView.isChecked());

        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = favourites.findViewById(com.alnora.mobile.mine.R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1); // the Live tab
        StartTest.waitFor(() -> StartTest.shows(favourites.getWindow().getDecorView(), "Steppe News"));
    }

    @Test
    public void fingerOnEitherFavouriteReachesTheServerAndTheOtherFollows() throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> login.getLoginResult().getValue() != null);
        LiveActivity live = openFirstChannel();
        // A non-null mChannel shows the channel data has arrived before either toggle is used.
        StartTest.waitFor(() -> live.getDataBinding().mChannel != null);
        CollectView underPlayer = live.getDataBinding().collectView;
        CollectView inPlayer = live.getDataBinding().playerView.getControlView().collectView;

        // The player's own favourite (its controls are up for their first five seconds).
        assertTrue(inPlayer.isShown());
        StartTest.fingerTap(inPlayer);
        // The other toggle is checked at once, while the server side is polled for separately,
        // since the save reaches it later.
        assertTrue(underPlayer.isChecked());
        awaitLiveFavourites(1);
        // The favourite under the player takes the channel off again, and the player's follows.
        StartTest.fingerTap(underPlayer);
        assertFalse(inPlayer.isChecked());
        awaitLiveFavourites(0);
    }

    @Test
    public void bannerLeavesTheScreensAdaptedDensityAlone() throws Exception {
        // Only the tab's own banner is needed, so the tab is shown without opening a channel.
        LiveChannelFragment tab = Phone.showTab(LiveChannelFragment.Factory.newInstance("live", 0));
        DisplayMetrics metrics = tab.getResources().getDisplayMetrics();
        // The density after adaptation is recorded, then read again from the same metrics after
        // loadAd.
        AutoSizeCompat.autoConvertDensity(tab.getResources(), 375, true); // as the phone's player settings do
        float adapted = metrics.density;
        tab.getDataBinding().adBanner.loadAd("YOUR_ADMOB_APP_ID");
        // With zero tolerance, any change to density at all fails the test.
        assertEquals(adapted, metrics.density, 0f);
    }


    /** Asks the server for the member's live favourites until it lists count of them. */
    private static void awaitLiveFavourites(int count) throws InterruptedException {
        // Each try uses a new view model so an earlier response can't end the wait. Tries 0 to 19
        // may loop again; on try 20 a mismatch fails the assertion, so at most 21 requests are
        // made.
        for (int tries = 0; ; tries++) {
            HistoryViewModel check = new HistoryViewModel();
            check.getFavorites("live", 0, 12);
            StartTest.waitFor(() -> check.getFavoritesData().getValue() != null);
            // The count must match exactly, so leftover favourites from an earlier step also keep
            // it looping.
            if (check.getFavoritesData().getValue().getContents().size() == count) return;
            assertTrue("live favourites never became " + count, tries < 20);
        }
    }

    private static TextView tabTitle(LiveActivity live, int index) {
        // Assumes each tab has a custom view holding a tv_title text view; the typeface checks
        // read that view.
        return live.getDataBinding().tabLayout.getTabAt(index).getCustomView().findViewById(com.zalsaro.common.R.id.tv_title);
    }

    /** The live tab lists the channels; tapping the first opens it. */
    private static LiveActivity openFirstChannel() throws InterruptedException {
        LiveChannelFragment tab = Phone.showTab(LiveChannelFragment.Factory.newInstance("live", 0));
        RecyclerView channels = tab.getDataBinding().recyclerView;
        // Waits for exactly two channel rows and then for the first channel's name, so row 0 is
        // loaded data when it is tapped.
        StartTest.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        StartTest.waitFor(() -> StartTest.shows(channels, "Steppe News"));

        // The row's own click handler (BRVAH's click dispatch needs RecyclerView 1.2).
        tab.onItemClick((BaseQuickAdapter<?, ?>) channels.getAdapter(), channels, 0);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric doesn't start the activity itself; the intent is taken from the
        // application's queue, so each call builds a new LiveActivity from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LiveActivity.class, started).setup().get();
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the given type; get() throws if there is none, which is
        // why the caller waits for one first.
        return fragments.stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }
}
