// Stand-in for ExoPlayer (not served here): reads from the SimpleCache when the resource is there,
// else from upstream while copying into the cache (kept once read to the end) unless the cache
// write sink factory was set to null.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class CacheDataSource implements DataSource {
    private final SimpleCache cache;
    private final DataSource upstream;
    private Uri uri;
    private String key;
    private RandomAccessFile cached;
    private long cachedRemaining;
    private File tempFile;
    private OutputStream tempOut;

    private final boolean writeToCache;

    private CacheDataSource(SimpleCache cache, DataSource upstream, boolean writeToCache) {
        this.cache = cache;
        this.upstream = upstream;
        this.writeToCache = writeToCache;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        // The URI string is always the key here, whereas the library's default key factory uses
        // DataSpec.key first when it is set.
        key = dataSpec.uri.toString();
        File file = cache == null ? null : cache.getCachedFile(key);
        if (file != null && dataSpec.httpBody == null) {
            cached = new RandomAccessFile(file, "r");
            cached.seek(Math.min(dataSpec.position, file.length()));
            long available = file.length() - cached.getFilePointer();
            cachedRemaining = dataSpec.length == C.LENGTH_UNSET ? available : Math.min(available, dataSpec.length);
            return cachedRemaining;
        }
        long length = upstream.open(dataSpec);
        if (cache != null && writeToCache && dataSpec.position == 0 && dataSpec.length == C.LENGTH_UNSET && dataSpec.httpBody == null) {
            tempFile = cache.newTempFile();
            tempOut = new FileOutputStream(tempFile);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (cached != null) {
            if (cachedRemaining <= 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int read = cached.read(buffer, offset, (int) Math.min(readLength, cachedRemaining));
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            cachedRemaining -= read;
            return read;
        }
        int read = upstream.read(buffer, offset, readLength);
        if (tempOut != null) {
            if (read == C.RESULT_END_OF_INPUT) {
                tempOut.close();
                tempOut = null;
                cache.commit(key, tempFile);
                tempFile = null;
            } else {
                tempOut.write(buffer, offset, read);
            }
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (cached != null) {
            cached.close();
            cached = null;
            return;
        }
        if (tempOut != null) {
            tempOut.close();
            tempOut = null;
            tempFile.delete();
            tempFile = null;
        }
        upstream.close();
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        /**
         * Defaults to an HTTP source, unlike the library, whose factory has no upstream until one
         * is set and then reads only from the cache.
         */
        private DataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory();
        private boolean writeToCache = true;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamFactory = upstreamDataSourceFactory;
            return this;
        }

        /** A null factory makes the source read-only: read data is not copied into the cache. */
        public Factory setCacheWriteDataSinkFactory(DataSink.Factory cacheWriteDataSinkFactory) {
            this.writeToCache = cacheWriteDataSinkFactory != null;
            return this;
        }

        @Override
        public DataSource createDataSource() {
            // An unset cache is allowed and gives a source that passes every read to upstream,
            // whereas the library fails a null check on the cache.
            return new CacheDataSource((SimpleCache) cache, upstreamFactory.createDataSource(), writeToCache);
        }
    }
}
