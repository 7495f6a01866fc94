package com.zalsaro.adPlayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.player.callback.ControllerVisibilityCallback;

/**
 * Controls drawn over the pre-roll ad of {@link PlayerAdView}: a countdown of the ad's remaining
 * seconds, a skip button that appears once skipping is allowed, a back button, a full-screen
 * toggle and a loading spinner. Back reports onControllerShow, skip reports onControllerHide and
 * the full-screen toggle reports onLockStateChanged, as PlayerAdView expects.
 */
public class PlayerAdControlView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView countdownView;
    private final TextView skipView;
    private final TextView backView;
    private final TextView fullScreenView;
    private final ProgressBar loadingView;
    private ControllerVisibilityCallback playControlListener;
    private long remainingMillis;
    private long skipAfterMillis;
    private long elapsedMillis;
    private boolean allowSkip;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            remainingMillis = Math.max(0, remainingMillis - 1000);
            updateViews();
            if (remainingMillis > 0) {
                handler.postDelayed(this, 1000);
            } else {
                counting = false;
            }
        }
    };

    public PlayerAdControlView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        countdownView = label(context, Gravity.TOP | Gravity.END);
        skipView = label(context, Gravity.BOTTOM | Gravity.END);
        skipView.setText("Skip");
        skipView.setVisibility(GONE);
        backView = label(context, Gravity.TOP | Gravity.START);
        backView.setText("<");
        fullScreenView = label(context, Gravity.BOTTOM | Gravity.START);
        fullScreenView.setText("[ ]");
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView.setVisibility(GONE);

        backView.setOnClickListener(v -> {
            if (playControlListener != null) playControlListener.onControllerShow();
        });
        skipView.setOnClickListener(v -> {
            cancelCountdown();
            if (playControlListener != null) playControlListener.onControllerHide();
        });
        fullScreenView.setOnClickListener(v -> {
            if (playControlListener != null) playControlListener.onLockStateChanged(true);
        });
    }

    private TextView label(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x80000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setPlayControlListener(ControllerVisibilityCallback listener) {
        this.playControlListener = listener;
    }

    /**
     * Starts counting down the ad.
     *
     * @param durationMillis length of the ad in ms
     * @param allowSkip      whether the ad may be skipped at all
     * @param skipAfterSeconds seconds after which the skip button shows (when allowed)
     */
    public void startCountdown(long durationMillis, boolean allowSkip, long skipAfterSeconds) {
        handler.removeCallbacks(tick);
        this.remainingMillis = durationMillis;
        this.allowSkip = allowSkip;
        this.skipAfterMillis = skipAfterSeconds * 1000L;
        this.elapsedMillis = 0;
        counting = true;
        loadingView.setVisibility(GONE);
        updateViews();
        handler.postDelayed(tick, 1000);
    }

    public void cancelCountdown() {
        counting = false;
        handler.removeCallbacks(tick);
    }

    /** Shown while the ad buffers; the next startCountdown hides it. */
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    /** Portrait ({@link Configuration#ORIENTATION_PORTRAIT}) is inline; any other value is full screen. */
    public void setFullScreenState(int type) {
        fullScreenView.setText(type == Configuration.ORIENTATION_PORTRAIT ? "[ ]" : "] [");
    }

    private void updateViews() {
        countdownView.setText("Ad " + (remainingMillis + 999) / 1000 + "s");
        skipView.setVisibility(allowSkip && elapsedMillis >= skipAfterMillis ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (counting) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (counting) handler.removeCallbacks(tick);
    }
}
