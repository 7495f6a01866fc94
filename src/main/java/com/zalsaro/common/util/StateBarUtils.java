/*
 * Sets up the window's status bar. Both methods first swap the translucent-status flag for drawing
 * the system bar background, then set the bar colour and the decor view's system UI flags.
 * initStatBar chooses the colour and, from API 23, whether the icons are dark. transparencyBar
 * only makes the bar transparent and lays the content out beneath it.
 */
package com.zalsaro.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalsaro.common.base.StateBarTextColor;

/**
 * Status bar colour and icon colour.
 */
public class StateBarUtils {

    /**
     * Sets the status bar background and dark (BLACK) or light (WHITE) icons; TRANSPARENT draws
     * the content under a transparent bar.
     */
    public static void initStatBar(StateBarTextColor textColor, int bgColor, Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Starts from the current flags so that bits set elsewhere survive the final write.
        int flags = decor.getSystemUiVisibility();
        if (textColor == StateBarTextColor.TRANSPARENT) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // These layout flags are only ever added in this method, so a later call with another
            // colour leaves them set.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            window.setStatusBarColor(bgColor);
        }
        // The light-status-bar flag exists from API 23 (M); on older versions the icon colour is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only BLACK asks for dark icons; WHITE and TRANSPARENT both clear the flag and so
            // give light icons.
            if (textColor == StateBarTextColor.BLACK) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
