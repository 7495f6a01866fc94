/*
 * A skinnable text view that always reports itself focused and ignores window focus changes, so
 * marquee scrolling, which TextView runs only for a focused or selected view, keeps going.
 */
package com.zalsaro.widget;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class MarqueeTextView extends SkinCompatTextView {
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
    public boolean isFocused() {
//强制返回true
        return true ;
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
// do nothing
    }
    /**
     * Returning null hides any focus listener from callers that query it.
     */
    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return null ;
    }
}
