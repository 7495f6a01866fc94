/*
 * Callback that performs one operation on a given VideoView.
 */
package app.video.player;

import com.zalsaro.signlePlayer.VideoView;

public interface VideoViewAction {

    void apply(VideoView videoView);
}
