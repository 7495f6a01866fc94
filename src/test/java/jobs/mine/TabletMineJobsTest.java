/*
 * Exercises the tablet's favourites, watch history, notifications, events, subscription, purchase
 * and redemption screens, and the pay routes, against the stub server with a member signed in
 * before each test. Data is set up through view models that call the server, then the screen is
 * opened by route or intent and checked through its adapter data, dialogs or toasts, using the
 * helpers tab, ids, clickRow and dialogShows. The static PlayStore.launched and
 * PlayStore.subscriptions lists, the static toast flag, the feature flag and the default locale
 * outlast a single test, so the tests that depend on them reset or restore them first.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.widget.TextView;
import app.network.FeatureFlags;
import app.tablet.history.WatchHistoryFragment;
import com.zalsaro.activity.TabletHomeActivity;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.tablet_mine.activity.TabletFanActivity;
import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import tablet.mine.fragment.TabletMgrMeFragment;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.signing.ErrorMessageUtil;
import app.ads.signing.ToastUtil;
import app.notification.dialog.NotificationDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.activity.TabletMgrNotificationActivity;
import com.zalsaro.activity.TabletPurchaseActivity;
import com.zalsaro.common.router.RouterPath;
import com.zalsaro.event.TabletEventDetailsActivity;
import com.zalsaro.event.TabletEventListActivity;
import com.zalsaro.network.bean.FavoritesData;
import com.zalsaro.network.bean.TordaRiaHistoryData;
import com.zalsaro.network.bean.WatchHistoryData;
import com.zalsaro.network.viewModel.EventModel;
import com.zalsaro.network.viewModel.HistoryViewModel;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.network.viewModel.VodViewModel;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletNotificationActivity;
import com.zalsaro.tablet_mine.activity.TabletNotificationDetailActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** T13-T16 on the tablet (screens opened by the routes and intents the tablet home uses) and S11's pay routes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {com.tellato.txmedia.android.ShadowRouteScan.class, PlayStore.Builder.class, PlayStore.Services.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.android.billingclient.api.BillingClient$Builder", "com.google.android.gms.common.GoogleApiAvailability"})
public class TabletMineJobsTest {
    // Kept from setUp so the pay-route test can build URLs on the stub server's base address.
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MineJobs.startSignedIn();
        // The flag is static and carries over between tests, so it is set to false before each
        // test that expects a toast.
        ToastUtil.toastShowing = false;
    }

    @Test
    public void t13FavouriteShowsInTabletFavouritesAndIsDeleted() throws Exception {
        // No result is awaited, so the fixed sleep below is the only thing giving the request time
        // to reach the server before the screen loads.
        new VodViewModel().changeFavStatus("v200", 1, "vod");
        Thread.sleep(300);
        Activity favourites = MineJobs.open("/tablet_mine/TabletFavouritesActivity");
        MineJobs.page(favourites, favourites.getString(R.string.watch_history_vod));
        View tab = tab(favourites, "vod");
        // ids reads the adapter's data, so a row counts once it is loaded, even if it is scrolled
        // out of view.
        StartTest.waitFor(() -> ids(tab, FavoritesData.Content::getContentId).contains("v200"));

        // "cancel" switches the tab into edit mode, and in this order the tab's select-all and
        // delete controls are then used.
        MineJobs.click(favourites, "cancel");
        tab.findViewById(R.id.tv_all).performClick();
        tab.findViewById(R.id.tv_delete).performClick();
        StartTest.waitFor(() -> !ids(tab, FavoritesData.Content::getContentId).contains("v200"));
        HistoryViewModel check = new HistoryViewModel();
        // The server is asked again here, so the test proves the delete reached it and did not
        // only change the list on screen.
        check.getFavorites("vod", 0, 20);
        // Empty holds only while v200 is the member's only vod favourite.
        assertTrue(MineJobs.await(check.getFavoritesData()).getContents().isEmpty());
    }

    @Test
    public void t13WatchedVodShowsInTabletHistory() throws Exception {
        new VodViewModel().addPlayHistory("v100", "v100", "The Long Ride", "1", "60", "", "vod");
        Thread.sleep(300);
        Activity history = MineJobs.open("/tablet_mine/TabletWatchHistoryActivity");
        MineJobs.page(history, history.getString(R.string.watch_history_vod));
        View tab = tab(history, "vod");
        // Waiting on the content id and not a title means only the id has to match the history
        // row.
        StartTest.waitFor(() -> ids(tab, WatchHistoryData.Content::getContentId).contains("v100"));
    }

    @Test
    public void t13HistoryRowKeepsItsOwnTitleAfterADelete() throws Exception {
        new VodViewModel().addPlayHistory("v100", "v100", "The Long Ride", "1", "60", "", "vod");
        new VodViewModel().addPlayHistory("v300", "v300", "Little Camel", "1", "30", "", "vod");
        Thread.sleep(300);
        Activity history = MineJobs.open("/tablet_mine/TabletWatchHistoryActivity");
        MineJobs.page(history, history.getString(R.string.watch_history_vod));
        View tab = tab(history, "vod");
        // Both entries must have loaded before the rows are read; the server decides their order,
        // and the test does not depend on it.
        StartTest.waitFor(() -> ids(tab, WatchHistoryData.Content::getContentId).size() == 2);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // The item at index 1 is taken before the delete, so after the first row is removed its
        // name must move up to position 0.
        WatchHistoryData.Content kept = ((BaseQuickAdapter<WatchHistoryData.Content, ?>) list.getAdapter()).getData().get(1);

        // Edit mode, select the first row and delete it: the remaining row shows its own title.
        MineJobs.click(history, "cancel");
        // A view holder exists only after the list has laid out that position, so the test waits
        // before tapping it.
        StartTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tab.findViewById(R.id.tv_delete).performClick();
        // All three conditions are checked in one poll, so the row at position 0 has to show the
        // kept title on the same layout pass that shows a single row.
        StartTest.waitFor(() -> ids(tab, WatchHistoryData.Content::getContentId).size() == 1
                && list.findViewHolderForAdapterPosition(0) != null
                && MineJobs.findText(list.findViewHolderForAdapterPosition(0).itemView, kept.getName()) != null);
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void t13ReadArticleShowsInTabletHistoryNewsTab() throws Exception {
        // The member reads an article and watches a short video, as their screens fetch them.
        TordaRiaViewModel reading = new TordaRiaViewModel();
        reading.getContentDetail("sv1");
        reading.getArticleDetail("a1");
        // Both fetches are awaited so the server has recorded both visits before the history
        // screen loads.
        MineJobs.await(reading.getContentInfoLiveData());
        MineJobs.await(reading.getArticleLiveData());
        Activity history = MineJobs.open("/tablet_mine/TabletWatchHistoryActivity");
        MineJobs.page(history, history.getString(R.string.search_category_news));
        // requireView throws if the fragment has no view yet, and get throws if no
        // WatchHistoryFragment is attached, so either case fails the test at once.
        View news = ((FragmentActivity) history).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WatchHistoryFragment).findFirst().get().requireView();
        StartTest.waitFor(() -> ids(news, TordaRiaHistoryData.Browse::getAssetId).contains("a1"));
        // Checked right after a1 appears, against the same loaded data, so the short video sv1
        // must not be in the news list.
        assertFalse(ids(news, TordaRiaHistoryData.Browse::getAssetId).contains("sv1"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void t16MgrMeAfterALanguageRestartOpensTheFans() throws Exception {
        Locale saved = Locale.getDefault();
        // Must be restored in finally, since the flag is static and other tests expect it on.
        FeatureFlags.setAlwaysOn(false); // the "mgr" Me page
        ActivityController<TabletHomeActivity> again = null;
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                    Robolectric.setupService(CollectionService.class).onBind(new Intent()));
            TabletHomeActivity first = StartTest.open(TabletHomeActivity.class);
            // More than one child means the bottom bar has been filled with tabs from the menus.
            StartTest.waitFor(() -> ((NavigationBarView) first.findViewById(com.zalsaro.home.R.id.bottom_navigation)).getChildCount() > 1);
            // The user picks Thai: the home starts again and fills its tabs from the cached menus, then the fresh ones.
            MineJobs.open("/tablet_mine/TabletChangeLanguageActivity").findViewById(R.id.language_th).performClick();
            // peek leaves the intent queued, so the next line can still take it and check its
            // class.
            StartTest.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(TabletHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            StartTest.closeScreens();
            // Built by hand so the menu value can be read right after create, before start, while
            // it still holds the cached menus.
            again = Robolectric.buildActivity(TabletHomeActivity.class).create();
            Object cached = again.get().viewModel.getMenuData().getValue();
            TabletHomeActivity home = again.start().postCreate(null).resume().visible().get();
            // This compares references: any newly posted menu object ends the wait, even if it
            // equals the cached one.
            StartTest.waitFor(() -> home.viewModel.getMenuData().getValue() != cached); // the fresh menus
            NavigationBarView nav = home.findViewById(com.zalsaro.home.R.id.bottom_navigation);
            androidx.viewpager.widget.ViewPager pager = home.findViewById(com.zalsaro.home.R.id.view_pager);
            assertEquals(nav.getData().size(), pager.getAdapter().getCount()); // one page a tab

            // The last index, size minus one, is the tab the test treats as Me.
            nav.selectIcon(nav.getData().size() - 1); // Me
            StartTest.waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof TabletMgrMeFragment && f.isResumed()));
            View me = home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TabletMgrMeFragment && f.isResumed()).findFirst().get().requireView();
            // A fans count of "0" means the Me fragment has bound its data, so the tap below
            // reaches a live view.
            StartTest.waitFor(() -> "0".contentEquals(((TextView) me.findViewById(R.id.fans_count)).getText()));
            me.findViewById(R.id.fans_count).performClick();
            // The fans screen is started from the home's context, so the intent is taken from the
            // home's shadow.
            assertEquals(TabletFanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            FeatureFlags.setAlwaysOn(true);
            Locale.setDefault(saved);
            if (again != null) again.pause().stop().destroy();
        }
    }

    @Test
    public void t14NotificationOpensItsDetailFromTheListAndTheBell() throws Exception {
        // The "me" pane opens the list with a plain intent.
        Activity notifications = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), TabletNotificationActivity.class));
        StartTest.waitFor(() -> MineJobs.shows(notifications, "New season"));
        MineJobs.clickRow(notifications, "Welcome");
        Activity detail = MineJobs.startNext();
        assertTrue(detail instanceof TabletNotificationDetailActivity);
        // Checked without waiting, so the detail screen has to show the message body as soon as it
        // starts.
        assertTrue(MineJobs.shows(detail, "Thanks for joining."));

        // The home's bell shows the same messages in a dialog; a VOD message opens and closes it.
        NotificationDialog bell = new NotificationDialog((FragmentActivity) notifications);
        // A one-element array so the listener's lambda can record that the dialog closed.
        boolean[] closed = {false};
        bell.setOnDisMissListener(() -> closed[0] = true);
        bell.show();
        View root = bell.getWindow().getDecorView();
        StartTest.waitFor(() -> MineJobs.findText(root, "New season") != null);
        // The local clickRow searches the dialog's own view tree rather than an activity's.
        clickRow(root, "New season");
        Activity message = MineJobs.startNext();
        assertTrue(message instanceof TabletMgrNotificationActivity);
        assertTrue(MineJobs.shows(message, "New season"));
        // Opening a message from the bell must also have dismissed the dialog.
        assertTrue(closed[0]);
    }

    @Test
    public void bellRowShowsTheMessageTitleOnItsTitleLine() throws Exception {
        Activity home = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), TabletNotificationActivity.class));
        NotificationDialog bell = new NotificationDialog((FragmentActivity) home);
        bell.show();
        View root = bell.getWindow().getDecorView();
        StartTest.waitFor(() -> MineJobs.findText(root, "New season") != null);
        // findText returns the view that shows the title, and this requires that view to be
        // title_text and not another line of the row.
        assertEquals(R.id.title_text, MineJobs.findText(root, "New season").getId());
    }

    @Test
    public void t15EventOpensItsDetailsAndIsJoined() throws Exception {
        Activity list = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), TabletEventListActivity.class));
        StartTest.waitFor(() -> MineJobs.shows(list, "Winter Watch Party"));
        MineJobs.clickRow(list, "Winter Watch Party");
        Activity details = MineJobs.startNext();
        assertTrue(details instanceof TabletEventDetailsActivity);
        StartTest.waitFor(() -> MineJobs.shows(details, "Watch three episodes of River Town and win a month of Premium."));

        MineJobs.click(details, "tv_join");
        EventModel check = new EventModel();
        // Each poll sends a new request and pauses before reading it, so the wait ends only once
        // the server reports the event as joined.
        StartTest.waitFor(() -> {
            check.getEventDetails(1);
            MineJobs.pause();
            return check.getEventDetailsLiveData().getValue() != null
                    && "Y".equals(check.getEventDetailsLiveData().getValue().getActivity().isConvert());
        });
    }

    @Test
    public void t16PackagesShowAndARentalComesBackUnpaid() throws Exception {
        Activity subscription = MineJobs.open("/tablet_mine/TabletSubscriptionActivity");
        StartTest.waitFor(() -> MineJobs.shows(subscription, "Basic Monthly"));

        // A VOD that needs a rental opens the purchase screen for its content.
        PlayStore.launched.clear();
        TabletPurchaseActivity.Launcher.start(subscription, "v101", "vod", 1086);
        Activity purchase = MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(purchase, "Rent: Laugh Track"));
        MineJobs.clickRow(purchase, "Rent: Laugh Track", "buy");
        StartTest.waitFor(() -> PlayStore.launched.contains("rent_v101"));

        // Unpaid, so the purchase history does not list it.
        Activity history = MineJobs.open("/tablet_mine/TabletPurchaseHistoryActivity");
        // An already-true condition is used here, so the negative check that follows only covers
        // the history as loaded by this point.
        StartTest.waitFor(() -> true);
        assertFalse(MineJobs.shows(history, "Rent: Laugh Track"));
    }

    @Test
    public void t16SubscriptionOwnedOnAnotherAccountIsRefused() throws Exception {
        // Play reports a subscription whose order this member's server account does not know.
        PlayStore.subscriptions.add(new Purchase(new JSONObject().put("orderId", "GPA.0000-1111")
                .put("productId", "premium_monthly").put("purchaseToken", "token-1")
                .put("purchaseState", 0).put("acknowledged", true).toString(), "signature"));
        PlayStore.launched.clear();
        // The finally block clears the static subscription list so the unknown order does not
        // carry into later tests.
        try {
            // A channel that needs Basic opens the purchase screen as the live player does.
            Activity purchase = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), TabletPurchaseActivity.class)
                    .putExtra("contentId", "c2").putExtra("type", "live"));
            StartTest.waitFor(() -> MineJobs.shows(purchase, "Basic Monthly"));
            String refused = purchase.getString(com.alnora.pay.R.string.pay_other_device_pay);
            String notReady = purchase.getString(com.alnora.pay.R.string.pay_check_network);
            // Tries up to five times; if the refusal never shows, the assertion after the loop
            // fails.
            for (int tries = 0; tries < 5; tries++) {
                MineJobs.clickRow(purchase, "Basic Monthly", "buy");
                StartTest.waitFor(() -> dialogShows(refused) || dialogShows(notReady));
                // Only the refusal ends the loop; the network notice is dismissed and the row is
                // tapped again.
                if (dialogShows(refused)) break;
                // Tapped before the current subscription came back: close the notice and tap again.
                ShadowDialog.getLatestDialog().dismiss();
            }
            // The server's order check refuses it, so no purchase sheet opens.
            assertTrue(dialogShows(refused));
            // The list was cleared before the test, so an empty list means no sheet opened during
            // it.
            assertTrue(PlayStore.launched.isEmpty());
        } finally {
            PlayStore.subscriptions.clear();
        }
    }

    @Test
    public void t16UnknownRedemptionCodeIsRefusedAndARedeemedOrderIsListed() throws Exception {
        Activity redeem = MineJobs.open("/tablet_mine/TabletRedemptionCodeActivity");
        ((EditText) redeem.findViewById(R.id.et_code)).setText("NOT-A-CODE");
        MineJobs.click(redeem, "tv_submit");
        // 1013: the server knows no such code.
        String invalid = ErrorMessageUtil.getErrorMessage(redeem, 1013);
        // The toast must match the app's own message for 1013, as built by ErrorMessageUtil.
        StartTest.waitFor(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));

        // A known code gives the member an order, which the purchase history lists.
        ToastUtil.toastShowing = false;
        ((EditText) redeem.findViewById(R.id.et_code)).setText("GIFT-2024");
        MineJobs.click(redeem, "tv_submit");
        // Accepted (the screen closes), or already used by this member in an earlier test.
        String used = ErrorMessageUtil.getErrorMessage(redeem, 1014);
        // Either outcome is accepted, so the history check below runs the same way whether or not
        // an earlier test used the code.
        StartTest.waitFor(() -> redeem.isFinishing() || used.equals(ShadowToast.getTextOfLatestToast()));
        Activity history = MineJobs.open("/tablet_mine/TabletPurchaseHistoryActivity");
        StartTest.waitFor(() -> MineJobs.shows(history, "Basic Monthly"));
    }

    @Test
    public void s11PayRoutesOpenThePayPalPageAndThePayTypeChoice() throws Exception {
        // The URL points at the stub server, and Robolectric's WebView only records the URL it is
        // given.
        String url = server.baseUrl() + "/paypal/checkout";
        ARouter.getInstance().build(RouterPath.PAY_PAYPAL_WEB)
                .withString(RouterPath.PAY_PAYPAL_WEB_IN_PAYPAL_URL_STRING, url).navigation();
        Activity web = MineJobs.startNext();
        WebView page = MineJobs.find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The page hands control back to the app once PayPal is done.
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The page's bridge object is registered under "Android"; reflection calls backToApp
        // because its class is not imported here.
        bridge.getClass().getMethod("backToApp", String.class).invoke(bridge, "done");
        String success = web.getString(com.alnora.pay.R.string.pay_paypal_web_pay_success);
        StartTest.waitFor(() -> dialogShows(success));
        // The result code is read from the shadow because the activity sets it as it ends.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        ARouter.getInstance().build(RouterPath.PAY_TYPE_SELECT)
                .withString(RouterPath.PAY_TYPE_SELECT_IN_TITLE_NULLABLE_STRING, "US$ 4.99").navigation();
        Activity select = MineJobs.startNext();
        // The title passed in the route has to appear in the sheet.
        StartTest.waitFor(() -> dialogShows("US$ 4.99"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(com.alnora.pay.R.id.alipay).performClick();
        // The alipay option is tapped and then the title view, and after that the screen is
        // expected to finish.
        sheet.findViewById(com.alnora.pay.R.id.title).performClick();
        StartTest.waitFor(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The chosen type comes back as a string extra on the result intent.
        assertEquals("alipay", shadowOf(select).getResultIntent()
                .getStringExtra(RouterPath.PAY_TYPE_SELECT_OUT_PAY_TYPE_NULLABLE_STRING));
    }

    /** The root view of the pager page whose fragment was made for this content type. */
    private static View tab(Activity activity, String type) {
        // Returns the first fragment whose "type" argument matches; getView is null if that
        // fragment has no view yet.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) return f.getView();
        }
        // An AssertionError naming the type makes a missing page show up as a test failure, not a
        // null view later.
        throw new AssertionError("no " + type + " tab");
    }

    private static <T> List<String> ids(View tab, Function<T, String> id) {
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // The cast cannot be checked at run time; if T does not match the adapter's item type, the
        // error only appears when id is applied.
        @SuppressWarnings("unchecked")
        List<T> rows = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        // Keeps the adapter's order; an adapter with no data gives an empty list.
        for (T row : rows) out.add(id.apply(row));
        return out;
    }

    private static void clickRow(View root, String text) throws InterruptedException {
        RecyclerView list = MineJobs.find(root, RecyclerView.class);
        // Only rows that are laid out are searched, so a row scrolled off screen is not found and
        // ends in the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MineJobs.findText(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                // The always-true wait runs once after the click, before returning.
                StartTest.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean dialogShows(String text) {
        // Only the most recent dialog is checked, so a dialog hidden under a newer one is never
        // matched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog exists, when it is not showing, or when its views do not contain
        // the text.
        return dialog != null && dialog.isShowing()
                && MineJobs.findText(dialog.getWindow().getDecorView(), text) != null;
    }
}
