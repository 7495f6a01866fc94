/*
 * Tests following, fans, praises, comments and the member's own feeds against a signed-in server.
 * Some tests act through view models as another screen would, then open a screen and poll its
 * list. listShows scrolls a list to its top and looks for text there. Paging and refresh tests
 * compare LiveData values by identity to tell when a new reply has been posted. Feed tests set
 * LiveData values directly and idle the main looper so the views rebind.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import com.tellato.txmedia.android.StartTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import app.profile.feed.TrendsFragment;
import com.alnora.mobile.graphics.personCenter.homepage.HomePageActivity;
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity;
import com.alnora.mobile.graphics.personCenter.relation.GetPraiseActivity;
import com.alnora.mobile.graphics.personCenter.relation.FansActivity;
import com.alnora.mobile.mine.mediaPersonCenter.CommentsActivity;
import com.alnora.mobile.mine.mediaPersonCenter.FollowerActivity;
import com.google.gson.Gson;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.zalsaro.common.R;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.network.bean.FansDate;
import com.zalsaro.network.bean.tordaria.TrendsData;
import com.zalsaro.network.viewModel.HomePagerViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.ott.ShortVideoDetailActivity;
import kotlinx.coroutines.Job;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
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

/** P11: following another member holds after reopening their page and shows in the following and fans lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Social.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Opens member 2001's page and waits until her profile has arrived.
     */
    private static ThirdPartPageActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartPageActivity.class)
                .putExtra("member_id", "2001");
        ThirdPartPageActivity page = Robolectric.buildActivity(ThirdPartPageActivity.class, intent).setup().get();
        StartTest.waitFor(() -> page.getViewModel().getProfile().getValue() != null);
        return page;
    }

    @Test
    public void followHoldsAfterReopening() throws Exception {
        String followed = RuntimeEnvironment.getApplication().getString(R.string.home_pager_followed);
        ThirdPartPageActivity page = open();
        // Her page lists her posts (its home tab asks for every type, "all").
        StartTest.waitFor(() -> StartTest.shows(page.getWindow().getDecorView(), "Horse race finish"));
        TextView button = page.getDataBinding().followState;
        // The label must change on the click itself; the test then waits for the server's follow
        // result before reopening.
        page.getDataBinding().followState.performClick();
        assertEquals(followed, button.getText().toString());
        StartTest.waitFor(() -> page.getViewModel().getFollowResult().getValue() != null);

        // A freshly opened page must read the follow back from the server.
        assertEquals(followed, open().getDataBinding().followState.getText().toString());

        // The member's following list shows the creator, and the creator's fans list shows the member.
        Activity following = Robolectric.buildActivity(FollowerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowerActivity.class).putExtra("member_id", "1001")).setup().get();
        StartTest.waitFor(() -> listShows(following, "Nomad Stories"));
        Activity fans = Robolectric.buildActivity(FansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FansActivity.class).putExtra("member_id", "2001")).setup().get();
        StartTest.waitFor(() -> listShows(fans, "Demo"));
    }

    @Test
    public void unfollowedCreatorLeavesTheFollowingListOnRefresh() throws Exception {
        HomePagerViewModel follow = new HomePagerViewModel();
        // "Y" follows and "N" unfollows, as passed to followUser.
        follow.followUser("2001", "Y");
        StartTest.waitFor(() -> follow.getFollowResult().getValue() != null);
        FollowerActivity following = Robolectric.buildActivity(FollowerActivity.class).setup().get();
        StartTest.waitFor(() -> listShows(following, "Nomad Stories"));

        HomePagerViewModel unfollow = new HomePagerViewModel(); // elsewhere, the member unfollows her
        unfollow.followUser("2001", "N");
        StartTest.waitFor(() -> unfollow.getFollowResult().getValue() != null);
        // The wait below compares by identity, so any newly posted FansDate ends it, even one with
        // the same content.
        FansDate before = following.getViewModel().getFans().getValue();
        following.getDataBinding().swipeRefresh.startRefresh(); // the member pulls the list down
        StartTest.waitFor(() -> following.getViewModel().getFans().getValue() != before);
        assertFalse(listShows(following, "Nomad Stories"));
    }

    @Test
    public void praisesAreTheLikesTheMemberReceived() throws Exception {
        TordaRiaViewModel likes = new TordaRiaViewModel();
        // Waits on the LiveData so the like is stored before the creator's praise screen loads.
        likes.thumbsUp("sv1", "2001", true, "", "tordaria"); // Demo likes the creator's video
        StartTest.waitFor(() -> likes.getThumbsUpLiveData().getValue() != null);
        GetPraiseActivity creator = praises("2001");
        StartTest.waitFor(() -> listShows(creator, "Demo"));
        // The row's wording comes from the praise-on-video string resource.
        assertTrue(listShows(creator, creator.getString(com.alnora.mobile.graphics.R.string.dynamic_praise_video)));
        // Demo gave that like; she received none.
        GetPraiseActivity own = praises("1001");
        StartTest.waitFor(() -> own.getViewModel().getPraises().getValue() != null);
        // Member 1001 gave the like, so her own praise list must be empty.
        assertTrue(own.getViewModel().getPraises().getValue().getPraiseList().isEmpty());
    }

    @Test
    public void praisesPageOnAgainAfterARefreshAtTheEnd() throws Exception {
        TordaRiaViewModel demo = new TordaRiaViewModel(); // Demo comments sixteen times on the creator's video
        // Each Job is awaited before the next, so the sixteen comments are sent one at a time and
        // in order.
        for (int i = 0; i < 16; i++) {
            Job sent = demo.sendComment("2001", "sv1", "Note " + i, "tordaria", 0);
            StartTest.waitFor(sent::isCompleted);
        }
        LoginViewModel login = new LoginViewModel(); // the creator signs in and likes each one
        // Signing in as the creator makes the following likes come from her account.
        login.login("nomad@example.com", "steppe22", "", "", false);
        StartTest.waitFor(() -> login.getLoginResult().getValue() != null);
        TordaRiaViewModel nomad = new TordaRiaViewModel();
        // Page 0 with size 30 returns all sixteen comments in one reply.
        nomad.getComments("sv1", "tordaria", 0, 30, 0);
        StartTest.waitFor(() -> nomad.getCommentsLiveData().getValue() != null);
        for (CommentsData.Comment k : nomad.getCommentsLiveData().getValue().getComments()) {
            Job liked = nomad.thumbsUp("sv1", "1001", true, k.getId(), "tordaria");
            StartTest.waitFor(liked::isCompleted);
        }
        GetPraiseActivity screen = praises("1001");
        RecyclerView list = screen.findViewById(com.alnora.mobile.mine.R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Scrolled to the end: both pages load and paging ends.
        StartTest.waitFor(() -> toEnd(list) && rows.getData().size() == 16
                && rows.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        Object before = screen.getViewModel().getPraises().getValue();
        screen.getDataBinding().swipeRefresh.startRefresh(); // pulled down: page 0 again
        StartTest.waitFor(() -> screen.getViewModel().getPraises().getValue() != before);
        // Sixteen rows again, rather than thirty-two, shows the refresh started paging over from
        // page 0.
        StartTest.waitFor(() -> toEnd(list) && rows.getData().size() == 16);
    }

    private static boolean toEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }

    @Test
    @Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
    public void commentedShortVideoOpensFromMyComments() throws Exception {
        TordaRiaViewModel comment = new TordaRiaViewModel(); // what the short video's comment box sends
        // No Job is kept here; the wait is on the comment result LiveData.
        comment.sendComment("2001", "sv1", "Fine bird", "tordaria", 0);
        StartTest.waitFor(() -> comment.getCommentResultLiveData().getValue() != null);
        CommentsActivity mine = Robolectric.buildActivity(CommentsActivity.class).setup().get();
        StartTest.waitFor(() -> listShows(mine, "Fine bird"));
        RecyclerView list = mine.findViewById(com.alnora.mobile.mine.R.id.recycler_view);
        // Clicks the first row's item view, which exists only once that row has been laid out.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] opened = new Intent[1];
        StartTest.waitFor(() -> (opened[0] = shadowOf(mine).getNextStartedActivity()) != null);
        // Only the class name of the opened screen and its video_id extra are checked.
        assertEquals(ShortVideoDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("sv1", opened[0].getStringExtra("video_id"));
    }

    @Test
    public void ownPageFeedTabsKeepTheirFeedsWhenRebuilt() throws Exception {
        ActivityController<HomePageActivity> own = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Showing tab 2 makes the pager build both feed tabs; after recreate the restored
        // fragments must include one feed with isDynamic true and one with false.
        own.get().getDataBinding().viewPager.setCurrentItem(2); // both feed tabs are made
        own.recreate(); // as after a rotation
        List<Boolean> feeds = own.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendsFragment).map(f -> ((TrendsFragment) f).isDynamic()).collect(Collectors.toList());
        assertTrue(feeds.contains(true) && feeds.contains(false));
    }

    @Test
    public void ownActivityFeedStopsLoadingOnAnEmptyPage() throws Exception {
        TrendsFragment feed = activityFeed();
        // Six of seven posts shown; the page asked for next comes back empty.
        TrendsData first = new TrendsData("", Collections.nCopies(6, new TrendsData.News()), 7, 0);
        feed.getViewModel().getTrends().setValue(first);
        feed.getDataBinding().swipeRefresh.startLoadMore();
        StartTest.waitFor(() -> feed.getViewModel().getTrends().getValue() != first);
        // Runs the pending main-thread work so the footer reflects the empty reply.
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh layout's second child is taken as its footer, and the footer's first child
        // as its spinner.
        ViewGroup footer = (ViewGroup) feed.getDataBinding().swipeRefresh.getChildAt(1);
        assertEquals(View.INVISIBLE, footer.getChildAt(0).getVisibility()); // its spinner stops
    }

    @Test
    public void ownActivityFeedRefreshedEmptyDropsTheOldPosts() throws Exception {
        TrendsFragment feed = activityFeed();
        TrendsData shown = new TrendsData("", Collections.singletonList(new Gson().fromJson("{title:'Old post'}", TrendsData.News.class)), 1, 0);
        feed.getViewModel().getTrends().setValue(shown);
        // A second of looper time lets the list bind the post before it is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(StartTest.shows(feed.getDataBinding().recyclerView, "Old post"));
        feed.getDataBinding().swipeRefresh.startRefresh(); // the server's feed is empty now
        // The wait ends on any newly posted value, after which the list must no longer show the
        // old post.
        StartTest.waitFor(() -> feed.getViewModel().getTrends().getValue() != shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(StartTest.shows(feed.getDataBinding().recyclerView, "Old post"));
    }

    /** The activity tab of the member's own page, after its first (empty) reply. */
    private static TrendsFragment activityFeed() throws Exception {
        // Tab 1 is shown, and the first TrendsFragment whose isDynamic is true is taken as the
        // activity feed.
        HomePageActivity own = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        own.getDataBinding().viewPager.setCurrentItem(1);
        TrendsFragment feed = (TrendsFragment) own.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendsFragment && ((TrendsFragment) f).isDynamic()).findFirst().get();
        StartTest.waitFor(() -> feed.getViewModel().getTrends().getValue() != null);
        return feed;
    }

    /**
     * Opens the praise screen for the given member id.
     */
    private static GetPraiseActivity praises(String member) {
        return Robolectric.buildActivity(GetPraiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetPraiseActivity.class).putExtra("member_id", member)).setup().get();
    }

    /** Scrolls the screen's list to its top, as a person does, and looks for text there. */
    private static boolean listShows(Activity screen, String text) {
        // Every screen passed in is read through the same list id from the mine module's
        // resources.
        RecyclerView list = screen.findViewById(com.alnora.mobile.mine.R.id.recycler_view);
        list.scrollToPosition(0);
        return StartTest.shows(list, text);
    }
}
