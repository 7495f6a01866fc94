/*
 * One shared ExoPlayer session, exposed through the static instance, with its render view,
 * subtitle view and DRM. The expected order is setLanguage, then init, setVideoView and setData,
 * then loadMedia, then play or start. release tears the session down and nulls player, so a later
 * init builds a new one. OrientationHelper reaches back through getInstance().getVideoView().
 * VideoManagerListener hands out each newly created render view and subtitle view for attaching to
 * the layout.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;
import com.zalsaro.renderView.SurfaceRenderView;
import com.zalsaro.renderView.TextureRenderView;
import com.zalsaro.signlePlayer.VideoView;

import app.player.support.AudioFocusHelper;
import app.player.support.MediaSourceHelper;

import java.util.List;

/**
 * <pre>
 *      Name : 视频管家类，用于管理播放器。
 *      Description: Video Manager, used to manage the player.
 * </pre>
 */
public class VideoManager2 extends BaseVideoManager {

  public VideoView videoView;
  public VideoManagerListener listener;
  public View renderView;
  public boolean clipping;
  /**
   * Passed unchanged to the render view's setAspectRatio on every video size change;
   * setAspectRatio3 only affects later size changes.
   */
  public int aspectRatio = 4;
  public SubtitleView subtitleView;
  /**
   * Kept so the next loadMedia and release can unregister the previous output from the player.
   */
  public SubtitleOutput cueOutput;
  public String language;
  public MediaSource mediaSource;
  public DefaultDrmSessionManager drmSessionManager;
  public DefaultTrackSelector trackSelector;

  public VideoManager2() {

  }

  public static final VideoManager2 instance = new VideoManager2();

  public static VideoManager2 getInstance() {
    return instance;
  }

  /**
   * Returns early while a player exists, so a repeat call before release changes nothing,
   * including a language set since the last init.
   */
  public void init(Context appContext) {

    if (player != null) {
      return;
    }

    orientationHelper = new OrientationHelper();
    screenModeListener = new OrientationViewListener();
    helper = new AudioFocusHelper(appContext);
    context = appContext;
    DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(appContext);
    DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(appContext);
    AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
    trackSelector = new DefaultTrackSelector(appContext, trackSelectionFactory);
    // A preference is applied only for a non-empty language; it then also caps video at SD size.
    if (language != null && !language.isEmpty()) {
      trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd()
          .setPreferredAudioLanguage(language));
    }


    player = new SimpleExoPlayer.Builder(appContext, rendererFactory)
        .setTrackSelector(trackSelector)
        .setBandwidthMeter(builder.build())
        .build();

    // On every size change, forwards the new width and height and the current aspectRatio to
    // whichever render view type is current. Before loadMedia creates one, renderView is null and
    // nothing happens.
    player.addVideoListener(new VideoListener() {
      @Override
      public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
          float pixelWidthHeightRatio) {
        LogUtil.e("VideoManager","onVideoSizeChanged");
        if (renderView != null) {
          LogUtil.e("VideoManagernormalAspect","" + aspectRatio);
          if (renderView instanceof SurfaceRenderView) {
            ((SurfaceRenderView) renderView).setVideoSize(width, height);
            ((SurfaceRenderView) renderView).setAspectRatio(aspectRatio);
          } else if (renderView instanceof TextureRenderView) {
            ((TextureRenderView) renderView).setVideoSize(width, height);
            ((TextureRenderView) renderView).setAspectRatio(aspectRatio);
          }
        }

      }
    });
  }


  /**
   * Requires init(). The view wraps its content and is centred.
   */
  public final void createSurfaceView(Context context) {
    LogUtil.e("VideoManager","use SurfaceView");
    renderView = new SurfaceRenderView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    renderView.setLayoutParams(params);
    // Binding the view lets the player draw into it; release later clears it by checking the same
    // type.
    player.getVideoComponent().setVideoSurfaceView((SurfaceRenderView) renderView);
  }

  /**
   * Used by loadMedia for non-DASH streams, with the same centred wrap-content layout as the
   * SurfaceView path.
   */
  public final void createTextureView(Context context) {
    LogUtil.e("VideoManager","use TextureView");
    renderView = new TextureRenderView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    renderView.setLayoutParams(params);
    player.getVideoComponent().setVideoTextureView((TextureRenderView) renderView);
  }

  public void setAspectRatio3(int aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  /**
   * The stored value is used the next time play() enables orientation listening, where true means
   * rotation is ignored.
   */
  public void setAutoRotate(boolean autoRotate) {
    this.autoRotate = autoRotate;
    if (orientationHelper != null) orientationHelper.onAutoRotateChanged(autoRotate);
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Needs setData first; without data it logs and returns before creating any view. isCatchUp
   * matters only on the non-clipping path and only when DRM is configured.
   */
  public void loadMedia(boolean isCatchUp) {
    if (data == null) {
      LogUtil.e("VideoManager","please bind player Data first");
      return;
    }
    //1.render view
    if (data.getStreamType() == C.TYPE_DASH) {
      createSurfaceView(context);
    } else {
      createTextureView(context);
    }
    //2.DRM
    drmSessionManager = null;
    if (data.getDrmLicenseUrl() != null && !data.getDrmLicenseUrl().isEmpty()) {
      String userAgent = Util
          .getUserAgent(context, context.getResources().getString(R.string.app_name));
      DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(userAgent);

      HttpMediaDrmCallback httpDrmCallback =
          new HttpMediaDrmCallback(data.getDrmLicenseUrl(), factory);
      drmSessionManager = new DefaultDrmSessionManager.Builder()
          .build(httpDrmCallback);
    }
    //3.subtitle
    if (cueOutput != null) {
      player.removeTextOutput(cueOutput);
    }
    cueOutput = new SubtitleOutput();
    subtitleView = new SubtitleView(context);
    player.addTextOutput(cueOutput);

    //Notify the changes to listeners
    if (listener != null) {
      listener.onViewsChanged(renderView, subtitleView);
    }
    VideoView view = getVideoView();
    if (view == null) return;
    // In a TINY window the views are rebuilt but no source is set, so the player keeps whatever
    // media it already had.
    if (view.getWindowType() == WindowType.TINY) {
      return;
    }
    //4.load media source
    if (clipping && data.getSubtitleUrl() != null) {
      mediaSource = MediaSourceHelper.createMediaSource2(data.getUrl(), context,data.getAesCookie(),data.getEncryptionType(),drmSessionManager);
      mediaSource = MediaSourceHelper.addSubtitleSource(mediaSource, data.getSubtitleUrl(), context,drmSessionManager);
    } else {
      // For catch-up with DRM, the manager is switched to MODE_PLAYBACK with no offline license
      // before the source is built.
      if (isCatchUp && drmSessionManager != null) {
        drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, null);
      }
      // Passes view.localVideo, so the VideoView checked above must be the one bound for this
      // media.
      mediaSource = MediaSourceHelper.createMediaSourceWithDownload(data.getUrl(), context,data.getAesCookie(),data.getEncryptionType(),drmSessionManager,view.localVideo);
    }


    // The source must be set before prepare(); play() or start() then begins playback.
    player.setMediaSource(mediaSource);
    player.prepare();
  }



  /**
   * Prepares the source from the last loadMedia again and starts it. Unlike play(), it leaves
   * paused unchanged and does not enable orientation listening.
   */
  public void start() {
    if (isPlayerNull()) return;
    player.prepare(mediaSource);
    player.setPlayWhenReady(true);


  }

  /**
   * The view gets its end state, and a TINY overlay is removed, even when there is no player.
   * After that: unbind the render view, abandon audio focus, stop orientation listening,
   * unregister the subtitle output, then stop and release the player. Finally data, player and
   * language are nulled so init can run again.
   */
  public void release() {
    VideoView view = VideoManager2.getInstance().getVideoView();
    if (view != null) {
      if (view.getWindowType() == WindowType.TINY) {
        VideoManager2.getInstance().removeOverlay();
      }
      view.showEndState();
    }
    if (player == null) {
      return;
    }
    if (renderView instanceof SurfaceRenderView) {
      player.clearVideoSurfaceView((SurfaceRenderView) renderView);
    } else if (renderView instanceof TextureRenderView) {
      player.clearVideoTextureView((TextureRenderView) renderView);
    }
    helper.abandonFocus();
    orientationHelper.disable();
    player.removeTextOutput(cueOutput);

    player.stop();
    player.release();
    data = null;
    player = null;
    language = null;
  }

  public void removeOverlay() {
    // Requires context to unwrap to an Activity through getActivity. Removes the child with id 21
    // from that activity's android.R.id.content.
    ViewGroup contentView = ((ViewGroup) getActivity(context).findViewById(android.R.id.content));
    View content = contentView.findViewById(21);
    contentView.removeView(content);
  }

  public void setVideoView(VideoView view) {
    // The outgoing view is moved to its end state before being replaced; passing the same view
    // again still triggers this.
    if (videoView != null) {
      videoView.showEndState();
    }
    this.videoView = view;
  }

  public VideoView getVideoView() {
    return videoView;
  }


  public void setListener(VideoManagerListener listener) {
    this.listener = listener;
  }

  public void setData(VideoData data) {
    this.data = data;
  }

  public void disableOrientation() {
    if (orientationHelper != null) {
      orientationHelper.disable();
    }
  }

  public SimpleExoPlayer getPlayer() {
    return player;
  }

  /**
   * Unwraps ContextWrapper base contexts recursively until it reaches an Activity; a null context,
   * or a chain without one, gives null.
   */
  public final Activity getActivity(Context context) {
    Activity activity = null;
    if (null != context) {
      if (context instanceof Activity) {
        activity = (Activity) context;
      } else if (context instanceof ContextWrapper) {
        activity = getActivity(((ContextWrapper) context).getBaseContext());
      }
    }
    return activity;
  }

  public interface VideoManagerListener {
    void onViewsChanged(View renderView, SubtitleView subtitleView);
  }


  public VideoData getData() {
    return data;
  }

  /**
   * An inner class, so it reads the outer subtitleView on every callback: cues go to the
   * SubtitleView from the latest loadMedia, or are dropped while it is null.
   */
  public class SubtitleOutput implements TextOutput {

    public SubtitleOutput() {
    }

    @Override
    public void onCues(List<Cue> cues) {
      if (subtitleView != null) {
        subtitleView.onCues(cues);
      }
    }
  }

}
