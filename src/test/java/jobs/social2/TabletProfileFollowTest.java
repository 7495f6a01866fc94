/*
 * Tablet profile tests against a signed-in stub server. The helper open builds the page for member
 * 2001 and waits for its profile. The tests check four things. A follow holds after reopening. The
 * own home page still has its UserTrendsFragment after being recreated. A refresh that returns an
 * empty feed clears posts shown before. On the follow list, the first row reads as followed with
 * enough contrast, spans the page and unfollows on a tap.
 */
package jobs.social2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalsaro.network.bean.tordaria.TrendsData;
import com.zalsaro.tablet_mine.activity.TabletFanActivity;
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity;
import java.time.Duration;
import java.util.Collections;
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
import tablet.mine.thirdpart.page.UserTrendsFragment;
import com.tellato.txmedia.android.StartTest;

/** T9: following a member from their tablet page holds after reopening it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletProfileFollowTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Tabs.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static TabletThirdPartPageActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletThirdPartPageActivity.class)
                .putExtra("member_id", "2001");
        TabletThirdPartPageActivity page = Robolectric.buildActivity(TabletThirdPartPageActivity.class, intent).setup().get();
        // Waiting for the profile means the follow button's label already reflects the server.
        StartTest.waitFor(() -> page.getViewModel().getProfile().getValue() != null);
        return page;
    }

    @Test
    public void followHoldsAfterReopening() throws Exception {
        // The expected label comes from the app's own string resource.
        String followed = RuntimeEnvironment.getApplication().getString(R.string.home_pager_followed);
        TabletThirdPartPageActivity page = open();
        // Her page lists her posts (its home tab asks for every type, "all").
        StartTest.waitFor(() -> StartTest.shows(page.getWindow().getDecorView(), "Horse race finish"));
        // On another member's page the edit button acts as follow; its label changes at once. The
        // wait below ensures the server recorded the follow before the page is reopened.
        page.getDataBinding().edit.performClick();
        assertEquals(followed, page.getDataBinding().edit.getText().toString());
        StartTest.waitFor(() -> page.getViewModel().getFollowResult().getValue() != null);

        // A fresh instance, so its label can only come from the server.
        assertEquals(followed, open().getDataBinding().edit.getText().toString());
    }

    @Test
    public void ownPageSurvivesBeingRebuilt() throws Exception {
        ActivityController<TabletHomePageActivity> own = Robolectric.buildActivity(TabletHomePageActivity.class).setup();
        // recreate destroys and rebuilds the activity with saved state, and the fragment manager
        // restores its fragments.
        own.recreate(); // as after a rotation: the system makes its feed tab again
        assertTrue(own.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserTrendsFragment));
    }

    @Test
    public void ownActivityFeedRefreshedEmptyDropsTheOldPosts() throws Exception {
        TabletHomePageActivity own = Robolectric.buildActivity(TabletHomePageActivity.class).setup().get();
        // get() throws if no UserTrendsFragment exists.
        UserTrendsFragment feed = (UserTrendsFragment) own.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserTrendsFragment).findFirst().get(); // the activity tab
        // The first load is awaited, so the value set next is not overwritten by it.
        StartTest.waitFor(() -> feed.getViewModel().getTrends().getValue() != null);
        // The one item is parsed by Gson from JSON with unquoted keys and single quotes, giving
        // only a title.
        TrendsData shown = new TrendsData("", Collections.singletonList(new Gson().fromJson("{title:'Old post'}", TrendsData.News.class)), 1, 0);
        feed.getViewModel().getTrends().setValue(shown);
        // idleFor runs main-looper tasks due within the next second, so the list redraws with the
        // set value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(StartTest.shows(feed.getDataBinding().recyclerView, "Old post"));
        feed.getDataBinding().refreshLayout.startRefresh(); // the server's feed is empty now
        // An identity check: any new value object, here the refreshed empty feed, ends the wait.
        StartTest.waitFor(() -> feed.getViewModel().getTrends().getValue() != shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(StartTest.shows(feed.getDataBinding().recyclerView, "Old post"));
    }

    @Test
    public void followingRowReadsOnTheFollowList() throws Exception {
        String followed = RuntimeEnvironment.getApplication().getString(R.string.home_pager_followed);
        TabletThirdPartPageActivity page = open();
        page.getDataBinding().edit.performClick();
        // The follow is stored on the server before the own page and its follow list are opened.
        StartTest.waitFor(() -> page.getViewModel().getFollowResult().getValue() != null);

        TabletHomePageActivity own = Robolectric.buildActivity(TabletHomePageActivity.class).setup().get();
        own.getDataBinding().following.performClick();
        // The following button starts TabletFanActivity; its Intent is taken from the shadow and
        // used to build it.
        TabletFanActivity list = Robolectric.buildActivity(TabletFanActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.getDataBinding().recyclerView;
        StartTest.waitFor(() -> rows.getChildCount() > 0);
        TextView label = rows.getChildAt(0).findViewById(R.id.follow);
        assertEquals(followed, label.getText().toString());
        // The label stands on its button's fill laid over the page.
        int window = ((ColorDrawable) list.getWindow().getDecorView().getBackground()).getColor();
        int fill = ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
        // compositeColors lays the possibly translucent fill over the window colour to give the
        // colour actually behind the text; a fully opaque fill yields the fill itself.
        int behind = ColorUtils.compositeColors(fill, window);
        // 3:1 is the WCAG contrast minimum for large text.
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), behind) >= 3);
        // The row spans the page and its button stands at the row's end.
        View row = rows.getChildAt(0);
        assertEquals(list.findViewById(android.R.id.content).getWidth(), row.getWidth());
        // The label's right edge sits exactly at the row's width minus its right padding.
        assertEquals(row.getWidth() - row.getPaddingRight(), label.getRight());
        // A finger on the button unfollows her at the server.
        StartTest.fingerTap(label);
        StartTest.waitFor(() -> list.getViewModel().getFollowResult().getValue() != null);
        // A freshly opened member page no longer shows the followed label, so the unfollow reached
        // the server.
        assertNotEquals(followed, open().getDataBinding().edit.getText().toString());
    }
}
