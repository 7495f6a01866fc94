package com.zalsaro.common.util;

import android.os.SystemClock;

/**
 * Repeated-tap guard.
 */
public class ClickUtils {

    /**
     * Records this tap in hits (oldest first) and tells whether the oldest recorded tap lies
     * within duration ms, i.e. whether this tap repeats too fast and should be dropped.
     */
    public static boolean isClick2Event(long[] hits, long duration) {
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        long now = SystemClock.uptimeMillis();
        hits[hits.length - 1] = now;
        return hits[0] > 0 && now - hits[0] <= duration;
    }
}
