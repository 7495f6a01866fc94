// Stand-in for ExoPlayer (not served here): the constants the app reads from C.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int LENGTH_UNSET = -1;
    public static final int RESULT_END_OF_INPUT = -1;
    public static final float PERCENTAGE_UNSET = -1f;

    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    public static final int SELECTION_FLAG_DEFAULT = 1;

    private C() {
    }
}
