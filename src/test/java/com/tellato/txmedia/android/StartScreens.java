/*
 * Launches the app's home screen once with default qualifiers and once as an extra-large landscape
 * screen, each against a local StubServer. It prints every visible text of the home window and
 * saves a PNG of it. Native graphics mode makes draw produce real pixels. ShadowRouteScan lets
 * ARouter find its routes under Robolectric.
 */
package com.tellato.txmedia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalsaro.common.util.UserInfoUtils;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.StubServer;

/**
 * The README's start command: runs the app from its launcher as a phone and as a tablet against
 * the backend stand-in, prints the texts on the home screen and writes target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartScreens {

    @After
    public void closeScreens() {
        // JUnit runs this after each test, including one that fails.
        StartTest.closeScreens();
    }

    @Test
    public void phone() throws Exception {
        show("phone");
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tablet() throws Exception {
        // The xlarge-land qualifier runs the same flow at a tablet screen size.
        show("tablet");
    }

    private static void show(String name) throws Exception {
        // The server's address is saved before launch so the home screen talks to it. The
        // try-with-resources block closes the server even when a later step throws.
        try (StubServer server = StubServer.start(0)) {
            UserInfoUtils.saveCurApiAddress(server.baseUrl());
            Activity home = StartTest.launch(StartTest.PHONE_HOME, StartTest.TABLET_HOME);
            // Lets the server's replies (menus, rows) reach the home screen before it is read.
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View root = home.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("== " + name + ": " + home.getClass().getName() + texts);
            // The decor view must already be laid out with a non-zero size, or createBitmap throws
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is resolved against the working directory, and FileOutputStream throws if
            // target/ does not exist. PNG is lossless, so the quality argument of 100 has no
            // effect.
            try (OutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are appended depth-first in child order, each on its own indented line. Buttons
        // are TextViews too, so their labels appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
