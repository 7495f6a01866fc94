package jobs.social;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alnora.mobile.graphics.rss.fragment.RssFragment;
import com.zalsaro.common.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P10: the RSS tab reads the feed address its menu carries and lists the feed's items. */
@RunWith(RobolectricTestRunner.class)
public class RssFeedTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Social.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void feedItemsAreListed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        RssFragment rss = RssFragment.Companion.newInstance(server.baseUrl() + "/rss/news.xml", true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rss).commitNow();
        RecyclerView list = rss.requireView().findViewById(R.id.list);
        StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Five dumplings for winter", first.getText().toString());
    }
}
