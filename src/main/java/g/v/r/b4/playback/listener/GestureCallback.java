/*
 * Receives the results of touch gestures on the player: seek preview and seek end, volume and
 * brightness values, taps, edge scrolls and touch end.
 */
package g.v.r.b4.playback.listener;

public interface GestureCallback {
    void onTouchEnd(float journey, int area);


    void onGestureStart();

    void onSeek(long currentPosition, long targetPosition);

    void onSeekEnd(boolean isSeek, float seekPosition);

    void onVolumeChange(float value);

    void onBrightnessChange(float value);

    void onSingleTap();

    void onDoubleTap();

    void onHorizontalScroll(int area,float distanceX, float distanceY);
}
