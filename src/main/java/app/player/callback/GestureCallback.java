/*
 * Receives what MediaGestureController makes of touches: touch-down, taps, edge drags, seek
 * targets, and brightness and volume levels, reported while the gesture moves and when it ends.
 */
package app.player.callback;

public interface GestureCallback {
    void onScrollEnd();

    void onDown();

    void onHorizontalSeekChanged(boolean seeking, float seekPosition);

    void onHorizontalScroll(int touchArea, float offsetX, float offsetY);

    void onBrightnessChanged(float brightness);

    void onVolumeAdjusted(float horizontalOffset, int touchArea);

    void onSeek(long currentPosition, long seekPosition);

    void onVolumeChanged(float volume);

    void onDoubleTap();
}
