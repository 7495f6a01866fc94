/*
 * Tells single taps from double taps on a view by counting finger releases and judging the count
 * 400 ms after each one. Every ACTION_UP posts a delayed check; the first check to run reports one
 * tap or two, clears all pending checks and resets the count. Three or more releases within the
 * window therefore report nothing.
 */
package app.player.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class TapGestureListener implements View.OnTouchListener {
    /**
     * Static, so every instance shares one delay.
     */
    public static int tapIntervalMs = 400;
    public TapGestureListener.TapCallback callback;
    /**
     * Bound to the looper of the thread that creates the listener.
     */
    public Handler handler = new Handler();
    public int tapCount = 0;

    public TapGestureListener(TapGestureListener.TapCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only releases are counted.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ++this.tapCount;
            // Count taps within the interval, then report single or double tap
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tapCount == 1) {
                        callback.onSingleTap();
                    } else if (tapCount == 2) {
                        callback.onDoubleTap();
                    }

                    // Clears the checks posted by later taps, so one decision covers the whole
                    // burst.
                    handler.removeCallbacksAndMessages(null);
                    tapCount = 0;
                }
            }, tapIntervalMs);
        }

        // Consumes every event, so the view's own touch and click handling never runs.
        return true;
    }

    public interface TapCallback {
        void onSingleTap();

        void onDoubleTap();
    }
}
