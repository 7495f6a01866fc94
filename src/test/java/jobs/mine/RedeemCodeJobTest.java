package jobs.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.RedeemCodeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.tellato.txmedia.android.StartTest;

/** P21: a redemption code is accepted once, the same code again is refused as used, and the order shows in the purchase history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RedeemCodeJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void codeIsRedeemedOnce() throws Exception {
        Activity redeem = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), RedeemCodeActivity.class));
        String ok = redeem.getString(R.string.redemption_code_success_msg);
        submit(redeem, "GIFT-2024");
        StartTest.waitFor(() -> dialogShows(ok));

        submit(redeem, "GIFT-2024");
        // 1014: the server refuses a code already used.
        String used = app.ads.signing.ErrorMessageUtil.getErrorMessage(redeem, 1014);
        StartTest.waitFor(() -> dialogShows(used));

        // The profile page (the drawer's user header) lists the redeemed order in its purchase history.
        Activity profile = MineJobs.open("/mobile_mine/PersonCenterActivity");
        MineJobs.click(profile, "purchase_history");
        Activity history = MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(history, "Basic Monthly"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletSubmitWithNoCodeAsksForOne() throws Exception {
        app.ads.signing.ToastUtil.toastShowing = false;
        Activity redeem = MineJobs.open("/tablet_mine/TabletRedemptionCodeActivity");
        StartTest.fingerTap(redeem.findViewById(com.zalsaro.tablet_mine.R.id.tv_submit));
        // The screen sends no request for an empty code; it shows 1042, its own code for that.
        StartTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter a redemption code", ShadowToast.getTextOfLatestToast());
    }


    private static void submit(Activity redeem, String code) throws InterruptedException {
        ((EditText) redeem.findViewById(R.id.exchange_code)).setText(code);
        MineJobs.click(redeem, "submit");
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && MineJobs.findText(dialog.getWindow().getDecorView(), text) != null;
    }
}
