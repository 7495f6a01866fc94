/*
 * Predicate deciding whether a given VideoView is accepted.
 */
package app.ui.listener;

import com.zalsaro.ott.player.player.signlePlayer.VideoView;

public interface VideoViewFilter {
    boolean accept(VideoView videoView);
}
