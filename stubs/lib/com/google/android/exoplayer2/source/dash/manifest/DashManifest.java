// Stand-in for ExoPlayer (not served here): a DASH manifest as its list of periods.
package com.google.android.exoplayer2.source.dash.manifest;

import java.util.List;

public final class DashManifest {
    private final List<Period> periods;

    public DashManifest(List<Period> periods) {
        this.periods = periods;
    }

    public int getPeriodCount() {
        return periods.size();
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
