package jobs.phonevod;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.home.menu.RecommendSelectItem;
import com.zalsaro.ott.VodFragment;
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P3: the home's VOD tab lists the menu's recommendation rows from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodTabTest {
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
    public void vodTabShowsRecommendRows() throws Exception {
        VodFragment tab = Phone.showTab(VodFragment.Companion.newInstance(1, "0", false));
        RecyclerView rows = tab.getDataBinding().recyclerView;
        StartTest.waitFor(() -> rows.getAdapter() != null && !((RecommendRvAdapter) rows.getAdapter()).getData().isEmpty());
        RecommendRvAdapter adapter = (RecommendRvAdapter) rows.getAdapter();
        List<String> titles = new ArrayList<>();
        for (RecommendSelectItem row : adapter.getData()) {
            if (row.getRecommend() != null) titles.add(row.getRecommend().getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Movies") && titles.contains("Series"));
    }
}
