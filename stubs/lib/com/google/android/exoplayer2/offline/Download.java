// Stand-in for ExoPlayer (not served here): a snapshot of one download's state and progress.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.C;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;

    public static final int STOP_REASON_NONE = 0;
    public static final int FAILURE_REASON_NONE = 0;
    public static final int FAILURE_REASON_UNKNOWN = 1;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    /** Bytes in the whole resource, or C.LENGTH_UNSET while unknown. */
    public final long contentLength;
    public final int stopReason;
    public final int failureReason;
    private final long bytesDownloaded;

    /**
     * The downloaded byte count comes in as a plain long, whereas the library's constructor takes
     * a DownloadProgress that also carries the percentage that getPercentDownloaded returns.
     */
    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, int stopReason, int failureReason, long bytesDownloaded) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.bytesDownloaded = bytesDownloaded;
    }

    public boolean isTerminalState() {
        return state == STATE_COMPLETED || state == STATE_FAILED;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    /** 0 to 100, or C.PERCENTAGE_UNSET while the length is unknown (100 once completed). */
    public float getPercentDownloaded() {
        if (state == STATE_COMPLETED) {
            return 100f;
        }
        if (contentLength == C.LENGTH_UNSET || contentLength <= 0) {
            return C.PERCENTAGE_UNSET;
        }
        return Math.min(100f, bytesDownloaded * 100f / contentLength);
    }
}
