/*
 * Drives the tablet short-video tab and its detail screen under Robolectric against a stub server
 * that is started signed in before each test and closed after it. List tests host
 * ShortVideoFragment for category "31" in a bare FragmentActivity, wait for the first row to bind,
 * then tap the row or its avatar and check the Intent that was started. Detail tests build
 * TabletShortVideoDetailsActivity through open, which returns only once content info has arrived.
 * A like or a comment is checked again on a second detail instance and on a refreshed or paged
 * list. The shows and find helpers search a list's laid-out rows for a TextView holding given
 * text.
 */
package jobs.social2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.home.databinding.TordaRiaDetailBinding;
import app.tablet.home.ShortVideoFragment;
import app.video.player.VideoData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalsaro.activity.TabletShortVideoDetailsActivity;
import com.zalsaro.adapter.graphic.TabletShortVideoAdapter;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.home.R;
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.tellato.txmedia.android.StartTest;

/** T7: a row of the tablet short-video tab opens its detail, a like there holds after reopening and shows in the list, and comments show on the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletShortVideoLikeTest {
    /**
     * Reassigned in scrollingToTheEndLoadsTheNextPage to a server built from edited data, so
     * tearDown closes whichever server is current.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // startSignedIn returns only after the sign-in has finished, so every test begins with a
        // logged-in member.
        server = Tabs.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Runs create, start and resume through setup, then blocks until the view model's content info
     * LiveData holds a value; callers read the title and binding only after this returns.
     */
    private static ActivityController<TabletShortVideoDetailsActivity> open(Intent started) throws Exception {
        ActivityController<TabletShortVideoDetailsActivity> c =
                Robolectric.buildActivity(TabletShortVideoDetailsActivity.class, started).setup();
        StartTest.waitFor(() -> c.get().getViewModel().getContentInfoLiveData().getValue() != null);
        return c;
    }

    @Test
    public void likeHoldsAfterReopening() throws Exception {
        // A plain FragmentActivity hosts the fragment, so the list runs without the rest of the
        // tablet home screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShortVideoFragment("31")).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // Rows bind only after the list request is answered; a holder at position 0 proves the
        // adapter has data before getData is read.
        StartTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        VideoData row = ((TabletShortVideoAdapter) list.getAdapter()).getData().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity returns the intent recorded by the shadow, and the row's
        // scheduleId must travel in it as the video_id extra.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(row.scheduleId, started.getStringExtra("video_id"));

        // The detail is built from the very intent the row tap produced, so it shows the same
        // extras a real tap passes.
        ActivityController<TabletShortVideoDetailsActivity> first = open(started);
        assertEquals(row.videoName, first.get().getViewModel().getContentInfoLiveData().getValue().getTitle());
        TordaRiaDetailBinding b = first.get().getDataBinding();
        // Tapping backIcon records the like here, and the count text reads "1" straight after one
        // tap.
        b.backIcon.performClick();
        assertEquals("1", b.likeCountText.getText().toString());
        // Waiting for the thumbs-up reply means the like request has been answered before this
        // instance is torn down.
        StartTest.waitFor(() -> first.get().getViewModel().getThumbsUpLiveData().getValue() != null);
        // Driving the first instance to destroyed means the second open starts from fresh state
        // and must read the like from the server.
        first.pause().stop().destroy();

        // On the new instance the server's like shows as backIcon being selected.
        assertTrue(open(started).get().getDataBinding().backIcon.isSelected());

        // The Stories list, pulled to refresh, shows the liked video's count on the row that showed none.
        ((TwinklingRefreshLayout) host.findViewById(R.id.swipe_layout)).startRefresh();
        // The holder is looked up again on every poll, since a refresh rebinds rows; the count
        // must be visible and read "1", not merely exist.
        StartTest.waitFor(() -> {
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(0);
            TextView count = shown == null ? null : shown.itemView.findViewById(R.id.praise_count);
            return count != null && count.isShown() && "1".contentEquals(count.getText());
        });
    }

    /**
     * Robolectric applies shadows only to instrumented classes, so the ARouter utils package is
     * instrumented for ShadowRouteScan to take effect.
     */
    @Test
    @Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
    public void avatarOpensTheCreatorsPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShortVideoFragment("31")).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        StartTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        VideoData row = ((TabletShortVideoAdapter) list.getAdapter()).getData().get(0);
        // The tap goes to the avatar view inside the row, not the row, and must open
        // TabletThirdPartPageActivity with the row's targetMemberId as member_id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_head_portrait).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TabletThirdPartPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(row.targetMemberId, started.getStringExtra("member_id"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // 25 short videos in the category: a first page of 20, then the last 5.
        JsonObject data = StubServer.loadData(null);
        // The loop runs for i = 4 to 25 and adds 22 copies of the first video, which with the
        // three already loaded gives the 25; deepCopy keeps the new id off the original element.
        JsonArray videos = data.getAsJsonArray("shortVideos");
        for (int i = 4; i <= 25; i++) {
            JsonObject video = videos.get(0).getAsJsonObject().deepCopy();
            video.addProperty("id", "sv" + i);
            videos.add(video);
        }
        // The running server holds the unedited data, so it is replaced by one serving the edited
        // JSON on a free port, and its new address is saved for the app's requests.
        server.close();
        server = new StubServer(0, data);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShortVideoFragment("31")).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // The first page holds 20 of the 25 videos.
        StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        ((TwinklingRefreshLayout) host.findViewById(R.id.swipe_layout)).startLoadMore();
        // Loading more must fetch the remaining 5, bringing the adapter to 25.
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void twoCommentsShowOnTheDetailAndAfterReopening() throws Exception {
        // The detail opens straight from an intent for sv1, without going through the list.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), TabletShortVideoDetailsActivity.class).putExtra("video_id", "sv1");
        TabletShortVideoDetailsActivity detail = open(started).get();
        for (String text : new String[] {"First!", "Second"}) {
            // The input opens once per second at most, as a person taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            detail.getDataBinding().infoLayout.performClick();
            // The latest dialog is the comment input opened by the infoLayout tap.
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.edit_text)).setText(text);
            input.findViewById(R.id.comment_send).performClick();
            RecyclerView comments = detail.getDataBinding().videoList;
            // The new comment must appear among the laid-out rows, not merely be counted in the
            // adapter.
            StartTest.waitFor(() -> comments.getAdapter().getItemCount() > 0 && shows(comments, text));
        }
        // A second instance fetches comments afresh, so both must have been kept by the server.
        RecyclerView reopened = open(started).get().getDataBinding().videoList;
        StartTest.waitFor(() -> shows(reopened, "First!") && shows(reopened, "Second"));
    }

    @Test
    public void sendingBeforeTheDetailLoadsDoesNotCrash() throws Exception {
        // The server does not know this video, so its detail never loads.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), TabletShortVideoDetailsActivity.class).putExtra("video_id", "sv-gone");
        // The activity is built directly because open would wait for content info that never
        // arrives.
        TabletShortVideoDetailsActivity detail = Robolectric.buildActivity(TabletShortVideoDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.getDataBinding().infoLayout.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("Hello");
        input.findViewById(R.id.comment_send).performClick();
        // The activity still running after the send is the proof that nothing crashed.
        assertFalse(detail.isFinishing());
    }

    /** Whether a row of the list shows text in its comment or name views. */
    private static boolean shows(RecyclerView list, String text) {
        // Only rows currently attached to the list are searched, so text on a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search over the view tree; contentEquals compares characters, so styled or
     * non-String text still matches.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
