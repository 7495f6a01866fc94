/*
 * Sets system UI visibility flags on the Activity behind a Context. In portrait, a status bar
 * style chosen by statusBarStyle is applied; other orientations get an immersive flag set. The
 * constructor resolves the Activity once, and when none is found, applyStyle and setImmersiveMode
 * return without doing anything.
 */
package g.v.r.b4.playback.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class StatusBarHelper {
    public Activity activity;
    public TextColor statusBarStyle;

    public StatusBarHelper(Context context) {
        new Handler(Looper.getMainLooper());
        // WHITE is the default style, which applyStyle maps to the layout-stable flag alone.
        this.statusBarStyle = TextColor.WHITE;
        this.activity = this.findActivity(context);
    }

    public void setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (this.activity == null) {
                return;
            }

            this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    public void applyStyle() {
        if (this.activity == null) {
            return;
        }

        View decorView = this.activity.getWindow().getDecorView();

        // Styles other than WHITE and BLACK take the last branch.
        if (statusBarStyle == TextColor.WHITE) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (statusBarStyle == TextColor.BLACK) {
            decorView.setSystemUiVisibility(8448);
        } else {
            decorView.setSystemUiVisibility(1280);
        }
    }

    public void updateSystemUi() {
        if(this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.applyStyle();
        } else {
            this.setImmersiveMode();
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; a null context, or a
     * non-wrapper that is not an Activity, yields null.
     */
    public final Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return context instanceof ContextWrapper ? this.findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }
}
