/*
 * Plays one video ad from a URL with ExoPlayer, drawing to a TextureRenderView under a
 * PlayerAdControlView that runs a countdown, both held in a black containerLayout. Construction
 * builds the view tree. startPlayback creates the player if needed, prepares the source and plays
 * or holds it. The PlaybackStateCallback methods then drive the countdown, the progress tick and
 * the keep-screen-on flag, and both end and error lead to release. Full-screen moves
 * containerLayout between this view and the activity's content root, tracked in a static flag. As
 * a LifecycleObserver it pauses, resumes and releases with its host, and reinit rebuilds the views
 * that release drops.
 */
package com.zalsaro.adPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;
import com.zalsaro.renderView.TextureRenderView;

import app.player.callback.ControllerVisibilityCallback;
import app.player.callback.PlaybackStateCallback;
import app.player.support.PlayerEventListener;
import app.player.support.ScreenOrientationListener;

import java.io.IOException;

/**
 * 广告播放器
 */
public class PlayerAdView extends FrameLayout implements PlaybackStateCallback, LifecycleObserver {
    private String logTag = "PlayerView";
    private Handler messageHandler;
    private SimpleExoPlayer player;
    private ProgressiveMediaSource.Factory mediaSourceFactory;
    /**
     * Set by pausePlay and cleared by resumePlay. While it is true, startPlayback prepares the
     * source without playing, and onReady skips the orientation detector and the countdown.
     */
    private boolean paused;
    private ScreenOrientationListener orientationDetector;
    private PlayerAdControlView adControlView;
    private OnTabletFullChangeListener tabletListener;
    private boolean isTablet;
    private TextureRenderView renderView;
    private FrameLayout containerLayout;
    /**
     * Static, so every PlayerAdView in the process shares one full-screen state, and isFullScreen
     * can read it without an instance.
     */
    private static boolean fullScreen;
    /**
     * startPosition, startFlag and startDuration are stored by startPlayback only so that onReady
     * can hand them to the control view's countdown.
     */
    private long startPosition;
    private boolean startFlag;
    private long startDuration;
    private PlayerAdView.OnProgressListener progressListener;

    public PlayerAdView(Context context) {
        this(context, null);
    }

    public PlayerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Message 1 is a 50 ms self-repeating tick: each message reposts itself only while
        // playWhenReady is true, so the loop ends by itself once playback is paused.
        // removeMessages(1) stops it at once.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1 && player.getPlayWhenReady()) {
                    messageHandler.sendEmptyMessageDelayed(1, 50L);
                }

            }
        };
        init(context);
    }

    public void init(Context context) {
        containerLayout = new FrameLayout(getContext());
        containerLayout.setBackgroundColor(getResources().getColor(R.color.black));
        // Render and control views live in this inner layout so that full-screen changes can move
        // them together as one child.
        addView(containerLayout);
        this.setBackgroundColor(getResources().getColor(R.color.black));
        initControlView(context);
        initRenderView(context);
    }

    private void initRenderView(Context context) {
        renderView = new TextureRenderView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        renderView.setLayoutParams(layoutParams);
        // Inserted at index 0 after initControlView has already added the control view, so the
        // controls still draw above the video.
        containerLayout.addView(renderView, 0);

    }

    private void initControlView(Context context) {
        adControlView = new PlayerAdControlView(context);
        adControlView.setPlayControlListener(new ControllerVisibilityCallback() {
            @Override
            public void onControllerShow() {
                // In full screen this leaves landscape or full-screen layout through
                // toggleOrientation. Otherwise it closes the host activity.
                if (PlayerAdView.isFullScreen()) {
                    toggleOrientation(); //竖屏显示
                } else {
                    getActivity(getContext()).finish();
                }
            }

            @Override
            public void onControllerHide() {
                // Hiding the controller ends the ad, because stopPlay releases the player and the
                // views.
                stopPlay();
            }

            @Override
            public void onLockStateChanged(boolean isLocked) {
                // Toggles orientation whatever isLocked holds.
                toggleOrientation();
            }
        });
        containerLayout.addView(adControlView);
    }

    /**
     * 初始化播放器
     *
     * @param context
     */
    private void initPlayer(Context context) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(getContext());
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);
        // The player is built with adaptive track selection and a bandwidth meter from the view's
        // context.
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(builder.build()).build();
        player.addVideoListener(new VideoListener() {

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Guarded because release sets renderView to null.
                if (renderView != null) {
                    renderView.setVideoSize(width, height);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });
        // release clears this same texture view before it stops and releases the player.
        player.getVideoComponent().setVideoTextureView(renderView);

        String userAgent = Util.getUserAgent(getContext(), context.getResources().getString(R.string.app_name));
        DefaultHttpDataSourceFactory mediaDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
        // The factory uses an HTTP data source whose user agent is built from the app name, and
        // startPlayback reuses it for each URL.
        mediaSourceFactory = new ProgressiveMediaSource.Factory(mediaDataSourceFactory);
    }

    /**
     * Adds the given control view directly to this view rather than to containerLayout, so it does
     * not move with full-screen changes. The control view built in init stays where it is.
     */
    public void setAdControlView(PlayerAdControlView controlView) {
        this.adControlView = controlView;
        addView(adControlView);
    }

    public void setIsTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public void setOnTabletFullChange(OnTabletFullChangeListener tabletListener) {
        this.tabletListener = tabletListener;
    }

    /**
     * Called from setFullScreenLayout with the requested type, before the container is moved.
     */
    public interface OnTabletFullChangeListener {
        void onFullScreenChanged(int type);
    }

    public void setOrientationDetector(ScreenOrientationListener orientationDetector) {
        this.orientationDetector = orientationDetector;
    }

    /**
     * Builds the player on first use or after release, which sets player to null, and records the
     * countdown arguments. It then prepares a progressive source for videoUrl and plays unless
     * paused. Each call adds one more PlayerEventListener to the player.
     */
    public void startPlayback(String videoUrl, long startPosition, boolean autoPlay, long maxPosition, PlayerAdView.OnProgressListener listener) {
        if (player == null) {
            initPlayer(getContext());
        }
        this.progressListener = listener;
        this.startPosition = startPosition;
        this.startFlag = autoPlay;
        this.startDuration = maxPosition;
        // Consumes every touch that reaches this view itself, so touches do not fall through to
        // views behind the ad.
        setOnTouchListener((view, motionEvent) -> true);
        ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(videoUrl));
        player.addListener(new PlayerEventListener(this));
        player.prepare(mediaSource);
        setVisibility(View.VISIBLE);
        // When paused, for example after ON_PAUSE, the source is still prepared, but playWhenReady
        // stays false until resumePlay sets it.
        if (player != null && !paused) {
            player.setPlayWhenReady(true);
            paused = false;
            getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            player.setPlayWhenReady(false);
        }
    }

    public void release(boolean cancelListener) {
        // Hidden before the null check, so release also hides a view that never started playing.
        setVisibility(View.GONE);
        if (player == null) {
            return;
        }
        // Stops the progress tick before the player it reads is torn down.
        messageHandler.removeMessages(1);
        // Detaches the video output before stop and release.
        player.clearVideoTextureView(renderView);
        removeView(renderView);
        removeView(adControlView);
        adControlView.cancelCountdown();
        adControlView = null;
        player.stop();
        player.release();
        if (renderView != null) {
            renderView = null;
        }
        // With cancelListener false, the listener gets the last position once and is then dropped.
        // With true, it is not called.
        if (progressListener != null && !cancelListener) {
            progressListener.onPositionChanged(player.getCurrentPosition());
            progressListener = null;
        }
        // Once player is null, isPlayerActive returns false and the next startPlayback builds a
        // new player.
        player = null;
        ((ViewGroup) getActivity(getContext()).findViewById(android.R.id.content)).removeView(containerLayout);
        // The container may sit in either parent, the content root in full screen or this view, so
        // it is removed from both.
        removeView(containerLayout);
        getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onReady() {
        LogUtil.e(logTag,"...............ExoPlayer ready! ");
        LogUtil.e(logTag,"...............ExoPlayer ready! pos: " + player.getCurrentPosition()
                + " max: " + player.getDuration());
        if (orientationDetector != null && !paused) {
            orientationDetector.enable();
        }
        if(!paused){
            // Each onReady call starts the countdown again with the values stored by
            // startPlayback, unless paused.
            adControlView.startCountdown(startPosition, startFlag, startDuration);
        }
        startProgressUpdates();
        LogUtil.e(logTag,"isFullScreen:" + isFullScreen());
        // Passes SCREEN_ORIENTATION_LANDSCAPE (0) when in full screen and ORIENTATION_PORTRAIT (1)
        // otherwise. applyOrientationLayout treats any value except ORIENTATION_PORTRAIT as full
        // screen, so 0 keeps the full-screen layout.
        applyOrientationLayout(isFullScreen() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onEnded() {
        LogUtil.e(logTag,".............................Playback ended!");
        stopPlay();
    }

    @Override
    public void onError(ExoPlaybackException e) {
        // getSourceException throws IllegalStateException when the error is not a source error,
        // and the catch logs that case.
        try {
            IOException error = e.getSourceException();
            if(error instanceof HttpDataSource.HttpDataSourceException){
                HttpDataSource.HttpDataSourceException httpError = (HttpDataSource.HttpDataSourceException) error;
                DataSpec dataSpec = httpError.dataSpec;
                boolean isResponseCodeError = httpError instanceof HttpDataSource.InvalidResponseCodeException;
            }
        } catch (Exception exception) {
            LogUtil.e(logTag,"onPlayError: " + exception.getMessage());
        }
        // Any playback error ends the ad by releasing everything.
        stopPlay();
    }

    @Override
    public void onBuffering() {
        LogUtil.e(logTag,".......................Playback buffering!");
        // While buffering, the tick stops and the control view shows its loading state.
        cancelProgressUpdates();
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onIdle() {
        LogUtil.e(logTag,"....................ExoPlayer idle!");
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    public interface OnProgressListener {
        void onPositionChanged(long position);
    }


    public static boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * release drops containerLayout, the controls and the render view, and init builds new ones so
     * startPlayback can run again.
     */
    public void reinit(Context context, boolean cancelListener) {
        release(cancelListener);
        init(context);
    }

    /**
     * Runs on ON_RESUME once this view is registered as the host's lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        paused = false;
        if (player != null) {
            player.setPlayWhenReady(true);
            getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public boolean isPlayerActive() {
        // True only while a player exists and its state is neither IDLE nor ENDED, that is
        // BUFFERING or READY.
        return player != null && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
    }


    public void startProgressUpdates() {
        // Starts the tick, which keeps going only while playWhenReady is true.
        messageHandler.sendEmptyMessage(1);
    }

    public void cancelProgressUpdates() {
        messageHandler.removeMessages(1);
        if (adControlView != null) {
            adControlView.showLoading();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        if (player != null) {
            player.setPlayWhenReady(false);
            getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        cancelProgressUpdates();
        // Set last, so a later startPlayback or onReady holds playback until resumePlay.
        paused = true;
    }

    /**
     * Portrait puts containerLayout back inside this view at MATCH_PARENT. Any other type moves it
     * into the activity's content root so it covers the window. Does nothing before a player
     * exists.
     */
    public void setFullScreenLayout(int type) {
        if (player == null) {
            return;
        }
        if (type == Configuration.ORIENTATION_PORTRAIT) {
            fullScreen = false;
        } else {
            fullScreen = true;
        }
        ViewGroup mContentView = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
        // The container is detached from both possible parents before it is added again, because
        // adding a view that still has a parent throws IllegalStateException.
        mContentView.removeView(containerLayout);
        if (null != tabletListener) {
            tabletListener.onFullScreenChanged(type);
        }
        if(type == Configuration.ORIENTATION_PORTRAIT){
            fullScreen = false;
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            removeView(containerLayout);
            addView(containerLayout, contentParams);
        } else {
            fullScreen = true;
            FrameLayout.LayoutParams mFullLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            removeView(containerLayout);
            containerLayout.setLayoutParams(mFullLayoutParams);
            mContentView.addView(containerLayout);
        }
        if (adControlView != null) {
            // Lets the control view adapt to the same type.
            adControlView.setFullScreenState(type);
        }
    }

    /**
     * Always updates fullScreen, but moves containerLayout only while the player is actually
     * playing. When paused, buffering or before the first play, only the flag changes.
     */
    public void applyOrientationLayout(int type) {
        //自动横竖屏切换
        if (type == Configuration.ORIENTATION_PORTRAIT) {
            fullScreen = false;
        } else {
            fullScreen = true;
        }
        if (player != null && player.isPlaying()) {
            ViewGroup mContentView = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
            mContentView.removeView(containerLayout);
            if(type == Configuration.ORIENTATION_PORTRAIT){
                fullScreen = false;
                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                removeView(containerLayout);
                addView(containerLayout, contentParams);
            } else {
                fullScreen = true;
                FrameLayout.LayoutParams mFullLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                removeView(containerLayout);
                containerLayout.setLayoutParams(mFullLayoutParams);
                mContentView.addView(containerLayout);
            }
        }
    }


    public void toggleOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        // Tablets switch the layout in place. Phones instead request the opposite activity
        // orientation.
        if (isTablet) {
            if (isFullScreen()) {
                setFullScreenLayout(Configuration.ORIENTATION_PORTRAIT);
            } else {
                setFullScreenLayout(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // If the configuration orientation is neither landscape nor portrait, nothing is
            // requested.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Walks ContextWrapper base contexts recursively until it reaches an Activity. It returns null
     * if the chain has none, or if context is null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Also called from onEnded, onError and controller hide. release(false) hands the final
     * position to the progress listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopPlay() {
        release(false);
    }

}
