/*
 * A skinnable checkbox that keeps the last non-null change listener in checkedListener and
 * registers that listener again after each setChecked call, so a checked value set from code
 * reaches the same listener as a user toggle.
 */
package com.zalsaro.widget;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatCheckBox;

public class CollectView extends SkinCompatCheckBox {

    public OnCheckedChangeListener checkedListener;

    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        setOnCheckedChangeListener(null);
        super.setChecked(checked);
        setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Null is ignored, so the null passed in setChecked leaves the current listener in place
        // and checkedListener only ever holds a real listener.
        if (listener == null) return;
        this.checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
