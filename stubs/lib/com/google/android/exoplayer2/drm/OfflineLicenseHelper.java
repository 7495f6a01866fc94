// Stand-in for ExoPlayer (not served here): fetches an offline Widevine license by POSTing the
// PSSH box to the license URL; the response body is the key set id. Release is local only.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

public final class OfflineLicenseHelper {
    private final HttpMediaDrmCallback callback;

    private OfflineLicenseHelper(HttpMediaDrmCallback callback) {
        this.callback = callback;
    }

    public static OfflineLicenseHelper newWidevineInstance(String defaultLicenseUrl,
            HttpDataSource.Factory httpDataSourceFactory, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        return new OfflineLicenseHelper(new HttpMediaDrmCallback(defaultLicenseUrl, httpDataSourceFactory));
    }

    public synchronized byte[] downloadLicense(Format format) throws IOException {
        if (format.drmInitData == null) {
            throw new IllegalArgumentException("Format has no DRM init data");
        }
        return callback.executeKeyRequest(format.drmInitData);
    }

    public synchronized void releaseLicense(byte[] offlineLicenseKeySetId) {
        if (offlineLicenseKeySetId == null) {
            throw new NullPointerException();
        }
    }
}
