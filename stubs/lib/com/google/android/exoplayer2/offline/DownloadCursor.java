// Stand-in for ExoPlayer (not served here): iterates over downloads from a DownloadIndex.
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    Download getDownload();

    int getCount();

    int getPosition();

    boolean moveToPosition(int position);

    default boolean moveToNext() {
        return moveToPosition(getPosition() + 1);
    }

    @Override
    void close();
}
