package jobs.social2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zalsaro.tablet_graphic.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import tablet.graphic.TabletGraphicFragment;
import com.tellato.txmedia.android.StartTest;

/** T8: the tablet news tab lists its menu and opens the first article in the article pane. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletNewsPaneTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Tabs.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void firstArticleOpensInPane() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new TabletGraphicFragment();
        Bundle args = new Bundle();
        args.putInt("menuId", 7);
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        StartTest.waitFor(() -> {
            TextView title = host.findViewById(R.id.title_text);
            return title != null && "Ten days on horseback".contentEquals(title.getText());
        });
        TextView title = host.findViewById(R.id.title_text);
        assertEquals("Ten days on horseback", title.getText().toString());
    }
}
