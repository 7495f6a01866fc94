/*
 * Turns touch gestures on a player view into seek, brightness and volume changes, and reports each
 * step through GestureCallback. attach supplies the view and callback, then enable installs a
 * touch listener that feeds Android's GestureDetector with this object as its listener. onDown
 * fixes the seek base, onScroll commits the gesture to horizontal seeking or vertical adjustment,
 * and lifting the finger stores the new bases and reports the final result. Brightness is applied
 * to the host Activity's window and volume to the music stream, so the context must be an
 * Activity. The detector callbacks and the touch listener share state through public fields.
 */
package app.player.ui;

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
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.LogUtil;

import app.player.callback.GestureCallback;
import app.player.support.ScreenUtils2;
import app.player.support.ContextUtils2;

public class MediaGestureController extends GestureDetector.SimpleOnGestureListener {
    public GestureDetector gestureDetector;
    public GestureCallback callback;
    public boolean enabled;
    public boolean locked;
    public View targetView;
    /**
     * 0 until a scroll is classified, 1 for a horizontal seek, 2 for a vertical adjustment; it
     * goes back to 0 on release.
     */
    public int scrollDirection;
    /**
     * Brightness at gesture start on the 0..255 scale; vertical drags add to it, and release
     * copies the applied brightness back into it.
     */
    public float initialBrightness;
    public float brightness;
    /**
     * Music-stream volume at gesture start, read again from the stream on every release.
     */
    public float initialVolume;
    public float volume;
    public long seekPosition;
    /**
     * Player position when the finger went down; each horizontal drag seeks relative to it.
     */
    public float seekStartPosition;
    public int touchArea;
    public Context context;
    public float horizontalOffset;
    public SimpleExoPlayer player;
    public String tag = "MediaGestureController";
    /**
     * Zero until the first scroll measures targetView; the seek and brightness formulas divide by
     * these sizes.
     */
    public float viewWidth = 0.0F;
    public float viewHeight = 0.0F;
    /**
     * Message 2 is a delayed scroll-end report that onSingleTapUp queues and onDoubleTap removes,
     * so a second tap arriving within the 220 ms delay cancels it; the handler is bound to the
     * constructing thread's looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                callback.onScrollEnd();
            }

        }
    };

    /**
     * Both starting values come through helpers that cast the context to Activity, so any other
     * Context fails here.
     */
    public MediaGestureController(Context context, SimpleExoPlayer player) {
        this.context = context;
        this.player = player;
        this.initialBrightness = (float)getScreenBrightness(context);
        this.brightness = this.initialBrightness;
        this.initialVolume = (float)this.getCurrentVolume();
    }

    /**
     * Returns the system SCREEN_BRIGHTNESS setting, or 0 when reading it throws.
     */
    public static int getScreenBrightness(Context context) {
        ContentResolver contentResolver = ((Activity)context).getContentResolver();
        int nowBrightnessValue = 0;

        try {
            nowBrightnessValue = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nowBrightnessValue;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * The pending scroll-end message is removed even while locked; only the callback is
     * suppressed.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        this.handler.removeMessages(2);
        if (!this.locked) {
            this.callback.onDoubleTap();
        }

        return super.onDoubleTap(e);
    }

    /**
     * Returns true even without a player: GestureDetector passes onDown's result out as
     * onTouchEvent's, and false here would make the view stop receiving the rest of the gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        if (this.player == null) {
            return true;
        } else {
            this.seekStartPosition = (float)this.player.getCurrentPosition();
            this.callback.onDown();
            return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Without a start event nothing is done.
        if (e1 != null && e2 != null) {
            if (this.viewWidth == 0.0F || this.viewHeight == 0.0F) {
                this.viewWidth = (float)this.targetView.getWidth();
                this.viewHeight = (float)this.targetView.getHeight();
            }

            // The area is judged from where the gesture started, not where the finger is now.
            this.touchArea = this.resolveTouchArea(CommonManager.getContext(), e1);
            // distanceX and distanceY measure only the movement since the previous scroll event,
            // so the axis is judged per event, and scrollDirection keeps the gesture on the axis
            // it took first.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (this.scrollDirection == 2 || this.locked) {
                    return false;
                }

                if (this.player == null) {
                    return false;
                }

                // A drag that starts at the right edge reports its raw offset instead of seeking,
                // and leaves scrollDirection unset.
                if (this.touchArea == 4) {
                    this.horizontalOffset = e2.getX() - e1.getX();
                    this.callback.onHorizontalScroll(this.touchArea, this.horizontalOffset, 0.0F);
                    return false;
                }

                // Example: starting at 60000 ms in a 1000 px wide view, a finger 250 px right of
                // its start gives 60000 + 0.25 × 120000 = 90000 ms; the offset is taken from the
                // gesture's start, so the result is absolute, not accumulated.
                this.scrollDirection = 1;
                // A swipe across the full view width seeks by 120 seconds
                this.seekPosition = (long)(this.seekStartPosition + (e2.getX() - e1.getX()) / this.viewWidth * 120000.0F);
                if (this.seekPosition < 0L) {
                    this.seekPosition = 0L;
                }

                // The player is not moved here; only the current and target positions are
                // reported, and the seek is left to the callback.
                this.callback.onSeek(this.player.getCurrentPosition(), this.seekPosition);
            } else {
                if (this.scrollDirection == 1) {
                    return false;
                }

                this.touchArea = this.resolveTouchArea(CommonManager.getContext(), e1);
                // Vertical adjustment works only for gestures that started in the central area,
                // away from the edge strips.
                if (this.touchArea != 0) {
                    return false;
                }

                this.scrollDirection = 2;
                // The start point decides: the left half of the view controls brightness and the
                // right half controls volume.
                if (e1.getX() < this.targetView.getWidth() / 2.0F) {
                    // Upward movement raises it, and a full view-height swipe adds 255; for
                    // example, base 100, height 1000 px and a finger 200 px higher give 100 + 0.2
                    // × 255 = 151.
                    this.brightness = this.initialBrightness + (e1.getY() - e2.getY()) / this.viewHeight * 255.0F;
                    if (this.brightness >= 255.0F) {
                        this.brightness = 255.0F;
                    }

                    if (this.brightness <= 0.0F) {
                        this.brightness = 0.0F;
                    }

                    this.setScreenBrightness((int)this.brightness);
                    this.callback.onBrightnessChanged(this.brightness);
                } else {
                    // Scaled the same way against the stream's maximum: base 5, maximum 15 and
                    // half the height upward give 12.5, which stays within 0..maximum.
                    this.volume = this.initialVolume + (e1.getY() - e2.getY()) / this.viewHeight * (float)this.getMaxVolume();
                    if (this.volume >= (float)this.getMaxVolume()) {
                        this.volume = (float)this.getMaxVolume();
                    }

                    if (this.volume <= 0.0F) {
                        this.volume = 0.0F;
                    }

                    LogUtil.e(">>>>>", this.volume + "");
                    // The callback gets the fractional level and the stream gets it truncated, 12
                    // in the example above.
                    this.callback.onVolumeChanged(this.volume);
                    this.setVolume((int)this.volume);
                }
            }
        }

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.e(this.tag, "onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtil.e(this.tag, "onSingleTapUp");
        // Queues the scroll-end report 220 ms later unless a double tap removes it first.
        this.handler.sendEmptyMessageDelayed(2, 220L);
        return false;
    }

    /**
     * Must run before enable, which installs its listener on targetView.
     */
    public void attach(View target, GestureCallback callback) {
        this.callback = callback;
        this.targetView = target;
    }

    /**
     * The detector is created once and reused, while each call installs a new touch listener.
     */
    public void enable() {
        this.enabled = true;
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this.context, this);
        }

        this.targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // After disable the listener stays installed; returning false lets the view handle
                // the touch itself.
                if (!enabled) {
                    return false;
                } else {
                    ((ViewGroup)view).requestDisallowInterceptTouchEvent(true);
                    LogUtil.e(tag, "event action:" + event.getAction());
                    // Runs on every release or cancel, taps included, before the detector sees the
                    // event: brightness and volume bases are updated, the seek result is reported
                    // with whether this gesture was horizontal, the edge offset is reported, and
                    // the direction is freed.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        initialBrightness = brightness;
                        initialVolume = (float)getCurrentVolume();
                        callback.onHorizontalSeekChanged(scrollDirection == 1, seekPosition);
                        callback.onVolumeAdjusted(horizontalOffset, touchArea);
                        scrollDirection = 0;
                    }

                    return gestureDetector.onTouchEvent(event);
                }
            }
        });
    }

    /**
     * The three audio helpers all act on the music stream.
     */
    public int getMaxVolume() {
        AudioManager mAudioManager = (AudioManager)((Activity)this.context).getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        AudioManager mAudioManager = (AudioManager)((Activity)this.context).getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        AudioManager mAudioManager = (AudioManager)((Activity)this.context).getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 changes the volume without showing the system volume panel.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    // 3 = left edge, 4 = right edge, 1 = top edge, 2 = bottom edge, 0 = center
    public int resolveTouchArea(Context context, MotionEvent event) {
        // Raw screen coordinates are used, with strips 60 dp wide at the left and right and 30 dp
        // tall at top and bottom; the sides are tested first, so corners count as left or right.
        int areaSide = ScreenUtils2.dpToPx(context, 60.0F);
        if ((float)areaSide > event.getRawX()) {
            return 3;
        } else if ((float)(ContextUtils2.getMaxScreenSide(CommonManager.getContext()) - areaSide) < event.getRawX()) {
            return 4;
        } else if ((float)(areaSide / 2) > event.getRawY()) {
            return 1;
        } else if ((float)(ContextUtils2.getMinScreenSide(CommonManager.getContext()) - areaSide / 2) < event.getRawY()) {
            return 2;
        } else {
            return 0;
        }
    }

    public void setScreenBrightness(int level) {
        // Changes only this Activity window's brightness, not the system setting read at
        // construction.
        Activity activity = (Activity)this.context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Scale 0..255 to 0..1
        // The factor is 1/255; e.g. 128 gives about 0.502.
        lp.screenBrightness = Float.valueOf((float)level) * 0.003921569F;
        activity.getWindow().setAttributes(lp);
    }
}
