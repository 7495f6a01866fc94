// Stand-in for ExoPlayer (not served here): what to download: an id, the URI, a MIME type and app data.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final byte[] data;

    private DownloadRequest(String id, Uri uri, String mimeType, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        // Keeps the caller's array itself, unlike ExoPlayer, which stores a copy of non-null data;
        // null still becomes an empty array.
        this.data = data == null ? new byte[0] : data;
    }

    public static final class Builder {
        private final String id;
        private final Uri uri;
        private String mimeType;
        private byte[] data;

        public Builder(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(id, uri, mimeType, data);
        }
    }
}
