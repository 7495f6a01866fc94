// Stand-in for ExoPlayer (not served here): a DASH media source.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource extends BaseMediaSource {
    private DashMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * The chunk source factory is ignored; only the manifest data source factory is kept.
         */
        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.dataSourceFactory = manifestDataSourceFactory;
        }

        /**
         * The manager is dropped and this stub returns itself, unlike the library, which uses it
         * for protected content.
         */
        public Factory setDrmSessionManager(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(MediaItem.fromUri(uri), dataSourceFactory);
        }
    }
}
