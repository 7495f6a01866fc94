/*
 * Callback for player control actions and playback events: user taps such as play, share, quality,
 * cast and fullscreen, plus progress, completion, and errors that carry a code and a message.
 */
package g.v.r.b4.playback.listener;

public interface ControlCallback {
    void onSubtitleClick();

    void onShare();

    void onPlay();

    void onPause();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onStop();


    void onErrorOccurred(int code, String message);

    void onPrepared();

    void onProgress(long position);

    void onComplete();

    void onRetry();

    void onNext();
    void onPrevious();

    void onReplay();

    void onSpeedUp();

    void onSpeedDown();

    void onMuteChanged(boolean value);

    void onCast();

    void onCastStop();

    void onQualityClick();


    void onFullscreenChanged(boolean fullscreen);
}
