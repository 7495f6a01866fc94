/*
 * Listener for showing or hiding the control overlay and lock-state changes.
 */
package app.player.callback;

public interface ControllerVisibilityCallback {
    void onControllerShow();

    void onControllerHide();

    void onLockStateChanged(boolean locked);
}
