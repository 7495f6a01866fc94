package app.video.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.zalsaro.signlePlayer.VideoView;

import app.player.support.ContextUtils2;

/**
 * Listens to device orientation changes and switches the current VideoView
 * between portrait, landscape and reverse landscape.
 */
public class OrientationHelper {

    public interface OrientationCallback {
        void onPortrait(VideoView view);

        void onLandscape(VideoView view);

        void onReverseLandscape(VideoView view);
    }

    public OrientationEventListener orientationListener;
    /**
     * Holds an ActivityInfo.SCREEN_ORIENTATION_* value. enable() reseeds it from the activity's
     * requested orientation.
     */
    public int orientationState = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public int accelerometerRotation;
    public OrientationCallback callback;
    /**
     * Time of the last orientation switch. Switches must be more than 1000 ms apart.
     */
    public long lastChangeTime = 0;

    public OrientationHelper() {

    }


    /**
     * Each enter method does nothing when there is no VideoView or the state already matches, so
     * repeated sensor events do not reapply the same orientation.
     */
    public final void enterLandscape() {
        VideoView view = VideoManager2.getInstance().getVideoView();
        if (view == null) return;
        if (orientationState == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return;
        orientationState = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;//目前的屏幕方向
        if (callback != null) {
            callback.onLandscape(view);
        }

    }

    public final void enterPortrait() {
        VideoView view = VideoManager2.getInstance().getVideoView();
        if (view == null) return;
        if (orientationState == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) return;
        orientationState = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (callback != null) {
            callback.onPortrait(view);

        }

    }

    public final void enterReverseLandscape() {
        VideoView view = VideoManager2.getInstance().getVideoView();
        if (view == null) return;
        if (orientationState == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) return;
        orientationState = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (callback != null) {
            callback.onReverseLandscape(view);
        }

    }

    /**
     * Returns the requested orientation of the activity behind the context.
     */
    public static int getActivityOrientation(Context context) {
        // Falls back to getActivity when the context does not resolve to an AppCompatActivity.
        if (ContextUtils2.toAppCompatActivity(context) != null) {
            return ContextUtils2.toAppCompatActivity(context).getRequestedOrientation();
        } else {
            return ContextUtils2.getActivity(context).getRequestedOrientation();
        }
    }

    /**
     * Stops listening to orientation changes.
     */
    public void disable() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }

    }

    /**
     * Starts listening to orientation changes if not listening yet.
     * When locked is true, orientation changes are ignored.
     */
    public void enable(Context context, OrientationCallback callback, boolean locked) {
        // Installs a listener only once. While listening, later calls keep the first callback and
        // locked flag, so call disable() first to change them.
        if (orientationListener == null) {
            this.callback = callback;
            orientationListener = new OrientationEventListener(context, 5) {
                public void onOrientationChanged(int rotation) {
                    if (locked) return;

                    try {
                        // Rereads the system auto-rotate setting on every event, so a change there
                        // applies without re-enabling. If the setting is missing, the previous
                        // value is kept.
                        accelerometerRotation = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }

                    //检测系统设置的accelerometerRotation 0锁定 1自动
                    if (accelerometerRotation == 0) {
                        return;
                    }


                    // Bands: 300 to 359 and 0 to 30 mean portrait, 260 to 280 landscape, 70 to 90
                    // reverse landscape. Readings between bands change nothing.
                    // ORIENTATION_UNKNOWN (-1), reported when the device lies flat, falls in no
                    // band and changes nothing. lastChangeTime updates even when the
                    // enter method returned early.
                    if (((rotation >= 300) || (rotation >= 0 && rotation <= 30)) && System.currentTimeMillis() - lastChangeTime > 1000) {
                        enterPortrait();
                        lastChangeTime = System.currentTimeMillis();
                    } else if ((rotation >= 260 && rotation <= 280) && (System.currentTimeMillis() - lastChangeTime) > 1000) {
                        enterLandscape();//横屏逆时针
                        lastChangeTime = System.currentTimeMillis();
                    } else if ((rotation >= 70 && rotation <= 90) && (System.currentTimeMillis() - lastChangeTime) > 1000) {
                        enterReverseLandscape();//横屏顺时针
                        lastChangeTime = System.currentTimeMillis();

                    }
                }
            };
            // Seeded before the listener starts, so the first event is compared with the real
            // orientation.
            orientationState = getActivityOrientation(context);
            orientationListener.enable();
        }
    }

    /**
     * Has an empty body. A new autoRotate value only takes effect as the locked flag on the next
     * enable() after disable().
     */
    public void onAutoRotateChanged(boolean autoRotate) {
    }

}
