/*
 * Tablet tests under an extra-large landscape configuration, signed in against a stub server
 * through Tabs.startSignedIn. One hosts TabletGraphicFragment for menu 7 in a bare activity and
 * waits for the first article's title in the pane. The others open TabletNewsDetailsActivity for
 * article "a1" through openArticle. One likes it and reopens to find the server's count, then
 * posts a comment. Another delivers a new single-top Intent for "a2" and checks the title changes.
 * Controllers are taken through pause, stop and destroy, so each screen ends before the next opens
 * or the server closes.
 */
package jobs.social2;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.comment.ui.ArticleDetailBaseBinding;
import com.zalsaro.tablet_graphic.activity.TabletNewsDetailsActivity;
import com.zalsaro.tablet_graphic.R;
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
import tablet.graphic.TabletGraphicFragment;
import com.tellato.txmedia.android.StartTest;

/** T8: the tablet news tab lists its menu and opens the first article in the article pane; the article screen shows its counts and, reused for another article, that article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TabletNewsPaneTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Tabs.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void firstArticleOpensInPane() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new TabletGraphicFragment();
        Bundle args = new Bundle();
        // The tab loads the menu with this id from the stub server.
        args.putInt("menuId", 7);
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The title view may not exist until the pane's article is attached, so every poll looks
        // it up again and checks for null.
        StartTest.waitFor(() -> {
            TextView title = host.findViewById(R.id.title_text);
            return title != null && "Ten days on horseback".contentEquals(title.getText());
        });
        TextView title = host.findViewById(R.id.title_text);
        assertEquals("Ten days on horseback", title.getText().toString());
    }

    /**
     * Builds the screen for article "a1", runs it through setup and waits for its title. It
     * returns the controller so callers can drive the lifecycle or deliver new Intents.
     */
    private static ActivityController<TabletNewsDetailsActivity> openArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletNewsDetailsActivity.class).putExtra("article_id", "a1");
        ActivityController<TabletNewsDetailsActivity> c = Robolectric.buildActivity(TabletNewsDetailsActivity.class, intent).setup();
        StartTest.waitFor(() -> "Ten days on horseback".contentEquals(c.get().getDataBinding().titleText.getText()));
        return c;
    }

    @Test
    public void articleShowsTheServersLikeCountAndItsNewComment() throws Exception {
        ActivityController<TabletNewsDetailsActivity> first = openArticle();
        first.get().getDataBinding().likeButton.performClick();
        // A non-null thumbs-up value means the server has answered the like.
        StartTest.waitFor(() -> first.get().getViewModel().getThumbsUpLiveData().getValue() != null);
        // The first screen is ended before reopening, so the second instance must read the count
        // from the server.
        first.pause().stop().destroy();

        // Reopened, the like count is the server's; a comment posted here shows in the comment count.
        ActivityController<TabletNewsDetailsActivity> again = openArticle();
        ArticleDetailBaseBinding b = again.get().getDataBinding();
        // isShown needs the count view and all its ancestors visible; the wait ends only when it
        // is visible and reads 1.
        StartTest.waitFor(() -> b.likeCountText.isShown() && "1".contentEquals(b.likeCountText.getText()));
        // Tapping the comment entry opens the input dialog that getLatestDialog returns next.
        b.commentEditLayout.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(com.zalsaro.common.R.id.edit_text)).setText("Good read");
        input.findViewById(com.zalsaro.common.R.id.comment_send).performClick();
        // The comment count, like the like count, must be visible and read 1.
        StartTest.waitFor(() -> b.commentCountText.isShown() && "1".contentEquals(b.commentCountText.getText()));
        again.pause().stop().destroy();
    }

    @Test
    public void articleOpenedAgainOnTopShowsTheNewArticle() throws Exception {
        // A deep link reuses the screen on top (FLAG_ACTIVITY_SINGLE_TOP) with another article_id.
        ActivityController<TabletNewsDetailsActivity> c = openArticle();
        // newIntent hands the Intent to the same instance, so the title changing proves the screen
        // reloads for a new article_id without being rebuilt.
        c.newIntent(new Intent(RuntimeEnvironment.getApplication(), TabletNewsDetailsActivity.class)
            .putExtra("article_id", "a2").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        StartTest.waitFor(() -> "Five dumplings for winter".contentEquals(c.get().getDataBinding().titleText.getText()));
        c.pause().stop().destroy();
    }
}
