package jobs.social;

import static org.junit.Assert.assertEquals;
import com.tellato.txmedia.android.StartTest;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
        Application app = RuntimeEnvironment.getApplication();
        ShortVideoDetailActivity.start(app, "sv1");
        Intent started = shadowOf(app).getNextStartedActivity();
        ShortVideoDetailActivity detail = Robolectric.buildActivity(ShortVideoDetailActivity.class, started).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        StartTest.waitFor(() -> "Eagle hunter at sunrise".contentEquals(title.getText()));
        VideoDetailBinding b = detail.getDataBinding();
        assertEquals("Nomad Stories", b.accountName.getText().toString());

        b.editComment.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_text)).setText("Fine bird");
        input.findViewById(R.id.comment_send).performClick();
        StartTest.waitFor(() -> b.commentRecyclerView.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) b.commentRecyclerView.getAdapter()).getData().size() == 1);
        assertEquals("1", b.commentCount.getText().toString());

        // "My comments" from the profile lists it.
        CommentsActivity mine = Robolectric.buildActivity(CommentsActivity.class).setup().get();
        StartTest.waitFor(() -> StartTest.shows(mine.getWindow().getDecorView(), "Fine bird"));
    }
}
