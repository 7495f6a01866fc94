package jobs.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.alnora.mobile.mine.HistoryActivity;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.StartTest;

/** P18: a VOD watched shows in the phone watch history's VOD tab and is deleted from there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HistoryJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void watchedVodShowsInHistoryAndCanBeDeleted() throws Exception {
        // The player reports the watch as it does when playback starts.
        new VodViewModel().addPlayHistory("v100", "v100", "The Long Ride", "1", "60", "", "vod");
        Thread.sleep(300);
        // The "me" screen opens the history with a plain intent.
        Activity history = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        MineJobs.page(history, history.getString(R.string.search_category_vod_all_caps));
        StartTest.waitFor(() -> MineJobs.shows(history, "The Long Ride"));

        MineJobs.click(history, "cancel");
        MineJobs.click(history, "tv_all");
        MineJobs.click(history, "tv_delete");
        StartTest.waitFor(() -> !MineJobs.shows(history, "The Long Ride"));
        HistoryViewModel check = new HistoryViewModel();
        check.getPlayHistory(0, 12, "vod");
        assertTrue(MineJobs.await(check.getWatchHistoryData()).getContents().isEmpty());
    }
}
