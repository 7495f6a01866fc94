/*
 * Predicate that reports whether a given VideoView meets some condition.
 */
package app.video.player;

import com.zalsaro.signlePlayer.VideoView;

public interface VideoViewFilter {
    
    boolean matches(VideoView view);
}
