package jobs.phonevod;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.video.player.VideoManager2;
import com.zalsaro.ott.newVodStyle2.VodActivity2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/**
 * P5, second style: the detail shows the title, previews the trailer in its own player and plays the
 * movie from the play button. Nothing in the app opens this style yet, so it is started with the
 * one extra it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class VodStyle2Test {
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
    public void previewsTrailerThenPlays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity2.class).putExtra("contentId", "v100");
        VodActivity2 detail = Robolectric.buildActivity(VodActivity2.class, intent).setup().get();
        StartTest.waitFor(() -> "The Long Ride".contentEquals(detail.getDataBinding().title.getText()));
        StartTest.waitFor(() -> detail.getDataBinding().startPreview.isShown());
        detail.getDataBinding().startPreview.performClick();
        StartTest.waitFor(() -> VideoManager2.getInstance().getData() != null
                && VideoManager2.getInstance().getData().getUrl().endsWith("/media/v100-trailer.mp4"));
        detail.getDataBinding().playButton.rootLayout.performClick();
        StartTest.waitFor(() -> detail.getDataBinding().playerView.playUrl != null
                && detail.getDataBinding().playerView.playUrl.endsWith("/media/v100.mp4"));
        assertEquals(server.baseUrl() + "/media/v100.mp4", detail.getDataBinding().playerView.playUrl);
    }
}
