/*
 * Adapts ExoPlayer's event listener to PlaybackStateCallback. Player errors are passed on
 * unchanged, and each playback state change is logged and mapped to one of onIdle, onBuffering,
 * onReady or onEnded. Every other event is received and ignored.
 */
package app.player.ui;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zalsaro.common.util.LogUtil;

import app.player.callback.PlaybackStateCallback;

public class ExoPlayerEventListener implements Player.EventListener {
    public PlaybackStateCallback callback;
    public String logTag = "ExoPlayerEventListener";

    /**
     * The callback is stored as given and each forwarded event calls it directly, so a null
     * callback fails on the first error or state change.
     */
    public ExoPlayerEventListener(PlaybackStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        this.callback.onError(error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Logged at error level on every state change, so the log shows repeats as well.
        LogUtil.e(this.logTag, "onPlayerStateChanged: playWhenReady = " + String.valueOf(playWhenReady) + " playbackState = " + playbackState);
        // Any other value is dropped. playWhenReady is only logged, so a play or pause toggle
        // reports the unchanged state again.
        switch(playbackState) {
        case Player.STATE_IDLE:
            this.callback.onIdle();
            break;
        case Player.STATE_BUFFERING:
            this.callback.onBuffering();
            break;
        case Player.STATE_READY:
            this.callback.onReady();
            break;
        case Player.STATE_ENDED:
            this.callback.onEnded();
        }

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
}
