// Stand-in for ExoPlayer (not served here): a side-loaded single-sample (subtitle) source.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource extends BaseMediaSource {
    public final Format format;
    public final long durationUs;

    private SingleSampleMediaSource(MediaItem mediaItem, Format format, long durationUs) {
        super(mediaItem);
        this.format = format;
        this.durationUs = durationUs;
    }

    public static final class Factory {
        /**
         * The data source factory is ignored here; the library's factory keeps it to load the
         * sample.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(MediaItem.fromUri(uri), format, durationUs);
        }
    }
}
