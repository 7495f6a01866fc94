package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalsaro.network.bean.HomeMenuRecommend;
import com.zalsaro.ott.MoreVideoActivity;
import com.zalsaro.ott.VodFragment;
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;

/** P4: a category item in the VOD tab opens the "see all" grid with the backend's filter groups and that category's items. */
@RunWith(RobolectricTestRunner.class)
public class MoreVideoTest {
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
    public void categoryItemOpensFilteredGrid() throws Exception {
        VodFragment tab = Phone.showTab(VodFragment.Companion.newInstance(1, "0", false));
        RecyclerView rows = tab.getDataBinding().recyclerView;
        Phone.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The tab's item click, as its rows and banner call it, for an item of type "category".
        HomeMenuRecommend.Menu.Recommend.RContent item = new Gson().fromJson(
                "{\"type\":\"category\",\"url\":\"11\",\"title\":\"Movies\"}", HomeMenuRecommend.Menu.Recommend.RContent.class);
        int row = 0;
        RecommendRvAdapter adapter = (RecommendRvAdapter) rows.getAdapter();
        while (adapter.getData().get(row).getRecommend() == null) row++;
        tab.onItemClick(null, item, adapter.getData().get(row).getRecommend(), row, 0);
        Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("11", started.getStringExtra("categoryId"));

        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class, started).setup().get();
        RecyclerView grid = more.getDataBinding().recyclerView;
        Phone.waitFor(() -> Phone.lists(grid, "Iron Pass"));
        assertTrue(Phone.lists(grid, "The Long Ride") && Phone.lists(grid, "Laugh Track"));
        assertFalse("another category's item", Phone.lists(grid, "River Town"));
        // The filter groups from the backend are shown above the grid, one row a group.
        assertEquals(2, more.getDataBinding().filterConditionView.getChildCount());
        assertTrue(Phone.lists(more.getDataBinding().filterConditionView, "Comedy"));
    }
}
