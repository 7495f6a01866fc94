/*
 * Hosts a video player inside a FrameLayout. It wraps a black container that holds a
 * PlayerControlView and a centered loading spinner. Playback runs through the shared VideoManager2
 * singleton rather than a player owned here. Control-bar clicks and touch gestures arrive through
 * ControlCallback and GestureCallback, while PlayerStateListener callbacks (ready, buffering,
 * ended, error) update the controls, the spinner, the keep-screen-on window flag and the play-time
 * counter. Fullscreen and tiny-window modes move the container between this view and the
 * activity's content root as the requested screen orientation changes. A 250 ms Handler loop
 * refreshes progress while playing, and the seekPending and userPaused flags decide whether play,
 * seek and retry requests are honored.
 */
package com.zalsaro.ott.player.player.signlePlayer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.tellato.xmedia.elements.ElementEpisodeInfo;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.network.viewModel.TordaRiaViewModel;
import com.zalsaro.ott.player.player.playerView.PlayerControlView;

import g.v.r.b4.playback.listener.PlayerStateListener;
import g.v.r.b4.playback.control.CastHelper;
import player.gesture.ScreenMode;
import app.ui.listener.MediaData;
import app.ui.listener.OnShownListener;
import app.ui.listener.VideoManager2;
import app.ui.listener.VideoViewFilter;
import app.ui.listener.VideoViewCallback;
import app.common.countdown.MessageToast;
import g.v.r.b4.playback.control.AudioFocusHelper;
import g.v.r.b4.playback.control.PlayerEventAdapter;
import g.v.r.b4.playback.control.GestureController;
import g.v.r.b4.playback.control.StatusBarHelper;
import g.v.r.b4.playback.control.PlayDurationRecorder;
import g.v.r.b4.playback.control.DensityUtils2;
import g.v.r.b4.playback.error.PlaybackError;
import g.v.r.b4.playback.listener.GestureCallback;
import g.v.r.b4.playback.listener.ControlCallback;
import app.screenshot.ScreenRecorder;
import app.ui.dialog.ActionListener;

import java.util.List;

/**
 * The Context must be, or wrap, an Activity, because window flags, orientation changes and
 * fullscreen reparenting all go through findActivity.
 */
public class VideoView extends FrameLayout implements PlayerStateListener {
    // ==================== 全局状态 ====================
    private static boolean isFullscreen = false;
    /**
     * Set when playback is paused by an explicit action (double tap, mute toggle) and cleared on
     * resume; resumeFromPause restarts playback only when it is false, and the value is passed to
     * the control view to choose its paused display.
     */
    private boolean userPaused;
    /**
     * Set by pausePlayback and cleared by resumeFromPause, replayPlayback and resetPlayer; while
     * it is true, resumePlayback, seekPlayback and the live error retry do nothing, so it acts as
     * a paused gate.
     */
    private boolean seekPending;

    /**
     * Reads the static fullscreen flag, which is shared by every VideoView instance in the process
     * rather than kept per view.
     */
    public static boolean isFullscreenGlobal() {
        return isFullscreen;
    }
    private int timeShiftWindowSize;

    public PlayerControlView controlView;
    private SubtitleView subtitleView;
    /**
     * Rendering view that the screenshot and recording flows capture and that release removes from
     * the container; a SurfaceView here disables both capture paths.
     */
    private View videoSurface;
    /**
     * Holds the control view, the loading bar and the slide menu; fullscreen and tiny modes move
     * this container, not the VideoView itself, into the activity's content root.
     */
    private FrameLayout container;
    /**
     * Optional side menu supplied by setSlideMenuView; it is hidden by shifting it right by its
     * own width, and every gesture path checks it for null first.
     */
    private View slideMenuView;
    private ProgressBar loadingBar;
    /**
     * Created only in setupPlayback for NORMAL, FULLSCREEN and LIST windows; while it is null,
     * updateLiveMode does nothing.
     */
    private GestureController gestureHelper;
    private PlayerEventAdapter playerListener;
    /**
     * Requests audio focus in onReady and abandons it in releaseResources.
     */
    private AudioFocusHelper screenHelper;
    /**
     * Created lazily on the first screenshot or recording and reused after that; it is cancelled
     * when the screen returns to portrait.
     */
    private ScreenRecorder saveHelper;
    /**
     * Width of the tiny floating window in pixels, set from 190 dp in initPlayerView; the height
     * is derived from it at a 0.5625 ratio.
     */
    private int tinyWidth = 0;

    public MediaData videoData;
    private String videoType;
    /**
     * Episode list and current position read by playNextEpisode; this class never advances
     * episodeIndex, so callers must update it after a switch.
     */
    public List<ElementEpisodeInfo> episodes;
    public int episodeIndex;

    // ==================== 监听器 ====================
    private PlayNextEpisodeListener playNextListener;
    private TimeShiftSeekListener timeShiftSeekListener;
    private CollectStateChangeListener collectStateListener;
    private VodPlayEndListener vodPlayEndListener;
    private TinyDoubleClickListener tinyDoubleClickListener;
    private CatchUpStateChangeListener catchUpListener;
    private PlayErrorListener playErrorListener;
    private VideoViewCallback detachedListener;
    private OnShownListener shortVideoShownListener;
    private PlayingAdStartListener playingAdStartListener;
    private ShareClickListener shareClickListener;

    CastHelper playStateHelper;

    /**
     * Current display mode; it decides whether gestures are bound, whether portrait restores to
     * the tiny window or inline, and how onEnded cleans up.
     */
    private ScreenMode windowType = ScreenMode.NORMAL;
    /**
     * The default filter rejects every view, so isComparatorMatch, equals and the attach/detach
     * hand-off all stay inactive until setComparator supplies another filter.
     */
    private VideoViewFilter comparator = new VideoViewFilter() {
        @Override
        public boolean accept(VideoView videoView) {
            return false;
        }
    };

    // ==================== 回调接口定义 ====================
    public interface TinyDoubleClickListener {
    }
    public interface PlaceholderClickListener {
    }
    public interface TrafficConfirmClickListener {
    }

    // ==================== 构造函数 ====================
    public VideoView(Context context) {
        this(context, null);
    }

    public void setData(MediaData data) {

    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 主要构造方法
    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 解析自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        // Only attributes actually present in the XML are visited, through getIndexCount and
        // getIndex, rather than every styleable index.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.PlayerView_normal_hide_loading) {
                // 是否隐藏普通状态的加载动画
                typedArray.getBoolean(index, false);
            }
        }
        // The TypedArray is a pooled resource and must be recycled once reading is done.
        typedArray.recycle();
        // Builds the container, control view and loading bar; it returns at once if a control view
        // already exists.
        initPlayerView(context);
    }

    // ==================== 回调接口定义 ====================
    public interface PlayNextEpisodeListener {
        /**
         * Receives the index of the next episode; this view does not update its own episodeIndex.
         */
        void onPlayNextEpisode(int index);
    }

    public interface TimeShiftSeekListener {
        /**
         * position is the control bar's progress value, windowSize is timeShiftWindowSize, and
         * isAtEnd says the position has reached the configured time-shift duration.
         */
        void onTimeShiftSeek(long position, int windowSize, boolean isAtEnd);
    }

    public interface CollectStateChangeListener {
        /**
         * Fired from the control view's onFullscreenChanged callback with its boolean argument.
         */
        void onCollectStateChanged(boolean isCollected);
    }

    public interface VodPlayEndListener {
        /**
         * Fired from onEnded when playback in a window other than LIST or TINY finishes and
         * neither a next episode nor a catch-up handler took over.
         */
        void onVodPlayEnd();
    }

    public interface CatchUpStateChangeListener {
        /**
         * One-shot: onEnded calls it once and then clears the listener.
         */
        void onCatchUpStateChanged();
    }

    public interface PlayErrorListener {
        /**
         * Receives the raw ExoPlayer error message, then a fixed status text, for each live or
         * time-shift failure.
         */
        void onPlayError(String msg);
    }

    public interface PlayingAdStartListener {
        /**
         * One-shot: the progress loop fires it once playback passes half the duration, then clears
         * it.
         */
        void onPlayingAdStart();
    }

    public interface ShareClickListener {
        /**
         * Fired by the control view's onPlay callback.
         */
        void onShareClick();
    }


    public void setOnTinyWindowDoubleClickListener(TinyDoubleClickListener listener) {
        this.tinyDoubleClickListener = listener;
    }

    public void setOnPlaceholderClickListener(PlaceholderClickListener listener) { }

    public void setOnTrafficConfirmClickListener(TrafficConfirmClickListener listener) {}

    public void setOnShortVideoShownListener(OnShownListener listener) {
        this.shortVideoShownListener = listener;
    }

    /**
     * The container is removed from both this view and the content root first, because addView
     * throws if it still has a parent. It then fills the content root at MATCH_PARENT (-1) size,
     * re-enables touch and re-applies gesture locking for the video type.
     */
    public void enterFullscreen() {
        removeView(container);
        ViewGroup rootView = findActivity(getContext()).findViewById(android.R.id.content);
        rootView.removeView(container);
        controlView.unlockTouch();
        isFullscreen = true;
        FrameLayout.LayoutParams params;
        params = new FrameLayout.LayoutParams(-1, -1);

        rootView.addView(container, params);

        updateLiveMode();
    }

    /**
     * Moves the container back under this view at full size; it does not clear the static
     * fullscreen flag, which the portrait branch of setScreenOrientation resets before calling
     * this.
     */
    public void exitFullscreen() {
        removeView(container);
        ViewGroup rootView = findActivity(getContext()).findViewById(android.R.id.content);

        rootView.removeView(container);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);

        addView(container, layoutParams);
    }

    /**
     * Floats the container at the bottom-right of the content root, 58 dp above the bottom edge,
     * and locks touch on the controls.
     */
    private void enterTinyWindow() {
        removeView(container);
        ViewGroup rootView = findActivity(getContext()).findViewById(android.R.id.content);
        container.setId(21);
        rootView.removeView(container);
        // Keeps a 16:9 ratio: with tinyWidth at 570 px (190 dp at density 3), the height is
        // (int)(570 × 0.5625) = 320 px.
        int tinyHeight = (int) (tinyWidth * 0.5625f);
        LogUtil.e(">>>>>tinyWidth", tinyWidth + "");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tinyWidth, tinyHeight);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.setMargins(0, 0, 0, DensityUtils2.dpToPx(getContext(), 58f));
        // The two removals above should have detached the container; if it still has a parent,
        // adding it would fail, so this fails early with a clear message.
        if (container.getParent() != null) {
            throw new IllegalStateException("The specified VideoView already has a parent. You must call removeView() on the VideoView's parent first.");
        } else {
            controlView.lockTouch();
            rootView.addView(container, layoutParams);
        }
    }

    /**
     * Added last to the container so the spinner draws above the control view; the container must
     * already exist.
     */
    private void initLoadingBar() {
        loadingBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        loadingBar.setLayoutParams(layoutParams);
        container.addView(loadingBar);
    }

    public void setLiveCollectState(boolean collectStatus) {
        controlView.setCollectState(collectStatus);
    }

    public void setOnCatchUpStateChangeListener(VideoView.CatchUpStateChangeListener catchUpListener) {
        this.catchUpListener = catchUpListener;
    }

    public void setOnTimeShiftSeekListener(VideoView.TimeShiftSeekListener timeShiftSeekListener) {
        this.timeShiftSeekListener = timeShiftSeekListener;
    }

    public void setOnPlayNextEpisodeListener(PlayNextEpisodeListener playNextListener) {
        this.playNextListener = playNextListener;
    }

    public void setOnPlayErrorListener(PlayErrorListener playErrorListener) {
        this.playErrorListener = playErrorListener;
    }

    public void setOnPlayingAdStartListener(PlayingAdStartListener playingAdStartListener) {
        this.playingAdStartListener = playingAdStartListener;
    }


    /**
     * The top bar is enabled only in LIST windows, and a "TIME SHIFT" type starts the progress
     * loop at once. videoType must be non-null and set before playback, because onEnded, onError
     * and updateLiveMode compare it.
     */
    public void applyVideoType(String videoType, boolean isShortVideo) {
        this.videoType = videoType;
        boolean openStatus = this.getWindowType() == ScreenMode.LIST ? true : false;
        controlView.setTopBarEnabled(openStatus);
        controlView.setVideoType(videoType, isShortVideo);
        if (videoType.equals("TIME SHIFT")) {
            startProgressUpdates();
        }
    }


    public void setOnVodPlayEndListener(VodPlayEndListener vodPlayEndListener) {
        this.vodPlayEndListener = vodPlayEndListener;
    }

    /**
     * Shortcut for a video that is not a short video.
     */
    public void setVideoType(String videoType) {
        applyVideoType(videoType, false);
    }

    /**
     * Adds the given control view directly to this view, not to the container, so it stays behind
     * when the container moves to fullscreen or the tiny window.
     */
    public void setPlayerControlView(PlayerControlView controlView) {
        this.controlView = controlView;
        addView(controlView);
    }


    /**
     * Guarded by controlView, so repeat calls do nothing. The listener is wired before the
     * container exists, and initLoadingBar depends on the container created just before it.
     */
    public void initPlayerView(Context context) {
        if (controlView != null) {
            return;
        }
        // 190 dp converted to pixels for the tiny window's width.
        tinyWidth = DensityUtils2.dpToPx(getContext(), 190f);
        screenHelper = new AudioFocusHelper(context);
        setBackgroundColor(this.getResources().getColor(R.color.black));
        controlView = new PlayerControlView(context);
        new StatusBarHelper(getContext());

        //控制器
        controlView.setPlayControlListener(new ControlCallback() {
            @Override
            public void onCast() {
                clearPlayerView();
            }


            @Override
            public void onCastStop() {
                playStateHelper.seekCast(VideoManager2.getInstance().getPosition(), getContext());
            }

            @Override
            public void onQualityClick() {
                shareFrame();
                controlView.resetAnimationState();
            }

            @Override
            public void onSubtitleClick() {
                VideoManager2.getInstance().removeOverlay();
                VideoManager2.getInstance().release();
                resetPlayer();
                exitFullscreenIfActive();
            }

            @Override
            public void onShare() {
                saveFrame();
                controlView.resetAnimationState();
            }

            @Override
            public void onPlaybackEnded() {

            }

            @Override
            public void onPlay() {
                if (shareClickListener != null) {
                    shareClickListener.onShareClick();
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {
                if (isFullscreenGlobal()) {
                    toggleOrientation();
                } else {
                    findActivity(getContext()).finish();
                }
            }

            @Override
            public void onSpeedUp() {
                toggleOrientation();
                enterFullscreen();
            }

            @Override
            public void onSpeedDown() {
                if (!isFullscreenGlobal()) {
                    toggleOrientation();
                }
            }

            @Override
            public void onPrevious() {

                new TordaRiaViewModel();
                VideoManager2.getInstance().mediaData.getUrl();
                throw null;
            }

            @Override
            public void onProgress(long progress) {
                if ("TIME SHIFT".equals(videoType)) {
                    timeShiftSeekListener.onTimeShiftSeek(progress, timeShiftWindowSize, progress >= UserInfoUtils.getTimeShiftDuration() * 3600);
                } else {
                    seekPlayback(progress);

                }
            }


            @Override
            public void onMuteChanged(boolean b) {
                if (b) {
                    userPaused = true;
                    pausePlayback();
                } else {
                    seekPending = false;
                    userPaused = false;
                    resumeFromPause();
                }

            }

            @Override
            public void onNext() {
                stopProgressUpdates();
            }

            @Override
            public void onRetry() {
                replayPlayback();
            }

            @Override
            public void onComplete() {
                if (tinyDoubleClickListener != null) {
                    videoData.getContentId();
                    throw null;
                }
            }

            @Override
            public void onErrorOccurred(int errorCode, String errorMessage) {
                if (errorCode == 4001) {
                    if (VideoManager2.getInstance().getPlayer() != null) {
                        controlView.setStateViewVisible(false);
                        userPaused = false;
                        VideoManager2.getInstance().retry();
                    }
                }
            }

            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean b) {
                toggleOrientation();
            }

            @Override
            public void onFullscreenChanged(boolean b) {
                if (collectStateListener != null) {
                    collectStateListener.onCollectStateChanged(b);
                }
            }
        });

        // Black container created after the listener setup; it is the unit moved between the
        // inline, fullscreen and tiny positions.
        container = new FrameLayout(this.getContext());
        container.setBackgroundColor(getResources().getColor(R.color.black));
        //view加入父布局
        addView(container);
        //控制器加入父布局
        container.addView(controlView);
        //加载loading
        initLoadingBar();
    }

    /**
     * Only asks the listener to switch. With 3 episodes, index 1 becomes 2 and returns true, while
     * index 2 becomes 3, which is out of range, and returns false. Null or single-episode lists
     * return false, and true is returned even when no listener is set.
     */
    public boolean playNextEpisode() {
        // 剧集切换
        List<ElementEpisodeInfo> mEpisodeList = this.episodes;
        if (mEpisodeList != null && mEpisodeList.size() > 1) {
            int episodeIndex = this.episodeIndex;
            episodeIndex++;
            if (episodeIndex >= this.episodes.size()) {
                return false;
            } else {
                if (playNextListener != null) {
                    playNextListener.onPlayNextEpisode(episodeIndex);
                }
                return true;
            }

        }
        return false;
    }

    public boolean isComparatorMatch() {
        return comparator.accept(this);
    }

    /**
     * Instance accessor for the same static flag as isFullscreenGlobal.
     */
    public boolean isFullscreen() {
        return isFullscreen;
    }


    public ScreenMode getWindowType() {
        return windowType;
    }

    /**
     * Changing the mode re-lays out nothing; it takes effect at the next setupPlayback,
     * orientation change or onEnded.
     */
    public void setWindowType(ScreenMode windowType) {
        this.windowType = windowType;
    }

    /**
     * Passes false as autoPlay to setupPlayback.
     */
    public void startPlayback() {
        setupPlayback(false);
    }

    /**
     * Clears the pause gate before the manager prepares and plays again, so a later resumePlayback
     * is not blocked.
     */
    public void replayPlayback() {
        seekPending = false;
        VideoManager2.getInstance().prepareAndPlay();
    }

    /**
     * Registers this view with the shared manager before init, then attaches a new
     * PlayerEventAdapter to the player that init set up. The adapter is removed only in
     * releaseResources, so each call should be paired with releaseResources.
     */
    public void setupPlayback(boolean autoPlay) {
        VideoManager2.getInstance().setVideoView(this);
        VideoManager2.getInstance().init(getContext());

        this.playerListener = new PlayerEventAdapter(this);
        VideoManager2.getInstance().getPlayer().addListener(this.playerListener);
        VideoManager2.getInstance().setManagerListener(new VideoManager2.ManagerListener() {
        });

        VideoManager2.getInstance().startDataPlayback(autoPlay);

        // If the player is already playing, the spinner is hidden now instead of waiting for a
        // state callback.
        if (VideoManager2.getInstance().isPlaying()) {
            loadingBar.setVisibility(View.GONE);
        }

        // 手势控制只在普通、全屏和列表窗口中启用
        if (this.getWindowType() == ScreenMode.NORMAL || this.getWindowType() == ScreenMode.FULLSCREEN || this.getWindowType() == ScreenMode.LIST) {

            // Gestures are bound to the control view only for NORMAL, FULLSCREEN and LIST windows;
            // TINY windows leave gestureHelper as it was.
            this.gestureHelper = new GestureController(getContext(), VideoManager2.getInstance().getPlayer());
            this.gestureHelper.bindTouchView(controlView, new GestureCallback() {
                @Override
                public void onGestureStart() {
                }

                @Override
                public void onSingleTap() {
                    if (slideMenuView != null && slideMenuView.getVisibility() == VISIBLE) {
                        animateSlideMenu(false);
                        return;
                    }

                    controlView.resetAnimationState();
                }

                @Override
                public void onDoubleTap() {
                    if (VideoManager2.getInstance().isPlayWhenReady()) {
                        userPaused = true;
                        pausePlayback();
                    } else {
                        userPaused = false;
                        resumeFromPause();
                    }
                }


                @Override
                public void onHorizontalScroll(int mode, float distance, float deltaX) {
                    if (slideMenuView == null) return;
                    slideMenuView.setVisibility(VISIBLE);
                    if (mode == 3) {
                        float startSet = distance;
                        if (startSet >= 0 && startSet <= slideMenuView.getWidth()) {
                            slideMenuView.setTranslationX(startSet);
                        }
                    }
                    if (mode == 4) {
                        int startSet = (int) (slideMenuView.getWidth() + distance);
                        if (startSet >= 0 && startSet <= slideMenuView.getWidth()) {
                            slideMenuView.setTranslationX(startSet);
                        }
                    }
                }

                @Override
                public void onSeek(long positionMs, long totalMs) {
                    stopProgressUpdates();
                    if (userPaused) {
                        userPaused = false;
                        resumeFromPause();
                    }
                    controlView.showSeekPreview(positionMs, totalMs);
                }

                @Override
                public void onSeekEnd(boolean confirmed, float offsetSeconds) {
                    if (confirmed) {
                        VideoManager2.getInstance().seekTo((long) offsetSeconds);
                        controlView.resetHideTimer();
                    }
                    controlView.hideGesture();
                }


                @Override
                public void onVolumeChange(float percent) {
                    controlView.setGestureVolume(percent);
                }

                @Override
                public void onBrightnessChange(float percent) {
                    controlView.setGestureBrightness(percent);
                }

                @Override
                public void onTouchEnd(float x, int mode) {
                    if (slideMenuView == null) return;

                    if (mode == 4) {
                        boolean isMoveRight = false;
                        if (Math.abs(x) < slideMenuView.getWidth() / 4) { // close
                            isMoveRight = true;
                        }
                        animateSlideMenu(!isMoveRight);
                    }
                }

            });
        }

        // Live gesture locking is skipped when the manager reports that playback is near the end.
        if (!VideoManager2.getInstance().isNearEnd()) {
            updateLiveMode();
        }
    }

    /**
     * Animates translationX over 300 ms from its current value to 0 (open) or to its width
     * (closed). It sets GONE when a frame lands exactly on the width, which the last frame of a
     * closing run does.
     */
    private void animateSlideMenu(boolean show) {
        ValueAnimator animator;
        if (show) {
            animator = ValueAnimator.ofFloat(slideMenuView.getTranslationX(), 0f);
        } else {
            animator = ValueAnimator.ofFloat(slideMenuView.getTranslationX(), slideMenuView.getWidth());
        }
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                slideMenuView.setTranslationX(value);

                if (value == slideMenuView.getWidth()) {
                    slideMenuView.setVisibility(GONE);
                }
            }
        });

        animator.start();
    }

    // ==================== 其他方法 ====================
    public VideoViewFilter getComparator() {
        return comparator;
    }

    public PlayerControlView getControlView() {
        if (controlView == null) {
            new Throwable("playControlView must user in playView init finish");
        }
        return controlView;
    }

    public MediaData getData() {
        return videoData;
    }

    public VideoViewCallback getDetachedListener() {
        return detachedListener;
    }

    public long getDuration() {
        return VideoManager2.getInstance().getDuration();
    }

    public OnShownListener getShortVideoShownListener() {
        return shortVideoShownListener;
    }

    /**
     * Reports play time first, then stops the loop, detaches the surface and subtitle views,
     * resets progress, hides the spinner, disables gestures, abandons audio focus and removes this
     * view's player listener. It does not release the manager's player; callers such as
     * onSubtitleClick do that separately.
     */
    public void releaseResources() {
        PlayDurationRecorder.getInstance().reportCurrent();
        stopProgressUpdates();

        if (videoSurface != null) {
            container.removeView(videoSurface);
        }

        if (subtitleView != null) {
            container.removeView(subtitleView);
        }

        controlView.resetProgress();

        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }

        releaseGestureAndPlayer();

        if (screenHelper != null) {
            screenHelper.abandonFocus();
        }

        if (VideoManager2.getInstance().getPlayer() != null) {
            VideoManager2.getInstance().getPlayer().removeListener(playerListener);
        }

        // Lets the screen sleep again.
        findActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shortVideoShownListener != null) {
            shortVideoShownListener.onShown();
        }

        VideoView currentVideoView = VideoManager2.getInstance().getVideoView();

        if (!isComparatorMatch() || currentVideoView == null) {
            return;
        }

        if (currentVideoView.getWindowType() == ScreenMode.TINY) {
            // Set to TINY before startPlayback so that setupPlayback binds no gestures, then
            // switched to LIST once playback resumes.
            setWindowType(ScreenMode.TINY);
            VideoManager2.getInstance().removeOverlay();
            if (!VideoManager2.getInstance().isPlaying()) {
                loadingBar.setVisibility(View.VISIBLE);
            }
            startPlayback();
            // Skipped if seekPending is still set.
            resumePlayback();
            setWindowType(ScreenMode.LIST);
            startProgressUpdates();
            controlView.setDuration(VideoManager2.getInstance().getDuration());
            controlView.setPlaceholderVisible(View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hands this view to the detach listener only when the filter accepts it and it is not
        // fullscreen.
        if (detachedListener != null && isComparatorMatch()
                && !isFullscreen()
        ) {
            detachedListener.onVideoViewReady(this);
        }
    }

    /**
     * Sets seekPending, so resumePlayback and seeks are refused until resumeFromPause. It then
     * stops the progress loop, pauses the manager, updates the controls with userPaused, stops the
     * play-time counter and lets the screen sleep. Set userPaused before calling this to get the
     * paused display.
     */
    public void pausePlayback() {

        seekPending = true;
        stopProgressUpdates();
        VideoManager2.getInstance().pause();

        //播放状态回调
        controlView.onPlayStateChanged(userPaused);

        PlayDurationRecorder.getInstance().stopCountTimer();
        if (playStateHelper != null) {
            playStateHelper.restoreSessionListener();
        }
        findActivity(this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Does nothing while seekPending is set, so after pausePlayback only resumeFromPause can
     * restart playback.
     */
    public void resumePlayback() {
        if (seekPending) {
            return;
        }

        VideoManager2.getInstance().play();
        seekPending = false;
        findActivity(this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Always clears seekPending, but it plays, re-registers the session listener and keeps the
     * screen on only when userPaused is false; a user pause stays paused.
     */
    public void resumeFromPause() {
        seekPending = false;
        if (!userPaused) {
            VideoManager2.getInstance().play();
            if (playStateHelper != null) {
                playStateHelper.registerSessionListener();
            }
            findActivity(this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }
    }

    /**
     * Refused while paused through seekPending; otherwise it seeks, plays and restarts the
     * progress loop.
     */
    private void seekPlayback(long positionMs) {
        if (seekPending) {
            return;
        }
        VideoManager2.getInstance().seekTo(positionMs);
        VideoManager2.getInstance().play();
        startProgressUpdates();
        seekPending = false;
    }

    /**
     * Records the video surface. Save and close resume playback (close also deletes the temporary
     * files), and retry pauses it. A SurfaceView surface is refused with a toast.
     */
    private void saveFrame() {
        if (videoSurface instanceof SurfaceView) {
            MessageToast.show("not support current video", getContext());
            return;
        }
        if (saveHelper == null) {
            saveHelper = new ScreenRecorder(getContext());

        }

        saveHelper.startRecording(videoSurface, new ActionListener() {
            @Override
            public void onSave() {
                MessageToast.show("Save Success", getContext());
                resumeFromPause();
            }

            @Override
            public void onRetry() {
                pausePlayback();
            }

            @Override
            public void onClose() {
                saveHelper.deleteTempFiles();
                resumeFromPause();
            }
        });
    }

    /**
     * Starts a screenshot and then pauses. Save writes the image asynchronously and resumes, close
     * resumes, and retry does nothing. Because pausePlayback sets seekPending, the callbacks
     * restart playback through resumeFromPause.
     */
    private void shareFrame() {
        if (videoSurface instanceof SurfaceView) {
            MessageToast.show("not support current video", getContext());
            return;
        }
        if (saveHelper == null) {
            saveHelper = new ScreenRecorder(getContext());

        }

        saveHelper.startScreenshot(videoSurface, new ActionListener() {
            @Override
            public void onSave() {
                saveHelper.saveScreenshotAsync();
                resumeFromPause();
            }

            @Override
            public void onRetry() {

            }

            @Override
            public void onClose() {
                resumeFromPause();
            }
        });

        pausePlayback();
    }

    /**
     * Removes any queued tick before posting a new one, so two loops never run side by side.
     */
    public void startProgressUpdates() {
        progressHandler.removeMessages(1);
        progressHandler.sendEmptyMessage(1);
    }
    public void stopProgressUpdates() {
        progressHandler.removeMessages(1);
    }

    /**
     * Releases the view's resources and clears both pause flags, so the next session starts
     * unpaused.
     */
    public void resetPlayer() {
        releaseResources();
        seekPending = false;
        userPaused = false;
    }

    /**
     * Disables gestures and asks the manager to release its orientation handling; the player
     * itself is not released.
     */
    private void releaseGestureAndPlayer() {
        if (gestureHelper != null) {
            gestureHelper.disable();
        }
        VideoManager2.getInstance().releaseOrientation();
    }



    /**
     * Progress loop on what == 1. While the player exists and playWhenReady is true, it updates
     * buffered and current progress (time-shift refreshes its own way), then reposts itself 250 ms
     * later. When playWhenReady is false nothing is reposted, so the loop stops until
     * startProgressUpdates runs again. The no-argument Handler constructor binds it to the looper
     * of the thread that builds the view.
     */
    @SuppressLint("HandlerLeak")
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (VideoManager2.getInstance().getPlayer() == null) return;
                if (VideoManager2.getInstance().isPlayWhenReady()) {
                    controlView.setSecondaryProgress(VideoManager2.getInstance().getBufferedPosition());
                    if (controlView.getVideoType().equals("TIME SHIFT")) {
                        controlView.refreshTimeShiftProgress();
                    } else {
                        controlView.setProgress(VideoManager2.getInstance().getCurrentPosition());
                    }
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessageDelayed(1, 250);

                    // Fires the one-shot listener once the position reaches half the duration, for
                    // example 30000 of 60000, then nulls it so it cannot fire again.
                    if (playingAdStartListener != null && VideoManager2.getInstance().getPosition() >= VideoManager2.getInstance().getDuration() / 2) {
                        playingAdStartListener.onPlayingAdStart();
                        playingAdStartListener = null;
                    }
                }
            }
        }
    };


    @Override
    public void onReady() {
        LogUtil.e("uploadPlayTime", "start");
        LogUtil.e("VideoView", "ExoPlayer ready! ");
        LogUtil.e("VideoView", "ExoPlayer ready! pos: " + VideoManager2.getInstance().getCurrentPosition()
                + " max: " + VideoManager2.getInstance().getDuration());

        PlayDurationRecorder.getInstance().startCounting();

        updateLiveMode();
        startProgressUpdates();

        controlView.setDuration(VideoManager2.getInstance().getDuration());
        controlView.showTryCountdown();

        controlView.onPlaybackStateChanged(VideoManager2.getInstance().isPlaying(), userPaused);

        loadingBar.setVisibility(View.GONE);

        if (screenHelper != null) {
            screenHelper.requestFocus();
        }
        findActivity(this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onEnded() {
        LogUtil.e("VideoView", "Playback ended!");
        if (videoType.equals("EMPTY")) {
            replayPlayback();
            return;
        }
        if (playNextEpisode()) {
            return;
        }
        if (catchUpListener != null) {
            PlayDurationRecorder.getInstance().reportCurrent();
            catchUpListener.onCatchUpStateChanged();
            // Clears the pause gate and resumes playback unless the user had paused.
            resumeFromPause();
            catchUpListener = null;
        } else {
            if (getWindowType() == ScreenMode.LIST || getWindowType() == ScreenMode.TINY) {
                exitFullscreenIfActive();
                VideoManager2.getInstance().removeOverlay();
                VideoManager2.getInstance().release();
                resetPlayer();
                return;
            }
            exitFullscreenIfActive();
            pausePlayback();
            controlView.showPausedOverlay();
            releaseGestureAndPlayer();
            loadingBar.setVisibility(View.GONE);
            if (vodPlayEndListener != null) {
                vodPlayEndListener.onVodPlayEnd();
            }

            if (isFullscreen()) {
                if (slideMenuView != null) {
                    slideMenuView.setVisibility(VISIBLE);
                    slideMenuView.setTranslationX(0f);
                }
            }
        }

        // Reached only by the catch-up and default paths; the EMPTY, next-episode and list/tiny
        // paths return earlier.
        findActivity(this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onIdle() {
        LogUtil.e("VideoView", "ExoPlayer idle!");
    }



    /**
     * True for any VideoView argument whenever this view's filter accepts it, and false otherwise;
     * the argument itself is never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VideoView && isComparatorMatch()) {
            return true;
        }

        return false;
    }

    /**
     * LIVE and TIME SHIFT (case-insensitive) lock the gesture controller, other types unlock it,
     * and the controller is then enabled. Nothing happens before setupPlayback creates the
     * controller.
     */
    private void updateLiveMode() {
        if (gestureHelper == null) {
            return;
        }

        boolean isLive = videoType.equalsIgnoreCase("LIVE")
                || videoType.equalsIgnoreCase("TIME SHIFT");

        gestureHelper.setLocked(isLive);
        gestureHelper.enable();
    }

    /**
     * Configuration orientation 2 is landscape and 1 is portrait; any other value leaves the
     * orientation unchanged.
     */
    public void toggleOrientation() {
        // 获取当前方向
        int currentOrientation = getResources().getConfiguration().orientation;
        // 切换逻辑
        if (currentOrientation == 2) {
            // 当前为横屏 → 切换为竖屏
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (currentOrientation == 1) {
            // 当前为竖屏 → 切换为横屏
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Requests the orientation, then rearranges the layout. Landscape and reverse landscape (8) go
     * fullscreen. Portrait clears the static flag, cancels any capture, hides the slide menu and
     * returns the container to the tiny window or inline. The control view, if present, is told
     * for every value.
     */
    public void setScreenOrientation(int orientation) {
        Activity activity = findActivity(getContext());

        activity.setRequestedOrientation(orientation);

        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: {
                enterFullscreen();
                break;
            }

            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: {

                isFullscreen = false;

                if (saveHelper != null) {
                    saveHelper.cancel();
                }

                if (slideMenuView != null) {
                    slideMenuView.setVisibility(GONE);
                }
                if (this.getWindowType() == ScreenMode.TINY) {
                    enterTinyWindow();
                } else {
                    exitFullscreen();
                }

                break;
            }

            case 8: {
                enterFullscreen();
                break;
            }
        }

        if (controlView != null) {
            controlView.onOrientationChanged(orientation);
        }
    }

    /**
     * Stops updates, shows the generic error state, hides the spinner, leaves fullscreen and
     * disables gestures; the manager's player is not released here.
     */
    public void showPlayError() {
        stopProgressUpdates();
        if (controlView != null) {
            controlView.setPlayError(PlaybackError.EROOR_NORMAL);
        }

        loadingBar.setVisibility(View.GONE);
        exitFullscreenIfActive();
        releaseGestureAndPlayer();
        findActivity(this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Unlike showPlayError, this releases the shared player and removes the surface view before
     * showing the rental prompt.
     */
    public void clearPlayerView() {
        stopProgressUpdates();
        exitFullscreenIfActive();
        VideoManager2.getInstance().release();
        if (videoSurface != null) {
            container.removeView(videoSurface);
        }
        if (controlView != null) {
            controlView.showRentalPrompt();
        }
        loadingBar.setVisibility(View.GONE);
        releaseGestureAndPlayer();
    }

    /**
     * Replaces any previous menu; the new one starts hidden and shifted right by its current
     * width.
     */
    public void setSlideMenuView(View view) {
        container.removeView(slideMenuView);
        this.slideMenuView = view;
        this.slideMenuView.setTranslationX(view.getWidth());
        this.slideMenuView.setVisibility(GONE);

        container.addView(view);
    }

    /**
     * Goes through the portrait path, so a tiny window is restored rather than placed inline.
     */
    public void exitFullscreenIfActive() {
        if (isFullscreen()) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until an Activity is found; it returns null
     * for a null context or for a chain with no Activity.
     */
    private Activity findActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                activity = findActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return activity;
    }

    public void setOnWindowDetachedListener(VideoViewCallback detachedListener) {
        this.detachedListener = detachedListener;
    }

    public void setComparator(VideoViewFilter listener) {
        this.comparator = listener;
    }

    public void setOnCollectStateChangeListener(CollectStateChangeListener listener) {
        this.collectStateListener = listener;
    }


    public void setOnShareClickListener(ShareClickListener listener) {
        this.shareClickListener = listener;
    }

    /**
     * Null titles are passed on as empty text.
     */
    public void setVideoTitle(String str) {
        if (str == null || str.isEmpty()) {
            controlView.setVideoTitle("");
        } else {
            controlView.setVideoTitle(str);
        }
    }

    @Override
    public void onBuffering() {
        LogUtil.e("VideoView", "Playback buffering!");
        loadingBar.setVisibility(View.VISIBLE);
        controlView.setPlaceholderVisible(View.GONE);
        PlayDurationRecorder.getInstance().stopCountTimer();
        findActivity(this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onError(ExoPlaybackException error) {

        if ("LIVE".equals(videoType) || "TIME SHIFT".equals(videoType)) {
            if (playErrorListener != null) {
                playErrorListener.onPlayError(error.getMessage());
            }

            if (isBehindLiveWindow(error)) {
                if (playErrorListener != null) {
                    playErrorListener.onPlayError("\u5f3a\u5236\u521d\u59cb\u5316\u64ad\u653e\u5668\u91cd\u64ad");
                }
                VideoManager2.getInstance().prepareAndPlay();
            } else {
                if (playErrorListener != null) {
                    playErrorListener.onPlayError("\u8c03\u7528\u5185\u90e8\u65b9\u6cd5\u91cd\u64ad");
                }
                if (!seekPending) {
                    VideoManager2.getInstance().retry();
                }
            }
        } else {
            showPlayError();
        }
        LogUtil.e("onPlayError", error.getMessage());

        // Rethrows the source exception only to inspect it: HTTP data source failures are logged,
        // and any other exception is swallowed.
        try {
            throw error.getSourceException();
        } catch (Exception e) {
            if (e instanceof HttpDataSource.HttpDataSourceException) {//错误
                HttpDataSource.HttpDataSourceException httpDataSourceException = (HttpDataSource.HttpDataSourceException) e;
                if (httpDataSourceException instanceof HttpDataSource.InvalidResponseCodeException) {
                    HttpDataSource.InvalidResponseCodeException exception = (HttpDataSource.InvalidResponseCodeException) httpDataSourceException;
                }
                LogUtil.e("onPlayError HttpDataSource", httpDataSourceException.getMessage());
            }
        }
        findActivity(this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Walks the cause chain of a source error looking for BehindLiveWindowException; the type
     * check comes first because getSourceException is only valid for TYPE_SOURCE errors.
     */
    public static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

}
