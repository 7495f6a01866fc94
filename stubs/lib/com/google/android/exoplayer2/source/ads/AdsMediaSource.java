// Stand-in for ExoPlayer (not served here): content wrapped with ads; the stand-in plays the content.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsMediaSource implements MediaSource {
    private final MediaSource contentMediaSource;
    public final DataSpec adTagDataSpec;

    /**
     * The ads id, ad source factory, loader and view provider are ignored, so no ads are ever
     * requested or played.
     */
    public AdsMediaSource(MediaSource contentMediaSource, DataSpec adTagDataSpec, Object adsId,
            MediaSourceFactory adMediaSourceFactory, AdsLoader adsLoader, AdsLoader.AdViewProvider adViewProvider) {
        this.contentMediaSource = contentMediaSource;
        this.adTagDataSpec = adTagDataSpec;
    }

    @Override
    public MediaItem getMediaItem() {
        return contentMediaSource.getMediaItem();
    }
}
