/*
 * Drives the mobile purchase and subscription screens under Robolectric for a member signed in on
 * the stub server, opening each screen by route or intent and polling with StartTest.waitFor until
 * it shows the expected text. The checks do not rely on the screen alone: they ask the server
 * again through new view models, and they read the SKUs recorded in PlayStore.launched. The
 * billing and availability classes are shadowed by PlayStore's Builder and Services, so a purchase
 * sheet can be launched and seen without a device store.
 */
package jobs.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.SubscriptionActivity;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.network.bean.pay.PurchaseData;
import com.zalsaro.network.viewModel.PayViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P21: buying a rental reaches the store (stand-in) and comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {com.tellato.txmedia.android.ShadowRouteScan.class, PlayStore.Builder.class, PlayStore.Services.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.android.billingclient.api.BillingClient$Builder", "com.google.android.gms.common.GoogleApiAvailability"})
public class PurchaseJobTest {
    @Before
    public void setUp() throws Exception {
        // JUnit runs this before every test method, so each test starts signed in; the returned
        // server is dropped here, and the test that needs it calls this again.
        MineJobs.startSignedIn();
    }

    @Test
    public void purchaseComesBackUnpaid() throws Exception {
        // The route carries only the content id, so the purchase screen has to load the products
        // for v101 itself before the rental row can appear.
        ARouter.getInstance().build("/mobile_mine/PurchaseActivity").withString("contentId", "v101").navigation();
        Activity purchase = MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(purchase, "Rent: Laugh Track"));

        // Taps the buy control of the row that shows the rental title, which is what starts the
        // order and then the store sheet.
        MineJobs.clickRow(purchase, "Rent: Laugh Track", "buy");
        // The server order is made, then the store's purchase sheet opens for the rental's SKU.
        StartTest.waitFor(() -> PlayStore.launched.contains("rent_v101"));
        // The buyer leaves the sheet unpaid: no success is shown and the rental stays unpaid.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Read from the activity's resources, so the check follows the same string the app
        // displays for a successful purchase.
        String paid = purchase.getString(R.string.pay_purchase_successful);
        // Passes when no dialog was shown at all, and the null check is what keeps that case from
        // throwing; if a dialog exists, it must not contain the success text.
        assertTrue(dialog == null || MineJobs.findText(dialog.getWindow().getDecorView(), paid) == null);
        // A new view model asks the server directly, so the result does not depend on what the
        // purchase screen has cached.
        PayViewModel check = new PayViewModel();
        check.queryProductByContentId("v101", "vod");
        // An empty product list passes without checking anything; otherwise every product returned
        // for v101 must report something other than "Y".
        for (PurchaseData.Product p : MineJobs.await(check.getPurchaseData()).getProducts()) {
            assertNotEquals("Y", p.isEffective());
        }
    }

    @Test
    public void liveRentalListsTheChannelsPackages() throws Exception {
        // The live player's pay button sends the channel's schedule id, as LivePlayAuthController does.
        String scheduleId = "c2-" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "-0";
        // The schedule id holds today's date as eight digits in yyyyMMdd order, so it changes with
        // each day the test runs; the "live" type makes the screen list the channel's packages,
        // such as Basic Monthly, rather than a single rental.
        ARouter.getInstance().build("/mobile_mine/PurchaseActivity").withString("contentId", scheduleId)
                .withString("type", "live").navigation();
        Activity purchase = MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(purchase, "Basic Monthly"));
    }

    @Test
    public void subscriptionHeaderNamesThePackageAndItsEndDate() throws Exception {
        // The server is kept so that a package can be granted to the member partway through the
        // test.
        StubServer server = MineJobs.startSignedIn();
        LoginViewModel login = new LoginViewModel(); // a member of its own, so the package stays with them
        login.login("kitchen@example.com", "dumpling", "", "", false);
        // Blocks until the login result arrives, so the subscription screen opens for this member
        // and not the one signed in by setUp.
        MineJobs.await(login.getLoginResult());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class);
        SubscriptionActivity none = (SubscriptionActivity) MineJobs.start(open);
        // A member with no package gets the product layout set to GONE.
        StartTest.waitFor(() -> none.dataBinding.productLayout.getVisibility() == View.GONE);
        // isShown is false when any ancestor is hidden, so this also holds while the whole product
        // layout is gone.
        assertFalse(none.dataBinding.productTime.isShown());

        server.grant("2002", "101"); // what a redeemed code or a paid order gives
        // The same intent starts a new activity that loads after the grant; the earlier instance
        // is not looked at again.
        SubscriptionActivity held = (SubscriptionActivity) MineJobs.start(open);
        StartTest.waitFor(() -> "Basic Monthly".contentEquals(held.dataBinding.productName.getText()));
        // Uses 30 days ahead of now: 30 × 86,400,000 ms = 2,592,000,000, which is more than the
        // int maximum of 2,147,483,647, hence the long literal.
        String end = new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(System.currentTimeMillis() + 30 * 86_400_000L));
        // endsWith allows a label or start date before the end date; the test can fail if the date
        // changes between the server's grant and this line.
        assertTrue(held.dataBinding.productTime.getText().toString().endsWith(end));
    }
}
