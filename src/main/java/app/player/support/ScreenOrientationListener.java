/*
 * Rotates an activity to follow the device's physical orientation. Sensor angles are snapped to
 * the nearest quarter turn and compared with the last snapped value, and the activity's requested
 * orientation changes only when that value changes, the listener is not locked and system
 * auto-rotate is on. Locking goes through the public locked field, and disable clears it.
 */
package app.player.support;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
class: ScreenOrientationListener.java
description: 管理屏幕旋转
 */
public class ScreenOrientationListener extends OrientationEventListener {
    public Activity activity;
    public boolean locked = false;
    public int orientation = ORIENTATION_UNKNOWN;

    public ScreenOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void enable() {
        // While locked, enable leaves the sensor off; because disable clears the lock, a disable
        // followed by enable turns it on.
        if (!locked)
            super.enable();
    }

    @Override
    public void disable() {
        locked = false;
        super.disable();
    }

    public void onOrientationChanged(int orientation) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int oldOrientation = this.orientation;
        if (orientation == ORIENTATION_UNKNOWN) {
            this.orientation = ORIENTATION_UNKNOWN;
            return;
        }
        // Only angles within 10 degrees of a quarter turn snap, bounds excluded: 355 gives 0 and
        // 95 gives 90, while 45, 10 or 100 keep the previous value, which holds the orientation
        // steady between positions.
        if (orientation > 350 || orientation < 10) {
            this.orientation = 0;
        } else if (orientation > 80 && orientation < 100) {
            this.orientation = 90;
        } else if (orientation > 170 && orientation < 190) {
            this.orientation = 180;
        } else if (orientation > 260 && orientation < 280) {
            this.orientation = 270;
        }

        // The snapped value is still tracked while locked, so after unlocking a rotation happens
        // only once a new snapped value differs from it.
        if (locked) {
            return;
        }

        // 如果没有开启重力加速度
        try {
            if (Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 0) {

                return;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (oldOrientation != this.orientation) {
            // 180 has no case, so an upside-down device leaves the requested orientation
            // unchanged.
            switch (this.orientation) {
                case 0:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case 90:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case 270:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
    }
}
