// Stand-in for ExoPlayer (not served here): one DASH period, kept as its id and XML text.
package com.google.android.exoplayer2.source.dash.manifest;

public final class Period {
    public final String id;
    /** The period's XML (stand-in field; the library parses adaptation sets instead). */
    public final String xml;

    public Period(String id, String xml) {
        this.id = id;
        this.xml = xml;
    }
}
