// Stand-in for ExoPlayer (not served here): a media item, here just its URI and MIME type.
package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * Equality here is Object identity, while the library's MediaItem compares its fields.
 */
public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(PlaybackProperties playbackProperties) {
        this.playbackProperties = playbackProperties;
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class PlaybackProperties {
        public final Uri uri;
        public final String mimeType;

        private PlaybackProperties(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new PlaybackProperties(uri, mimeType));
        }
    }
}
