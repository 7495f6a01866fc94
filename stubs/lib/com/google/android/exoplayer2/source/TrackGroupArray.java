// Stand-in for ExoPlayer (not served here): the track groups type in listener signatures (never sent here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
