package jobs.tabletvod;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.orhanobut.hawk.Hawk;
import com.tellato.txmedia.android.StartTest;
import com.zalsaro.activity.TabletSearchActivity;
import com.zalsaro.activity.TabletSearchResultActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.home.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** T10: the tablet search page's Recent searches rows, after a search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletSearchHistoryTest {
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
        StartTest.closeScreens();
        server.close();
    }

    @Test
    public void recentSearchRowIsATouchTargetPaddedLikeThePageAndSearchesAgain() throws Exception {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class).putExtra("key_word", "River");
        TabletSearchResultActivity results = Robolectric.buildActivity(TabletSearchResultActivity.class, search).setup().get();
        waitFor(() -> ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        TabletSearchActivity page = StartTest.open(TabletSearchActivity.class);
        RecyclerView history = page.findViewById(R.id.rv_history);
        waitFor(() -> history.getChildCount() > 0);
        TextView row = (TextView) history.getChildAt(0);
        View header = page.findViewById(R.id.tv_history);
        assertTrue(row.getHeight() >= 48 * page.getResources().getDisplayMetrics().density);
        assertEquals(textStart(header), textStart(row));

        StartTest.fingerTap(row);
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(TabletSearchResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(row.getText().toString(), again.getStringExtra("key_word"));
    }

    private static int textStart(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getPaddingStart();
    }
}
