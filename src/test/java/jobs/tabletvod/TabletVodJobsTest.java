/*
 * Robolectric tests for the tablet VOD rows, category grids, detail screen, pre-roll ads, parental
 * PIN, clip player, live tab and both search templates, all run against a StubServer. setUp saves
 * the server's address before any screen opens. Helpers let a test serve changed JSON (restart),
 * search view trees and fragment trees, open detail screens with an AppCompat theme, and send real
 * touches. Most assertions poll through waitFor because answers arrive asynchronously. Ad tests
 * switch FeatureFlags off, and tearDown switches it back on, so later tests start with the flag
 * on.
 */
package jobs.tabletvod;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.tellato.txmedia.android.StartTest;
import java.lang.reflect.Field;
import jobs.mine.PlayStore;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ads.signing.ToastUtil;
import app.home.databinding.ChannelDetailBaseBinding;
import app.home.databinding.ParentLockActivityBinding;
import app.network.FeatureFlags;
import app.home.databinding.VodDetailsBaseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.collection.CollectionService;
import androidx.appcompat.app.AppCompatActivity;
import app.tablet.home.EpgListFragment;
import app.tablet.home.EpgPagerFragment;
import app.tablet.home.TabletLiveFragment;
import app.tablet.home.VodFragment2;
import com.zalsaro.activity.TabletCategoryActivity;
import com.zalsaro.activity.TabletClipsActivity;
import com.zalsaro.activity.TabletHomeActivity;
import com.zalsaro.activity.TabletMgrSearchResultActivity;
import com.zalsaro.activity.TabletParentControlCheckActivity;
import com.zalsaro.activity.TabletSearchResultActivity;
import com.zalsaro.activity.TabletVodDetailsActivity;
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity;
import com.zalsaro.tablet_mine.activity.TabletLoginActivity;
import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter;
import com.zalsaro.category.TabletCategoryFilterActivity;
import com.zalsaro.category.view.FilterConditionAdapter;
import com.zalsaro.category.view.FilterConditionView;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.fragment.LiveRelatedFragment;
import com.zalsaro.fragment.MgrSearchVideoLiveFragment;
import com.zalsaro.fragment.MgrSearchVodFragment;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.HomeMenuRecommend;
import com.zalsaro.network.bean.category.CategoryVideoInfo;
import com.zalsaro.network.bean.search.SearchResultData;
import com.zalsaro.network.viewModel.AdViewModel;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.player.PlayerView;
import com.google.android.material.tabs.TabLayout;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** T3 VOD tab rows and category grids, T4 detail with episodes, pre-roll and parental PIN, T5 clip player, T6 live tab, T10 both searches, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabletVodJobsTest {
    /**
     * restart replaces the server, so this field always names the one in use and tearDown closes
     * that one.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        StartTest.closeScreens();
        server.close();
        // Restores the flag the ad tests turn off; this runs after failing tests too.
        FeatureFlags.setAlwaysOn(true);
    }

    /** Serves data (data.json with a test's own changes) instead. */
    private void restart(JsonObject data) throws Exception {
        // The old server is closed, and a new one on a free port serves the given data. Its
        // address must be saved again because the port changes, so restart has to run before any
        // screen opens.
        server.close();
        server = new StubServer(0, data);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    /**
     * Linear scan of the "vods" array by "id". It returns the array's own object, so changes such
     * as addProperty reach the data passed to restart afterwards. An unknown id fails the test
     * with the id as its message.
     */
    private static JsonObject vod(JsonObject data, String id) {
        for (JsonElement e : data.getAsJsonArray("vods")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** Items in the list with this id that has an adapter (item layouts may repeat the id). */
    private static int count(View root, int id) {
        // -1 means no matching list with an adapter was found, unlike 0 for an empty one. The
        // result is the maximum over the whole tree: a 3-item list holding a nested same-id list
        // of 5 gives 5.
        int n = -1;
        if (root.getId() == id && root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            n = ((RecyclerView) root).getAdapter().getItemCount();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n = Math.max(n, count(((ViewGroup) root).getChildAt(i), id));
        }
        return n;
    }

    /** Depth-first: the first fragment of the given type under fm, child fragments included. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Each fragment is tested before its children. Only added fragments are searched below,
        // because getChildFragmentManager throws on a fragment that is not attached.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static TabletVodDetailsActivity openDetail(String contentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletVodDetailsActivity.class)
                .putExtra("contentId", contentId);
        ActivityController<TabletVodDetailsActivity> c = Robolectric.buildActivity(TabletVodDetailsActivity.class, intent);
        // The theme is applied to the created activity before setup runs onCreate, so the layout
        // inflates under AppCompat NoActionBar.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        return c.setup().get();
    }

    @Test
    public void seriesDetailOpensWithItsTitle() throws Exception {
        TabletVodDetailsActivity activity = openDetail("v200");
        VodDetailsBaseBinding binding = activity.dataBinding;
        View root = activity.findViewById(android.R.id.content);
        // The title arrives from the server asynchronously, so the test polls for it.
        waitFor(() -> "River Town".contentEquals(binding.title.getText()));
        assertEquals(View.VISIBLE, binding.title.getVisibility());
        // No history yet: the season list shows the first season's three episodes.
        waitFor(() -> count(root, R.id.rv_episode) == 3);
    }

    @Test
    public void trailerPlaysInTheClipPlayer() throws Exception {
        TabletVodDetailsActivity detail = openDetail("v100");
        RecyclerView trailers = detail.findViewById(R.id.rv_trailers);
        waitFor(() -> trailers.getAdapter() != null && trailers.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) trailers.getAdapter();
        // The adapter's listener is called directly, with position 0 as the only trailer.
        adapter.getOnItemClickListener().onItemClick(adapter, trailers, 0); // the user taps the trailer
        // The detail starts the player through the application, so the started intent is read from
        // the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabletClipsActivity.class.getName(), next.getComponent().getClassName());
        // The clip screen is built from the recorded intent, so it receives the detail's extras.
        TabletClipsActivity clips = Robolectric.buildActivity(TabletClipsActivity.class, next).setup().get();
        PlayerView player = clips.findViewById(R.id.player_view);
        // Polls until the trailer URL is set and ExoPlayer has reached STATE_READY with
        // play-when-ready on.
        waitFor(() -> player.playUrl.endsWith("/media/v100-trailer.mp4") && player.player != null
                && player.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY
                && player.player.getPlayWhenReady()); // a source is prepared and plays
        assertEquals("CLIPS", player.getVideoType());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void liveTabPlaysTheFirstChannelWithItsGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TabletHomeActivity home = openLiveTab();
        waitFor(() -> {
            // The live fragment, its view and its adapter may not exist yet, so each is
            // null-checked on every poll; the served data has exactly two channels.
            TabletLiveFragment live = find(home.getSupportFragmentManager(), TabletLiveFragment.class);
            RecyclerView channels = live == null || live.getView() == null ? null : live.requireView().findViewById(R.id.recycler_view);
            return channels != null && channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2;
        });
        ChannelDetailBaseBinding live = find(home.getSupportFragmentManager(), TabletLiveFragment.class).getDataBinding();
        // Playback of the first channel's stream shows that it was picked automatically.
        waitFor(() -> live.playerView.playUrl.contains("/media/c1"));
        waitFor(() -> "Steppe News".contentEquals(live.channelNameText.getText()));
        // Both channels and the categories after "All channels" stand side by side, not off screen.
        String favouritesCategory = app.getString(com.zalsaro.home.R.string.home_fav);
        waitFor(() -> StartTest.shows(live.getRoot(), "Arena Sports") && StartTest.shows(live.getRoot(), favouritesCategory));
        waitFor(() -> {
            EpgListFragment epg = find(home.getSupportFragmentManager(), EpgListFragment.class);
            return epg != null && epg.getView() != null && count(epg.requireView(), R.id.recycler_view) > 0;
        });

        // Yesterday's guide: every programme is past, and tapping "Morning Report" plays its catch-up.
        EpgPagerFragment guide = find(home.getSupportFragmentManager(), EpgPagerFragment.class);
        ((TabLayout) guide.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Picks the pager's child list for position 2; get() throws if the pager has not created
        // that page.
        EpgListFragment yesterday = (EpgListFragment) guide.getChildFragmentManager().getFragments().stream()
                .filter(f -> ((EpgListFragment) f).getViewpagerPosition() == 2).findFirst().get();
        RecyclerView rows = yesterday.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();
        // BASIC_ISO_DATE formats the day as yyyyMMdd without separators, as used in the catch-up
        // file name.
        String day = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        waitFor(() -> String.valueOf(live.playerView.playUrl).endsWith("/media/c1-" + day + "-1.mp4"));

        // The Related tab (the last) shows each item with its title.
        TabLayout liveTabs = find(home.getSupportFragmentManager(), TabletLiveFragment.class).requireView().findViewById(R.id.tab_layout);
        // The Related tab is the last, at index getTabCount() - 1.
        liveTabs.getTabAt(liveTabs.getTabCount() - 1).select();
        RecyclerView related = find(home.getSupportFragmentManager(), LiveRelatedFragment.class).requireView().findViewById(R.id.rv_related);
        waitFor(() -> related.findViewHolderForAdapterPosition(0) != null);
        TextView title = related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        // The first row's title text must equal the adapter's first item title, and that title
        // must not be empty.
        assertEquals(((LiveRelatedFragment.LiveRelatedAdapter) related.getAdapter()).getData().get(0).getTitle(), title.getText().toString());
        assertFalse(title.getText().toString().isEmpty());

        // A signed-in member favourites the channel; the favourites' Live tab lists it.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        // Favourites need a member, so the test waits until the sign-in has stored a member id.
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        // A click on the live screen's collect view favourites the channel now playing.
        find(home.getSupportFragmentManager(), TabletLiveFragment.class).requireView().findViewById(R.id.collect_view).performClick();
        ActivityController<TabletFavouritesActivity> c = Robolectric.buildActivity(TabletFavouritesActivity.class);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletFavouritesActivity favourites = c.setup().get();
        ViewPager pager = favourites.findViewById(com.zalsaro.tablet_mine.R.id.view_pager);
        // The last page of the favourites pager is its Live tab.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1); // the Live tab
        waitFor(() -> StartTest.shows(favourites.getWindow().getDecorView(), "Steppe News"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void guideDayLeftBeforeItsScheduleArrivesStillGetsIt() throws Exception {
        TabletHomeActivity home = openLiveTab();
        waitFor(() -> {
            // Waits until at least one day page has received schedules, so the first request is
            // already in flight when the days are switched.
            EpgPagerFragment g = find(home.getSupportFragmentManager(), EpgPagerFragment.class);
            return g != null && g.getView() != null && g.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> ((EpgListFragment) f).getSchedules().getValue() != null);
        });
        EpgPagerFragment guide = find(home.getSupportFragmentManager(), EpgPagerFragment.class);
        TabLayout days = guide.requireView().findViewById(R.id.tab_layout);
        days.getTabAt(1).select(); // two days ago, then two days ahead before the first answer is in
        days.getTabAt(5).select();
        // For tab 1 the day is today - 2, and for tab 5 it is today + 2 (tab - 3). Each page must
        // end up with a non-empty schedule whose first id contains its own day.
        for (int tab : new int[] {1, 5}) {
            EpgListFragment page = (EpgListFragment) guide.getChildFragmentManager().getFragments().stream()
                    .filter(f -> ((EpgListFragment) f).getViewpagerPosition() == tab).findFirst().get();
            String day = LocalDate.now().plusDays(tab - 3).format(DateTimeFormatter.BASIC_ISO_DATE);
            waitFor(() -> page.getSchedules().getValue() != null && !page.getSchedules().getValue().isEmpty()
                    && page.getSchedules().getValue().get(0).getScheduleId().contains(day));
        }
    }

    /**
     * NATIVE graphics gives real pixels to the drawing in centrePixel, so the checkbox colour can
     * be compared.
     */
    @Test
    @Config(qualifiers = "xlarge-land", shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
            instrumentedPackages = "com.alibaba.android.arouter.utils")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveFavouriteAsksSignedOutMembersToSignInAndShowsItsState() throws Exception {
        TabletHomeActivity home = openLiveTab();
        waitFor(() -> find(home.getSupportFragmentManager(), TabletLiveFragment.class) != null);
        ChannelDetailBaseBinding live = find(home.getSupportFragmentManager(), TabletLiveFragment.class).getDataBinding();
        waitFor(() -> "Steppe News".contentEquals(live.channelNameText.getText()));
        View box = live.favoriteCheckbox;
        // Colour of the unchecked box, sampled before any tap.
        int off = centrePixel(box);

        // Signed out: a finger on the favourite opens sign-in and leaves both favourites off.
        StartTest.fingerTap(box);
        // The sign-in screen is started from the home activity, so its shadow records the intent.
        assertEquals(TabletLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(live.favoriteCheckbox.isChecked());
        assertFalse(live.playerView.getControlView().collectView.isChecked());
        // Same colour as before, so the box was not drawn as checked.
        assertEquals(off, centrePixel(box));

        // Signed in: the tap reaches the server's favourites and the box looks different.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        StartTest.fingerTap(box);
        assertTrue(live.favoriteCheckbox.isChecked());
        assertTrue(live.playerView.getControlView().collectView.isChecked());
        // After the signed-in tap, the player's collect view and the box are both checked, and the
        // colour changes.
        assertNotEquals(off, centrePixel(box));
        // The favourite travels on its own request: ask the server until it lists it.
        for (int tries = 0; ; tries++) {
            HistoryViewModel check = new HistoryViewModel();
            check.getFavorites("live", 0, 12);
            waitFor(() -> check.getFavoritesData().getValue() != null);
            if (check.getFavoritesData().getValue().getContents().size() == 1) break;
            assertTrue("live favourites never became 1", tries < 20);
        }
    }

    /** The colour drawn at the middle of the view, once a finger's press has faded. */
    private static int centrePixel(View view) {
        // Advances the main looper 500 ms of virtual time, so the pressed state has faded before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The view must already have a width and height above zero, since createBitmap rejects 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Integer centre: an 80 x 40 view is sampled at (40, 20).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void searchByKeywordListsMatchingVod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class)
                .putExtra("key_word", "River");
        TabletSearchResultActivity activity = Robolectric.buildActivity(TabletSearchResultActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // count is -1 until the list exists, so this waits for a list with at least one item
        // before checking for two.
        waitFor(() -> count(root, R.id.recycler_view) > 0);
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        assertTrue(rv.getAdapter().getItemCount() >= 2);
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void wordThatMatchesNothingEmptiesTheVodTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class)
                .putExtra("key_word", "Long");
        TabletSearchResultActivity activity = Robolectric.buildActivity(TabletSearchResultActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> StartTest.shows(root, "The Long Ride"));
        // The user types another word in the box; the screen searches it a second later.
        ((TextView) activity.findViewById(R.id.et_search)).setText("zebra");
        waitFor(() -> !StartTest.shows(root, "The Long Ride"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void firstPageWithoutTheTabsGroupEmptiesTheTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class)
                .putExtra("key_word", "Long");
        TabletSearchResultActivity activity = Robolectric.buildActivity(TabletSearchResultActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> StartTest.shows(root, "The Long Ride"));
        // A new word's first page answers with no "vod" group at all.
        activity.getFragmentList().get(0).getViewModel().getSearchResult().setValue(new SearchResultData("", 0, 0, java.util.List.of()));
        waitFor(() -> !StartTest.shows(root, "The Long Ride"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void searchResultLiveTabListsTheMatchingChannel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class)
                .putExtra("key_word", "Arena");
        TabletSearchResultActivity activity = Robolectric.buildActivity(TabletSearchResultActivity.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select(); // the user picks the Live tab
        waitFor(() -> StartTest.shows(activity.findViewById(R.id.view_pager), "Arena Sports"));
    }

    @Test
    public void newsTemplateSearchListsMatchingVodInItsTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletMgrSearchResultActivity.class)
                .putExtra("key_word", "River");
        TabletMgrSearchResultActivity activity = Robolectric.buildActivity(TabletMgrSearchResultActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 2 of this template's pager is the VOD tab.
        pager.setCurrentItem(2); // the user picks the VOD tab
        waitFor(() -> {
            // The fragment is searched for on each poll because the pager creates it only after
            // the page change.
            MgrSearchVodFragment vod = find(activity.getSupportFragmentManager(), MgrSearchVodFragment.class);
            return vod != null && vod.getView() != null && count(vod.requireView(), R.id.recycler_view) >= 2;
        });
    }

    @Test
    public void newsTemplateSearchListsMatchingChannelInItsLiveTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletMgrSearchResultActivity.class)
                .putExtra("key_word", "Arena");
        TabletMgrSearchResultActivity activity = Robolectric.buildActivity(TabletMgrSearchResultActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3); // the user picks the Live tab
        waitFor(() -> StartTest.shows(activity.findViewById(R.id.view_pager), "Arena Sports"));
    }

    @Test
    public void newsTemplateSearchVideosTabKeepsItsTypeWhenRebuilt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletMgrSearchResultActivity.class)
                .putExtra("key_word", "Arena");
        ActivityController<TabletMgrSearchResultActivity> search = Robolectric.buildActivity(TabletMgrSearchResultActivity.class, intent).setup();
        // recreate destroys the activity and builds a new one; the FragmentManager restores the
        // fragment, which must keep its type string.
        search.recreate(); // as after a rotation: the system makes the Videos tab again
        assertEquals("tordaria", find(search.get().getSupportFragmentManager(), MgrSearchVideoLiveFragment.class).getType());
    }

    @Test
    public void vodTabShowsTheMenuRows() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VodFragment2 fragment = new VodFragment2();
        // The menu id is set before the fragment is added, so it is in place when the view is
        // created.
        fragment.getMenuIdData().setValue(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> count(fragment.requireView(), R.id.recycler_view) >= 3);
    }

    @Test
    public void categoryItemOfTheVodTabOpensItsGrid() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VodFragment2 tab = new VodFragment2();
        tab.getMenuIdData().setValue(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rows = tab.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        VodRecommendRvAdapter adapter = (VodRecommendRvAdapter) rows.getAdapter();
        // Scans for the row titled "Series"; rows without a recommend are skipped, and the scan
        // runs past the end if no such row exists.
        int index = 0;
        while (adapter.getData().get(index).getRecommend() == null
                || !"Series".equals(adapter.getData().get(index).getRecommend().getTitle())) index++;
        // Adapter positions count header views: with 1 header and Series at data index 2, the row
        // sits at position 3.
        int row = index + adapter.getHeaderLayoutCount();
        // The Series row ends with the backend's category entry; the user taps it.
        rows.scrollToPosition(row);
        waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        RecyclerView cards = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> cardAdapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // The last card of the row is the category entry.
        int last = cardAdapter.getItemCount() - 1;
        assertEquals("category", ((HomeMenuRecommend.Menu.Recommend.RContent) cardAdapter.getItem(last)).getType());
        cardAdapter.getOnItemClickListener().onItemClick(cardAdapter, cards, last);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TabletCategoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<TabletCategoryActivity> c = Robolectric.buildActivity(TabletCategoryActivity.class, next);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletCategoryActivity grid = c.setup().get();
        // The grid loads asynchronously; it must end with exactly the two series titles.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getData().size() == 2);
        assertEquals(Set.of("River Town", "River Town II"),
                grid.getAdapter().getData().stream().map(v -> v.getName()).collect(Collectors.toSet()));
    }

    @Test
    public void filterChipNarrowsTheCategoryGrid() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start only records an intent on the host, which is then used to build the filter screen.
        TabletCategoryFilterActivity.Companion.start(host, "Movies", "11"); // as the tab's category strip starts it
        Intent next = shadowOf(host).getNextStartedActivity();
        ActivityController<TabletCategoryFilterActivity> c = Robolectric.buildActivity(TabletCategoryFilterActivity.class, next);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletCategoryFilterActivity filter = c.setup().get();
        RecyclerView grid = filter.findViewById(R.id.recycler_view);
        // Reads the titles currently in the grid, or an empty set until an adapter is attached.
        java.util.function.Supplier<Set<String>> listed = () -> grid.getAdapter() == null ? Set.of()
                : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().stream()
                        .map(v -> ((CategoryVideoInfo.Content) v).getName()).collect(Collectors.toSet());
        waitFor(() -> listed.get().equals(Set.of("The Long Ride", "Laugh Track", "Iron Pass")));
        FilterConditionView chips = filter.findViewById(R.id.filter_condition_view);
        // Adapter index 0 is the category row, so index 1 holds the genre chips.
        FilterConditionAdapter genre = chips.adapters.get(1); // after the category row
        int comedy = 0;
        while (!"Comedy".equals(genre.getData().get(comedy).getLabelName())) comedy++;
        genre.getOnItemClickListener().onItemClick(genre, chips.getChildAt(1), comedy); // the user picks "Comedy"
        waitFor(() -> listed.get().equals(Set.of("Laugh Track")));
    }

    @Test
    public void preRollPlaysBeforeTheFilm() throws Exception {
        // The server's data is loaded as JSON, v100 is marked to carry ads, and then it is served.
        JsonObject data = StubServer.loadData(null);
        vod(data, "v100").addProperty("isAds", "Y");
        restart(data);
        FeatureFlags.setAlwaysOn(false); // native pre-rolls in the ad view (the other flavour is VAST)
        // Pre-roll needs the device's ad sign, so the test asks for it and waits until one is
        // stored.
        new AdViewModel().signDevice(); // as the tablet splash does
        waitFor(() -> !UserInfoUtils.Companion.getAdSign().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        PlayerAdView ad = detail.findViewById(R.id.player_view_ad);
        PlayerView film = detail.dataBinding.playerView;
        // The ad view reports the VodStart ad (501) when it ends; the film does not play meanwhile. The
        // preview reply the detail also asks for stops the ad view, so a late one cuts the ad short.
        boolean[] filmPlayedDuringAd = {false};
        // Every poll ORs in whether the film was playing while the ad player was active, so a
        // single overlap is remembered. The wait ends when the server has recorded an ad_show for
        // ad 501.
        waitFor(() -> {
            filmPlayedDuringAd[0] |= ad.isPlayerActive() && film.player != null && film.player.getPlayWhenReady();
            return server.analytics().stream().anyMatch(e -> "ad_show".equals(e.get("eventId").getAsString())
                    && "501".equals(e.get("adId").getAsString()));
        });
        assertFalse("the film waits for the ad", filmPlayedDuringAd[0]);
        // The detail's banner view gets the server's Banner ad (503) from the detail's AdViewModel.
        AdViewModel banner = new androidx.lifecycle.ViewModelProvider(detail).get(AdViewModel.class);
        waitFor(() -> banner.getAdInfoLiveData().getValue() != null && banner.getAdInfoLiveData().getValue().getAdId() == 503);
        assertTrue(film.playUrl.endsWith("/media/v100.mp4"));
        assertEquals(View.GONE, ad.getVisibility());
        assertTrue(film.player.getPlayWhenReady());
        // The free film has no preview: the detail's preview request is refused, and no trial counts down.
        waitFor(() -> detail.getViewModel().getPreviewPlayAuthLiveData().getValue() != null);
        // A non-zero result code is the server's refusal of the preview.
        assertNotEquals(0, detail.getViewModel().getPreviewPlayAuthLiveData().getValue().getResultCode());
        assertFalse(film.controlView.isPreviewMode);
    }

    @Test
    public void preRollCountsDownAndSkipStartsTheFilm() throws Exception {
        JsonObject data = StubServer.loadData(null);
        vod(data, "v100").addProperty("isAds", "Y");
        restart(data);
        FeatureFlags.setAlwaysOn(false);
        new AdViewModel().signDevice();
        waitFor(() -> !UserInfoUtils.Companion.getAdSign().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        View screen = detail.getWindow().getDecorView();
        PlayerView film = detail.dataBinding.playerView;
        // The 5 s ad counts down and offers Skip after 3 s; Skip reports the ad as cut short and starts the film.
        java.util.ArrayList<View> skip = new java.util.ArrayList<>();
        waitFor(() -> {
            screen.findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
            return !skip.isEmpty();
        });
        // With a 5 s ad and Skip offered after 3 s, 5 - 3 leaves the counter at 2 s when Skip
        // appears.
        assertTrue(StartTest.shows(screen, "Ad 2s"));
        skip.get(0).performClick();
        waitFor(() -> film.player != null && film.player.getPlayWhenReady()
                && server.analytics().stream().anyMatch(e -> "501".equals(e.get("adId").getAsString())));
        assertEquals(View.GONE, detail.findViewById(R.id.player_view_ad).getVisibility());
        // Events for other ads pass the test; every event for 501 must report a duration under
        // 5000 ms, which means the ad was cut short.
        assertTrue(server.analytics().stream().allMatch(e -> !"501".equals(e.get("adId").getAsString())
                || Long.parseLong(e.get("duration").getAsString()) < 5000));
    }

    @Test
    public void filmPlaysWithoutPreRollWhenTheServerHasNone() throws Exception {
        JsonObject data = StubServer.loadData(null);
        vod(data, "v100").addProperty("isAds", "Y");
        // Removing VodStart from the ads leaves the server with no pre-roll for the detail to
        // play.
        data.getAsJsonObject("ads").remove("VodStart");
        restart(data);
        FeatureFlags.setAlwaysOn(false);
        new AdViewModel().signDevice();
        waitFor(() -> !UserInfoUtils.Companion.getAdSign().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        PlayerAdView ad = detail.findViewById(R.id.player_view_ad);
        PlayerView film = detail.dataBinding.playerView;
        waitFor(() -> film.playUrl.endsWith("/media/v100.mp4") && ad.getVisibility() == View.GONE
                && film.player != null && film.player.getPlayWhenReady());
    }

    @Test
    public void lockedFilmAsksForThePinAndAWrongPinDoesNotPlay() throws Exception {
        JsonObject data = StubServer.loadData(null);
        vod(data, "v100").addProperty("isParentLock", "Y");
        restart(data);
        // A static flag, reset so a value left by an earlier test does not carry over.
        ToastUtil.toastShowing = false;
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false); // the PIN is 1234
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        PlayerView film = detail.dataBinding.playerView;
        Application app = RuntimeEnvironment.getApplication();
        Intent[] pin = new Intent[1];
        waitFor(() -> {
            // Drains every started intent and keeps the last one for the PIN screen; other starts
            // are discarded.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (TabletParentControlCheckActivity.class.getName().equals(i.getComponent().getClassName())) pin[0] = i;
            }
            return pin[0] != null;
        });
        TabletParentControlCheckActivity check = Robolectric.buildActivity(TabletParentControlCheckActivity.class, pin[0]).setup().get();
        ParentLockActivityBinding form = check.dataBinding;
        form.pinView.setText("9999");
        form.submitView.performClick();
        waitFor(() -> check.getString(R.string.parent_lock_dialog_pin_error).equals(ShadowToast.getTextOfLatestToast()));
        // A wrong PIN leaves the PIN screen open.
        assertFalse(check.isFinishing());
        assertFalse("nothing plays", film.playUrl.contains("/media/v100"));

        form.pinView.setText("1234");
        form.submitView.performClick();
        // The right PIN finishes the screen at once, before any polling.
        assertTrue(check.isFinishing());
        waitFor(() -> film.playUrl.endsWith("/media/v100.mp4"));
    }

    @Test
    public void anotherLockedItemOpenedInTheSameScreenAsksForThePinAgain() throws Exception {
        JsonObject data = StubServer.loadData(null);
        // Every item is locked, so the item opened second needs the PIN as well.
        for (JsonElement vod : data.getAsJsonArray("vods")) vod.getAsJsonObject().addProperty("isParentLock", "Y");
        restart(data);
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false); // the PIN is 1234
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        ActivityController<TabletVodDetailsActivity> screen = detailScreen("v100");
        Intent[] pin = new Intent[1];
        waitFor(() -> (pin[0] = pinAsked()) != null);
        ParentLockActivityBinding form = Robolectric.buildActivity(TabletParentControlCheckActivity.class, pin[0]).setup().get().dataBinding;
        form.pinView.setText("1234");
        form.submitView.performClick();
        waitFor(() -> screen.get().dataBinding.playerView.playUrl.endsWith("/media/v100.mp4"));
        // Once the PIN has been accepted, no further PIN screen is queued for this item.
        assertEquals(null, pinAsked());

        // The new item is delivered to the same activity instance.
        screen.newIntent(detailIntent("v102"));
        waitFor(() -> "Iron Pass".contentEquals(screen.get().dataBinding.title.getText()));
        assertTrue("the PIN is asked for the new item", pinAsked() != null);
    }

    @Test
    public void itemWithoutSeasonsOpenedAfterASeriesPlaysItsOwnEpisodes() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        ActivityController<TabletVodDetailsActivity> screen = detailScreen("v200");
        PlayerView film = screen.get().dataBinding.playerView;
        // Waits for at least 1000 ms of progress on the first episode, so there is progress to
        // save when the item changes.
        waitFor(() -> film.playUrl.endsWith("/media/v200e1.mp4") && film.getPlayProgress() >= 1000);

        screen.newIntent(detailIntent("v300"));
        waitFor(() -> film.playUrl.endsWith("/media/v300e1.mp4"));

        // The progress saved on the switch is the new item's own: River Town's season does not resume at it.
        HistoryViewModel history = new HistoryViewModel();
        // Requests the VOD watch history again on each poll until the server lists at least one
        // entry.
        waitFor(() -> {
            history.getPlayHistory(0, 12, "vod");
            return history.getWatchHistoryData().getValue() != null && !history.getWatchHistoryData().getValue().getContents().isEmpty();
        });
        VodViewModel series = new VodViewModel();
        series.getSeasonDetailInfo("s200");
        waitFor(() -> series.getSeasonLiveData().getValue() != null);
        // The season's play id must not point at v300; the play id itself is the failure message.
        assertFalse(series.getSeasonLiveData().getValue().getPlayId(), series.getSeasonLiveData().getValue().getPlayId().startsWith("v300"));
    }

    @Test
    @Config(qualifiers = "xlarge-land", shadows = {ShadowRouteScan.class, PlayStore.Services.class},
            instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.google.android.gms.common.GoogleApiAvailability"})
    public void dynamicLinkHandedToTheOpenDetailOpensItsItemOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application in a static; navigation without a context uses it.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ActivityController<TabletVodDetailsActivity> screen = detailScreen("v100");
        waitFor(() -> "The Long Ride".contentEquals(screen.get().dataBinding.title.getText()));
        // Drains the starts made while opening, so the next wait sees only the link's start.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The system pauses the screen, hands it the link's intent, then resumes it.
        screen.pause().newIntent(StartTest.dynamicLink("https://web.example/share?type=vod&assetId=v102")).resume();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TabletVodDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("v102", next[0].getStringExtra("contentId"));
        // Back on this detail from the linked one, the link does not open it again.
        screen.pause().resume();
        // 2 s of virtual time let any delayed navigation run before the test checks that nothing
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static Intent detailIntent(String contentId) {
        return new Intent(RuntimeEnvironment.getApplication(), TabletVodDetailsActivity.class).putExtra("contentId", contentId);
    }

    /**
     * Same theme step as openDetail, but it returns the controller so a test can send newIntent,
     * pause and resume.
     */
    private static ActivityController<TabletVodDetailsActivity> detailScreen(String contentId) {
        ActivityController<TabletVodDetailsActivity> c = Robolectric.buildActivity(TabletVodDetailsActivity.class, detailIntent(contentId));
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        return c.setup();
    }

    /** The parental PIN screen the detail started since the last call, or null. */
    private static Intent pinAsked() {
        // Consumes queued starts: non-PIN starts before the first PIN start are dropped, and any
        // after it stay queued.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (TabletParentControlCheckActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void favouriteTickedBeforePlayIsListedAndFullscreenShowsTheSettings() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        waitFor(() -> "The Long Ride".contentEquals(detail.dataBinding.title.getText()));
        // The favourite is ticked before playback starts.
        detail.dataBinding.favorite.performClick();

        // The tablet player goes fullscreen in place and opens its own settings panel.
        PlayerView film = detail.dataBinding.playerView;
        // Fullscreen is entered from the control view, in place, without starting another screen.
        film.getControlView().fullScreenCheck.performClick();
        assertTrue(film.isFullScreen());
        film.getControlView().settingButton.performClick();
        assertEquals(View.VISIBLE, film.settingView.getVisibility());

        ActivityController<TabletFavouritesActivity> c = Robolectric.buildActivity(TabletFavouritesActivity.class);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletFavouritesActivity favourites = c.setup().get(); // opens on its VOD tab
        waitFor(() -> StartTest.shows(favourites.getWindow().getDecorView(), "The Long Ride"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void fingerOnThePlayersFavouriteReachesTheServerAndTheDetailsFollows() throws Exception {
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
        TabletVodDetailsActivity detail = openDetail("v100");
        PlayerView film = detail.dataBinding.playerView;
        PlayerControlView controls = film.getControlView();
        waitFor(() -> film.playUrl.endsWith("/media/v100.mp4"));
        // tap sends real touch events through the window rather than performClick, so the views'
        // touch handling runs.
        tap(detail, film); // a finger on the picture brings the controls up
        waitFor(() -> controls.collectView.isShown());

        tap(detail, controls.collectView);
        // Ticking the player's collect view also ticks the detail's favourite box.
        assertTrue(detail.dataBinding.favorite.isChecked());
        awaitVodFavourites(1);
        // Unticking from the detail clears the player's box, and the server's list drops to zero.
        tap(detail, detail.dataBinding.favorite);
        assertFalse(controls.collectView.isChecked());
        awaitVodFavourites(0);
    }

    /** Opens the tablet home and picks its Live tab, as the user does. */
    private static TabletHomeActivity openLiveTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding the collection service hands over its own binder, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                Robolectric.setupService(CollectionService.class).onBind(new Intent()));
        TabletHomeActivity home = StartTest.open(TabletHomeActivity.class);
        NavigationBarView nav = home.findViewById(R.id.bottom_navigation);
        // Waits until the navigation bar has its data and more than one child.
        waitFor(() -> nav.getData() != null && nav.getChildCount() > 1);
        // Selects each item of type "live"; if there are several, the last one stays selected.
        for (int i = 0; i < nav.getData().size(); i++) {
            if ("live".equals(nav.getData().get(i).getType())) nav.selectIcon(i);
        }
        return home;
    }

    /** A finger down and up at the view's centre, dispatched to the window. */
    private static void tap(AppCompatActivity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a 60 x 40 view at (100, 200) is tapped at (130, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share the same down time, and the up is stamped 50 ms later.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted to the main looper, such as click handling, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the server for the member's VOD favourites until it lists count of them. */
    private static void awaitVodFavourites(int count) throws InterruptedException {
        // A new HistoryViewModel on each try. It returns as soon as the server lists count VOD
        // favourites and fails at tries 20, after 21 requests.
        for (int tries = 0; ; tries++) {
            HistoryViewModel check = new HistoryViewModel();
            check.getFavorites("vod", 0, 12);
            waitFor(() -> check.getFavoritesData().getValue() != null);
            if (check.getFavoritesData().getValue().getContents().size() == count) return;
            assertTrue("VOD favourites never became " + count, tries < 20);
        }
    }
}
