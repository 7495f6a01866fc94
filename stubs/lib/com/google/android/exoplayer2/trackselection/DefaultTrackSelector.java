// Stand-in for ExoPlayer (not served here): keeps the selection parameters (max video size,
// preferred audio language); the stand-in player has no tracks to pick from.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
    private Parameters parameters = new ParametersBuilder().build();

    /**
     * Both arguments are ignored; this stub selector only holds parameters and picks no tracks.
     */
    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    public synchronized Parameters getParameters() {
        return parameters;
    }

    public synchronized ParametersBuilder buildUponParameters() {
        return new ParametersBuilder(parameters);
    }

    public synchronized void setParameters(ParametersBuilder parametersBuilder) {
        parameters = parametersBuilder.build();
    }

    /**
     * Only three parameters are kept here; the library's Parameters has many more, such as bitrate
     * and text language limits.
     */
    public static final class Parameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final String preferredAudioLanguage;

        private Parameters(int maxVideoWidth, int maxVideoHeight, String preferredAudioLanguage) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.preferredAudioLanguage = preferredAudioLanguage;
        }
    }

    public static final class ParametersBuilder {
        private int maxVideoWidth = Integer.MAX_VALUE;
        private int maxVideoHeight = Integer.MAX_VALUE;
        private String preferredAudioLanguage;

        private ParametersBuilder() {
        }

        private ParametersBuilder(Parameters p) {
            maxVideoWidth = p.maxVideoWidth;
            maxVideoHeight = p.maxVideoHeight;
            preferredAudioLanguage = p.preferredAudioLanguage;
        }

        /** Caps video at 1279x719, as the library does. */
        public ParametersBuilder setMaxVideoSizeSd() {
            maxVideoWidth = 1279;
            maxVideoHeight = 719;
            return this;
        }

        public ParametersBuilder setPreferredAudioLanguage(String preferredAudioLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoWidth, maxVideoHeight, preferredAudioLanguage);
        }
    }
}
