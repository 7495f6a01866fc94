// Stand-in for ExoPlayer (not served here): the adaptive selection factory (no tracks to adapt here).
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory {
        public Factory() {
        }
    }
}
