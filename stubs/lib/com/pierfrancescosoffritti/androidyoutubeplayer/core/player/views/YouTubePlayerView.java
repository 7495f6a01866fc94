// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core, not
// used here): the web player is not here, so the view's player has no media. Each added listener
// gets onReady; the player keeps the video id and play state and tells every listener of changes.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The listener gets onReady on the main thread, after the current call returns. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        if (listener == null || listeners.contains(listener)) return false;
        listeners.add(listener);
        post(() -> {
            if (listeners.contains(listener)) listener.onReady(player);
        });
        return true;
    }

    public boolean removeYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    /** Releases the player: no listener hears from it again. */
    public void release() {
        listeners.clear();
    }

    private final class Player implements YouTubePlayer {
        private String videoId;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            cue(videoId, startSeconds);
            setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            cue(videoId, startSeconds);
            setState(PlayerConstants.PlayerState.VIDEO_CUED);
        }

        private void cue(String videoId, float startSeconds) {
            this.videoId = videoId;
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                l.onVideoId(this, videoId);
                l.onCurrentSecond(this, startSeconds);
            }
        }

        @Override
        public void play() {
            if (videoId != null) setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            if (videoId != null) setState(PlayerConstants.PlayerState.PAUSED);
        }

        private void setState(PlayerConstants.PlayerState state) {
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onStateChange(this, state);
        }
    }
}
