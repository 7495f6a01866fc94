package jobs.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.StartTest;

/** P17: a VOD favourited shows in the phone favourites' VOD tab and is deleted from there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FavouritesJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void favouritedVodShowsInFavouritesAndCanBeDeleted() throws Exception {
        new VodViewModel().changeFavStatus("v100", 1, "vod");
        Thread.sleep(300);
        Activity favourites = MineJobs.open("/mobile_mine/FavouritesActivity");
        MineJobs.page(favourites, favourites.getString(R.string.search_category_vod_all_caps));
        StartTest.waitFor(() -> MineJobs.shows(favourites, "The Long Ride"));

        MineJobs.click(favourites, "tv_cancel");
        MineJobs.click(favourites, "tv_all");
        MineJobs.click(favourites, "tv_delete");
        StartTest.waitFor(() -> !MineJobs.shows(favourites, "The Long Ride"));
        HistoryViewModel check = new HistoryViewModel();
        check.getFavorites("vod", 0, 12);
        assertTrue(MineJobs.await(check.getFavoritesData()).getContents().isEmpty());
    }

    @Test
    public void favouritedShortVideoShowsInTheNewsTemplatesVideosTab() throws Exception {
        new VodViewModel().changeFavStatus("sv1", 1, "tordaria");
        Thread.sleep(300);
        Activity favourites = MineJobs.open("/mobile_mine/FavouritesActivity");
        MineJobs.page(favourites, favourites.getString(R.string.search_category_videos));
        StartTest.waitFor(() -> MineJobs.shows(favourites, "Eagle hunter at sunrise"));
    }
}
