/*
 * A centred overlay for gesture feedback that shows an icon, a percentage or time label and a
 * 0–100 progress bar. initViews inflates the layout into this view and prepares one reusable
 * StringBuilder and Formatter, which formatTime clears and refills on every call. Volume and
 * brightness values become percentages of the stream maximum or of 255 before they reach the bar
 * and label.
 */
package com.zalsaro.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalsaro.player.R;

import java.util.Formatter;
import java.util.Locale;

public class GestureControlView extends LinearLayout {

    public ImageView icon;
    public TextView percentText;

    public ProgressBar progressBar;

    public StringBuilder formatBuilder;
    public Formatter formatter;

    public GestureControlView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {

        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_gesture_control_view, this);
        icon = view.findViewById(R.id.iv_icon);
        percentText = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.pro_percent);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    public void setIcon(int resId) {
        // Each setter checks its child view for null, so a layout without that id only skips the
        // update.
        if (icon != null) {
            icon.setImageResource(resId);
        }
    }

    public void setProVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    public void setTextView(String text) {
        if (percentText != null) {
            percentText.setText(text);
        }
    }

    public void setTimeText(long position, long duration) {
        if (percentText != null) {
            percentText.setText(formatTime(position) + "/" + formatTime(duration));
        }
    }

    /**
     * Splits milliseconds into h:mm:ss and drops the hours field below one hour: 3725000 ms gives
     * 1:02:05, while 65000 ms gives 01:05.
     */
    public final String formatTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;//单位秒后
        int minutes = (totalSeconds / 60) % 60;//单位分后
        int hours = totalSeconds / 3600;//单位时后

        // The formatter appends to formatBuilder, so it must be emptied first or earlier times
        // would remain in the returned string.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public int getSystemMaxVolume() {
        // The context must be an Activity, because it is cast directly.
        AudioManager audioManager = (AudioManager) ((Activity) getContext()).getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolumePercent(float volume) {
        if (progressBar != null) {
            // Division happens in float before the cast: volume 7 of a maximum 15 gives 46.
            int percent = (int) (volume / getSystemMaxVolume() * 100);
            progressBar.setMax(100);
            progressBar.setProgress(percent);
            // Only zero changes the icon here; other volumes keep whatever icon the caller set.
            if (volume == 0) {
                setIcon(R.drawable.video_ic_action_volume_off);
            }
            setTextView(percent + "%");
        }
    }

    public void setBrightnessPercent(float brightness) {
        if (progressBar != null) {
            // Brightness is taken on a 0–255 scale, so 128 gives 50%.
            int percent = (int) (brightness / 255f * 100);
            progressBar.setMax(100);
            progressBar.setProgress(percent);
            setTextView(percent + "%");
        }
    }


}
