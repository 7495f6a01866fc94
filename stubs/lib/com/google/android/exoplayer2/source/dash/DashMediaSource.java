// Stand-in for ExoPlayer (not served here): a DASH media source.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource extends BaseMediaSource {
    private DashMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        }

        public Factory setDrmSessionManager(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(MediaItem.fromUri(uri));
        }
    }
}
