package jobs.social2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.home.databinding.TordaRiaDetailBinding;
import app.tablet.home.ShortVideoFragment;
import app.video.player.VideoData;
import com.zalsaro.activity.TabletShortVideoDetailsActivity;
import com.zalsaro.adapter.graphic.TabletShortVideoAdapter;
import com.zalsaro.home.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** T7: a row of the tablet short-video tab opens its detail, and a like there holds after reopening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletShortVideoLikeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Tabs.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static ActivityController<TabletShortVideoDetailsActivity> open(Intent started) throws Exception {
        ActivityController<TabletShortVideoDetailsActivity> c =
                Robolectric.buildActivity(TabletShortVideoDetailsActivity.class, started).setup();
        Tabs.waitFor(() -> c.get().getViewModel().getContentInfoLiveData().getValue() != null);
        return c;
    }

    @Test
    public void likeHoldsAfterReopening() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShortVideoFragment("31")).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        Tabs.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        VideoData row = ((TabletShortVideoAdapter) list.getAdapter()).getData().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(row.scheduleId, started.getStringExtra("video_id"));

        ActivityController<TabletShortVideoDetailsActivity> first = open(started);
        assertEquals(row.videoName, first.get().getViewModel().getContentInfoLiveData().getValue().getTitle());
        TordaRiaDetailBinding b = first.get().getDataBinding();
        b.backIcon.performClick();
        assertEquals("1", b.likeCountText.getText().toString());
        Tabs.waitFor(() -> first.get().getViewModel().getThumbsUpLiveData().getValue() != null);
        first.pause().stop().destroy();

        assertTrue(open(started).get().getDataBinding().backIcon.isSelected());
    }
}
