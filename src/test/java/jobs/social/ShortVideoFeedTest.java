/*
 * One long test drives the home screen under the stub server's "mobile_industry" template. It
 * picks the side-menu group whose type is "tordaria", waits for the short-video feed to list at
 * least three videos and checks that the VideoManager singleton is playing the first. On the
 * player's overlay it checks button sizes and white text, then likes and follows with finger taps.
 * It polls a separate TordaRiaViewModel until the server reports both as "Y". It then posts a
 * comment through the sheet and input dialogs, and checks that the avatar launches the creator
 * page for member 2001. The feed and list helpers look the fragment up on every call, since it
 * only appears after the menu click.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player.model.PlayControlState;
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.bean.HomeMenuData;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.network.bean.tordaria.TordaRiaContentList;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.ott.HomeActivity;
import com.zalsaro.ott.shortvideo.ShortVideoTikTokFragment;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.ShadowRouteScan;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P8: the Stories tab of the news template lists the creators' short videos, plays the first, takes a like and a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShortVideoFeedTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Social.startSignedIn();
        // Set before HomeActivity opens, so the menu it loads comes from this template.
        server.setTemplate("mobile_industry");
    }

    @After
    public void tearDown() {
        // Screens opened through StartTest are closed before the server they talk to stops.
        StartTest.closeScreens();
        server.close();
    }

    @Test
    public void feedPlaysFirstVideoAndTakesLikeAndComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding the collection service hands over its own binder, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                Robolectric.setupService(CollectionService.class).onBind(new Intent()));
        // The collection service's binder is registered just above, before HomeActivity opens.
        HomeActivity home = StartTest.open(HomeActivity.class);
        ExpandableListView menu = home.findViewById(R.id.menu_list);
        // More than two groups means the menu has arrived from the server.
        StartTest.waitFor(() -> menu.getExpandableListAdapter().getGroupCount() > 2);
        // Every group whose type is "tordaria" is clicked, passing its index as both position and
        // id.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if ("tordaria".equals(((HomeMenuData.Menu) menu.getExpandableListAdapter().getGroup(i)).getType())) {
                menu.performItemClick(null, i, i); // the user picks the Stories tab in the side menu
            }
        }
        // The && order means list() is only reached once feed() has found the fragment with a
        // view.
        StartTest.waitFor(() -> feed(home) != null && list(home).getAdapter().getItemCount() >= 3);
        // This is the adapter's live data list, so shown.get(0) later reflects changes made by the
        // like tap.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list(home).getAdapter()).getData();
        assertEquals("Eagle hunter at sunrise", ((PlayControlState) shown.get(0)).getTitle());
        // The singleton holds the item now playing; a non-empty play URL means playback has been
        // set up.
        StartTest.waitFor(() -> VideoManager.Companion.getInstance().getData() != null
                && !VideoManager.Companion.getInstance().getData().getPlayUrl().isEmpty());
        assertEquals("sv1", VideoManager.Companion.getInstance().getData().getAssetId());

        // Like the playing video with a finger: the button (at least 48dp) holds and the server keeps it.
        android.view.View controller = VideoManager.Companion.getInstance().getCurrentVideoView().getPlayController();
        // These ids come from the player module's resources, not the app's.
        android.view.View like = controller.findViewById(com.example.quickPlayer.R.id.likeButton);
        android.view.View follow = controller.findViewById(com.example.quickPlayer.R.id.followState);
        float dp = controller.getResources().getDisplayMetrics().density;
        // Taking the minimum of all four sides checks each side of both buttons in pixels: at
        // density 2 each must be at least 96.
        assertTrue(Math.min(Math.min(like.getWidth(), like.getHeight()), Math.min(follow.getWidth(), follow.getHeight())) >= 48 * dp);
        // Author and title read white over the dark shade, as the counts beside them do.
        for (int id : new int[] {com.example.quickPlayer.R.id.nickName, com.example.quickPlayer.R.id.title}) {
            assertEquals(android.graphics.Color.WHITE, ((TextView) controller.findViewById(id)).getCurrentTextColor());
        }
        StartTest.fingerTap(like);
        // The like is recorded on the same PlayControlState object the adapter holds.
        assertTrue(((PlayControlState) shown.get(0)).isFavourite());
        assertEquals("1", ((TextView) controller.findViewById(com.example.quickPlayer.R.id.likeCount)).getText().toString());
        // A separate view model, so the check reads the server rather than the feed screen's
        // cached state.
        TordaRiaViewModel reread = new TordaRiaViewModel(); // the feed as it reads after reopening
        // Each poll either finds the first item liked, or asks for the page again (menu "31", page
        // 0, 10 items) and returns false to poll once more. The first poll finds no value and
        // triggers the first load.
        StartTest.waitFor(() -> {
            TordaRiaContentList page = reread.getContentListLiveData().getValue();
            if (page != null && "Y".equals(page.getContents().get(0).isLikes())) return true;
            reread.getTordaRiaContentList("31", 0, 10);
            return false;
        });

        // A finger on the follow badge follows the creator on the server.
        StartTest.fingerTap(follow);
        StartTest.waitFor(() -> {
            TordaRiaContentList page = reread.getContentListLiveData().getValue();
            // No null check on page here: the previous wait only ended once a page had arrived.
            if ("Y".equals(page.getContents().get(0).isSubscribe())) return true;
            reread.getTordaRiaContentList("31", 0, 10);
            return false;
        });

        // Comment through the sheet: it reaches the server and shows in the sheet's list.
        controller.findViewById(com.example.quickPlayer.R.id.commentButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.commentContent).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_text)).setText("What a bird");
        input.findViewById(R.id.comment_send).performClick();
        RecyclerView comments = sheet.findViewById(R.id.recyclerView);
        // The sheet's list fills with the comment once the server accepts it.
        StartTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() == 1);
        assertEquals("What a bird", ((CommentsData.Comment) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0)).getContent());
        assertEquals("1 comments", ((TextView) sheet.findViewById(R.id.commentCount)).getText().toString());

        // The creator's avatar opens the creator's page.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        controller.findViewById(com.example.quickPlayer.R.id.avatar).performClick();
        // A one-element array lets the lambda store the Intent, since a lambda may only capture
        // effectively final locals.
        Intent[] page = new Intent[1];
        StartTest.waitFor(() -> (page[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(ThirdPartPageActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("2001", page[0].getStringExtra("member_id"));
    }

    /**
     * Returns the first ShortVideoTikTokFragment that has a view, or null while none does.
     */
    private static ShortVideoTikTokFragment feed(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShortVideoTikTokFragment && f.getView() != null) return (ShortVideoTikTokFragment) f;
        }
        return null;
    }

    private static RecyclerView list(HomeActivity home) {
        // Callers must know feed(home) is non-null; otherwise this throws a NullPointerException.
        return feed(home).requireView().findViewById(R.id.recycler_view);
    }
}
