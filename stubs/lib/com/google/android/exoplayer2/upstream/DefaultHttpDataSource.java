// Stand-in for ExoPlayer (not served here): reads a DataSpec over HttpURLConnection (GET/POST, Range).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    private final String userAgent;
    private final RequestProperties defaultRequestProperties;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private DataSpec dataSpec;
    private long bytesToRead;
    private long bytesRead;

    public DefaultHttpDataSource(String userAgent) {
        this(userAgent, null);
    }

    public DefaultHttpDataSource(String userAgent, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        try {
            connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
            connection.setConnectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(DEFAULT_READ_TIMEOUT_MILLIS);
            connection.setInstanceFollowRedirects(true);
            if (defaultRequestProperties != null) {
                for (Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<String, String> e : dataSpec.httpRequestHeaders.entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            // No Accept-Encoding header is set here, whereas the library sends identity unless
            // gzip is allowed, so the platform's connection may request and unpack gzip itself.
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != C.LENGTH_UNSET) {
                    range += (dataSpec.position + dataSpec.length - 1);
                }
                connection.setRequestProperty("Range", range);
            }
            connection.setRequestMethod(dataSpec.getHttpMethodString());
            if (dataSpec.httpBody != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(dataSpec.httpBody.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(dataSpec.httpBody);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                String message = connection.getResponseMessage();
                closeConnection();
                throw new InvalidResponseCodeException(code, message, dataSpec);
            }
            inputStream = connection.getInputStream();
            long length = connection.getContentLengthLong();
            // A server that ignored the Range header sends the whole body: skip to the position.
            if (code == 200 && dataSpec.position > 0) {
                long skipped = 0;
                while (skipped < dataSpec.position) {
                    long s = inputStream.skip(dataSpec.position - skipped);
                    // A skip that makes no progress just stops here, so reading starts before the
                    // requested position; the library instead fails the open with an end-of-input
                    // error.
                    if (s <= 0) {
                        break;
                    }
                    skipped += s;
                }
                if (length >= 0) {
                    length = Math.max(0, length - dataSpec.position);
                }
            }
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesToRead = dataSpec.length;
            } else {
                bytesToRead = length >= 0 ? length : C.LENGTH_UNSET;
            }
            return bytesToRead;
        } catch (HttpDataSourceException e) {
            throw e;
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            long remaining = bytesToRead - bytesRead;
            if (remaining <= 0) {
                return C.RESULT_END_OF_INPUT;
            }
            readLength = (int) Math.min(readLength, remaining);
        }
        try {
            int read = inputStream.read(buffer, offset, readLength);
            // An early end of the stream is reported as end of input even when bytesToRead is
            // known, whereas the library throws EOFException for a body shorter than expected.
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            bytesRead += read;
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            closeConnection();
        }
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /** Factory with no user agent of its own (the platform's default is sent). */
    public static final class Factory extends BaseFactory {
        @Override
        protected HttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties) {
            return new DefaultHttpDataSource(null, defaultRequestProperties);
        }
    }
}
