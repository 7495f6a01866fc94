/*
 * Receives ExoPlayer errors and the four playback states that ExoPlayerEventListener forwards.
 */
package app.player.callback;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlaybackStateCallback {
    void onReady();

    void onEnded();

    void onError(ExoPlaybackException error);

    void onBuffering();

    void onIdle();
}
