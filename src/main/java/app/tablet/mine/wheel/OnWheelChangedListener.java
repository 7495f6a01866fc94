package app.tablet.mine.wheel;

import com.zalsaro.tablet_mine.timepop.WheelView;

/**
 * Told each time a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
