/*
 * Robolectric tests, run in an extra-large landscape tablet configuration, that check the tablet
 * search pages' Recent searches list and the users tab's follow button. The pages talk to a
 * StubServer that setUp starts on a free port and saves as the API address. Each history test
 * first searches on a results screen, so the page opened afterwards has a row to show. The tests
 * then check three things: a row's size, alignment and re-search on tap; that a follow is kept by
 * the server; and that reloading history on resume does not duplicate rows. tearDown closes
 * StartTest's screens and then the server.
 */
package jobs.tabletvod;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.tablet.home.SearchUserFragment;
import com.orhanobut.hawk.Hawk;
import com.tellato.txmedia.android.StartTest;
import com.zalsaro.activity.TabletMgrSearchActivity;
import com.zalsaro.activity.TabletMgrSearchResultActivity;
import com.zalsaro.activity.TabletSearchActivity;
import com.zalsaro.activity.TabletSearchResultActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchHistoryData;
import com.zalsaro.network.bean.search.SearchResultData;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.network.viewModel.SearchViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** T10: the tablet search page's Recent searches rows, after a search; following from the users tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletSearchHistoryTest {
    /**
     * Each setUp assigns a new server; port 0 lets the system choose a free port, which is read
     * back through baseUrl.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Hawk and CommonManager are initialised for this test's application before the server
        // address is saved.
        Hawk.init(app).build();
        CommonManager.init(app);
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        // Screens go first, while the server is still up; the next test's setUp starts a fresh
        // server.
        StartTest.closeScreens();
        server.close();
    }

    @Test
    public void recentSearchRowIsATouchTargetPaddedLikeThePageAndSearchesAgain() throws Exception {
        // Searching "River" on the results screen is what gives the search page a recent search;
        // waiting for at least one result means that search has returned before the page opens.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class).putExtra("key_word", "River");
        TabletSearchResultActivity results = Robolectric.buildActivity(TabletSearchResultActivity.class, search).setup().get();
        waitFor(() -> ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        // Opened after the search, so its history request finds the keyword.
        TabletSearchActivity page = StartTest.open(TabletSearchActivity.class);
        RecyclerView history = page.findViewById(R.id.rv_history);
        waitFor(() -> history.getChildCount() > 0);
        TextView row = (TextView) history.getChildAt(0);
        View header = page.findViewById(R.id.tv_history);
        // 48 dp converted to pixels: at density 2.0 the row must be at least 96 px tall.
        assertTrue(row.getHeight() >= 48 * page.getResources().getDisplayMetrics().density);
        // Both sides are the window x where text starts, so the row's start padding must match the
        // header's position.
        assertEquals(textStart(header), textStart(row));

        StartTest.fingerTap(row);
        // The tap must start a new results screen, and its key_word extra must equal the row's
        // text.
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(TabletSearchResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(row.getText().toString(), again.getStringExtra("key_word"));
    }

    @Test
    public void followingOnTheUsersTabReadsOnItsFillAndReachesTheServer() throws Exception {
        // Following needs a signed-in member, so the test logs in and waits until UserInfoUtils
        // reports it.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(UserInfoUtils::isLogged);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), TabletMgrSearchResultActivity.class).putExtra("key_word", "Nomad");
        TabletMgrSearchResultActivity results = Robolectric.buildActivity(TabletMgrSearchResultActivity.class, search).setup().get();
        ViewPager pager = results.findViewById(R.id.view_pager);
        pager.setCurrentItem(4, false); // the user picks the Users tab (no slide: nothing draws its frames here)
        // A one-element array lets the polling lambda hand the found list out to the rest of the
        // test.
        RecyclerView[] users = new RecyclerView[1];
        waitFor(() -> {
            // The users fragment is looked up on every poll because the pager creates it only
            // after the page switch.
            for (Fragment f : results.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchUserFragment && f.getView() != null) users[0] = f.requireView().findViewById(R.id.recycler_view);
            }
            return users[0] != null && users[0].findViewHolderForAdapterPosition(0) != null;
        });
        TextView follow = users[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow);
        StartTest.fingerTap(follow);
        assertEquals(results.getString(R.string.home_pager_followed), follow.getText().toString());
        // The fill is the default colour of the GradientDrawable's colour state list; the text
        // must reach a 4.5:1 contrast against it.
        int fill = ((GradientDrawable) follow.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(follow.getCurrentTextColor(), fill) >= 4.5);
        // The server keeps the follow: the same search now finds her followed.
        SearchViewModel again = new SearchViewModel();
        // Each round reads the last answer and stops once the first group's first item is marked
        // "Y". Otherwise it asks again for members, page 0, size 15, on the tablet. A new
        // SearchViewModel is used, so the answer comes from the server rather than from the
        // screen's own state.
        waitFor(() -> {
            SearchResultData last = again.getSearchResult().getValue();
            if (last != null && "Y".equals(last.getContents().get(0).getContent().get(0).isSubscribe())) return true;
            again.loadSearchResult("Nomad", "member", 0, 15, "tablet");
            return false;
        });
    }

    @Test
    public void newsTemplateSearchPageListsARecentSearchOnceAfterReturning() throws Exception {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), TabletSearchResultActivity.class).putExtra("key_word", "River");
        TabletSearchResultActivity results = Robolectric.buildActivity(TabletSearchResultActivity.class, search).setup().get();
        waitFor(() -> ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        // The controller is kept so the test can drive pause and resume on the same screen.
        ActivityController<TabletMgrSearchActivity> screen = Robolectric.buildActivity(TabletMgrSearchActivity.class).setup();
        TabletMgrSearchActivity page = screen.get();
        ViewGroup history = page.findViewById(R.id.history_flow);
        waitFor(() -> history.getChildCount() > 0);
        // Row count after the first load, compared after the reload.
        int rows = history.getChildCount();
        // The user comes back to the page (from a result page, say): the history is loaded again.
        SearchHistoryData first = page.viewModel.getSearchHistory().getValue();
        // Pausing and resuming the same instance triggers the history load again.
        screen.pause().resume();
        // Compared by identity: only a newly delivered history object ends the wait.
        waitFor(() -> page.viewModel.getSearchHistory().getValue() != first);
        // The same count after the reload means the rows were replaced, not appended.
        assertEquals(rows, history.getChildCount());
        // The screen built here is taken through stop and destroy before teardown.
        screen.pause().stop().destroy();
    }

    /**
     * Window x of the view's left edge plus its start padding; a view at x 40 with paddingStart 24
     * gives 64.
     */
    private static int textStart(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getPaddingStart();
    }
}
