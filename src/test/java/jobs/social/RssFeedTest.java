/*
 * Robolectric tests that sign in against a stub server, host the RSS fragment in a bare
 * FragmentActivity aimed at a feed address, wait until its list holds two rows, lay the list out
 * and read text from the first row. One test reads a feed served by the stub server. The other
 * writes a feed to a temp file and passes its file URI. That checks a textual pubDate is shown as
 * written, while a second item with no date still counts as a row.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
    /**
     * Started afresh in setUp and closed in tearDown, so each test sees its own stub state.
     */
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
        // The feed path hangs off the stub server's base URL, whose port is only known once the
        // server has started.
        RecyclerView list = show(server.baseUrl() + "/rss/news.xml");
        TextView first = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Five dumplings for winter", first.getText().toString());
    }

    @Test
    public void feedWithATextDateOrNoneIsListed() throws Exception {
        File feed = File.createTempFile("feed", ".xml");
        Files.write(feed.toPath(), ("<rss version=\"2.0\"><channel><item><title>Horse fair</title>"
                + "<pubDate>Mon, 10 Jun 2024 06:13:20 GMT</pubDate></item><item><title>Eagle days</title></item>"
                + "</channel></rss>").getBytes(StandardCharsets.UTF_8));
        // A file URI, so the fragment reads the feed from local disk rather than from the stub
        // server.
        RecyclerView list = show(feed.toURI().toString());
        // Row 0 is "Horse fair", the item with a date; "Eagle days" has none but must still be
        // listed for show's wait on two items to end.
        TextView time = list.getChildAt(0).findViewById(R.id.time);
        assertEquals("Mon, 10 Jun 2024 06:13:20 GMT", time.getText().toString());
    }

    /** Opens the RSS tab on the feed at address and lays out its two rows. */
    private static RecyclerView show(String address) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the fragment is added, so its views inflate under an AppCompat theme.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        RssFragment rss = RssFragment.Companion.newInstance(address, true);
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rss).commitNow();
        RecyclerView list = rss.requireView().findViewById(R.id.list);
        // show only suits feeds with exactly two items, since it waits for that count.
        StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measure and layout are needed before the RecyclerView creates child views; without them
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
