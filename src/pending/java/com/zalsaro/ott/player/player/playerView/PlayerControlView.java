/*
 * Runs the overlay that sits over a video player. It inflates the control layout, wires the
 * buttons, check boxes and seek bar to a ControlCallback, and picks which controls show for each
 * video-type string and screen orientation. A main-looper Handler drives the timed work: message 5
 * hides the control widget five seconds after the last interaction, message 6 ticks a try-watch
 * countdown once a second, and 4003/4004 adjust the status bar shortly after a rotation. Fields
 * such as videoType, tryActive, atLiveEdge and overlayVisible are written by the setters and read
 * later by the layout and event methods. Most handlers call playControlListener with no null
 * check, so setPlayControlListener must run before user input or countdown ticks arrive.
 */
package com.zalsaro.ott.player.player.playerView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;

import app.config.GroupController;
import app.player.support.StatusBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.widget.CollectView;

import g.v.r.b4.playback.error.PlaybackError;
import g.v.r.b4.playback.listener.ControlCallback;
import g.v.r.b4.playback.control.TimeFormatter;
import player.gesture.DoubleTapListener;
import app.media.player.ui.util.TimeUtils2;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements both listener interfaces itself, so onCheckedChanged and onClick tell the wired
 * widgets apart by view id and pass each event to playControlListener.
 */
public class PlayerControlView extends FrameLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    public GestureControlView gestureView;
    public View controlWidget;
    public LinearLayout loadingLayout;
    public TextView durationText;
    public TextView positionText;
    public SeekBar seekBar;
    public ImageButton backButton;
    public CheckBox playPauseCheck;
    public CheckBox fullScreenCheck;
    public TextView titleView;
    public TextView liveTypeView;
    public DanmakuView danmakuView;
    public ImageButton episodeButton;
    public ImageButton downloadButton;
    public ImageButton settingButton;
    public ImageButton detailButton;
    public ImageButton shareButton;
    public MediaRouteButton castButton;
    public Button stateButton;
    public TextView stateTipsView;
    public View playerStateView;
    public ImageButton failBackButton;
    public ImageButton replayButton;
    public View bottomShadow;
    public View tryCountdownView;
    public View rentalView;
    public View adParent;
    public ImageView adImage;
    public ImageView adCloseButton;
    public FrameLayout googleAdLayout;
    public PlaceholderClickListener placeholderListener;
    public FrameLayout placeholderLayout;

    /**
     * Stays null until setPlayControlListener is called; seek, click, check and countdown handlers
     * all call it directly.
     */
    public ControlCallback playControlListener;

    /**
     * Set only by updateFullScreenCheck. It gates showing the ad and sending the 4003
     * immersive-mode message.
     */
    public boolean isFullScreen;
    /**
     * Cleared by setVideoType. While true, progress at or past tryLimit and a finished countdown
     * both call onCast, and the setting button is hidden.
     */
    public boolean tryActive = false;
    public boolean backHidden;
    public long videoDuration;
    /**
     * -1 means the user has not dragged the time-shift bar, so refreshTimeShiftProgress pins the
     * thumb to the maximum; any other value is restored as the thumb position.
     */
    public int timeShiftProgress = -1;
    /**
     * Set by lockTouch and cleared by unlockTouch. While true, setControlWidgetVisibility ignores
     * every show or hide request.
     */
    public boolean touchLocked;
    public String videoType = "MOVIES";
    /**
     * True when the last drag was released with the thumb exactly at the bar's maximum.
     */
    public boolean seekAtEnd;
    public ImageButton shortcutButton;
    public ImageButton createGifButton;
    public CheckBox danmaSwitch;
    public ImageButton danmaCommentButton;
    public boolean adEnabled;
    /**
     * True when the time-shift thumb sits at the bar's maximum. It chooses the label "LIVE" over
     * "TIME SHIFT", and whether the setting button or the position text is shown.
     */
    public boolean atLiveEdge;
    /**
     * Remembered from onPlayStateChanged so a later switch to landscape can still show the ad.
     */
    public boolean adReady;
    public View rightControls;
    public StatusBarHelper playbackHelper;
    /**
     * Set by the fail and paused overlays and cleared by onPlaybackStateChanged;
     * updateControlsForOrientation uses it to decide whether failBackButton stays visible.
     */
    public boolean overlayVisible;
    /**
     * When true, only the fade-out of controlWidget is skipped; it still hides, and fading in is
     * unaffected.
     */
    public boolean suppressAnimation;
    public boolean topBarEnabled;
    public ImageView closeTinyButton;
    /**
     * Compared directly with seek-bar progress, so it must be in the same units as setDuration's
     * value.
     */
    public long tryLimit;
    /**
     * Decreased by 1000 on each one-second tick of message 6. It must be above zero for
     * showTryCountdown to start.
     */
    public long countdown;

    /**
     * Bound to the main looper so the delayed messages touch views on the UI thread, whatever
     * thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //hide the player controller button.
                case 5:
                    setControlWidgetVisibility(true);
                    break;
                // try-watch countdown tick
                case 6:
                    countdown = countdown - 1000;
                    // Clears any queued tick first, so only one chain of one-second ticks runs at
                    // a time.
                    handler.removeMessages(6);
                    if (countdown > 0 || !tryActive) {
                        handler.sendEmptyMessageDelayed(6, 1000);
                    } else {
                        playControlListener.onCast();
                    }
                    break;
                // Sent 100 ms after a landscape layout while full screen.
                case 4003: {
                    playbackHelper.setImmersiveMode();
                }
                break;
                // Sent 100 ms after a portrait layout; the two short-video types also get the
                // extra status-bar style.
                case 4004: {
                    playbackHelper.refreshStatusBar();
                    if (videoType == "SHORT VIDEO" || videoType == "SHORT VIDEO LIST") {
                        playbackHelper.applyStatusBarStyle();
                    }
                }
                break;
            }
        }
    };

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates with this view as parent, so the layout's widgets become children and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.mobile_player_controll_view, this);
        // The helper gets the Activity found by unwrapping the context; it is null when no
        // Activity is in the chain.
        playbackHelper = new StatusBarHelper(getActivity(context));

        TextView speedView = findViewById(R.id.network_speed);
        loadingLayout = findViewById(R.id.network_state);
        controlWidget = findViewById(R.id.control_widget);
        durationText = findViewById(R.id.durationView);
        positionText = findViewById(R.id.positionView);
        seekBar = findViewById(R.id.play_progress);
        backButton = findViewById(R.id.player_back);
        playPauseCheck = findViewById(R.id.cb_play_pause);
        fullScreenCheck = findViewById(R.id.full_screen);
        titleView = findViewById(R.id.video_title);
        liveTypeView = findViewById(R.id.live_type);
        CollectView collectView = findViewById(R.id.collect);
        episodeButton = findViewById(R.id.episode_select);
        downloadButton = findViewById(R.id.download);
        settingButton = findViewById(R.id.setting);
        detailButton = findViewById(R.id.detail);
        shareButton = findViewById(R.id.share_button);
        castButton = findViewById(R.id.chrome_cast);
        danmakuView = findViewById(R.id.dmk_view);
        ProgressBar loadingProgress = findViewById(R.id.loading_progress);
        stateButton = findViewById(R.id.state_control_button);
        stateTipsView = findViewById(R.id.state_tips);
        playerStateView = findViewById(R.id.player_state_view);
        failBackButton = findViewById(R.id.fail_back);
        replayButton = findViewById(R.id.replay);
        bottomShadow = findViewById(R.id.bottom_shadow);
        tryCountdownView = findViewById(R.id.try_countdown);
        TextView tryTimeView = findViewById(R.id.try_time);
        rentalView = findViewById(R.id.rental);
        adParent = findViewById(R.id.ad_parent);
        adImage = findViewById(R.id.ad_image);
        adCloseButton = findViewById(R.id.ad_close);
        googleAdLayout = findViewById(R.id.google_ad);
        shortcutButton = findViewById(R.id.shortcut);
        createGifButton = findViewById(R.id.create_gif);
        danmaSwitch = findViewById(R.id.danma_switch);
        danmaCommentButton = findViewById(R.id.danma_comment);
        rightControls = findViewById(R.id.right_control);
        closeTinyButton = findViewById(R.id.close_tiny);
        // All plain buttons share this view's onClick, which tells them apart by id.
        bottomShadow.setOnClickListener(this);
        episodeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        // Check boxes go through onCheckedChanged instead. Programmatic setChecked calls elsewhere
        // detach this listener first.
        playPauseCheck.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(this);
        fullScreenCheck.setOnCheckedChangeListener(this);
        failBackButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        adCloseButton.setOnClickListener(this);
        shortcutButton.setOnClickListener(this);
        createGifButton.setOnClickListener(this);
        danmaCommentButton.setOnClickListener(this);
        danmaSwitch.setOnCheckedChangeListener(this);
        detailButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeTinyButton.setOnClickListener(this);
        castButton.setOnClickListener(this);

        // seek bar control by user
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the thumb text here. Time-shift uses remaining-time text;
                // other types pause playback through setProgress.
                if (fromUser) {
                    if (videoType.equals("TIME SHIFT")) {
                        setTimeShiftProgress(progress);
                    } else {
                        setProgress(progress);
                    }
                }
                // Runs for user and programmatic changes alike, so the try-watch limit is enforced
                // during normal playback as well.
                onProgressUpdated(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending auto-hide so the controls stay up while the thumb is held.
                handler.removeMessages(5);
                playControlListener.onNext();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The listener learns the new position only on release, not on each drag step.
                playControlListener.onProgress(progress);
                seekAtEnd = PlayerControlView.this.seekBar.getMax() == PlayerControlView.this.seekBar.getProgress();
                handler.removeMessages(5);
                // Restarts the five-second auto-hide once the drag ends.
                handler.sendEmptyMessageDelayed(5, 5000);
            }
        });

        // Added after inflation, so it is the last child and draws above the inflated layout.
        gestureView = new GestureControlView(getContext());
        gestureView.setVisibility(GONE);
        addView(gestureView);

        // A tap anywhere on the root toggles the control widget; showFailState and
        // showPausedOverlay remove this listener.
        setOnClickListener(v -> onRootClick(v));

        // auto hide
        handler.sendEmptyMessageDelayed(5, 5000);

    }

    /**
     * A true argument hides and a false argument shows. Hiding cancels the pending auto-hide;
     * showing re-arms it for five seconds. Both are ignored for the "EMPTY" type and while touch
     * is locked.
     */
    private void setControlWidgetVisibility(boolean shouldHide) {
        if (videoType.equals("EMPTY")) {
            return;
        }
        if(touchLocked){
            return;
        }
        if (shouldHide) {
            Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out);
            // The fade runs only when the widget was actually visible, so repeated hide calls do
            // not replay the animation.
            if (controlWidget.getVisibility() == VISIBLE) {
                controlWidget.setVisibility(GONE);
                if (!suppressAnimation) {
                    controlWidget.startAnimation(alphaAnimation);
                }
            }
            // With the top bar enabled, the fail back button hides together with the controls.
            if(topBarEnabled) {
                failBackButton.setVisibility(GONE);
                failBackButton.startAnimation(alphaAnimation);
            }
            handler.removeMessages(5);
        } else {
            Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in);
            if (controlWidget.getVisibility() == GONE) {
                controlWidget.setVisibility(VISIBLE);
                controlWidget.startAnimation(alphaAnimation);
            }
            handler.removeMessages(5);
            handler.sendEmptyMessageDelayed(5, 5000);
        }
    }

    /**
     * Example: a time-shift duration value of 2 gives a maximum of 7200; progress 7000 shows 200
     * as remaining, and progress 7200 switches the label to LIVE and hides the position text.
     */
    private void setTimeShiftProgress(int progress) {
        timeShiftProgress = progress;
        seekBar.setProgress(progress);
        positionText.setText(TimeUtils2.formatRemaining(UserInfoUtils.getTimeShiftDuration() * 3600 - seekBar.getProgress()));
        if (progress == seekBar.getMax()) {
            atLiveEdge = true;
            liveTypeView.setText("LIVE");
            positionText.setVisibility(GONE);
            settingButton.setVisibility(VISIBLE);
        } else {
            atLiveEdge = false;
            liveTypeView.setText("TIME SHIFT");
            settingButton.setVisibility(GONE);
            positionText.setVisibility(VISIBLE);
        }

    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. It returns
     * null for a null context or when the chain ends without one.
     */
    public static Activity getActivity(@Nullable Context context) {
        if (context == null) {
            return null;
        } else {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return context instanceof ContextWrapper ? getActivity(((ContextWrapper) context).getBaseContext()) : null;
            }
        }
    }

    /**
     * Visible controls are hidden and hidden ones are shown, because the current visibility is
     * passed as the hide flag.
     */
    private void onRootClick(View v) {
        setControlWidgetVisibility(controlWidget.getVisibility() == VISIBLE);
    }

    /**
     * Same toggle as onRootClick; onPlaybackStateChanged installs it as the root listener after a
     * fail or paused overlay is cleared.
     */
    private void onOverlayClick(View v) {
        setControlWidgetVisibility(controlWidget.getVisibility() == VISIBLE);
    }
    /**
     * Landscape layout for LIVE, TIME SHIFT and CATCH UP, called from
     * updateControlsForOrientation. LIVE drops the whole bottom bar; other types restore it before
     * the shared resets below.
     */
    public final void updateLayoutForVideoType(String type) {
        if (type.equals("LIVE")) {
            setBottomControlVisibility(false);
            danmakuView.setVisibility(VISIBLE);
            playPauseCheck.setVisibility(GONE);
            positionText.setVisibility(GONE);
        } else {
            setBottomControlVisibility(true);
        }
        // These resets apply to every type; the switch then turns back on what each type needs.
        liveTypeView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        downloadButton.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
        playPauseCheck.setVisibility(GONE);
        switch (type) {
            case "TIME SHIFT":
                // The danmaku switch and comment button appear only when
                // GroupController.hasGroup() is true, and the overlay then follows the switch's
                // current state.
                if (GroupController.hasGroup()) {
                    danmaSwitch.setVisibility(VISIBLE);
                    if (danmaSwitch.isChecked()) {
                        danmakuView.show();
                    } else {
                        danmakuView.hide();
                    }
                    danmaCommentButton.setVisibility(VISIBLE);
                }
                playPauseCheck.setVisibility(GONE);
                positionText.setVisibility(GONE);
                break;
            case "LIVE":
                if (GroupController.hasGroup()) {
                    danmaSwitch.setVisibility(VISIBLE);
                    if (danmaSwitch.isChecked()) {
                        danmakuView.show();
                    } else {
                        danmakuView.hide();
                    }
                    danmaCommentButton.setVisibility(VISIBLE);
                }
                break;
            case "CATCH UP":
                if (GroupController.hasGroup()) {
                    danmaSwitch.setVisibility(VISIBLE);
                    if (danmaSwitch.isChecked()) {
                        danmakuView.show();
                    } else {
                        danmakuView.hide();
                    }
                    danmaCommentButton.setVisibility(VISIBLE);
                }
                // CATCH UP is the only type here that gets play/pause and position text back.
                playPauseCheck.setVisibility(VISIBLE);
                positionText.setVisibility(VISIBLE);
                break;
        }
    }
    /**
     * Portrait counterpart of updateLayoutForVideoType. For all three live-style types the danmaku
     * switch and comment button stay hidden.
     */
    public final void updatePlaybackLayout(String type) {
        if (type.equals("LIVE")) {
            danmakuView.setVisibility(VISIBLE);
            danmaSwitch.setVisibility(GONE);
            setBottomControlVisibility(false);
            playPauseCheck.setVisibility(GONE);
            positionText.setVisibility(GONE);
        } else {
            setBottomControlVisibility(true);
        }
        liveTypeView.setVisibility(VISIBLE);
        downloadButton.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
        playPauseCheck.setVisibility(GONE);
        switch (type) {
            case "LIVE":
                danmaCommentButton.setVisibility(GONE);
                danmaSwitch.setVisibility(GONE);
                break;
            case "TIME SHIFT":
                danmaSwitch.setVisibility(GONE);
                danmaCommentButton.setVisibility(GONE);
                playPauseCheck.setVisibility(GONE);
                positionText.setVisibility(GONE);
                break;
            case "CATCH UP":
                danmaSwitch.setVisibility(GONE);
                danmaCommentButton.setVisibility(GONE);
                playPauseCheck.setVisibility(VISIBLE);
                positionText.setVisibility(VISIBLE);
                break;
        }
    }
    /**
     * Default landscape layout for types without a special case.
     */
    public final void hideOverlayControls() {
        rightControls.setVisibility(GONE);
        liveTypeView.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
    }
    /**
     * Default portrait layout for types without a special case.
     */
    public final void hideTypeButtons() {
        liveTypeView.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
    }

    /**
     * Order matters: updateFullScreenCheck sets isFullScreen before updateControlsForOrientation
     * reads it to decide on the 4003 immersive message.
     */
    public void onOrientationChanged(int orientation) {
        setControlWidgetVisibility(true);
        updateFullScreenCheck(orientation);
        updateControlsForOrientation(orientation);
    }
    /**
     * Cancels any countdown tick and marks the play/pause box checked without notifying the
     * listener. The ad appears only in full screen when hasAd is true.
     */
    public void onPlayStateChanged(final boolean hasAd) {
        adReady = hasAd;
        handler.removeMessages(6);
        // Detaching the listener keeps this programmatic change from reaching playControlListener
        // through onCheckedChanged.
        playPauseCheck.setOnCheckedChangeListener(null);
        playPauseCheck.setChecked(true);
        playPauseCheck.setOnCheckedChangeListener(this);
        if (isFullScreen && playPauseCheck.isChecked() && hasAd) {
            setAdVisibility(VISIBLE);
        }
    }
    /**
     * Has no effect for LIVE and TIME SHIFT, or when adEnabled is false.
     */
    public final void setAdVisibility(int visibility) {
        if (!videoType.equals("LIVE") && !videoType.equals("TIME SHIFT") && adEnabled) {
            adParent.setVisibility(visibility);
        }
    }

    /**
     * Puts the view into the error/prompt state. Root taps stop toggling controls, timers are
     * cancelled, the countdown and gestures are hidden, and the fail back button shows unless the
     * top bar is enabled.
     */
    public final void showFailState() {
        setOnClickListener(null);
        handler.removeMessages(5);
        handler.removeMessages(6);
        tryCountdownView.setVisibility(GONE);
        failBackButton.setVisibility(VISIBLE);
        overlayVisible = true;
        controlWidget.setVisibility(GONE);
        gestureView.setVisibility(GONE);
        if(topBarEnabled) failBackButton.setVisibility(GONE);
        // controlWidget is already GONE here, so the hide branch only cancels message 5 and
        // applies the top-bar rule again, with no fade.
        setControlWidgetVisibility(true);
    }

    /**
     * The duration text shows the current clock time rather than a length. The thumb returns to
     * the saved drag position, or to the maximum when none is saved.
     */
    public void refreshTimeShiftProgress() {
        positionText.setText(TimeUtils2.formatRemaining(UserInfoUtils.getTimeShiftDuration() * 3600 - seekBar.getProgress()));
        durationText.setText(TimeUtils2.currentTimeText());
        int duration = (UserInfoUtils.getTimeShiftDuration() * 3600 == 0) ?
                0 : UserInfoUtils.getTimeShiftDuration() * 3600;
        seekBar.setMax(duration);
        if (timeShiftProgress == -1) {
            seekBar.setProgress(duration);
        } else {
            seekBar.setProgress(timeShiftProgress);
        }
    }

    /**
     * Clears timers, the state view and all progress text. Resetting the sentinel makes the next
     * time-shift refresh start at the live edge.
     */
    public void resetProgress() {
        if (handler != null) {
            handler.removeMessages(5);
            handler.removeMessages(6);
        }
        setStateViewVisible(false);
        seekBar.setProgress(0);
        positionText.setText("00:00");
        durationText.setText("00:00");
        timeShiftProgress = -1;
    }

    public void setCollectState(boolean collect) {
    }

    /**
     * Applies the layout for the current videoType in the given orientation. Example: "TVSERIES"
     * in landscape runs showDownloadOnly, which hides the right controls and shows the episode
     * button. The time-shift, overlay and short-video rules at the end run after the per-type
     * switch so they override it.
     */
    public final void updateControlsForOrientation(int orientation) {
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        // Try mode hides the setting button before any per-type rule can change it again.
        settingButton.setVisibility(tryActive ? GONE : VISIBLE);

        if (isPortrait) {
            // Delayed 100 ms so the status bar is adjusted after the rotation settles.
            handler.sendEmptyMessageDelayed(4004, 100);
            danmakuView.show();
            switch (videoType) {
                case "LIVE":
                case "TIME SHIFT":
                case "CATCH UP":
                    updatePlaybackLayout(videoType);
                    break;
                case "VARIETY":
                case "TVSERIES":
                    hideEpisodeOnly();
                    break;
                case "CLIPS":
                    break;
                default:
                    hideTypeButtons();
                    break;
            }
            if(topBarEnabled) {
                detailButton.setVisibility(VISIBLE);
                backButton.setVisibility(GONE);
            }

            // backHidden has the final say on the back button in portrait.
            backButton.setVisibility(backHidden ? GONE : VISIBLE);
        } else {
            // Immersive mode is requested only when already in full screen.
            if (isFullScreen) handler.sendEmptyMessageDelayed(4003, 100);
            danmakuView.hide();
            switch (videoType) {
                case "VARIETY":
                case "TVSERIES":
                    showDownloadOnly();
                    break;
                case "LIVE":
                case "TIME SHIFT":
                case "CATCH UP":
                    updateLayoutForVideoType(videoType);
                    break;
                case "CLIPS":
                    hideLiveButtons();
                    break;
                case "CACHE":
                    hideCacheControls();
                    break;
                default:
                    hideOverlayControls();
                    break;
            }
            if(topBarEnabled) {
                detailButton.setVisibility(VISIBLE);
                backButton.setVisibility(VISIBLE);
            }
        }

        // Needed because both per-type layouts hide positionText for TIME SHIFT. Here the
        // live-edge flag puts it back when the thumb is behind live.
        switch (videoType) {
            case "TIME SHIFT":
                if (!atLiveEdge) {
                    positionText.setVisibility(VISIBLE);
                    settingButton.setVisibility(GONE);
                } else {
                    positionText.setVisibility(GONE);
                    settingButton.setVisibility(VISIBLE);
                }
                break;
            case "CATCH UP":
                settingButton.setVisibility(GONE);
                break;
        }
        // The fail back button follows the overlay flag in every orientation.
        failBackButton.setVisibility(overlayVisible ? VISIBLE : GONE);
        if (videoType=="SHORT VIDEO"){
            settingButton.setVisibility(GONE);
            detailButton.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            rightControls.setVisibility(GONE);
            downloadButton.setVisibility(GONE);
        }
        if (videoType=="SHORT VIDEO LIST" || videoType=="DOU YIN LIST"){
            settingButton.setVisibility(GONE);
            detailButton.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            rightControls.setVisibility(GONE);
            downloadButton.setVisibility(GONE);
            backButton.setVisibility(INVISIBLE);
            fullScreenCheck.setVisibility(GONE);
        }
    }

    /**
     * Hides the ad unless the pause came from the user, unchecks play/pause silently while
     * playing, and clears any fail or paused overlay.
     */
    public void onPlaybackStateChanged(boolean isPlaying, boolean pauseByUser) {
        if (!pauseByUser) {
            setAdVisibility(GONE);
        }
        LogUtil.e(">>>>isPlaying",isPlaying +"");
        LogUtil.e(">>>>userPause",pauseByUser +"");
        if (isPlaying){
            playPauseCheck.setOnCheckedChangeListener(null);
            playPauseCheck.setChecked(false);
            playPauseCheck.setOnCheckedChangeListener(this);
        }
        playerStateView.setVisibility(GONE);
        overlayVisible = false;
        failBackButton.setVisibility(GONE);
        replayButton.setVisibility(GONE);
        // Restores root tap toggling, which the fail and paused overlays had removed.
        setOnClickListener(v -> onOverlayClick(v));
    }

    /**
     * Example: with a bar maximum of 5000 and seekPosition 6000 the thumb goes to 5000. In try
     * mode with tryLimit 3000 the controls hide and no icon or time is shown. Otherwise the
     * gesture time is clamped again to 0..videoDuration.
     */
    public void showSeekPreview(long oldPosition, long seekPosition) {
            gestureView.setVisibility(VISIBLE);
            gestureView.setProVisibility(GONE);
            // Pauses through a real click, so the listener is told before the thumb moves.
            pausePlayer();
            long desPosition = seekPosition >= seekBar.getMax() ? seekBar.getMax() : seekPosition;
            seekBar.setProgress((int) desPosition);
            final String duration = TimeFormatter.formatDuration(desPosition);
            positionText.setText(duration);
            if (desPosition>=tryLimit && tryActive){
                controlWidget.setVisibility(GONE);
                return;
            }

            if (desPosition > oldPosition) {
                gestureView.setIcon(R.drawable.video_ic_action_fast_forward);
            } else {
                gestureView.setIcon(R.drawable.video_ic_action_fast_rewind);
            }
            desPosition = desPosition > videoDuration ? videoDuration : desPosition;
            desPosition = desPosition < 0 ? 0 : desPosition;
            gestureView.updateTime(desPosition, videoDuration);
    }

    /**
     * Lets outside code keep the controls up after other interactions by restarting the
     * five-second hide.
     */
    public void resetHideTimer() {
        handler.removeMessages(5);
        handler.sendEmptyMessageDelayed(5, 5000);
    }

    /**
     * Shows the end-of-play state: controls hidden, replay shown, root taps disabled, and the fail
     * back button shown unless the top bar is enabled.
     */
    public void showPausedOverlay() {
        handler.removeMessages(5);
        handler.removeMessages(6);
        setControlWidgetVisibility(true);
        gestureView.setVisibility(GONE);
        replayButton.setVisibility(VISIBLE);
        setOnClickListener(null);
        failBackButton.setVisibility(VISIBLE);
        overlayVisible = true;
        if(topBarEnabled) failBackButton.setVisibility(GONE);
    }

    /**
     * Zeroing countdown stops showTryCountdown from starting again, and showFailState below
     * cancels any pending tick. The tip text depends on the live-type label, not on videoType.
     */
    public void showRentalPrompt() {
        countdown = 0;
        switch (liveTypeView.getText().toString()) {
            case "TIME SHIFT":
            case "CATCH UP":
                stateTipsView.setText(getContext().getString(R.string.player_control_watch_after_rental_time_shift_catch_up));
                break;
            default:
                stateTipsView.setText(getContext().getString(R.string.player_control_watch_after_rental));
        }
        stateButton.setText(getContext().getString(R.string.rental));
        stateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports code 4000 with the current live-type label so the listener knows which
                // kind of rental was asked for.
                if (liveTypeView != null) playControlListener.onErrorOccurred(4000, liveTypeView.getText().toString());
            }
        });
        playerStateView.setVisibility(VISIBLE);
        showFailState();
    }

    /**
     * Resets try mode, stores the type, and for TIME SHIFT starts at the live edge with maximum
     * and progress both equal to the duration value times 3600. It then re-applies the whole
     * layout.
     */
    public void setVideoType(String type, boolean hideBack) {
        backHidden = hideBack;
        tryActive = false;
        this.videoType = type;
        if (type.equals("TIME SHIFT")) {
            liveTypeView.setText("LIVE");
            settingButton.setVisibility(VISIBLE);
            int time = UserInfoUtils.getTimeShiftDuration() * 3600;
            durationText.setText(TimeUtils2.currentTimeText());
            positionText.setText(TimeUtils2.formatRemaining(time));
            seekBar.setMax(time);
            seekBar.setProgress(time);
            atLiveEdge = true;
        } else {
            liveTypeView.setText(type);
            atLiveEdge = false;
        }
        // Needs an Activity somewhere in the context chain; it passes that Activity's requested
        // orientation to the layout method.
        updateControlsForOrientation(getActivity(getContext()).getRequestedOrientation());
    }

    public void setStateViewVisible(boolean visible) {
        playerStateView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only stores the flag; it takes effect on the next hide or layout pass.
     */
    public void setTopBarEnabled(boolean backHidden) {
        topBarEnabled = backHidden;
    }

    /**
     * Re-enables the fade-out and toggles the controls once with the normal animation.
     */
    public void resetAnimationState() {
        suppressAnimation = false;
        setControlWidgetVisibility(controlWidget.getVisibility() == VISIBLE);
    }

    /**
     * Landscape layout for VARIETY and TVSERIES: the episode button is shown while the right-hand
     * controls and the type label are hidden.
     */
    public final void showDownloadOnly() {
        rightControls.setVisibility(GONE);
        liveTypeView.setVisibility(GONE);
        episodeButton.setVisibility(VISIBLE);
    }

    /**
     * Portrait layout for VARIETY and TVSERIES.
     */
    public final void hideEpisodeOnly() {
        rightControls.setVisibility(GONE);
        liveTypeView.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
    }
    
    /**
     * In try mode, reaching tryLimit calls onCast on every progress update at or past the limit.
     */
    public void onProgressUpdated(long progress) {
        if (tryActive && progress >= tryLimit) {
            playControlListener.onCast();
        }
    }

    /**
     * An empty label is reported as "LIVE".
     */
    public String getRealLiveType() {
        return liveTypeView.getText().toString().isEmpty() ? "LIVE" : liveTypeView.getText().toString();
    }

    public String getVideoTitle() {
        return !titleView.getText().toString().isEmpty() ? titleView.getText().toString() : "";
    }

    public String getVideoType() {
        return videoType;
    }

    /**
     * Landscape layout for CACHE: the live-button rules plus download, detail and share hidden.
     */
    public final void hideCacheControls() {
        hideLiveButtons();
        downloadButton.setVisibility(GONE);
        detailButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
    }

    /**
     * Syncs the full-screen box and isFullScreen with the orientation without firing its listener.
     * Portrait always hides the ad; landscape shows it only if play/pause is checked and an ad is
     * ready.
     */
    public final void updateFullScreenCheck(int orientation) {
        fullScreenCheck.setOnCheckedChangeListener(null);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreenCheck.setChecked(false);
            isFullScreen = false;
            setAdVisibility(GONE);
        } else {
            fullScreenCheck.setChecked(true);
            isFullScreen = true;
            if (playPauseCheck.isChecked() && adReady) {
                setAdVisibility(VISIBLE);
            }
        }
        fullScreenCheck.setOnCheckedChangeListener(this);
    }

    /**
     * Each check box id selects one listener call; the danmaku switch is handled here by showing
     * or hiding the overlay.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_play_pause) {
            playControlListener.onMuteChanged(isChecked);
        } else if (buttonView.getId() == R.id.full_screen) {
            playControlListener.onPlayWhenReadyChanged(isChecked);
        } else if (buttonView.getId() == R.id.collect) {
            playControlListener.onFullscreenChanged(isChecked);
        } else if (buttonView.getId() == R.id.danma_switch) {
            if (isChecked) {
                danmakuView.show();
            } else {
                danmakuView.hide();
            }
        }
    }

    /**
     * Routes each clicked id to one listener call. Replay also hides the overlay buttons after
     * asking for a retry, and ad close only hides the ad.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.player_back || id == R.id.fail_back) {
            playControlListener.onStop();
        } else if (id == R.id.close_tiny) {
            playControlListener.onPrevious();
            throw null;
        }
        else if (id == R.id.download) {
            playControlListener.onPause();
        } else if (id == R.id.episode_select) {
            playControlListener.onReplay();
        } else if (id == R.id.setting) {
            playControlListener.onSpeedDown();
        } else if (id == R.id.try_countdown) {
            playControlListener.onCast();
        } else if (id == R.id.replay) {
            playControlListener.onRetry();
            failBackButton.setVisibility(GONE);
            replayButton.setVisibility(GONE);
        } else if (id == R.id.ad_close) {
            setAdVisibility(GONE);
        } else if (id == R.id.ad_image) {
            // clicks on the ad image are ignored
        } else if (id == R.id.shortcut) {
            playControlListener.onQualityClick();
        } else if (id == R.id.create_gif) {
            playControlListener.onShare();
        } else if (id == R.id.danma_comment) {
            playControlListener.onPrepared();
        } else if (id == R.id.share_button) {
            playControlListener.onPlay();
        } else if (id == R.id.detail) {
            playControlListener.onSubtitleClick();
        } else if (id == R.id.chrome_cast) {
            playControlListener.onCastStop();
        }
    }

    /**
     * Also hides the full-screen box and the setting button, which the other hide helpers leave
     * alone.
     */
    public final void hideLiveButtons() {
        liveTypeView.setVisibility(GONE);
        episodeButton.setVisibility(GONE);
        fullScreenCheck.setVisibility(GONE);
        settingButton.setVisibility(GONE);
    }

    /**
     * A touch listener that returns false lets touches reach the normal click handling again.
     * Children hidden by lockTouch are not made visible here.
     */
    public void unlockTouch() {
        touchLocked = false;
        closeTinyButton.setVisibility(GONE);
        setOnTouchListener((v, event) -> false);
    }

    /**
     * performClick toggles the box and goes through onCheckedChanged, unlike the silent setChecked
     * calls elsewhere.
     */
    public void pausePlayer() {
        if (playPauseCheck.isChecked()) {
            playPauseCheck.performClick();
        }
    }

    public void lockTouch() {
        touchLocked = true;
        // Hides every direct child, including the gesture overlay and the inflated layout, before
        // the close button is shown.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(GONE);
        }
        closeTinyButton.setVisibility(View.VISIBLE);
        // While locked, single and double taps go to the listener instead of toggling controls.
        setOnTouchListener(new DoubleTapListener(new DoubleTapListener.DoubleTapCallback() {
            @Override
            public void onSingleTap() {
                playControlListener.onSpeedUp();
            }

            @Override
            public void onDoubleTap() {
                playControlListener.onComplete();
            }
        }));
    }

    /**
     * Shows or hides play/pause, seek bar and both time texts as one group.
     */
    public void setBottomControlVisibility(boolean visible) {
        if (visible) {
            playPauseCheck.setVisibility(VISIBLE);
            seekBar.setVisibility(VISIBLE);
            durationText.setVisibility(VISIBLE);
            positionText.setVisibility(VISIBLE);
        } else {
            playPauseCheck.setVisibility(GONE);
            seekBar.setVisibility(GONE);
            durationText.setVisibility(GONE);
            positionText.setVisibility(GONE);
        }
    }

    public void setDownloadButton(boolean enable) {
        downloadButton.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Ignored for LIVE and TIME SHIFT, whose bar is set from the time-shift duration instead. The
     * maximum is cast to int.
     */
    public void setDuration(long duration) {
        if (!videoType.equals("LIVE")
                && !videoType.equals("TIME SHIFT")) {
            videoDuration = duration;
            String time = TimeFormatter.formatDuration(duration);
            durationText.setText(time);
            seekBar.setMax((int) duration);
        }
    }

    /**
     * Shows the gesture overlay with its progress bar and brightness icon; hideGesture removes it.
     */
    public void setGestureBrightness(float brightness) {
        gestureView.setVisibility(VISIBLE);
        gestureView.setProVisibility(VISIBLE);
        gestureView.setIcon(R.drawable.video_ic_action_brightness);
        gestureView.setBrightnessPercent(brightness);
    }

    public void setGestureVolume(float volume) {
        gestureView.setVisibility(VISIBLE);
        gestureView.setProVisibility(VISIBLE);
        gestureView.setIcon(R.drawable.video_ic_action_volume_up);
        gestureView.setVolumePercent(volume);
    }

    public void setLoadingState(boolean state) {
        if (state) {
            loadingLayout.setVisibility(VISIBLE);
        } else {
            loadingLayout.setVisibility(GONE);
        }
    }

    public void setOnPlaceholderClickListener(PlaceholderClickListener placeholderClickListener) {
        placeholderListener = placeholderClickListener;
    }

    /**
     * Does nothing while placeholderLayout is null.
     */
    public void setPlaceholderVisible(int visible) {
        if (placeholderLayout != null)
            placeholderLayout.setVisibility(visible);
    }

    public void setPlayControlListener(ControlCallback callback) {
        playControlListener = callback;
    }

    /**
     * A missing login shows sign-in text and routes the button to the login screen; any other
     * error offers a retry, reported as code 4001. Both end in the fail state.
     */
    public void setPlayError(final PlaybackError error) {
        if (error == PlaybackError.EROOR_NO_LOGIN) {
            stateTipsView.setText(getContext().getString(R.string.sign_in_remind));
            stateButton.setText(getContext().getString(R.string.sign_in_btn));
        } else {
            stateTipsView.setText(getContext().getString(R.string.player_control_video_play_fail));
            stateButton.setText(getContext().getString(R.string.player_control_retry));
        }
        stateButton.setVisibility(VISIBLE);
        stateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (error == PlaybackError.EROOR_NO_LOGIN) {
                    ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation();
                } else {
                    playControlListener.onErrorOccurred(4001, "");
                }
            }
        });
        playerStateView.setVisibility(VISIBLE);
        showFailState();
    }

    /**
     * Pauses first, then moves the thumb and updates the position text.
     */
    public void setProgress(long progress) {
        pausePlayer();
        seekBar.setProgress((int) progress);
        final String time = TimeFormatter.formatDuration(progress);
        positionText.setText(time);
    }

    /**
     * The buffered amount shown behind the thumb, cast to int like the main progress.
     */
    public void setSecondaryProgress(long secondaryProgress) {
        seekBar.setSecondaryProgress((int) secondaryProgress);
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Defaults to showing the back button.
     */
    public void setVideoType(String videoType) {
        setVideoType(videoType, false);
    }

    public void hideGesture() {
        if (gestureView.getVisibility() == VISIBLE) {
            gestureView.setVisibility(GONE);
        }
        return;
    }

    /**
     * Starts one-second ticks only in try mode with time left, and makes the countdown view
     * clickable so a tap calls onCast.
     */
    public void showTryCountdown() {
        if (tryActive && countdown > 0) {
            tryCountdownView.setOnClickListener(this);
            tryCountdownView.setVisibility(VISIBLE);
            handler.removeMessages(6);
            handler.sendEmptyMessageDelayed(6, 1000);
        }
    }

    /**
     * Stored by setOnPlaceholderClickListener; it declares no methods.
     */
    public interface PlaceholderClickListener {
    }
}
