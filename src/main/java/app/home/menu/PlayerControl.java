/*
 * Declares source lookup and seeking by a long position for a player.
 */
package app.home.menu;

public class PlayerControl {
  public String getSource() {
    throw null;
  }

  public void seekTo(long position) {
    throw null;
  }
}
