/*
 * Enumerates the colours text can take: black, white or transparent.
 */
package g.v.r.b4.playback.control;

public enum TextColor {
    BLACK,
    WHITE,
    TRANSPARENT
}
