package com.zalsaro.ott.player.player.playerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Checkbox used for the collect toggle. Every constructor funnels into the three-argument one,
 * with null attrs and defStyleAttr 0 as defaults.
 */
public class CollectView extends androidx.appcompat.widget.AppCompatCheckBox {
    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
