// Stand-in for ExoPlayer (not served here): DRM session events; the stand-in sends none.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {

    final class EventDispatcher {
        public EventDispatcher() {
        }
    }
}
