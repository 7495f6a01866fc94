/*
 * Receives ExoPlayer playback states and errors as separate calls.
 */
package g.v.r.b4.playback.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlayerStateListener {
    void onIdle();
    void onBuffering();

    void onReady();

    void onError(ExoPlaybackException error);

    void onEnded();
}
