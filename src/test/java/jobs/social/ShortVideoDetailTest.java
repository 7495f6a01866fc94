/*
 * Tests that open the short-video detail for asset "sv1" through its static start call, capture
 * the Intent it fires and build the activity from that Intent, then wait for the stub server's
 * title. One test taps the comment entry, types into the input dialog and sends. It waits for the
 * list to hold one comment and checks the count, then builds the "my comments" screen and waits
 * for the same text. The other taps like and favourite, checks both icons and view-model flags
 * change, then reopens the screen to confirm the states come back from the server.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import com.tellato.txmedia.android.StartTest;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import app.databinding2.VideoDetailBinding;
import com.alnora.mobile.mine.mediaPersonCenter.CommentsActivity;
import com.zalsaro.common.R;
import com.zalsaro.ott.ShortVideoDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/** P8: the short-video detail opens from its start call, shows the video and lists a posted comment, which "my comments" then lists. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Social.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        ShortVideoDetailActivity detail = open();
        VideoDetailBinding b = detail.getDataBinding();
        // The account name comes from the stub server's data for sv1.
        assertEquals("Nomad Stories", b.accountName.getText().toString());

        // The comment entry is a finger-sized target (>= 48dp) and a finger on it opens the input.
        assertTrue(b.editComment.getHeight() >= 48 * detail.getResources().getDisplayMetrics().density);
        // getHeight is in pixels, so 48dp is scaled by density: at density 2 the entry must be at
        // least 96 px tall.
        StartTest.fingerTap(b.editComment);
        // getLatestDialog returns the dialog shown most recently, which is the input the tap just
        // opened.
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_text)).setText("Fine bird");
        input.findViewById(R.id.comment_send).performClick();
        // The instanceof check guards the cast while the adapter is not yet set; the wait ends
        // only at exactly one comment.
        StartTest.waitFor(() -> b.commentRecyclerView.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) b.commentRecyclerView.getAdapter()).getData().size() == 1);
        assertEquals("1", b.commentCount.getText().toString());

        // "My comments" from the profile lists it.
        CommentsActivity mine = Robolectric.buildActivity(CommentsActivity.class).setup().get();
        // Built with no extras, this screen lists the signed-in member's comments from the stub
        // server, so the comment must have been stored there.
        StartTest.waitFor(() -> StartTest.shows(mine.getWindow().getDecorView(), "Fine bird"));
    }

    @Test
    public void likeAndFavouriteAreTappedAndKept() throws Exception {
        ShortVideoDetailActivity detail = open();
        VideoDetailBinding b = detail.getDataBinding();
        // The share icon must have a picture and be laid out with a non-zero width.
        assertTrue(b.shareContent.getDrawable() != null && b.shareContent.getWidth() > 0);
        // getCurrent returns the drawable the selector picks for the present state, so a different
        // object after the tap shows the state changed.
        Drawable like = b.like.getDrawable().getCurrent(), favourite = b.collectContent.getDrawable().getCurrent();
        StartTest.fingerTap(b.like);
        StartTest.fingerTap(b.collectContent);
        // Both icons now show the other picture of their selector.
        assertNotSame(like, b.like.getDrawable().getCurrent());
        assertNotSame(favourite, b.collectContent.getDrawable().getCurrent());
        assertEquals("1", b.likeCount.getText().toString());
        // These flags are set from the server's replies; waiting on both ensures the reopened
        // screen below reads stored state.
        StartTest.waitFor(() -> Boolean.TRUE.equals(detail.getViewModel().getThumbsUpLiveData().getValue())
                && Boolean.TRUE.equals(detail.getViewModel().getCollectionLiveData().getValue()));
        // Opened again, the screen reads both states back from the server.
        VideoDetailBinding again = open().getDataBinding();
        // A fresh activity instance, so its selected states can only come from what it loaded from
        // the server.
        assertTrue(again.like.isSelected() && again.collectContent.isSelected());
        assertEquals("1", again.likeCount.getText().toString());
    }

    /**
     * Calls start with the Application and takes the Intent it launched from the shadow
     * application, so the activity gets exactly the extras start puts. Returns once tv_title shows
     * the stub's title, which means the detail has loaded.
     */
    private static ShortVideoDetailActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShortVideoDetailActivity.start(app, "sv1");
        Intent started = shadowOf(app).getNextStartedActivity();
        ShortVideoDetailActivity detail = Robolectric.buildActivity(ShortVideoDetailActivity.class, started).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // contentEquals compares the CharSequence directly; the title is still empty before the
        // load finishes.
        StartTest.waitFor(() -> "Eagle hunter at sunrise".contentEquals(title.getText()));
        return detail;
    }
}
