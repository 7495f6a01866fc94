/*
 * Two error kinds, with no fields or behaviour beyond the constants.
 */
package g.v.r.b4.playback.error;

public enum PlaybackError {
    EROOR_NO_LOGIN,
    EROOR_NORMAL;
    PlaybackError() {
    }
}
