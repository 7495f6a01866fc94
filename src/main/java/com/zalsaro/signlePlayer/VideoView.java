/*
 * Hosts video playback as an Android frame layout that routes playback-state callbacks from a
 * shared VideoManager2 instance into its control overlay, progress loop, gesture handling and
 * screen-on flag. All visible parts live in an inner container. The container moves between this
 * view, the activity content view (full screen) and a bottom-right corner (tiny window) as
 * orientation and window type change. The flags fullScreen, paused, autoPlay and compactMode, the
 * window type and the videoType string together decide how end of playback, errors, back presses
 * and lifecycle pause or resume behave. A Handler message loop refreshes progress while the player
 * is set to play when ready.
 */
package com.zalsaro.signlePlayer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.player.R;

import app.player.callback.GestureCallback;
import app.player.callback.PlaybackStateCallback;
import app.player.callback.PlayerControlCallback;
import app.player.dialog.EpisodesSelectDialog;
import app.player.dialog.setting.SettingDialogHelper;
import app.player.support.AudioFocusHelper;
import app.player.support.CastHelper;
import app.player.support.PlayTimerManager;
import app.player.support.ScreenUtils2;
import app.player.support.StatusBarHelper;
import app.player.ui.ErrorCode;
import app.player.ui.ExoPlayerEventListener;
import app.player.ui.MediaGestureController;
import app.video.player.MediaShownListener;
import app.video.player.VideoData;
import app.video.player.VideoManager2;
import app.video.player.VideoViewAction;
import app.video.player.VideoViewFilter;
import app.video.player.WindowType;

import java.util.List;

public class VideoView extends FrameLayout implements PlaybackStateCallback, LifecycleObserver {
    /**
     * Set by enterFullScreen and cleared by exitFullScreen, exitFullScreenIfNeeded and the
     * portrait branch of applyOrientation; back presses, end of playback and detaching all read
     * it.
     */
    public boolean fullScreen;
    public AudioFocusHelper audioFocusHelper;
    /**
     * In practice this flag records a user pause: resumePlay restarts the player only while it is
     * false, and user pause actions set it to true so that an ON_RESUME event does not restart
     * playback.
     */
    public boolean autoPlay = true;
    public PlayerControlView controlView;
    public VideoData videoData;
    /**
     * Replaced in setupPlayer by the source dialog's selected value, which is then passed to
     * VideoManager2.setLanguage.
     */
    public String playUrl = "";
    public FrameLayout container;
    public View surfaceView;
    public SubtitleView subtitleView;
    public ProgressBar progressBar;
    public MediaGestureController gestureHelper;
    public EpisodesSelectDialog episodeDialog;
    public View slideMenuView;
    public CollectStateChangeListener collectStateListener;
    /**
     * When true, applyOrientation does not change the activity's requested orientation and only
     * moves the container between parents.
     */
    public boolean compactMode = false;
    /**
     * Decides whether this view is the one the shared player serves; the default set in the
     * constructor matches nothing, so isCurrentPlayerView stays false until setComparator is
     * called.
     */
    public VideoViewFilter comparator;
    /**
     * Compared as exact strings across the class, for example "LIVE", "TIME SHIFT", "CLIPS",
     * "CACHE", "EMPTY" and "DOU YIN LIST", to choose how errors, ends and back presses behave.
     */
    public String videoType = "MOVIES";
    /**
     * Runs the progress loop on message code 1, and each pass reschedules the next one;
     * postProgressUpdate starts the loop and cancelProgressUpdate stops it.
     */
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler;
    /**
     * NORMAL, FULLSCREEN and LIST get a gesture controller in setupPlayer, while TINY decides
     * whether going to portrait shrinks the view into the corner window.
     */
    public WindowType windowType;
    public VodPlayEndListener vodPlayEndListener;
    public PlaceholderClickListener placeholderClickListener;
    public PlayingAdStartListener playingAdStartListener;
    public TinyWindowCloseListener tinyWindowCloseListener;
    public ShareClickListener shareClickListener;
    public TrafficConfirmListener trafficConfirmListener;
    public MediaShownListener shortVideoShownListener;

    /**
     * The player has become ready, so restart every piece that depends on playback running: the
     * watch timer, gestures, the progress loop, the duration shown, audio focus and keeping the
     * screen on.
     */
    @Override
    public void onReady() {
        LogUtil.e("uploadPlayTime","start");
        LogUtil.e("VideoView", "ExoPlayer ready! ");
        LogUtil.e("VideoView",
          "ExoPlayer ready! pos: " + VideoManager2.getInstance().getPlaybackPosition() + " max: " + VideoManager2.getInstance().getDuration());
        PlayTimerManager.getInstance().startTracking();

        updateGestureLiveState();
        postProgressUpdate();
        controlView.setDuration(VideoManager2.getInstance().getDuration());
        controlView.showTryCountdown();
        // The control bar uses both the real playing state and the user-pause flag to decide
        // whether to hide.
        controlView.hideControls(VideoManager2.getInstance().isPlaying(), autoPlay);
        progressBar.setVisibility(View.GONE);
        if (audioFocusHelper != null) audioFocusHelper.requestFocus();
        // findActivity returns null when no Activity wraps the context, and this line would then
        // throw.
        findActivity(getContext()).getWindow()
          .addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Shows the spinner and pauses the watch timer while data loads, yet keeps the screen on,
     * because buffering is still an active session.
     */
    @Override
    public void onBuffering() {
        LogUtil.e("VideoView", "Playback buffering!");
        progressBar.setVisibility(View.VISIBLE);
        controlView.setPlaceholderVisible(GONE);
        PlayTimerManager.getInstance().stopTimer();
        findActivity(getContext()).getWindow()
          .addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The branches run in priority order: "EMPTY" restarts the same media, a next episode takes
     * over, a one-shot catch-up listener resumes play, list and tiny windows release the player,
     * and anything else shows the replay state.
     */
    @Override
    public void onEnded() {
        LogUtil.e("VideoView", "Playback ended!");
        // Content of type "EMPTY" is looped by restarting it through VideoManager2.start.
        if (videoType.equals("EMPTY")) {
            resetPlayback();
            return;
        }
        // playNextEpisode returns true whenever a further episode index exists, even without a
        // listener, so the rest of the end handling is skipped in that case.
        if (playNextEpisode()) return;
        // The catch-up listener fires only once: it is cleared after the state change is reported
        // and playback is resumed.
        if (catchUpStateListener != null) {
            PlayTimerManager.getInstance().reportProgress();

            catchUpStateListener.onCatchUpStateChanged();
            resumePlay();
            catchUpStateListener = null;
        } else if (getWindowType() == WindowType.LIST || getWindowType() == WindowType.TINY) {
            exitFullScreenIfNeeded();
            VideoManager2.getInstance().removeOverlay();
            VideoManager2.getInstance().release();
            showEndState();
            return;
        } else {
            exitFullScreenIfNeeded();

            // Pausing first sets paused so that later seekTo and prepareForeground calls are
            // ignored until the user presses replay.
            pausePlay();
            controlView.showReplay();
            releaseResources();
            progressBar.setVisibility(View.GONE);
            if (vodPlayEndListener != null) vodPlayEndListener.onVodPlayEnd();
            // In full screen the slide menu is shown fully open (translation 0) at the end so the
            // user can pick something else.
            if (isFullScreen2()) {
                if (slideMenuView != null) {
                    slideMenuView.setVisibility(VISIBLE);
                    slideMenuView.setTranslationX(0f);
                }
            }
        }

        findActivity(getContext()).getWindow()
          .clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Returns true only when the view was in full screen and a toggle back was requested, so the
     * caller can tell whether the event was used up.
     */
    public boolean tryToggleFullScreen() {
        if (isFullScreen2()) {
            toggleScreenOrientation();
            return true;
        }
        return false;
    }

    /**
     * Live and time-shift streams try to recover by themselves, while every other type shows the
     * error state and leaves full screen.
     */
    @Override
    public void onError(ExoPlaybackException e) {
        // Each recovery step is reported to playErrorListener as a plain string, first the
        // exception message and then a fixed note naming the path taken.
        if ("LIVE".equals(videoType) || "TIME SHIFT".equals(videoType)) {
            if (playErrorListener != null) {
                playErrorListener.onError(e.getMessage());
            }
            // Falling behind the live window cannot be fixed by a retry of the current source, so
            // the player is started again from scratch.
            if (isBehindLiveWindowError(e)) {
                if (playErrorListener != null) {
                    playErrorListener.onError("强制初始化播放器重播");
                }
                VideoManager2.getInstance().start();
            } else {
                if (playErrorListener != null) {
                    playErrorListener.onError("调用内部方法重播");
                }
                // A plain retry is skipped while the user has paused, so an error does not restart
                // playback the user stopped.
                if (!paused) VideoManager2.getInstance().retry();
            }


        } else {
            showPlayError();
        }
        LogUtil.e("onPlayError", e.getMessage());
        // ExoPlaybackException.getSourceException throws IllegalStateException when the error type
        // is not TYPE_SOURCE, and this catch absorbs that so the flag is still cleared below.
        try {
            Exception exception = e.getSourceException();
            if (exception instanceof HttpDataSource.HttpDataSourceException) {
                HttpDataSource.HttpDataSourceException httpError =
                  (HttpDataSource.HttpDataSourceException) exception;
                LogUtil.e("onPlayError HttpDataSource", httpError.getMessage());

            }
        } catch (Exception error) {
        }
        findActivity(getContext()).getWindow()
          .clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    public VideoView(Context context) {
        this(context, null);
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public void setWindowType(WindowType windowType) {
        this.windowType = windowType;
    }

    public long getDuration() {
        return VideoManager2.getInstance().getDuration();
    }


    public MediaShownListener getShortVideoShownListener() {
        return shortVideoShownListener;
    }

    public interface PlayErrorListener {
        void onError(String exception);
    }

    public PlayErrorListener playErrorListener;

    public void setOnPlayErrorListener(PlayErrorListener playErrorListener) {
        this.playErrorListener =
          playErrorListener;
    }

    public void setOnShortVideoShownListener(MediaShownListener listener) {
        shortVideoShownListener = listener;
    }


    public interface VodPlayEndListener {
        void onVodPlayEnd();
    }

    public void setOnVodPlayEndListener(VodPlayEndListener listener) {
        vodPlayEndListener = listener;
    }


    public interface TinyWindowCloseListener {
        void onTinyWindowClose(int pos);
    }

    public void setOnTinyWindowCloseListener(TinyWindowCloseListener listener) {
        tinyWindowCloseListener = listener;
    }

    public interface PlayingAdStartListener {
        void onAdStart();
    }

    public void setOnPlayingAdStartListener(PlayingAdStartListener listener) {
        playingAdStartListener = listener;
    }

    public interface PlaceholderClickListener {
        void onPlaceholderClick();
    }

    public void setOnPlaceholderClickListener(PlaceholderClickListener listener) {
        this.placeholderClickListener = listener;
    }

    public interface ShareClickListener {
        void onShareClick();
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        shareClickListener = listener;
    }

    public interface TrafficConfirmListener {
        void onTrafficConfirm();
    }

    public void setOnTrafficConfirmClickListener(TrafficConfirmListener listener) {
        trafficConfirmListener = listener;
    }

    /**
     * The surface goes in at child index 0 so the controls, progress bar and subtitles drawn later
     * stay on top of the video.
     */
    public void setSurfaceView(View surfaceView) {
        if (surfaceView != null && this.isCurrentPlayerView())
            container.removeView(surfaceView);
        container.addView(surfaceView, 0);
        this.surfaceView = surfaceView;
    }

    /**
     * The subtitle view is added at index 1, just above the surface at index 0 and below the
     * controls; it is removed first because a view can have only one parent.
     */
    public final void attachSubtitleView(SubtitleView subtitleView) {
        if (subtitleView != null && this.isCurrentPlayerView())
            this.subtitleView = subtitleView;
        container.removeView(subtitleView);
        container.addView(subtitleView, 1);
        this.subtitleView = subtitleView;
    }

    /**
     * Chooses the target orientation from the current configuration: landscape goes to portrait
     * and portrait goes to landscape, while an undefined orientation changes nothing.
     */
    public void toggleScreenOrientation() {

        // The aspect-ratio mode is reset to 0 before each toggle.
        VideoManager2.getInstance().setAspectRatio3(0);
        // Compact mode decides by the fullScreen flag instead of the configuration, because in
        // that mode the activity orientation is never changed.
        if (tryRestoreCompact()) return;
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if (orientation == Configuration.ORIENTATION_PORTRAIT)
            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Slides the menu over 300 ms between translation 0 (open) and its own width (closed),
     * starting from the current translation so a drag can hand off partway.
     */
    public final void animateSlideMenu(boolean open) {
        ValueAnimator translationAnimator;
        if (open) {
            translationAnimator = ValueAnimator.ofFloat(slideMenuView.getTranslationX(), 0f);
        } else {
            translationAnimator =
              ValueAnimator.ofFloat(slideMenuView.getTranslationX(),
                (float) slideMenuView.getWidth());
        }
        translationAnimator.setDuration(300);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                slideMenuView.setTranslationX(value);
                // The last animated value equals the end value, so a closing run hides the menu
                // when it reaches exactly its width; an opening run never hits this.
                if (value == (float) slideMenuView.getWidth()) {
                    slideMenuView.setVisibility(GONE);
                }
            }
        });

        translationAnimator.start();
    }

    /**
     * Returns true when compact mode handled the toggle: a full-screen view goes to the portrait
     * layout and any other goes to the landscape layout, without touching the activity
     * orientation.
     */
    public final boolean tryRestoreCompact() {
        if (compactMode) {
            if (fullScreen) applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;
        }
        return false;
    }

    /**
     * Turns off gestures and orientation handling and leaves the player itself alone; stopPlay and
     * closePlayer do the rest of the teardown.
     */
    public final void releaseResources() {
        if (gestureHelper != null) gestureHelper.disable();
        VideoManager2.getInstance().disableOrientation();
    }

    /**
     * Moves the container into the activity content view at full size, so it covers the whole
     * screen rather than only this view's bounds.
     */
    public void enterFullScreen() {
        // The container may belong to this view or to the content view, and both removes are
        // needed before re-adding because a view can have only one parent.
        this.removeView(container);
        ViewGroup decorView =
          findActivity(getContext()).findViewById(android.R.id.content);
        decorView.removeView(container);
        controlView.enableTouch();
        fullScreen = true;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
        // Gestures are refreshed after the move so live and time-shift content stays locked in
        // full screen too.
        decorView.addView(container, params);
        updateGestureLiveState();
    }

    /**
     * Puts the container back inside this view at full size, wherever it was before.
     */
    public void exitFullScreen() {
        this.removeView(container);
        ViewGroup decorView =
          findActivity(getContext()).findViewById(android.R.id.content);
        decorView.removeView(container);
        fullScreen = false;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(container, params);
    }

    /**
     * Puts the container in the content view's bottom-right corner with a 16:9 size: a width of
     * 400 px gives a height of (int)(400 * 0.5625) = 225 px.
     */
    public final void enterTinyWindow() {
        this.removeView(container);
        ViewGroup decorView =
          findActivity(getContext()).findViewById(android.R.id.content);
        container.setId(21);
        decorView.removeView(container);
        // Compact mode uses a larger corner window, 260 dp wide instead of 190 dp.
        int width = ScreenUtils2.dpToPx(getContext(), compactMode ?
          260f : 190f);
        LayoutParams params =
          new LayoutParams(width, (int) (width * 0.5625f));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.setMargins(0, 0, 0, 0);
        // Both removes above should leave the container without a parent; if some other parent
        // still holds it, this throws rather than letting addView fail later.
        if (container.getParent() != null) {
            throw new IllegalStateException("The specified VideoView already has a parent. You must call removeView() on the VideoView's parent first.");
        }
        // Touch on the controls is turned off in the tiny window, and enterFullScreen turns it
        // back on.
        controlView.disableTouch();
        decorView.addView(container, params);
    }

    /**
     * Content of type "CLIPS" keeps its layout when playback ends or fails; in compact mode only
     * the container moves, and in every other case the activity is also forced to portrait.
     */
    public void exitFullScreenIfNeeded() {
        if (videoType != null && videoType.equals("CLIPS")) {
            return;
        }

        this.fullScreen = false;
        if (tryExitCompact()) return;
        exitFullScreen();
        findActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final boolean tryExitCompact() {
        if (compactMode) {
            exitFullScreen();
            fullScreen = false;
            return true;
        }
        return false;
    }

    /**
     * Unwraps ContextWrapper layers one by one until an Activity is found, and returns null for a
     * null context or a chain with no Activity in it.
     */
    public final Activity findActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity) activity = (Activity) context;
            else if (context instanceof ContextWrapper)
                activity = findActivity(((ContextWrapper) context).getBaseContext());
        }
        return activity;
    }

    /**
     * The spinner is added last, so it draws above the controls in the container.
     */
    public final void addProgressBar() {
        progressBar = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressBar.setLayoutParams(params);
        container.addView(progressBar);
    }

    /**
     * Runs once per view: the early return on an existing controlView makes repeated calls do
     * nothing, and the constructor calls it at its end.
     */
    public void initPlayerView(Context context) {
        if (controlView != null) return;
        this.audioFocusHelper = new AudioFocusHelper(context);
        this.setBackgroundColor(getResources().getColor(R.color.black));
        controlView = new PlayerControlView(context);
        StatusBarHelper statusBarHelper =
          new StatusBarHelper(findActivity(getContext()));
        // Routes each control-bar action to player calls, window changes or the outside listeners
        // of this view.
        controlView.setPlayControlListener(new PlayerControlCallback() {
            @Override
            public void onPreviewFinished() {
                closePlayer();
            }

            @Override
            public void onCollectClicked(boolean enabled) {
                if (collectStateListener != null) {
                    collectStateListener.onCollectStateChanged(enabled);
                }
            }

            // Passes the current position to the cast helper so the cast device can start from the
            // same point.
            @Override
            public void onCastClicked() {
                playStateHelper.seekAndConnect(VideoManager2.getInstance().getCurrentPosition(),
                  getContext());
            }

            @Override
            public void onSubtitleToggled(boolean muted) {
                VideoManager2.getInstance().setMuted(muted);
            }

            // Playback moves to the next episode only when a next-episode listener is set.
            @Override
            public void onNextClicked() {
                if (nextEpisodeListener != null) {
                    playNextEpisode();
                }
            }

            @Override
            public void onFullScreenClicked(boolean isFullScreen) {
                toggleScreenOrientation();
            }

            public void onStopClick() {
                VideoManager2.getInstance().removeOverlay();
                VideoManager2.getInstance().release();
                showEndState();
            }

            @Override
            public void onEpisodesClicked() {
                if (episodeDialog != null) episodeDialog.show();
            }

            @Override
            public void onReplayClicked() {
                resetPlayback();
            }

            // The progress loop stops while the user drags, so its updates do not fight with the
            // drag.
            @Override
            public void onSeekStarted() {
                cancelProgressUpdate();
            }

            @Override
            public void onCommentClicked() {
            }

            @Override
            public void onHideControls() {
            }

            @Override
            public void onFastForward() {
            }

            // Time-shift seeks go to the outside listener together with timeShiftPosition and a
            // flag that is true once positionMs reaches the time-shift duration value times 3600
            // (for a value of 2, at 7200); every other type seeks locally.
            @Override
            public void onSeekTo(long positionMs) {
                if ("TIME SHIFT".equals(getVideoTypeOf(VideoView.this))) {
                    timeShiftSeekListener.onTimeShiftSeek(positionMs,
                      timeShiftPosition, positionMs >= UserInfoUtils.getTimeShiftDuration() *3600);
                } else {
                    seekPlayerOf(VideoView.this, positionMs);
                }
            }

            // "CLIPS" and "CACHE" screens close at once, a full-screen view first drops back to
            // the normal layout, and any other view closes the activity.
            @Override
            public void onBackClicked() {
                if (getVideoTypeOf(VideoView.this).equals("CLIPS") || getVideoTypeOf(VideoView.this).equals("CACHE")) {
                    findActivity(getContext()).finish();
                    return;
                }
                if (isFullScreenOf(VideoView.this)) {
                    {
                        toggleScreenOrientation();
                    }
                } else {
                    findActivity(getContext()).finish();
                }
            }

            // Hands the current item's position from videoData to the tiny-window close listener.
            @Override
            public void onRetry() {
                if (tinyWindowCloseListener != null) {
                    tinyWindowCloseListener.onTinyWindowClose(getDataOf(VideoView.this).getPosition());
                }
            }

            @Override
            public void onShareClicked() {
                if (shareClickListener != null) {
                    shareClickListener.onShareClick();
                }
            }

            @Override
            public void onDownloadClicked() {
            }

            // Confirming the use of mobile data shows the spinner and hands loading to the outside
            // listener, while declining closes the activity.
            @Override
            public void onTrafficConfirmed(boolean enabled) {
                if (enabled) {
                    progressBar.setVisibility(View.VISIBLE);
                    trafficConfirmListener.onTrafficConfirm();
                } else {
                    findActivity(context).finish();
                }
            }

            public void onMoreClick() {
            }

            // For event code 4001, with a player present, the state view is hidden, the user-pause
            // flag is cleared and the player retries.
            @Override
            public void onEventReported(int code, String message) {
                if (code == 4001 && VideoManager2.getInstance().getPlayer() != null) {
                    controlView.setStateViewVisible(false);
                    setAutoPlayOf(VideoView.this, false);
                    VideoManager2.getInstance().retry();

                }
            }

            public void onOrientationLockChanged(boolean isLockOrientation) {
                toggleScreenOrientation();
            }

            // Settings open in full screen; when the toggle reaches enterFullScreen the flag read
            // afterwards is already true and is passed on to the source dialog.
            @Override
            public void onSettingsClicked() {
                if (!isFullScreenOf(VideoView.this)) toggleScreenOrientation();
                if (sourceDialog != null) {
                    sourceDialog.setCasting(isFullScreenOf(VideoView.this));
                }
            }

            // Pausing sets the user-pause flag (autoPlay) before pausePlay, so the button state
            // and later lifecycle resumes respect it; resuming clears both flags first, because
            // resumePlay plays only when autoPlay is false.
            @Override
            public void onPlayPauseClicked(boolean isPaused) {
                if (isPaused) {
                    setAutoPlayOf(VideoView.this, true);
                    pausePlay();
                } else {
                    setPausedOf(VideoView.this, false);
                    setAutoPlayOf(VideoView.this, false);
                    resumePlay();
                }
            }
        });
        // The container gets all the visible children so that the entire player can be moved
        // between parents as one unit.
        container = new FrameLayout(getContext());
        container.setBackgroundColor(this.getResources().getColor(R.color.black));
        this.addView(container);
        container.addView(controlView);
        // The control view must already be in the container, because the surface and subtitles are
        // later inserted below it by index.
        addProgressBar();

    }

    /**
     * True only when the comparator accepts this view and the shared player is not paused.
     */
    public boolean isCurrentPlayerView() {
        return comparator.matches(this) && !VideoManager2.getInstance().isPaused();
    }

    public boolean isFullScreen2() {
        return fullScreen;
    }

    public void setCompactMode(boolean flag) {
        this.compactMode = flag;
    }


    /**
     * Set by pausePlay and cleared by resumePlay, resetPlayback and showEndState; while it is
     * true, seekTo and prepareForeground do nothing and live-error retries are skipped.
     */
    public boolean paused;


    /**
     * Ignored while paused; otherwise it seeks, plays and restarts the progress loop, so seeking
     * always resumes playback.
     */
    public final void seekTo(long positionMs) {
        if (paused) return;
        VideoManager2.getInstance().seekTo(positionMs);
        VideoManager2.getInstance().play();
        postProgressUpdate();
        paused = false;
    }

    /**
     * Binds the shared player to this view and loads media; isSameMedia is passed to loadMedia
     * unchanged.
     */
    public void setupPlayer(boolean isSameMedia) {
        // The view is registered before init so the shared player knows which view to report to.
        VideoManager2.getInstance().setVideoView(this);
        VideoManager2.getInstance().init(this.getContext());

        // Player events reach this view through ExoPlayerEventListener as the onReady,
        // onBuffering, onEnded, onError and onIdle callbacks, and stopPlay removes this listener
        // again.
        this.playerListener = new ExoPlayerEventListener(this);
        VideoManager2.getInstance().getPlayer().addListener(playerListener);
        // The shared player supplies its surface and subtitle views through this callback, and
        // both are placed in this container at fixed indexes.
        VideoManager2.getInstance().setListener((view, subtitleView) -> {
            setSurfaceView(view);
            setSubtitleViewOf(VideoView.this, subtitleView);
        });

        // A non-empty selection in the source dialog overrides playUrl and sets the player
        // language before loading.
        if (sourceDialog != null && !sourceDialog.getSelectedValue().isEmpty()) {
            playUrl = sourceDialog.getSelectedValue();
            VideoManager2.getInstance().setLanguage(playUrl);
        }
        VideoManager2.getInstance().loadMedia(isSameMedia);
        if (VideoManager2.getInstance().isPlaying()) progressBar.setVisibility(GONE);

        // Only normal, full-screen and list windows get a gesture controller; tiny windows do not
        // create one here.
        if (this.getWindowType() == WindowType.NORMAL || this.getWindowType() ==
          WindowType.FULLSCREEN || this.getWindowType() == WindowType.LIST) {
            gestureHelper = new MediaGestureController(getContext(),
              VideoManager2.getInstance().getPlayer());
            gestureHelper.attach(controlView, new GestureCallback() {
                @Override
                public void onBrightnessChanged(float brightness) {
                    controlView.setGestureBrightness(brightness);
                }

                @Override
                public void onVolumeChanged(float volume) {
                    controlView.setGestureVolume(volume);
                }

                // A gesture seek stops the progress loop and, if the user had paused, clears that
                // flag and resumes so the preview follows playback.
                @Override
                public void onSeek(long seekPosition, long videoDuration) {
                    cancelProgressUpdate();
                    // isAutoPlayOf reads the user-pause flag, which is true after a pause action.
                    if (isAutoPlayOf(VideoView.this)) {
                        setAutoPlayOf(VideoView.this, false);
                        resumePlay();
                    }
                    controlView.onSeekPreview(seekPosition, videoDuration);
                }

                // Drags the slide menu with the finger, applying only translations within 0 and
                // the menu width.
                @Override
                public void onHorizontalScroll(int direction,
                                               float distance,
                                               float velocity) {
                    if (slideMenuView == null) return;
                    slideMenuView.setVisibility(View.VISIBLE);
                    // For direction 3 the distance is used as the translation directly, so a drag
                    // of 120 on a 300-wide menu puts it at 120.
                    if (direction == 3) {
                        if (distance >= 0 && distance <= slideMenuView.getWidth()) {
                            slideMenuView.setTranslationX(distance);
                        }
                    }
                    // For direction 4 the distance is added to the width: with width 300 and
                    // distance -100 the value is 200, which lies within range and is applied.
                    if (direction == 4) {
                        int value = (int) (distance + slideMenuView.getWidth());
                        if (value >= 0 && value <= slideMenuView.getWidth()) {
                            slideMenuView.setTranslationX(value);
                        }
                    }
                }

                // When the gesture ends in direction 4, the menu opens if it moved by at least a
                // quarter of its width; width/4 uses integer division, so width 300 gives 75, and
                // a progress of 60 closes the menu.
                @Override
                public void onVolumeAdjusted(float progress, int direction) {
                    if (slideMenuView == null) return;
                    if (direction == 4) {
                        animateSlideMenu(!(Math.abs(progress) < (slideMenuView.getWidth() / 4)));
                    }
                }

                // The seek is applied only once the gesture finishes; earlier updates only hide
                // the gesture overlay.
                @Override
                public void onHorizontalSeekChanged(boolean isFinished, float progress) {
                    if (isFinished) {
                        VideoManager2.getInstance().seekTo((long) progress);
                        controlView.restartHideTimer();
                    }
                    controlView.hideGestureView();
                }

                // A visible menu animates closed, and otherwise the controls' keep-visible state
                // is reset.
                @Override
                public void onScrollEnd() {
                    if (slideMenuView != null && slideMenuView.getVisibility() == View.VISIBLE) {
                        animateSlideMenu(false);
                    } else {
                        controlView.resetKeepVisible();
                    }
                }

                @Override
                public void onDown() {

                }

                // Double tap toggles playback by the player's own play-when-ready state, and keeps
                // the user-pause flag in step.
                @Override
                public void onDoubleTap() {
                    if (VideoManager2.getInstance().isPlayWhenReady()) {
                        setAutoPlayOf(VideoView.this, true);
                        pausePlay();
                    } else {
                        setAutoPlayOf(VideoView.this, false);
                        resumePlay();
                    }
                }
            });
        }
        // Gestures are refreshed and enabled only when playback is not near its end.
        if (!VideoManager2.getInstance().isNearEnd()) {
            updateGestureLiveState();
        }
    }

    /**
     * Clears any pending message first so that only one progress message is ever queued and
     * calling this twice never doubles the refresh rate.
     */
    public void postProgressUpdate() {
        messageHandler.removeMessages(1);
        messageHandler.sendEmptyMessage(1);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors lead here; the fields are set before initPlayerView because the control
     * listeners read them.
     */
    public VideoView(Context context, AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TordaRiaViewModel tordaRiaInfoViewModel = new TordaRiaViewModel();

        compactMode = false;
        windowType = WindowType.NORMAL;
        // This default comparator matches nothing, so the view counts as the current player only
        // after setComparator.
        comparator = new VideoViewFilter() {
            @Override
            public boolean matches(VideoView v) {
                return false;
            }
        };
        // Message 1 refreshes the progress every 250 ms while the player is playing
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The loop stops by itself once the player is gone or no longer set to play when
                // ready, and postProgressUpdate is needed to start it again.
                if (msg.what == 1 && VideoManager2.getInstance().getPlayer() != null && VideoManager2.getInstance().isPlayWhenReady()) {
                    controlView.setSecondaryProgress(VideoManager2.getInstance().getBufferedPosition());
                    if (controlView.getVideoType().equals("TIME SHIFT")) {
                        controlView.refreshTimeDisplay();
                    } else {
                        controlView.setProgress(VideoManager2.getInstance().getPlaybackPosition());

                    }
                    // The next pass is queued 250 ms ahead after clearing any queued pass, so one
                    // chain of messages keeps running.
                    getMessageHandlerOf(VideoView.this).removeMessages(1);
                    getMessageHandlerOf(VideoView.this).sendEmptyMessageDelayed(1, 250);
                    // The ad listener fires once at the halfway point of playback, for example at
                    // 300000 ms of a 600000 ms video, and is then cleared.
                    if (getPlayingAdStartListenerOf(VideoView.this) != null && VideoManager2.getInstance().getCurrentPosition() >= VideoManager2.getInstance().getDuration() / 2) {
                        getPlayingAdStartListenerOf(VideoView.this).onAdStart();
                        setPlayingAdStartListenerOf(VideoView.this, null);
                    }
                }
            }
        };
        // Reads the PlayerView attributes from XML, and the recycle call below returns the
        // TypedArray to the system.
        TypedArray array =
          context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        final int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.PlayerView_normal_hide_loading) {
                array.getBoolean(index, false);
            }
        }
        array.recycle();
        initPlayerView(context);
    }

    public VideoViewFilter getComparator() {
        return comparator;
    }

    public PlayerControlView getControlView() {
        if (controlView == null) {
            Throwable assertionError =
              new Throwable("playControlView must user in playView init finish");

        }
        return controlView;
    }

    public VideoData getData() {
        return videoData;
    }

    public VideoViewAction getDetachedListener() {
        return detachedListener;
    }


    /**
     * Stops the progress loop by dropping the pending message.
     */
    public void cancelProgressUpdate() {
        messageHandler.removeMessages(1);
    }




    public ExoPlayerEventListener playerListener;


    /**
     * Restarts the media through the shared player after clearing paused.
     */
    public void resetPlayback() {
        setPausedOf(this, false);
        VideoManager2.getInstance().start();
    }

    /**
     * Tears down playback and, for data marked as auto-play, shows the poster placeholder instead
     * of a black frame; "DOU YIN LIST" content skips the placeholder.
     */
    public void showEndState() {
        stopPlay();
        setPausedOf(this, false);
        setAutoPlayOf(this, false);
        // The instanceof test is false for null videoData, so a missing item skips the
        // placeholder.
        if (videoData instanceof VideoData && videoData.isAutoPlay()) {
            progressBar.setVisibility(View.GONE);
            if (!"DOU YIN LIST".equals(videoType))
                controlView.showPlaceholder(this.videoData.getPoster(),
                  videoData.getVideoName(),
                  videoData.getDuration(),
                  videoData.getStartTime());
        }

    }

    /**
     * Applies a target orientation to the layout: portrait shrinks to the normal or tiny layout,
     * and any other value goes to full screen.
     */
    public void applyOrientation(int orientation) {

        // In compact mode only the layout changes and the activity keeps its current orientation.
        if (!this.compactMode) {
            findActivity(getContext()).setRequestedOrientation(orientation);
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (compactMode) {
                if (getWindowType() ==
                  WindowType.TINY) {
                    enterTinyWindow();
                    this.fullScreen = false;
                } else {
                    // Here exitFullScreenIfNeeded takes its compact path, so only the container
                    // moves.
                    exitFullScreenIfNeeded();
                }
            } else {
                this.fullScreen = false;
                // Leaving full screen closes dialogs and the slide menu that belong to the
                // full-screen layout.
                if (episodeDialog != null) episodeDialog.dismiss();
                if (sourceDialog != null) sourceDialog.dismiss();
                if (slideMenuView != null) slideMenuView.setVisibility(GONE);
                if (getWindowType() ==
                  WindowType.TINY) {
                    enterTinyWindow();
                } else {
                    exitFullScreen();
                }
            }
        } else {
            enterFullScreen();
        }
        // The control view is told last, after the container has moved.
        if (controlView != null) controlView.onOrientationChanged(orientation);
    }

    /**
     * Starts the player when the view comes to the front, unless the user paused; it clears
     * autoPlay so a later resumePlay also plays.
     */
    public void prepareForeground() {
        if (paused) return;
        VideoManager2.getInstance().play();

        paused = false;
        autoPlay = false;
        findActivity(getContext()).getWindow()
          .addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Tells the short-video listener this view is shown, then checks whether the shared player's
     * view is in the tiny window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shortVideoShownListener != null) shortVideoShownListener.onShown();
        VideoView playingView = VideoManager2.getInstance().getVideoView();
        if (playingView == null) return;
        // Take the playback back from the tiny window when this view is the current player
        if (isCurrentPlayerView()) {
            if (playingView.getWindowType() == WindowType.TINY) {
                // The type is set to TINY while startPlayback runs, so setupPlayer does not build
                // a gesture controller, and it is switched to LIST afterwards.
                setWindowType(WindowType.TINY);
                VideoManager2.getInstance().removeOverlay();
                if (!VideoManager2.getInstance().isPlaying()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                startPlayback();
                prepareForeground();
                setWindowType(WindowType.LIST);
                postProgressUpdate();
                controlView.setDuration(VideoManager2.getInstance().getDuration());
                controlView.setPlaceholderVisible(GONE);
                VideoManager2.getInstance().setAspectRatio3(0);
            }
        }
    }

    /**
     * When the current, non-full-screen player leaves the window, the detach listener decides what
     * happens to playback.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(">>>>>>>>>>>", "isCurrentPlaying(): " + isCurrentPlayerView());
        Log.e(">>>>>>>>>>>", "mDetachedListener != null : " + (detachedListener != null));
        Log.e(">>>>>>>>>>>", "!isFullScreen(): " + !isFullScreen2());
        if (detachedListener != null && isCurrentPlayerView() && !isFullScreen2()) {
            detachedListener.apply(this);
        }
    }

    /**
     * Moves the playing content into the corner window and re-binds the shared player; the TINY
     * type is set first so setupPlayer skips gesture setup.
     */
    public void switchToTinyWindow() {
        progressBar.setVisibility(GONE);
        controlView.setPlaceholderVisible(GONE);
        setWindowType(WindowType.TINY);
        enterTinyWindow();
        startPlayback();
        prepareForeground();
        postProgressUpdate();
        controlView.setDuration(VideoManager2.getInstance().getDuration());
        VideoManager2.getInstance().setAspectRatio3(0);

    }

    /**
     * Runs on ON_PAUSE of an observed lifecycle as well as on user pause, and stops the progress
     * loop, the player, the watch timer and the keep-screen-on flag together.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        paused = true;
        cancelProgressUpdate();
        VideoManager2.getInstance().pause();
        // The play/pause button is checked from the user-pause flag rather than the player state.
        controlView.setPlayPauseChecked(autoPlay);
        PlayTimerManager.getInstance().stopTimer();
        // The cast helper attaches its session listener on pause and registers it again on resume.
        if (playStateHelper != null) playStateHelper.attachSessionListener();
        findActivity(getContext()).getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Runs on ON_RESUME as well as on user actions, and restarts the player only when the user has
     * not paused (autoPlay false).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        paused = false;
        if (!autoPlay) {
            VideoManager2.getInstance().play();
            controlView.resetControls();
            if (playStateHelper != null) playStateHelper.registerSessionListener();
            findActivity(getContext()).getWindow()
              .addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void setComparator(VideoViewFilter comparator) {
        this.comparator = comparator;
    }

    public void setData(VideoData data) {
        this.videoData = data;
    }

    public void setOnWindowDetachedListener(VideoViewAction
                                      detachedListener) {
        this.detachedListener = detachedListener;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setLiveCollectState(boolean isCollected) {
        controlView.setCollectState(isCollected);
    }

    public VideoViewAction detachedListener;

    /**
     * Adds the given control view straight to this view, not to the container.
     */
    public void setPlayerControlView(PlayerControlView playControlView) {
        this.controlView = playControlView;
        addView(playControlView);
    }

    /**
     * Swaps the slide menu in the container, starting it hidden and moved right by its own width.
     */
    public void setSlideMenuView(View view) {
        this.container.removeView(slideMenuView);
        this.slideMenuView = view;
        slideMenuView.setTranslationX(view.getWidth());
        slideMenuView.setVisibility(GONE);
        this.container.addView(view);
    }

    /**
     * A null or empty title shows an empty string, so the previous item's title is never left on
     * screen.
     */
    public void setVideoTitle(String title) {
        if (title != null && !title.isEmpty()) {
            controlView.setVideoTitle(title);
        } else {
            controlView.setVideoTitle("");
        }
    }

    /**
     * Same as applyVideoType with cast mode off.
     */
    public void setVideoType(String type) {
        applyVideoType(type, false);
    }

    /**
     * Runs on ON_DESTROY of an observed lifecycle as well as from showEndState; the watch progress
     * is reported first, before the views and listeners are removed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopPlay() {
        PlayTimerManager.getInstance().reportProgress();
        cancelProgressUpdate();
        if (surfaceView != null) this.container.removeView(surfaceView);
        if (this.subtitleView != null) this.container.removeView(subtitleView);
        controlView.resetPlayer();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        releaseResources();
        if (audioFocusHelper != null) audioFocusHelper.abandonFocus();
        // Removing the event listener stops later player events from reaching this view once it
        // has stopped.
        if (VideoManager2.getInstance().getPlayer() != null) {
            VideoManager2.getInstance().getPlayer().removeListener(playerListener);
        }
        findActivity(getContext()).getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Releases the shared player and shows the rental prompt; onPreviewFinished calls it when a
     * preview ends.
     */
    public void closePlayer() {
        this.cancelProgressUpdate();
        this.exitFullScreenIfNeeded();
        VideoManager2.getInstance().release();
        if (this.surfaceView != null) {
            container.removeView(this.surfaceView);
        }
        if (controlView != null) {
            controlView.showRental();
        }
        progressBar.setVisibility(View.GONE);
        this.releaseResources();
    }

    /**
     * Shows the normal error state, leaves full screen and drops gestures and the keep-screen-on
     * flag.
     */
    public void showPlayError() {
        cancelProgressUpdate();
        if (controlView != null)
            controlView.setPlayError(ErrorCode.EROOR_NORMAL);
        progressBar.setVisibility(View.GONE);
        exitFullScreenIfNeeded();
        releaseResources();
        findActivity(getContext()).getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Shows a poster placeholder, and a click on it first records the watch position in
     * tryAutoPlayRecord.
     */
    public void setPlayInfo(String bgUrl, String name, String duration, String resumeTs) {
        controlView.showPlaceholder(bgUrl, name, duration, resumeTs);
        controlView.setOnPlaceholderClickListener(() -> tryAutoPlayRecord());
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    public void setOnTimeShiftSeekListener(TimeShiftSeekListener listener) {
        this.timeShiftSeekListener = listener;
    }

    public void setOnPlayNextEpisodeListener(PlayNextEpisodeListener listener) {
        this.nextEpisodeListener = listener;
    }

    /**
     * Stores the type and passes it to the control view; time-shift content starts the progress
     * loop at once because its time display refreshes from that loop.
     */
    public void applyVideoType(String type, boolean isCastMode) {
        this.videoType = type;
        controlView.setFailBackVisible(getWindowType() == WindowType.LIST);
        controlView.applyVideoType(type, isCastMode);
        if (type.equals("TIME SHIFT")) postProgressUpdate();
    }

    public void setOnCollectStateChangeListener(CollectStateChangeListener listener) {
        collectStateListener = listener;
    }

    public void setOnCatchUpStateChangeListener(CatchUpStateChangeListener listener) {
        this.catchUpStateListener = listener;
    }

    /**
     * Needs at least two episodes and a next index in range: with 5 episodes, index 3 gives 4 and
     * returns true, while index 4 gives 5 and returns false.
     */
    public boolean playNextEpisode() {
        if (episodes != null && episodes.size() > 1) {
            int nextIndex = episodeIndex + 1;
            if (nextIndex < episodes.size()) {
                // Returns true even without a listener, which still blocks onEnded's other
                // branches.
                if (nextEpisodeListener != null) nextEpisodeListener.onPlayNextEpisode(nextIndex);
                return true;
            }
        }
        return false;
    }

    /**
     * The idle state also keeps the screen on.
     */
    @Override
    public void onIdle() {
        LogUtil.e("VideoView", "ExoPlayer idle!");
        findActivity(getContext()).getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * A local (downloaded) video is read through the download cache by VideoManager2.loadMedia.
     */
    public boolean localVideo;

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }

    public void startPlayback() {
        setupPlayer(false);
    }

    /**
     * The result depends only on the type of obj and on whether the comparator matches this view.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoView && comparator.matches(this);
    }

    /**
     * Gestures are locked for "LIVE" and "TIME SHIFT" in any letter case, and enable is called in
     * every case; it does nothing when no controller exists yet.
     */
    public final void updateGestureLiveState() {
        if (gestureHelper == null)
            return;

        gestureHelper.setLocked(videoType.equalsIgnoreCase("LIVE") || videoType.equalsIgnoreCase("TIME SHIFT"));
        gestureHelper.enable();
    }

    /**
     * A one-shot listener that onEnded uses and then clears.
     */
    public CatchUpStateChangeListener catchUpStateListener;
    public PlayNextEpisodeListener nextEpisodeListener;
    public TimeShiftSeekListener timeShiftSeekListener;

    public interface CollectStateChangeListener {
        void onCollectStateChanged(boolean enable);
    }

    public interface CatchUpStateChangeListener {
        void onCatchUpStateChanged();
    }

    /**
     * trackIndex receives timeShiftPosition and isLive the time-shift threshold flag from
     * onSeekTo.
     */
    public interface TimeShiftSeekListener {
        void onTimeShiftSeek(long targetMs, int trackIndex, boolean isLive);
    }

    public interface PlayNextEpisodeListener {
        void onPlayNextEpisode(int nextEpisodeIndex);
    }


    //region static for anonymous/inner class access

    private static boolean setPausedOf(VideoView view, boolean paused) {
        view.paused = paused;
        return paused;
    }

    private static String getVideoTypeOf(VideoView view) {
        return view.videoType;
    }

    private static void seekPlayerOf(VideoView view, long positionMs) {
        view.seekTo(positionMs);
    }

    private static Handler getMessageHandlerOf(VideoView view) {
        return view.messageHandler;
    }

    private static boolean isFullScreenOf(VideoView view) {
        return view.fullScreen;
    }

    private static VideoData getDataOf(VideoView view) {
        return view.videoData;
    }

    private static PlayingAdStartListener getPlayingAdStartListenerOf(VideoView view) {
        return view.playingAdStartListener;
    }

    private static PlayingAdStartListener setPlayingAdStartListenerOf(VideoView view, PlayingAdStartListener listener) {
        view.playingAdStartListener = listener;
        return listener;
    }

    private static void setSubtitleViewOf(VideoView view, SubtitleView subtitleView) {
        view.attachSubtitleView(subtitleView);
    }

    private static boolean isAutoPlayOf(VideoView view) {
        return view.autoPlay;
    }

    private static boolean setAutoPlayOf(VideoView view, boolean auto) {
        view.autoPlay = auto;
        return auto;
    }

    //endregion
    public SettingDialogHelper sourceDialog;
    /**
     * Passed as trackIndex on time-shift seeks.
     */
    public int timeShiftPosition;
    public CastHelper playStateHelper;
    /**
     * Index of the current item in episodes; playNextEpisode asks for episodeIndex + 1.
     */
    public int episodeIndex;
    public List<EpisodeInfo> episodes;

    /**
     * True when a source error has a BehindLiveWindowException anywhere in its cause chain.
     */
    public static boolean isBehindLiveWindowError(ExoPlaybackException e) {
        // The type is checked first, because getSourceException throws for errors that are not of
        // source type.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        // Walks the cause chain until it runs out, so a deeply wrapped exception is still found.
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    // Reports the watched position before passing the placeholder click on to the listener
    private void tryAutoPlayRecord() {
        if (placeholderClickListener != null) {
            // The record is posted only when the shared player holds data; the click listener is
            // called in either case.
            if (VideoManager2.getInstance() != null && VideoManager2.getInstance().getData() != null) {
                TordaRiaViewModel recordViewModel = new TordaRiaViewModel();
                // Converts the position from milliseconds to seconds with integer division, so
                // 125400 ms becomes 125.
                recordViewModel.postTordaRiaWatchRecord(VideoManager2.getInstance().getData().getScheduleId(),
                  VideoManager2.getInstance().getCurrentPosition() / 1000,
                  "tordaria");
            }
            VideoManager2.getInstance().setAspectRatio3(0);
            placeholderClickListener.onPlaceholderClick();
        }
    }
}
