package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.live.LiveChannelFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.ott.LiveActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** P7: the live tab lists the channels; tapping one opens the channel with its programme guide. */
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
        LiveChannelFragment tab = Phone.showTab(LiveChannelFragment.Factory.newInstance("live", 0));
        RecyclerView channels = tab.getDataBinding().recyclerView;
        Phone.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        Phone.waitFor(() -> Phone.shows(channels, "Steppe News"));

        // The row's own click handler (BRVAH's click dispatch needs RecyclerView 1.2).
        tab.onItemClick((BaseQuickAdapter<?, ?>) channels.getAdapter(), channels, 0);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        Phone.waitFor(() -> Phone.lists(live.getWindow().getDecorView(), "scheduleName=Live Desk"));
    }
}
