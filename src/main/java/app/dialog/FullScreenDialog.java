/*
 * A Dialog subclass whose window is sized to the display as soon as it is constructed, with a
 * transparent background and a 0.7 dim behind it. Both constructors call setWindowSize(false)
 * after super. The two-argument constructor sets the content view first. applyImmersive can be
 * applied to any decor view to hide the system bars.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.zalsaro.common.util.DensityUtils;

public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context);
        setWindowSize(false);
    }

    /**
     * On KitKat and later, hides the status and navigation bars and lays content out behind them.
     * Sticky immersive mode lets a swipe reveal the bars only briefly. On older versions the
     * method does nothing.
     */
    public void applyImmersive(View decorView) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // 进入沉浸式全面屏
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;  // Hides the status bar
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * When isFull is false, the window takes the display's getSize dimensions. When it is true, it
     * takes the widthPixels and heightPixels from DensityUtils.getRealSize. Both constructors pass
     * false.
     */
    public final void setWindowSize(boolean isFull) {
        WindowManager wm= (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point p=new Point();
        wm.getDefaultDisplay().getSize(p);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (isFull) {
            params.width = DensityUtils.getRealSize(getContext()).widthPixels;
            params.height = DensityUtils.getRealSize(getContext()).heightPixels;
        } else {
            params.width = p.x;
            params.height = p.y;
        }
        // Darkens whatever lies behind the window; 0 would leave it untouched and 1 would make it
        // fully dark.
        params.dimAmount = 0.7f;
        // Makes the window background transparent, so only the content view draws anything.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(params);
    }

    public FullScreenDialog(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        setWindowSize(false);
    }
}
