/*
 * Tells single taps from double taps on a view by counting finger-up events. Each one schedules a
 * check 400 ms later, and the first check to run reports one tap or two, then clears every pending
 * check and resets the count.
 */
package player.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class DoubleTapListener implements View.OnTouchListener {

    //单双击时间控制
    private Handler handler;
    private int tapCount = 0;
    private static int tapDelay = 400;

    private DoubleTapCallback callback;

    public DoubleTapListener(DoubleTapCallback callback) {
        this.callback = callback;
        this.handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ++tapCount;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: two taps 150 ms apart give a count of 2 when the first check runs,
                    // so a double tap is reported and the second check is removed; three or more
                    // taps in the window report nothing.
                    if (tapCount == 1) {
                        callback.onSingleTap();
                    } else if (tapCount == 2) {
                        callback.onDoubleTap();
                    }
                    handler.removeCallbacksAndMessages(null);
                    tapCount = 0;
                }
            }, tapDelay);
        }
        // Returns true for every event, so the view consumes each touch it receives.
        return true;
    }


    public interface DoubleTapCallback {
        void onSingleTap();

        void onDoubleTap();
    }
}
