// Stand-in for ExoPlayer (not served here): turns a media item into a download request. The
// stand-in downloads the URI as one resource, so prepare() has nothing to load and reports
// onPrepared in a main-Looper message.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class DownloadHelper {

    public interface Callback {
        void onPrepared(DownloadHelper helper);

        void onPrepareError(DownloadHelper helper, IOException e);
    }

    private final MediaItem mediaItem;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadHelper(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public static DownloadHelper forMediaItem(Context context, MediaItem mediaItem,
            DefaultRenderersFactory renderersFactory, DataSource.Factory dataSourceFactory) {
        return new DownloadHelper(mediaItem);
    }

    public void prepare(final Callback callback) {
        handler.post(() -> {
            if (mediaItem.playbackProperties == null) {
                callback.onPrepareError(this, new IOException("Media item has no URI"));
            } else {
                callback.onPrepared(this);
            }
        });
    }

    /** The request id is the URI's text, as in the library. */
    public DownloadRequest getDownloadRequest(byte[] data) {
        return getDownloadRequest(mediaItem.playbackProperties.uri.toString(), data);
    }

    public DownloadRequest getDownloadRequest(String id, byte[] data) {
        return new DownloadRequest.Builder(id, mediaItem.playbackProperties.uri)
                .setMimeType(mediaItem.playbackProperties.mimeType)
                .setData(data)
                .build();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
