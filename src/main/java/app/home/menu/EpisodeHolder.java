/*
 * Pairs an episode's info object with its index, both returned unchanged by the getters.
 */
package app.home.menu;

import com.tellato.xmedia.elements.ElementEpisodeInfo;

public class EpisodeHolder {
  public int episodeIndex;

    public ElementEpisodeInfo episodeInfo;

  public ElementEpisodeInfo getEpisodeInfo() {
    return this.episodeInfo;
  }

  public int getEpisodeIndex() {
    return this.episodeIndex;
  }
}
