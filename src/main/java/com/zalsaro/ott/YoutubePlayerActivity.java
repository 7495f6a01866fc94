/*
 * Plays one YouTube video, whose id arrives as the contentKey extra, full screen, and closes
 * itself when playback leaves full screen. onCreate initializes the official player view. On
 * success that player loads the video and enters full screen, and the second, library-based player
 * view is hidden. On failure playInStandalone tries the standalone player activity, and if no
 * installed app can handle that intent, the library view loads contentKey once it is ready.
 * onActivityResult then closes the screen or shows a recoverable error dialog, and onDestroy
 * releases whichever players exist.
 */
package com.zalsaro.ott;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.zalsaro.mobile.R;

import com.zalsaro.common.util.StateBarUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.List;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through start.
 * The OnInitializedListener callbacks decide which player ends up showing the video.
 */
@Route(path = "/mobile/YoutubeActivity")
public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public PlayerStateListener playerStateListener;
    public PlaybackListener playbackListener;
    /**
     * Official YouTube Android Player API view; initialize on it reports back through
     * onInitializationSuccess or onInitializationFailure.
     */
    public YouTubePlayerView youtubeView;
    /**
     * Set only in onInitializationSuccess, so it stays null when initialization fails; that is why
     * onResume and onDestroy check it.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Replaced in onCreate by the intent extra; getStringExtra gives null when the extra was not
     * supplied, not this empty default.
     */
    public String contentKey = "";
    /**
     * Library-based player view used as the last fallback; it is hidden whenever the official
     * inline or standalone player takes over.
     */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;

    /**
     * Builds the launch intent with the video id under the contentKey extra that onCreate reads
     * back.
     */
    public static void start(Context context, String contentKey) {
        Intent starter = new Intent(context, YoutubePlayerActivity.class);
        starter.putExtra("contentKey", contentKey);
        context.startActivity(starter);
    }

    /**
     * Defaults to false and is changed only through setFullscreen.
     */
    public boolean fullscreen;

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        applyFullscreenUi(fullscreen, 0);
    }

    /**
     * A barColor of 0 selects the main_bg color resource for the status bar; any other value is
     * used as the color itself. On Android M and later, fullscreen adds the light status bar flag
     * to layout-stable; from KitKat up to M the bar is made transparent through StateBarUtils
     * instead.
     */
    public void applyFullscreenUi(boolean fullscreen, int barColor) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (barColor == 0) {
                window.setStatusBarColor(getResources().getColor(R.color.main_bg));
            } else {
                window.setStatusBarColor(barColor);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fullscreen) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StateBarUtils.transparencyBar(this);
        }
    }

    /**
     * Asks the package manager for activities matching the intent and returns true when at least
     * one is found, so the standalone player is launched only when some installed app can handle
     * it.
     */
    public final boolean isIntentResolvable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list != null && !list.isEmpty();
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so these flags override the ones
     * applyFullscreenUi set earlier in onCreate; the sticky immersive flag lets bars that were
     * swiped in hide again.
     */
    public void enterImmersiveMode() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public void exitImmersiveMode() {
        // Passing 0 clears every system UI flag, including those from applyFullscreenUi, so the
        // bars come back before the screen closes.
        getWindow().getDecorView().setSystemUiVisibility(0);
    }


    /**
     * createVideoIntent is asked to start at 0 ms with autoplay on and lightbox mode off. Request
     * code 1 ties the launch to the check in onActivityResult.
     */
    public final void playInStandalone(String videoId) {
        Intent videoIntent =
                YouTubeStandalonePlayer.createVideoIntent(this, "YOUR_YOUTUBE_API_KEY", videoId, 0, true,
                        false);
        if (videoIntent != null) {
            if (isIntentResolvable(videoIntent)) {
                playerView.setVisibility(View.GONE);
                startActivityForResult(videoIntent, 1);
            } else {
                // No app can play the standalone intent, so the library view, still visible, plays
                // the video instead. Only onReady acts, loading contentKey from 0 seconds.
                playerView.addYouTubePlayerListener(new YouTubePlayerListener() {
                    @Override
                    public void onCurrentSecond(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, float v) {

                    }

                    @Override
                    public void onVideoDuration(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, float v) {

                    }

                    @Override
                    public void onReady(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
                        player.loadVideo(contentKey, 0.0F);
                    }

                    @Override
                    public void onApiChange(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {

                    }

                    @Override
                    public void onStateChange(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, @NonNull PlayerConstants.PlayerState value) {

                    }

                    @Override
                    public void onVideoLoadedFraction(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, float v) {

                    }

                    @Override
                    public void onVideoId(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, @NonNull String s) {

                    }

                    @Override
                    public void onPlaybackQualityChange(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, @NonNull PlayerConstants.PlaybackQuality value) {

                    }

                    @Override
                    public void onPlaybackRateChange(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, @NonNull PlayerConstants.PlaybackRate value) {

                    }

                    @Override
                    public void onError(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player, PlayerConstants.PlayerError error) {

                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: requestCode 1 with RESULT_OK finishes the screen, any other request code
        // returns with no action, and requestCode 1 with any other result falls through to read
        // why the standalone player failed.
        if (requestCode != 1 || resultCode == RESULT_OK) {
            if (requestCode == 1) {
                this.finish();
            }
            return;
        }
        YouTubeInitializationResult errorReason =
                YouTubeStandalonePlayer.getReturnedInitializationResult(data);
        // Non-recoverable errors show nothing and close the screen.
        if (errorReason.isUserRecoverableError()) {
            // The dialog uses request code 0, and the screen stays open behind it.
            errorReason.getErrorDialog(this, 0).show();
        } else {
            this.finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        // Called with the field's default false, which gives the main_bg status bar;
        // enterImmersiveMode at the end of onCreate then replaces these visibility flags.
        setFullscreen(fullscreen);
        contentKey = getIntent().getStringExtra("contentKey");
        youtubeView = findViewById(R.id.youtube_view);
        playerView = findViewById(R.id.youtube_player_view);
        youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        // Both listeners are attached to the player in onInitializationSuccess.
        playerStateListener = new YoutubePlayerActivity.PlayerStateListener();
        playbackListener = new YoutubePlayerActivity.PlaybackListener();
        enterImmersiveMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each player is released only if it exists; youTubePlayer stays null when initialization
        // never succeeded.
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Falls back to the standalone player, or to the library view when the standalone intent
        // cannot be handled.
        playInStandalone(contentKey);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The inline official player succeeded, so the fallback view is hidden and only one player
        // stays on screen.
        playerView.setVisibility(View.GONE);
        youTubePlayer = player;
        player.setPlayerStateChangeListener(playerStateListener);
        player.setPlaybackEventListener(playbackListener);
        player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
            @Override
            public void onFullscreen(boolean isFullscreen) {
                // Leaving full screen is treated as the end of viewing: the system bars are
                // restored and the activity closes.
                if (!isFullscreen) {
                    exitImmersiveMode();
                    YoutubePlayerActivity.this.finish();
                }
            }
        });

        // When the player state was restored, the video is not loaded again and full screen is not
        // forced.
        if (!wasRestored) {
            player.loadVideo(contentKey);
            player.setFullscreen(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the foreground, a player that is not playing resumes and re-enters full
        // screen; while the field is still null nothing happens.
        if (youTubePlayer != null && !youTubePlayer.isPlaying()) {
            youTubePlayer.play();
            youTubePlayer.setFullscreen(true);
        }
    }


    /**
     * Attached to the official player in onInitializationSuccess; its callbacks take no action.
     */
    public final class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
        }
    }

    /**
     * Attached alongside PlayerStateListener; playback events are received but ignored.
     */
    public final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    }
}
