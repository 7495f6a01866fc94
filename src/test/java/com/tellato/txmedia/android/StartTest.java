package com.tellato.txmedia.android;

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
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** The app starts from its manifest's launcher and each form factor reaches its home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartTest {
    static final String PHONE_HOME = "com.zalsaro.ott.HomeActivity";
    static final String TABLET_HOME = "com.zalsaro.activity.TabletHomeActivity";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void stopServer() {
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
        org.robolectric.android.controller.ActivityController<SplashActivity> started =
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
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
