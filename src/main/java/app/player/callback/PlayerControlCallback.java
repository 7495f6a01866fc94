/*
 * Declares the actions the player's control layer reports to its host: button clicks, seek start
 * and target, play or pause, preview expiry, traffic confirmation, retry and numbered events. Only
 * the interface is here, so the host that implements it decides what each action does.
 */
package app.player.callback;

public interface PlayerControlCallback {
    void onShareClicked();

    void onDownloadClicked();

    void onFullScreenClicked(boolean isFullScreen);

    void onBackClicked();

    /** 4000 rent/pay (data = label), 4001 retry, 4002 login. */
    void onEventReported(int eventType, String data);

    void onCommentClicked();

    void onSeekTo(long positionMs);

    void onReplayClicked();

    void onSeekStarted();

    void onCollectClicked(boolean isCollect);

    void onEpisodesClicked();

    void onSettingsClicked();

    void onPlayPauseClicked(boolean isPause);

    /** The free preview ran out: the host shows the rental prompt. */
    void onPreviewFinished();

    void onCastClicked();

    void onNextClicked();

    void onTrafficConfirmed(boolean confirmed);

    void onHideControls();

    void onRetry();

    void onFastForward();

    void onSubtitleToggled(boolean isEnabled);
}
