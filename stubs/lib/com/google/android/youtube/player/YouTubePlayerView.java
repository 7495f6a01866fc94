// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, never on Maven): the
// YouTube service is not here, so initialize() hands the listener a player without media that
// keeps the video id, the playing and fullscreen states and tells its listeners of each change.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /**
     * Any context is accepted here, while the library's view must be created in a
     * YouTubeBaseActivity and throws otherwise.
     */
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The listener is told on the main thread, after the current call returns. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored and initialization never fails, unlike the library, which
        // checks the key with the YouTube service.
        post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private static final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private boolean fullscreen;
        private boolean released;
        private OnFullscreenListener fullscreenListener;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
            play();
        }

        @Override
        public void cueVideo(String videoId) {
            // Calls after release are ignored here, while the library's player throws
            // IllegalStateException once released.
            if (released) return;
            this.videoId = videoId;
            playing = false;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            if (released || videoId == null || playing) return;
            playing = true;
            if (stateListener != null) stateListener.onVideoStarted();
            if (playbackListener != null) playbackListener.onPlaying();
        }

        @Override
        public void pause() {
            if (released || !playing) return;
            playing = false;
            if (playbackListener != null) playbackListener.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void release() {
            if (playing && playbackListener != null) playbackListener.onStopped();
            playing = false;
            released = true;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (released || this.fullscreen == fullscreen) return;
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
