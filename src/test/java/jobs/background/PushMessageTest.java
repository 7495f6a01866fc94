/*
 * Checks that push messages handled by MyFirebaseMessagingService post notifications whose tap
 * intent reaches the home screen, which then opens the message's item, and that nothing is posted
 * when notices are off. Route destinations are resolved at run time through ARouter, so the
 * assertions follow whatever classes the paths map to. ShadowRouteScan and the instrumented
 * ARouter utils package make that resolution work under Robolectric. setUp resets ARouter's static
 * context by reflection before the stub server starts.
 */
package jobs.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnora.firebase.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.ott.VodActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import stub.server.StubServer;

/** A push message shows a notification; tapping it brings home back, which opens the message's item. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PushMessageTest {
    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        LitePal.initialize(app);
        ARouter.init(app);
        // ARouter keeps the first test's application in a static; navigation without a context uses it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Builds a Postcard for the path and lets LogisticsCenter.completion fill in its route, then
     * returns the target class; calling it also completes a route before the service handles a
     * message.
     */
    private static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    /**
     * The bundle RemoteMessage wraps carries notification keys for title and body plus the data
     * keys type and contentId that the service reads.
     */
    private static RemoteMessage message(String title, String type, String contentId) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", "Watch now");
        b.putString("type", type);
        b.putString("contentId", contentId);
        return new RemoteMessage(b);
    }

    @Test
    public void notificationOpensHomeWhichOpensTheItem() throws Exception {
        Class<?> home = destination("/mobile/HomeActivity");
        Class<?> vodDetail = destination("/mobile/vodDetailActivity");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Two messages with different items let the test check that each notification keeps its
        // own tap intent.
        service.onMessageReceived(message("River Town", "vod", "v200"));
        service.onMessageReceived(message("Laugh Track", "vod", "v101"));

        ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE));
        List<Notification> shown = notices.getAllNotifications();
        assertEquals(2, shown.size());
        // Distinct PendingIntents mean one notification's tap cannot open the other item.
        assertNotEquals(shown.get(0).contentIntent, shown.get(1).contentIntent);
        // The order of the shown notifications is not relied on; the right one is picked by title.
        Notification riverTown = shown.get(0).extras.getString(Notification.EXTRA_TITLE).equals("River Town")
                ? shown.get(0) : shown.get(1);
        Intent tap = shadowOf(riverTown.contentIntent).getSavedIntent();
        assertEquals(home.getName(), tap.getComponent().getClassName());

        // The user is in the app: home (single task) takes the tap as a new intent and opens the item.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                Robolectric.setupService(CollectionService.class).onBind(new Intent()));
        // Setting home up first and then delivering the tap as a new intent reproduces the app
        // already running with a single-task home.
        Activity homeScreen = Robolectric.buildActivity(home.asSubclass(Activity.class)).setup()
                .newIntent(tap).get();
        Intent opened = null;
        // Drains every started activity and keeps the last one whose component is the detail
        // route.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && vodDetail.getName().equals(next.getComponent().getClassName())) opened = next;
        }
        assertNotNull(opened);
        assertEquals("v200", opened.getStringExtra("contentId"));
        VodActivity detail = Robolectric.buildActivity(VodActivity.class, opened).setup().get();
        // Waits up to 300 rounds for the title to load, each idling the main looper by 50 ms of
        // simulated time and sleeping 20 ms, so at most about 6 s of real time.
        for (int i = 0; i < 300 && !"River Town".contentEquals(detail.getDataBinding().titleText.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("River Town", detail.getDataBinding().titleText.getText().toString());
        assertEquals(home, homeScreen.getClass());
    }

    @Test
    public void noNotificationWhenNoticesAreOff() {
        // Only the route-completing side effect is wanted; the result is ignored.
        destination("/mobile/HomeActivity");
        // Turning notices off before the message arrives must lead to zero posted notifications.
        UserInfoUtils.Companion.setNoticeOpen(false);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message("Quiet", "vod", "v100"));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).size());
    }
}
