/*
 * Overlay panel for player gestures that shows an icon, a percent label and a 0–100 progress bar.
 * Callers feed it brightness on a 0–255 scale, volume in stream steps, or a playback position
 * pair, and it turns each into text and bar progress. One StringBuilder and Formatter are shared
 * by all time formatting. Hiding the panel plays a fade-out animation.
 */
package com.zalsaro.ott.player.player.playerView;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalsaro.mobile.R;

import java.util.Formatter;
import java.util.Locale;

public class GestureControlView extends LinearLayout {
    public ImageView icon;
    public TextView percentText;
    public ProgressBar percentBar;
    public StringBuilder formatBuilder;
    public Formatter formatter;

    public GestureControlView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the panel, so the
     * findViewById calls below find them.
     */
    public final void initView() {
        setGravity(Gravity.CENTER);
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.player_gesture_control_view, this);
        icon = itemView.findViewById(R.id.iv_icon);
        percentText = itemView.findViewById(R.id.tv_percent);
        percentBar = itemView.findViewById(R.id.pro_percent);
        formatBuilder = new StringBuilder();
        // The Formatter writes into formatBuilder, so both must be created together and reused as
        // a pair.
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }


    public void updateTime(long currentPosition, long duration) {
        if (percentText != null) {
            percentText.setText(formatTime(currentPosition) + "/" + formatTime(duration));
        }
    }

    /**
     * Worked example: 3725000 ms gives 3725 s, so seconds 5, minutes 62 % 60 = 2 and hours 1,
     * which prints "1:02:05"; 65000 ms has no hours and prints "01:05".
     */
    public final String formatTime(long currentPosition) {
        int totalSeconds = (int) (currentPosition / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // The builder is cleared first because Formatter appends, so without this each result
        // would contain every earlier one.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 获取系统最大音量
     **/
    public int getSystemMaxVolume() {
        // The context must be an Activity, or this cast throws ClassCastException.
        AudioManager mAudioManager = (AudioManager) ((Activity) getContext()).getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    //改变亮度
    public void setBrightnessPercent(float progress) {
        if (percentBar != null) {
            // Brightness arrives on a 0–255 scale: 128 gives 50.19, which truncates to 50%.
            float percent = (progress / 255) * 100f;
            int p = (int) percent;
            percentBar.setMax(100);
            percentBar.setProgress(p);
            setTextView(p + "%");
        }
    }

    //改变音量
    public void setVolumePercent(final float progress) {
        if (percentBar != null) {
            // Volume arrives in stream steps: with a maximum of 15, a progress of 6 gives 40%.
            int percent = (int) ((progress / getSystemMaxVolume()) * 100f);
            percentBar.setMax(100);
            percentBar.setProgress(percent);
            // The icon changes only at zero, so other levels keep whatever icon the caller last
            // set.
            if (progress == 0f) {
                setIcon(R.drawable.video_ic_action_volume_off);
            }
            setTextView(percent + "%");
        }
    }

    //改变icon
    public void setIcon(int resource) {
        if (icon != null) {
            icon.setImageResource(resource);
        }
    }

    //进度条的显示隐藏
    public void setProVisibility(int visibility) {
        if (percentBar != null) {
            percentBar.setVisibility(visibility);
        }
    }

    public void setTextView(String str) {
        if (percentText != null) {
            percentText.setText(str);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The fade-out runs only when hiding; showing the panel has no animation.
        if (visibility != View.VISIBLE) {
            Animation disappearanceAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out);
            startAnimation(disappearanceAnim);
        }
    }
}
