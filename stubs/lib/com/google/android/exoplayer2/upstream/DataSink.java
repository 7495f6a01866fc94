// Stand-in for ExoPlayer (not served here): the sink type whose factory CacheDataSource.Factory takes.
package com.google.android.exoplayer2.upstream;

public interface DataSink {
    interface Factory {
    }
}
