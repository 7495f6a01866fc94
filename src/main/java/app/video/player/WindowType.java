/*
 * Window modes a VideoView can be in; VideoManager2 handles TINY specially.
 */
package app.video.player;

public enum WindowType {
    NORMAL, LIST, FRAGMENT, FULLSCREEN, TINY
}
