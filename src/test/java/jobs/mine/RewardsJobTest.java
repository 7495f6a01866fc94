package jobs.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.mine.databinding.IntegralBindingBase;
import com.alnora.mobile.mine.RewardsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** P24: a signed-in member checks in on the rewards screen and the points shown go up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RewardsJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void checkInAddsPointsOncePerDay() throws Exception {
        RewardsActivity rewards = (RewardsActivity) MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), RewardsActivity.class));
        IntegralBindingBase screen = rewards.dataBinding;
        MineJobs.waitFor(() -> screen.integral.getText().length() > 0);
        int before = Integer.parseInt(screen.integral.getText().toString());

        screen.checkIn.performClick();
        MineJobs.waitFor(() -> String.valueOf(before + 10).contentEquals(screen.integral.getText()));
        MineJobs.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // A second check-in the same day is refused and leaves the points as they are.
        screen.checkIn.performClick();
        MineJobs.waitFor(() -> Boolean.FALSE.equals(rewards.getViewModel().getAddResult().getValue()));
        assertEquals(String.valueOf(before + 10), screen.integral.getText().toString());
        String refused = app.ads.signing.ErrorMessageUtil.getErrorMessage(rewards, 1015);
        MineJobs.waitFor(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
