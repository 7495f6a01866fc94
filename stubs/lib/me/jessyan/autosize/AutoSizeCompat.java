// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): sets the density of the given
// Resources so that the screen width (or height) measures sizeInDp dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int px = isBaseOnWidth
                ? (config.getScreenWidth() > 0 ? config.getScreenWidth() : dm.widthPixels)
                : (config.getScreenHeight() > 0 ? config.getScreenHeight() : dm.heightPixels);
        float density = px / sizeInDp;
        float fontScale = dm.density > 0 ? dm.scaledDensity / dm.density : 1f;
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = density * fontScale;
    }
}
