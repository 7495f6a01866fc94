/*
 * Singleton player manager built on BaseVideoManager that also holds the bound VideoView, the
 * media source and the render view. init creates the orientation, screen-mode and audio-focus
 * helpers only while no player exists. release unbinds the view, removes a tiny-window overlay,
 * detaches the render surface, drops audio focus and orientation tracking, then stops and releases
 * the player. OrientationHelper reaches the bound view through getInstance.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.mobile.R;
import com.zalsaro.ott.player.player.playerView.SurfaceRenderView;
import com.zalsaro.ott.player.player.playerView.TextureRenderView;
import com.zalsaro.ott.player.player.signlePlayer.VideoView;
import g.v.r.b4.playback.control.AudioFocusHelper;
import player.gesture.ScreenMode;

import java.util.List;

/**
 * 播放器管理类 直接操作全局播放实例
 */

public class VideoManager2 extends BaseVideoManager {

    //傀儡单例
    private static final VideoManager2 INSTANCE = new VideoManager2();
    private int renderType = 4;
    protected String currentUrl;
    protected ManagerListener managerListener;
    /**
     * The view currently bound to playback; OrientationHelper reads it to choose the view to
     * rotate.
     */
    private VideoView videoView;
    protected MediaSource mediaSource;
    private View renderView;
    private SubtitleOutput subtitleOutput;

    /**
     * 获取播放器管理类
     *
     * @return VideoManager
     */
    public static VideoManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 释放角度变换控制
     */
    public void releaseOrientation() {
        // Null until init has run, so calling this earlier does nothing.
        if (null != orientationHelper) {
            orientationHelper.disable();
        }
    }

    /**
     * 查找Context所属的Activity
     *
     * @param context
     * @return
     */
    private Activity findActivity(Context context) {
        Activity activity = null;
        // Unwraps ContextWrapper layers recursively through getBaseContext until an Activity
        // appears; a null context, or a chain with no Activity, yields null.
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                ContextWrapper cntWrap = (ContextWrapper) context;
                activity = findActivity(cntWrap.getBaseContext());
            }
        }
        if (activity != null) {
            return activity;
        }
        return null;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * 创建播放器（不重复构造）
     *
     * @param context
     */
    public void init(final Context context) {
        // Guard against building a second player; nothing here runs once a player exists.
        if (null != player) return;

        orientationHelper = new OrientationHelper();
        orientationListener = new ScreenModeSwitcher();
        cache = new AudioFocusHelper(context);
        // Kept for play, which hands it to the orientation helper, and for the activity lookup in
        // removeOverlay.
        this.context = context;

        String userAgent = Util.getUserAgent(context, context.getResources().getString(R.string.app_name));
        new DefaultHttpDataSourceFactory(userAgent);
        mediaData.getUrl();
        throw null;
    }

    /**
     * 设置窗口锁定状态
     *
     * @param isLocked
     */
    public void setLocked(boolean isLocked) {
        if (null != orientationHelper) {
            orientationHelper.setLocked(isLocked);
        }
    }

    /**
     * 准备就绪开始播放
     */
    public void prepareAndPlay() {
        if (isPlayerNull()) return;

        // Prepares whatever mediaSource holds, then asks playback to start as soon as it is ready.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    public void startDataPlayback(boolean clearPosition) {
        // Media data must be bound first; without it the call only logs.
        if (null == mediaData) {
            LogUtil.e("VideoManager", "please bind player Data first??");
            return;
        }
        mediaData.getVersion();
        throw null;
    }

    public void release() {
        // The view is reset and any tiny-window overlay removed even when no player exists, since
        // the null check comes after.
        VideoView videoView = VideoManager2.getInstance().getVideoView();
        if (videoView != null) {
            if (videoView.getWindowType() == ScreenMode.TINY) {
                VideoManager2.getInstance().removeOverlay();
            }
            videoView.resetPlayer();
        }


        if (player == null) return;

        // Detaches the player's video output from whichever render view type is in use.
        if (this.renderView instanceof SurfaceRenderView) {
            player.clearVideoSurfaceView((SurfaceRenderView) this.renderView);
        } else if (this.renderView instanceof TextureRenderView) {
            player.clearVideoTextureView((TextureRenderView) this.renderView);
        }
        // Audio focus and orientation tracking are dropped and the subtitle output removed before
        // the player is stopped and released.
        cache.abandonFocus();
        orientationHelper.disable();
        player.removeTextOutput(subtitleOutput);

        player.stop();
        player.release();
        // Nulling the player lets init build a new one and makes the checked methods return their
        // defaults.
        player = null;
        currentUrl = null;
    }

    public void removeOverlay() {
        //找顶层activity
        ViewGroup decor = (ViewGroup) findActivity(context).findViewById(android.R.id.content);
        View currentOverlay = decor.findViewById(0x00000015);
        //移除同ID组件
        if (currentOverlay != null) {
            decor.removeView(currentOverlay);
        }
    }

    public void setVideoView(VideoView videoView) {
        // The previous view is reset before replacement, even when the same view is passed again.
        if (null != this.videoView) {
            this.videoView.resetPlayer();
        }

        this.videoView = videoView;
    }

    public void setManagerListener(ManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    public interface ManagerListener {
    }

    class SubtitleOutput implements TextOutput {
        @Override
        public void onCues(List<Cue> cues) {
        }
    }

}
