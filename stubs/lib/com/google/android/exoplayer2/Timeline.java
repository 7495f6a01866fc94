// Stand-in for ExoPlayer (not served here): the media timeline type in listener signatures (never sent here).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
