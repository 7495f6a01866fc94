/*
 * Reads the device orientation sensor and maps angles to portrait, landscape or reverse landscape,
 * calling a callback only when the mode changes. Readings are dropped while locked, when system
 * auto-rotate is off, or within 1000 ms of the last decision. Each enter method acts on the
 * VideoView held by VideoManager2 and does nothing when there is none. enable builds the listener
 * once, and disable drops it so a later enable starts fresh.
 */
package app.ui.listener;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.zalsaro.common.util.Utils;
import com.zalsaro.ott.player.player.signlePlayer.VideoView;

public class OrientationHelper {
    private OrientationEventListener orientationListener;
    private OrientationCallback callback;
    /**
     * Last mode reported to the callback; each enter method returns early when the mode is
     * unchanged.
     */
    private int screenState = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Last value read from the auto-rotate setting, where 0 means off; if reading fails, the
     * previous value stays in use, starting from 0.
     */
    private int autoRotate;
    private boolean locked;

    /**
     * 正在锁定 屏幕
     *
     * @param locked
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Time in ms of the last mode decision, used for the 1000 ms guard.
     */
    private long lastChangeTime = 0L;

    /**
     * 转向监听
     * 判定旋转
     * 全局 转向设定监听
     */
    public void enable(final Context context, OrientationCallback callback) {

        // Only the first call after creation or disable builds a listener; later calls keep the
        // old callback and ignore the new one.
        if (null == orientationListener) {
            this.callback = callback;
            int eventRate = 5;

            orientationListener = new OrientationEventListener(context, eventRate) {
                public void onOrientationChanged(int rotation) {
                    //锁定中不变向
                    if (locked) return;

                    try {
                        int isRotate = Settings.System.getInt(context.getContentResolver(),
                                Settings.System.ACCELEROMETER_ROTATION);
                        //检测是否打开了自动旋转
                        autoRotate = isRotate;
                    } catch (Settings.SettingNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    if (autoRotate == 0) return;

                    // Example: 270 selects landscape, 80 reverse landscape, 150 nothing, and 10 or
                    // 350 portrait; within 1000 ms of the last decision every reading enters this
                    // branch and fails both inner tests, so nothing changes.
                    if (
                            (rotation < 300 && rotation > 30)
                                    ||
                                    (System.currentTimeMillis() - lastChangeTime <= 1000)
                    ) {
                        if (rotation >= 260 && rotation <= 280
                                && (System.currentTimeMillis() - lastChangeTime) > 1000) {
                            enterLandscape();//right - side landscape
                            lastChangeTime = System.currentTimeMillis();
                        } else if ((rotation >= 70 && rotation <= 90)
                                && (System.currentTimeMillis() - lastChangeTime) > 1000) {
                            enterReverse();//reverse landscape
                            lastChangeTime = System.currentTimeMillis();
                        }
                    } else {
                        //接近竖直时回到竖屏
                        enterPortrait();
                        // Updated even when already portrait, so near-vertical readings keep
                        // restarting the 1000 ms window.
                        lastChangeTime = System.currentTimeMillis();
                    }

                }
            };
            // Seeded before listening starts, so the first callback fires only on a real change.
            screenState = Utils.getRequestedOrientation(context);
            orientationListener.enable();
        }
    }

    private void enterLandscape() {
        // Without a bound VideoView the reading is dropped and screenState is left as it was.
        VideoView currView = VideoManager2.getInstance().getVideoView();
        if (null == currView) return;
        if (screenState == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }
        screenState = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (callback != null) {
            callback.onLandscapeMode(currView);
        }
    }

    private void enterPortrait() {
        VideoView currView = VideoManager2.getInstance().getVideoView();
        if (null == currView) return;
        if (screenState == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }
        screenState = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (callback != null) {
            callback.onPortraitMode(currView);
        }
    }

    private void enterReverse() {
        VideoView currView = VideoManager2.getInstance().getVideoView();
        if (null == currView) return;
        if (screenState == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            return;
        }
        screenState = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (callback != null) {
            callback.onReverseLandscapeMode(currView);
        }
    }

    /**
     * 关闭监听
     */
    public void disable() {
        if (orientationListener != null) {
            orientationListener.disable();
            // Cleared so the next enable builds a new listener and takes its callback.
            orientationListener = null;
        }
    }

    public interface OrientationCallback {
        void onPortraitMode(VideoView videoView);

        void onReverseLandscapeMode(VideoView videoView);

        void onLandscapeMode(VideoView videoView);
    }
}
