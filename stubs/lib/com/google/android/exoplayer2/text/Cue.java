// Stand-in for ExoPlayer (not served here): one subtitle cue (its text).
package com.google.android.exoplayer2.text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
