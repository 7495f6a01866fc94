/*
 * Dialog whose window is sized to the screen, with a transparent window background and a dimmed
 * backdrop. Every constructor ends in init, which reads the display size and writes width and
 * height into the window's layout params. With useRealScreenSize it uses DensityUtils.getRealSize
 * and swaps the sides in portrait so the width is always the larger one. The context is held only
 * as a WeakReference that dismiss clears. fullScreenImmersive is separate: callers apply it to a
 * view to hide the system bars.
 */
package com.zalsaro.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalsaro.common.util.DensityUtils;

import java.lang.ref.WeakReference;

public class HorizontalDialog extends Dialog {
    private WeakReference<Context> weakContext;

    public HorizontalDialog(Context context) {
        super(context);
        // No content view is set; the caller adds one later, with the window size already applied.
        init(false, context);
    }

    public HorizontalDialog(@NonNull Context context, View contentView, boolean useRealScreenSize) {
        super(context);
        setContentView(contentView);
        init(useRealScreenSize, context);

    }

    public HorizontalDialog(@NonNull Context context, View contentView) {
        super(context);
        setContentView(contentView);
        init(false, context);

    }

    public HorizontalDialog(@NonNull Context context, View contentView, boolean useRealScreenSize, int dialog_horizontal_style) {
        super(context, dialog_horizontal_style);
        setContentView(contentView);
        init(useRealScreenSize, context);
    }

    public HorizontalDialog(@NonNull Context context, View contentView, int dialog_horizontal_style) {
        // The four-argument constructor already sets the content and runs init; the two calls
        // after it repeat both with useRealScreenSize false.
        this(context, contentView, false, dialog_horizontal_style);
        setContentView(contentView);
        init(false, context);

    }

    private void init(boolean useRealScreenSize, Context context) {
        weakContext = new WeakReference<>(context);
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        // getSize can report less than the physical screen when system decoration areas are left
        // out, which is why a separate real-size path exists.
        manager.getDefaultDisplay().getSize(outSize);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        if (useRealScreenSize) {
            DisplayMetrics realSizes = DensityUtils.getRealSize(weakContext.get());
            int width = realSizes.widthPixels;
            int height = realSizes.heightPixels;
            // Example: a real size of 1080 by 2340 in portrait gives lp.width 2340 and lp.height
            // 1080.
            if (width < height) {
                // 竖屏时交换宽高，保证按横屏尺寸显示
                lp.width = height;
                lp.height = width;
            } else {
                lp.width = width;
                lp.height = height;
            }
        } else {
            lp.width = outSize.x;
            lp.height = outSize.y;
        }
        lp.dimAmount = 0.7f; // 黑暗度
        // The transparent window background leaves only the content view's own background visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (weakContext != null) {
            // init runs only from constructors, so once cleared the reference is not refilled.
            weakContext.clear();
        }
    }

    public void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY needs API 19; below that the call leaves the view unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // With sticky immersive mode, a swipe shows the bars briefly and they hide again on
            // their own.
            view.setSystemUiVisibility(uiOptions);
        }
    }

}
