package com.zalsaro.ott.player.player.playerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Checkbox used for the collect toggle. Every constructor funnels into the three-argument one,
 * with null attrs and the checkbox style attribute as defaults.
 */
public class CollectView extends androidx.appcompat.widget.AppCompatCheckBox {
    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
