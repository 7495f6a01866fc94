/*
 * Checks the see-all grid for a VOD category against a fresh stub server per test. The first test
 * walks from a VOD tab's Series row through its trailing category card into MoreVideoActivity. It
 * checks that the grid holds only that category's items and shows the three filter rows. The
 * second test builds the grid straight from a category intent and narrows it by picking a genre
 * chip, driving the adapters' click listeners directly rather than touching views.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.category.view.FilterConditionAdapter;
import com.zalsaro.mobile.R;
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
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P4: the "more" entry at the end of a VOD tab row opens the "see all" grid with the backend's filter groups and that category's items. */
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
        // Rows without a recommend are skipped so their null title can't throw while the data is
        // still arriving.
        StartTest.waitFor(() -> rows.getAdapter() != null && ((RecommendRvAdapter) rows.getAdapter()).getData().stream()
                .anyMatch(r -> r.getRecommend() != null && "Series".equals(r.getRecommend().getTitle())));
        RecommendRvAdapter adapter = (RecommendRvAdapter) rows.getAdapter();
        int index = 0;
        // The earlier wait guarantees a Series row exists, so this search stops before the end of
        // the data.
        while (adapter.getData().get(index).getRecommend() == null
                || !"Series".equals(adapter.getData().get(index).getRecommend().getTitle())) index++;
        // Adapter positions count the header views before the data, so the data index is shifted
        // by the header count; with one header, data index 2 is position 3.
        int row = index + adapter.getHeaderLayoutCount();
        // The Series row ends with the backend's category entry; a tap on it goes through the row's own click.
        rows.scrollToPosition(row);
        // scrollToPosition only requests the row; its view holder exists only after a layout pass
        // binds it, hence the wait.
        StartTest.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        RecyclerView cards = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.vod_video_recycler_view);
        BaseQuickAdapter<?, ?> cardAdapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // The category entry is the last card, at count minus one. Its type is checked before the
        // click, so the wrong card fails here instead of opening another screen.
        int last = cardAdapter.getItemCount() - 1;
        assertEquals("category", ((HomeMenuRecommend.Menu.Recommend.RContent) cardAdapter.getItem(last)).getType());
        cardAdapter.getOnItemClickListener().onItemClick(cardAdapter, cards, last);
        Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // categoryId comes from the tapped card, so the grid built below is for category 12.
        assertEquals("12", started.getStringExtra("categoryId"));

        MoreVideoActivity grid = Robolectric.buildActivity(MoreVideoActivity.class, started).setup().get();
        RecyclerView list = grid.getDataBinding().recyclerView;
        StartTest.waitFor(() -> Phone.lists(list, "River Town II"));
        // This absence check runs only after River Town II is listed, so it tests a loaded list
        // rather than an empty one.
        assertFalse("another category's item", Phone.lists(list, "The Long Ride"));
        // The filter groups from the backend are shown above the grid, one row a group.
        StartTest.waitFor(() -> grid.getDataBinding().filterConditionView.getChildCount() == 3);
        assertTrue(Phone.lists(grid.getDataBinding().filterConditionView, "Comedy"));
    }

    @Test
    public void genreChipNarrowsTheGrid() throws Exception {
        // The intent carries the same two extras the category tap sends, so the grid can be built
        // without going through a tab.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), MoreVideoActivity.class)
                .putExtra("categoryName", "Movies").putExtra("categoryId", "11");
        MoreVideoActivity grid = Robolectric.buildActivity(MoreVideoActivity.class, started).setup().get();
        RecyclerView list = grid.getDataBinding().recyclerView;
        StartTest.waitFor(() -> Phone.lists(list, "The Long Ride") && Phone.lists(list, "Iron Pass"));
        FilterConditionAdapter genre = grid.getDataBinding().filterConditionView.adapters.get(1); // after the category row
        int comedy = 0;
        while (!"Comedy".equals(genre.getData().get(comedy).getLabelName())) comedy++;
        genre.getOnItemClickListener().onItemClick(genre, list, comedy); // the user picks "Comedy"
        // All three conditions are checked together, so the wait ends only once Laugh Track has
        // appeared and both other titles have gone.
        StartTest.waitFor(() -> Phone.lists(list, "Laugh Track") && !Phone.lists(list, "The Long Ride") && !Phone.lists(list, "Iron Pass"));
    }
}
