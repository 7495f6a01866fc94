/*
 * Adapts ExoPlayer's event listener to PlayerStateListener. Only errors and playback state changes
 * are forwarded, and every other player event is ignored. The listener given to the constructor is
 * called without a null check, so it must not be null.
 */
package g.v.r.b4.playback.control;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zalsaro.common.util.LogUtil;

import g.v.r.b4.playback.listener.PlayerStateListener;

public class PlayerEventAdapter implements Player.EventListener {
    public String TAG = "ExoPlayerEventListener";
    public PlayerStateListener listener;

    public PlayerEventAdapter(PlayerStateListener listener) {
        this.listener = listener;
    }


    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * The exception object is passed on unchanged.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        listener.onError(error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }



    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * playWhenReady is only logged and the listener learns the state alone, so a paused but ready
     * player still reports onReady.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        LogUtil.e(TAG, "onPlayerStateChanged: playWhenReady = " + playWhenReady + " playbackState = " + playbackState);

        // Each of the four Player states maps to one listener call; any other value falls through
        // the switch and calls nothing.
        switch (playbackState) {
            case Player.STATE_IDLE:
                listener.onIdle();
                break;
            case Player.STATE_BUFFERING:
                listener.onBuffering();
                break;
            case Player.STATE_READY:

                listener.onReady();
                break;
            case Player.STATE_ENDED:
                listener.onEnded();
                break;
        }
    }
}
