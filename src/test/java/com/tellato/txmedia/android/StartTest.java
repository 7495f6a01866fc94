package com.tellato.txmedia.android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.alnora.mobile.mine.MeActivity;
import com.zalsaro.mobile.R;
import com.zalsaro.common.bean.HomeMenuData;
import com.zalsaro.network.viewModel.LoginViewModel;
import java.util.function.BooleanSupplier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.util.DownloadMp4Utils;
import com.zalsaro.network.viewModel.SplashViewModel;
import com.zalsaro.ott.SplashActivity;
import com.zalsaro.common.util.UserInfoUtils;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** The app starts from its manifest's launcher and each form factor reaches its home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartTest {
    static final String PHONE_HOME = "com.zalsaro.ott.HomeActivity";
    static final String TABLET_HOME = "com.zalsaro.activity.TabletHomeActivity";

    private StubServer server;
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void stopServer() {
        closeScreens();
        server.close();
    }

    @Test
    public void phoneStartsAtHome() throws Exception {
        assertEquals(PHONE_HOME, launch(PHONE_HOME, TABLET_HOME).getClass().getName());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletStartsAtHome() throws Exception {
        assertEquals(TABLET_HOME, launch(PHONE_HOME, TABLET_HOME).getClass().getName());
    }

    @Test
    public void phoneSplashVideoAdIsCachedThenPlaysWithOneCountdown() throws Exception {
        // The first start downloads the server's video ad for the next one.
        assertEquals(PHONE_HOME, launch(PHONE_HOME, TABLET_HOME).getClass().getName());
        File video = new File(DownloadMp4Utils.getFILE_PATH());
        long end = System.currentTimeMillis() + 10_000;
        while (!SplashViewModel.Companion.getCachedAnimation().getUrl().endsWith("/media/splash.mp4")
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(video.length() > 0);

        // The next start plays it with one countdown, whose labels only go down.
        ActivityController<SplashActivity> started =
                Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = started.get();
        List<Integer> labels = new ArrayList<>();
        end = System.currentTimeMillis() + 15_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String label = splash.getDataBinding().time.getText().toString();
            if (label.endsWith("s")) {
                int seconds = Integer.parseInt(label.substring(0, label.length() - 1));
                if (labels.isEmpty() || labels.get(labels.size() - 1) != seconds) labels.add(seconds);
            }
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
        started.pause().stop().destroy();
        assertEquals(5, (int) labels.get(0));
        for (int i = 1; i < labels.size(); i++) assertTrue(labels.toString(), labels.get(i) < labels.get(i - 1));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletSplashVideoAdIsDownloadedThenPlays() throws Exception {
        assertEquals(TABLET_HOME, launch(PHONE_HOME, TABLET_HOME).getClass().getName());
        waitFor(() -> SplashViewModel.Companion.getCachedAnimation().getUrl().endsWith("/media/splash.mp4"));
        assertTrue(new File(DownloadMp4Utils.getFILE_PATH()).length() > 0);
        // The next start plays it: the countdown starts once the video plays.
        TextView time = open(com.zalsaro.activity.TabletSplashActivity.class).findViewById(R.id.time);
        waitFor(() -> time.getText().toString().matches("\\d+s"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletSplashImageAdCountdownGoesOnAfterTheUserReturns() throws Exception {
        com.google.gson.JsonObject data = StubServer.loadData(null);
        data.getAsJsonObject("splash").addProperty("type", "image");
        data.getAsJsonObject("splash").addProperty("file", "splash.png");
        server.close();
        server = new StubServer(0, data);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<com.zalsaro.activity.TabletSplashActivity> splash =
                Robolectric.buildActivity(com.zalsaro.activity.TabletSplashActivity.class).setup();
        OPENED.add(splash);
        TextView time = splash.get().findViewById(R.id.time);
        waitFor(() -> time.getText().toString().matches("\\d+s"));
        // The user leaves during the 3 s countdown and comes back later; the countdown then ends.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(splash.get().isFinishing());
        splash.restart().resume();
        waitFor(() -> splash.get().isFinishing());
    }

    @Test
    public void everyRouteResolvesAtRunTime() throws Exception {
        // The route tables arouter-compiler generated for the app (scripts/arouter-routes.sh).
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app")
                .getConstructor().newInstance()).loadInto(groups);
        Map<String, RouteMeta> routes = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertFalse(routes.isEmpty());
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(postcard);
            assertEquals(route.getKey(), route.getValue().getDestination(), postcard.getDestination());
        }
    }

    @Test
    @Config(shadows = jobs.mine.PlayStore.Services.class,
            instrumentedPackages = "com.google.android.gms.common.GoogleApiAvailability")
    public void phoneHomeOpensADynamicLinkThatArrivesWhileItRuns() throws Exception {
        Activity home = launch(PHONE_HOME);
        Application application = RuntimeEnvironment.getApplication();
        while (shadowOf(application).getNextStartedActivity() != null) { }
        // The system pauses the running home, hands it the link's intent, then resumes it.
        ActivityController<? extends Activity> screen = OPENED.get(OPENED.size() - 1);
        assertEquals(home, screen.get());
        screen.pause().newIntent(dynamicLink("https://web.example/share?type=vod&assetId=v100")).resume();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(application).getNextStartedActivity()) != null);
        assertEquals("com.zalsaro.ott.VodActivity", next[0].getComponent().getClassName());
        assertEquals("v100", next[0].getStringExtra("contentId"));
        // Back on home from the item, the link does not open it again.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(application).getNextStartedActivity());
    }

    /** An intent with a dynamic link's data, as Play services hands the link to the app. */
    public static Intent dynamicLink(String deepLink) {
        Intent intent = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    /**
     * Starts the activity the package manager resolves for MAIN/LAUNCHER, then each activity the
     * current one starts, until one of the given screens is up (or 30 s have passed).
     */
    static Activity launch(String... homes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application in a static; navigation without a context uses it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The user accepts the splash's permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Binding the collection service hands over its own binder, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                Robolectric.setupService(CollectionService.class).onBind(new Intent()));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity current = start(launcher.activityInfo.name, main);
        List<String> targets = Arrays.asList(homes);
        long end = System.currentTimeMillis() + 30_000;
        while (!targets.contains(current.getClass().getName()) && System.currentTimeMillis() < end) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next.getComponent().getClassName(), next);
            } else {
                // Lets replies from the server thread and timers reach the main thread.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        return current;
    }

    private static Activity start(String name, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /** Opens a screen as the system starts it; closeScreens() ends it after the test. */
    public static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /**
     * Destroys the screens that launch() and open() opened, as the system ends them with their task.
     * A reply still on its way at a test's end then finds no observer: a home screen's cycle-time
     * reply that reached the main looper while the next test was being set up, before Robolectric
     * had its instrumentation again, restarted the collection service there and threw.
     */
    public static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
    }

    @Test
    public void repeatedStartReachesHome() throws Exception {
        // From the second start on, the splash plays the video ad it downloaded the first time.
        for (int i = 0; i < 3; i++) {
            assertEquals(PHONE_HOME, launch(PHONE_HOME).getClass().getName());
        }
    }

    @Test
    public void phoneDrawerPagesListTheirItems() throws Exception {
        Activity home = launch(PHONE_HOME);
        ExpandableListView drawer = home.findViewById(R.id.menu_list);
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Find's hot list, the News articles and the RSS feed's items.
        String[][] pages = {{"Find", "Ten days on horseback"}, {"News", "Ten days on horseback"}, {"RSS", "Five dumplings for winter"}};
        for (String[] page : pages) {
            waitFor(() -> drawer.getExpandableListAdapter().getGroupCount() > 0);
            for (int g = 0; g < drawer.getExpandableListAdapter().getGroupCount(); g++) {
                if (page[0].equals(((HomeMenuData.Menu) drawer.getExpandableListAdapter().getGroup(g)).getMenuName())) {
                    drawer.performItemClick(null, g, 0);
                }
            }
            waitFor(() -> shows(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), page[1]));
        }
    }

    @Test
    public void ottTemplateGivesThePhoneMeActivity() throws Exception {
        server.setTemplate("mobile_ott");
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(UserInfoUtils::isLogged);
        Activity home = launch(PHONE_HOME);
        home.findViewById(R.id.user_name).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletNewsTabOpensAnArticle() throws Exception {
        Activity home = launch(TABLET_HOME);
        ViewGroup bar = home.findViewById(R.id.bottom_navigation);
        waitFor(() -> bar.getChildCount() == 5);
        View news = null;
        int me = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (shows(bar.getChildAt(i), "News")) news = bar.getChildAt(i);
            if (shows(bar.getChildAt(i), "Me")) me++;
        }
        assertEquals(1, me);
        news.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        news.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The tab lists the menu's articles and opens the first one in its article pane.
        ViewPager pager = home.findViewById(R.id.view_pager);
        waitFor(() -> {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            TextView title = page == null ? null : page.findViewById(com.zalsaro.tablet_graphic.R.id.title_text);
            return shows(page, "Five dumplings for winter") && "Ten days on horseback".contentEquals(title.getText());
        });
    }

    /** A finger down and up at the view's centre, dispatched to its window; then the main looper runs. */
    public static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (at most ~70 s, for a loaded machine): replies come from the server thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** Whether a shown TextView under root reads text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
