/*
 * Requests and releases media audio focus through the system AudioManager, using the
 * AudioFocusRequest API from Android O onward and the stream-based call on older versions. The
 * result code of each request goes to resultCallback, while later focus changes arrive in
 * onAudioFocusChange and are passed on to focusChangeListener; both are optional and skipped when
 * null. On O and later, abandonFocus releases focus only after requestFocus has run, because only
 * then does a request object exist.
 */
package app.player.support;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public AudioFocusRequest                  focusRequest;
    public AudioFocusListener                 focusChangeListener;
    public AudioManager                       audioManager;
    public AudioAttributes                    audioAttributes;
    public AudioFocusHelper.AudioFocusResultCallback resultCallback;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
    }

    public void requestFocus() {
        int audioFocusResult;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The request is built once and reused by every later call, so on O and later
            // audioAttributes must be set before the first request; changing it afterwards has no
            // effect.
            if (focusRequest == null) {
                if (audioAttributes == null) {
                    audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                }
                focusRequest = new AudioFocusRequest
                        .Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            audioFocusResult = audioManager.requestAudioFocus(focusRequest);
        } else {
            audioFocusResult = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        // The raw AudioManager code, for example AUDIOFOCUS_REQUEST_GRANTED or
        // AUDIOFOCUS_REQUEST_FAILED, is passed on unchanged; nothing here retries or keeps the
        // result.
        if (resultCallback != null) {
            resultCallback.onFocusResult(audioFocusResult);
        }

    }

    public void abandonFocus() {
        if (audioManager != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else {
                audioManager.abandonAudioFocus(this);
            }
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChangeListener != null) {
            focusChangeListener.onAudioFocusChange(focusChange);
        }
    }

    public void setOnAudioFocusChangeListener(AudioFocusListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public interface AudioFocusListener {
        void onAudioFocusChange(int focusChange);
    }

    public interface AudioFocusResultCallback {
        void onFocusResult(int audioFocusResult);
    }
}
