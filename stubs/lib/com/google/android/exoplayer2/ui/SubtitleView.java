// Stand-in for ExoPlayer (not served here): shows the current cues' text at the bottom, centred,
// in the set style and fractional size (a TextView, not the library's painter).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleView extends FrameLayout implements TextOutput {
    private final TextView textView;
    private float fractionalTextSize = 0.0533f;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onCues(List<Cue> cues) {
        List<CharSequence> lines = new ArrayList<>();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text != null) {
                    lines.add(cue.text);
                }
            }
        }
        // Cue position, line, alignment and bitmaps are ignored; every cue's text is stacked at
        // the bottom centre.
        textView.setText(TextUtils.join("\n", lines));
    }

    /** Text height as a fraction of this view's height. */
    public void setFractionalTextSize(float fractionOfHeight) {
        fractionalTextSize = fractionOfHeight;
        applyTextSize(getHeight());
    }

    public void setStyle(CaptionStyleCompat style) {
        textView.setTextColor(style.foregroundColor);
        textView.setBackgroundColor(style.backgroundColor);
        // The window colour fills this whole view here, not a box around each cue as in the
        // library.
        setBackgroundColor(style.windowColor);
        if (style.typeface != null) {
            textView.setTypeface(style.typeface);
        }
        if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
            textView.setShadowLayer(2f, 2f, 2f, style.edgeColor);
        } else if (style.edgeType != CaptionStyleCompat.EDGE_TYPE_NONE) {
            textView.setShadowLayer(2f, 0f, 0f, style.edgeColor);
        } else {
            textView.setShadowLayer(0f, 0f, 0f, 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTextSize(h);
    }

    private void applyTextSize(int height) {
        if (height > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fractionalTextSize * height);
        }
    }
}
