/*
 * Styles one activity's status bar to match the current skin, and can switch that activity into
 * full-screen immersive mode. Styling reads the skin name at call time and applies it through
 * StateBarUtils half a second later.
 */
package app.player.support;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalsaro.common.base.StateBarTextColor;
import com.zalsaro.common.util.StateBarUtils;

import skin.support.utils.SkinPreference;

public class StatusBarHelper {
    public Activity activity;
    private Handler mHandler = new Handler( Looper.getMainLooper() );

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void applyStatusBarStyle() {
        final String skinName = SkinPreference.getInstance().getSkinName();
        // This Handler binds to the calling thread's looper, so the call must come from a looper
        // thread. The skin name captured now is used even if it changes within the 500 ms.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                // "news" and "mgr" get black status bar text, and "light" gets white text on a
                // transparent bar. Every other skin gets white text.
                if (skinName.equals( "news" ) || skinName.equals( "mgr" )) {
                    initStatusBar( StateBarTextColor.BLACK );
                } else if (skinName.equals( "light" )) {
                    initStatusBar( StateBarTextColor.WHITE );
                    StateBarUtils.transparencyBar( activity );
                } else {
                    initStatusBar( StateBarTextColor.WHITE );
                }
            }
        }, 500 );
    }

    public void setImmersiveMode() {
        int uiFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (activity == null)
                return;
            // Sticky immersive mode hides the status and navigation bars, and a swipe shows them
            // only briefly. The layout flags lay content out as if the bars were already hidden.
            uiFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility( uiFlags );
        }
    }

    public void refreshStatusBar() {
        if (activity == null)
            return;
        this.applyStatusBarStyle();
    }

    public void initStatusBar(StateBarTextColor color) {
        StateBarUtils.initStatBar( color, 0, activity );
    }

    public void initStatusBarWithColor(StateBarTextColor color, int colorId) {
        // colorId is a color resource id, resolved to a color value here; initStatusBar passes 0
        // instead.
        int bgColor = activity.getResources().getColor( colorId );
        StateBarUtils.initStatBar( color, bgColor, activity );
    }
}
