package jobs.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.alnora.mobile.graphics.personCenter.homepage.ThirdPartPageActivity;
import com.zalsaro.common.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** P11: following another member holds after reopening their page. */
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

    private static ThirdPartPageActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartPageActivity.class)
                .putExtra("member_id", "2001");
        ThirdPartPageActivity page = Robolectric.buildActivity(ThirdPartPageActivity.class, intent).setup().get();
        Social.waitFor(() -> page.getViewModel().getProfile().getValue() != null);
        return page;
    }

    @Test
    public void followHoldsAfterReopening() throws Exception {
        String followed = RuntimeEnvironment.getApplication().getString(R.string.home_pager_followed);
        ThirdPartPageActivity page = open();
        TextView button = page.getDataBinding().followState;
        page.getDataBinding().followState.performClick();
        assertEquals(followed, button.getText().toString());
        Social.waitFor(() -> page.getViewModel().getFollowResult().getValue() != null);

        assertEquals(followed, open().getDataBinding().followState.getText().toString());
    }
}
