/*
 * Converts dp to pixels rounded to the nearest pixel, and reads the metrics of the whole display.
 */
package com.zalsaro.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp conversion and screen size.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cut rounds to nearest: 1 dp at density 1.5 gives 1.5 + 0.5 = 2 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Metrics of the whole display, including system bars.
     */
    public static DisplayMetrics getRealSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // Without a window manager, the resources' metrics are returned instead of the real
            // display size.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }
}
