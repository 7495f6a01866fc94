// Stand-in for ExoPlayer (not served here): plays several sources together; its media item is the first one's.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSources.length > 0 ? mediaSources[0].getMediaItem() : new MediaItem.Builder().build();
    }
}
