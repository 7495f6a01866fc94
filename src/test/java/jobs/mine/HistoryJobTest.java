package jobs.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alnora.mobile.mine.HistoryActivity;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.mobile.provider.DeleteFragmentService;
import com.zalsaro.network.bean.CategoryContentData;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.HomeViewModel;
import com.zalsaro.ott.LiveActivity;
import com.zalsaro.network.viewModel.VodViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P18: a VOD watched shows in the phone watch history's VOD tab and is deleted from there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HistoryJobTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MineJobs.startSignedIn();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // laid out as on a device, so the taps land on the page shown
    public void watchedVodShowsInHistoryAndCanBeDeleted() throws Exception {
        // The player reports the watch as it does when playback starts.
        new VodViewModel().addPlayHistory("v100", "v100", "The Long Ride", "1", "60", "", "vod");
        Thread.sleep(300);
        // The "me" screen opens the history with a plain intent.
        Activity history = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        MineJobs.page(history, history.getString(R.string.search_category_vod_all_caps));
        StartTest.waitFor(() -> MineJobs.shows(history, "The Long Ride"));

        // Finger taps on the VOD page: edit, select all, delete; the emptied tab shows the empty view.
        HistoryActivity screen = (HistoryActivity) history;
        android.view.View page = screen.fragmentList.get(screen.dataBinding.viewPager.getCurrentItem()).getView();
        // The pager's smooth scroll advances only when drawn: settle it on the page, as a device shows it.
        android.view.View decor = history.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        StartTest.fingerTap(screen.dataBinding.cancel);
        StartTest.waitFor(() -> true);
        StartTest.fingerTap(page.findViewById(R.id.tv_all));
        StartTest.fingerTap(page.findViewById(R.id.tv_delete));
        StartTest.waitFor(() -> !MineJobs.shows(history, "The Long Ride"));
        assertTrue(StartTest.shows(page, history.getString(R.string.no_data)));
        HistoryViewModel check = new HistoryViewModel();
        check.getPlayHistory(0, 12, "vod");
        assertTrue(MineJobs.await(check.getWatchHistoryData()).getContents().isEmpty());
    }

    @Test
    public void backArrowClosesTheNewsTabWhenNothingIsEdited() throws Exception {
        HistoryActivity history = (HistoryActivity) MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        // The news tab opens first; it is a DeleteFragmentService page.
        assertTrue(history.fragmentList.get(history.dataBinding.viewPager.getCurrentItem()) instanceof DeleteFragmentService);
        history.dataBinding.back.performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void watchedChannelsShowInTheLiveTabAndAreDeleted() throws Exception {
        server.grant("1001", "101"); // Arena Sports needs Basic: what the redeemed code gives
        // The live tab's rows open each channel at its current programme; the member watches, then leaves.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeViewModel tab = new HomeViewModel();
        tab.fetchCategoryContent("0", "live", 0, 30, "");
        for (CategoryContentData.Content channel : MineJobs.await(tab.getCategoryContent()).getContents()) {
            LiveActivity.LaunchHelper.start(home, channel.getChannelId(), channel.getScheduleId());
            ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            StartTest.waitFor(() -> live.get().getDataBinding().playerView.player != null
                    && live.get().getDataBinding().playerView.player.isPlaying());
            live.get().findViewById(com.zalsaro.player.R.id.player_back).performClick();
            live.pause().stop().destroy();
        }
        Activity history = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        MineJobs.page(history, history.getString(R.string.search_category_live));
        StartTest.waitFor(() -> MineJobs.shows(history, "Steppe News") && MineJobs.shows(history, "Arena Sports"));

        MineJobs.click(history, "cancel");
        MineJobs.click(history, "tv_all");
        MineJobs.click(history, "tv_delete");
        StartTest.waitFor(() -> !MineJobs.shows(history, "Steppe News") && !MineJobs.shows(history, "Arena Sports"));
        HistoryViewModel check = new HistoryViewModel();
        check.getPlayHistory(0, 12, "live");
        assertTrue(MineJobs.await(check.getWatchHistoryData()).getContents().isEmpty());
    }
}
