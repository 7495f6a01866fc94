package com.tellato.txmedia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** P2: the phone home's menu button opens the drawer, and its entries and the bottom bar's take a tap at their centre. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PhoneHomeDrawerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void stopServer() {
        StartTest.closeScreens();
        server.close();
    }

    @Test
    public void menuButtonOpensDrawerAndItsEntriesAreReachable() throws Exception {
        Activity home = StartTest.launch(StartTest.PHONE_HOME, StartTest.TABLET_HOME);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View panel = home.findViewById(R.id.slide_menu_layout);
        ExpandableListView menuList = home.findViewById(R.id.menu_list);
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertFalse(drawer.isDrawerOpen(panel));

        tap(home.findViewById(R.id.slide_menu));
        assertTrue(drawer.isDrawerOpen(panel));
        // The second menu entry, scrolled into view as a person would.
        int entry = menuList.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        menuList.setSelection(entry);
        frames(menuList.getRootView());
        tap(menuList.getChildAt(entry - menuList.getFirstVisiblePosition()));
        assertEquals(1, pager.getCurrentItem());
        assertFalse(drawer.isDrawerOpen(panel));
        // The bottom bar's items open their pages too.
        tap(((android.view.ViewGroup) home.findViewById(R.id.navigation_bar)).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());

        tap(home.findViewById(R.id.slide_menu));
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) { }
        tap(home.findViewById(R.id.setting));
        assertEquals("com.alnora.mobile.mine.SettingActivity",
                shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger down and up at the centre of the view, as the window delivers it. */
    private static void tap(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(root);
    }

    /**
     * Robolectric draws no frames by itself; drawing the window as frames pass lets the drawer
     * slide in or out and lists scroll as they do on a device.
     */
    private static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            root.draw(canvas);
        }
    }
}
