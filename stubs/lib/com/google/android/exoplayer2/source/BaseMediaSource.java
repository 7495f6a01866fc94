// Stand-in for ExoPlayer (not served here): common base of the stand-in media sources. A source
// built with a DataSource.Factory reads its media through it: probe() opens the first byte, as a
// real source does before the player is ready.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(MediaItem mediaItem) {
        this(mediaItem, null);
    }

    protected BaseMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /** Stand-in only: reads the first byte of the media through the source's data source. */
    public void probe() throws IOException {
        if (dataSourceFactory == null || mediaItem.playbackProperties == null) {
            return;
        }
        DataSource source = dataSourceFactory.createDataSource();
        try {
            source.open(new DataSpec(mediaItem.playbackProperties.uri, 0, 1));
            source.read(new byte[1], 0, 1);
        } finally {
            source.close();
        }
    }
}
