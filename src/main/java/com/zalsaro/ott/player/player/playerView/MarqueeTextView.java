/*
 * Text view that always reports itself focused and ignores window focus changes, so TextView's
 * marquee ellipsizing can keep scrolling without real focus. It also returns no focus-change
 * listener.
 */
package com.zalsaro.ott.player.player.playerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Left empty so that losing window focus does not stop the marquee.
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
    }
}
