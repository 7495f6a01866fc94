/*
 * Builds a player overlay of controls on a FrameLayout: seek bar, play/pause, full-screen toggle,
 * title, live or time-shift badge, state panel, ad slot and trial countdown. User actions go out
 * to a PlayerControlCallback, which must be set before any control is touched. The videoType
 * string, set through applyVideoType or applyLiveState, drives updateLayoutForOrientation. That
 * method picks a per-type layout helper and an inline or full-screen variant. A main-looper
 * Handler carries the shared timing: a 5-second auto-hide of the control widget, a one-second
 * trial countdown, and delayed switches of the system bars. The error, rental and unsupported
 * panels end in showEndState, which detaches the root click toggle until hideControls puts it
 * back.
 */
package com.zalsaro.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.TimeZoneTimeUtils;
import com.zalsaro.widget.CollectView;
import com.zalsaro.widget.GestureControlView;
import com.zalsaro.widget.MessageListView;

import app.player.callback.PlayerControlCallback;
import app.config.GroupController;
import app.player.support.BitmapLoader;
import app.player.support.ScreenUtils2;
import app.player.support.StatusBarHelper;
import app.player.support.TimeFormatter;
import app.player.ui.CastControllerProviderFactory;
import app.player.ui.ErrorCode;
import app.player.ui.TapGestureListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.TimeZone;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements both listener interfaces, so every wired button reaches the single onClick and every
 * toggle reaches the single onCheckedChanged; each dispatches on the view id.
 */
public class PlayerControlView extends FrameLayout implements
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  /**
   * Loading indicator, shown or hidden only through setLoadingState.
   */
  public final LinearLayout networkState;
  /**
   * Formats wall-clock times for the time-shift bar. Replacing it through setTimeUtils also
   * refreshes the displayed times right away.
   */
  public TimeZoneTimeUtils timeUtils = new TimeZoneTimeUtils(TimeZone.getDefault());

  public final View controlWidget;

  public final TextView durationView;

  public final TextView positionView;

  public final SeekBar playProgress;

  public final ImageButton backButton;

  public final CheckBox playPauseBox;
  /**
   * Created in code rather than found in the inflated layout. Wherever it is recomputed, it shows
   * only when full screen, episodes exist and this is not the latest episode.
   */
  public final View spacerView;

  public final MediaRouteButton castButton;

  public DanmakuView danmakuView;
  public MessageListView messageListView;


  public final CheckBox fullScreenCheck;
  /**
   * Written by setFullScreen and by updateHeaderForOrientation. The visibility rules read it, but
   * setting it does not re-lay out anything by itself.
   */
  public boolean isFullScreen;

  public Button trailerTips;
  public CheckBox videoMuteBox;

  public final TextView videoTitleView;

  public final TextView liveTypeView;
  public final ImageView liveIcon;

  public final CollectView collectView;
  public final ImageButton episodeSelectButton;
  public final ImageButton downloadButton;
  public final ImageButton settingButton;
  public final ImageButton shareButton;
  public final View bottomShadow;
  public final Button stateControlButton;
  public final TextView stateTips;
  public final View playerStateView;
  public final ImageButton failBackButton;

  public final ImageButton replayButton;

  /**
   * When true, end states and replay hide the fail-back button again after showing it.
   */
  public boolean showFailBack;

  public PlayerControlCallback playControlListener;

  public final StatusBarHelper displayHelper;
  /**
   * -1 means the user has not dragged the time-shift bar, so refreshTimeDisplay pins the bar to
   * its maximum, the live edge. resetPlayer restores -1.
   */
  public int timeShiftProgress = -1;

  /**
   * String key checked throughout. Values handled are LIVE, TIME SHIFT, CATCH UP, CLIPS, TVSERIES,
   * VARIETY, PREVIEW_ONLY, CACHE, SHORT VIDEO, SHORT VIDEO LIST and DOU YIN LIST; any other value
   * takes the default branches.
   */
  public String videoType = "MOVIES";
  private static final int HIDE_CONTROL_MSG = 5;
  private static final int HIDE_TRY_COUNT_DOWN_MSG = 6;
  private static final int SET_IMMERSIVE_MODE_MSG = 4003;
  private static final int SET_VISIBLE_ALL_MODE_MSG = 4004;
  /**
   * Bound to the main looper, so every delayed message runs its view changes on the UI thread.
   * Callers cancel a pending message with removeMessages before re-posting it, which keeps at most
   * one of each kind queued.
   */
  public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // Sending true to setControlWidgetVisibility hides the widget, so this is the 5-second
        // auto-hide firing.
        case HIDE_CONTROL_MSG:
          setControlWidgetVisibility(true);
          break;
        // One tick every 1000 ms. For example, 30000 becomes 29000 and the view shows "29". The
        // tick re-posts itself only in preview mode, until the count reaches zero, then calls the
        // listener instead.
        case HIDE_TRY_COUNT_DOWN_MSG:
          // one tick of the trial countdown, once per second
          tryCountdownMillis = tryCountdownMillis - 1000L;
          // Integer division drops the remainder, e.g. 29500 / 1000 shows "29".
          tryTimeView.setText(tryCountdownMillis / 1000 + "");
          messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
          if (tryCountdownMillis <= 0 && isPreviewMode) {
            // Runs only in preview mode, so the listener must be set before a countdown starts.
            playControlListener.onPreviewFinished();
          } else if (isPreviewMode) {
            messageHandler.sendEmptyMessageDelayed(HIDE_TRY_COUNT_DOWN_MSG, 1000);
          }
          break;
        // Posted with a 100 ms delay by updateLayoutForOrientation. Each bar mode cancels the
        // other's pending message first, so only the latest request applies.
        case SET_IMMERSIVE_MODE_MSG:
          displayHelper.setImmersiveMode();
          break;
        case SET_VISIBLE_ALL_MODE_MSG:
          displayHelper.refreshStatusBar();
          break;
      }
    }
  };

  public final FrameLayout googleAdContainer;
  /**
   * Length of the time-shift window in milliseconds, and the seek bar's maximum for TIME SHIFT. It
   * starts at 1 rather than 0 so the bar always has a positive range.
   */
  public int timeShiftMillis = 1;
  /**
   * Recomputed each time a drag ends: true when the bar was released at its maximum.
   */
  public boolean isAtMaxProgress = true;
  /**
   * Set by applyVideoType. While true, play/pause and fail-back are never shown and
   * updateLayoutForOrientation hides the back button.
   */
  public boolean restricted;
  public final ImageButton shortcutButton;
  public final ImageButton createGifButton;
  public final ImageButton popTextButton;
  public final View rightControl;
  public CheckBox danmaSwitch;
  public ImageButton danmaComment;

  /**
   * Only suppresses the fade-out animation when the widget is hidden; the widget is still set
   * GONE.
   */
  public boolean keepControlsVisibleFlag;

  public CheckBox messageListSwitch;
  public final ImageView closeTinyButton;
  public final GestureControlView gestureView;

  /**
   * Set by disableTouch. While true, setControlWidgetVisibility returns at once, so neither the
   * timer nor a root click changes the widget.
   */
  public boolean isGestureLocked;
  public boolean isPreviewMode = false;
  public boolean hasEpisodes = false;
  /**
   * Playback position in ms at which preview playback ends. tryCountdownMillis starts from the
   * same value and counts down once per second.
   */
  public long freeLimitMillis;
  public long tryCountdownMillis;
  public final View tryCountdownView;
  public final TextView tryTimeView;
  public final View rentalView;
  public boolean isLatestEpisode = true;
  public long totalDuration;
  /**
   * True when the time-shift bar sits at its maximum. It decides between showing the position text
   * and showing the settings button.
   */
  public boolean atLiveEdge;

  public interface PlaceholderHandler {}

  /**
   * Called when the start button on the placeholder is tapped, just before the placeholder hides
   * itself.
   */
  public interface PlaceholderClickListener {
    void onPlaceholderClick();
  }

  public FrameLayout placeholderLayout;
  public ImageView placeholderImage;
  public PlaceholderClickListener placeholderClickListener;

  public TextView placeholderDuration;
  public TextView channelName;
  public TextView playCount;
  public ImageView startPlayButton;
  /**
   * Set by showEndState and showReplay, cleared by hideControls. updateLayoutForOrientation shows
   * the fail-back button from it unless restricted.
   */
  public boolean isErrorState;
  /**
   * Last value passed to setPlayPauseChecked. It gates showing the ad in full screen and decides
   * whether resetControls unchecks the box.
   */
  public boolean isPlayPauseChecked;
  public boolean isTablet;
  /**
   * Set by the loadAd callbacks. setAdParentVisibility changes nothing while it is false.
   */
  public boolean isAdShowing;
  public final View adParent;
  public final ImageView adImage;
  public final ImageView adClose;

  /**
   * Takes a View visibility constant. It has no effect until showPlaceholder has created the
   * layout.
   */
  public void setPlaceholderVisible(int visible) {
    if (placeholderLayout != null) {
      placeholderLayout.setVisibility(visible);
    }
  }

  /**
   * Unwraps ContextWrapper layers and returns null when the chain ends without an Activity.
   * Callers in this class dereference the result directly, so the view must live under an Activity
   * context.
   */
  public static Activity getActivity(Context context) {
    Activity result = null;
    if (context != null) {
      if (context instanceof Activity) {
        result = (Activity) context;
      } else if (context instanceof ContextWrapper) {
        // 递归调用，一直找到Activity为止
        result = getActivity(((ContextWrapper) context).getBaseContext());
      }
    }
    return result;
  }

  /**
   * The first call inflates the placeholder, binds its text, and adds it as the last child, so it
   * draws above every other child. Later calls reuse the views and only rebind text and image
   * before making it visible. Both paths end by hiding the control widget.
   */
  public void showPlaceholder(
      String thumb, String channel, String duration, String viewCount) {
    if (placeholderLayout == null) {
      placeholderLayout = (FrameLayout) LayoutInflater.from(getContext())
          .inflate(R.layout.player_controll_view_placeholder, null);
      placeholderImage = placeholderLayout.findViewById(R.id.placeholder);
      startPlayButton = placeholderLayout.findViewById(R.id.start_play);
      placeholderDuration = placeholderLayout.findViewById(R.id.duration);
      channelName = placeholderLayout.findViewById(R.id.channel_name);
      playCount = placeholderLayout.findViewById(R.id.play_count);
      playCount.setText(viewCount);
      channelName.setText(channel);
      placeholderDuration.setText(duration);
      startPlayButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (placeholderClickListener != null) {
            placeholderClickListener.onPlaceholderClick();
          }
          // Hides itself after notifying the listener, so the listener sees the placeholder still
          // visible.
          placeholderLayout.setVisibility(View.GONE);
        }
      });
      RequestOptions requestOptions = new RequestOptions()
          .placeholder(
              R.drawable.placeholder_banner_1500x840);
      // Glide will not start a load for a destroyed Activity, so the method returns here and skips
      // the image, the addView and the hiding of the controls.
      if (getActivity(getContext()).isDestroyed()){
        return;
      }
      Glide.with(getContext())
          .load(thumb).apply(requestOptions).into(placeholderImage);
      // Index getChildCount() appends the placeholder, so it sits above the controls and the
      // gesture view.
      addView(placeholderLayout, getChildCount());
    } else {
      playCount.setText(viewCount);
      channelName.setText(channel);
      placeholderDuration.setText(duration);
      channelName.setText(channel);
      RequestOptions requestOptions = new RequestOptions()
          .placeholder(
              R.drawable.placeholder_banner_1500x840);
      if (getActivity(getContext()).isDestroyed()){
        return;
      }
      Glide.with(getContext()).load(thumb).apply(requestOptions).into(placeholderImage);
      placeholderLayout.setVisibility(VISIBLE);
    }
    // true means hide here: the overlay controls are put away while the placeholder is up.
    setControlWidgetVisibility(true);
  }

  public PlayerControlView(Context context) {
    this(context, null);
  }

  public PlayerControlView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflates the overlay into this view, then looks up every child before wiring any listener, so
   * all final fields are set before a callback can run. The gesture view is added after inflation
   * so it draws above the layout. The 5-second auto-hide is scheduled last.
   */
  public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.exo_player_controll_view, this);
    // Built from the enclosing Activity, so the system-bar changes act on that Activity's window.
    displayHelper = new StatusBarHelper(getActivity(context));
    networkState = (LinearLayout) findViewById(R.id.network_state);
    controlWidget = findViewById(R.id.control_widget);
    durationView = findViewById(R.id.durationView);
    positionView = findViewById(R.id.positionView);
    playProgress = findViewById(R.id.play_progress);
    backButton = findViewById(R.id.player_back);
    playPauseBox = findViewById(R.id.cb_play_pause);
    spacerView = new View(context);
    castButton = (MediaRouteButton) findViewById(R.id.chrome_cast);
    // Hidden here even though the cast wiring below still runs; layouts such as applyPreviewLayout
    // hide it again.
    castButton.setVisibility(GONE);

    danmakuView = findViewById(R.id.dmk_view);
    messageListView = findViewById(R.id.message_list_view);
    trailerTips = findViewById(R.id.trailer_tips);
    videoMuteBox = findViewById(R.id.video_mute);
    fullScreenCheck = findViewById(R.id.full_screen);
    videoTitleView = findViewById(R.id.video_title);
    liveTypeView = findViewById(R.id.live_type);
    liveIcon = findViewById(R.id.live_icon);
    collectView = findViewById(R.id.collect);
    episodeSelectButton = findViewById(R.id.episode_select);
    downloadButton = findViewById(R.id.download);
    settingButton = findViewById(R.id.setting);
    shareButton = findViewById(R.id.share_button);
    stateControlButton = findViewById(R.id.state_control_button);
    stateTips = findViewById(R.id.state_tips);
    playerStateView = findViewById(R.id.player_state_view);
    failBackButton = findViewById(R.id.fail_back);
    replayButton = findViewById(R.id.replay);
    bottomShadow = findViewById(R.id.bottom_shadow);
    tryCountdownView = findViewById(R.id.try_countdown);
    tryTimeView = findViewById(R.id.try_time);
    rentalView = findViewById(R.id.rental);
    adParent = findViewById(R.id.ad_parent);
    adImage = findViewById(R.id.ad_image);
    adClose = findViewById(R.id.ad_close);
    googleAdContainer = findViewById(R.id.google_ad);
    shortcutButton = findViewById(R.id.shortcut);
    createGifButton = findViewById(R.id.create_gif);
    popTextButton = findViewById(R.id.pop_text);
    rightControl = findViewById(R.id.right_control);
    danmaSwitch = findViewById(R.id.danma_switch);
    danmaComment = findViewById(R.id.danma_comment);
    messageListSwitch = findViewById(R.id.message_list_switch);
    closeTinyButton = findViewById(R.id.close_tiny);

    bottomShadow.setOnClickListener(this);
    stateControlButton.setOnClickListener(this);
    spacerView.setOnClickListener(this);
    episodeSelectButton.setOnClickListener(this);
    downloadButton.setOnClickListener(this);
    settingButton.setOnClickListener(this);
    playPauseBox.setOnCheckedChangeListener(this);
    collectView.setOnCheckedChangeListener(this);
    backButton.setOnClickListener(this);
    fullScreenCheck.setOnCheckedChangeListener(this);
    failBackButton.setOnClickListener(this);
    replayButton.setOnClickListener(this);
    adClose.setOnClickListener(this);
    shortcutButton.setOnClickListener(this);
    createGifButton.setOnClickListener(this);
    popTextButton.setOnClickListener(this);
    trailerTips.setOnClickListener(this);
    videoMuteBox.setOnCheckedChangeListener(this);
    danmaComment.setOnClickListener(this);
    danmaSwitch.setOnCheckedChangeListener(this);
    messageListSwitch.setOnCheckedChangeListener(this);
    shareButton.setOnClickListener(this);
    closeTinyButton.setOnClickListener(this);
    castButton.setOnClickListener(this);
    // Connects the route button to the Cast framework; the custom dialog factory then supplies the
    // chooser dialog.
    CastButtonFactory.setUpMediaRouteButton(getContext(), castButton);
    castButton.setDialogFactory(new CastControllerProviderFactory());
    // isFullScreen and hasEpisodes are both still false at construction, so both views start GONE.
    spacerView.setVisibility(isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
    episodeSelectButton.setVisibility(isFullScreen && hasEpisodes ? VISIBLE : GONE);


    playProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user move the time text. Programmatic progress changes still fall
        // through to the preview-limit check below.
        if (fromUser) {
          if (videoType.equals("TIME SHIFT")) {
            setTimeShiftProgress(progress);
          } else {
            // For non-time-shift types this goes through setProgress, which first unchecks
            // play/pause through a click if it is checked.
            setProgress(progress);
          }
        }
        // Runs on every change, programmatic ones included. In preview mode each update at or past
        // freeLimitMillis reports onPreviewFinished again.
        onPositionChanged(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the auto-hide while the finger is on the bar, so the controls cannot vanish
        // mid-drag.
        messageHandler.removeMessages(HIDE_CONTROL_MSG);
        playControlListener.onSeekStarted();
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        playControlListener.onSeekTo(progress);
        // Computed after onSeekTo, so the listener sees the old isAtMaxProgress during that call.
        isAtMaxProgress = playProgress.getMax() == playProgress.getProgress();
        messageHandler.removeMessages(HIDE_CONTROL_MSG);
        // Re-arms the 5-second auto-hide now that the drag has ended.
        messageHandler.sendEmptyMessageDelayed(HIDE_CONTROL_MSG, 5000);
      }
    });

    // gesture view
    gestureView = new GestureControlView(getContext());
    gestureView.setVisibility(GONE);
    addView(gestureView);
    // Passes the current visibility as the hide flag, so a click on a visible widget hides it and
    // a click on a hidden widget shows it.
    setOnClickListener(v -> toggleOnRootClick(v));
    messageHandler.sendEmptyMessageDelayed(HIDE_CONTROL_MSG, 5000);
  }

  private void toggleOnRootClick(View v) {
    setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
  }

  /**
   * true hides the widget with anim_alpha_out, and false shows it with anim_alpha_in and re-arms
   * the 5-second auto-hide. In PREVIEW_ONLY the mute box and tips slide to +10 dp when hiding and
   * -10 dp when showing. translationY is an absolute target, so repeated calls do not drift.
   */
  private void setControlWidgetVisibility(boolean visible) {
    if (isGestureLocked) {
      return;
    }
    if (visible) {
      spacerView.setVisibility(isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
      episodeSelectButton.setVisibility(isFullScreen && hasEpisodes ? VISIBLE : GONE);
      Log.e(">>>>>>1>>>>>>", "controlWidget.getVisibility() == VISIBLE: " + (controlWidget.getVisibility() == VISIBLE));
      Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out);
      // Only a visible widget is hidden and animated, so a second hide call does not replay the
      // fade.
      if (controlWidget.getVisibility() == VISIBLE) {
        controlWidget.setVisibility(GONE);
        if (!keepControlsVisibleFlag) {
          controlWidget.startAnimation(anim);
        }
      }
      if (showFailBack) {
        failBackButton.setVisibility(GONE);
        failBackButton.startAnimation(anim);
      }
      if (videoType.equals("PREVIEW_ONLY")) {
        videoMuteBox.animate()
            .translationX(0)
            .setDuration(150)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .translationY(ScreenUtils2.dpToPx(getContext(), 10f))
            .start();
        trailerTips.animate()
            .translationX(0)
            .setDuration(150)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .translationY(ScreenUtils2.dpToPx(getContext(), 10f))
            .start();
      }

      // Nothing is left to auto-hide, so a pending hide is dropped.
      messageHandler.removeMessages(HIDE_CONTROL_MSG);

    } else {
      spacerView.setVisibility(isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
      episodeSelectButton.setVisibility(isFullScreen && hasEpisodes ? VISIBLE : GONE);
      Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in);
      // Only a GONE widget is faded in. An INVISIBLE one is left as is, though the timer below is
      // still re-armed.
      if (controlWidget.getVisibility() == GONE) {
        controlWidget.setVisibility(VISIBLE);
        controlWidget.startAnimation(anim);
      }
      if (videoType.equals("PREVIEW_ONLY")) {
        videoMuteBox.animate()
            .translationX(0)
            .setDuration(300)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .translationY(ScreenUtils2.dpToPx(getContext(), -10f))
            .start();
        trailerTips.animate()
            .translationX(0)
            .setDuration(300)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .translationY(ScreenUtils2.dpToPx(getContext(), -10f))
            .start();
      }
      // Cancels any pending hide before scheduling a new one, so the 5 seconds always count from
      // the latest show.
      messageHandler.removeMessages(HIDE_CONTROL_MSG);
      messageHandler.sendEmptyMessageDelayed(HIDE_CONTROL_MSG, 5000);
     }
  }


  /**
   * Position text shows the clock time at the chosen point. timeUtils gets the distance from the
   * live edge: with a 2-hour window, 7,200,000 − 5,400,000 = 1,800,000 ms. A progress equal to the
   * maximum switches the badge back to LIVE.
   */
  private void setTimeShiftProgress(int progress) {
    timeShiftProgress = progress;
    playProgress.setProgress(progress);
    positionView.setText(
        timeUtils.getCurrentHMS(
            timeShiftMillis - playProgress.getProgress()));
    if (progress == playProgress.getMax()) {
      atLiveEdge = true;
      liveTypeView.setText("LIVE");
      liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.live_status_icon));
      // At the live edge the position text is hidden and settings appear; away from it the
      // reverse.
      positionView.setVisibility(GONE);
      settingButton.setVisibility(VISIBLE);
    } else {
      atLiveEdge = false;
      liveTypeView.setText("TIME SHIFT");
      liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.time_shift_status_icon));
      settingButton.setVisibility(GONE);
      positionView.setVisibility(VISIBLE);
    }
  }

  /**
   * Showing leaves play/pause hidden when restricted, while hiding always hides all four views.
   */
  public void setBottomControlVisibility(boolean visibility) {
    if (visibility) {
      if (!restricted) {
        playPauseBox.setVisibility(VISIBLE);
      }
      playProgress.setVisibility(VISIBLE);
      durationView.setVisibility(VISIBLE);
      positionView.setVisibility(VISIBLE);
    } else {
      playPauseBox.setVisibility(GONE);
      playProgress.setVisibility(GONE);
      durationView.setVisibility(GONE);
      positionView.setVisibility(GONE);
    }
  }

  public void setDownloadButton(boolean visibility) {
    downloadButton.setVisibility(visibility ? VISIBLE : GONE);
  }

  /**
   * Skipped for LIVE and TIME SHIFT, whose seek bar maximum is the time-shift window instead.
   * Otherwise the bar maximum is the duration in ms, e.g. 5,400,000 for 90 minutes. The int cast
   * only holds durations up to Integer.MAX_VALUE ms, about 24.8 days.
   */
  public void setDuration(long durationMilliSeconds) {
    if (videoType.equals("LIVE") ||
        videoType.equals("TIME SHIFT")) {
      return;
    }
    totalDuration = durationMilliSeconds;
    String durationText = TimeFormatter.formatDuration(durationMilliSeconds);
    durationView.setText(durationText);
    playProgress.setMax((int) durationMilliSeconds);
  }

  /**
   * Only stores the flag; views change at the next layout or visibility pass.
   */
  public void setFullScreen(boolean fullscreen) {
    this.isFullScreen = fullscreen;
  }

  /**
   * Shows the gesture view with its progress bar visible, unlike onSeekPreview, which hides that
   * bar.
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

  public void setHasEpisode(boolean hasEpisode) {
    hasEpisodes = hasEpisode;
  }

  public void setIsTablet(Boolean isTablet) {
    this.isTablet = isTablet;
  }

  /**
   * The spacer is recomputed at once; the episode button waits for the next layout pass.
   */
  public void setLatestEpisode(boolean isLatestEpisode) {
    this.isLatestEpisode = isLatestEpisode;
    spacerView.setVisibility( isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
  }

  public void setLoadingState(boolean isLoading) {
    if (isLoading) {
      networkState.setVisibility(VISIBLE);
    } else {
      networkState.setVisibility(GONE);
    }
  }

  public void setOnPlaceholderClickListener(
      PlaceholderClickListener placeholderClickListener) {
    this.placeholderClickListener = placeholderClickListener;
  }

  public void setPlayControlListener(PlayerControlCallback playControlListener) {
    this.playControlListener = playControlListener;
  }

  /**
   * The login error offers a login button and every other code offers retry. The click reports
   * event 4002 for login and 4001 otherwise. A new click listener replaces the previous one on
   * each call, and showEndState then locks the overlay.
   */
  public void setPlayError(ErrorCode result) {
    if (result == ErrorCode.EROOR_NO_LOGIN) {
      stateTips.setText(
          getContext().getString(R.string.player_control_login_not_login_tips));
      stateControlButton.setText(
          getContext().getString(R.string.player_control_login_login_in));
    } else {
      stateTips.setText(
          getContext().getString(R.string.player_control_video_play_fail));
      stateControlButton.setText(
          getContext().getString(R.string.player_control_retry));
    }
    stateControlButton.setVisibility(View.VISIBLE);
    stateControlButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (result == ErrorCode.EROOR_NO_LOGIN) {
          playControlListener.onEventReported(4002, "");
        } else {
          playControlListener.onEventReported(4001, "");
        }
      }
    });

    playerStateView.setVisibility(View.VISIBLE);
    showEndState();
  }

  /**
   * Unchecks play/pause first, through a click that reaches onPlayPauseClicked, then moves the
   * bar. The long is cast to int for the SeekBar.
   */
  public void setProgress(long positionMilliSeconds) {
    uncheckPlayPause();
    playProgress.setProgress((int) positionMilliSeconds);
    String progressText = TimeFormatter.formatDuration(positionMilliSeconds);
    positionView.setText(progressText);
  }

  public void setSecondaryProgress(long secondaryMilliSeconds) {
    playProgress.setSecondaryProgress((int) secondaryMilliSeconds);
  }

  /**
   * Resets the play button and also hides the ad container.
   */
  public void hideControlsAndReset() {
    hideControls(true, false);
  }


  /**
   * Clears the end state left by showEndState or showReplay and reinstalls the root click toggle
   * they removed. The checked listener is detached while unchecking, so onPlayPauseClicked is not
   * called. keepAdParent=true leaves the ad container as it is.
   */
  public void hideControls(boolean isResetPlayButtonState,boolean keepAdParent){
    if (!keepAdParent) {
      setAdParentVisibility(GONE);
    }
    if (isResetPlayButtonState){
      playPauseBox.setOnCheckedChangeListener(null);
      playPauseBox.setChecked(false);
      playPauseBox.setOnCheckedChangeListener(this);
    }
    playerStateView.setVisibility(GONE);
    isErrorState=false;
    failBackButton.setVisibility(GONE);
    replayButton.setVisibility(GONE);
    setOnClickListener(v -> toggleOnRootClickAlt(v));
  }

  /**
   * The header update must come before the layout update because it writes isFullScreen, which the
   * layout rules read.
   */
  public void onOrientationChanged(int orientation) {
    setControlWidgetVisibility(true);
    updateHeaderForOrientation(orientation);
    updateLayoutForOrientation(orientation);
  }

  /**
   * Detaches the listener while checking the box, so a rotation does not call onFullScreenClicked.
   * Any orientation other than SCREEN_ORIENTATION_PORTRAIT, including unspecified, counts as full
   * screen.
   */
  public final void updateHeaderForOrientation(int orientation){
    fullScreenCheck.setOnCheckedChangeListener(null);
    if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      fullScreenCheck.setChecked(false);
      isFullScreen = false;
      setAdParentVisibility(GONE);
    } else {
      fullScreenCheck.setChecked(true);
      isFullScreen = true;
      // The ad reappears in landscape only when the box is checked and setPlayPauseChecked last
      // received true.
      if (playPauseBox.isChecked() && isPlayPauseChecked) {
        setAdParentVisibility(VISIBLE);
      }
    }
    fullScreenCheck.setOnCheckedChangeListener(this);
  }

  /**
   * Picks the inline variant for a phone in portrait or a tablet not in full screen, and the
   * full-screen variant otherwise. && binds tighter than ||, so a tablet in portrait with
   * isFullScreen true gets the full-screen variant. The per-type fixes after the branch run last
   * and override the helpers.
   */
  public final void updateLayoutForOrientation(int orientation) {
    settingButton.setVisibility(isPreviewMode ? GONE : VISIBLE);
    if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && !isTablet
        || isTablet && !isFullScreen) {
      messageHandler.removeMessages(SET_IMMERSIVE_MODE_MSG);
      // Normal system bars are requested 100 ms later, after dropping any pending immersive
      // request.
      messageHandler.sendEmptyMessageDelayed(SET_VISIBLE_ALL_MODE_MSG,100);
      switch (videoType) {
        case "LIVE":
        case "TIME SHIFT":
        case "CATCH UP":
          applyPlaybackLayout(videoType);
          // The comment button and the message-list switch appear only in full screen when a group
          // exists. A checked switch keeps the list hidden either way.
          if (isFullScreen && GroupController.hasGroup()) {
            danmaComment.setVisibility(VISIBLE);
            if (messageListSwitch.isChecked()) {
              messageListView.hideRootView();
            } else {
              messageListView.showRootView();
            }
            messageListSwitch.setVisibility(VISIBLE);
          } else {
            danmaComment.setVisibility(GONE);
            if (messageListSwitch.isChecked()) {
              messageListView.hideRootView();
            } else {
              messageListView.showRootView();
            }
            messageListSwitch.setVisibility(GONE);
          }
          break;
        case "CLIPS":
          break;
        case "TVSERIES":
        case "VARIETY":
          applyTvSeriesLayout();
          break;
        case "PREVIEW_ONLY":
          applyPreviewCompactLayout();
          break;
        default:
          hideTopControls();
          break;
      }
      if (showFailBack) {
        backButton.setVisibility(GONE);
      }
      backButton.setVisibility(restricted ? GONE : VISIBLE);
    } else {
      if (isFullScreen) {
        messageHandler.removeMessages(SET_VISIBLE_ALL_MODE_MSG);
        // Immersive mode is requested only when full screen is set, so a tablet leaves its bars as
        // they are.
        messageHandler.sendEmptyMessageDelayed(SET_IMMERSIVE_MODE_MSG,100);
      }
      switch (videoType) {
        case "LIVE":
        case "TIME SHIFT":
        case "CATCH UP":
          applyLiveLayout(videoType);
          if (isFullScreen&&GroupController.hasGroup()){
            danmaComment.setVisibility(VISIBLE);
            if (messageListSwitch.isChecked()) {
              messageListView.hideRootView();
            } else {
              messageListView.showRootView();
            }

            messageListSwitch.setVisibility(VISIBLE);

          }else {
            danmaComment.setVisibility(GONE);
            if (messageListSwitch.isChecked()) {
              messageListView.hideRootView();
            } else {
              messageListView.showRootView();
            }
            messageListSwitch.setVisibility(GONE);
          }
          break;
        case "CLIPS":
          applyClipsLayout();
          break;
        case "TVSERIES":
        case "VARIETY":
          applyVarietyLayout();
          break;
        case "PREVIEW_ONLY":
          applyPreviewLayout();
          break;
        case "CACHE":
          showCacheLayout();
          break;
        default:
          hideRightControls();
          break;
      }
      if (showFailBack) {
        backButton.setVisibility(VISIBLE);
      }
    }
    // Runs after the layout helpers and overrides them. For TIME SHIFT, atLiveEdge chooses
    // position text or settings, and CATCH UP never shows settings.
    switch (videoType) {
      case "TIME SHIFT":
        if(!atLiveEdge) {
          positionView.setVisibility(VISIBLE);
          settingButton.setVisibility(GONE);
        }else {
          positionView.setVisibility(GONE);
          settingButton.setVisibility(VISIBLE);
        }
        break;
      case "CATCH UP":
        settingButton.setVisibility(GONE);
        break;
      default:
        break;
    }

    // When restricted, fail-back keeps whatever visibility earlier steps gave it.
    if (!restricted) {
      failBackButton.setVisibility(isErrorState ? VISIBLE : GONE);
    }
    // These short-video checks come last, so they win over every earlier visibility set in this
    // method.
    if ("SHORT VIDEO".equals(videoType)) {
      settingButton.setVisibility(GONE);
      shareButton.setVisibility(GONE);
      rightControl.setVisibility(GONE);
    }
    if ("SHORT VIDEO LIST".equals(videoType) || "DOU YIN LIST".equals(videoType)){
      settingButton.setVisibility(GONE);
      shareButton.setVisibility(GONE);
      rightControl.setVisibility(GONE);
      backButton.setVisibility(GONE);
      fullScreenCheck.setVisibility(GONE);
      downloadButton.setVisibility(GONE);
    }
  }

  /**
   * Full-screen variant for live-like types. LIVE hides the bottom controls and shows the message
   * list scrolled to the top. Play/pause is hidden for all three types, then CATCH UP shows it
   * again unless restricted. The back button follows isFullScreen.
   */
  public final void applyLiveLayout(String videoType) {
    if (videoType.equals("LIVE")) {
      setBottomControlVisibility(false);
      messageListView.setVisibility(View.VISIBLE);
      messageListView.jumpToTop();
      playPauseBox.setVisibility(GONE);
      positionView.setVisibility(GONE);
    } else {
      setBottomControlVisibility(true);
    }
    liveIcon.setVisibility(VISIBLE);
    if (isFullScreen) {
      backButton.setVisibility(VISIBLE);
    } else {
      backButton.setVisibility(GONE);
    }
    downloadButton.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
    playPauseBox.setVisibility(GONE);
    switch (videoType) {
      case "TIME SHIFT":
        playPauseBox.setVisibility(GONE);
        positionView.setVisibility(GONE);
        break;
      case "CATCH UP":
        if (!restricted) {
          playPauseBox.setVisibility(VISIBLE);
        }
        positionView.setVisibility(VISIBLE);
        break;
      default:
        break;
    }
  }

  /**
   * Inline variant of applyLiveLayout: LIVE hides the message list instead of showing it, and the
   * back button is left unchanged.
   */
  public final void applyPlaybackLayout(String videoType) {
    if (videoType.equals("LIVE")) {
      messageListView.setVisibility(GONE);
      setBottomControlVisibility(false);
      playPauseBox.setVisibility(GONE);
      positionView.setVisibility(GONE);
    } else {
      setBottomControlVisibility(true);
    }
    liveIcon.setVisibility(VISIBLE);
    downloadButton.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
    playPauseBox.setVisibility(GONE);
    switch (videoType) {
      case "TIME SHIFT":
        playPauseBox.setVisibility(GONE);
        positionView.setVisibility(GONE);
        break;
      case "CATCH UP":
        if (!restricted) {
          playPauseBox.setVisibility(VISIBLE);
        }
        positionView.setVisibility(VISIBLE);
        break;
      default:
        break;
    }
  }

  /**
   * Same as hideTopControls except that it also hides the right-hand control group.
   */
  public final void hideRightControls(){
    rightControl.setVisibility(GONE);
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
  }

  public final void hideTopControls() {
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
  }

  /**
   * Stops the trial countdown and always leaves the box checked whatever the argument, with the
   * listener detached so no callback fires. Only the stored flag follows the argument. The ad
   * shows only in full screen when the argument is true.
   */
  public void setPlayPauseChecked(boolean checked) {
    isPlayPauseChecked = checked;
    messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
    playPauseBox.setOnCheckedChangeListener(null);
    playPauseBox.setChecked(true);
    playPauseBox.setOnCheckedChangeListener(this);
    if (isFullScreen && playPauseBox.isChecked() && checked) {
      setAdParentVisibility(VISIBLE);
    }
  }

  /**
   * Hides the ad, restarts the trial countdown in preview mode, and unchecks the box only if
   * setPlayPauseChecked last received false. It then sets immersive bars in full screen, or normal
   * bars otherwise, with an extra status-bar style for SHORT VIDEO and DOU YIN LIST.
   */
  public void resetControls() {
    spacerView.setVisibility(isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
    episodeSelectButton.setVisibility(isFullScreen && hasEpisodes ? VISIBLE : GONE);
    setAdParentVisibility(GONE);
    showTryCountdown();
    if (!isPlayPauseChecked) {
      playPauseBox.setOnCheckedChangeListener(null);
      playPauseBox.setChecked(false);
      playPauseBox.setOnCheckedChangeListener(this);
    }
    if (isFullScreen) {
      displayHelper.setImmersiveMode();
    } else {
      displayHelper.refreshStatusBar();
      if (videoType.equals("SHORT VIDEO")||videoType.equals("DOU YIN LIST")) {
        displayHelper.applyStatusBarStyle();
      }
    }
  }

  /**
   * Acts only on types other than LIVE and TIME SHIFT, and only while the ad container is visible.
   */
  public void updateAdState() {
    if (videoType.equals("LIVE") || videoType.equals("TIME SHIFT") || adParent.getVisibility() != VISIBLE) {
      return;
    }
    setAdParentVisibility(GONE);
  }

  /**
   * Ignored for LIVE and TIME SHIFT and while no ad is loaded. With isAdShowing false, even a
   * request to hide leaves the container unchanged.
   */
  public final void setAdParentVisibility(int visibility) {
    if (!videoType.equals("LIVE") &&
        !videoType.equals("TIME SHIFT") &&
        isAdShowing){
      adParent.setVisibility(visibility);
    }
  }

  /**
   * Locks the overlay into a final state: no root click toggle, both timers stopped, countdown and
   * gesture view hidden, and isErrorState set. The widget is set GONE before the hide call, so
   * that call plays no fade and only applies the fail-back and preview-offset rules.
   */
  public final void showEndState() {
    setOnClickListener(null);
    messageHandler.removeMessages(HIDE_CONTROL_MSG);
    messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
    tryCountdownView.setVisibility(GONE);
    if (!restricted) {
      failBackButton.setVisibility(VISIBLE);
    }
    isErrorState = true;
    controlWidget.setVisibility(GONE);
    gestureView.setVisibility(GONE);
    if (showFailBack) {
      failBackButton.setVisibility(GONE);
    }
    setControlWidgetVisibility(true);
  }

  /**
   * Full-screen trailer layout: only back, tips and mute stay. applyPreviewCompactLayout differs
   * only by hiding back.
   */
  public final void applyPreviewLayout(){
    rightControl.setVisibility(GONE);
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    failBackButton.setVisibility(GONE);
    backButton.setVisibility(VISIBLE);
    videoTitleView.setVisibility(GONE);
    castButton.setVisibility(GONE);
    shareButton.setVisibility(GONE);
    settingButton.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
    trailerTips.setVisibility(VISIBLE);
    videoMuteBox.setVisibility(VISIBLE);
  }

  public final void applyPreviewCompactLayout(){
    rightControl.setVisibility(GONE);
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    backButton.setVisibility(GONE);
    failBackButton.setVisibility(GONE);
    videoTitleView.setVisibility(GONE);
    castButton.setVisibility(GONE);
    shareButton.setVisibility(GONE);
    settingButton.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
    trailerTips.setVisibility(VISIBLE);
    videoMuteBox.setVisibility(VISIBLE);
  }

  /**
   * Ends the preview once the position reaches the limit, e.g. a limit of 60000 ends it at 60000
   * ms because the check is >=.
   */
  public void onPositionChanged(long positionMilliSeconds) {
    if (isPreviewMode && positionMilliSeconds >= freeLimitMillis) {
      playControlListener.onPreviewFinished();
    }
  }

  /**
   * Does nothing outside preview mode or once the time has run out. The first tick comes one
   * second later, and tapping the countdown ends the preview through onClick.
   */
  public void showTryCountdown() {
    if (isPreviewMode && tryCountdownMillis > 0) {
      tryCountdownView.setOnClickListener(this);
      tryCountdownView.setVisibility(VISIBLE);
      messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
      messageHandler.sendEmptyMessageDelayed(HIDE_TRY_COUNT_DOWN_MSG, 1000);
    }
  }

  public void initDanmaku(master.flame.danmaku.danmaku.model.android.DanmakuContext danma, BaseDanmakuParser source) {

  }

  /**
   * The text and optional image URL are added to the message list, not to danmakuView.
   */
  public void sendDanmaku(Context context, String message, String imageUrl, master.flame.danmaku.danmaku.model.android.DanmakuContext danma) {
    LogUtil.e(">>>>>sendDanma",message);
    Log.e(">>>>>>>>>>>>>>>>11", "message: "+message);
    messageListView.addMessage(new MessageListView.Message2(message, imageUrl));
  }

  public void setCollectState(boolean collected) {
    collectView.setChecked(collected);
  }

  /**
   * Swaps to the completed icon and stops the button taking clicks.
   */
  public void setDownloadDone() {
    downloadButton.setImageResource(R.drawable.white_rect_down_complete);
    downloadButton.setClickable(false);
  }

  /**
   * An empty badge counts as LIVE. Otherwise the badge text is returned, which applyVideoType sets
   * to the type name, or LIVE for TIME SHIFT.
   */
  public String getRealLiveType() {
    if (liveTypeView.getText().toString().isEmpty()) {
      return "LIVE";
    }
    return liveTypeView.getText().toString();
  }

  @SuppressLint("NewApi")
  public String getVideoTitle() {
    String title = videoTitleView.getText().toString();
    if (!title.isEmpty()) {
      return title;
    }
    return "";
  }

  public String getVideoType() {
    return videoType;
  }

  /**
   * The bar and position text take seekMs capped at the bar maximum, e.g. max 600000 and seek
   * 650000 give 600000. In preview mode a target at or past freeLimitMillis hides the widget and
   * skips the icon and time text. Otherwise the icon compares the target with currentMs, and the
   * gesture text uses the target clamped to 0..totalDuration.
   */
  public void onSeekPreview(long currentMs, long seekMs) {
    gestureView.setVisibility(VISIBLE);
    gestureView.setProVisibility(GONE);
    uncheckPlayPause();
    if (seekMs >= playProgress.getMax()) {
      seekMs = playProgress.getMax();
    }
    playProgress.setProgress((int)seekMs);
    String progressText = TimeFormatter.formatDuration(seekMs);
    positionView.setText(progressText);
    if (seekMs >= freeLimitMillis && isPreviewMode) {
      controlWidget.setVisibility(GONE);
      return;
    }
    if (seekMs > currentMs) {
      gestureView.setIcon(R.drawable.video_ic_action_fast_forward);
    } else {
      gestureView.setIcon(R.drawable.video_ic_action_fast_rewind);
    }
    if (seekMs > totalDuration) {
      seekMs = totalDuration;
    }
    if (seekMs < 0) {
      seekMs = 0;
    }
    gestureView.setTimeText(seekMs, totalDuration);
  }

  /**
   * Drops any pending hide so the full 5 seconds count from now.
   */
  public void restartHideTimer() {
    messageHandler.removeMessages(HIDE_CONTROL_MSG);
    messageHandler.sendEmptyMessageDelayed(HIDE_CONTROL_MSG, 5000);
  }

  /**
   * Hides the action button, which also runs showEndState, then shows only the no-support message.
   */
  public void showUnsupported() {
    hideStateButton();
    playerStateView.setVisibility(VISIBLE);
    stateTips.setText(getContext().getString(R.string.player_control_area_no_support_play));
  }

  /**
   * showEndState runs after the button is hidden, so every caller ends up in the locked end state.
   */
  public final void hideStateButton() {
    stateControlButton.setVisibility(GONE);
    showEndState();
  }

  /**
   * For "image" the bitmap is loaded and isAdShowing turns true only once it arrives; a tap opens
   * the link. Any other ad value treats image as an Ad Manager unit id for a banner. isAdShowing
   * is set true before that load finishes, and a failure clears it and hides the container. ad
   * must be non-null. Each banner call adds another AdManagerAdView to the container.
   */
  public void loadAd(String ad, String image, String link) {
    if (ad.equals("image")) {
      BitmapLoader mBitMapLoader = new BitmapLoader();
      mBitMapLoader.loadBitmap(image, getContext(), new BitmapLoader.BitmapCallback() {
        @Override
        public void onBitmapFail() {
          isAdShowing = false;
        }

        @Override
        public void onBitmapLoaded(BitmapDrawable drawable) {
          adImage.setImageDrawable(drawable);
          isAdShowing = true;
          adImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  openUri(getContext(), link);
                }
              }
          );
          adImage.setVisibility(VISIBLE);
        }

      });
    } else {
      isAdShowing = true;
      AdManagerAdView mAdView = new AdManagerAdView(getContext());
      mAdView.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          isAdShowing = false;
          adParent.setVisibility(GONE);
        }

        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          isAdShowing = true ;
        }
      });
      mAdView.setAdSizes(AdSize.BANNER);
      mAdView.setAdUnitId(image);
      AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
      mAdView.loadAd(adRequest);
      googleAdContainer.addView(mAdView);
    }
  }

  /**
   * Like showEndState it stops both timers and removes the root click toggle, but it shows the
   * replay button and keeps the widget logic's fade.
   */
  public void showReplay() {
    messageHandler.removeMessages(HIDE_CONTROL_MSG);
    messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
    setControlWidgetVisibility(true);
    gestureView.setVisibility(GONE);
    replayButton.setVisibility(VISIBLE);
    setOnClickListener(null);
    if (!restricted) {
      failBackButton.setVisibility(VISIBLE);
    }
    isErrorState = true;
    if (showFailBack) {
      failBackButton.setVisibility(GONE);
    }
  }

  public boolean isProgressAtMax() {
    return isAtMaxProgress;
  }

  /**
   * hideStateButton runs first for its showEndState side effects, and the button is then made
   * visible again as Play. Confirming clears the end state before reporting true to the listener.
   */
  public void showTrafficHint() {
    hideStateButton();
    playerStateView.setVisibility(VISIBLE);
    stateTips.setText(getContext().getString(R.string.setting_allow_traffic_hints));
    stateControlButton.setVisibility(VISIBLE);
    stateControlButton.setText(getContext().getString(R.string.player_control_Play));
    stateControlButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        hideControlsAndReset();
        playControlListener.onTrafficConfirmed(true);
      }
    });
  }

  public void setStateViewVisible(boolean visible) {
    playerStateView.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setFailBackVisible(boolean isFailBack) {
    showFailBack = isFailBack;
  }

  /**
   * Clears the timers and state panel and resets the bar and both texts. timeShiftProgress back at
   * -1 makes the next refreshTimeDisplay start at the live edge.
   */
  public void resetPlayer() {
    if (messageHandler != null) {
      messageHandler.removeMessages(HIDE_CONTROL_MSG);
      messageHandler.removeMessages(HIDE_TRY_COUNT_DOWN_MSG);
    }
    setStateViewVisible(false);
    playProgress.setProgress(0);
    positionView.setText("00:00");
    durationView.setText("00:00");
    timeShiftProgress = -1;
  }

  public void hideGestureView() {
    if (gestureView.getVisibility() == VISIBLE) {
      gestureView.setVisibility(GONE);
    }
  }

  public void setVideoTitle(String videoTitle) {
    videoTitleView.setText(videoTitle);
  }

  /**
   * Same as applyVideoType with restrictions off.
   */
  public void setVideoType(String videoType) {
    applyVideoType(videoType, false);
  }

  public void setTips(String tips) {
    trailerTips.setText(tips);
  }

  /**
   * Converts hours to ms in int arithmetic, e.g. 2 gives 7,200,000, which stays in range only up
   * to 596 hours. The bar is not resized until refreshTimeDisplay or applyVideoType runs.
   */
  public void setTimeShiftDuration(int hours) {
    timeShiftMillis = hours * 3600 * 1000;
  }

  public void setTimeUtils(TimeZoneTimeUtils timeUtils) {
    this.timeUtils = timeUtils;
    refreshTimeDisplay();
  }

  /**
   * A null or empty uri is ignored. The VIEW intent is started only on API 17 or later.
   */
  public void openUri(Context context, String uri) {
    if (TextUtils.isEmpty(uri)) {
      return;
    }
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // API 17
      context.startActivity(intent);
    }
  }

  /**
   * Toggle dispatch by id. Toggles changed with the listener detached never reach this method.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int id = buttonView.getId();
    if (id == R.id.cb_play_pause) {
      playPauseBox.setChecked(playPauseBox.isSelected());
      playControlListener.onPlayPauseClicked(isChecked);
    } else if (id == R.id.full_screen) {
      // Hides the widget before telling the listener.
      setControlWidgetVisibility(true);
      playControlListener.onFullScreenClicked(isChecked);
    } else if (id == R.id.collect) {
      playControlListener.onCollectClicked(isChecked);
    } else if (id == R.id.lock_screen) {
      // the lock switch triggers nothing here
    } else if (buttonView.getId() == R.id.danma_switch) {
      if (isChecked) {
        danmakuView.show();
      } else {
        danmakuView.hide();
      }
    } else if (buttonView.getId() == R.id.message_list_switch) {
      // A checked switch hides the message list, matching the rule in updateLayoutForOrientation.
      if (isChecked) {
        messageListView.hideRootView();
      } else {
        messageListView.showRootView();
      }
    } else if (id == R.id.video_mute) {
      // The mute box is forwarded as a subtitle toggle.
      playControlListener.onSubtitleToggled(isChecked);
    }
  }

  /**
   * Resets preview mode and stores the type and restriction. TIME SHIFT starts at the live edge:
   * badge LIVE and bar maximum and progress both set to the window, e.g. 7,200,000 for 2 hours.
   * Every other type shows its own name on the badge and is marked off the live edge. The layout
   * then follows the Activity's requested orientation, so an Activity context is required.
   */
  public void applyVideoType(final String videoType, boolean isRestricted) {
    this.restricted = isRestricted;
    isPreviewMode = false;
    this.videoType = videoType;
    // Read once here, so the texts and the bar all use the same window value.
    final int windowMillis = timeShiftMillis;
    if (videoType.equals("TIME SHIFT")) {
      liveTypeView.setText("LIVE");
      liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.live_status_icon));
      settingButton.setVisibility(VISIBLE);
      durationView.setText(timeUtils.getCurrentHMS());
      positionView.setText(timeUtils.getCurrentHMS(windowMillis));
      playProgress.setMax(windowMillis);
      playProgress.setProgress(windowMillis);
      atLiveEdge = true;
    } else {
      liveTypeView.setText(videoType);
      switch (videoType) {
        case "CATCH UP":
          liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.catch_up_status_icon));
          break;
        case "TIME SHIFT":
          liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.time_shift_status_icon));
          break;
        default:
          liveIcon.setImageDrawable(getContext().getDrawable(R.drawable.live_status_icon));
          break;
      }
      atLiveEdge = false;
    }
    updateLayoutForOrientation(
        getActivity(getContext()).getRequestedOrientation());
  }

  /**
   * Goes through performClick rather than setChecked, so onCheckedChanged runs and the listener
   * hears of the pause. Does nothing if already unchecked.
   */
  public void uncheckPlayPause() {
    if (playPauseBox.isChecked()) {
      playPauseBox.performClick();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Back and fail-back share one action.
    if (id == R.id.player_back || id ==R.id.fail_back) {
      playControlListener.onBackClicked();
    } else if (id == R.id.close_tiny) {
      playControlListener.onRetry();
    } else if (id == R.id.download) {
      playControlListener.onDownloadClicked();
    } else if (id == R.id.episode_select) {
      playControlListener.onEpisodesClicked();
    } else if (id == R.id.setting) {
      playControlListener.onSettingsClicked();
    } else if (id == R.id.try_countdown) {
      playControlListener.onPreviewFinished();
    }else if (id == R.id.replay) {
      playControlListener.onReplayClicked();
      // After a replay request both end-state buttons are hidden, but the root click toggle stays
      // off until hideControls runs.
      failBackButton.setVisibility(GONE);
      replayButton.setVisibility(GONE);
    } else if (id == R.id.ad_close) {
      setAdParentVisibility(GONE);
    } else if (id == R.id.ad_image) {
      // clicks on the ad image are handled by its own listener
    } else if (id == R.id.next_episode) {
      playControlListener.onNextClicked();
    } else if (id == R.id.chrome_cast) {
      playControlListener.onCastClicked();
    } else if (id == R.id.share_button) {
      playControlListener.onShareClicked();
    } else if (id == R.id.danma_comment) {
      playControlListener.onCommentClicked();
    }
  }

  /**
   * Clears the lock and installs a touch listener that returns false, so normal click handling
   * resumes. Children hidden by disableTouch are not shown again here.
   */
  public void enableTouch() {
    isGestureLocked = false;
    closeTinyButton.setVisibility(GONE);
    setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return false;
      }
    });
  }

  /**
   * Hides every direct child, including the gesture view and any placeholder, then shows only the
   * close button. Taps go to the tap detector, which forwards single taps and double taps to the
   * listener.
   */
  public void disableTouch() {
    isGestureLocked = true;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.setVisibility(GONE);
    }
    closeTinyButton.setVisibility(VISIBLE);
    setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {
      @Override
      public void onSingleTap() {
        playControlListener.onHideControls();
      }

      @Override
      public void onDoubleTap() {
        playControlListener.onFastForward();
      }
    }));
  }

  /**
   * With the flag set, the following call hides a visible widget without the fade-out animation.
   */
  public void keepControlsVisible() {
    keepControlsVisibleFlag = true;
    setControlWidgetVisibility(true);
  }

  /**
   * Clears the flag and toggles from the current state: a visible widget fades out, and a hidden
   * one fades in with the auto-hide re-armed.
   */
  public void resetKeepVisible() {
    keepControlsVisibleFlag = false;
    setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
  }

  public void setPlaceholderClickListener(
      PlaceholderHandler placeholderHandler) {
  }

  /**
   * Zeroes the countdown so showTryCountdown no longer starts it. The message depends on the badge
   * text, and the rental button reports event 4000 with that text.
   */
  public void showRental() {
    tryCountdownMillis = 0L;
    switch (liveTypeView.getText().toString()) {
      case "TIME SHIFT":
      case "CATCH UP":
        stateTips.setText(
            getContext().getString(R.string.player_control_watch_after_rental_time_shift_catch_up));
        break;
      default:
        stateTips.setText(
            getContext().getString(R.string.player_control_watch_after_rental));
        break;
    }
    stateControlButton.setVisibility(View.VISIBLE);
    stateControlButton.setText(getContext().getString(R.string.rental));
    stateControlButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (liveTypeView != null) {
          playControlListener.onEventReported(
              4000,
              liveTypeView.getText().toString());
        }
      }
    });
    playerStateView.setVisibility(View.VISIBLE);
    showEndState();
  }

  /**
   * Sets type and preview limits without touching the restriction or the time-shift bar. The
   * countdown text shows whole seconds, e.g. 180000 gives "180". The countdown itself starts only
   * when showTryCountdown runs.
   */
  public void applyLiveState(String text, boolean isPreview, long freeLimit) {
    videoType = text;
    isPreviewMode = isPreview;
    freeLimitMillis = freeLimit;
    tryCountdownMillis = freeLimit;
    tryTimeView.setText(freeLimit / 1000 + "");
    updateLayoutForOrientation(
        getActivity(getContext()).getRequestedOrientation());
  }

  /**
   * The position text is computed before the zero guard, so it uses the old window. The guard then
   * keeps the bar maximum positive. With no user position the bar sits at the live edge; otherwise
   * it returns to the stored position.
   */
  public void refreshTimeDisplay() {
    positionView.setText(
        timeUtils.getCurrentHMS(timeShiftMillis - playProgress.getProgress()));
    durationView.setText(timeUtils.getCurrentHMS());

    if (timeShiftMillis == 0) {
      timeShiftMillis = 1;
    }
    playProgress.setMax(timeShiftMillis);
    if (timeShiftProgress == -1) {
      playProgress.setProgress(timeShiftMillis);
    } else {
      playProgress.setProgress(timeShiftProgress);
    }
  }

  /**
   * Starts from the clips layout, then hides download and share and shows settings, which clips
   * hides.
   */
  public final void showCacheLayout() {
    applyClipsLayout();
    downloadButton.setVisibility(GONE);
    shareButton.setVisibility(GONE);
    settingButton.setVisibility(VISIBLE);
  }

  /**
   * Used in the full-screen branch. Unlike applyTvSeriesLayout it shows the episode button without
   * checking hasEpisodes.
   */
  public final void applyVarietyLayout() {
    rightControl.setVisibility(GONE);
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    spacerView.setVisibility(!isLatestEpisode ? VISIBLE : GONE);
    episodeSelectButton.setVisibility(VISIBLE);
  }

  /**
   * Inline variant for series and variety: both episode views follow full screen and hasEpisodes.
   */
  public final void applyTvSeriesLayout() {
    rightControl.setVisibility(GONE);
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    spacerView.setVisibility(isFullScreen && hasEpisodes && !isLatestEpisode ? VISIBLE : GONE);
    episodeSelectButton.setVisibility(isFullScreen && hasEpisodes ? VISIBLE : GONE);
  }

  /**
   * Clips cannot toggle full screen here; the toggle, settings and share are hidden while back
   * stays visible.
   */
  public final void applyClipsLayout() {
    liveTypeView.setVisibility(GONE);
    liveIcon.setVisibility(GONE);
    spacerView.setVisibility(GONE);
    episodeSelectButton.setVisibility(GONE);
    fullScreenCheck.setVisibility(GONE);
    settingButton.setVisibility(GONE);
    backButton.setVisibility(VISIBLE);
    shareButton.setVisibility(GONE);
  }

  /**
   * Same toggle as the constructor's root click; this is the one hideControls reinstalls after an
   * end state.
   */
  private void toggleOnRootClickAlt(View v) {
    setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
  }
}
