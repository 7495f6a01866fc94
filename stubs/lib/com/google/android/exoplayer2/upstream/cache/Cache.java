// Stand-in for ExoPlayer (not served here): a cache of whole resources; SimpleCache is the one kind.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
    void release();
}
