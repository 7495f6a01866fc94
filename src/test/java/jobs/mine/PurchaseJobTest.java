package jobs.mine;

import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.pay.PurchaseData;
import com.zalsaro.network.viewModel.PayViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** P21: buying a rental goes to Play billing, which has no store here, so it comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PurchaseJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void purchaseComesBackUnpaid() throws Exception {
        ARouter.getInstance().build("/mobile_mine/PurchaseActivity").withString("contentId", "v101").navigation();
        Activity purchase = MineJobs.startNext();
        MineJobs.waitFor(() -> MineJobs.shows(purchase, "Rent: Laugh Track"));

        MineJobs.clickRow(purchase, "Rent: Laugh Track", "buy");
        // Billing never connected (no store on this device), so the pay controller refuses the order.
        String notReady = purchase.getString(R.string.pay_check_network);
        MineJobs.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && MineJobs.findText(dialog.getWindow().getDecorView(), notReady) != null;
        });
        PayViewModel check = new PayViewModel();
        check.queryProductByContentId("v101", "vod");
        for (PurchaseData.Product p : MineJobs.await(check.getPurchaseData()).getProducts()) {
            assertNotEquals("Y", p.isEffective());
        }
    }
}
