/*
 * Checks the favourites and watch-history screens against the signed-in stub server. Each test
 * first sets up server state through view models: changeFavStatus, or watchAndFavouriteSv2 for
 * sv2. It then opens a screen by route or intent, turns the ViewPager to a tab by its title and
 * checks rows by their shown text. Deleting goes through the edit, All and delete buttons, and the
 * first test then confirms through HistoryViewModel that the server's list is empty.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alnora.mobile.mine.HistoryActivity;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        // changeFavStatus is not awaited, so the sleep gives the request time to reach the stub
        // before the screen loads its list.
        Thread.sleep(300);
        Activity favourites = MineJobs.open("/mobile_mine/FavouritesActivity");
        // page matches the adapter's page titles, so this string resource must equal the tab's
        // title for the pager to move.
        MineJobs.page(favourites, favourites.getString(R.string.search_category_vod_all_caps));
        StartTest.waitFor(() -> MineJobs.shows(favourites, "The Long Ride"));

        // click looks the id name up in the resumed, user-visible fragment whose view sits in the
        // pager, and falls back to the whole window; tv_cancel is what tapAllAndDelete passes as
        // its edit button on this screen.
        MineJobs.click(favourites, "tv_cancel");
        MineJobs.click(favourites, "tv_all");
        MineJobs.click(favourites, "tv_delete");
        StartTest.waitFor(() -> !MineJobs.shows(favourites, "The Long Ride"));
        HistoryViewModel check = new HistoryViewModel();
        // The query runs after the rows vanish from the screen, so an empty result shows the
        // delete also reached the server.
        check.getFavorites("vod", 0, 12);
        assertTrue(MineJobs.await(check.getFavoritesData()).getContents().isEmpty());
    }

    @Test
    public void favouritedShortVideoShowsInTheNewsTemplatesVideosTab() throws Exception {
        // Short videos are favourited with the tordaria type, and they land in the Videos tab
        // rather than the VOD one.
        new VodViewModel().changeFavStatus("sv1", 1, "tordaria");
        Thread.sleep(300);
        Activity favourites = MineJobs.open("/mobile_mine/FavouritesActivity");
        MineJobs.page(favourites, favourites.getString(R.string.search_category_videos));
        StartTest.waitFor(() -> MineJobs.shows(favourites, "Eagle hunter at sunrise"));
    }

    @Test
    public void shortVideoRowsInFavouritesAndHistoryShowDurationIconAndCountsApart() throws Exception {
        // sv2 is both loaded and favourited, so the same row appears in favourites and in history.
        watchAndFavouriteSv2();
        showsShortVideoRowApart(MineJobs.open("/mobile_mine/FavouritesActivity"));
        showsShortVideoRowApart(MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // laid out as on a device, so the taps land on the page shown
    public void fingerOnAllSelectsEveryRowOnTheEditBarTabs() throws Exception {
        // Both the VOD and sv2 are set up, so every tab tapped below has a row to delete.
        new VodViewModel().changeFavStatus("v100", 1, "vod");
        watchAndFavouriteSv2();
        Activity favourites = MineJobs.open("/mobile_mine/FavouritesActivity");
        tapAllAndDelete(favourites, R.string.search_category_vod_all_caps, "tv_cancel", "The Long Ride");
        tapAllAndDelete(favourites, R.string.search_category_videos, "tv_cancel", "Folding buuz in 30 seconds");
        Activity history = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        // The history screen's edit button has the id name cancel, not tv_cancel.
        tapAllAndDelete(history, R.string.search_category_videos, "cancel", "Folding buuz in 30 seconds");
    }

    /** The phone short-video detail loads sv2 (the server notes the watch) and favourites it. */
    private static void watchAndFavouriteSv2() throws Exception {
        TordaRiaViewModel detail = new TordaRiaViewModel();
        detail.getContentDetail("sv2");
        detail.setCollection("sv2", true, "tordaria");
        // Both requests are sent before either reply is awaited.
        MineJobs.await(detail.getContentInfoLiveData());
        MineJobs.await(detail.getCollectionLiveData());
    }

    /** Finger taps on the tab titled title: edit, then All (at least 48dp wide) checks every row, then delete. */
    private static void tapAllAndDelete(Activity screen, int title, String edit, String row) throws Exception {
        View root = screen.getWindow().getDecorView();
        MineJobs.page(screen, screen.getString(title));
        StartTest.waitFor(() -> MineJobs.shows(screen, row));
        // The pager's smooth scroll advances only when drawn: settle it on the page, as a device shows it.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // The edit id is resolved by name at run time because it differs between the two screens.
        StartTest.fingerTap(root.findViewById(screen.getResources().getIdentifier(edit, "id", screen.getPackageName())));
        // The condition holds at once; the call only lets the main-looper work queued by the edit
        // tap run before the bottom menu is searched.
        StartTest.waitFor(() -> true);
        // The pager can hold several pages as children; the one whose bottom_menu is shown is in
        // edit mode, and the last such match wins. If none is shown, page stays null and the next
        // lookup throws.
        ViewGroup pager = MineJobs.find(root, ViewPager.class), page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View menu = pager.getChildAt(i).findViewById(R.id.bottom_menu);
            if (menu != null && menu.isShown()) page = (ViewGroup) pager.getChildAt(i);
        }
        View all = page.findViewById(R.id.tv_all);
        // The 48dp limit is converted to pixels: at density 2.0 the All button must be at least 96
        // px wide.
        assertTrue(all.getWidth() >= 48 * screen.getResources().getDisplayMetrics().density);
        StartTest.fingerTap(all);
        RecyclerView list = MineJobs.find(page, RecyclerView.class);
        // Only rows the list has bound as children are checked, and rows without a checkbox are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.checkbox);
            if (box != null) assertTrue(box.isChecked());
        }
        StartTest.fingerTap(page.findViewById(R.id.tv_delete));
        StartTest.waitFor(() -> !MineJobs.shows(screen, row));
    }

    /** Taps the screen's Videos tab; the row's icon has a picture and a size, and its texts stand apart. */
    private static void showsShortVideoRowApart(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        String videos = screen.getString(R.string.search_category_videos);
        // The tab title is tapped by finger instead of calling page, so the tab strip's own click
        // handling is what moves the pager.
        StartTest.fingerTap(MineJobs.findText(root, videos));
        StartTest.waitFor(() -> MineJobs.shows(screen, "Folding buuz in 30 seconds"));
        ViewPager pager = MineJobs.find(root, ViewPager.class);
        assertEquals(videos, pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // The row is taken as the grandparent of the title's text view, so this relies on the
        // title sitting two levels inside the row.
        View row = (View) MineJobs.findText(root, "Folding buuz in 30 seconds").getParent().getParent();
        ImageView icon = row.findViewById(R.id.hit_count_icon);
        assertNotNull(icon.getDrawable());
        assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
        // Duration, views icon, views and comments, left to right, with a gap between each.
        int[] ids = {R.id.duration, R.id.hit_count_icon, R.id.hit_count, R.id.comment_count};
        for (int i = 1; i < ids.length; i++) {
            View left = row.findViewById(ids[i - 1]), right = row.findViewById(ids[i]);
            // Strict less-than demands at least a one-pixel gap: a duration ending at x=120 and an
            // icon starting at x=120 fails.
            assertTrue(left.getRight() < right.getLeft());
        }
    }
}
