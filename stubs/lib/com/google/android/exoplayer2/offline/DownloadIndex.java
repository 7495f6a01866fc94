// Stand-in for ExoPlayer (not served here): read access to the downloads a DownloadManager keeps.
package com.google.android.exoplayer2.offline;

public interface DownloadIndex {
    /** Null when there is no download with this id. */
    Download getDownload(String id);

    /** All downloads in any of the given states (all of them when none are given). */
    DownloadCursor getDownloads(int... states);
}
