// Stand-in for ExoPlayer (not served here): schedules the download service to restart later.
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
    boolean cancel();
}
