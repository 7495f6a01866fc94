// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): the screen size (px) that
// AutoSizeCompat adapts the density to; 0 = the display's own size.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig instance = new AutoSizeConfig();
    private int screenWidth;
    private int screenHeight;

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }
}
