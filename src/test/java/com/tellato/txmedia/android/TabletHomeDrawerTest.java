package com.tellato.txmedia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.viewModel.LoginViewModel;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** T2: the signed-in tablet home opens its end drawer from the person icon, and the drawer's entries open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land", shadows = ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TabletHomeDrawerTest {

    @After
    public void closeScreens() {
        StartTest.closeScreens();
    }

    @Test
    public void personOpensDrawerAndFavourites() throws Exception {
        try (StubServer server = StubServer.start(0)) {
            UserInfoUtils.saveCurApiAddress(server.baseUrl());
            LoginViewModel login = new LoginViewModel();
            login.login("demo@example.com", "secret1", "", "", false);
            idleUntil(() -> login.getLoginResult().getValue() != null);
            Activity home = StartTest.launch(StartTest.PHONE_HOME, StartTest.TABLET_HOME);
            assertEquals(StartTest.TABLET_HOME, home.getClass().getName());

            DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
            home.findViewById(R.id.person).performClick();
            // Frames drawn as a screen draws them move the drawer's slide on.
            View screen = home.getWindow().getDecorView();
            Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
            idleUntil(() -> {
                screen.draw(frame);
                return drawer.isDrawerOpen(Gravity.END);
            });
            assertTrue(drawer.isDrawerOpen(Gravity.END));

            // The Me page in the pager holds an entry with the same id; the drawer's own is tapped.
            drawer.getChildAt(1).findViewById(R.id.fav_item).performClick();
            Intent[] next = new Intent[1];
            // ARouter runs its interceptors on a pool thread, then starts the screen on the main looper.
            idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            Activity favourites = Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            assertEquals("com.zalsaro.tablet_mine.activity.TabletFavouritesActivity", favourites.getClass().getName());
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
