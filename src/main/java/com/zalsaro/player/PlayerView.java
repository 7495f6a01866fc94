/*
 * Hosts an ExoPlayer video player inside a FrameLayout, together with its controls, subtitles,
 * loading spinner, tablet settings panel and an IMA ad overlay, all stacked in one inner frame,
 * contentFrame. The constructor builds the ads loader and the views. prepareSource creates the
 * player on demand through initPlayer, picks a SurfaceView for DASH and a TextureView otherwise,
 * builds the media source (optionally with subtitles and a VAST ad wrapper) and prepares it. The
 * PlaybackStateCallback methods (onReady, onBuffering, onEnded, onError) drive the UI, a 250 ms
 * progress loop on progressHandler, and analytics records sent through collectionCallback. Full
 * screen moves contentFrame between this view and the activity's content view. stopPlay,
 * releasePlayer and setPreviewFinish release the player and set it to null, so most entry points
 * check player before using it.
 */
package com.zalsaro.player;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.common.collect.ImmutableList;
import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.comm.firebase.FirebaseVideoAdvertEventReport;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.TimeZoneTimeUtils;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.bean.playerCollection.CatchUpRecord;
import com.zalsaro.network.bean.playerCollection.EpgRecord;
import com.zalsaro.network.bean.playerCollection.LiveQualityData;
import com.zalsaro.network.bean.playerCollection.PlayerRecord;
import com.zalsaro.network.bean.playerCollection.Quality;
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord;
import com.zalsaro.network.bean.playerCollection.VodQualityData;
import com.zalsaro.renderView.SurfaceRenderView;
import com.zalsaro.renderView.TextureRenderView;
import com.zalsaro.widget.SettingView;

import app.analytics.DurationCounter;
import app.player.callback.GestureCallback;
import app.player.callback.PlaybackStateCallback;
import app.player.callback.PlayerControlCallback;
import app.config.ConfigFactory;
import app.config.GroupController;
import app.player.PlayerSettings;
import app.player.VideoInfo;
import app.model.text.PlayUrl;
import app.model.text.StringQuad;
import app.player.dialog.EpisodesSelectDialog;
import app.player.page.detail.dialog.InputDialog;
import app.player.dialog.setting.PlayerSettingDialog2;
import app.player.dialog.setting.SettingDialogHelper;
import app.tablet.player.PlayerRecordFactory;
import app.player.support.AudioFocusHelper;
import app.player.support.CastHelper;
import app.player.support.MediaSourceHelper;
import app.player.support.PlayerEventListener;
import app.player.support.PlayerEventListener2;
import app.player.support.ScreenOrientationListener;
import app.player.support.ScreenUtils2;
import app.player.ui.ErrorCode;
import app.player.ui.MediaGestureController;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Besides the playback state callbacks, the view is a lifecycle observer (pause, resume, destroy
 * map to pausePlay, resumePlay, stopPlay) and the IMA event and error listener. As AdViewProvider
 * it is passed to AdsMediaSource, so IMA draws its ad UI into adOverlayFrame.
 */
public class PlayerView extends FrameLayout implements
        PlaybackStateCallback, LifecycleObserver, AdEvent.AdEventListener, AdsLoader.AdViewProvider
        , AdErrorEvent.AdErrorListener {

    // utils
    public final DefaultBandwidthMeter.Builder bandwidthMeterBuilder
            = new DefaultBandwidthMeter.Builder(getContext());

    // player
    public SimpleExoPlayer player;

    /**
     * True while contentFrame is meant to fill the screen. enterFullScreen and the multi-window
     * branch of toggleFullScreen set it; switchToPortrait, changeScreenMode(1) and
     * applyScreenMode(1) on phones clear it. Back handling and the phone settings dialog read it.
     */
    public boolean isFullScreen;

    /**
     * Supplied by the owner through setOrientationDetector. onReady enables it only when not
     * paused; stopPlay and stopGestureTracking disable it.
     */
    public ScreenOrientationListener orientationDetector;
    public MediaGestureController gestureController;

    // video source
    public MediaSource mediaSource;
    /**
     * Built once in initPlayer and handed to every media source that prepareSource creates,
     * including the subtitle source.
     */
    public DefaultDrmSessionManager drmSessionManager;
    /**
     * Read only when initPlayer first builds the DRM callback. If setDrmInfo changes it while a
     * player already exists, the existing session manager keeps the earlier URL.
     */
    public String drmLicenseUrl;

    /**
     * token
     */
    public String userToken;
    /**
     * Created by startPlayRecorder. When present, prepareSource reconnects it for every new
     * source, pausePlay and resumePlay toggle its session listener, and the cast button seeks it
     * to the current position.
     */
    public CastHelper playRecorder;

    /**
     * Passed to controlView.applyVideoType, so it must be set before setVideoType for the controls
     * to pick it up.
     */
    public boolean isEpisodeMode;
    /**
     * Created in initPlayer. The audio selection callback returns early while it is still null.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Filled from the settings panel's default audio when the player is built. It stays empty when
     * that default is empty.
     */
    public String preferredAudioLanguage = "";

    // video info
    public String videoType = "MOVIES";

    /**
     * setDrmInfo sets it, and a value of "drm" (any case) routes the URL into drmLicenseUrl. A
     * quality switch overwrites it with "ase128". It is passed to every media source and to the
     * analytics records.
     */
    public String playType;
    /**
     * The URL of the last prepared source. A caption change reloads this URL so that only the
     * subtitle track changes.
     */
    public String playUrl = "";
    /**
     * Kept with isSubtitleEnabled so that reloadSource, used by quality switches, rebuilds the new
     * source with the same subtitle choice. resetPlayer clears both.
     */
    public String subtitleUrl;
    public boolean isSubtitleEnabled;
    /**
     * Set by playPreviewUrl and passed on to every later media source build until it is set again.
     */
    public boolean isWithAd;

    /**
     * defaultPlayId is the quality name at the initial position from setPlayerSettings. playId
     * follows later quality switches. The report methods choose playId when the two are equal and
     * defaultPlayId otherwise, so the id they send always has defaultPlayId's value.
     */
    public String defaultPlayId = "";
    public String playId = "";


    // views
    public FrameLayout contentFrame;
    /**
     * Created only when null, so the view kind chosen for the first source stays until the player
     * is released. For example, preparing a DASH URL and then an HLS URL keeps the
     * SurfaceRenderView. It is inserted at index 0 so subtitles and controls draw above it.
     */
    public View renderView;

    /**
     * Built by initContainer before any other child. initViews treats a non-null control view as
     * "already built" and returns.
     */
    public PlayerControlView controlView;
    /**
     * Tablet settings panel. initSettingView replaces it on every setPlayerSettings call. The
     * phone path uses sourceDialog instead.
     */
    public SettingView settingView;
    /**
     * Phone episode picker built by setupEpisodeDialog. On tablets the episodes button goes to
     * episodesClickListener instead.
     */
    public EpisodesSelectDialog episodeDialog;
    /**
     * Created lazily by setupSettingData on phones only. Full-screen and screen-mode changes
     * dismiss it.
     */
    public SettingDialogHelper sourceDialog;

    /**
     * When this ad view reports its own player as active, resumePlay returns without starting
     * content playback.
     */
    public PlayerAdView playerAdView;
    /**
     * Shown while a source is preparing or buffering. onReady, errors, preview end and resets hide
     * it.
     */
    public ProgressBar progressBar;
    /**
     * Handed to IMA both as the ad view group and as the single overlay entry. It is hidden again
     * whenever a source is prepared without a VAST URL.
     */
    public FrameLayout adOverlayFrame;
    /**
     * Inflated bar with full-screen and back buttons, shown from an ad's STARTED event until IMA
     * requests content resume.
     */
    public ViewGroup googleAdContainer;


    // listeners
    public AudioFocusHelper playerHelper;
    /**
     * Created once and kept across player rebuilds. Each new player attaches subtitleOutput, and
     * each release detaches it.
     */
    public SubtitleView subtitleView;
    public SubtitleTextOutput subtitleOutput;
    /**
     * Created with each new player. stopPlay and releasePlayer remove it before releasing that
     * player.
     */
    public PlayerEventListener playerEventListener;

    /**
     * Episode button target on tablets. It is called without a null check on that path, so tablets
     * must set it before the button can be used.
     */
    public EpisodesClickListener episodesClickListener;//选集
    public LoginClickListener loginClickListener;//登录
    public PayClickListener payClickListener;
    public ShareClickListener shareClickListener;//分享
    public VodPlayEndListener vodPlayEndListener;// Vod播放结束
    /**
     * Called without a null check whenever a seek happens in "TIME SHIFT" mode, so it must be set
     * before time-shift playback allows seeking.
     */
    public TimeShiftSeekListener timeShiftSeekListener;//直播回看拖动
    public TrafficConfirmListener trafficConfirmListener;//流量操作
    public CollectStateListener collectStateListener;//收藏
    /**
     * Consumed once in onEnded: it is notified, a catch-up record is sent, playback resumes, and
     * the field is cleared so later endings take the replay path.
     */
    public CatchUpStateListener catchUpStateListener;
    /**
     * Fires once, when the progress loop sees playback pass half the duration outside preview
     * mode, and is then cleared. seekToSeconds also clears it when the seek lands at or beyond the
     * midpoint, so a resumed position past halfway never triggers it.
     */
    public MiddleStartListener middleStartListener;
    /**
     * Notified with the requested mode at the start of every changeScreenMode call, before any
     * layout change.
     */
    public TabletFullChangeListener tabletFullChangeListener;//平板全屏变化
    /**
     * Analytics sink. Each report method does nothing while it is null, except reportPlayRecord,
     * which still resets the duration counter.
     */
    public PlayerEventListener2 collectionCallback;
    public DownloadClickListener downloadClickListener;

    // player state
    public int currentQualityPos; // 当前视频的质量位置
    /**
     * Time-shift window length in hours. The seek math converts it with 3600000 ms per hour, so
     * the default of 1 gives a 3,600,000 ms window.
     */
    public int timeShiftDuration = 1;
    public boolean isTablet = false;//是否平板
    /**
     * While true, seekPlayer, resumePlayer and seekToSeconds do nothing. That is why callers clear
     * it before seeking after a source change.
     */
    public boolean isPaused;//暂停
    /**
     * While true, resumePlay leaves playWhenReady off, so a lifecycle resume does not undo a pause
     * the user asked for.
     */
    public boolean isPausedByUser;  // 用户是否手动暂停
    /**
     * Set by playPreviewIfAvailable and cleared by setVideoType. While it is set, playback errors
     * skip the error screen and the midpoint listener is not fired.
     */
    public boolean isPreviewPlaying;
    /**
     * Optional panel slid by horizontal gestures. Every gesture path returns early or skips work
     * while it is null.
     */
    public View sideDrawer;
    /**
     * Width used for the 16:9 inline height: the view's own width in multi-window mode, the
     * display width otherwise.
     */
    public float screenWidth;
    /**
     * Scale mode chosen in settings. It is applied on selection and reapplied on every video size
     * change, so a new render view picks it up.
     */
    public int aspectRatio = 0;

    // playback control
    public long lastPlayPosition;//播放记录
    /**
     * Incremented on each buffering event. It is reset only when a play record is actually sent.
     */
    public int bufferCount;//缓冲次数
    /**
     * Set in onReady only when collectionCallback is present. reportPlayRecord clears it after
     * sending.
     */
    public long playStartTime;//播放开始
    /**
     * Set in onReady. The catch-up, time-shift and EPG reports need it above zero and reset it to
     * 0, so at most one of them is sent per onReady.
     */
    public long recordTimestamp;//播放状态变化的时间

    // episode management
    public List<EpisodeInfo> episodeList;
    /**
     * Index into episodeList. playNextEpisode asks for index + 1 but does not advance it; the
     * owner updates it through setCurrentEpisodeIndex or selectEpisode.
     */
    public int currentEpisodeIndex;
    /**
     * Created only for "LIVE" in setVideoType. The comment button opens it only when the user is
     * in a group and not muted.
     */
    public InputDialog inputDialog;
    public PlayNextEpisodeListener playNextListener;

    /**
     * Danmaku context built in initSettingsProvider and reused for every message sent through
     * showPlayerSettings.
     */
    public DanmakuContext settingsProvider;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view. Message
     * 1 drives a self-reposting progress loop.
     */
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. While playWhenReady is off or the player is gone, the
            // message is not reposted, so the loop stops until sendProgressUpdate starts it again.
            if (msg.what == 1) {
                if (player != null && player.getPlayWhenReady()) {
                    controlView.setSecondaryProgress(getBufferedProgress());
                    // Time-shift progress is computed by the control view itself; other types push
                    // the player position into the seek bar.
                    if (controlView.getVideoType().equals("TIME SHIFT")) {
                        controlView.refreshTimeDisplay();//时移不同
                    } else {
                        controlView.setProgress(getPlayProgress());
                    }
                    // Removing before reposting keeps a single pending tick, even if
                    // sendProgressUpdate also queued one.
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessageDelayed(1, 250);
                    // setProgress can end a preview, which releases and drops the player.
                    if (middleStartListener != null && player != null) {
                        // Integer midpoint check. For a 600000 ms duration it fires from 300000 ms
                        // up to 599999 ms; at exactly 600000 it does not.
                        if (player.getCurrentPosition() >= player.getDuration() / 2
                                && player.getCurrentPosition() < player.getDuration()) {
                            if (!isPreviewPlaying) {
                                middleStartListener.onMiddleStart();
                                middleStartListener = null;
                            }
                        }
                    }
                }
            }
        }
    };


    // ad
    public ImaAdsLoader imaAdsLoader;
    /**
     * Built in initPlayer with the app's user agent. The DRM license callback uses it for its
     * requests.
     */
    public HttpDataSource.Factory httpDataSourceFactory;

    //广告相关
    public String vastUrl;
    /**
     * Attached to the ad show, click and error analytics events.
     */
    public String videoId = null;
    public String videoTitle = null;
    /**
     * When both hasLiveInfo and hasVastUrl are set, onReady passes false as the user-paused flag
     * to hideControls.
     */
    public boolean hasVastUrl = false;
    public boolean hasLiveInfo = false;
    /**
     * Boxed flag that is unboxed in toggleFullScreen and resetPlayerView, so passing null to
     * setIsFullScreenOnly makes those calls throw.
     */
    public Boolean fullScreenOnly = false;

    /**
     * Delegates to the three-argument constructor, which does all the setup.
     */
    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The ads loader is built before the views and reports both ad events and ad errors back to
     * this view.
     */
    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context);
        builder.setAdErrorListener(this);
        builder.setAdEventListener(this);
        imaAdsLoader = builder.build();
        // The player is not created here. It is built lazily by setDrmInfo or the first
        // prepareSource.
        initViews(context);
    }

    /**
     * 初始化
     */
    public void initViews(Context context) {
        // resetPlayer calls this after stopPlay. Because the control view survives, that call
        // returns here and the existing views are reused.
        if (controlView != null) {
            return;
        }
        // Must run first: it creates controlView and contentFrame, which every later step adds
        // children to.
        initContainer(context);
        this.playerHelper = new AudioFocusHelper(context);
        // Placed at index 1 of contentFrame, which at this point holds only the control view.
        initSubtitleView(context);//初始化字幕
        initProgressBar();
        initSettingView(context);
        // The ad frame and ad bar are added after the settings panel, so as later FrameLayout
        // children they draw above it.
        adOverlayFrame = new FrameLayout(getContext());
        googleAdContainer = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.player_controll_view_google_ad, null);
        View ibfull_screen = googleAdContainer.findViewById(R.id.full_screen);
        View ibClose = googleAdContainer.findViewById(R.id.player_back);
        ibfull_screen.setOnClickListener(view -> {
            toggleFullScreen();
        });
        ibClose.setOnClickListener(view -> {
            handleBack();
        });
        // Stays hidden until an ad's STARTED event shows it.
        googleAdContainer.setVisibility(GONE);
        contentFrame.addView(adOverlayFrame);
        contentFrame.addView(googleAdContainer);
        // Needs controlView, which already exists at this point.
        initSettingsProvider();

    }

    /**
     * One callback object routes every control-view action either to this view's own methods or to
     * the owner's listeners.
     */
    public final void initControlView(Context context) {
        controlView = new PlayerControlView(context);
        controlView.setPlayControlListener(new PlayerControlCallback() {

            //点击控制view分享的区域
            @Override
            public void onShareClicked() {
                if (shareClickListener != null) {
                    shareClickListener.onShareClick();
                }
            }

            @Override
            public void onDownloadClicked() {
                switchToPortrait();//切换至竖屏
                if (downloadClickListener != null) {
                    downloadClickListener.onDownloadClick();
                }
            }

            @Override
            public void onFullScreenClicked(boolean isFullScreen) {
                toggleFullScreen();
            }

            @Override
            public void onBackClicked() {
                handleBack();
            }

            @Override
            public void onEventReported(int eventType, String data) {
                switch (eventType) {
                    // Code 4001 retries the existing player, or shows the state view again when
                    // there is none. Code 4000 passes its data to the pay listener, and 4002 goes
                    // to the login listener. Other codes are ignored.
                    case 4001:
                        if (player != null) {
                            controlView.setStateViewVisible(false);
                            // Cleared before retry so a later resumePlay is not blocked by an
                            // earlier manual pause.
                            isPausedByUser = false;
                            player.retry();
                        } else {
                            controlView.setStateViewVisible(true);
                        }
                        break;
                    case 4000:
                        if (payClickListener != null) {
                            payClickListener.onPayClick(data);
                        }
                        break;
                    case 4002:
                        if (loginClickListener != null) {
                            loginClickListener.onLoginClick();
                        }
                        break;
                }
            }

            @Override
            public void onCommentClicked() {
                // Comments open only when the user is not muted, belongs to a group, and a live
                // input dialog exists.
                if (!GroupController.isUserMuted() && GroupController.hasGroup() && inputDialog != null) {
                    inputDialog.showInput();
                }
            }

            @Override
            public void onSeekTo(long positionMs) {
                // In time-shift mode the seek is handed to the owner rather than to the player.
                // With 2 hours, the window is 7,200,000 ms: a drop at 6,000,000 sends an offset of
                // 1,200,000 ms behind live with the flag false, and a drop at 7,200,000 sends 0
                // with the flag true.
                if ("TIME SHIFT".equals(videoType)) {
                    //时移后退判断
                    timeShiftSeekListener.onTimeShiftSeek(timeShiftDuration * 3600000 - positionMs, currentQualityPos, positionMs >= timeShiftDuration * 3600000);
                    // A seek that ends at the right edge sends an EPG record; any other position
                    // sends a time-shift record. Each needs a pending recordTimestamp.
                    if (controlView.isProgressAtMax()) {
                        reportTimeShiftRecord();
                    } else {
                        reportTimeShiftEnd();
                    }
                } else {
                    PlayerView.this.seekPlayer(positionMs);
                }
            }

            @Override
            public void onReplayClicked() {
                replay();
            }

            @Override
            public void onSeekStarted() {
                // Stops the progress loop so ticks do not overwrite the seek bar while the user
                // drags it. The seek that follows restarts the loop through seekPlayer.
                cancelProgressUpdate();
            }

            @Override
            public void onCollectClicked(boolean isCollect) {
                if (collectStateListener != null) {
                    collectStateListener.onCollectStateChange(isCollect);
                }
            }

            @Override
            public void onEpisodesClicked() {
                // Phones open the episode dialog. Tablets defer to the owner.
                if (episodeDialog != null && !isTablet) {
                    episodeDialog.show();
                } else if (isTablet) {
                    episodesClickListener.onEpisodesClick();//选集
                }
            }

            //控制view 右上角设置的点击事件
            @Override
            public void onSettingsClicked() {
                // Tablets use the in-frame settings panel. Phones pass the full-screen flag to the
                // dialog helper, if one exists.
                if (isTablet) {
                    settingView.show();
                } else if (sourceDialog != null) {
                    sourceDialog.setCasting(isFullScreen);
                }
            }

            @Override
            public void onPlayPauseClicked(boolean isPause) {
                // A pause from the button is marked as user-initiated, so lifecycle resumes will
                // not restart it. Resuming clears both pause flags first, because resumePlay is
                // gated on isPausedByUser.
                if (isPause) {
                    isPausedByUser = true;
                    pausePlay();
                } else {
                    isPaused = false;
                    isPausedByUser = false;
                    resumePlay();
                }
            }

            @Override
            public void onPreviewFinished() {
                setPreviewFinish(true);
            }

            @Override
            public void onCastClicked() {
                // Hands the current player position to the cast helper so casting starts where
                // local playback is.
                playRecorder.seekAndConnect(player.getCurrentPosition(), getContext());
            }

            @Override
            public void onNextClicked() {
                // playNextEpisode is reached only when a next-episode listener is set.
                if (playNextListener != null) {
                    PlayerView.this.playNextEpisode();
                }
            }

            @Override
            public void onTrafficConfirmed(boolean confirmed) {
                // Shows the spinner before asking the owner to proceed. A declined confirmation
                // does nothing.
                if (confirmed) {
                    progressBar.setVisibility(VISIBLE);
                    if (trafficConfirmListener != null) {
                        trafficConfirmListener.onTrafficConfirm();
                    }
                }
            }

            @Override
            public void onHideControls() {

            }

            @Override
            public void onRetry() {

            }

            @Override
            public void onFastForward() {

            }

            @Override
            public void onSubtitleToggled(boolean isEnabled) {

            }

        });
    }

    /**
     * Removing the previous panel keeps exactly one settings panel in contentFrame when settings
     * are rebound. It starts hidden.
     */
    public final void initSettingView(Context context) {
        if (settingView != null) {
            contentFrame.removeView(settingView);
        }
        settingView = new SettingView(context);
        settingView.setOnSettingClickListener(playerSettingListener);
        settingView.hide();
        contentFrame.addView(settingView);
    }

    /**
     * Created once. Text is 6.5% of the view height, white on a transparent background with a
     * black drop shadow.
     */
    public final void initSubtitleView(Context context) {
        if (subtitleView == null) {
            subtitleOutput = new SubtitleTextOutput();
            subtitleView = new SubtitleView(context);
            subtitleView.setFractionalTextSize(0.065f);
            subtitleView.setStyle(new CaptionStyleCompat(
                    Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, null));
            contentFrame.addView(subtitleView, 1);
        }
    }

    /**
     * Needs a non-null player because it attaches the surface right away; prepareSource guarantees
     * this by calling initPlayer first.
     */
    public final void initSurfaceView(Context context) {
        if (renderView == null) {
            renderView = new SurfaceRenderView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            renderView.setLayoutParams(params);
            // Index 0 keeps the video below subtitles, controls and ad layers.
            contentFrame.addView(renderView, 0);
            player.getVideoComponent().setVideoSurfaceView((SurfaceRenderView) renderView);
        }
    }

    /**
     * Texture-based twin of initSurfaceView, used for every non-DASH source.
     */
    public final void initTextureView(Context context) {
        if (renderView == null) {
            renderView = new TextureRenderView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            renderView.setLayoutParams(params);
            contentFrame.addView(renderView, 0);
            player.getVideoComponent().setVideoTextureView((TextureRenderView) renderView);
        }
    }


    public void setEpisodeMode(boolean episodeMode) {
        isEpisodeMode = episodeMode;
    }


    /**
     * contentFrame is this view's only child. Moving it elsewhere is how full screen is shown, so
     * everything visible lives inside it.
     */
    public final void initContainer(Context context) {
        initControlView(context);
        contentFrame = new FrameLayout(getContext());
        contentFrame.setBackgroundColor(getResources().getColor(R.color.black));//播放背景颜色
        addView(contentFrame);
        contentFrame.addView(controlView);
    }

    public final void initSettingsProvider() {
        // The danmaku parser callback and context are handed to the control view's danmaku layer.
        settingsProvider = ConfigFactory.createDefaultConfig();
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser callback = ConfigFactory.createEmptyCallback();
        settingsProvider = ConfigFactory.createDefaultConfig();
        controlView.initDanmaku(settingsProvider, callback);
    }

    /**
     * Builds the player only once per lifetime of the player field. Later calls only refresh the
     * gesture lock, unless playback is within its final second.
     */
    public final void initPlayer() {
        if (player == null) {
            String userAgent = Util.getUserAgent(getContext(),
                    getContext().getResources().getString(R.string.application_name));

            httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);

            // The license URL is fixed into the DRM callback at this point, so drmLicenseUrl must
            // be set before the first player is built.
            HttpMediaDrmCallback httpMediaDrmCallback
                    = new HttpMediaDrmCallback(this.drmLicenseUrl, (DefaultHttpDataSourceFactory) httpDataSourceFactory);

            drmSessionManager =
                    new DefaultDrmSessionManager.Builder().build(httpMediaDrmCallback);
            AdaptiveTrackSelection.Factory adaptiveTrackSelection = new AdaptiveTrackSelection.Factory();
            DefaultRenderersFactory defaultRenderersFactory =
                    new DefaultRenderersFactory(getContext());

            trackSelector = new DefaultTrackSelector(getContext(), adaptiveTrackSelection);

            // Track parameters change only when the settings panel provides a default audio
            // language. Then video is also capped at SD; otherwise default parameters remain.
            if (settingView != null && !settingView.getDefaultAudio().isEmpty()) {
                preferredAudioLanguage = settingView.getDefaultAudio();
                trackSelector.setParameters(
                        trackSelector
                                .buildUponParameters()
                                .setMaxVideoSizeSd()
                                .setPreferredAudioLanguage(preferredAudioLanguage));
            }
            player = new SimpleExoPlayer.Builder(getContext(), defaultRenderersFactory)
                    .setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeterBuilder.build()).build();
            playerEventListener = new PlayerEventListener(this);
            player.addListener(playerEventListener);
            // On every size change the active render view gets the new video size and the current
            // scale mode, so the aspect stays correct after quality switches.
            player.addVideoListener(new VideoListener() {
                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {//尺寸修正
                    LogUtil.e("PlayerView", "onVideoSizeChanged");
                    if (renderView != null) {
                        if (renderView instanceof SurfaceRenderView) {
                            SurfaceRenderView surfaceRenderView = (SurfaceRenderView) renderView;
                            surfaceRenderView.setVideoSize(width, height);
                            surfaceRenderView.setAspectRatio(aspectRatio);

                        } else if (renderView instanceof TextureRenderView) {
                            TextureRenderView textureRenderView = (TextureRenderView) renderView;
                            textureRenderView.setVideoSize(width, height);
                            textureRenderView.setAspectRatio(aspectRatio);
                        }
                    }

                }
            });

            if (subtitleOutput != null) {
                player.addTextOutput(subtitleOutput);
            }
            // The gesture controller is bound to this player instance and is rebuilt only together
            // with a new player.
            initGestureController();
        }
        // isPlaybackFinished is false when there is no player; it is true within 1000 ms of the
        // end.
        if (!isPlaybackFinished()) {
            updateLiveState();
        }
    }

    /**
     * Attaches gestures to the control view. Brightness, volume and seek previews are shown there,
     * and horizontal gestures slide sideDrawer.
     */
    public final void initGestureController() {
        gestureController = new MediaGestureController(getContext(), player);
        gestureController.attach(controlView, new GestureCallback() {
            @Override

            public void onDown() {}

            @Override
            public void onBrightnessChanged(float brightness) {
                controlView.setGestureBrightness(brightness);//调节屏幕亮度
            }

            @Override
            public void onVolumeChanged(float volume) {
                controlView.setGestureVolume(volume);//调节音量
            }

            // Stops the progress loop while previewing the seek, and resumes playback if the user
            // had paused, so the seek lands in a playing state.
            @Override
            public void onSeek(long targetPosition, long currentPosition) {
                cancelProgressUpdate();
                if (isPausedByUser) {//如果当前是暂停状态内
                    isPausedByUser = false;
                    resumePlay();//继续播放
                }
                controlView.onSeekPreview(targetPosition, currentPosition);
            }

            @Override
            public void onDoubleTap() {
                // Double tap toggles between playing and a user-marked pause, based on
                // playWhenReady.
                if (player.getPlayWhenReady()) {//如果当前播放器在播放中
                    isPausedByUser = true;
                    pausePlay();
                } else {
                    isPausedByUser = false;
                    resumePlay();//继续播放
                }
            }

            @Override
            public void onHorizontalScroll(int orientation, float distance, float velocity) {
                // Drawer gestures are ignored when no drawer is set.
                if (sideDrawer == null)
                    return;

                sideDrawer.setVisibility(View.VISIBLE);
                // For orientation 3 the distance is used as the translation. It is applied only
                // within 0..width, not clamped, so out-of-range moves are dropped.
                if (orientation == 3) {
                    if (distance >= 0 && distance <= sideDrawer.getWidth())
                        sideDrawer.setTranslationX(distance);//侧边滑动
                }

                if (orientation == 4) {
                    // For orientation 4 the distance is offset by the drawer width. Width 400 and
                    // distance -150 give 250, which is applied; -450 gives -50, which is ignored.
                    int translation = (int) (distance + sideDrawer.getWidth());
                    if (translation >= 0 && translation <= sideDrawer.getWidth())
                        sideDrawer.setTranslationX(translation);
                }
            }

            @Override
            public void onVolumeAdjusted(float distance, int orientation) {
                if (sideDrawer != null && orientation == 4) {
                    // The drag is short when it is less than a quarter of the drawer width
                    // (integer division). With width 400, a drag of 80 is short and hides the
                    // drawer; a drag of 150 opens it.
                    boolean isShortScroll = Math.abs(distance) < sideDrawer.getWidth() / 4;
                    animateSideDrawer(!isShortScroll);
                }
            }

            @Override
            public void onScrollEnd() {
                // A gesture that ended with the drawer visible slides it out; otherwise the
                // controls' keep-visible state is reset.
                if (sideDrawer != null && sideDrawer.getVisibility() == View.VISIBLE) {
                    animateSideDrawer(false);//隐藏侧边栏
                } else {
                    controlView.resetKeepVisible();
                }
            }

            @Override
            public void onHorizontalSeekChanged(boolean applied, float position) {
                // The seek is applied only when the gesture commits. The gesture overlay is hidden
                // either way.
                if (applied) {
                    player.seekTo((long) position);
                    controlView.hideControlsAndReset();//隐藏所有控制
                }
                controlView.hideGestureView();
            }
        });
    }

    /**
     * Called after player creation and on every onReady. It does nothing before the gesture
     * controller exists.
     */
    public final void updateLiveState() {
        if (gestureController == null)
            return;

        // "LIVE" and "TIME SHIFT" lock gestures (case-insensitive); other types unlock them. The
        // controller is enabled in both cases.
        boolean isLive = videoType.equalsIgnoreCase("LIVE") ||
                videoType.equalsIgnoreCase("TIME SHIFT");
        gestureController.setLocked(isLive);//更新播放状态 如果直播锁定手势，否则恢复手势
        gestureController.enable();
    }

    /**
     * On phones the first call creates and shows the dialog helper and later calls update it.
     * Tablets never get one. The panel is rebound only when settings are non-null.
     */
    public final void setupSettingData(PlayerSettings playerSettings) {
        if (sourceDialog == null && !isTablet) {
            sourceDialog = new SettingDialogHelper();//设置控制设置框数据
            sourceDialog.show(playerSettings, getContext(), videoType, playerSettingListener);
        } else if (sourceDialog != null) {
            sourceDialog.update(videoType, playerSettings);
        }
        if (playerSettings != null) {
            settingView.setVideoType(videoType);
            settingView.bindSettings(playerSettings);
        }
    }

    //设置为平板模式
    public void setTablet(boolean tablet) {
        isTablet = tablet;
        controlView.setIsTablet(tablet);
    }

    /**
     * Needs a live player: the cast record starts at the current position and is tagged with the
     * video type.
     */
    public void startPlayRecorder(VideoInfo videoInfo) {
        videoInfo.setTag(videoType);
        videoInfo.setDuration(player.getCurrentPosition());
        playRecorder = new CastHelper(videoInfo);
        playRecorder.connect(getContext());
    }

    /**
     * Centered spinner added on top of the children present at this point.
     */
    public final void initProgressBar() {
        progressBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressBar.setLayoutParams(params);
        contentFrame.addView(progressBar);
    }

    /**
     * 处理返回click
     */
    public final void handleBack() {
        // "CLIPS" and "CACHE" always close the activity. Other types first leave full screen and
        // close only when already inline.
        if (!videoType.equals("CLIPS") && !videoType.equals("CACHE")) {
            if (isFullScreen) {
                toggleFullScreen();//切换成全屏为半屏模式
            } else {    //如果播放器不是全屏，则直接退出当前的activity
                getActivity(getContext()).finish();//finish页面
            }
        } else {
            getActivity(getContext()).finish();//结束activity
        }
    }

    /**
     * Walks the ContextWrapper chain down to the Activity. Any Activity found is cast to
     * AppCompatActivity, so a plain Activity fails the cast; callers then use the result directly.
     */
    public final AppCompatActivity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        // Set before the player check so that, even without a player, later seeks and resumePlayer
        // stay blocked until a resume clears it.
        isPaused = true;
        if (player == null) {
            return;
        }
        cancelProgressUpdate();
        player.setPlayWhenReady(false);
        // The control view gets the user-pause flag so it can show a paused state only for manual
        // pauses.
        controlView.setPlayPauseChecked(isPausedByUser); // 传入用户暂停状态以更新UI 更新控制视图（动画）
        // Stops the shared watch-time counter. onReady starts it again.
        DurationCounter.getInstance().cancelTimer();
        if (playRecorder != null) {
            playRecorder.attachSessionListener();//停止
        }
        // Lets the screen sleep while paused.
        getActivity(getContext()).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//常亮开关
    }

    /**
     * Lets the owner's back handling leave full screen first. It returns whether the back press
     * was consumed.
     */
    public boolean tryExitFullScreen() {
        if (isFullScreen() && controlView != null) {
            toggleFullScreen();
            return true;
        }
        return false;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * 切换全屏
     */
    public void toggleFullScreen() {
        // Tablets switch layout mode without changing orientation.
        if (handleTabletFullScreen()) return;
        // In multi-window mode orientation cannot be forced, so the layout is switched directly
        // and the flag flipped here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInMultiWindowMode()) {
            if (isFullScreen) {
                changeScreenMode(1);
                isFullScreen = false;
            } else {
                changeScreenMode(0);
                isFullScreen = true;
            }

        } else {
            // Otherwise only the requested orientation is flipped. isFullScreen is not changed on
            // this path.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Full-screen-only players do not go back inline. Leaving full screen removes the
            // frame, hides this view, stops playback and clears the pause and full-screen flags.
            if (fullScreenOnly) {
                ViewGroup contentView = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
                contentView.removeView(contentFrame);
                PlayerView.this.setVisibility(GONE);
                stopPlay();
                isPaused = false;
                isPausedByUser = false;
                isFullScreen = false;
                controlView.setFullScreen(false);
                if (getActivity(getContext()) != null) {
                    getActivity(getContext()).getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    }

    /**
     * Tablets switch mode from the current flag. changeScreenMode(1) clears it through
     * switchToPortrait; changeScreenMode(0) sets it through enterFullScreen.
     */
    public final boolean handleTabletFullScreen() {
        if (isTablet) {
            if (isFullScreen) {
                changeScreenMode(1);
            } else {
                changeScreenMode(0);
            }
            return true;
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        // The controls reset even when an ad is active.
        controlView.resetControls();
        // While the separate ad view's player is active, this returns before touching isPaused or
        // content playback.
        if (playerAdView != null && playerAdView.isPlayerActive()) return;
        isPaused = false;
        // A user-marked pause survives lifecycle resumes. Only the flag is cleared and the player
        // keeps waiting.
        if (player != null && !isPausedByUser) {
            player.setPlayWhenReady(true);
            if (playRecorder != null) {
                playRecorder.registerSessionListener();
            }
            getActivity(getContext()).getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 切换为竖屏，退出全屏
     */
    public void switchToPortrait() {
        // Clips never change orientation or layout here.
        if (this.videoType != null && this.videoType.equals("CLIPS")) return;
        isFullScreen = false;
        controlView.setFullScreen(false);
        // Tablets only put the frame back inline, without requesting portrait.
        if (tryExitTabletFullScreen()) return;
        exitFullScreen();
        getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullScreen();
    }

    /**
     * 停止播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopPlay() {
        // Reports are sent before release because they read the duration counter and timestamps
        // tied to this session.
        reportPlayRecord();
        reportCatchUpRecord();
        cancelProgressUpdate();
        if (player != null) {
            // The render target is detached from the player before release. The render view itself
            // is removed afterwards and set to null.
            if (renderView instanceof SurfaceRenderView) {
                player.clearVideoSurfaceView((SurfaceRenderView) renderView);
            } else if (renderView instanceof TextureRenderView) {
                player.clearVideoTextureView((TextureRenderView) renderView);
            }
            // Listener and text output are removed so the released player cannot call back into
            // this view.
            player.removeTextOutput(subtitleOutput);
            player.removeListener(playerEventListener);
            player.stop();
            player.release();
            player = null;
        }
        contentFrame.removeView(renderView);
        // Everything else outlives the player. The control view is reset, gestures and orientation
        // tracking stop, audio focus is abandoned and the screen may sleep.
        controlView.resetPlayer();//playview状态初始化
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        if (renderView != null) {
            renderView = null;
        }
        if (gestureController != null) {
            gestureController.disable();
        }
        if (playerHelper != null) {
            playerHelper.abandonFocus();
        }
        getActivity(getContext()).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    //退出全屏，放回播放器内
    public void exitFullScreen() {
        // contentFrame is removed from both possible parents before it is added here, because
        // Android does not let a View be added while it still has a parent.
        ViewGroup contentView = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
        contentView.removeView(contentFrame);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        removeView(contentFrame);
        this.addView(contentFrame, params);
    }


    //全屏
    public void enterFullScreen() {
        // Detaches the frame from both parents, then adds it to the activity's content view at
        // full size so it covers the window.
        ViewGroup contentView = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
        contentView.removeView(contentFrame);
        this.removeView(contentFrame);
        isFullScreen = true;
        controlView.setFullScreen(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(contentFrame, params);
    }

    /**
     * Also asks the control view to show its data-traffic hint.
     */
    public void hideLoading() {
        progressBar.setVisibility(GONE);
        controlView.showTrafficHint();
    }

    /**
     * Shared by the phone dialog and the tablet panel, so both settings UIs apply changes the same
     * way.
     */
    public final PlayerSettingDialog2.PlayerSettingListener playerSettingListener =
            new PlayerSettingDialog2.PlayerSettingListener() {

                @Override
                public void onCaptionSelected(StringQuad description) {//数据切换对应的字幕
                    // Reloads the same URL with the chosen subtitle URL and returns to the saved
                    // position. isPaused is cleared first because seekPlayer is gated on it.
                    long playPosition = getPlayProgress();
                    prepareSource(playUrl, true, description.secondary);//加载播放url
                    isPaused = false;
                    seekPlayer(playPosition);
                }

                @Override
                public void onAudioSelected(StringQuad audio) {//语言的切换
                    if (trackSelector == null) {
                        return;
                    }
                    // Changes only the preferred audio language; the SD cap is set again with it.
                    // No source reload is needed.
                    trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setPreferredAudioLanguage(audio.primary));//变更音轨
                }

                @Override
                public void onSizeSelected(int match) {//视频展示适配
                    // Stored so later size changes reuse it, and applied to the current render
                    // view immediately.
                    aspectRatio = match;
                    if (renderView != null) {
                        if (renderView instanceof SurfaceRenderView) {
                            SurfaceRenderView surfaceRenderView = (SurfaceRenderView) renderView;
                            surfaceRenderView.setAspectRatio(match);
                        } else if (renderView instanceof TextureRenderView) {
                            TextureRenderView textureRenderView = (TextureRenderView) renderView;
                            textureRenderView.setAspectRatio(match);
                        }
                    }

                }

                @Override
                public void onSpeedSelected(float speed) {//播放调速
                    setPlaySpeed(speed);
                }

                @Override
                public void onQualitySelected(PlayUrl playUrl, boolean fromAd, int position) {//切换播放源
                    // A normal switch saves the position, applies the new URL's key and quality
                    // name, sends the quality report, and reloads the source with the same
                    // subtitle choice. For example, at 125000 ms playback resumes at 125000 ms on
                    // the new URL.
                    if (!fromAd) {
                        // Quality index, saved position, token, playType and playId are all set
                        // before reportQualityChange and reloadSource read them. playType is fixed
                        // to "ase128" here.
                        currentQualityPos = position;
                        lastPlayPosition = getPlayProgress();
                        PlayerView.this.userToken = playUrl.aesKey;
                        PlayerView.this.playType = "ase128";
                        playId = playUrl.qualityName;
                        reportQualityChange();
                        reloadSource(playUrl.playUrl);
                        isPaused = false;
                        seekPlayer(lastPlayPosition);
                    } else {
                        // A selection that comes from the ad path ends the preview without forcing
                        // portrait.
                        resumeFromPreview();
                    }
                }

            };

    /**
     * The next episode is requested only when the list has more than one item and a next index
     * exists. With 5 episodes at index 3 it asks for 4 and returns true; at index 4 it returns
     * false. It returns true even when no listener is set.
     */
    public boolean playNextEpisode() {
        if (episodeList != null && episodeList.size() > 1) {
            int nextIndex = currentEpisodeIndex + 1;
            if (nextIndex < episodeList.size()) {
                if (playNextListener != null) {
                    playNextListener.onPlayNextEpisode(nextIndex);
                }
                return true;
            }
        }
        return false;
    }

    //设置播放预览地址
    public void playPreviewUrl(String mediaUrl, boolean isPreview) {
     // The preview flag is stored for this and every later media source build, and the source is
     // prepared without subtitles.
     isWithAd = isPreview;//使用预览url
        prepareSource(mediaUrl, false, "");
    }

    /**
     * Whole seconds are converted to milliseconds, so 90 becomes 90000. It does nothing while
     * paused or without a player.
     */
    public void seekToSeconds(long seconds) {
        if (player != null && !isPaused) {
            long positionMs = seconds * 1000;//转化成ms
            player.seekTo(positionMs);
            resumePlayer();//继续播放
            // A seek to the midpoint or beyond drops the midpoint listener, so it never fires for
            // this playback.
            if (positionMs >= player.getDuration() / 2) {
                middleStartListener = null;
            }
            getActivity(getContext()).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    public int getCurrentQualityPos() {
        return currentQualityPos;
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /**
     * Returns null before initContainer has run.
     */
    public PlayerControlView getControlView() {
        if (controlView == null) {
            Throwable throwable = new Throwable("playControlView must user in playView init finish");
        }
        return controlView;
    }

    public ViewGroup getGoogleAdController() {
        return googleAdContainer;
    }


    /**
     * 设置控制器
     */
    public void setPlayerControlView(PlayerControlView controlView) {
        // Adds the given view directly to this view, not to contentFrame, so it is not moved when
        // the frame goes full screen.
        this.controlView = controlView;
        addView(controlView);//添加子组件
    }

    public void setLoginButtonClickListener(LoginClickListener loginButtonClickListener) {
        this.loginClickListener = loginButtonClickListener;
    }

    public void setOnDownloadClickListener(DownloadClickListener listener) {
        this.downloadClickListener = listener;
    }

    public void setOnPlayNextEpisodeListener(PlayNextEpisodeListener playNextEpisodeListener) {
        this.playNextListener = playNextEpisodeListener;
    }

    public void setOnTabletFullChange(TabletFullChangeListener tabletFullChange) {
        this.tabletFullChangeListener = tabletFullChange;
    }

    public void setOnCollectStateChangeListener(CollectStateListener collectStateChangeListener) {
        this.collectStateListener = collectStateChangeListener;
    }

    public void setOnCatchUpStateChangeListener(CatchUpStateListener catchUpStateChangeListener) {
        this.catchUpStateListener = catchUpStateChangeListener;
    }

    public void setOnMiddleStartListener(MiddleStartListener middleStartListener) {
        this.middleStartListener = middleStartListener;
    }

    public void setOnTimeShiftSeekListener(TimeShiftSeekListener timeShiftSeekListener) {
        this.timeShiftSeekListener = timeShiftSeekListener;

    }

    public void setOnVodPlayEndListener(VodPlayEndListener vodPlayEndListener) {
        this.vodPlayEndListener = vodPlayEndListener;
    }

    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setOnEpisodesClickListener(EpisodesClickListener episodesClickListener) {
        this.episodesClickListener = episodesClickListener;
    }

    public void setOnPayButtonClickListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setOnTrafficConfirmClickListener(TrafficConfirmListener listener) {
        this.trafficConfirmListener = listener;
    }


    /**
     * 请求播放錯誤
     */
    public void setPlayError(ErrorCode errorCode) {
        // Stops the progress loop and shows the error state, then returns to portrait, stops
        // gestures and lets the screen sleep. The player is kept.
        cancelProgressUpdate();
        if(controlView != null){
            controlView.setPlayError(errorCode);
        }
        progressBar.setVisibility(GONE);
        switchToPortrait();
        stopGestureTracking();
        getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setPlayerCollectionCallback(PlayerEventListener2 playerCollCallback) {
        this.collectionCallback = playerCollCallback;
    }

    /**
     * Ends a preview by releasing the player and render view without sending play records, then
     * shows the rental prompt. The flag only controls the first portrait switch.
     */
    public void setPreviewFinish(boolean isPortrait) {
        cancelProgressUpdate();
        if (isPortrait) {
            switchToPortrait();
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (renderView != null) {
            contentFrame.removeView(renderView);
            renderView = null;
        }
        if (controlView != null) {
            controlView.showRental();
        }
        progressBar.setVisibility(GONE);
        switchToPortrait();
        stopGestureTracking();
        getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 当前播放结束事件
     */
    @Override
    public void onEnded() {
        // Order matters: an available next episode wins, then a pending catch-up continuation, and
        // only then the replay screen.
        LogUtil.e("PlayerView", "onPlayerEnded");
        // The play record is sent before the owner loads the next episode.
        if (playNextEpisode()) {
            reportPlayRecord();
            return;
        }
        // The catch-up listener is cleared after use, so the next ending of this view takes the
        // replay path.
        if (catchUpStateListener != null) {
            catchUpStateListener.onCatchUpStateChange();
            reportCatchUpRecord();
            resumePlay();
            catchUpStateListener = null;
        } else {
            progressBar.setVisibility(GONE);
            controlView.showReplay();//播放完成提示重新播放
            // The end listener, play record and gesture stop happen only when an end listener is
            // set. Clips keep their gestures.
            if (vodPlayEndListener != null) {
                vodPlayEndListener.onVodPlayEnd();
                reportPlayRecord();
                if (!"CLIPS".equals(videoType)) {
                    stopGestureTracking();
                }
            }
        }

    }

    @Override
    public void onIdle() {
        // Idle keeps the screen awake.
        LogUtil.e("PlayerView", "ExoPlayer idle!");
        getActivity(getContext()).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBuffering() {
        // Each buffering event is counted and the watch-time counter is paused through
        // reportBuffering, with the spinner shown.
        LogUtil.e("PlayerView", "Playback buffering!");
        reportBuffering();
        getActivity(getContext()).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onReady() {
        // Runs on every transition to ready, including after seeks and buffering. It restarts the
        // watch timer, the progress loop and the gesture lock state each time.
        LogUtil.e("uploadPlayTime", "start");
        LogUtil.e("PlayerView", "ExoPlayer ready! ");
        LogUtil.e("PlayerView", "ExoPlayer ready! pos: "
                + getPlayProgress()
                + " max: "
                + player.getDuration());
        DurationCounter.getInstance().startTimer();
        // Session timestamps start here only when analytics is attached. This is what arms the
        // one-shot catch-up, time-shift and EPG reports.
        if (collectionCallback != null) {
            playStartTime = System.currentTimeMillis();
            recordTimestamp = System.currentTimeMillis();
        }
        if (orientationDetector != null && !isPaused) {
            orientationDetector.enable();
        }
        updateLiveState();
        sendProgressUpdate();
        controlView.setDuration(player.getDuration());
        controlView.showTryCountdown();
        // The second argument is forced to false when both live info and a VAST URL were set;
        // otherwise it carries the user-pause flag.
        controlView.hideControls(player.isPlaying(),
                (hasLiveInfo && hasVastUrl) ? false : isPausedByUser);
        progressBar.setVisibility(GONE);
        if (playerHelper != null) {
            playerHelper.requestFocus();
        }
        getActivity(getContext()).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 媒体源的错误setOnErrorListener
     *
     * @param error 错误
     */
    @Override
    public void onError(ExoPlaybackException error) {
        // The error is reported first, regardless of type.
        reportPlayError(error);
        // Live and time-shift retry right away unless paused. Preview errors are silent.
        // Everything else shows the error screen through setPlayError.
        if ("LIVE".equals(videoType) || "TIME SHIFT".equals(videoType)) {
            if (!isPaused) {
                player.retry();
            }
        } else if ("PREVIEW".equals(videoType) || isPreviewPlaying) {
        } else {
            setPlayError(ErrorCode.EROOR_NORMAL);
        }
        LogUtil.e("onPlayError", error.getMessage());
        LogUtil.e("onPlayError", error.toString());
        try {
            Exception exception = error.getSourceException();
        } catch (Exception e) {
            if (e instanceof HttpDataSource.HttpDataSourceException) {
                HttpDataSource.HttpDataSourceException httpErr = (HttpDataSource.HttpDataSourceException) e;
                LogUtil.e("onPlayError HttpDataSource", httpErr.getMessage());

            }
        }
        // Live types keep the screen awake during retries.
        if ("LIVE".equals(videoType) || "TIME SHIFT".equals(videoType)) {
            getActivity(getContext()).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    //暂停进度
    public void cancelProgressUpdate() {
        // Stops the loop by dropping any pending tick.
        progressHandler.removeMessages(1);
    }

    //开始进度
    public void sendProgressUpdate() {
        // Clearing first keeps a single loop running however often this is called.
        progressHandler.removeMessages(1);
        progressHandler.sendEmptyMessage(1);
    }

    //重新准备当前媒体源并播放
    public void replay() {
        // Re-prepares the stored media source from the start. It needs a live player, so it cannot
        // follow stopPlay or releasePlayer.
        isPaused = false;
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    /**
     * Rebuilds the settings UI and takes the quality name at the initial position. With 3 URLs,
     * qualityPos 1 picks index 1; qualityPos 3 leaves both ids unchanged.
     */
    public void setPlayerSettings(final PlayerSettings playerSettings, final int qualityPos) {
        currentQualityPos = qualityPos;
        initSettingView(getContext());
        setupSettingData(playerSettings);
        if (playerSettings.getPlayUrls() != null && playerSettings.getPlayUrls().size() > currentQualityPos) {
            defaultPlayId = playId = playerSettings.getPlayUrls().get(currentQualityPos).qualityName;
        }
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        // A null or empty title shows an empty title.
        if (videoTitle != null && !videoTitle.isEmpty()) {
            controlView.setVideoTitle(videoTitle);
        } else {
            controlView.setVideoTitle("");
        }
    }

    public void setVideoId(String videoId) {
      this.videoId = videoId;
    }

    public void setVideoType(String type) {
        // Any type change clears preview mode; preview is set again through
        // playPreviewIfAvailable.
        isPreviewPlaying = false;
        this.videoType = type;
        controlView.applyVideoType(type,isEpisodeMode);
        // Time-shift starts the progress loop right away, because its display is driven by the
        // control view rather than by player position.
        if (type.equals("TIME SHIFT")) {
            sendProgressUpdate();
        }
       // Live gets a chat input that sends the text with the user's avatar and nickname to the
       // group, then closes.
       if (type.equals("LIVE")) {
            inputDialog = new InputDialog(getContext(), R.style.inputDialog, "");
            inputDialog.setOnButtonClickListener(new InputDialog.OnButtonClickListener(s -> {
                String nick_name = UserInfoUtils.userInfo().getUserInfo().getNickName();
                GroupController.sendGroupMessage(UserInfoUtils.userInfo().getUserInfo().getAvatar(), s, nick_name);
                inputDialog.dismiss();
                return null;
            }));

        }
    }

    public String getVideoType() {
        return videoType;
    }

    public void setLiveCollectState(boolean isCollect) {
        controlView.setCollectState(isCollect);
    }

    /**
     * Marks live info as present, which affects the control-hiding flag in onReady.
     */
    public void setLiveInfo(String name, String type, String url) {
        hasLiveInfo = true;
        controlView.loadAd(name,type,url);
    }

    /**
     * The URL is consumed by the next prepareSource, which clears it after wrapping the source.
     * hasVastUrl stays true.
     */
    public void setVastUrl(String url) {
      hasVastUrl = true;
      vastUrl = url;
    }

    public void setTimeUtils(TimeZoneTimeUtils timeUtils) {
        controlView.setTimeUtils(timeUtils);
    }

    /**
     * A null list counts as "latest". With 10 episodes, position 9 is latest and position 8 is
     * not.
     */
    public void setepisodeList(List<EpisodeInfo> episodeList, int episodePos) {
        this.episodeList = episodeList;
        this.currentEpisodeIndex = episodePos;
        controlView.setLatestEpisode(
                episodeList == null || episodePos == episodeList.size() - 1);
    }

    /**
     * Slides the drawer over 300 ms: to translation 0 to show it, or to its full width to hide it.
     * It is set to GONE only when the animated value reaches exactly the width.
     */
    @SuppressLint("NewApi")
    public final void animateSideDrawer(boolean show) {
        ValueAnimator animator;
        if (show) {
            animator = ValueAnimator.ofFloat(sideDrawer.getTranslationX(), 0);
        } else {
            animator = ValueAnimator.ofFloat(sideDrawer.getTranslationX(), sideDrawer.getWidth());
        }
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float offset = (Float) animation.getAnimatedValue();
                        sideDrawer.setTranslationX(offset);
                        if (offset == sideDrawer.getWidth()) {
                            sideDrawer.setVisibility(View.GONE);
                        }
                    }
                });
        animator.start();
    }

    /**
     * Also stores the list and position for playNextEpisode. Picking an episode closes the dialog
     * and asks the owner only when a next-episode listener is set.
     */
    public void setupEpisodeDialog(List<EpisodeInfo> episodeList, int episodePos, String episodeRange) {
        this.episodeList = episodeList;
        this.currentEpisodeIndex = episodePos;
        episodeDialog = new EpisodesSelectDialog(getContext());
        episodeDialog.setEpisodes(episodeList, episodePos, episodeRange);
        episodeDialog.setListener(position -> {
            if (playNextListener != null) {
                episodeDialog.dismiss();
                playNextListener.onPlayNextEpisode(position);
            }
        });
    }

    public void setCurrentEpisodeIndex(int index) {
        this.currentEpisodeIndex = index;
    }

    public void selectEpisode(int position) {
    // Clears the user pause so the chosen episode starts playing when resumed.
    isPausedByUser = false;
        if (episodeList != null && position <= episodeList.size()) {
            currentEpisodeIndex = position;
            if (episodeDialog != null) {
                episodeDialog.selectEpisode(position);
            }
        }
    }

    public void setPlayerAdView(PlayerAdView adView) {
        this.playerAdView = adView;
    }

    public void setPlayUrl(String playUrl) {
        // Plain source without subtitles, keeping the current token, play type and preview flag.
        prepareSource(playUrl, false, "");
    }

    public void reloadSource(String mediaUrl) {
       // Reuses the current subtitle choice, so a quality switch keeps subtitles.
       prepareSource(mediaUrl, isSubtitleEnabled, subtitleUrl);

    }

    public final void prepareSource(String mediaUrl, boolean withSubtitle, String subtitleUrl) {

        // Lazily builds the player so the render view below has a player to attach to.
        if (player == null) {
            initPlayer();//准备播放
        }
        // DASH content uses a SurfaceView and other types a TextureView, but only when no render
        // view exists yet.
        if (MediaSourceHelper.detectContentType(mediaUrl) == C.TYPE_DASH) {
            LogUtil.e("PlayerView", "use SurfaceView");
            initSurfaceView(getContext());
        } else {
            LogUtil.e("PlayerView", "use TextureView");
            initTextureView(getContext());
        }

        progressBar.setVisibility(VISIBLE);
        // URL and subtitle choice are stored so that reloadSource and caption changes can rebuild
        // from them.
        playUrl = mediaUrl;
        this.subtitleUrl = subtitleUrl;
        isSubtitleEnabled = withSubtitle;
        // Subtitles are merged in only when enabled and the subtitle URL is non-empty; otherwise
        // the subtitle view is hidden.
        if (withSubtitle && !subtitleUrl.isEmpty()) {//准备媒体源
            mediaSource = MediaSourceHelper.addSubtitleSource(
                    MediaSourceHelper.createMediaSourceWithDownload(mediaUrl, getContext(), userToken, playType, drmSessionManager, isWithAd),
                    this.subtitleUrl, getContext(), drmSessionManager);
            subtitleView.setVisibility(VISIBLE);
        } else {
            mediaSource = MediaSourceHelper.createMediaSourceWithDownload(mediaUrl, getContext(), userToken, playType, drmSessionManager, isWithAd);
            subtitleView.setVisibility(GONE);
        }
        // With a pending VAST URL the content is wrapped in an AdsMediaSource driven by the IMA
        // loader, using this view for the ad UI. Clearing the URL afterwards means only the next
        // prepare after setVastUrl requests ads.
        if (this.vastUrl != null && !this.vastUrl.isEmpty()) {
            this.imaAdsLoader.release();
            this.imaAdsLoader.setPlayer(this.player);
            Uri adUri = Uri.parse(this.vastUrl);
            DataSpec adTagDataSpec = new DataSpec(adUri);
            DefaultMediaSourceFactory contentMediaSourceFactory = new DefaultMediaSourceFactory(getContext());
            AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource, adTagDataSpec, 2, contentMediaSourceFactory, this.imaAdsLoader, this);
            player.setMediaSource(adsMediaSource);
            this.vastUrl = "";
        } else {
            // Without ads the loader is still bound to the current player, and the ad layers are
            // hidden.
            imaAdsLoader.setPlayer(player);
            player.setMediaSource(mediaSource);
            adOverlayFrame.setVisibility(GONE);
            googleAdContainer.setVisibility(GONE);
            controlView.updateAdState();
        }
        // Preparing starts loading. Playback begins only when playWhenReady is set by seekPlayer,
        // resumePlay or similar.
        player.prepare();
        // A cast session is reconnected for each new source when present.
        if (playRecorder != null) {
            playRecorder.connect(getContext());
        }
    }

    public void setIsFullScreenOnly(Boolean fullScreenOnly) {
      this.fullScreenOnly = fullScreenOnly;
    }

    public void setPlaySpeed(float speed) {
        // Changes speed and keeps the current pitch. It needs a live player.
        PlaybackParameters playbackParameters = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
    }

    public void setIsHasEpisode(Boolean isHasEpisode) {
        controlView.setHasEpisode(isHasEpisode);
    }

    /**
     * Read directly from the control view.
     */
    public String getLiveRealType() {
    return controlView.getRealLiveType();
    }

    //添加数据源
    public void setDrmInfo(String url, String playType, String userToken) {
        // For "drm" the URL becomes the license URL; for any other type it is stored as the user
        // token. The player is then built if it does not exist.
        PlayerView.this.playType = playType;
        if (playType != null && playType.equalsIgnoreCase("drm")) {
            this.drmLicenseUrl = url;
            LogUtil.e("PlayerView", url);
        } else {
            this.userToken = userToken;
        }
        initPlayer();
    }

    /**
     * Stored for the time-shift seek math and shown by the control view.
     */
    public void setTimeShiftDuration(int hours) {
        timeShiftDuration = hours;
        if (controlView != null) {
            controlView.setTimeShiftDuration(hours);
        }
    }

    /**
     * Sends the message and sender to the control view's danmaku layer with the shared danmaku
     * context.
     */
    public void showPlayerSettings(String message, String sender) {
        controlView.sendDanmaku(getContext(), message, sender, settingsProvider);
    }

    //设置监听器
    public void setOrientationDetector(ScreenOrientationListener orientationDetector) {
        this.orientationDetector = orientationDetector;
    }

    //调整播放模式，1 为竖屏
    public void applyScreenMode(int mode) {
        // Mode 1 shows the player inline; any other value goes full screen. Unlike
        // changeScreenMode, it neither notifies the tablet listener nor dismisses the input
        // dialog, and it calls setFullScreen itself.
        if (mode == 1) {
            if (isTablet) {
                switchToPortrait();//切换竖屏
                if (sourceDialog != null) {
                    sourceDialog.dismiss();
                }
            } else {
                isFullScreen = false;
                controlView.setFullScreen(false);
                if (episodeDialog != null) {
                    episodeDialog.dismiss();
                }
                if (sourceDialog != null) {
                    sourceDialog.dismiss();
                }
                if (sideDrawer != null) {
                    sideDrawer.setVisibility(GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInMultiWindowMode()) {
                    screenWidth = getWidth();
                } else {
                    DisplayMetrics displayMetrics = ScreenUtils2.getDisplayMetrics(getContext());
                    screenWidth = displayMetrics.widthPixels;
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Inline height is 16:9 of the width. A width of 1080 gives 0.5625 × 1080 = 607.5,
                // truncated to 607.
                params.height = (int) (0.5625f * screenWidth);
                setLayoutParams(params);
                exitFullScreen();
            }
            controlView.setFullScreen(false);
        } else {
            controlView.setFullScreen(true);
            enterFullScreen();
        settingView.hide();
        }
    }

    //1 为竖屏，其他为全屏
    public void changeScreenMode(int mode) {
        // The tablet listener hears about every mode change, before the layout moves.
        if (tabletFullChangeListener != null) {
            tabletFullChangeListener.onTabletFullChange(mode);
        }
        if (mode == 1) {
            if (isTablet) {
                switchToPortrait();
                if (sourceDialog != null) {
                    sourceDialog.dismiss();
                }
            } else {
                isFullScreen = false;
                controlView.setFullScreen(false);
                if (episodeDialog != null) {
                    episodeDialog.dismiss();
                }
                if (sourceDialog != null) {
                    sourceDialog.dismiss();
                }
                // Unlike applyScreenMode, this also closes the live chat input when leaving full
                // screen.
                if (inputDialog != null) {
                    inputDialog.dismiss();
                }
                if (sideDrawer != null) {
                    sideDrawer.setVisibility(GONE);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInMultiWindowMode()) {
                    screenWidth = getWidth();
                } else {
                    DisplayMetrics displayMetrics = ScreenUtils2.getDisplayMetrics(getContext());
                    screenWidth = displayMetrics.widthPixels;
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) (0.5625f * screenWidth);
                setLayoutParams(params);
                exitFullScreen();
            }
        } else {
            // Full screen takes contentFrame into the activity and hides the tablet settings
            // panel.
            enterFullScreen();//横屏时，全屏
            settingView.hide();
        }
        // The control view is told the final mode so it can adjust its layout.
        if (controlView != null) {
            controlView.onOrientationChanged(mode);
        }
    }

    /**
     * Tablets leave full screen without an orientation request. It returns whether the tablet path
     * handled the call.
     */
    public final boolean tryExitTabletFullScreen() {
        if (isTablet) {
            exitFullScreen();//退出全屏
            isFullScreen = false;
            controlView.setFullScreen(false);
            return true;
        }
        return false;
    }


    public final void seekPlayer(long positionMs) {
        // Does nothing while paused or without a player. When it runs, it also starts playback and
        // restarts the progress loop.
        if (player != null && !isPaused) {
            player.seekTo(positionMs);
            resumePlayer();
            sendProgressUpdate();
            getActivity(getContext()).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void resumePlayer() {
        // Gated on isPaused, so it cannot undo a pause.
        if (player != null && !isPaused) {
            player.setPlayWhenReady(true);
            isPaused = false;
            getActivity(getContext()).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    //重置播放器资源
    public void resetPlayer(Context context) {
        // Releases everything through stopPlay, clears the pause and subtitle state, then calls
        // initViews. Because the control view still exists, that call returns at once.
        stopPlay();
        isPaused = false;
        isPausedByUser = false;
        isSubtitleEnabled = false;
        subtitleUrl = "";
        initViews(context);
    }
    //播放进度
    public long getPlayProgress() {
        // Zero when there is no player.
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * The content buffer edge, excluding ads, used for the secondary progress bar.
     */
    private long getBufferedProgress() {
        return player != null ? player.getContentBufferedPosition() : 0;
    }

    public interface ShareClickListener {
        void onShareClick();
    }

    public interface EpisodesClickListener {
        void onEpisodesClick();
    }

    public interface PayClickListener {
        void onPayClick(String name);
    }

    /**
     * Receives the offset behind the live edge in ms, the current quality index, and whether the
     * seek reached the live edge.
     */
    public interface TimeShiftSeekListener {
        void onTimeShiftSeek(long currentTimeMs, int currentQuality, boolean isLiveMode);

    }

    public interface DownloadClickListener {
        void onDownloadClick();
    }

    public interface PlayNextEpisodeListener {
        void onPlayNextEpisode(int position);

    }

    public interface TrafficConfirmListener {
        void onTrafficConfirm();
    }

    public interface CollectStateListener {
        void onCollectStateChange(boolean isCollect);
    }

    public interface VodPlayEndListener {
        void onVodPlayEnd();
    }

    public interface LoginClickListener {
        void onLoginClick();

    }

    public interface MiddleStartListener {
        void onMiddleStart();
    }

    public interface CatchUpStateListener {
        void onCatchUpStateChange();
    }

    public interface TabletFullChangeListener {
        /**
         * Receives the mode passed to changeScreenMode: 1 for inline, anything else for full
         * screen.
         */
        void onTabletFullChange(int currentOrientation);
    }

    /**
     * Inner class so it can reach the outer view's subtitle view. It is attached to each new
     * player and removed on release.
     */
    public class SubtitleTextOutput implements TextOutput {

        @Override
        public void onCues(List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.onCues(cues);

            }
        }
    }

    /**
     * Debug logging that needs a live player.
     */
    public void logPlayerState() {
        LogUtil.e(">>>>>", "playerView.isReadyPlay" + isPlaying());
        LogUtil.e(">>>>>", "playerView.getPlaybackState" + player.getPlaybackState());
        LogUtil.e(">>>>>", "playerView.playAd" + player.isPlayingAd());
        LogUtil.e(">>>>>", "playerView.Loading" + player.isLoading());
    }

    public boolean isPlaying() {
        // Reports playWhenReady, so it is also true while buffering.
        return player == null ? false : player.getPlayWhenReady();
    }

    public boolean isPlayingAd() {
        return player != null && player.isPlayingAd();
    }

    /**
     * Drops the IMA ad of the current source and hides its overlay; the content source stays.
     */
    public void stopAd() {
        // Releasing the loader drops the ad session and both ad layers are hidden. The content
        // source is not rebuilt.
        imaAdsLoader.release();
        adOverlayFrame.setVisibility(GONE);
        googleAdContainer.setVisibility(GONE);
    }

    public boolean isPlaybackFinished() {
        // True when less than a second remains: a 60000 ms duration at 59500 ms counts as
        // finished.
        return player == null ? false : player.getDuration() - player
                .getCurrentPosition() < 1000;
    }

    @Override
    public List<AdsLoader.OverlayInfo> getAdOverlayInfos() {
        // The only overlay is the ad frame, marked PURPOSE_OTHER. When the frame is null the list
        // is empty.
        List<AdsLoader.OverlayInfo> overlayInfos = new ArrayList<>();
        if (this.adOverlayFrame != null) {
            AdsLoader.OverlayInfo overlayInfo = new AdsLoader.OverlayInfo(this.adOverlayFrame, AdsLoader.OverlayInfo.PURPOSE_OTHER);
            overlayInfos.add(overlayInfo);
        }

        return ImmutableList.copyOf(overlayInfos);
    }

    @Override
    public ViewGroup getAdViewGroup() {
        // Throws with this message if the ad frame is null; initViews always creates it before ads
        // can run.
        return Assertions.checkNotNull(adOverlayFrame, "exo_ad_overlay must be present for ad playback");
    }

    @Override
    public void onAdEvent(AdEvent event) {
        // The analytics reporter may be null, in which case ad events still update the UI.
        FirebaseVideoAdvertEventReport report = FirebaseVideoAdvertEventReport.Companion.getImpl();
        switch (event.getType()) {
            // Ad start shows the ad bar and lets the control view update its ad state.
            case STARTED:
                if (report != null) {
                    report.onAdShow(videoId,videoTitle);
                }
                googleAdContainer.setVisibility(VISIBLE);
                controlView.updateAdState();
                break;
            case CLICKED:
                if (report != null) {
                    report.onAdClick(videoId,videoTitle);
                }
                break;
            // Returning to content hides the ad bar and seeks to the current position, which
            // restarts playback and the progress loop unless isPaused is set.
            case CONTENT_RESUME_REQUESTED:
                googleAdContainer.setVisibility(GONE);
                controlView.updateAdState();
                if( player != null){
                    seekPlayer(player.getCurrentPosition());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        // Ad errors are only reported. Playback handling is left to IMA.
        FirebaseVideoAdvertEventReport report = FirebaseVideoAdvertEventReport.Companion.getImpl();
        if (report != null) {
            report.onAdError(videoId,videoTitle,adErrorEvent.getError().getMessage());
        }
    }

    public final void reportBuffering() {
        // The buffering count goes up even without analytics. The watch-time counter is paused,
        // and onReady restarts it.
        bufferCount++;
        DurationCounter.getInstance().cancelTimer();
        // A buffering record is sent only when the factory accepts the current watch time and
        // quality id.
        if (collectionCallback != null
                && PlayerRecordFactory.isValidQuality(DurationCounter.getInstance().getDuration(),
                defaultPlayId.equals(playId) ? playId : defaultPlayId)) {
            collectionCallback.onBuffering(
                    PlayerRecordFactory.Companion.createBuffers(
                            defaultPlayId.equals(playId) ? playId : defaultPlayId,
                            this.playType,
                            bufferCount,
                            this.videoType));
        }
    }

    public void reportCatchUpRecord() {
        // Sent only for "CATCH UP" playback with a pending timestamp, which it consumes.
        if (collectionCallback != null && recordTimestamp > 0 && videoType.equalsIgnoreCase("CATCH UP")) {
            CatchUpRecord record = PlayerRecordFactory.createCatchUpRecord(recordTimestamp);
            collectionCallback.onCatchUpRecord(record);
            recordTimestamp = 0;
        }
    }

    public void reportTimeShiftEnd() {
        // Sent only in time-shift mode when the seek bar is not at its end, and it consumes the
        // timestamp.
        if (collectionCallback != null && recordTimestamp > 0 && videoType.equalsIgnoreCase("TIME SHIFT") && !controlView.isProgressAtMax()) {
            TimeShiftRecord record = PlayerRecordFactory.createTimeShiftRecord(recordTimestamp);
            collectionCallback.onTimeShiftChanged(record);
            recordTimestamp = 0;
        }
    }

    public void reportTimeShiftRecord() {
        // Sent for live or time-shift playback at the right edge, and it consumes the timestamp.
        if (collectionCallback != null && recordTimestamp > 0 && controlView.isProgressAtMax()
                && (videoType.equalsIgnoreCase("TIME SHIFT") || videoType.equalsIgnoreCase("LIVE"))) {
            EpgRecord epgRecord = PlayerRecordFactory.createEpgRecord(recordTimestamp);
            collectionCallback.onEpgChanged(epgRecord);
            recordTimestamp = 0;
        }
    }

    public final void reportPlayError(ExoPlaybackException error) {
        if (collectionCallback != null) {
            // A null play type is replaced by an empty string before the record is built, and it
            // stays empty afterwards.
            if (playType == null) {
                playType = "";
            }
            collectionCallback.onPlayerError(PlayerRecordFactory.createPlayerErrorRecord(error, defaultPlayId.equals(playId) ? playId : defaultPlayId, playType, videoType));
        }
    }

    /**
     * Sends a status record only when the factory accepts the current watch time and quality id.
     */
    public void reportPlayInfo() {
        if (collectionCallback != null
                && PlayerRecordFactory.isValidQuality(DurationCounter.getInstance()
                .getDuration(), defaultPlayId.equals(playId) ? playId : defaultPlayId)) {
            collectionCallback.onPlayerStatusChanged(PlayerRecordFactory.createPlayerStatus(this.videoType,
                    defaultPlayId.equals(playId) ? playId : defaultPlayId, DurationCounter.getInstance().getDuration(), playType));
        }
    }

    /**
     * Releases the player without sending records or abandoning audio focus, unlike stopPlay.
     * Full-screen-only players are not forced back to portrait.
     */
    public void resetPlayerView() {
        releasePlayer();
        if (controlView != null) {
            controlView.resetPlayer();
        }
        progressBar.setVisibility(GONE);
        if (!fullScreenOnly) {
            switchToPortrait();
        }
        stopGestureTracking();
    }

    /**
     * Live and time-shift use the live change time; other types use the VOD change time. Both
     * carry the same quality value.
     */
    public final void reportQualityChange() {
        if (collectionCallback != null) {
            if (PlayerRecordFactory.isValidQuality(DurationCounter.getInstance().getDuration(), defaultPlayId.equals(playId) ? playId : defaultPlayId)) {
                Quality quality = PlayerRecordFactory.createQuality(defaultPlayId.equals(playId) ? playId : defaultPlayId, DurationCounter.getInstance().getDuration(), this.videoType);
                if ("LIVE".equals(videoType) || "TIME SHIFT".equals(videoType)) {
                    LiveQualityData liveQualityData = new LiveQualityData(quality.getChangeTime(), quality.getQuality());
                    collectionCallback.onLiveQualityChanged(liveQualityData);
                } else {
                    VodQualityData vodQualityData = new VodQualityData(quality.getVodChangeTime(), quality.getQuality());
                    collectionCallback.onVodQualityChanged(vodQualityData);
                }

            }
        }
    }

    public final void reportPlayRecord() {
        if (collectionCallback != null) {
            // The record is sent only when the factory accepts the start time and default quality
            // id. Sending also resets the buffering count and start time, so the next record
            // starts fresh.
            if (PlayerRecordFactory.isValidDurationQuality(this.playStartTime, defaultPlayId)) {
                PlayerRecord record = PlayerRecordFactory.createPlayerRecord(
                        this.videoType,
                        this.playStartTime,
                        DurationCounter.getInstance().getDuration(),
                        1,
                        defaultPlayId,
                        this.playType,
                        this.bufferCount);
                this.bufferCount = 0;
                collectionCallback.onPlayerRecordChanged(record);
                this.playStartTime = 0;
            }
        }
        // The watch-time counter is reset even when nothing was sent.
        DurationCounter.getInstance().resetTimer();
    }

    //释放播放器
    public final void releasePlayer() {
        // Does nothing when no player exists.
        if (player == null) {
            return;
        }
        cancelProgressUpdate();

        // Detaches the surface, subtitle output and listener before release so no callbacks reach
        // this view afterwards.
        if (renderView instanceof SurfaceRenderView) {
            player.clearVideoSurfaceView((SurfaceRenderView) renderView);
        } else if (renderView instanceof TextureRenderView) {
            player.clearVideoTextureView((TextureRenderView) renderView);
        }

        player.removeTextOutput(subtitleOutput);
        player.removeListener(playerEventListener);

        // The render view is removed and set to null so the next prepareSource creates a new one
        // of the right kind.
        contentFrame.removeView(renderView);

        player.stop();
        player.release();
        renderView = null;
        player = null;
    }

    /**
     * Same as setPreviewFinish, but without forcing portrait first.
     */
    public void resumeFromPreview() {
        setPreviewFinish(false);
    }

    public void playPreviewIfAvailable(String props, boolean isPreview, long duration) {
        // Records preview mode and passes the props, flag and duration to the control view.
        isPreviewPlaying = isPreview;
        controlView.applyLiveState(props,isPreview,duration);
    }

    /**
     * Stops orientation tracking and gestures without touching the player.
     */
    public final void stopGestureTracking() {
        if (this.orientationDetector != null) {
            this.orientationDetector.disable();
        }

        if (this.gestureController != null) {
            this.gestureController.disable();
        }

    }
}
