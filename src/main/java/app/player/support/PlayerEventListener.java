/*
 * Translates ExoPlayer events into the PlaybackStateCallback given at construction. Playback state
 * changes become onIdle, onBuffering, onReady or onEnded, player errors go to onError, and every
 * other event is accepted and ignored.
 */
package app.player.support;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import app.player.callback.PlaybackStateCallback;

public class PlayerEventListener implements Player.EventListener {

    /**
     * Must be non-null, because the forwarding calls use it without a check.
     */
    public PlaybackStateCallback playerController;

    public PlayerEventListener (PlaybackStateCallback callback){
        playerController = callback;
    }
    public void onLoadingChanged(boolean isLoading) {}

    /**
     * playWhenReady is not passed on, so a paused and a playing player in STATE_READY both give
     * onReady, and each report calls the callback again even when the state itself is unchanged.
     */
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                playerController.onIdle();
                break;

            case Player.STATE_BUFFERING:
                playerController.onBuffering();
                break;
            case Player.STATE_READY:
                playerController.onReady();
                break;
            case Player.STATE_ENDED:
                playerController.onEnded();
                break;
            default:
                break;
        }
    }

    public void onPositionDiscontinuity(int reason) {
    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }


    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    public void onPlayerError(ExoPlaybackException error) {
        playerController.onError(error);
    }

    public void onSeekProcessed() {

    }

    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

}
