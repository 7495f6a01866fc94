// Stand-in for ExoPlayer (not served here): a player that decodes nothing and plays by the clock.
// prepare() goes to STATE_BUFFERING, then to STATE_READY in a message on the main Looper (so
// Robolectric's looper drives it). While READY with playWhenReady the position moves with
// SystemClock.elapsedRealtime() times the speed; reaching the duration gives STATE_ENDED.
// Duration: the media URI's query parameter "durationMs" (milliseconds) or "duration" (seconds),
// else DEFAULT_DURATION_MS (10 minutes); the server is not asked. A seek re-buffers (BUFFERING,
// then READY in a main-Looper message). Once READY with a video view set, the video listeners
// hear a nominal 1280x720 size and a first frame. No cues are ever sent to text outputs.
// simulateError(e) lets a test raise a playback error (player goes to STATE_IDLE, as the library).
// Before READY a source built with a data source reads its first byte through it; a failed read is
// a source error, as when the media cannot be reached.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player, Player.VideoComponent {
    public static final long DEFAULT_DURATION_MS = 10 * 60 * 1000L;
    public static final int NOMINAL_VIDEO_WIDTH = 1280;
    public static final int NOMINAL_VIDEO_HEIGHT = 720;
    private static final long BUFFERED_AHEAD_MS = 30_000;

    /**
     * Events always run on the main Looper, whereas the library uses the Looper of the thread that
     * builds the player and falls back to the main one only when that thread has none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaSourceFactory mediaSourceFactory;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final ArrayList<TextOutput> textOutputs = new ArrayList<>();

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private ExoPlaybackException playerError;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private long durationMs = C.TIME_UNSET;
    private long basePositionMs;
    private long baseRealtimeMs;
    private Object videoOutput;
    private boolean firstFrameSent;
    private boolean deviceMuted;
    private boolean released;

    private final Runnable becomeReady = new Runnable() {
        @Override
        public void run() {
            if (mediaSource instanceof BaseMediaSource) {
                try {
                    ((BaseMediaSource) mediaSource).probe();
                } catch (IOException e) {
                    simulateError(ExoPlaybackException.createForSource(e));
                    return;
                }
            }
            if (durationMs == C.TIME_UNSET) {
                durationMs = durationOf(mediaSource);
            }
            basePositionMs = Math.min(basePositionMs, durationMs);
            update(STATE_READY, playWhenReady);
            maybeSendFirstFrame();
        }
    };

    private final Runnable checkEnded = new Runnable() {
        @Override
        public void run() {
            if (playbackState == STATE_READY && getCurrentPosition() >= durationMs) {
                rebase();
                basePositionMs = durationMs;
                update(STATE_ENDED, playWhenReady);
            } else {
                scheduleEnd();
            }
        }
    };

    protected SimpleExoPlayer(Builder builder) {
        mediaSourceFactory = builder.mediaSourceFactory != null
                ? builder.mediaSourceFactory : new DefaultMediaSourceFactory(builder.context);
    }

    // ---- media and preparation ----

    public void setMediaItem(MediaItem mediaItem) {
        setMediaSource(mediaSourceFactory.createMediaSource(mediaItem));
    }

    /** Resets the position; a prepared player buffers the new source at once. */
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        handler.removeCallbacks(becomeReady);
        rebase();
        basePositionMs = 0;
        durationMs = C.TIME_UNSET;
        firstFrameSent = false;
        if (playbackState != STATE_IDLE) {
            startBuffering();
        }
    }

    public void prepare() {
        if (released) {
            return;
        }
        playerError = null;
        if (mediaSource == null) {
            update(STATE_ENDED, playWhenReady);
            return;
        }
        startBuffering();
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        rebase();
        basePositionMs = 0;
        durationMs = C.TIME_UNSET;
        firstFrameSent = false;
        prepare();
    }

    /** Prepares again after an error (STATE_IDLE); does nothing in other states. */
    public void retry() {
        if (playbackState == STATE_IDLE && mediaSource != null) {
            prepare();
        }
    }

    private void startBuffering() {
        handler.removeCallbacks(becomeReady);
        update(STATE_BUFFERING, playWhenReady);
        handler.post(becomeReady);
    }

    // ---- playback control ----

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        update(playbackState, playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public ExoPlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public boolean isLoading() {
        return playbackState == STATE_BUFFERING;
    }

    /**
     * Always false in this stub, whereas the library reports true while an inserted ad is playing.
     */
    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        rebase();
        long max = durationMs == C.TIME_UNSET ? Long.MAX_VALUE : durationMs;
        basePositionMs = Math.max(0, Math.min(positionMs, max));
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            startBuffering();
        } else {
            scheduleEnd();
        }
        for (EventListener l : listeners) {
            l.onSeekProcessed();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        rebase();
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        for (EventListener l : listeners) {
            l.onPlaybackParametersChanged(this.playbackParameters);
        }
        scheduleEnd();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    /**
     * Only the flag is stored and the device stream volume is left as it is, whereas the library
     * mutes that stream through the system audio service.
     */
    public void setDeviceMuted(boolean muted) {
        deviceMuted = muted;
    }

    /** Keeps the media and position; prepare() or retry() starts again. */
    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        playerError = null;
        update(STATE_IDLE, playWhenReady);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        rebase();
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        textOutputs.clear();
        videoOutput = null;
    }

    /**
     * Stand-in only: raises a playback error as a failing source or renderer would. Listeners hear
     * onPlayerError, then the change to STATE_IDLE; retry() prepares again.
     */
    public void simulateError(ExoPlaybackException error) {
        handler.removeCallbacksAndMessages(null);
        playerError = error;
        for (EventListener l : listeners) {
            l.onPlayerError(error);
        }
        update(STATE_IDLE, playWhenReady);
    }

    // ---- position ----

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return basePositionMs;
        }
        long elapsed = (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * playbackParameters.speed);
        // A new source has no duration until it is ready; TIME_UNSET is no bound.
        return durationMs == C.TIME_UNSET ? basePositionMs + elapsed : Math.min(durationMs, basePositionMs + elapsed);
    }

    @Override
    public long getBufferedPosition() {
        long position = getCurrentPosition();
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            // The buffered position is a fixed 30 s ahead of playback, capped at the duration,
            // rather than what was actually loaded as in the library; for example, at 590000 ms of
            // a 600000 ms item it gives 600000.
            return Math.min(durationMs, position + BUFFERED_AHEAD_MS);
        }
        return position;
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    // ---- listeners and outputs ----

    @Override
    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void addTextOutput(TextOutput output) {
        if (!textOutputs.contains(output)) {
            textOutputs.add(output);
        }
    }

    public void removeTextOutput(TextOutput output) {
        textOutputs.remove(output);
    }

    @Override
    public VideoComponent getVideoComponent() {
        return this;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        videoOutput = surfaceView;
        maybeSendFirstFrame();
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceView == videoOutput) {
            videoOutput = null;
        }
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        videoOutput = textureView;
        maybeSendFirstFrame();
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        if (textureView != null && textureView == videoOutput) {
            videoOutput = null;
        }
    }

    // ---- internals ----

    /** Sets state and playWhenReady and tells the listeners what changed. */
    private void update(int newState, boolean newPlayWhenReady) {
        if (released) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        boolean stateChanged = newState != playbackState;
        boolean pwrChanged = newPlayWhenReady != playWhenReady;
        playbackState = newState;
        playWhenReady = newPlayWhenReady;
        boolean playing = isPlaying();
        for (EventListener l : listeners) {
            if (stateChanged || pwrChanged) {
                l.onPlayerStateChanged(playWhenReady, playbackState);
            }
            if (stateChanged) {
                l.onPlaybackStateChanged(playbackState);
            }
            if (pwrChanged) {
                l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            }
            if (playing != wasPlaying) {
                l.onIsPlayingChanged(playing);
            }
        }
        scheduleEnd();
    }

    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(checkEnded);
        if (isPlaying()) {
            long remaining = durationMs - getCurrentPosition();
            handler.postDelayed(checkEnded, Math.max(0, (long) Math.ceil(remaining / playbackParameters.speed)));
        }
    }

    private void maybeSendFirstFrame() {
        if (firstFrameSent || videoOutput == null || playbackState != STATE_READY) {
            return;
        }
        firstFrameSent = true;
        for (VideoListener l : videoListeners) {
            l.onVideoSizeChanged(NOMINAL_VIDEO_WIDTH, NOMINAL_VIDEO_HEIGHT, 0, 1f);
            l.onRenderedFirstFrame();
        }
    }

    private static long durationOf(MediaSource source) {
        MediaItem item = source == null ? null : source.getMediaItem();
        Uri uri = item == null || item.playbackProperties == null ? null : item.playbackProperties.uri;
        if (uri != null && uri.isHierarchical()) {
            try {
                String ms = uri.getQueryParameter("durationMs");
                if (ms != null) {
                    return Math.max(0, Long.parseLong(ms.trim()));
                }
                String seconds = uri.getQueryParameter("duration");
                if (seconds != null) {
                    return Math.max(0, (long) (Double.parseDouble(seconds.trim()) * 1000));
                }
            } catch (NumberFormatException e) {
                // fall through to the default
            }
        }
        return DEFAULT_DURATION_MS;
    }

    public static final class Builder {
        private final Context context;
        private MediaSourceFactory mediaSourceFactory;

        public Builder(Context context) {
            this(context, new DefaultRenderersFactory(context));
        }

        /**
         * The renderers factory is ignored, whereas the library builds its audio, video and text
         * renderers from it.
         */
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
            this.context = context;
        }

        /**
         * The track selector is dropped, unlike the library, which uses it to choose the tracks
         * that play.
         */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        /**
         * The bandwidth meter is dropped too, whereas in the library it feeds measured throughput
         * into adaptive track selection.
         */
        public Builder setBandwidthMeter(DefaultBandwidthMeter bandwidthMeter) {
            return this;
        }

        public Builder setMediaSourceFactory(MediaSourceFactory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
