/*
 * Runs a trailer from a VOD detail screen through to the clip player under Robolectric, against a
 * fresh stub server that setUp starts and tearDown closes for each test. The test builds the
 * detail screen from the intent the home host started and polls until a trailer page exists. It
 * calls that page's row click directly and follows the resulting intent into ClipsVodActivity. It
 * then checks the VideoManager2 singleton: its video view, data URL and playback position must all
 * belong to the clip screen.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.live.VideoBottomFragment;
import app.video.player.VideoManager2;
import com.zalsaro.ott.ClipsVodActivity;
import com.zalsaro.ott.VodActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P6: tapping a trailer in a VOD detail opens the clip player, which asks play auth for the trailer and plays its stream. */
@RunWith(RobolectricTestRunner.class)
public class ClipsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Phone.start points the app's API address at this server, so it has to run before any
        // activity is built.
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void trailerPlaysInClipPlayer() throws Exception {
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        VodActivity.launchActivity(home, "v100", null);
        // Under Robolectric, launchActivity only records the intent; the detail screen runs only
        // once VodActivity is built from that recorded intent.
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pages = detail.getDataBinding().viewPager;
        // A one-slot array lets the polling lambda keep the index it found, since a lambda can
        // only capture effectively final locals.
        int[] trailerPage = {-1};
        StartTest.waitFor(() -> (trailerPage[0] = trailerPage(pages)) >= 0);
        pages.setCurrentItem(trailerPage[0]);
        // The cast holds because trailerPage returns only the index of a VideoBottomFragment page.
        VideoBottomFragment trailers = (VideoBottomFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(trailerPage[0]);
        // Waits for exactly one trailer, so position 0 in the click below is that trailer.
        StartTest.waitFor(() -> trailers.mVideoBottomTrailerAdapter != null && trailers.mVideoBottomTrailerAdapter.getItemCount() == 1);
        // A tap on the first row, as the adapter hands it on (the stand-in layout gives the pager no height to lay rows out).
        trailers.mVideoBottomTrailerAdapter.getOnItemClickListener().onItemClick(trailers.mVideoBottomTrailerAdapter, trailers.mRecyclerView, 0);

        Intent clip = shadowOf(detail).getNextStartedActivity();
        // The detail screen may have started other activities first; the loop drains the queue
        // until it reaches the ClipsVodActivity intent. If none was started, clip ends as null and
        // the next line throws.
        while (clip != null && !ClipsVodActivity.class.getName().equals(clip.getComponent().getClassName())) {
            clip = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals("v100-trailer", clip.getStringExtra("assetId"));
        ClipsVodActivity player = Robolectric.buildActivity(ClipsVodActivity.class, clip).setup().get();
        // The trailer's play auth gives its default stream, which the clip screen's own video view plays.
        StartTest.waitFor(() -> VideoManager2.getInstance().getVideoView() == player.getDataBinding().videoView);
        assertSame(player.getDataBinding().videoView, VideoManager2.getInstance().getVideoView());
        // The expected URL is built from server.baseUrl(), so it follows whatever address this
        // run's server was given.
        assertEquals(server.baseUrl() + "/media/v100-trailer.mp4", VideoManager2.getInstance().getData().getUrl());
        // A position above zero shows the player actually advanced, not just that a URL was set.
        StartTest.waitFor(() -> VideoManager2.getInstance().getPlayer().getCurrentPosition() > 0); // it plays
    }

    /**
     * Returns the index of the first VideoBottomFragment page whose currentTab is 6. It returns -1
     * while the pager has no adapter or has no such page, and the caller polls until the result is
     * non-negative.
     */
    private static int trailerPage(ViewPager pages) {
        if (pages.getAdapter() == null) return -1;
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getItem(i);
            if (page instanceof VideoBottomFragment && ((VideoBottomFragment) page).currentTab == 6) return i;
        }
        return -1;
    }
}
