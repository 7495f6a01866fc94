/*
 * Turns touches on a player view into seek, brightness and volume gestures and reports them to a
 * GestureCallback. bindTouchView must run before enable, which creates the GestureDetector and
 * installs the touch listener. handleTouch then feeds every event to the detector; on finger up it
 * reports the end of the gesture and keeps the reached brightness and volume as the next starting
 * values. onScroll locks each gesture to one kind through gestureType, and a single tap is
 * reported only after a short delay that a double tap cancels.
 */
package g.v.r.b4.playback.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.LogUtil;

import g.v.r.b4.playback.listener.GestureCallback;

import app.live.module.player.util.ScreenUtil;

@SuppressLint("ClickableViewAccessibility")
public class GestureController extends GestureDetector.SimpleOnGestureListener {
    public String tag = "GestureActivity";
    public boolean enabled;
    public float startVolume;
    /**
     * Region of the initial touch from getTouchArea: 0 centre, 1 top strip, 2 bottom strip, 3 left
     * edge, 4 right edge.
     */
    public int touchArea;
    public float horizontalDelta;
    public float viewWidth = 0f;
    public float viewHeight = 0f;
    public SimpleExoPlayer player;
    public float newVolume;
    public float startBrightness;
    public Context context;
    public float newBrightness;
    public float seekStartPosition;
    /**
     * 0 means no gesture yet, 1 a horizontal seek, and 2 a vertical brightness or volume change;
     * it is set in onScroll and reset to 0 on finger up.
     */
    public int gestureType;
    public long seekTarget;
    public GestureDetector detector;
    public View touchView;
    public GestureCallback callback;
    public boolean locked;

    public GestureController(Context context, SimpleExoPlayer player) {
        this.context = context;
        this.player = player;

        // Starting values are read once here, on the 0 to 255 brightness scale and in the music
        // stream's volume steps; context must be an Activity, because every helper casts it.
        startBrightness = getSystemBrightness(context);
        startVolume = getCurrentVolume();
        newBrightness = startBrightness;
        newVolume = startVolume;
    }

    public int getMaxVolume() {
        AudioManager audioManager = (AudioManager) ((Activity) context).getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        AudioManager audioManager = (AudioManager) ((Activity) context).getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int value) {
        AudioManager audioManager = (AudioManager) ((Activity) context).getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    /**
     * Returns 0 when the setting cannot be read.
     */
    public static int getSystemBrightness(Context context) {
        ContentResolver localContentResolver = ((Activity) context).getContentResolver();
        int i = 0;
        try {
            int j = Settings.System.getInt(localContentResolver, Settings.System.SCREEN_BRIGHTNESS);
            i = j;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return i;
    }

    /**
     * Maps 0 to 255 onto the window's 0 to 1 brightness, so 255 gives 1.0 and 128 about 0.502;
     * only this window's brightness is overridden.
     */
    public void setBrightness(int brightness) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = ((float) brightness * (1f / 255f));
        String message = "set  lp.screenBrightness == " + lp.screenBrightness;
        activity.getWindow().setAttributes(lp);
    }


    public void setLocked(boolean locked) {
        this.locked = locked;
    }


    public void disable() {
        enabled = false;
    }

    /**
     * Calling this again keeps the existing detector and only reinstalls the touch listener.
     */
    public void enable() {
        enabled = true;
        if (detector == null) {
            detector = new GestureDetector(context, this);
        }

        touchView.setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    private boolean handleTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        int action = event.getAction();

        // The end callbacks fire on every finger up, even when no scroll happened; onSeekEnd then
        // gets false together with whatever seekTarget was left from earlier.
        if (action == MotionEvent.ACTION_UP) {
            // Saving the reached values makes the next vertical drag continue from where this one
            // stopped.
            startBrightness = newBrightness;
            startVolume = newVolume;

            callback.onSeekEnd(gestureType == 1, seekTarget);
            callback.onTouchEnd(horizontalDelta, touchArea);

            gestureType = 0;
        }
        // The detector's answer becomes the listener's return value, so onDown returning true
        // keeps the rest of the gesture coming to this view.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Removing the pending single-tap message stops a double tap from also reporting a single
        // tap.
        handler.removeMessages(2);
        if (!locked) {
            callback.onDoubleTap();
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true without a player still claims the gesture, but no start is reported and
        // seekStartPosition is left unchanged.
        if (player == null) {
            return true;
        }

        // The seek offset is measured from this position, taken at finger down.
        seekStartPosition = player.getCurrentPosition();
        callback.onGestureStart();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.e(tag, "onShowPress");
    }


    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                callback.onSingleTap();
            }
        }
    };

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtil.e(tag, "onSingleTapUp");
        // The single tap is reported through message 2 after 220 ms, which gives onDoubleTap time
        // to remove it.
        handler.sendEmptyMessageDelayed(2, 220);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent move,
                            float distanceX, float distanceY) {
        if (down == null || move == null) {
            return false;
        }
        // View size is cached on the first scroll and is not refreshed while it is non-zero.
        if (0f == viewWidth || 0f == viewHeight) {
            viewWidth = touchView.getWidth();
            viewHeight = touchView.getHeight();
        }

        touchArea = getTouchArea(CommonManager.context, down);

        // Each scroll step picks a direction by comparing its own deltas. A gesture already locked
        // to the other kind makes the step return without effect.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (gestureType == 2) {
                return false;
            }
            if (locked) {
                return false;
            }
            if (player == null) {
                return false;
            }
            // A horizontal drag that starts at the right edge is reported as a raw offset instead
            // of seeking; horizontalDelta is also what onTouchEnd later receives.
            if (touchArea == 4) {
                horizontalDelta = move.getX() - down.getX();
                callback.onHorizontalScroll(touchArea, horizontalDelta, 0f);
                return false;
            }

            gestureType = 1;


            // A drag across the full view width moves two minutes. For example, with viewWidth
            // 1080 and a 540 px drag to the right, the target is seekStartPosition plus 60000 ms.
            // Negative targets are clamped to 0.
            float offsetPosition = 2 * 60 * 1000f;
            seekTarget = (long) (seekStartPosition + (move.getX() - down.getX()) / viewWidth * offsetPosition);

            if (seekTarget < 0) {
                seekTarget = 0;
            }
            callback.onSeek(player.getCurrentPosition(), seekTarget);
        } else {
            if (gestureType == 1) {
                return false;
            }
            touchArea = getTouchArea(CommonManager.context, down);
            // Vertical gestures only work when they start in the central area.
            if (touchArea != 0) {
                return false;
            }
            gestureType = 2;
            // The left half of the screen changes brightness and the right half changes volume.
            if (down.getX() < DensityUtils2.getScreenWidth(context) / 2) {

                // Dragging up by the full view height adds 255. With viewHeight 1920, a 960 px
                // upward drag from 100 gives 227.5, and the result is then clamped to 0 to 255.
                newBrightness = startBrightness + (down.getY() - move.getY()) / viewHeight * 255;
                if (newBrightness >= 255) {
                    newBrightness = 255;
                }
                if (newBrightness <= 0) {
                    newBrightness = 0;
                }
                setBrightness((int) newBrightness);
                callback.onBrightnessChange(newBrightness);
            } else {
                // Uses the same scale, with the stream maximum in place of 255. With a maximum of
                // 15, a half-height upward drag from 4 gives 11.5, which is set as volume 11.
                newVolume = startVolume + (down.getY() - move.getY()) / viewHeight * getMaxVolume();
                if (newVolume >= getMaxVolume()) {
                    newVolume = getMaxVolume();
                }
                if (newVolume <= 0) {
                    newVolume = 0;
                }
                LogUtil.e(">>>>>", newVolume + "");
                callback.onVolumeChange(newVolume);
                setVolume((int) newVolume);
            }
        }
        return false;
    }

    /**
     * The side edges are tested before the top and bottom, so a corner touch counts as 3 or 4, and
     * the top and bottom strips are half as deep as the side edges. Raw coordinates are used, so
     * the areas refer to the screen, not the view.
     */
    public int getTouchArea(Context context, MotionEvent down) {
        int edgeSize = DensityUtils2.dp2px(context, 60.0F);
        if (down.getRawX() < edgeSize) {
            return 3;
        }
        if (down.getRawX() > ScreenUtil.getScreenWidth(CommonManager.context) - edgeSize) {
            return 4;
        }
        if (down.getRawY() < edgeSize / 2) {
            return 1;
        }
        if (down.getRawY() > ScreenUtil.getScreenHeight(CommonManager.context) - edgeSize / 2) {
            return 2;
        }
        return 0;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }


    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * Must be called before enable and before any touch, since both use the view and the callback
     * without null checks.
     */
    public void bindTouchView(View view, GestureCallback callback) {
        this.callback = callback;
        touchView = view;
    }
}
