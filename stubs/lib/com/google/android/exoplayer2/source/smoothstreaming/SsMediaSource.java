// Stand-in for ExoPlayer (not served here): a SmoothStreaming media source.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource extends BaseMediaSource {
    private SsMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        public Factory(DataSource.Factory manifestDataSourceFactory) {
        }

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        }

        public Factory setDrmSessionManager(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(MediaItem.fromUri(uri));
        }
    }
}
