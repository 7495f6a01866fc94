// Stand-in for ExoPlayer (not served here): picks DASH, SmoothStreaming, HLS or progressive from
// the MIME type or the URI text, as the library's inferContentType does.
package com.google.android.exoplayer2.source;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

public final class DefaultMediaSourceFactory implements MediaSourceFactory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(Context context) {
        this(new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer")));
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // An item without playbackProperties gets an empty URI and a progressive source here,
        // whereas ExoPlayer's factory rejects such an item with an exception.
        Uri uri = mediaItem.playbackProperties == null ? Uri.EMPTY : mediaItem.playbackProperties.uri;
        String mime = mediaItem.playbackProperties == null ? null : mediaItem.playbackProperties.mimeType;
        int type = Util.inferContentType(uri, null);
        if (MimeTypes.APPLICATION_MPD.equals(mime) || type == C.TYPE_DASH) {
            return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        } else if (MimeTypes.APPLICATION_M3U8.equals(mime) || type == C.TYPE_HLS) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        } else if (type == C.TYPE_SS) {
            return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }
}
