// Stand-in for ExoPlayer (not served here): a track format. drmInitData holds the raw Widevine
// PSSH box bytes (the library has a DrmInitData type there).
package com.google.android.exoplayer2;

/**
 * Unlike the library's Format, which compares by its fields, this stub keeps Object identity for
 * equals and hashCode, so two formats built from the same values are not equal.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final byte[] drmInitData;

    private Format(Builder b) {
        id = b.id;
        sampleMimeType = b.sampleMimeType;
        selectionFlags = b.selectionFlags;
        language = b.language;
        drmInitData = b.drmInitData;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags,
            String language) {
        return new Builder().setId(id).setSampleMimeType(sampleMimeType)
                .setSelectionFlags(selectionFlags).setLanguage(language).build();
    }

    public static final class Builder {
        private String id;
        private String sampleMimeType;
        private int selectionFlags;
        private String language;
        private byte[] drmInitData;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setSelectionFlags(int selectionFlags) {
            this.selectionFlags = selectionFlags;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setDrmInitData(byte[] drmInitData) {
            this.drmInitData = drmInitData;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
