package app.player.callback;

/**
 * Declares one method per control action; implementers must define every one, since none have
 * default bodies.
 */
public interface PlayerControlCallback {
    void onPlayClicked();

    void onPauseClicked();

    void onMuteChanged(boolean muted);

    void onNextClicked();

    void onEventReported(int code, String message);

    void onPreviousClicked();

    void onSeekTo(long position);

    void onFastForward();

    void onRewind();

    void onReplay();

    void onFullscreenChanged(boolean fullscreen);

    void onRetry();

    void onShowControls();

    void onHideControls();

    void onSettingsClicked();

    void onLockChanged(boolean locked);

    void onCastClicked();

    void onQualityClicked();

    void onSubtitleToggled(boolean enabled);

    void onEpisodeClicked();

    void onBackgroundPlayChanged(boolean enabled);
}
