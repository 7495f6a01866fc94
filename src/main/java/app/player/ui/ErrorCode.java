/*
 * Distinguishes EROOR_NO_LOGIN from EROOR_NORMAL; no behaviour is attached here.
 */
package app.player.ui;

public enum ErrorCode {
    EROOR_NO_LOGIN,
    EROOR_NORMAL
}
