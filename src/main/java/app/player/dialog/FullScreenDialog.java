/*
 * A Dialog whose window is sized to the full display, with a transparent background and the
 * content behind it dimmed at 0.7. The horizontal option forces a landscape-shaped window whatever
 * the current orientation.
 */
package app.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context, View view) {
        super(context);
        setContentView(view);
        applyLayout(false);
    }

    public FullScreenDialog(Context context, View view, boolean horizontal) {
        super(context);
        setContentView(view);
        applyLayout(horizontal);
    }

    /**
     * Reads the display size at call time and writes it into the window attributes. Example: a
     * portrait display of 1080 x 2340 with horizontal true gives width 2340 and height 1080; with
     * horizontal false it stays 1080 x 2340. Equal sides take the else branch and give the same
     * result.
     */
    public final void applyLayout(boolean horizontal) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (horizontal) {
            int width = screenSize.x;
            int height = screenSize.y;

            // Always use the longer side as the width
            if (width > height) {
                layoutParams.width = width;
                layoutParams.height = height;
            } else {
                layoutParams.width = height;
                layoutParams.height = width;
            }
        } else {
            layoutParams.width = screenSize.x;
            layoutParams.height = screenSize.y;
        }
        layoutParams.dimAmount = 0.7f;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(layoutParams);
    }

}
