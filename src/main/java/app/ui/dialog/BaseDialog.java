/*
 * Sizes and styles a Dialog window when it is built: it records the context weakly, sets the
 * window size, a 0.7 dim and a transparent background, and drops the weak reference again on
 * dismiss. Both constructors use the non-fullscreen sizing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.player.support.ScreenUtils2;

import java.lang.ref.WeakReference;

public class BaseDialog extends Dialog {

    public WeakReference<Context> contextRef;

    public BaseDialog(Context context) {
        super(context);
        configureWindow(false, context);
    }

    public BaseDialog(Context context, View view) {
        super(context);
        setContentView(view);
        configureWindow(false, context);
    }

    public final void configureWindow(boolean fullscreen, Context context) {
        contextRef = new WeakReference<Context>(context);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        if (fullscreen) {
            DisplayMetrics displayMetrics = ScreenUtils2.getDisplayMetrics(contextRef.get());
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            // Fullscreen forces a landscape-shaped window with the larger display dimension as the
            // width, e.g. metrics 1080 x 2340 give width 2340 and height 1080.
            if (widthPixels < heightPixels) {
                layoutParams.width = heightPixels;
                layoutParams.height = widthPixels;
            } else {
                layoutParams.width = widthPixels;
                layoutParams.height = heightPixels;
            }
        } else {
            // Otherwise the window takes the size reported by the default display of the dialog's
            // own context.
            layoutParams.width = size.x;
            layoutParams.height = size.y;
        }

        layoutParams.dimAmount = 0.7f;

        // Without this the window keeps the theme's background behind the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (contextRef != null) {
            contextRef.clear();
        }
    }
}
