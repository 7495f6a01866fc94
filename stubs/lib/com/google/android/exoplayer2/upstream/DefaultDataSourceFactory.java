// Stand-in for ExoPlayer (not served here): reads http(s) URIs over HTTP and others via ContentResolver.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource http;
            private InputStream stream;
            private Uri uri;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                uri = dataSpec.uri;
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    http = new DefaultHttpDataSource(userAgent);
                    return http.open(dataSpec);
                }
                // Schemes such as asset, data or raw resource go to the ContentResolver here,
                // unlike the library, which has its own source for each.
                stream = "file".equals(scheme) || scheme == null
                        ? new java.io.FileInputStream(uri.getPath())
                        : context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new IOException("Cannot open " + uri);
                }
                long skipped = 0;
                while (skipped < dataSpec.position) {
                    long s = stream.skip(dataSpec.position - skipped);
                    // A stream shorter than the position just stops skipping and opens at its end;
                    // the library fails on a position past the end.
                    if (s <= 0) {
                        break;
                    }
                    skipped += s;
                }
                // The requested length is returned, C.LENGTH_UNSET included, not the bytes
                // actually left as the library works out.
                return dataSpec.length;
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                if (http != null) {
                    return http.read(buffer, offset, readLength);
                }
                int read = stream.read(buffer, offset, readLength);
                return read == -1 ? C.RESULT_END_OF_INPUT : read;
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() throws IOException {
                if (http != null) {
                    http.close();
                    http = null;
                }
                if (stream != null) {
                    stream.close();
                    stream = null;
                }
            }
        };
    }
}
