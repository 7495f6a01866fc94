/*
 * Callback invoked with a VideoView once that view is ready.
 */
package app.ui.listener;

import com.zalsaro.ott.player.player.signlePlayer.VideoView;

public interface VideoViewCallback {
    void onVideoViewReady(VideoView view);
}
