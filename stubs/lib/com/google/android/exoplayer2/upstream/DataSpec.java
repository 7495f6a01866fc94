// Stand-in for ExoPlayer (not served here): where and how to read (URI, method, body, range).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    /**
     * The library also defines a HEAD method; this stub does not, and getHttpMethodString gives
     * GET for any value but POST.
     */
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;

    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0, C.LENGTH_UNSET);
    }

    public DataSpec(Uri uri, long position, long length) {
        this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), position, length);
    }

    /**
     * No check on position or length here; the library rejects a negative position and a
     * non-positive length other than C.LENGTH_UNSET.
     */
    private DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> headers,
            long position, long length) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(headers));
        this.position = position;
        this.length = length;
    }

    public String getHttpMethodString() {
        return httpMethod == HTTP_METHOD_POST ? "POST" : "GET";
    }

    @Override
    public String toString() {
        return "DataSpec[" + getHttpMethodString() + " " + uri + ", " + position + ", " + length + "]";
    }

    public static final class Builder {
        private Uri uri;
        private int httpMethod = HTTP_METHOD_GET;
        private byte[] httpBody;
        private Map<String, String> headers = Collections.emptyMap();
        private long position;
        private long length = C.LENGTH_UNSET;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setHttpMethod(int httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder setHttpBody(byte[] httpBody) {
            this.httpBody = httpBody;
            return this;
        }

        public Builder setHttpRequestHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setLength(long length) {
            this.length = length;
            return this;
        }

        /**
         * A missing uri is not caught here; the library's build fails when no uri was set.
         */
        public DataSpec build() {
            return new DataSpec(uri, httpMethod, httpBody, headers, position, length);
        }
    }
}
