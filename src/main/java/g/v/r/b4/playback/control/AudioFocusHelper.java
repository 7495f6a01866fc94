/*
 * Wraps the platform audio focus API for media playback. requestFocus asks for full focus and
 * hands the raw result code to resultCallback, and abandonFocus gives focus back. Focus changes
 * the system later delivers to this object are relayed to focusListener. On Android O and later,
 * one AudioFocusRequest is built once and reused for both request and abandon; older versions use
 * the stream-based calls with this object as the listener.
 */
package g.v.r.b4.playback.control;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public AudioManager audioManager;
    public AudioFocusListener focusListener;
    public AudioFocusRequest focusRequest;
    public AudioAttributes audioAttributes;
    public FocusResultCallback resultCallback;

    public interface FocusResultCallback {
        void onRequestResult(int result);
    }

    public AudioFocusHelper(Context context) {
        this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * On O and later this does nothing until requestFocus has built focusRequest, because
     * abandoning needs the same request object that was used to gain focus.
     */
    public void abandonFocus() {
        if (this.audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (this.focusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(this.focusRequest);
                }
            } else {
                this.audioManager.abandonAudioFocus(this);
            }
        }

    }

    public void requestFocus() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request and its media/music attributes are built on first use and cached, so
            // repeated calls reuse one request; a non-null audioAttributes set beforehand is used
            // instead of the default.
            if (this.focusRequest == null) {
                if (this.audioAttributes == null) {
                    this.audioAttributes = (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                }

                // With pause-when-ducked set, a duck focus loss is delivered to onAudioFocusChange
                // instead of the system lowering the volume itself, so focusListener decides how
                // to react.
                this.focusRequest =
                        (new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)).setAudioAttributes(
                                this.audioAttributes).setWillPauseWhenDucked(true)
                                .setOnAudioFocusChangeListener(this).build();
            }

            result = this.audioManager.requestAudioFocus(this.focusRequest);
        } else {
            result = this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        // The callback gets the code exactly as the platform returned it, for example
        // AUDIOFOCUS_REQUEST_GRANTED.
        if (this.resultCallback != null) {
            this.resultCallback.onRequestResult(result);
        }

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus changes that arrive before a listener is set are dropped.
        if (this.focusListener != null) {
            this.focusListener.onAudioFocusChange(focusChange);
        }
    }

    public void setOnAudioFocusChangeListener(AudioFocusListener listener) {
        this.focusListener = listener;
    }

    public interface AudioFocusListener {
        void onAudioFocusChange(int focusChange);
    }
}
