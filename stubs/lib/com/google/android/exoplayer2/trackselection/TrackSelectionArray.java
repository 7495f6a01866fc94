// Stand-in for ExoPlayer (not served here): the track selections type in listener signatures (never sent here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
