// Stand-in for ExoPlayer (not served here): an ads loader, with the ad view provider and overlay info types.
package com.google.android.exoplayer2.source.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;

import java.util.Collections;
import java.util.List;

/**
 * The library's loader also has start, stop and prepare-error methods; this stub leaves them out.
 */
public interface AdsLoader {

    void setPlayer(Player player);

    void release();

    interface AdViewProvider {
        ViewGroup getAdViewGroup();

        default List<OverlayInfo> getAdOverlayInfos() {
            return Collections.emptyList();
        }
    }

    final class OverlayInfo {
        public static final int PURPOSE_CONTROLS = 0;
        public static final int PURPOSE_CLOSE_AD = 1;
        public static final int PURPOSE_OTHER = 2;
        public static final int PURPOSE_NOT_VISIBLE = 3;

        public final View view;
        public final int purpose;

        public OverlayInfo(View view, int purpose) {
            this.view = view;
            this.purpose = purpose;
        }
    }
}
