package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.zalsaro.ott.VodActivity;
import com.zalsaro.player.PlayerControlView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;

/** P5: a VOD item opens its detail, which shows the title and hands the free movie to the player once mobile data is allowed. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void detailShowsTitleAndPlays() throws Exception {
        Phone.HomeHost home = Robolectric.buildActivity(Phone.HomeHost.class).setup().get();
        VodActivity.launchActivity(home, "v100", null);
        Intent started = shadowOf(home).getNextStartedActivity();
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, started).setup().get();
        Phone.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().titleText.getText()));
        // On mobile data the player first asks to allow traffic; the user taps "Play".
        PlayerControlView controls = detail.getDataBinding().playerView.getControlView();
        Phone.waitFor(() -> controls.stateControlButton.isShown());
        controls.stateControlButton.performClick();
        // The play auth's default stream is handed to the player.
        Phone.waitFor(() -> detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));
        assertEquals("v100", started.getStringExtra("contentId"));
    }
}
