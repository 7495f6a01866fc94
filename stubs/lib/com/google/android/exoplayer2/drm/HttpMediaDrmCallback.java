// Stand-in for ExoPlayer (not served here): posts license requests to the license server over HTTP.
package com.google.android.exoplayer2.drm;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Unlike ExoPlayer's class, this one takes raw request bytes, always posts to the default license
 * URL, sets only a Content-Type header and follows no redirects.
 */
public final class HttpMediaDrmCallback {
    private final String defaultLicenseUrl;
    private final HttpDataSource.Factory dataSourceFactory;

    public HttpMediaDrmCallback(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** POSTs the request bytes (here the PSSH box) to the license URL and returns the response body. */
    byte[] executeKeyRequest(byte[] request) throws IOException {
        if (defaultLicenseUrl == null || defaultLicenseUrl.isEmpty()) {
            throw new IOException("No license URL");
        }
        DataSource dataSource = dataSourceFactory.createDataSource();
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(Uri.parse(defaultLicenseUrl))
                .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(request)
                .setHttpRequestHeaders(Collections.singletonMap("Content-Type", "application/octet-stream"))
                .build();
        try {
            dataSource.open(dataSpec);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            dataSource.close();
        }
    }
}
