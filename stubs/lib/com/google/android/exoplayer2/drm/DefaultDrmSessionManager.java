// Stand-in for ExoPlayer (not served here): holds the license callback, mode and offline key set id
// (no DRM sessions are opened; nothing is decrypted).
package com.google.android.exoplayer2.drm;

public final class DefaultDrmSessionManager {
    public static final int MODE_PLAYBACK = 0;
    public static final int MODE_QUERY = 1;
    public static final int MODE_DOWNLOAD = 2;
    public static final int MODE_RELEASE = 3;

    private final HttpMediaDrmCallback callback;
    private int mode = MODE_PLAYBACK;
    private byte[] offlineLicenseKeySetId;

    private DefaultDrmSessionManager(HttpMediaDrmCallback callback) {
        this.callback = callback;
    }

    /** As in the library, MODE_QUERY and MODE_RELEASE need a key set id; the others take null too. */
    public void setMode(int mode, byte[] offlineLicenseKeySetId) {
        if ((mode == MODE_QUERY || mode == MODE_RELEASE) && offlineLicenseKeySetId == null) {
            throw new IllegalArgumentException("A key set id is needed for mode " + mode);
        }
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    public static final class Builder {
        public Builder() {
        }

        public DefaultDrmSessionManager build(HttpMediaDrmCallback mediaDrmCallback) {
            return new DefaultDrmSessionManager(mediaDrmCallback);
        }
    }
}
