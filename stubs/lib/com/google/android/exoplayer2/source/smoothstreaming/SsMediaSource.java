// Stand-in for ExoPlayer (not served here): a SmoothStreaming media source.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource extends BaseMediaSource {
    private SsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory manifestDataSourceFactory) {
            this.dataSourceFactory = manifestDataSourceFactory;
        }

        /**
         * The chunk source factory is ignored; both constructors keep only the manifest data
         * source factory.
         */
        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.dataSourceFactory = manifestDataSourceFactory;
        }

        /**
         * The DRM manager is ignored and this stub returns itself, so no DRM session is set up.
         */
        public Factory setDrmSessionManager(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(MediaItem.fromUri(uri), dataSourceFactory);
        }
    }
}
