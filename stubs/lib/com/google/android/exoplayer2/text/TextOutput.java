// Stand-in for ExoPlayer (not served here): receives subtitle cues (the stand-in player decodes none).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
