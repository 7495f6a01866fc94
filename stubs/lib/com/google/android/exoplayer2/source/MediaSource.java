// Stand-in for ExoPlayer (not served here): a playable source; here it only carries its media item.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
