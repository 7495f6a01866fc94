package jobs.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.mine.databinding.IntegralBindingBase;
import com.alnora.mobile.mine.RewardsActivity;
import com.alnora.mobile.mine.RewardsRecordActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.tellato.txmedia.android.StartTest;

/**
 * P24: a signed-in member sees the points mall's goods, checks in on the rewards screen, the points
 * shown go up and the records screen lists the check-in.
 */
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
        StartTest.waitFor(() -> screen.integral.getText().length() > 0);
        int before = Integer.parseInt(screen.integral.getText().toString());
        // data.json's goods, with their points.
        StartTest.waitFor(() -> MineJobs.shows(rewards, "Cinema ticket") && MineJobs.shows(rewards, "100 points"));
        // No record before the first check-in: the records screen shows its empty view.
        screen.record.performClick();
        RewardsRecordActivity records = (RewardsRecordActivity) MineJobs.startNext();
        MineJobs.await(records.getViewModel().getRecords());
        StartTest.waitFor(() -> MineJobs.shows(records, records.getString(com.alnora.mobile.mine.R.string.rewards_records_empty)));

        screen.checkIn.performClick();
        StartTest.waitFor(() -> String.valueOf(before + 10).contentEquals(screen.integral.getText()));
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // A second check-in the same day is refused and leaves the points as they are.
        app.ads.signing.ToastUtil.toastShowing = false; // the app's toast gate, left shut by an earlier test's toast
        screen.checkIn.performClick();
        StartTest.waitFor(() -> Boolean.FALSE.equals(rewards.getViewModel().getAddResult().getValue()));
        assertEquals(String.valueOf(before + 10), screen.integral.getText().toString());
        String refused = app.ads.signing.ErrorMessageUtil.getErrorMessage(rewards, 1015);
        StartTest.waitFor(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // The one check-in is listed with its 10 points.
        screen.record.performClick();
        RewardsRecordActivity after = (RewardsRecordActivity) MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(after, "+10") && MineJobs.shows(after, "Check-in"));
        assertEquals(1, after.getViewModel().getRecords().getValue().size());
    }
}
