/*
 * Shared playback state and ExoPlayer pass-throughs that VideoManager2 builds on. A subclass must
 * assign player, orientationHelper, context and screenModeListener before playback calls do
 * anything. Most methods forward to the player, and return 0 or false, or do nothing, while it is
 * null.
 */
package app.video.player;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zalsaro.common.util.LogUtil;

import app.player.support.AudioFocusHelper;

public class BaseVideoManager {

    public Context context;
    public VideoData data;
    public SimpleExoPlayer player;
    public AudioFocusHelper helper;
    public OrientationHelper orientationHelper;
    public OrientationViewListener screenModeListener;
    public boolean autoRotate;
    /**
     * A caller-kept flag, separate from the player's playWhenReady: play() clears it, setPaused
     * sets it, and pause() leaves it untouched.
     */
    public boolean paused = false;

    public BaseVideoManager() {

    }

    public long getBufferedPosition() {
        // Uses isPlayerNull, so a missing player is also logged; getCurrentPosition and
        // getDuration check the field directly and log nothing.
        return isPlayerNull() ? 0 : player.getContentBufferedPosition();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public boolean isPaused() {
        return paused;
    }

    public long getPlaybackPosition() {
        return isPlayerNull() ? 0 : player.getCurrentPosition();
    }

    public boolean isPlayWhenReady() {
        return player == null ? false : player.getPlayWhenReady();

    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPlaying() {
        return isPlayerNull() ? false : player.isPlaying();
    }

    public void pause() {
        if (isPlayerNull()) return;
        player.setPlayWhenReady(false);
    }

    /**
     * Logs an error on each call that finds no player, so every no-op method routed through here
     * leaves a log line.
     */
    public boolean isPlayerNull() {
        if (player == null) {
            LogUtil.e("BaseVideoManager","player is null");
            return true;
        }
        return false;

    }

    public void retry() {
        if (isPlayerNull()) return;
        player.retry();
    }

    public void seekTo(long position) {
        if (isPlayerNull()) return;
        player.seekTo(position);
    }

    /**
     * True when fewer than 1000 ms remain. For example, a duration of 60000 at position 59200
     * leaves 800, so the result is true. A missing player also counts as near the end.
     */
    public boolean isNearEnd() {
        if (isPlayerNull()) return true;
        long endPosition = player.getDuration();
        long position = player.getCurrentPosition();
        if (endPosition - position < 1000) {
            return true;
        } else {
            return false;
        }
    }

    public void setMuted(boolean mute) {
        player.setDeviceMuted(mute);
    }

    /**
     * paused is cleared before the null check, so it resets even without a player. autoRotate goes
     * in as enable's third argument, so true makes the listener ignore rotation.
     */
    public void play() {
        paused = false;
        if (isPlayerNull()) return;
        orientationHelper.enable(context, screenModeListener, autoRotate);
        player.setPlayWhenReady(true);
    }
}
