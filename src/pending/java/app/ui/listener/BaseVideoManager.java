/*
 * Wraps the shared ExoPlayer with methods that check for a missing player first. With no player,
 * each returns a neutral value (0, false, or true for isNearEnd), and those going through
 * isPlayerNull also log an error. play additionally starts orientation tracking, using helper,
 * context and callback fields that VideoManager2.init fills in.
 */
package app.ui.listener;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zalsaro.common.util.LogUtil;
import g.v.r.b4.playback.control.AudioFocusHelper;

/**
 * 播放器管理类 直接操作全局播放实例
 */

public class BaseVideoManager {

    /**
     * 底层exoplayer
     */
    protected SimpleExoPlayer player;
    protected MediaData mediaData;

    protected OrientationHelper orientationHelper;
    protected AudioFocusHelper cache;

    protected Context context;
    protected ScreenModeSwitcher orientationListener;

    public void pause() {
        if (isPlayerNull()) return;

        player.setPlayWhenReady(false);
    }


    public long getCurrentPosition() {
        if (isPlayerNull()) return 0;

        return player.getCurrentPosition();
    }

    /**
     * 播放，如果没有正在播放则开始播放
     */
    public void play() {
        if (this.isPlayerNull()) return;

        // Needs orientationHelper set by init; enable does nothing when a listener is already
        // active, so calling play repeatedly is harmless.
        orientationHelper.enable(context, orientationListener);
        player.setPlayWhenReady(true);
    }

    public long getBufferedPosition() {
        return isPlayerNull() ? 0 : player.getContentBufferedPosition();
    }


    /**
     * 检查当前播放
     *
     * @return 是否正接近视频尾部
     */
    public boolean isNearEnd() {
        if (isPlayerNull()) {
            // With no player this reports being near the end, so callers treat playback as
            // finished.
            return true;
        }

        // Example: duration 60000 and position 59200 leave 800 ms, under 1000, so this returns
        // true.
        return player.getDuration() - player.getCurrentPosition() < 1000;
    }

    /**
     * 播放器状态
     *
     * @return 是否正在播放
     */
    public boolean isPlaying() {
        if (isPlayerNull()) return false;

        return player.isPlaying();
    }

    /**
     * 播放器状态
     *
     * @return 播放器是否未创建
     */
    public boolean isPlayerNull() {
        if (player == null) {
            LogUtil.e("BaseVideoManager", "player is null");
            return true;
        }
        return false;
    }

    /**
     * 重试播放
     */
    public void retry() {
        if (isPlayerNull()) return;

        player.retry();
    }

    public long getPosition() {
        // Unlike getCurrentPosition, this checks for null directly and logs nothing.
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void seekTo(long position) {
        if (isPlayerNull()) return;

        player.seekTo(position);
    }


    public boolean isPlayWhenReady() {
        return player == null ? false : player.getPlayWhenReady();
    }

}
