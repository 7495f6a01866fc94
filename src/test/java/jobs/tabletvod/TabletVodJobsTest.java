package jobs.tabletvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.databinding.VodDetailsBaseBinding;
import com.orhanobut.hawk.Hawk;
import androidx.appcompat.app.AppCompatActivity;
import app.tablet.home.VodFragment2;
import com.zalsaro.activity.TabletSearchResultActivity;
import com.zalsaro.activity.TabletVodDetailsActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.home.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stub.server.StubServer;

/** T3 VOD tab rows, T4 detail with episodes, T10 search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabletVodJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    private static int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void seriesDetailOpensWithItsTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletVodDetailsActivity.class)
                .putExtra("contentId", "v200");
        ActivityController<TabletVodDetailsActivity> c = Robolectric.buildActivity(TabletVodDetailsActivity.class, intent);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        TabletVodDetailsActivity activity = c.setup().get();
        VodDetailsBaseBinding binding = activity.dataBinding;
        View root = binding.getRoot();
        waitFor(() -> "River Town".contentEquals(binding.title.getText()));
        // Season episodes / related rows: see the report (stand-in season data), not asserted yet.
        assertEquals(View.VISIBLE, binding.title.getVisibility());
    }

    @Test
    public void searchByKeywordListsMatchingVod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class)
                .putExtra("key_word", "River");
        TabletSearchResultActivity activity = Robolectric.buildActivity(TabletSearchResultActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> count(root, R.id.recycler_view) > 0);
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        assertTrue(rv.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void vodTabShowsTheMenuRows() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VodFragment2 fragment = new VodFragment2();
        fragment.getMenuIdData().setValue(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> count(fragment.requireView(), R.id.recycler_view) >= 3);
    }
}
