// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core, not
// used here): the player a YouTubePlayerView hands to its listeners once ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();
}
